/*
 * Tests the store page activity by calling its WebViewClient callbacks by hand. They check the
 * first URL and JavaScript setting, the loading dialog shown between page start and finish, links
 * kept inside the view, and touch handling. The second test covers a redirect, where the dialog
 * stays until the redirected page finishes, and a page that starts twice, which leaves no dialog
 * showing.
 */
package puzzle.drag.kidzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kids.puzzle.drag.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The store page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

	@Test
	public void storePage_loadsWithJavaScript_showsLoading_keepsLinksAndConsumesDrags() {
		WebView_ page = Robolectric.buildActivity(WebView_.class).setup().get();
		WebView web = page.findViewById(R.id.webView1);
		assertEquals("https://play.google.com/store/apps/developer?id=Example-Developer",
				shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());

		WebViewClient client = shadowOf(web).getWebViewClient();
		// Robolectric loads nothing, so the callbacks are invoked directly to drive the dialog.
		client.onPageStarted(web, "https://example.org/a", null);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		client.onPageFinished(web, "https://example.org/a");
		assertFalse(loading.isShowing());

		// Returning true with the link loaded in the same view keeps it inside the page.
		assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/b"));
		assertEquals("https://example.org/b", shadowOf(web).getLastLoadedUrl());

		// A move event dispatched to the view is reported as consumed.
		assertTrue(web.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0)));
		// The touch listener lets a down event through, returning false.
		assertFalse(shadowOf(web).getOnTouchListener().onTouch(web,
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
	}

	@Test
	public void redirect_keepsTheLoadingDialogUntilTheNextPageFinishes() {
		WebView_ page = Robolectric.buildActivity(WebView_.class).setup().get();
		WebView web = page.findViewById(R.id.webView1);
		WebViewClient client = shadowOf(web).getWebViewClient();
		client.onPageStarted(web, "https://example.org/a", null);
		Dialog loading = ShadowDialog.getLatestDialog();
		// A link followed before the page finished is a redirect.
		client.shouldOverrideUrlLoading(web, "https://example.org/b");
		// Finishing the first page does not close the dialog once a redirect is pending.
		client.onPageFinished(web, "https://example.org/a");
		assertTrue(loading.isShowing());
		client.onPageFinished(web, "https://example.org/b");
		assertFalse(loading.isShowing());

		// A page that starts again before it finishes leaves no loading dialog behind.
		client.onPageStarted(web, "https://example.org/c", null);
		Dialog first = ShadowDialog.getLatestDialog();
		// The second start must not leave the first dialog open.
		client.onPageStarted(web, "https://example.org/c", null);
		client.onPageFinished(web, "https://example.org/c");
		assertFalse(first.isShowing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
