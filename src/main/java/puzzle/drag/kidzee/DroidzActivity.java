/*
 * Sets up one round of the puzzle. It reads the level and picture index from the launching intent,
 * stores them in SettingsClass, cuts the scaled picture into a square grid of bitmaps and stores
 * that list too, all before inflating the layout that holds the MainGamePanel surface. The home
 * button and the back key both start SelectImage, request an interstitial ad that shows once
 * loaded, and finish this activity. The public setters post their text to the UI thread, so they
 * can be called from any thread.
 */
package puzzle.drag.kidzee;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import game.droidz.setting.SettingsClass;

import java.util.ArrayList;

import kids.puzzle.drag.R;

/**
 * Activity that hosts the drag puzzle game surface.
 */
public class DroidzActivity extends Activity 
{
	/**
	 * Surface view taken from the layout; onCreate raises it above the window's other views.
	 */
	MainGamePanel gamePanel;
	ImageView home;
	int image_id,image_position;
	LinearLayout linear;
	RelativeLayout rl2;
	int  level,height;
	String time;
	TextView timer,tv;
	/**
	 * A new ad object is built on each back press or home click.
	 */
	private InterstitialAd interstitialAd;

	private static final String AD_UNIT_ID =  "ca-app-pub-0000000000000000/0000000000";
	private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
	private static final String LOG_TAG = "Interstitial";

