/*
 * Shared test helpers. They read the activity intents an activity started, open the next screen
 * with the same intent, and drive the puzzle panel with synthetic touch events. Screen records
 * where each bitmap would be drawn instead of drawing it. solve uses drag to place every piece in
 * its own cell, one swap at a time.
 */
package puzzle.drag.kidzee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

import kids.puzzle.drag.R;

import org.robolectric.Robolectric;

/**
 * Test helper: opens screens the way the app starts them, and plays the puzzle with the finger.
 */
class Play {
	/** The intent that the given activity started last, checked to open the given type. */
	static Intent intent(Activity from, Class<? extends Activity> type) {
		// getNextStartedActivity takes the intent off Robolectric's queue. Each call sees the next
		// start, and a call after the last one returns null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Opens the activity that the given one started last, with that intent. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		return Robolectric.buildActivity(type, intent(from, type)).setup().get();
	}

	/** The class of the activity that the given one started last. */
	static String started(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	/** Opens the puzzle from Levels, as the button of the given level does. */
	static DroidzActivity puzzle(int id, int levelButton) {
		// The Levels screen only needs the picture id. The pressed button picks the piece count.
		Levels levels = Robolectric.buildActivity(Levels.class,
				new Intent().putExtra("id", id)).setup().get();
		levels.findViewById(levelButton).performClick();
		return next(levels, DroidzActivity.class);
	}

	/** A canvas over a bitmap the size of the board that keeps where each bitmap was drawn. */
	static class Screen extends Canvas {
		Map<Bitmap, Rect> drawn = new HashMap<Bitmap, Rect>();

		Screen() {
			// 320 x 390 is the board area: a 320 x 470 test screen less the 80 px kept free below,
			// and 3 x 130 = 390.
			super(Bitmap.createBitmap(320, 390, Bitmap.Config.ARGB_8888));
		}

		@Override
		public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
			// Records the destination instead of drawing. A bitmap drawn twice keeps only its last
			// rectangle.
			drawn.put(bitmap, dst);
		}
	}

	static MainGamePanel panel(DroidzActivity puzzle) {
		return puzzle.findViewById(R.id.statusview1);
	}

	static void touch(MainGamePanel panel, int action, float x, float y) {
		// Down time, event time and meta state are all 0, which the panel does not check here.
		panel.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Drags the piece in cell (row, col) to cell (toRow, toCol). */
	static void drag(MainGamePanel panel, int row, int col, int toRow, int toCol) {
		// Every piece has the size of the first one. With 106 x 130 pieces, cell (1, 2) is touched
		// at its centre (265, 195).
		int w = panel.shuffledChunks.get(0).getWidth(), h = panel.shuffledChunks.get(0).getHeight();
		touch(panel, MotionEvent.ACTION_DOWN, w * col + w / 2, h * row + h / 2);
		touch(panel, MotionEvent.ACTION_MOVE, w * toCol + w / 2, h * toRow + h / 2);
		touch(panel, MotionEvent.ACTION_UP, w * toCol + w / 2, h * toRow + h / 2);
		// Runs what the panel posted to the main looper after the drop, such as the moves text.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Drags every piece to its own cell; returns the moves made. */
	static int solve(MainGamePanel panel) {
		int moves = 0;
		// Target cell k must end up holding piece k + 1, since the piece numbers are 1-based. The
		// inner loop finds the one cell at or after k with that number and swaps it in. Earlier
		// cells are already correct, so at most sqrt * sqrt drags are needed.
		for (int k = 0; k < panel.sqrt * panel.sqrt; k++) {
			for (int c = k; c < panel.sqrt * panel.sqrt; c++) {
				if (panel.indexarr[c / panel.sqrt][c % panel.sqrt] == k + 1 && c != k) {
					drag(panel, c / panel.sqrt, c % panel.sqrt, k / panel.sqrt, k % panel.sqrt);
					moves++;
				}
			}
		}
		// The solving move interrupts the thread it runs on, as the app does on its UI thread.
		Thread.interrupted();
		return moves;
	}
}
