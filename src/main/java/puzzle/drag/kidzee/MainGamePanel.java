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

	ArrayList<Bitmap> shuffledChunks;
	public static MainThread thread;
	public static MediaPlayer mp3;
	Droid touched;
	Droid grid[][];
	int touchedRow = 0;
	int touchedCol = 0;
	int sqrt;
	int dropRow = 0;
	int dropCol = 0;
	int savedX = 0;
	int savedY = 0;
	int moves = 1;
	int indexarr[][];
	int cnt = 0;
	int touchY = 0;
	int touchX = 0;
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
		ArrayList<Bitmap> orderedChunks = SettingsClass.getImageList();
		// shuffle the chunks into shuffledChunks in the below block.
		Random r = new Random();
		// make a map that maintains the order.

		Map<Integer, Bitmap> newmp = new HashMap<Integer, Bitmap>();

		// generate a list of int and check before inserting into the map if
		// they are repeating or not

		int a[] = new int[orderedChunks.size()];
		// a holds the 1-based source index of each shuffled chunk. A zero means that slot is still
		// unfilled.
		int count = 0;
		while (count < orderedChunks.size()) {
			// This yields 0..size. Zero is always rejected by has(), because at least one slot is
			// still zero while the loop runs. So only 1..size are accepted, which is why temp - 1
			// is used below.
			int temp = r.nextInt(orderedChunks.size() + 1);
			// check if this is already in the array or not.
			if (has(a, temp)) {
			} else {
				a[count] = temp;
				newmp.put(count, orderedChunks.get(temp - 1));
				count += 1;
			}

		}
		// Rebuild the list in map key order 0..size-1, giving the shuffled sequence.
		shuffledChunks = new ArrayList<Bitmap>(orderedChunks.size());
		for (int i = 1; i <= orderedChunks.size(); i++) {
			shuffledChunks.add(newmp.get(i - 1));
		}
		// Shuffling code ends.

		sqrt = (int) Math.sqrt(orderedChunks.size());
		grid = new Droid[sqrt][sqrt];
		indexarr = new int[sqrt][sqrt];
		// place each chunk in the grid and remember its original index
		int counter = 0;
		for (int i = 0; i < sqrt; i++) {
			for (int j = 0; j < sqrt; j++) {
				// Droid coordinates are chunk centres. For example, width 100 at column j = 2
				// gives x = 50 + 200 = 250.
				grid[i][j] = new Droid(shuffledChunks.get(counter), shuffledChunks
						.get(counter).getWidth() / 2
						+ shuffledChunks.get(counter).getWidth() * j,
						shuffledChunks.get(counter).getHeight() / 2
								+ shuffledChunks.get(counter).getHeight() * i);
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
			// The row comes from Y and the column from X.
			touchedRow = (int) event.getY()
					/ shuffledChunks.get(0).getHeight();
			touchedCol = (int) event.getX()
					/ shuffledChunks.get(0).getWidth();
			touchY = (int) event.getY();
			touchX = (int) event.getX();
			System.out.println("x, y value" + touchedRow
					+ touchedCol);
			System.out.println("val " + touchY + " " + touchX);
			// do not let the row and col exceed the last row and col
			if (touchedRow >= grid.length) {
				touchedRow = grid.length - 1;
			}
			if (touchedCol >= grid.length) {
				touchedCol = grid.length - 1;
			}
			grid[touchedRow][touchedCol]
					.handleActionDown((int) event.getX(), (int) event.getY());
			// Save the dragged chunk's centre before it moves, so the drop target can take it on
			// release.
			savedX = grid[touchedRow][touchedCol].getX();
			savedY = grid[touchedRow][touchedCol].getY();
			grid[touchedRow][touchedCol].setX((int) event
					.getX()
					+ grid[touchedRow][touchedCol].getBitmap()
							.getWidth() / 2);
			grid[touchedRow][touchedCol].setY((int) event
					.getY()
					+ grid[touchedRow][touchedCol].getBitmap()
							.getHeight() / 2);
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// the touched chunk follows the finger.
			if (grid[touchedRow][touchedCol].isTouched()) {
				thread.setTouched(true);
				touchY = (int) event.getY();
				touchX = (int) event.getX();
				b = true;
				grid[touchedRow][touchedCol].setX(touchX);
				grid[touchedRow][touchedCol].setY(touchY);

				if (_sound)
					System.out.println("in true");

			}
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (grid[touchedRow][touchedCol].isTouched()) {
				b = true;
				// The drop cell uses the same row/column mapping as ACTION_DOWN.
				dropRow = (int) event.getY() / shuffledChunks.get(0).getHeight();
				dropCol = (int) event.getX() / shuffledChunks.get(0).getWidth();
				// the dragging operation has ended, so the chunk is no longer
				// touched
				grid[touchedRow][touchedCol]
						.setTouched(false);
				// a drop outside the grid leaves the chunk where it was
				if (dropRow >= grid.length || dropCol >= grid.length) {
					dropRow = touchedRow;
					dropCol = touchedCol;
				}
				grid[dropRow][dropCol].getX();
				grid[dropRow][dropCol].getY();
				Log.d(TAG, "in action up new X is " + grid[dropRow][dropCol].getX()
						+ " new Y is" + grid[dropRow][dropCol].getY());
				// for the moves counter.if the position is not the same as
				// before then increase the moves counter
				if (touchedRow != dropRow || touchedCol != dropCol) {
					((DroidzActivity) this.getContext()).setTextView("Moves :"
							+ moves);
					// The label shows the value before this increment, so moves stays one above
					// the moves made. Hence moves - 1 is sent to GameOver.
					moves++;
				}
				thread.setTouched(false);

				// swap the positions of the dragged chunk and the target chunk
				grid[touchedRow][touchedCol]
						.setX(grid[dropRow][dropCol].getX());
				grid[touchedRow][touchedCol]
						.setY(grid[dropRow][dropCol].getY());
				// The target chunk takes the dragged chunk's saved centre. A drop on its own cell
				// restores that centre.
				grid[dropRow][dropCol].setX(savedX);
				grid[dropRow][dropCol].setY(savedY);

				// Swap the array entries too, so that grid position and on-screen position stay
				// matched. indexarr is swapped in step with them.
				Droid temp = grid[touchedRow][touchedCol];
				grid[touchedRow][touchedCol] = grid[dropRow][dropCol];
				grid[dropRow][dropCol] = temp;

				int t = indexarr[touchedRow][touchedCol];
				indexarr[touchedRow][touchedCol] = indexarr[dropRow][dropCol];
				indexarr[dropRow][dropCol] = t;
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
				int left = (grid[i][j].getX() - grid[i][j].getBitmap().getWidth() / 2);
				int top = (grid[i][j].getY() - grid[i][j].getBitmap().getHeight() / 2);
				int right = (grid[i][j].getX() + grid[i][j].getBitmap().getWidth() / 2);
				int bottom = (grid[i][j].getY() + grid[i][j].getBitmap().getHeight() / 2);
				Rect a = new Rect(left, top, right, bottom);
				c = canvas;
				// draw the bitmap in a rect
				canvas.drawBitmap(grid[i][j].getBitmap(), null, a, null);

			}
		}
		x = true;
		b = false;

	}

	/**
	 * Used while a drag is in progress. The dragged chunk is drawn last so it sits on top, centred
	 * on the raw touch point (touchX, touchY).
	 */
	void onDraw1(Canvas canvas) {

		canvas.drawColor(Color.BLACK);
		for (int i = 0; i < sqrt; i++) {
			for (int j = 0; j < sqrt; j++) {
				int left = (grid[i][j].getX() - grid[i][j].getBitmap().getWidth() / 2);
				int top = (grid[i][j].getY() - grid[i][j].getBitmap().getHeight() / 2);
				int right = (grid[i][j].getX() + grid[i][j].getBitmap().getWidth() / 2);
				int bottom = (grid[i][j].getY() + grid[i][j].getBitmap().getHeight() / 2);
				Rect a = new Rect(left, top, right, bottom);
				canvas.drawBitmap(grid[i][j].getBitmap(), null, a, null);
			}
		}

		// draw the dragged object last, at the touch position.
		int left = (touchX - grid[touchedRow][touchedCol]
				.getBitmap().getWidth() / 2);
		int top = (touchY - grid[touchedRow][touchedCol]
				.getBitmap().getHeight() / 2);
		int right = (touchX + grid[touchedRow][touchedCol]
				.getBitmap().getWidth() / 2);
		int bottom = (touchY + grid[touchedRow][touchedCol]
				.getBitmap().getHeight() / 2);
		Rect a = new Rect(left, top, right, bottom);
		canvas.drawBitmap(grid[touchedRow][touchedCol]
				.getBitmap(), null, a, null);

	}
}
