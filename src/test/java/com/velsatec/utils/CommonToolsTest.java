/*
 * Robolectric tests for CommonTools that run each helper against the shadowed Android framework,
 * built from one activity and its application, and then check the clipboard, secure settings,
 * started intents, toasts, build hardware or app tasks.
 */
package com.velsatec.utils;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.provider.Settings.Secure;
import com.velsatec.mohe.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CommonToolsTest {
	Activity act = Robolectric.buildActivity(Activity.class).get();
	Application app = act.getApplication();

	@Test
	public void copy() {
		CommonTools.copy(app, "abc");
		assertEquals("abc", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
	}

	@Test
	public void getAndroidId() {
		Secure.putString(app.getContentResolver(), Secure.ANDROID_ID, "42");
		assertEquals("42", CommonTools.getAndroidId(act));
	}

	@Test
	public void openAppStory() {
		CommonTools.openAppStory(app);
		assertEquals("com.android.vending", Shadows.shadowOf(app).getNextStartedActivity().getPackage());
		// With activity checks on, a start request that no activity resolves fails, so the second
		// call must take the failure path and show the toast.
		Shadows.shadowOf(app).checkActivities(true);
		CommonTools.openAppStory(app);
		assertEquals(app.getString(R.string.open_app_story_failure), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void isEmulator() {
		assertFalse(CommonTools.isEmulator(app));
		ShadowBuild.setHardware("ranchu");
		assertTrue(CommonTools.isEmulator(app));
	}

	@Test
	public void exitApp() {
		var task = ShadowAppTask.newInstance();
		Shadows.shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(java.util.List.of(task));
		// Turns System.exit into a SecurityException that carries the status, so the test survives
		// and can read it. Other permission checks pass.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(java.security.Permission p) {}
			public void checkExit(int status) {
				System.setSecurityManager(null);
				throw new SecurityException("" + status);
			}
		});
		assertEquals("0", assertThrows(SecurityException.class, () -> CommonTools.exitApp(act)).getMessage());
		// Because exit throws, the task must already be finished and removed by then.
		assertTrue(Shadows.shadowOf(task).isFinishedAndRemoved());
	}
}
