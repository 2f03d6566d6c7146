/*
 * Tests the puzzle board through its panel. They cover how the picture is split into a shuffled
 * grid of pieces with centre coordinates and drawn rectangles, how a drag swaps two pieces and
 * counts a move, and which touches change nothing. They also check that solving stops the game
 * thread and opens the result screen once, and that help, home and back behave as expected. Piece
 * sizes follow from the 320 x 470 test screen.
 */
package puzzle.drag.kidzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import game.droidz.model.Droid;
import game.droidz.setting.SettingsClass;

import java.util.Arrays;

import kids.puzzle.drag.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The puzzle board, dragging, solving, help, home and back. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

	@Test
	public void picture_isSplitShuffledAndDrawnWithTheTime() {
		DroidzActivity puzzle = Play.puzzle(2, R.id.button_three);
		MainGamePanel panel = Play.panel(puzzle);
		// 320 x 470 screen, 80 px kept free below: 3 x 3 pieces of 106 x 130.
		assertEquals(9, SettingsClass.getImageList().size());
		// The width is 320 / 3 = 106 and the height is 390 / 3 = 130. Integer division drops the
		// remaining 2 px.
		assertEquals(106, SettingsClass.getImageList().get(0).getWidth());
		assertEquals(130, SettingsClass.getImageList().get(0).getHeight());
		int[] seen = new int[9];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				// Collects every piece number so the sort below can show they form a permutation
				// of 1 to 9.
				seen[3 * i + j] = panel.indexarr[i][j];
				// indexarr holds 1-based piece numbers into the shared list, hence the - 1.
				assertSame(SettingsClass.getImageList().get(panel.indexarr[i][j] - 1),
						panel.grid[i][j].getBitmap());
				// The centre is half a piece plus the column offset: 53 + 106 j gives 53, 159,
				// 265. The y values are likewise 65, 195, 325.
				assertEquals(53 + 106 * j, panel.grid[i][j].getX());
				assertEquals(65 + 130 * i, panel.grid[i][j].getY());
			}
		}
		Arrays.sort(seen);
		assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9]", Arrays.toString(seen));

		Play.Screen screen = new Play.Screen();
		panel.onDraw(screen);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(9, screen.drawn.size());
		// Row 2, column 1 spans left 106, top 2 x 130 = 260, right 212, bottom 390.
		assertEquals(new Rect(106, 260, 212, 390), screen.drawn.get(panel.grid[2][1].getBitmap()));
		assertEquals("0:0", ((TextView) puzzle.findViewById(R.id.text2)).getText().toString());
	}

	@Test
	public void drag_swapsTwoPiecesAndCountsTheMove() {
		DroidzActivity puzzle = Play.puzzle(0, R.id.button_three);
		MainGamePanel panel = Play.panel(puzzle);
		Droid first = panel.grid[0][0], other = panel.grid[1][2];
		int firstIndex = panel.indexarr[0][0], otherIndex = panel.indexarr[1][2];
		// (50, 60) lies in the first piece's box of 0 to 106 by 0 to 130.
		Play.touch(panel, MotionEvent.ACTION_DOWN, 50, 60);
		assertTrue(first.isTouched());
		Play.touch(panel, MotionEvent.ACTION_MOVE, 250, 200);
		// While dragging, the piece is drawn under the finger.
		Play.Screen screen = new Play.Screen();
		panel.onDraw1(screen);
		// The dragged piece is centred on the finger: 250 - 53 = 197, 200 - 65 = 135, 197 + 106 =
		// 303, 135 + 130 = 265.
		assertEquals(new Rect(197, 135, 303, 265), screen.drawn.get(first.getBitmap()));
		// The drop point lies in cell [1][2]: 250 is in 212 to 318 and 200 is in 130 to 260.
		Play.touch(panel, MotionEvent.ACTION_UP, 250, 200);
		shadowOf(Looper.getMainLooper()).idle();

		assertSame(other, panel.grid[0][0]);
		assertSame(first, panel.grid[1][2]);
		assertEquals(otherIndex, panel.indexarr[0][0]);
		assertEquals(firstIndex, panel.indexarr[1][2]);
		// Both swapped pieces snap to the centres of their new cells, (53, 65) and (265, 195).
		assertEquals(53, other.getX());
		assertEquals(65, other.getY());
		assertEquals(265, first.getX());
		assertEquals(195, first.getY());
		assertFalse(first.isTouched());
		assertEquals("Moves :1", ((TextView) puzzle.findViewById(R.id.text1)).getText().toString());
	}

	@Test
	public void dropOutsideTheGridOrOnItsOwnCell_orTouchOutsideAnyPiece_changesNothing() {
		DroidzActivity puzzle = Play.puzzle(0, R.id.button_three);
		MainGamePanel panel = Play.panel(puzzle);
		// Copies of each row, since the panel changes its own arrays in place.
		Droid[][] pieces = new Droid[3][];
		int[][] order = new int[3][];
		for (int i = 0; i < 3; i++) {
			pieces[i] = panel.grid[i].clone();
			order[i] = panel.indexarr[i].clone();
		}
		// Dropped below the grid, then back on its own cell.
		Play.touch(panel, MotionEvent.ACTION_DOWN, 150, 200);
		// y = 430 is below the 390 px board, so there is no target cell.
		Play.touch(panel, MotionEvent.ACTION_UP, 150, 430);
		// Drops the corner piece back on its own cell.
		Play.drag(panel, 2, 2, 2, 2);
		// A touch on the last pixel column, which no piece covers (3 x 106 = 318 of 320).
		Play.touch(panel, MotionEvent.ACTION_DOWN, 319, 60);
		assertFalse(panel.grid[0][2].isTouched());
		Play.touch(panel, MotionEvent.ACTION_UP, 50, 60);
		shadowOf(Looper.getMainLooper()).idle();

		for (int i = 0; i < 3; i++) {
			assertTrue(Arrays.equals(pieces[i], panel.grid[i]));
			assertTrue(Arrays.equals(order[i], panel.indexarr[i]));
		}
		// The piece dragged off the board is back at the centre of cell [1][1], which is (159,
		// 195).
		assertEquals(159, panel.grid[1][1].getX());
		assertEquals(195, panel.grid[1][1].getY());
		// The text stays empty because no counted move updated it.
		assertEquals("", ((TextView) puzzle.findViewById(R.id.text1)).getText().toString());
		assertFalse(puzzle.isFinishing());
	}

	@Test
	public void solvingIt_stopsTheGameThreadAndOpensGameOver() throws InterruptedException {
		DroidzActivity puzzle = Play.puzzle(4, R.id.button_four);
		MainGamePanel panel = Play.panel(puzzle);
		// Starts the game thread by hand, as a real surface would.
		panel.surfaceCreated(panel.getHolder());
		assertTrue(MainGamePanel.thread.isAlive());
		int moves = Play.solve(panel);
		// Waits up to five seconds for the thread to stop after the solving move.
		MainGamePanel.thread.join(5000);
		assertFalse(MainGamePanel.thread.isAlive());

		Intent over = Play.intent(puzzle, GameOver.class);
		// The moves extra is a String, so the count is compared as text.
		assertEquals("" + moves, over.getStringExtra("moves"));
		assertEquals(((TextView) puzzle.findViewById(R.id.text2)).getText().toString(),
				over.getStringExtra("time_taken"));
		// Only the move that completes the order opens it.
		assertNull(shadowOf(puzzle).getNextStartedActivity());
	}

	@Test
	public void help_showsTheWholePictureUntilItsButton() {
		// Id 6 is zero-based, so the help dialog must show image7.
		DroidzActivity puzzle = Play.puzzle(6, R.id.button_five);
		puzzle.findViewById(R.id.button_help).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ImageView picture = dialog.findViewById(R.id.imageView1);
		assertEquals(R.drawable.image7, shadowOf(picture.getDrawable()).getCreatedFromResId());
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void homeAndBack_openTheMenuAndFinish() {
		DroidzActivity puzzle = Play.puzzle(1, R.id.button_three);
		puzzle.findViewById(R.id.image_home).performClick();
		assertTrue(puzzle.isFinishing());
		assertEquals(SelectImage.class.getName(), Play.started(puzzle));

		DroidzActivity other = Play.puzzle(1, R.id.button_three);
		other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(other.isFinishing());
		assertEquals(SelectImage.class.getName(), Play.started(other));
	}

	@Test
	public void startedWithoutCount_keepsTheLastLevel() {
		// Only sets the shared level to four. The screen it opens is not used.
		Play.puzzle(3, R.id.button_four);
		DroidzActivity next = Robolectric.buildActivity(DroidzActivity.class,
				new Intent().putExtra("id", 4)).setup().get();
		// The intent has no count, so the level-four state left by the first puzzle gives 4 x 4 =
		// 16 pieces.
		assertEquals(16, SettingsClass.getImageList().size());
		assertEquals(4, Play.panel(next).sqrt);
	}
}
