/*
 * Presents a full-screen picker of fourteen animated image views; tapping one starts Levels with
 * that picture's zero-based index in the "id" extra and finishes this screen. onCreate wires each
 * view to this activity's click handler and starts its frame animation. It writes "inapp" = "0"
 * into the "hello" preferences when no file exists at a fixed path, then reads and logs that
 * value. A worker thread sleeps 90 seconds at a time and posts to a main-thread handler that
 * re-reads the value, until onPause interrupts it. A share button opens a plain-text chooser, and
 * back starts Splash.
 */
package puzzle.drag.kidzee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import kids.puzzle.drag.R;

public class SelectImage extends Activity implements View.OnClickListener{
	static MediaPlayer sound_bg;
	private Context mContext = this;

	File f;
	int width = 0,height = 0;
	private static final String LOG_TAG = "Interstitial";
	 private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	 private static final String MY_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"; 

	ImageView image1, image2, image3, image4, image5, image6, image7, image8,
			image9, image10, image11, image12, image13, image14, image15,
			image16, 
			shareButton;

	Button moreapps, no, rateus;
	RelativeLayout rl2;
	long id1;
	int position1;
	public static int i;

	private InterstitialAd interstitialAd;
	public static boolean soundEnable = true;
	/**
	 * Shared by all sprkleimage methods and overwritten by each call, so after onCreate it holds
	 * the animation of image14, the last one started.
	 */
	public static AnimationDrawable frameAnimation;
	/**
	 * Toggled by the sound button in Splash; in this class it only decides whether onCreate prints
	 * a log line.
	 */
	public static boolean var_for_sound = true;
	/**
	 * Opened in onCreate and read again by pollHandler on each poll; being static, it outlives
	 * this instance.
	 */
	static SharedPreferences myPrefs_inapp;
	/**
	 * Last value read for "inapp"; both reads pass "" as the default, so it is "" when the key is
	 * absent and equals() never sees null.
	 */
	String inapp_status;  

	/**
	 * Zero-based picture index sent to Levels: image1 gives 0, image14 gives 13.
	 */
	int count = 0;

	private AdView adView;
	private AdView ad;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; requesting them after content
		// is added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.selectimages);

		 if(var_for_sound)
		    {
		    	System.out.println("in true");
		    }

		// Each view must be assigned before its sprkleimage call, since that method reads the
		// field; whether the animation starts before or after the listener is set makes no
		// difference.
		image1 = findViewById(R.id.image1);
		image1.setOnClickListener(this);
		sprkleimage1();
		image2 = findViewById(R.id.image2);
		image2.setOnClickListener(this);
		sprkleimage2();
		image3 = findViewById(R.id.image3);
		image3.setOnClickListener(this);
		sprkleimage3();
		image4 = findViewById(R.id.image4);
		image4.setOnClickListener(this);
		sprkleimage4();
		image5 = findViewById(R.id.image5);
		sprkleimage5();
		image5.setOnClickListener(this);
		image6 = findViewById(R.id.image6);
		sprkleimage6();
		image6.setOnClickListener(this);
		image7 = findViewById(R.id.image7);
		sprkleimage7();
		image7.setOnClickListener(this);
		image8 = findViewById(R.id.image8);
		sprkleimage8();
		image8.setOnClickListener(this);
		image9 = findViewById(R.id.image9);
		sprkleimage9();
		image9.setOnClickListener(this);
		image10 = findViewById(R.id.image10);
		sprkleimage10();
		image10.setOnClickListener(this);
		image11 = findViewById(R.id.image11);
		sprkleimage11();
		image11.setOnClickListener(this);
		image12 = findViewById(R.id.image12);
		sprkleimage12();
		image12.setOnClickListener(this);
		image13 = findViewById(R.id.image13);
		sprkleimage13();
		image13.setOnClickListener(this);
		image14 = findViewById(R.id.image14);
		sprkleimage14();
    	image14.setOnClickListener(this);
    	 
    	
    	// Same private preferences file that pollHandler re-reads on each poll.
    	myPrefs_inapp = getSharedPreferences("hello", MODE_PRIVATE);
    	
    	// Seeds "inapp" with "0" only when no file exists at this fixed path; an existing file
    	// leaves the stored value unchanged. commit() writes synchronously, so the read below sees
    	// the seeded value.
    	f = new File("/data/data/princess.puzzle/shared_prefs/hello.xml");
		
		if(!f.exists()){
			SharedPreferences.Editor prefsEditor = 	myPrefs_inapp.edit();
		              	prefsEditor.putString("inapp", "0");
				prefsEditor.commit();
				
		}
	           
            inapp_status = myPrefs_inapp.getString("inapp", "");

            System.out.println("value of inapp in oncreate selectimage"+inapp_status);  
            
