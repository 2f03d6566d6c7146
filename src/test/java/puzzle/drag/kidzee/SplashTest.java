/*
 * Tests the start screen, launched with the intent the package manager gives for the app. Each
 * case checks one thing: the banner and the frame animations tied to window focus, the start
 * button, the sound button that flips four static flags shared with other screens, and the dialog
 * that back opens. The exit button ends the process, so that test installs a security manager that
 * refuses the exit and restores it afterwards.
 */
package puzzle.drag.kidzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.security.Permission;

import kids.puzzle.drag.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start screen, opened as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	private ActivityController<Splash> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Fails if the manifest's launcher activity is not Splash.
		assertEquals(Splash.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Splash.class, intent).setup();
	}

	@Test
	public void opens_withBannerAndAnimationsThatRunWhileFocused() {
		ActivityController<Splash> controller = launch();
		Splash splash = controller.get();
		// The banner must be the first child of this layout.
		assertTrue(((RelativeLayout) splash.findViewById(R.id.relativeLayout4)).getChildAt(0) instanceof AdView);
		controller.windowFocusChanged(true);
		assertTrue(splash.frameAnimation1.isRunning() && splash.frameAnimation2.isRunning()
				&& splash.frameAnimation3.isRunning());
		// On focus loss the first two animations stop while the third keeps running.
		controller.windowFocusChanged(false);
		assertFalse(splash.frameAnimation1.isRunning() || splash.frameAnimation2.isRunning());
		assertTrue(splash.frameAnimation3.isRunning());
	}

	@Test
	public void start_opensThePictureMenu() {
		Splash splash = launch().get();
		splash.findViewById(R.id.start).performClick();
		assertEquals(SelectImage.class.getName(), Play.started(splash));
	}

	@Test
	public void sound_flipsTheFourFlagsAndTheButton() {
		// The flag is static and outlives other tests, so it is reset to a known starting value.
		Splash.soundEnable = true;
		Splash splash = launch().get();
		splash.sound.performClick();
		// One click turns all four flags off together. The second click turns them back on.
		assertFalse(Splash.soundEnable || SelectImage.var_for_sound || GameOver.for_sound
				|| MainGamePanel._sound);
		assertEquals(R.drawable.soundoff, shadowOf(splash.sound.getBackground()).getCreatedFromResId());
		splash.sound.performClick();
		assertTrue(Splash.soundEnable && SelectImage.var_for_sound && GameOver.for_sound
				&& MainGamePanel._sound);
		assertEquals(R.drawable.soundon, shadowOf(splash.sound.getBackground()).getCreatedFromResId());
	}

	@Test
	public void back_opensTheMoreAppsDialog() {
		Splash splash = launch().get();
		splash.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		dialog.findViewById(R.id.moreAppId).performClick();
		Intent more = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example-Developer",
				more.getDataString());
		dialog.findViewById(R.id.rateBtn).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=puzzle.drag.princess",
				shadowOf(splash).getNextStartedActivity().getDataString());

		// Exit ends the process: the exit is refused here so that the test JVM goes on.
		System.setSecurityManager(new SecurityManager() {
			// Allows every other check, so only the exit is refused.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// The exception leaves the click before the process ends, and the catch below
				// takes it.
				throw new SecurityException("exit " + status);
			}
		});
		try {
			dialog.findViewById(R.id.exitBtn).performClick();
			// Reached only if the click returned without trying to exit.
			fail("exit did not end the process");
		} catch (SecurityException expected) {
		} finally {
			// Restored in finally so the refusing manager never reaches other tests.
			System.setSecurityManager(null);
		}
		// The home intent, the finish and the closed dialog all come before the exit attempt.
		Intent home = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(splash.isFinishing());
		assertFalse(dialog.isShowing());
	}
}
