/*
 * Shows a fixed store developer page in a full-window WebView with JavaScript on, keeps every link
 * inside that view, and blocks finger scrolling. Two flags shared by the client callbacks,
 * loadingFinished and redirect, decide when the loading dialog opened in onPageStarted may be
 * dismissed, so a redirect chain keeps a dialog up until its last page finishes.
 */
package puzzle.drag.kidzee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kids.puzzle.drag.R;

public class WebView_ extends Activity {
    private WebView webView;
    ProgressDialog progressDialog;
    boolean loadingFinished = true;
    boolean redirect = false;
    
    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.web_view);
        webView = findViewById(R.id.webView1);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://play.google.com/store/apps/developer?id=Example-Developer");
        webView.setHorizontalScrollBarEnabled(false);
        
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for ACTION_MOVE consumes drags, so the page does not scroll; taps
                // and other actions return false and reach the WebView.
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });
        
        webView.setWebViewClient(new WebViewClient() {
        	@Override
        	public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
        		if (!loadingFinished) {
        			redirect = true;
        		}

        		loadingFinished = false;
        		view.loadUrl(urlNewString);
        		return true;
        	}

        	@Override
        	public void onPageStarted(WebView view, String url, Bitmap favicon) {
        		loadingFinished = false;
        		//SHOW A LOADING DIALOG, in place of the one a page that starts again left
        		if (progressDialog != null)
        			progressDialog.dismiss();
        		progressDialog = new ProgressDialog(WebView_.this);
        		progressDialog.setMessage("Loading ...");
				progressDialog.setIndeterminate(false);
				// Cancelable, so the back key can close the dialog while a page is loading.
				progressDialog.setCancelable(true);
        		progressDialog.show();
        	}

        	@Override
        	public void onPageFinished(WebView view, String url) {
        		// Trace: page A starts, then redirects to B before finishing, which sets redirect.
        		// A's finish sees redirect, keeps the dialog and clears the flag; B's finish then
        		// sets loadingFinished and dismisses the dialog.
        		if(!redirect){
        			loadingFinished = true;
        		}

        		if(loadingFinished && !redirect){
        			//HIDE LOADING IT HAS FINISHED
        			progressDialog.dismiss();
        		} else{
        			redirect = false;
        		}
        	}
        });
        
    }
}
