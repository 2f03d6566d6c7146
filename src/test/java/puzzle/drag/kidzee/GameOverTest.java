/*
 * Tests the result screen in two ways. One reaches it by playing and solving a real puzzle. The
 * other builds it directly with fixed moves and time extras after setting the static picture
 * position. The save and wallpaper clicks finish their work after a delay, so those tests wait on
 * the main looper before checking the file written to external storage, the wallpaper bitmap and
 * the toast. The navigation tests read the intent each button starts, and the last tests check
 * that the next picture wraps from the last index to 0.
 */
package puzzle.drag.kidzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import game.droidz.setting.SettingsClass;

import java.io.File;
import java.lang.reflect.Field;

import kids.puzzle.drag.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The result screen, reached by solving a puzzle. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

	/**
	 * Builds a 3 x 3 puzzle through Levels, solves it by dragging, then opens the GameOver that
	 * the puzzle started. The screen therefore gets the extras the app itself passes.
	 */
	private GameOver solved(int id) {
		DroidzActivity puzzle = Play.puzzle(id, R.id.button_three);
		Play.solve(Play.panel(puzzle));
		return Play.next(puzzle, GameOver.class);
	}

	/**
	 * The position is static, so it must be set before the build for the screen to see it while it
	 * is created. The interstitial test relies on this.
	 */
	private GameOver opened(int position) {
		SettingsClass.setPosition(position);
		return Robolectric.buildActivity(GameOver.class,
				new Intent().putExtra("moves", "4").putExtra("time_taken", "0:7")).setup().get();
	}

	/** The file that the last save of this screen wrote. */
	private File saved(GameOver over) {
		// The name uses the dt field of this very instance, so call this on the screen that did
		// the save.
		return new File(Environment.getExternalStorageDirectory(), "princess/princess_" + over.dt + ".jpg");
	}

	/** Waits out the click's one-second delay (ten seconds at most), then runs what it posted. */
	private void afterTheDelay() throws InterruptedException {
		// The first idle runs work that is already due. The loop then sleeps in 100 ms steps while
		// the looper has nothing due, giving work posted after a real delay time to arrive. At
		// most 100 steps of 100 ms make the ten-second cap, and the last idle runs what arrived.
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		main.idle();
		for (int i = 0; i < 100 && main.isIdle(); i++) {
			Thread.sleep(100);
		}
		main.idle();
	}

	@Test
	public void shows_thePictureTheMovesAndTheTime() {
		GameOver over = solved(5);
		// Id 5 is zero-based, so the background is the sixth picture, image6.
		assertEquals(R.drawable.image6, shadowOf(over.findViewById(R.id.rel_nextlevel1).getBackground())
				.getCreatedFromResId());
		Intent intent = over.getIntent();
		TextView moves = over.findViewById(R.id.moves_text);
		assertEquals("Total moves :" + intent.getStringExtra("moves"), moves.getText().toString());
		assertEquals("Time : " + intent.getStringExtra("time_taken"),
				((TextView) over.findViewById(R.id.timer_text)).getText().toString());
		// Passes only if the screen set a custom typeface on the moves text.
		assertTrue(moves.getTypeface() != Typeface.DEFAULT);
	}

	@Test
	public void interstitial_isRequestedAtPositions3_7And11Only() throws Exception {
		// The field is private, so reflection reads whether an ad object was created.
		Field ad = GameOver.class.getDeclaredField("interstitialAd");
		ad.setAccessible(true);
		// Checks every position from 2 to 12, so the neighbours of 3, 7 and 11 must stay without
		// an ad.
		for (int position = 2; position <= 12; position++) {
			boolean requested = position == 3 || position == 7 || position == 11;
			assertEquals("position " + position, requested, ad.get(opened(position)) != null);
		}
	}

	@Test
	public void save_writesThePictureAsJpeg() throws InterruptedException {
		GameOver over = opened(1);
		over.findViewById(R.id.imageView_save).performClick();
		afterTheDelay();
		File saved = saved(over);
		assertTrue(saved.isFile());
		assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
		assertEquals("'Image saved to Gallery'", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wallpaper_isBuiltFromTheSavedPictureAndSet() throws InterruptedException {
		GameOver over = opened(1);
		over.findViewById(R.id.imageView1).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// The button shows its pressed drawable while the work runs. The end of the test checks
		// that it returns to e.
		assertEquals(R.drawable.e_pressed, shadowOf(over.image_wall.getBackground()).getCreatedFromResId());
		afterTheDelay();
		assertTrue(saved(over).isFile());
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(over)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// The wallpaper comes out three screen widths wide: 3 x 320 = 960 px on the 320 px test
		// screen.
		assertEquals(3 * 320, wallpaper.getWidth());
		assertEquals("'Wallpaper has been Set'", ShadowToast.getTextOfLatestToast());
		assertFalse(progress.isShowing());
		assertEquals(R.drawable.e, shadowOf(over.image_wall.getBackground()).getCreatedFromResId());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void wallpaper_whenThePictureCannotBeSaved_closesTheDialogAndSetsNothing() throws Exception {
		// A file stands where the princess folder goes, so save() cannot write the picture.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "princess").createNewFile());
		// Position 1 only picks a picture. The folder blocked above is what makes the save fail.
		GameOver over = opened(1);
		over.findViewById(R.id.imageView1).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		afterTheDelay();
		assertFalse(progress.isShowing());
		// No system bitmap means the wallpaper was never set.
		assertNull(shadowOf(WallpaperManager.getInstance(over)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals(R.drawable.e, shadowOf(over.image_wall.getBackground()).getCreatedFromResId());
	}

	@Test
	public void homeAndBack_openTheMenu() {
		GameOver over = opened(1);
		over.findViewById(R.id.image_home_next).performClick();
		assertTrue(over.isFinishing());
		// Home must both finish the screen and start the menu. Back is checked on a fresh screen
		// so the two started intents do not mix.
		assertEquals(SelectImage.class.getName(), Play.started(over));
		GameOver other = opened(1);
		other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(other.isFinishing());
		assertEquals(SelectImage.class.getName(), Play.started(other));
	}

	@Test
	public void playNext_opensTheNextPicture_playSame_theSameOne() {
		GameOver over = solved(8);
		over.findViewById(R.id.image_play_next).performClick();
		DroidzActivity next = Play.next(over, DroidzActivity.class);
		// solved(8) used picture 8, so the next one is 9.
		assertEquals(9, next.getIntent().getIntExtra("id", -1));
		// The next puzzle keeps nine pieces, the 3 x 3 level that solved chose.
		assertEquals(9, SettingsClass.getImageList().size());

		GameOver same = opened(4);
		same.findViewById(R.id.image_play_same).performClick();
		assertEquals(4, shadowOf(same).getNextStartedActivity().getIntExtra("id", -1));
	}

	@Test
	public void playNext_afterTheLastPicture_opensTheFirst() {
		// The last index is 13 for fourteen pictures, so play next must wrap to 0.
		GameOver over = opened(SettingsClass.textureArrayWin.length - 1);
		over.findViewById(R.id.image_play_next).performClick();
		assertEquals(0, shadowOf(over).getNextStartedActivity().getIntExtra("id", -1));
	}
}
