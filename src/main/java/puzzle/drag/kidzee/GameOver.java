/*
 * Shows the end-of-puzzle screen: the move count and time passed in the starting intent, plus
 * buttons to save the finished picture, set it as wallpaper, go home, replay or go to the next
 * picture. The save and wallpaper buttons start a thread that sleeps, then posts message 2 or 1 to
 * hRefresh. Its handler runs on the main thread and calls save(), and for message 1 calls wall()
 * after it. save() leaves mPath and dt set, and putOverlay() uses them to read the same JPEG back,
 * so save() must run first. The picture index is the static position in SettingsClass, shared with
 * the game screens.
 */
package puzzle.drag.kidzee;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import game.droidz.setting.SettingsClass;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import kids.puzzle.drag.R;

public class GameOver extends Activity {

	public static boolean soundEnable = true;
	private InterstitialAd interstitialAd;
	private static final String LOG_TAG = "Interstitial";
	private final static int HIGH_DPI_STATUS_BAR_HEIGHT = 38;
	private final static int LOW_DPI_STATUS_BAR_HEIGHT = 19;
	private final static int MEDIUM_DPI_STATUS_BAR_HEIGHT = 25;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String MY_AD_UNIT_ID ="ca-app-pub-0000000000000000/1111111111";
	private AdView adView;
	Bitmap bitmap;
	/**
	 * Set by save() and read by putOverlay(): mPath is the external storage root and dt is the
	 * timestamp in the last saved file's name.
	 */
	String mPath;
	public ProgressDialog progressDialog;
	ImageView image_wall;
	RelativeLayout rl2;
	/**
	 * Static, so it is shared by every instance; onCreate only logs when it is true.
	 */
	public static boolean for_sound = true;
	public static MediaPlayer mp2;
	public Handler hRefresh;
	File directory;
	File imageFile;
	/**
	 * The name has one-second resolution, so two saves in the same second get the same name and
	 * the later one overwrites the file.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH-mm-ss");
	TextView moves_taken_text;
	TextView time_taken_text;

	String dt;
	private Context mContext = this;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView; requestWindowFeature
		// throws if called after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.nextlevel);
		// ads() reads SettingsClass's position, which still names the finished picture at this
		// point, before any button can change it.
		ads();

		if (for_sound) {
			System.out.println("in true");
		}
		rl2 = findViewById(R.id.relativeLayout4);
		// Extras are required: without them b is null and the next line throws. Both values arrive
		// as strings and are shown unchanged.
		Bundle b = getIntent().getExtras();
		String time_taken=b.getString("time_taken");
		String moves=b.getString("moves");
		
		
		RelativeLayout reletive_next = findViewById(R.id.rel_nextlevel1);
		// The background is the win texture at the current position; save() and the next-picture
		// wrap use the same array index.
		reletive_next.setBackgroundResource(SettingsClass.textureArrayWin[SettingsClass
				.getPosition()]);
		System.out.println("pos in game over is.."+SettingsClass.position);
		moves_taken_text = findViewById(R.id.moves_text);
		moves_taken_text.setText("Total moves :"+moves);
		// The font is loaded from assets once and shared by both labels.
		Typeface font = Typeface.createFromAsset(getAssets(), "Pacifico.ttf");
		moves_taken_text.setTypeface(font, Typeface.ITALIC);
		
		time_taken_text = findViewById(R.id.timer_text);
		time_taken_text.setText("Time : "+time_taken);
		time_taken_text.setTypeface(font, Typeface.ITALIC);
		
		ImageView image_save = findViewById(R.id.imageView_save);
		image_save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The one-second wait runs off the main thread; the handler then runs save() on
				// the main thread, which it needs because save() changes view visibility.
				new Thread() {
					public void run() {
						try {
							Thread.sleep(1000);
							hRefresh.sendEmptyMessage(2);
						} catch (Exception e) {
						}
					}
				}.start();
			}
		});
		image_wall = findViewById(R.id.imageView1);
		image_wall.setBackgroundResource(R.drawable.e);
		image_wall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is cancelable and is dismissed in wall() once the wallpaper is set or has
				// failed.
				progressDialog = ProgressDialog.show(GameOver.this,
						"please wait", "Setting wallpaper...", true, true);
				// The background is switched here and put back in wall()'s finally block on both
				// outcomes.
				image_wall.setBackgroundResource(R.drawable.e_pressed);
				new Thread() {
					public void run() {
						try {
							Thread.sleep(1000);
							hRefresh.sendEmptyMessage(1);
						} catch (Exception e) {
						}
					}
				}.start();

			}
		});
		ImageView home_image = findViewById(R.id.image_home_next);

		home_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent(GameOver.this, SelectImage.class);
				startActivity(it);
				// Finishing means back from SelectImage does not return to this screen.
				finish();
			}
		});

		ImageView play_next = findViewById(R.id.image_play_next);

		play_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent(GameOver.this, DroidzActivity.class);

				// advance to the next picture, wrapping around to the first one
				if (SettingsClass.getPosition() < SettingsClass.textureArrayWin.length - 1)
				{
					SettingsClass.setPosition(SettingsClass.getPosition() + 1);
					System.out.println("pos in play next is.."+SettingsClass.position);
				}
				else
					SettingsClass.setPosition(0);
				
				// With twelve win textures, position 4 becomes 5 and position 11 wraps to 0; the
				// new position is stored statically and also sent as the id extra.
				it.putExtra("id", SettingsClass.getPosition());
				DroidzActivity.myVarForTest = false;
				startActivity(it);
				finish();
			}
		});

		ImageView play_same = findViewById(R.id.image_play_same);

		play_same.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent it = new Intent(GameOver.this, DroidzActivity.class);

				if (SettingsClass.getPosition() < SettingsClass.textureArrayWin.length - 1)
					SettingsClass.setPosition(SettingsClass.getPosition());
				else
					SettingsClass.setPosition(SettingsClass.getPosition());

				// Replay keeps the current position, so DroidzActivity gets the same picture id.
				it.putExtra("id", SettingsClass.getPosition());
				DroidzActivity.myVarForTest = false;
				startActivity(it);
				finish();
			}
		});

		// Created last in onCreate, on the main thread, so it is bound to the main looper. Clicks
		// are only delivered after onCreate returns, so the worker threads never find it null.
		hRefresh = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {

				// Wallpaper: save first, because putOverlay() reads the file save() just wrote, by
				// the mPath and dt that save() set.
				case 1:
					save();
					wall();
					break;

				case 2:

					save();
					break;
				}
				super.handleMessage(msg);
			}

		};

	}

	protected void onPause() {
		super.onPause();
	}

	protected void onResume() {
		super.onResume();

		if (Splash.soundEnable) {
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// These are the same messages as the button clicks, keyed by the view ids; the wallpaper
		// case waits 100 ms instead of a second.
		switch (item.getItemId()) {
		case R.id.imageView1:
			new Thread() {
				public void run() {
					try {
						Thread.sleep(100);
						hRefresh.sendEmptyMessage(1);
					} catch (Exception e) {
					}
				}
			}.start();

			return true;
		case R.id.imageView_save:
			new Thread() {
				public void run() {
					try {
						Thread.sleep(1000);
						hRefresh.sendEmptyMessage(2);
					} catch (Exception e) {
					}
				}
			}.start();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Decodes the current win texture at full size and hides the next-level panel, the replay and
	 * next buttons and the ad layout. It writes the picture as a JPEG at quality 90 to a princess
	 * folder under external storage, toasts the result and shows the views again. Failures are not
	 * thrown out: the toast reports them, and the file that putOverlay() later reads may then be
	 * absent.
	 */
	public void save() {

		bitmap = BitmapFactory.decodeResource(getResources(),
				SettingsClass.textureArrayWin[SettingsClass.getPosition()]);
		
		RelativeLayout reletive_next11 = findViewById(R.id.relative_next_level);
		RelativeLayout reletive_adds = findViewById(R.id.relativeLayout4);
		ImageView play_same1 = findViewById(R.id.image_play_same);
		ImageView play_next1 = findViewById(R.id.image_play_next);
		reletive_next11.setVisibility(View.INVISIBLE);
		play_same1.setVisibility(View.INVISIBLE);
		play_next1.setVisibility(View.INVISIBLE);
		reletive_adds.setVisibility(View.INVISIBLE);
		mPath = Environment.getExternalStorageDirectory().toString();

		directory = new File(mPath, "princess");

		Log.d("path", mPath);
		Log.d("dir", directory.toString());

		// The mkdirs() result is ignored; if the folder cannot be made, opening the stream fails
		// and the failure toast is shown.
		directory.mkdirs();

		// The message changes only after compress, flush and close all return, so any earlier
		// exception leaves the failure text.
		String saved = "'Image could not be saved'";
		try {
			// getDate() also stores the timestamp in dt, which putOverlay() uses to rebuild this
			// same path.
			imageFile = new File(directory, "princess_" + getDate() + ".jpg");

			Log.d("nee", imageFile.toString());

			OutputStream fout = new FileOutputStream(imageFile);

			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
			fout.flush();
			fout.close();
			saved = "'Image saved to Gallery'";

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		Toast.makeText(getApplicationContext(), saved, Toast.LENGTH_SHORT)
				.show();
		reletive_next11.setVisibility(View.VISIBLE);
		play_same1.setVisibility(View.VISIBLE);
		play_next1.setVisibility(View.VISIBLE);
		reletive_adds.setVisibility(View.VISIBLE);

	}

	/**
	 * Formats the current time and keeps the result in dt as a side effect; a call from anywhere
	 * but save() would change the name putOverlay() reads.
	 */
	private String getDate() {
		dt = dateFormat.format(new Date());
		return dt;
	}

	/**
	 * Sets the bitmap from putOverlay() as the system wallpaper and toasts the outcome.
	 * putOverlay()'s IOException for an unreadable saved file lands in the same catch, and finally
	 * dismisses the dialog on success and failure alike.
	 */
	public void wall() {
		try {
			getApplicationContext().setWallpaper(putOverlay());
			Toast.makeText(getApplicationContext(), "'Wallpaper has been Set'", Toast.LENGTH_SHORT)
					.show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "'Wallpaper could not be set'", Toast.LENGTH_SHORT)
					.show();
		} finally {
			progressDialog.dismiss();
			image_wall.setBackgroundResource(R.drawable.e);
		}

	}

