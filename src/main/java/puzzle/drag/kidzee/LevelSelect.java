/*
 * Offers three puzzle sizes for one picture and starts DroidzActivity with a piece count of 9, 16
 * or 25 (3x3, 4x4 or 5x5), passing on the id and position it received. onClick never calls finish,
 * so this screen stays in the task under the game.
 */
package puzzle.drag.kidzee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import kids.puzzle.drag.R;

public class LevelSelect extends Activity implements View.OnClickListener {
	
	
	 int image_id;
	int image_position;
	RelativeLayout rl2;

	ImageView three, four, five;

	private InterstitialAd interstitialAd;
	private static final String LOG_TAG = "Interstitial";
	private static final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
	private AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.levels);
		// The starting intent must carry extras; getInt gives 0 for a missing position or id.
		Bundle b = getIntent().getExtras();
		 image_position = b.getInt("position");
		 image_id = b.getInt("id");

		three = findViewById(R.id.button_three);
		four = findViewById(R.id.button_four);
		five = findViewById(R.id.button_five);
	
		// The activity itself is the single listener; onClick tells the buttons apart by view id.
		three.setOnClickListener(this);
		four.setOnClickListener(this);
		five.setOnClickListener(this);
	
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// count is the total number of pieces: 9 means a 3-by-3 grid, so the square root gives the
		// side.
		case R.id.button_three:
			Intent it = new Intent(this, DroidzActivity.class);
			it.putExtra("count", 9);
			it.putExtra("id", image_id);
		    it.putExtra("position", image_position);
			startActivity(it);
			break;
		case R.id.button_four:
			Intent it1 = new Intent(this, DroidzActivity.class);
			it1.putExtra("count", 16);
			it1.putExtra("id", image_id);
		    it1.putExtra("position", image_position);
			startActivity(it1);
			break;
		case R.id.button_five:
			Intent it2 = new Intent(this, DroidzActivity.class);
			it2.putExtra("count", 25);
			it2.putExtra("id", image_id);
		    it2.putExtra("position", image_position);
			startActivity(it2);
			break;
		
		}
	}

	
}
