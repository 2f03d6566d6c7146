/*
 * Start screen: builds a smart banner ad in code, runs frame animations only while its window has
 * focus, and wires two buttons. Start opens SelectImage and requests an interstitial that is shown
 * once it loads. Sound flips this class's soundEnable together with flags in SelectImage, GameOver
 * and MainGamePanel. Back does not leave the screen but opens a dialog with two store links and an
 * exit button that sends the user home and ends the process.
 */
package puzzle.drag.kidzee;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import kids.puzzle.drag.R;

public class Splash extends Activity implements Animation.AnimationListener  
{

	Button start,sound;
	ImageView view1, view2, view3, view4, view5, view6, view7, view8, view9, view10;
	RelativeLayout rl2;

	AnimationDrawable frameAnimation1;
	AnimationDrawable frameAnimation2;
	AnimationDrawable frameAnimation3;
	AnimationDrawable frameAnimation4;
	AnimationDrawable frameAnimation5;

	private static final String LOG_TAG = "Interstitial";
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";  

	private static String MY_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"; 
	private InterstitialAd interstitialAd;

	Button removeads;
	static SharedPreferences myPrefs_inapp;
	String inapp_status;
	File f;

	public static MediaPlayer sound_bg;	
	/**
	 * Current sound state, true at start; the sound button toggles it and SelectImage reads it in
	 * onResume.
	 */
	public static boolean soundEnable = true;
	public static int i =0;
	public static int chk=1;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		rl2 = findViewById(R.id.relativeLayout4);



		// The banner is created in code, added to rl2 and then loaded, so the splash layout must
		// contain relativeLayout4.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Create an ad.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		// Add the AdView to the view hierarchy.
		rl2.addView(adView);

		// Start loading the ad.
		adView.loadAd(adRequest);


		sound=findViewById(R.id.sound);

		start = findViewById(R.id.start);

		view1 = findViewById(R.id.fly1);
		// Each background must be an animation-list for the cast to succeed; the animations are
		// started in onWindowFocusChanged, not here.
		view1.setBackgroundResource(R.drawable.animation12);
		frameAnimation1 = (AnimationDrawable) view1.getBackground();  

		view2 = findViewById(R.id.f1);
		view2.setBackgroundResource(R.drawable.aniamtion11);
		frameAnimation2 = (AnimationDrawable) view2.getBackground();



		view3 = findViewById(R.id.h1);
		view3.setBackgroundResource(R.drawable.flag);
		// view3 stays invisible here, yet its animation is still started on every focus change.
		view3.setVisibility(View.INVISIBLE);
		frameAnimation3 = (AnimationDrawable) view3.getBackground();

		start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// SelectImage is launched first; the interstitial is then requested while that
				// screen opens.
				Intent intent = new Intent(getApplicationContext(), SelectImage.class);
				startActivity(intent);

				AdRequest adRequest = new AdRequest.Builder().build();

			// Each tap creates a new InterstitialAd and replaces the previous one in the field;
			// requestNewInterstitial depends on this assignment.
			interstitialAd = new InterstitialAd(Splash.this);

			 interstitialAd.setAdUnitId(MY_AD_UNIT_ID);

			 // Loading is asynchronous: the request goes out before the listener is attached, and
			 // onAdLoaded shows the ad when it arrives.
			 requestNewInterstitial();
			  interstitialAd.setAdListener(new AdListener() {
				    @Override
				    public void onAdLoaded() {
				      Log.d(LOG_TAG, "onAdLoaded");
				      interstitialAd.show();
				    }
				  });

			  // On a new instance this is true only if loading has already finished; otherwise
			  // onAdLoaded does the showing.
			  if (interstitialAd.isLoaded()) {
			      interstitialAd.show();
			    }
			}
		});

		sound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// All four flags are set together so the screens stay in step. Example: from the
				// default true, a tap sets every flag false and shows the soundoff image, and a
				// second tap restores true and soundon.
				if(soundEnable){
					SelectImage.var_for_sound=false;
					GameOver.for_sound = false;
					MainGamePanel._sound = false;

					sound.setBackgroundResource(R.drawable.soundoff);     
					soundEnable = false;

				}
				else
				{

					SelectImage.var_for_sound = true;
					GameOver.for_sound = true;
					MainGamePanel._sound = true;

					soundEnable = true;
					sound.setBackgroundResource(R.drawable.soundon);
				}

			}
		});

	}


	/**
	 * Precondition: interstitialAd must already be assigned, as the start button does just before
	 * calling this.
	 */
	private void requestNewInterstitial() {
	    
		 AdRequest interstitialRequest = new AdRequest.Builder().build();
		 interstitialAd.loadAd(interstitialRequest);
	  }

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{             
		super.onWindowFocusChanged(hasFocus);
		// Gaining focus starts all three animations; losing it stops the first two but starts
		// view3's again, so that one is never stopped here.
		if(hasFocus)
		{
			frameAnimation3.start();
			frameAnimation2.start();
			frameAnimation1.start();
		}
		else
		{
			frameAnimation2.stop();
			frameAnimation1.stop();
			frameAnimation3.start();
		}
	}



	private static final String TAG = "Android BillingService";

	@Override
	public void onBackPressed(){


		// super is not called, so back never closes this screen directly; the dialog's buttons
		// decide what happens.
		moreAppDialog();

	}
	public void moreAppDialog(){


		// A new dialog is built on each back press; the transparent window background leaves only
		// the more_app_dialog layout visible.
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.more_app_dialog);
		ImageView moreAppId = dialog.findViewById(R.id.moreAppId);

		moreAppId.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example-Developer");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);

			}
		});

		ImageView rateBtn = dialog.findViewById(R.id.rateBtn);


		rateBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=puzzle.drag.princess");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});

		ImageView exitBtn = dialog.findViewById(R.id.exitBtn);

		exitBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismisses the dialog, brings up the home screen, finishes this activity, then
				// ends the whole process with System.exit(0), which also clears static state such
				// as the sound flags.
				dialog.dismiss();

				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				System.exit(0);
			}
		});

		dialog.show();
	}



	/**
	 * Required by Animation.AnimationListener; all three callbacks do nothing.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}


}
