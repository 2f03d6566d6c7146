package puzzle.drag.kidzee;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import game.droidz.model.Droid;
import game.droidz.setting.SettingsClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

@SuppressLint("ClickableViewAccessibility")
public class MainGamePanel extends SurfaceView implements
		SurfaceHolder.Callback {
	
	Context con = null;
	private static final String TAG = MainGamePanel.class.getSimpleName();

	ArrayList<Bitmap> imageChunks11;
	public static MainThread thread;
	public static MediaPlayer mp3;
	Droid touched;
	Droid xyz[][];
	int xCoordinate_touched = 0;
	int yCoordinate_touched = 0;
	int sqrt;
	int newX = 0;
	int newY = 0;
	int newXX = 0;
	int newYY = 0;
	int moves = 1;
	int indexarr[][];
	int cnt = 0;
	int row = 0;
	int col = 0;
	Timer t;
	int counting = 0;
	boolean b = false;
	public static boolean myVarForTest = false;
	public static boolean soundEnable = true;
	public static boolean _sound = true;
	boolean x = false;
	long startTime;
	private Context mContext;
	Canvas c;

	public MainGamePanel(Context context, AttributeSet attr) {
		super(context, attr);
		con = context;
		// adding the callback (this) to the surface holder to intercept events
		this.getHolder().addCallback(this);
		// create the drawing thread
		thread = new MainThread(getHolder(), this);
		// get the shuffled chunks from here
		manip();
		startTime = System.currentTimeMillis();
		// make gamePanel focusable so it can handle events
		setFocusable(true);
	}

	/**
	 * Assumes the chunk count is a perfect square. sqrt truncates, so any chunks beyond sqrt*sqrt
	 * get no grid cell.
	 */
	private void manip() {
		// we will be getting the properly ordered chunk over here
		ArrayList<Bitmap> imageChunks1 = SettingsClass.getImageList();
		// shuffle the chunks into imageChunks11 in the below block.
		Random r = new Random();
		// make a map that maintains the order.

		Map<Integer, Bitmap> newmp = new HashMap<Integer, Bitmap>();

		// generate a list of int and check before inserting into the map if
		// they are repeating or not

		int a[] = new int[imageChunks1.size()];
		// a holds the 1-based source index of each shuffled chunk. A zero means that slot is still
		// unfilled.
		int count = 0;
		while (count < imageChunks1.size()) {
			// This yields 0..size. Zero is always rejected by has(), because at least one slot is
			// still zero while the loop runs. So only 1..size are accepted, which is why temp - 1
			// is used below.
			int temp = r.nextInt(imageChunks1.size() + 1);
			// check if this is already in the array or not.
			if (has(a, temp)) {
			} else {
				a[count] = temp;
				newmp.put(new Integer(count), imageChunks1.get(temp - 1));
				count += 1;
			}

		}
		// Rebuild the list in map key order 0..size-1, giving the shuffled sequence.
		imageChunks11 = new ArrayList<Bitmap>(imageChunks1.size());
		for (int i = 1; i <= imageChunks1.size(); i++) {
			imageChunks11.add(newmp.get(new Integer(i - 1)));
		}
		// Shuffling code ends.

		sqrt = (int) Math.sqrt(imageChunks1.size());
		xyz = new Droid[sqrt][sqrt];
		indexarr = new int[sqrt][sqrt];
		// place each chunk in the grid and remember its original index
		int counter = 0;
		for (int i = 0; i < sqrt; i++) {
			for (int j = 0; j < sqrt; j++) {
				// Droid coordinates are chunk centres. For example, width 100 at column j = 2
				// gives x = 50 + 200 = 250.
				xyz[i][j] = new Droid(imageChunks11.get(counter), imageChunks11
						.get(counter).getWidth() / 2
						+ imageChunks11.get(counter).getWidth() * j,
						imageChunks11.get(counter).getHeight() / 2
								+ imageChunks11.get(counter).getHeight() * i);
				// Keeps each cell's 1-based original index so checkIndex can detect the solved
				// order.
				indexarr[i][j] = a[counter];
				counter++;
			}
		}
	}

	// check if an int a is in array b. return true or false.
	private boolean has(int b[], int a) {
		boolean flag = false;
		for (int i = 0; i < b.length; i++) {
			if (b[i] == a)
				flag = true;
		}
		return flag;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread.setTouched(false);
		thread.setRunning(true);
		// A Thread can be started only once, so the thread is started only while it is still NEW.
		if (thread.getState() == Thread.State.NEW) {
			thread.start();
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.d(TAG, "Surface is being destroyed");

		Log.d(TAG, "Thread was shut down cleanly");
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			b = true;
			thread.setTouched(true);
			// The row comes from Y and the column from X, so xCoordinate_touched is the row index.
			xCoordinate_touched = (int) event.getY()
					/ imageChunks11.get(0).getHeight();
			yCoordinate_touched = (int) event.getX()
					/ imageChunks11.get(0).getWidth();
			row = (int) event.getY();
			col = (int) event.getX();
			System.out.println("x, y value" + xCoordinate_touched
					+ yCoordinate_touched);
			System.out.println("val " + row + " " + col);
			// do not let the row and col exceed the last row and col
			if (xCoordinate_touched >= xyz.length) {
				xCoordinate_touched = xyz.length - 1;
			}
			if (yCoordinate_touched >= xyz.length) {
				yCoordinate_touched = xyz.length - 1;
			}
			xyz[xCoordinate_touched][yCoordinate_touched]
					.handleActionDown((int) event.getX(), (int) event.getY());
			// Save the dragged chunk's centre before it moves, so the drop target can take it on
			// release.
			newXX = xyz[xCoordinate_touched][yCoordinate_touched].getX();
			newYY = xyz[xCoordinate_touched][yCoordinate_touched].getY();
			xyz[xCoordinate_touched][yCoordinate_touched].setX((int) event
					.getX()
					+ xyz[xCoordinate_touched][yCoordinate_touched].getBitmap()
							.getWidth() / 2);
			xyz[xCoordinate_touched][yCoordinate_touched].setY((int) event
					.getY()
					+ xyz[xCoordinate_touched][yCoordinate_touched].getBitmap()
							.getHeight() / 2);
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// the touched chunk follows the finger.
			if (xyz[xCoordinate_touched][yCoordinate_touched].isTouched()) {
				thread.setTouched(true);
				row = (int) event.getY();
				col = (int) event.getX();
				b = true;
				xyz[xCoordinate_touched][yCoordinate_touched].setX(col);
				xyz[xCoordinate_touched][yCoordinate_touched].setY(row);

				if (_sound)
					System.out.println("in true");

			}
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (xyz[xCoordinate_touched][yCoordinate_touched].isTouched()) {
				b = true;
				// The drop cell uses the same row/column mapping as ACTION_DOWN.
				newX = (int) event.getY() / imageChunks11.get(0).getHeight();
				newY = (int) event.getX() / imageChunks11.get(0).getWidth();
				// the dragging operation has ended, so the chunk is no longer
				// touched
				xyz[xCoordinate_touched][yCoordinate_touched]
						.setTouched(false);
				// a drop outside the grid leaves the chunk where it was
				if (newX >= xyz.length || newY >= xyz.length) {
					newX = xCoordinate_touched;
					newY = yCoordinate_touched;
				}
				xyz[newX][newY].getX();
				xyz[newX][newY].getY();
				Log.d(TAG, "in action up new X is " + xyz[newX][newY].getX()
						+ " new Y is" + xyz[newX][newY].getY());
				// for the moves counter.if the position is not the same as
				// before then increase the moves counter
				if (xCoordinate_touched != newX || yCoordinate_touched != newY) {
					((DroidzActivity) this.getContext()).setTextView("Moves :"
							+ moves);
					// The label shows the value before this increment, so moves stays one above
					// the moves made. Hence moves - 1 is sent to GameOver.
					moves++;
				}
				thread.setTouched(false);

				// swap the positions of the dragged chunk and the target chunk
				xyz[xCoordinate_touched][yCoordinate_touched]
						.setX(xyz[newX][newY].getX());
				xyz[xCoordinate_touched][yCoordinate_touched]
						.setY(xyz[newX][newY].getY());
				// The target chunk takes the dragged chunk's saved centre. A drop on its own cell
				// restores that centre.
				xyz[newX][newY].setX(newXX);
				xyz[newX][newY].setY(newYY);

				// Swap the array entries too, so that grid position and on-screen position stay
				// matched. indexarr is swapped in step with them.
				Droid temp = xyz[xCoordinate_touched][yCoordinate_touched];
				xyz[xCoordinate_touched][yCoordinate_touched] = xyz[newX][newY];
				xyz[newX][newY] = temp;

				int t = indexarr[xCoordinate_touched][yCoordinate_touched];
				indexarr[xCoordinate_touched][yCoordinate_touched] = indexarr[newX][newY];
				indexarr[newX][newY] = t;
				// Runs after every drop, including drops back onto the same cell.
				if (checkIndex()) {
					Log.d("", "Game Over");

					thread.setRunning(false);
					thread.interrupt();
					Thread.currentThread().interrupt();

					Log.d("Render Dialog", "Working...");

					Log.d("Render Dialog", "Exiting the Looper loop...");

					Intent it = new Intent(con.getApplicationContext(),
							GameOver.class);
					it.putExtra("moves", "" + (moves - 1));
					it.putExtra("time_taken",
							((DroidzActivity) getContext()).getTimerView());

					con.startActivity(it);

					DroidzActivity.myVarForTest = true;

				}

			}

		}
		return true;
	}

	// true when every chunk is back at its original index
	private boolean checkIndex() {
		// Solved means indexarr reads 1, 2, 3, ... in row-major order. For 3x3 that is 1..9; the
		// first mismatch returns false.
		int check = 1;
		boolean checkBool = false;
		for (int i = 0; i < sqrt; i++) {
			for (int j = 0; j < sqrt; j++) {
				if (indexarr[i][j] == check) {

					checkBool = true;
					check++;
				} else {
					return false;
				}
			}
		}
		return checkBool;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Elapsed time as minutes:seconds with no zero padding. For example, 125000 ms shows
		// "2:5". Minutes wrap at 60.
		int s = (int) (((System.currentTimeMillis()) - startTime) / 1000) % 60;

		int m = (int) ((((System.currentTimeMillis()) - startTime) / (1000 * 60)) % 60);
		((DroidzActivity) this.getContext()).setTimerView("" + m + ":" + s);

		// fills the canvas with black
		canvas.drawColor(Color.BLACK);
		for (int i = 0; i < sqrt; i++) {
			for (int j = 0; j < sqrt; j++) {

				// Rect from centre minus and plus half the bitmap size.
				int t1 = (xyz[i][j].getX() - xyz[i][j].getBitmap().getWidth() / 2);
				int t2 = (xyz[i][j].getY() - xyz[i][j].getBitmap().getHeight() / 2);
				int t3 = (xyz[i][j].getX() + xyz[i][j].getBitmap().getWidth() / 2);
				int t4 = (xyz[i][j].getY() + xyz[i][j].getBitmap().getHeight() / 2);
				Rect a = new Rect(t1, t2, t3, t4);
				c = canvas;
				// draw the bitmap in a rect
				canvas.drawBitmap(xyz[i][j].getBitmap(), null, a, null);

			}
		}
		x = true;
		b = false;

	}

	/**
	 * Used while a drag is in progress. The dragged chunk is drawn last so it sits on top, centred
	 * on the raw touch point (col, row).
	 */
	void onDraw1(Canvas canvas) {

		canvas.drawColor(Color.BLACK);
		for (int i = 0; i < sqrt; i++) {
			for (int j = 0; j < sqrt; j++) {
				int t1 = (xyz[i][j].getX() - xyz[i][j].getBitmap().getWidth() / 2);
				int t2 = (xyz[i][j].getY() - xyz[i][j].getBitmap().getHeight() / 2);
				int t3 = (xyz[i][j].getX() + xyz[i][j].getBitmap().getWidth() / 2);
				int t4 = (xyz[i][j].getY() + xyz[i][j].getBitmap().getHeight() / 2);
				Rect a = new Rect(t1, t2, t3, t4);
				canvas.drawBitmap(xyz[i][j].getBitmap(), null, a, null);
			}
		}

		// draw the dragged object last, at the touch position.
		int t1 = (col - xyz[xCoordinate_touched][yCoordinate_touched]
				.getBitmap().getWidth() / 2);
		int t2 = (row - xyz[xCoordinate_touched][yCoordinate_touched]
				.getBitmap().getHeight() / 2);
		int t3 = (col + xyz[xCoordinate_touched][yCoordinate_touched]
				.getBitmap().getWidth() / 2);
		int t4 = (row + xyz[xCoordinate_touched][yCoordinate_touched]
				.getBitmap().getHeight() / 2);
		Rect a = new Rect(t1, t2, t3, t4);
		canvas.drawBitmap(xyz[xCoordinate_touched][yCoordinate_touched]
				.getBitmap(), null, a, null);

	}
}
