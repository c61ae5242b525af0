/*
 * Lets Unity code show a native Android dialog for changing the in-game background. getImage
 * fetches a lazily created singleton, whose TakeImageGallery posts the dialog to the UI thread and
 * returns immediately. Any outcome arrives later, through the activity's result callback or a
 * Unity message.
 */
package com.support.androidk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class TakeImage {

	/**
	 * Created on the first getInstance call without synchronization.
	 */
	private static TakeImage _instance;
	int REQUEST_CAMERA = 0;

	/**
	 * Request code for startActivityForResult, so the activity's result handler can tell this
	 * picker's reply apart.
	 */
	int SELECT_FILE = 1;
	
	public static TakeImage getInstance(){
		if (_instance == null) {
			_instance = new TakeImage();
		}
		return _instance;
	}
	public static String getImage()
	{
		return getInstance().TakeImageGallery();
	}
	public String TakeImageGallery() {
		final Activity activity = UnityPlayer.currentActivity;
	        // Dialogs must be built on the UI thread, and calls from Unity arrive on another
	        // thread.
	        activity.runOnUiThread(new Runnable() {   
	        	@Override
	                public void run() {
	        		
    	        		final CharSequence[] items = { "Chọn hình từ Library", "Cài mặc định", "Thoát" };

    	        		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    	        		builder.setTitle("Đổi hình nền trong game");
    	        		builder.setItems(items, new DialogInterface.OnClickListener() {
    	        		    @Override
    	        		    public void onClick(DialogInterface dialog, int item) {
	        		        	// Choices are matched by label text, so editing a label in items
	        		        	// needs the same edit here.
	        		        	if (items[item].equals("Chọn hình từ Library")) {
	        		            
	        		        		Intent intent = new Intent();
	        		        		intent.setAction("androidnativeactions.Router");                                      
	        		        		activity.startActivityForResult(Intent.createChooser(intent, "Chọn hình"), SELECT_FILE);   
	        		        
	        		        } else if (items[item].equals("Cài mặc định")) {
	        		            UnityPlayer.UnitySendMessage("UIMainMenuController", "OnSubmit", "");
	        		            dialog.dismiss();
	        		        } else if (items[item].equals("Thoát")) {
	        		            dialog.dismiss();
	        		        }
	        		    }
	        		});           		
	        		builder.show();
        	}
        });
	    // Returned before the user chooses anything, so it carries no selection.
	    return "ok";
	}	
}
