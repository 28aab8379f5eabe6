/*
 * Builds a confirm dialog through ManagedDialog. create makes an AlertDialog with an optional
 * title, a message and up to two buttons. prepare sets the message, the cancelable flag and the
 * window animation again before each showing. Setters only change stored values, which the next
 * prepare applies.
 */
package com.tormenex.licai.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.protocol.EmptyOnClickListener;
import com.tormenex.licai.dialog.protocol.ManagedDialog;

public class HBConfirmDialog extends ManagedDialog {

	private String message;
	
	/**
	 * Defaults to false, so prepare makes the dialog non-cancelable unless setCancelable(true) was
	 * called.
	 */
	private boolean cancelable;
	
	/**
	 * Starts as an EmptyOnClickListener so that a null argument still leaves a listener in place,
	 * because only non-null replacements are accepted.
	 */
	private DialogInterface.OnClickListener positiveListener = new EmptyOnClickListener();
	
	private DialogInterface.OnClickListener negativeListener = new EmptyOnClickListener();
	private String title;
	private int positiveTextRes;
	private int negativeTextRes;
	
	public HBConfirmDialog(BaseDialogActivity activity, int dialogId,
			String message, DialogInterface.OnClickListener positiveListener,
			DialogInterface.OnClickListener negativeListener) {
		// Supplies the platform's OK and Cancel strings as the button texts.
		this(activity, dialogId, message, android.R.string.ok, positiveListener, android.R.string.cancel, negativeListener);
	}
	
	public HBConfirmDialog(Activity activity, int dialogId, 
			String message, int positiveText,
			DialogInterface.OnClickListener positiveListener,
			int negativeText,
			DialogInterface.OnClickListener negativeListener) {
		this(activity, dialogId, null, message, positiveText, positiveListener, negativeText, negativeListener);
	}
	
	public HBConfirmDialog(Activity activity, int dialogId, String title,
			String message, int positiveText,
			DialogInterface.OnClickListener positiveListener, int negativeText,
			DialogInterface.OnClickListener negativeListener) {
		super(activity, dialogId);
		
		this.title = title;
		this.message = message;
		
		if (positiveListener != null)
			this.positiveListener = positiveListener;
		
		if (negativeListener != null)
			this.negativeListener = negativeListener;
		
		this.positiveTextRes = positiveText;
		this.negativeTextRes = negativeText;
	}

	@Override
	public Dialog create() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		
		// The title is applied only here, not in prepare. A null title means no title.
		if (title != null)
			builder.setTitle(title);
		
		builder.setMessage(message);
		// A text resource of 0 leaves that button out, so passing 0 for both gives a dialog
		// without buttons.
		if(positiveTextRes != 0)
			builder.setPositiveButton(positiveTextRes, positiveListener);
		if(negativeTextRes != 0)
			builder.setNegativeButton(negativeTextRes, negativeListener);
		
		AlertDialog ad = builder.create();
		return ad;
	}

	@Override
	public void prepare(Dialog d) {
		AlertDialog ad = (AlertDialog) d;
		ad.setMessage(message);
		ad.setCancelable(cancelable);
		
		ad.getWindow().setWindowAnimations(R.style.BottomInAndOut);
	}
	
	/**
	 * Returns this so that calls can be chained.
	 */
	public HBConfirmDialog setMessage(String message) {
		this.message = message;
		return this;
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	public void setPositiveListener(
			DialogInterface.OnClickListener positiveListener) {
		if (positiveListener != null)
			this.positiveListener = positiveListener;
	}
}
