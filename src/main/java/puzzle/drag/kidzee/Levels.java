/*
 * Offers the same size choice as LevelSelect on the same layout, but each button sends only count
 * and id, sets FLAG_ACTIVITY_CLEAR_TOP and finishes. As a result, neither this screen nor anything
 * above an existing DroidzActivity stays in the task. Home and back both lead to SelectImage.
 */
package puzzle.drag.kidzee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import kids.puzzle.drag.R;

public class Levels extends Activity {
	public int image_id;
	 ImageView home;
	 ImageView easy;
	 ImageView hard;
	 ImageView normal;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.levels);
		// getExtras() must not be null; the id is forwarded unchanged to DroidzActivity.
		image_id = getIntent().getExtras().getInt("id");
		System.out.println("image path=" + image_id);

		// home is found by the iv_settings1 id; if the layout lacks it, setting its listener below
		// throws.
		home = findViewById(R.id.iv_settings1);
		easy = findViewById(R.id.button_three);
		easy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent it = new Intent(Levels.this, DroidzActivity.class);
		it.putExtra("count", 9);
		it.putExtra("id",image_id);
		// With CLEAR_TOP, an existing DroidzActivity in the task has everything above it removed
		// and handles this intent instead of a second copy being stacked.
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		startActivity(it);
		finish();
            }
        });
		
		normal = findViewById(R.id.button_four);
		normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iti = new Intent(Levels.this, DroidzActivity.class);
		iti.putExtra("count", 16);
		iti.putExtra("id",image_id);
		iti.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		startActivity(iti);
		finish();
            }
        });
		hard = findViewById(R.id.button_five);
		hard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Levels.this, DroidzActivity.class);
		it.putExtra("count", 25);
		 it.putExtra("id",image_id);
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		startActivity(it);
		finish();
            }
        });
		home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent it = new Intent(Levels.this, SelectImage.class);
            	startActivity(it);
            	finish();
            }
        });
		
	}
	@Override
	public void onBackPressed() {
	// super finishes this activity first and then SelectImage is started, so back replaces this
	// screen instead of returning to whatever launched it.
	super.onBackPressed();
	Intent i = new Intent(getApplicationContext(), SelectImage.class);
	startActivity(i);
	}
	
	
}
