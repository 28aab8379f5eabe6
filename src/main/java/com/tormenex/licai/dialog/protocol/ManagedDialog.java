/*
 * Base IDialogProtocol that keeps an Activity and an id. It routes show and dismiss through the
 * Activity's managed-dialog calls, leaving create and prepare to subclasses. The Activity then
 * asks its onCreateDialog and onPrepareDialog hooks for this id.
 */
package com.tormenex.licai.dialog.protocol;

import android.app.Activity;

public abstract class ManagedDialog implements IDialogProtocol {

	protected Activity mActivity;
	
	private int dialogId;
	
	public ManagedDialog(Activity activity, int id) {
		mActivity = activity;
		dialogId = id;
	}
	
	public int getDialogId() {
		return dialogId;
	}
	
	public void show() {
		// The Activity creates the dialog on first use for this id and reuses it afterwards,
		// preparing it before each display.
		mActivity.showDialog(dialogId);
	}
	
	public void dismiss() {
		// Android throws IllegalArgumentException if no dialog with this id was ever shown through
		// showDialog.
		mActivity.dismissDialog(dialogId);
	}
}