	private Context mContext=this;
	private static final String TAG = DroidzActivity.class.getSimpleName();
	public static boolean var_for_sound=true;
	public static  boolean myVarForTest =false ;
	public static boolean soundEnable = true;
	private AdView adView;
	public static MediaPlayer mp1;
	/**
	 * Below API level 5, a first back press is passed to onBackPressed and consumed. Any other
	 * back press leaves for SelectImage before the default handling runs.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Listen for the back button being pressed on pre-Android-2.0 devices
        if(Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Log.d("CDA", "onKeyDown Called");
            onBackPressed();
            return true;
        }
        if(keyCode == KeyEvent.KEYCODE_BACK)

		{

			Intent i=new Intent (getApplicationContext(),SelectImage.class);
			
			startActivity(i);

			
		    // The listener shows the ad when loading finishes; the isLoaded check below shows it
		    // if it is already loaded at this point.
		    AdRequest adRequest = new AdRequest.Builder().build();
	            // Prepare the Interstitial Ad
	            interstitialAd = new InterstitialAd(DroidzActivity.this);
	            // Insert the Ad Unit ID
	            interstitialAd.setAdUnitId(MY_AD_UNIT_ID);
	 
	          
	            interstitialAd.loadAd(adRequest);
	  
	            interstitialAd.setAdListener(new AdListener() {
	                @Override
	                public void onAdLoaded() {
	                    Log.d(LOG_TAG, "onAdLoaded");
	                    interstitialAd.show();
	                }
	            });

	            if (interstitialAd.isLoaded()) {
		        	interstitialAd.show();
		        }
		      	
		       
			// Finishing removes the puzzle from the back stack, so backing out of SelectImage does
			// not return here.
			finish();
		}
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only logs, which replaces the default behaviour of finishing the activity; leaving is
     * handled in onKeyDown.
     */
    @Override
    public void onBackPressed() {
        Log.d("CDA", "onBackPressed Called");
    }
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);   
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
   	    // getInt gives 0 for a missing key, so a missing or zero "count" keeps the level already
   	    // held in SettingsClass.
   	    Bundle b = getIntent().getExtras(); 

		///Getting the level and the id of selected image
   	    if(b.getInt("count") != 0){
   	    	level=b.getInt("count");/////level choosen by the user
   	    	System.out.println("levels"+level);
   	    	SettingsClass.setLevel(level);
        	 }
   	  // Index into SettingsClass.textureArrayWin, used here, in splitImage and in the help dialog.
   	  image_position= b.getInt("id");
   	 SettingsClass.setPosition(image_position);
   	 
   		ImageView i=new ImageView(this);
   		i.setImageResource(SettingsClass.textureArrayWin[image_position]);
   		i.setScaleType(ScaleType.FIT_XY);
   		
   		// Runs before setContentView, so the pieces are stored before the layout holding the panel
   		// is inflated.
   		splitImage(i,SettingsClass.getLevel());////splitting the image as per the level
   		     
     setContentView(R.layout.mysurface);
     tv=findViewById(R.id.text1);
     Typeface font = Typeface.createFromAsset(getAssets(), "Pacifico.ttf");
     tv.setTypeface(font, Typeface.ITALIC);
     
     
     timer=findViewById(R.id.text2);
    
     home=findViewById(R.id.image_home);
     // Goes back to image selection, finishes this activity and requests an interstitial ad.
     home.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent it=new Intent(DroidzActivity.this,SelectImage.class);
	 	    startActivity(it);
			finish();
			AdRequest adRequest = new AdRequest.Builder().build();
	            // Prepare the Interstitial Ad
	            interstitialAd = new InterstitialAd(DroidzActivity.this);
	            // Insert the Ad Unit ID
	            interstitialAd.setAdUnitId(MY_AD_UNIT_ID);
	 
	          
	            interstitialAd.loadAd(adRequest);
	  
	            interstitialAd.setAdListener(new AdListener() {
	                @Override
	                public void onAdLoaded() {
	                    Log.d(LOG_TAG, "onAdLoaded");
	                    interstitialAd.show();
	                }
	            });

			
			if (interstitialAd.isLoaded()) {
	        	interstitialAd.show();
	        }
		}
	   });
     
     ImageView button_help=findViewById(R.id.button_help);
     // Opens a dialog showing the whole picture at the stored position, closed by its button.
     button_help.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) {
		 
		 final Dialog dialog = new Dialog(DroidzActivity.this);
		 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 dialog.setContentView(R.layout.dialog);
		 dialog.setTitle("Custom Dialog");
		 ImageView iv = dialog.findViewById(R.id.imageView1);
		 iv.setImageResource(SettingsClass.textureArrayWin[SettingsClass.getPosition()]);
		 dialog.show();
		 Button declineButton = dialog.findViewById(R.id.button1);
		 declineButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			dialog.dismiss();
			}
			});
	}
});
     
     // setZOrderOnTop puts the surface above the activity window, so its drawing is not covered by
     // the other views.
     gamePanel = findViewById(R.id.statusview1);
     gamePanel.setZOrderOnTop(true); 
 
    
     
	}
	/**
	 * 
	 * @param txt set the text view
	 */
	public  void setTextView(final String txt)
	{
	    runOnUiThread(new Runnable()
	    {
			@Override
			public void run() {
				
				tv.setText(txt);
			}
	    });
	    
	}
	/**
	 * starting the thread for timer
	 */
	private void startTimerThread()
	{
    	// startTime is fixed when the Runnable is built. A single run posts the elapsed whole
    	// seconds (2,500 ms shows "2"), then sleeps one second.
    	Thread th=new Thread(new Runnable() {

			private long startTime=System.currentTimeMillis();
			@Override
			public void run() {
				runOnUiThread(new Runnable() 
			    {
			      @Override
			      public void run() 
			      {
			    	  timer.setText(""+(System.currentTimeMillis()-startTime)/1000);
			    	 
			      }
			     
			    });
			
				
					
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
			}
		});
    	th.start();
		
	}
	
	/**
	 * Same posting as setTextView, for the timer label.
	 */
	public void setTimerView(final  String txt)
	{
	  runOnUiThread(new Runnable()
	    {
			@Override
			public void run() {
				timer.setText(txt);
				
			}
	    });
	  
		
	}
	/**
	 * @return  current time value
	 */
	public String getTimerView(){
	 	    runOnUiThread(new Runnable()
	 	    {
	 			@Override
	 			public void run() {
	 				time=timer.getText().toString();
	 			}
	 	    });
		
		 return time;
		
	}
	
	@Override
	 protected void onPause() {
		super.onPause();
		System.out.println("in onpause......");
		
	}

	@Override
    protected void onResume() {
        super.onResume();
        Log.d("", "in Resume activity");
        System.out.println("in onresume......");
}

	/**
	 * 
	 * @param image not used; the selected image is decoded from its resource
	 * @param chunkNumbers the level choosen by user
	 */
	private void splitImage(ImageView image, int chunkNumbers) {
		// The argument only presizes the list; the loop adds rows * cols pieces.
		ArrayList<Bitmap> chunkedImages = new ArrayList<Bitmap>(chunkNumbers);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Extra-large and large screens give up 50 pixels of height for the rest of the layout,
        // and all other sizes give up 80.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
         height = displaymetrics.heightPixels-50;
      }
      else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
           height = displaymetrics.heightPixels -50;
      }
      else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
    	  height=displaymetrics.heightPixels -80;
    	  System.out.println("display"+displaymetrics.heightPixels);
         
      }
      else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
          height = displaymetrics.heightPixels -80;
     }
      else{
    	  height = displaymetrics.heightPixels -80;
    		    	  
      }
      
	    int width=displaymetrics.widthPixels;
		Bitmap bmp=BitmapFactory.decodeResource(getResources(), SettingsClass.textureArrayWin[image_position]);
		 // Stretched to the full width and the reduced height, so the picture's aspect ratio is
		 // not kept.
		 Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, width, height, true);
		int cols = (int) Math.sqrt(chunkNumbers);
		int rows = cols;

		// Pieces are floor(height / rows) by floor(width / cols), so up to rows - 1 pixels at the
		// bottom and cols - 1 at the right are left out of every piece. For example, 1280 x 720
		// with level 9 gives 3 x 3 pieces of 426 x 240.
		int chunkHeight = height / rows;
		int chunkWidth = width / cols;
	
		int yCoord = 0;
		// Pieces are added row by row, so the piece at (row, col) sits at index row * cols + col.
		for (int row = 0; row < rows; row++) {
			int xCoord = 0;
			for (int col = 0; col < cols; col++) {
				chunkedImages.add(Bitmap.createBitmap(scaledBitmap, xCoord, yCoord,
						chunkWidth, chunkHeight));
				xCoord += chunkWidth;
			}
			yCoord += chunkHeight;
		}
		// Replaces the list in SettingsClass for this round.
		SettingsClass.setImageList(chunkedImages);//store the chunked images into arraylist
	}
	
	@Override
	protected void onStop()
	{
		Log.d(TAG, "Stopping...");
		System.out.println("in onstop......");
		// Once MainGamePanel.thread has ended, the activity finishes whether or not the thread was
		// interrupted. While the thread is alive, the activity stays.
		if(!MainGamePanel.thread.isAlive())
		{
			if(MainGamePanel.thread.isInterrupted())
			{
				
					finish();
			}
			else
			{
				finish();
			}
		}
		
		super.onStop();
    	
	}
	
}
