/*
 * Drives TakeImage.getImage() as a Unity script would. Each test builds a fresh activity, hands it
 * over through UnityPlayer.currentActivity, takes the dialog getImage() shows and taps one item.
 * It then checks what followed: a chooser started for result, a message logged to Unity, or only
 * dismissal. open() fills the activity field, so tests read it only after open() or tap().
 */
package com.support.androidk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TakeImageTest {

	private Activity activity;

	// Plays Unity's part and opens the menu
	private AlertDialog open() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		// getImage() returns "ok" before anything is chosen; the choice is only acted on when an
		// item is tapped.
		assertEquals("ok", TakeImage.getImage());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private AlertDialog tap(int item) {
		AlertDialog dialog = open();
		// Items are tapped by index in the order showsMenu checks: 0 library, 1 default, 2 exit.
		shadowOf(dialog).clickOnItem(item);
		return dialog;
	}

	@Test
	public void showsMenu() {
		AlertDialog dialog = open();
		assertTrue(dialog.isShowing());
		assertEquals("Đổi hình nền trong game", shadowOf(dialog).getTitle().toString());
		assertArrayEquals(new CharSequence[] { "Chọn hình từ Library", "Cài mặc định", "Thoát" }, shadowOf(dialog).getItems());
	}

	@Test
	public void libraryStartsChooser() {
		tap(0);
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		assertEquals("Chọn hình", started.intent.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		// The chooser carries the real intent in EXTRA_INTENT, so its action is read from there.
		Intent wrapped = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("androidnativeactions.Router", wrapped.getAction());
	}

	@Test
	public void defaultSendsSubmit() {
		tap(1);
		// The stub logs UnitySendMessage under the tag "Unity" as object.method(message), so this
		// entry is a call to UIMainMenuController's OnSubmit.
		assertEquals("UIMainMenuController.OnSubmit()", ShadowLog.getLogsForTag("Unity").get(0).msg);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void closeDismisses() {
		assertFalse(tap(2).isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
	}
}
