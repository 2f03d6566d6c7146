/*
 * Holds one puzzle piece's bitmap, the centre point it is drawn around and a flag that marks it as
 * being dragged. handleActionDown hit-tests a touch point against the bitmap's bounds around that
 * centre and sets the flag from the result.
 */
package game.droidz.model;

import android.graphics.Bitmap;

/**
 * One puzzle piece: its bitmap drawn around the centre (x, y), and whether it is being dragged.
 */
public class Droid {
	private Bitmap bitmap;
	private int x;
	private int y;
	/**
	 * Starts false; handleActionDown sets it from each touch.
	 */
	private boolean touched;

	public Droid(Bitmap bitmap, int x, int y) {
		this.bitmap = bitmap;
		this.x = x;
		this.y = y;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public boolean isTouched() {
		return touched;
	}

	public void setTouched(boolean touched) {
		this.touched = touched;
	}

	/**
	 * Sets touched when the point falls inside the bitmap drawn around the centre, and clears it
	 * otherwise.
	 */
	public void handleActionDown(int eventX, int eventY) {
		// The edges count on both sides. A 106 px wide piece centred at x = 53 accepts eventX 0 to
		// 106, so a point on a shared border hits both neighbours.
		setTouched(eventX >= x - bitmap.getWidth() / 2 && eventX <= x + bitmap.getWidth() / 2
				&& eventY >= y - bitmap.getHeight() / 2 && eventY <= y + bitmap.getHeight() / 2);
	}
}
