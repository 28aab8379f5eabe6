/*
 * Builds a progress dialog through ManagedDialog. create makes a ProgressDialog from the stored
 * style, message and flags. prepare applies them again, plus cancel-on-touch-outside, so setter
 * changes take effect on the next showing.
 */
package com.tormenex.licai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.protocol.ManagedDialog;

public class HBProgressDialog extends ManagedDialog {
	private String message;
	private boolean indeterminate;
	private boolean cancelable;
	private boolean cancelTouchOut;
	private int progressStyle;
	
	public HBProgressDialog(Activity activity, int dialogId,
			int res) {
		super(activity, dialogId);
		// Defaults to spinner style, not indeterminate and cancelable. cancelTouchOut stays false.
		this.message = (String) activity.getString(res);
		this.progressStyle = ProgressDialog.STYLE_SPINNER;
		this.indeterminate = false;
		this.cancelable = true;
	}
	
	public void setmMessage(String mMessage) {
		this.message = mMessage;
	}

	public void setmProgressStyle(int mProgressStyle) {
		this.progressStyle = mProgressStyle;
	}



	public HBProgressDialog(BaseDialogActivity activity, int dialogId,
			int res, int progressStyle, boolean indeterminate, boolean cancelable) {
		super(activity, dialogId);
		this.message = (String) activity.getString(res);
		this.progressStyle = progressStyle;
		this.indeterminate = indeterminate;
		this.cancelable = cancelable;
	}

	@Override
	public Dialog create() {
		ProgressDialog pd = new ProgressDialog(mActivity);
		pd.setProgressStyle(progressStyle);
		pd.setMessage(message);
		pd.setIndeterminate(indeterminate);
		pd.setCancelable(cancelable);
		
		return pd;
	}

	@Override
	public void prepare(Dialog dialog) {
		ProgressDialog pd = (ProgressDialog) dialog;
		pd.setProgressStyle(progressStyle);
		pd.setMessage(message);
		pd.setIndeterminate(indeterminate);
		pd.setCancelable(cancelable);
		// Only prepare applies this flag; create leaves the ProgressDialog's own default.
		pd.setCanceledOnTouchOutside(cancelTouchOut);
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}
	
	public void setCancelTouchOut(boolean cancelTouchOut) {
		this.cancelTouchOut = cancelTouchOut;
	}
	
	
}
