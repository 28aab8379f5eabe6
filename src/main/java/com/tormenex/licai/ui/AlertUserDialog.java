/*
 * A full-width, centered confirmation dialog that inflates its layout once in the constructor and
 * routes both the submit and the cancel button to one shared click listener built around this
 * dialog. Callers hand in an AlertUserDialogInterface through the setter, and code outside the
 * class reads that private field only through the static getDialogListener, so the interface has
 * to be set before a button press if the press is to reach it.
 */
package com.tormenex.licai.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.tormenex.licai.R;

import unnamed.AlertUserDialogClickListener;

public class AlertUserDialog extends Dialog {

	/**
	 * Built during field initialization, which runs before the constructor body, so it already
	 * exists when bindListener attaches it.
	 */
	private View.OnClickListener mListener = new AlertUserDialogClickListener(this);

	private AlertUserDialogInterface dialogListener;

	private AQuery aq;

	public AlertUserDialog(Context context) {
		super(context, R.style.HB_Dialog);
		getWindow().setWindowAnimations(R.style.animinandout);
		initView(context);
		// Has to follow initView, which assigns aq; bound any earlier, the AQuery calls would hit
		// a null field.
		bindListener();
	}

	private void bindListener() {
		aq.id(R.id.submit_create_order).clicked(mListener).id(R.id.btn_onCancel)
				.clicked(mListener);
	}

	private void initView(Context context) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.layout_dialog_alert_uset, null);
		setContentView(v);
		// Touches outside the window do not cancel the dialog, so it closes through its buttons or
		// explicit calls.
		this.setCanceledOnTouchOutside(false);
		aq = new AQuery(v);

		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// MATCH_PARENT width with WRAP_CONTENT height makes the window span the screen and size to
		// its content vertically; the attributes are applied after setContentView.
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}

	public void setAlertUserDialogInterface(
			AlertUserDialogInterface dialogListener) {
		this.dialogListener = dialogListener;
	}

	public void setTitle(String title){
	}

	public void setContent(String content){
		aq.id(R.id.tv_alert_content).text(content);
	}

	/**
	 * Static so outside code can reach the private listener; returns null if
	 * setAlertUserDialogInterface was never called.
	 */
	public static	AlertUserDialogInterface getDialogListener(AlertUserDialog dialog) {
		return dialog.dialogListener;
	}

	public interface AlertUserDialogInterface {

	    public void agree();

	    public void cancel();
	}
}
