// Stand-in for Unity's player class: the game's Unity supplies the real one.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	// Unity's player sets it to its activity; here whoever plays Unity's part sets it.
	public static Activity currentActivity;

	// Logs what Unity would hand to the game object
	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Unlike Unity, which delivers the message to the named game object's method, nothing is
		// delivered here; tests read the log line instead.
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
