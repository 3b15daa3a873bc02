/*
 * Robolectric test that starts a node stub server on port 8765, launches AppActivity, waits for a
 * dialog, presses its negative button and checks that a view intent carries the packet URL.
 */
package org.cocos2dx.XYJGame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void acceptHandsPacketToSystem() throws Exception {
		String packet = "http://update.example/9.apk";
		Process server = new ProcessBuilder("node", "stubs/update-server.js", "8765", "ddqk-update-key", "9", packet).start();
		try {
			// read blocks until the stub prints anything, which serves as a ready signal before
			// the activity starts.
			server.getInputStream().read();
			AppActivity activity = Robolectric.setupActivity(AppActivity.class);
			// Polls up to 100 times at 50 ms each, about five seconds, idling the main looper so
			// posted work can show the dialog.
			for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
				Thread.sleep(50);
				ShadowLooper.idleMainLooper();
			}
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			ShadowLooper.idleMainLooper();
			assertEquals(packet, shadowOf(activity).getNextStartedActivity().getDataString());
		} finally {
			// Kills the stub even when no dialog appeared and the click line threw on null.
			server.destroy();
		}
	}
}