	/**
	 * Builds a wallpaper three screens wide. For a 480x800 screen, the result is 1440x800, with
	 * the picture at x 0 to 480 and again at 480 to 960, and red from 960 to 1440. Throws when the
	 * file save() names could not be read, as when save() could not write it.
	 */
	public Bitmap putOverlay() throws IOException {

		// Width and height are the default display's size in pixels; they size both the
		// triple-width background and each copy of the picture.
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		int statusBarHeight = 0;
		int densityDpi = displayMetrics.densityDpi;
		switch (densityDpi) {
		case DisplayMetrics.DENSITY_MEDIUM:
			statusBarHeight = 0;
			break;

		case DisplayMetrics.DENSITY_HIGH:
			statusBarHeight = 0;
			break;

		case DisplayMetrics.DENSITY_LOW:
			statusBarHeight = 0;
			break;
		}
		Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.img_1);
		// Three screen widths by one screen height.
		Bitmap back_image = Bitmap.createScaledBitmap(bmp, width * 3, height, true);
		height += statusBarHeight;

		// read back the image written by save()
		bmp = BitmapFactory.decodeFile(mPath + "/princess/princess_" + dt + ".jpg");
		if (bmp == null)
			throw new IOException("cannot read the saved picture");
		// Scaled without filtering to exactly one screen, so the copies at x 0 and x width fill
		// the first two thirds.
		Bitmap front_image = Bitmap.createScaledBitmap(bmp, width, height, false);

