package puzzle.drag.kidzee;

import android.graphics.Canvas;
import android.util.Log;
import android.view.SurfaceHolder;

public class MainThread extends Thread {
	private static final String TAG = MainThread.class.getSimpleName();
	private volatile boolean running;
	private MainGamePanel gamePanel;
	public void setRunning(boolean running) {
		this.running = running;
	}

	private SurfaceHolder surfaceHolder;
	boolean touched;

	public MainThread(SurfaceHolder surfaceHolder, MainGamePanel gamePanel) {
		super();
		this.surfaceHolder = surfaceHolder;
		this.gamePanel = gamePanel;
	}
	void setTouched(boolean b){
		touched = b;
	}
	

	@Override
	public void run() {
		Canvas canvas;
		Log.d(TAG, "Starting game loop");
		// Loops until setRunning(false) clears running.
		while (running) {
			canvas = null;
			// try locking the canvas for exclusive pixel editing on the surface
			try {
				canvas = this.surfaceHolder.lockCanvas();
				synchronized (surfaceHolder) {
					// draws the canvas on the panel
					
					if(gamePanel != null && canvas != null){
						// While a chunk is being dragged, onDraw1 draws it over the grid.
						if(!touched){	
							gamePanel.onDraw(canvas);
							
						}else{
							gamePanel.onDraw1(canvas);
						}
					}
				}
			} finally {
				// in case of an exception the surface is not left in
				// an inconsistent state
				if (canvas != null) {
					// Post only a canvas that was actually locked. This also runs if drawing
					// throws.
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}
}
