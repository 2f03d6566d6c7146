/*
 * Keeps game state in public static fields shared by the activities and the tests. The state is
 * the chosen level, the current picture position, the split piece bitmaps, and two parallel
 * resource arrays of pictures and thumbnails. The fields are static, so a value stays set, across
 * activity instances and tests in one run, until something overwrites it. The setters and getters
 * reach the same fields as direct access does.
 */
package game.droidz.setting;

import android.graphics.Bitmap;

import java.util.ArrayList;

import kids.puzzle.drag.R;

/**
 * Static game settings shared by the activities: the chosen level and picture, the split pieces,
 * the pictures and their thumbnails.
 */
public class SettingsClass {
	public static int level;
	/**
	 * The tests set this to a zero-based picture index, the same index as textureArrayWin.
	 */
	public static int position;
	/**
	 * One bitmap per piece. Its size is the piece count, for example 9 for a 3 x 3 board and 16
	 * for 4 x 4.
	 */
	public static ArrayList<Bitmap> list;

	/** The pictures, indexed by the zero-based tile id that SelectImage sends. */
	public static int textureArrayWin[] = { R.drawable.image1, R.drawable.image2,
			R.drawable.image3, R.drawable.image4, R.drawable.image5, R.drawable.image6,
			R.drawable.image7, R.drawable.image8, R.drawable.image9, R.drawable.image10,
			R.drawable.image11, R.drawable.image12, R.drawable.image13, R.drawable.image14 };

	/** The thumbnails of the pictures, in the same order. */
	public static Integer[] demoArray = { R.drawable.image1_icon, R.drawable.image2_icon,
			R.drawable.image3_icon, R.drawable.image4_icon, R.drawable.image5_icon,
			R.drawable.image6_icon, R.drawable.image7_icon, R.drawable.image8_icon,
			R.drawable.image9_icon, R.drawable.image10_icon, R.drawable.image11_icon,
			R.drawable.image12_icon, R.drawable.image13_icon, R.drawable.image14_icon };

	public static void setLevel(int level) {
		SettingsClass.level = level;
	}

	public static int getLevel() {
		return level;
	}

	public static void setPosition(int position) {
		SettingsClass.position = position;
	}

	public static int getPosition() {
		return position;
	}

	public static void setImageList(ArrayList<Bitmap> list) {
		SettingsClass.list = list;
	}

	public static ArrayList<Bitmap> getImageList() {
		return list;
	}
}