		Canvas canvas = new Canvas(back_image);
		// Red fills the whole canvas before the two copies are drawn, which is why the last screen
		// width stays red.
		canvas.drawColor(Color.RED);
		canvas.drawBitmap(front_image, 0, statusBarHeight, new Paint(Color.WHITE));
		canvas.drawBitmap(front_image, width, statusBarHeight, new Paint(Color.WHITE));
		return back_image;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Override the handling for Android 1.x only:
		if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Log.d("CDA", "onKeyDown Called");
			// Below API 5 the framework does not dispatch onBackPressed itself, so it is called
			// here and the key is consumed.
			onBackPressed();
			return true;
		}

		// From API 5 on, back opens SelectImage and finishes this screen. The event still goes to
		// super, and the onBackPressed() call that follows only logs, so the default finish does
		// not run again.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent(getApplicationContext(), SelectImage.class);

			startActivity(i);
			finish();
		}

		// Carry on with the existing KeyEvent chain:
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Does not call super, so the default back action of finishing the activity never runs;
	 * onKeyDown does the back navigation.
	 */
	@Override
	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");

	}

	/**
	 * An interstitial is requested only when the stored position is 3, 7 or 11; other positions
	 * get no ad request. It is shown from onAdLoaded when loading finishes, and the isLoaded()
	 * check right after loadAd() covers an ad already loaded by then.
	 */
	public void ads() {
		if (SettingsClass.getPosition()==3 || SettingsClass.getPosition()==7 || SettingsClass.getPosition()==11)
		{
		AdRequest adRequest = new AdRequest.Builder().build();

		// Create the interstitial.
		interstitialAd = new InterstitialAd(GameOver.this);
		interstitialAd.setAdUnitId(MY_AD_UNIT_ID);

		// Begin loading the interstitial.
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				Log.d(LOG_TAG, "onAdLoaded");
				interstitialAd.show();

			}
		});
		if (interstitialAd.isLoaded())
			interstitialAd.show();
		}

	}
}
