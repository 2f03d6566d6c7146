/*
 * Tests the picture menu, reached as a user reaches it by pressing start on the splash screen.
 * Each case checks one thing: every tile's running animation and the zero-based id it sends to
 * Levels, the share chooser, the seeded preference, the poll thread that stops on pause, back to
 * the splash screen, and the thumbnail adapter. The controller is paused after every test so the
 * poll thread does not outlive it.
 */
package puzzle.drag.kidzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.AbsListView;
import android.widget.ImageView;

import game.droidz.setting.SettingsClass;

import kids.puzzle.drag.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The picture menu, opened from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectImageTest {
	private ActivityController<SelectImage> controller;
	private SelectImage menu;

	@Before
	public void open() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.findViewById(R.id.start).performClick();
		// Uses the very intent that the splash screen started.
		controller = Robolectric.buildActivity(SelectImage.class, Play.intent(splash, SelectImage.class)).setup();
		menu = controller.get();
	}

	@After
	public void close() {
		// Pausing stops the poll thread, as the third test asserts, so the thread does not run on
		// into the next test.
		controller.pause();
	}

	@Test
	public void tiles_runTheirAnimationsAndOpenLevelsWithTheirId() {
		for (int n = 0; n < 14; n++) {
			// Steps through the tile ids as consecutive integers starting at image1.
			ImageView tile = menu.findViewById(R.id.image1 + n);
			assertTrue(((AnimationDrawable) tile.getBackground()).isRunning());
			tile.performClick();
			// The loop counter is the zero-based id each tile must send.
			assertEquals(n, Play.intent(menu, Levels.class).getIntExtra("id", -1));
		}
		// The first tile click already finishes the menu. The others still start Levels.
		assertTrue(menu.isFinishing());
	}

	@Test
	public void share_opensTheChooser() {
		menu.findViewById(R.id.iv_settings).performClick();
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Princess Puzzle", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=puzzle.drag.princess"));
	}

	@Test
	public void inappIsSeeded_pollingStopsOnPause_backOpensSplash() throws InterruptedException {
		// Both the stored preference and the field start as the string 0.
		assertEquals("0", menu.getSharedPreferences("hello", Context.MODE_PRIVATE).getString("inapp", null));
		assertEquals("0", menu.inapp_status);
		assertTrue(menu.pollThread.isAlive());
		controller.pause();
		// Waits up to five seconds for the thread to end after the pause.
		menu.pollThread.join(5000);
		assertFalse(menu.pollThread.isAlive());

		menu.onBackPressed();
		assertTrue(menu.isFinishing());
		assertEquals(Splash.class.getName(), Play.started(menu));
	}

	@Test
	public void imageAdapter_servesTheThumbnails() {
		SelectImage.ImageAdapter adapter = menu.new ImageAdapter(menu);
		assertEquals(SettingsClass.demoArray.length, adapter.getCount());
		// The item id is the thumbnail's resource id, not the position.
		assertEquals((long) R.drawable.image5_icon, adapter.getItemId(4));
		ImageView view = (ImageView) adapter.getView(4, null, null);
		assertEquals(R.drawable.image5_icon, shadowOf(view.getDrawable()).getCreatedFromResId());
		// A normal screen gets 140 px tiles.
		assertEquals(140, ((AbsListView.LayoutParams) view.getLayoutParams()).width);
	}
}
