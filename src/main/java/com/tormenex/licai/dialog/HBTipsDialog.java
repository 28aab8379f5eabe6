/*
 * Shows a message dialog with one OK button. prepare copies in the current message before each
 * showing, so setMessage takes effect the next time it opens.
 */
package com.tormenex.licai.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.tormenex.licai.dialog.protocol.ManagedDialog;

public class HBTipsDialog extends ManagedDialog {
	private String message;
	public HBTipsDialog(Activity activity, int dialogId, String message) {
		super(activity, dialogId);
		this.message = message;
	}
	
	
	@Override
	public Dialog create() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setMessage(message);
		// Even with a null listener the button closes the dialog, because AlertDialog dismisses
		// itself after a button click.
		builder.setPositiveButton(android.R.string.ok, null);
		
		return builder.create();
	}

	@Override
	public void prepare(Dialog d) {
		AlertDialog ad = (AlertDialog) d;
		ad.setMessage(message);
	}
	
	public void setMessage(String message) {
		this.message = message;
	}

}
