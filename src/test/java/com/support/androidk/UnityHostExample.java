/*
 * Prints rather than asserts: it walks through one menu choice and writes each step to standard
 * output, so a run shows what that item does.
 */
package com.support.androidk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

// Plays Unity's part: sets the activity, calls getImage() as the game's script does and taps item -Dpick
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() {
		// Sends android.util.Log output to the console, so the stub's UnitySendMessage log line
		// shows up.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		System.out.println("getImage() returned " + TakeImage.getImage());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println(shadowOf(dialog).getTitle() + " " + Arrays.toString(shadowOf(dialog).getItems()));
		// Integer.getInteger reads the system property pick and falls back to 2 when it is missing
		// or not a number, so running with -Dpick=0 shows the chooser.
		int pick = Integer.getInteger("pick", 2);
		System.out.println("Tap " + pick);
		shadowOf(dialog).clickOnItem(pick);
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// This is null when the tapped item started nothing for result, as the tests show for
		// items 1 and 2.
		if (started != null) {
			Intent wrapped = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
			System.out.println("Started for result: " + started.intent.getAction() + " for " + wrapped.getAction() + ", request code " + started.requestCode);
		}
		System.out.println("Dialog showing: " + dialog.isShowing());
	}
}