            // Both branches only log; the status changes nothing on screen.
            if(inapp_status.equals("1")){
            	
            	System.out.println("value 1 in onresume selectimage");
            }
            else{

            	 System.out.println("value in onresume selectimage"+inapp_status);
            }
		
			
			
// Posts code 1 to hRefresh from a short-lived thread; hRefresh handles every code in a default
// case that does nothing, and any exception from the send is swallowed.
new Thread(){
	public void run(){
		try{
			hRefresh.sendEmptyMessage(1);
		}catch(Exception ex){
		}
	}
}.start();


// Builds an ACTION_SEND intent with a plain-text subject and body and wraps it in a chooser, so
// the user picks the receiving app each time.
shareButton = findViewById(R.id.iv_settings);
shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String shareText = "Hey, I found a good app which might be useful to you.  Link: https://play.google.com/store/apps/details?id=puzzle.drag.princess";
				System.out.println("string is....."+shareText);
				Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, "Princess Puzzle");
						share.putExtra(Intent.EXTRA_TEXT, shareText);
				startActivity(Intent.createChooser(share, "Share via"));			
				
			}
		});



	// Created on the main thread in onCreate, so handleMessage runs there even though pollThread
	// posts from a worker; code 0 re-reads and logs the status, and any other code is ignored.
	Handler	pollHandler = new Handler() 
	{
    	
		public void handleMessage(
				android.os.Message msg) {
   			
			switch (msg.what) {
			

			case 0:

					inapp_status = myPrefs_inapp.getString("inapp", "");

	            System.out.println("value of inapp in oncreate selectimage"+inapp_status);  
	            
	            if(inapp_status.equals("1")){
	            	
	            	System.out.println("value 1 in onresume selectimage");
	            }
	            else{

	            	 System.out.println("value in onresume selectimage"+inapp_status);
	            }
		
				break;
		
			default:
				break;
			
			}
		}
    };
    
    
    // Re-reads the purchase status every 90 seconds until interrupted
    pollThread = new Thread(){
    	@Override
    	public void run() {
    		try {
				
    			// Endless loop with no exit condition; only an InterruptedException from sleep
    			// ends it. Posts arrive about 90 s, 180 s, 270 s and so on after start. An
    			// interrupt that lands during the send leaves the flag set, so the next sleep
    			// throws at once.
    			for(int i=0; ; i++){
					sleep(90000);
					pollHandler.sendEmptyMessage(0);
					
					
					}
				} catch (InterruptedException e) {
					// Returning from run after the trace ends the thread, so no further polls are
					// posted.
					e.printStackTrace();
					
				}	
    	}
		};
	// Started once per onCreate, so each new instance of this activity gets its own worker.
	pollThread.start();

	// Has only a default case, so every message sent here, including code 1 from the thread above,
	// is ignored.
	hRefresh = new Handler() 
	{
		public void handleMessage(
				android.os.Message msg) {

			switch (msg.what) {
			

		
		
			default:
				break;
			
			}
		}
	};
	
	
	}

	/**
	 * Assigned and started in onCreate; onPause interrupts it, which ends its loop.
	 */
	Thread pollThread;
	Handler hRefresh;
	@Override
	protected void onResume() {
		
		 super.onResume();     
		 if(Splash.soundEnable){
		    	
		    	}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The interrupt wakes the worker out of sleep with an InterruptedException, which ends its
		// loop.
		pollThread.interrupt();
	}

	/**
	 * Sets an animation-list resource as the view's background, casts the resulting drawable and
	 * starts it; the cast throws ClassCastException if the resource is not an animation-list. The
	 * other sprkleimage methods repeat these steps for their own view and resource.
	 */
	public void sprkleimage1() {
		image1.setBackgroundResource(R.anim.animationdress_list);
		frameAnimation = (AnimationDrawable) image1.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage3() {
		image3.setBackgroundResource(R.anim.image3);
		frameAnimation = (AnimationDrawable) image3.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage4() {
		image4.setBackgroundResource(R.anim.image4);
		frameAnimation = (AnimationDrawable) image4.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage5() {
		image5.setBackgroundResource(R.anim.image5);
		frameAnimation = (AnimationDrawable) image5.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage6() {
		image6.setBackgroundResource(R.anim.image6);
		frameAnimation = (AnimationDrawable) image6.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage7() {
		image7.setBackgroundResource(R.anim.image7);
		frameAnimation = (AnimationDrawable) image7.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage8() {
		image8.setBackgroundResource(R.anim.image8);
		frameAnimation = (AnimationDrawable) image8.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage9() {
		image9.setBackgroundResource(R.anim.image9);
		frameAnimation = (AnimationDrawable) image9.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage10() {
		image10.setBackgroundResource(R.anim.image10);
		frameAnimation = (AnimationDrawable) image10.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage11() {
		image11.setBackgroundResource(R.anim.image11);
		frameAnimation = (AnimationDrawable) image11.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage12() {
		image12.setBackgroundResource(R.anim.image12);
		frameAnimation = (AnimationDrawable) image12.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage13() {
		image13.setBackgroundResource(R.anim.image13);
		frameAnimation = (AnimationDrawable) image13.getBackground();
		frameAnimation.start();
	}

	public void sprkleimage14() {
		image14.setBackgroundResource(R.anim.image14);
		frameAnimation = (AnimationDrawable) image14.getBackground();
		frameAnimation.start();
	}

	/**
	 * Same steps as the others, for image2; declared last but called second in onCreate.
	 */
	public void sprkleimage2() {
		image2.setBackgroundResource(R.anim.image2);
		frameAnimation = (AnimationDrawable) image2.getBackground();
		frameAnimation.start();
	}

	/**
	 * Each branch matches the clicked view's ID, sets count, passes it as "id" to Levels and
	 * finishes this activity. The ifs are not chained, but a view has one ID, so at most one
	 * branch runs, and a click from any other view does nothing. Example: image5 sends 4.
	 */
	@Override
	public void onClick(View v) 
	{

		if(v.getId() == R.id.image1)
		{
			count = 0;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			// Removes this screen so it does not stay beneath Levels in the back stack.
			finish();

		}


		
		if(v.getId() == R.id.image2)
		{
			count = 1;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}

		if(v.getId() == R.id.image3)
		{
			count = 2;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}


		
		if(v.getId() == R.id.image4)
		{
			count = 3;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}
		if(v.getId() == R.id.image5)
		{
			count = 4;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}


		if(v.getId() == R.id.image6)
		{
			count = 5;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}


		if(v.getId() == R.id.image7)
		{
			count = 6;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}


		if(v.getId() == R.id.image8)
		{
			count = 7;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}


		if(v.getId() == R.id.image9)
		{
			count = 8;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}


		if(v.getId() == R.id.image10)
		{
			count = 9;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}


		if(v.getId() == R.id.image11)
		{
			count = 10;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}


		if(v.getId() == R.id.image12)
		{
			count = 11;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}


		if(v.getId() == R.id.image13)
		{
			count = 12;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}


		if(v.getId() == R.id.image14)
		{
			count = 13;

			Intent intent = new Intent(this, Levels.class);

			intent.putExtra("id", count);
			startActivity(intent);

			finish();

		}
	}

	// Adapter
	public class ImageAdapter extends BaseAdapter {
		private Context context;
		/**
		 * Resource IDs drawn by this adapter; the field refers to the shared static array, not a
		 * copy, so its length and entries follow that array.
		 */
		Integer[] imageIDs = game.droidz.setting.SettingsClass.demoArray;


		public ImageAdapter(Context c) {
			context = c;
		}

		// ---returns the number of images---
		public int getCount() {
			// The count equals the array length, so valid positions run from 0 to length - 1.
			return imageIDs.length;
		}

		// ---returns the ID of an item
		public Object getItem(int position) {
			// Returns the position itself, boxed as an Integer, not the resource ID.
			return position;
		}

		/**
		 * Returns the drawable resource ID at that position, widened to long.
		 */
		public long getItemId(int position) {
			return imageIDs[position];
		}

		// ---returns an ImageView view---
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;

			// A new view is built only when no recycled one is passed in; a recycled view keeps
			// the size and padding it was given and only gets a new image below.
			if (convertView == null) {
				imageView = new ImageView(context);
				// The square size in pixels comes from the screen size bucket of the enclosing
				// activity's resources: large gives 160, normal 140, small 100, and any other
				// bucket, such as xlarge or undefined, gives 200.
				if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
						Configuration.SCREENLAYOUT_SIZE_LARGE) 
				{

					System.out.println("large");
					imageView.setLayoutParams(new AbsListView.LayoutParams(160,
							160));
				}
				else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
						Configuration.SCREENLAYOUT_SIZE_NORMAL) 
				{
					System.out.println("normal");
					imageView.setLayoutParams(new AbsListView.LayoutParams(140,
							140));
				}
				else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
						Configuration.SCREENLAYOUT_SIZE_SMALL) 
				{
					System.out.println("Small");
					imageView.setLayoutParams(new AbsListView.LayoutParams(100,
							100));
				}
				else{
					System.out.println("nothing");
					imageView.setLayoutParams(new AbsListView.LayoutParams(200,
							200));
				}


				// FIT_CENTER keeps the picture's aspect ratio inside the square; with 5 pixels of
				// padding per side, a normal screen leaves 130 by 130 pixels for the image.
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imageView.setPadding(5, 5, 5, 5);

			} else {
				imageView = (ImageView) convertView;
			}

			// Runs for new and recycled views alike, so each position always shows its own
			// resource.
			imageView.setImageResource(imageIDs[position]);
			return imageView;
		}
	}


	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity; Splash is then started explicitly as a new
		// activity.
		super.onBackPressed();
		
		Intent in = new Intent(getApplicationContext(), Splash.class);
		startActivity(in);
	}
	
}
