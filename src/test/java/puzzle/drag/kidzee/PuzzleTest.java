package puzzle.drag.kidzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import game.droidz.setting.SettingsClass;

import java.util.Arrays;

import kids.puzzle.drag.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 11 to 16: the puzzle board, dragging, solving, help, home and back. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

	private MainGamePanel panel(DroidzActivity puzzle) {
		return (MainGamePanel) puzzle.findViewById(R.id.statusview1);
	}

	@Test
	public void picture_isSplitShuffledAndDrawnWithTheTime() {
		DroidzActivity puzzle = Play.puzzle(2, R.id.button_three);
		MainGamePanel panel = panel(puzzle);
		// 320 x 470 screen, 80 px kept free below: 3 x 3 pieces of 106 x 130.
		assertEquals(9, SettingsClass.getImageList().size());
		assertEquals(106, SettingsClass.getImageList().get(0).getWidth());
		assertEquals(130, SettingsClass.getImageList().get(0).getHeight());
		int[] seen = new int[9];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				seen[3 * i + j] = panel.indexarr[i][j];
				assertSame(SettingsClass.getImageList().get(panel.indexarr[i][j] - 1),
						panel.xyz[i][j].getBitmap());
				assertEquals(53 + 106 * j, panel.xyz[i][j].getX());
				assertEquals(65 + 130 * i, panel.xyz[i][j].getY());
			}
		}
		Arrays.sort(seen);
		assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9]", Arrays.toString(seen));

		Play.Screen screen = new Play.Screen();
		panel.onDraw(screen);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(9, screen.drawn.size());
		assertEquals(new Rect(106, 260, 212, 390), screen.drawn.get(panel.xyz[2][1].getBitmap()));
		assertEquals("0:0", ((TextView) puzzle.findViewById(R.id.text2)).getText().toString());
	}
}
