/*
 * Tests the two difficulty pickers by pressing each of the three level buttons in turn. Each press
 * is checked for the puzzle intent it starts, with a piece count of 9, 16 or 25, the picture id,
 * and for LevelSelect the forwarded position. Home and back on Levels must open the picture menu.
 */
package puzzle.drag.kidzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import kids.puzzle.drag.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The difficulty pickers. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
	/**
	 * The order matches board sides 3, 4 and 5. The loops below index this array by i.
	 */
	private static final int[] BUTTONS = { R.id.button_three, R.id.button_four, R.id.button_five };

	private Intent pressed(Activity picker, int button) {
		picker.findViewById(button).performClick();
		return Play.intent(picker, DroidzActivity.class);
	}

	@Test
	public void levels_opensThePuzzleWithEachCount_homeAndBackOpenTheMenu() {
		SelectImage menu = Robolectric.buildActivity(SelectImage.class).setup().get();
		// The sixth tile sends the zero-based id 5, which the puzzle intents must carry.
		menu.findViewById(R.id.image6).performClick();
		Levels levels = Play.next(menu, Levels.class);
		for (int i = 0; i < 3; i++) {
			Intent puzzle = pressed(levels, BUTTONS[i]);
			// The count is the square of the side: i = 0 gives 3 x 3 = 9, i = 1 gives 16, i = 2
			// gives 25.
			assertEquals((i + 3) * (i + 3), puzzle.getIntExtra("count", 0));
			assertEquals(5, puzzle.getIntExtra("id", -1));
		}
		levels.findViewById(R.id.iv_settings1).performClick();
		assertEquals(SelectImage.class.getName(), Play.started(levels));

		// Built straight from an intent, so back is checked on a screen the menu never opened.
		Levels other = Robolectric.buildActivity(Levels.class, new Intent().putExtra("id", 1)).setup().get();
		other.onBackPressed();
		assertTrue(other.isFinishing());
		assertEquals(SelectImage.class.getName(), Play.started(other));
	}

	@Test
	public void levelSelect_opensThePuzzleWithEachCountAndForwardsIdAndPosition() {
		LevelSelect select = Robolectric.buildActivity(LevelSelect.class,
				new Intent().putExtra("id", 7).putExtra("position", 3)).setup().get();
		int[] counts = { 9, 16, 25 };
		for (int i = 0; i < 3; i++) {
			Intent puzzle = pressed(select, BUTTONS[i]);
			assertEquals(counts[i], puzzle.getIntExtra("count", 0));
			assertEquals(7, puzzle.getIntExtra("id", -1));
			assertEquals(3, puzzle.getIntExtra("position", -1));
		}
	}
}
