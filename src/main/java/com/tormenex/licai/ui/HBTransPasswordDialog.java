/*
 * Builds a dialog around an HBEditText, plus a send-verification area with its own progress bar
 * and label that can be shown or hidden. The constructor inflates the view in initView and only
 * then wires clicks, because bindClicks needs the AQuery helper created there. The cancel, ok and
 * send-verify views share one TransPasswordClickListener built with this dialog. Callers register
 * an OnDialogClickListener, which that listener can read through getDialogClickListener.
 */
package com.tormenex.licai.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.views.HBEditText;

import unnamed.TransPasswordClickListener;

public class HBTransPasswordDialog extends Dialog{
	private AQuery queryHelper;

	private ProgressBar sendProgress;
	private TextView sendText;
	private RelativeLayout sendVerifyLayout;
	private HBEditText editText;
	/**
	 * Instance initializers run after super() and before the constructor body, so this listener
	 * exists by the time bindClicks uses it.
	 */
	private View.OnClickListener clickListener = new TransPasswordClickListener(this);

	private OnDialogClickListener dialogClickListener;

	public OnDialogClickListener getDialogClickListener() {
		return dialogClickListener;
	}

	public ProgressBar getmSendProgress() {
		return sendProgress;
	}

	public RelativeLayout getmSendVerifyBtn() {
		return sendVerifyLayout;
	}
	public TextView getmSendText() {
		return sendText;
	}


	public void setOnDialogClickListener(OnDialogClickListener listener) {
		this.dialogClickListener = listener;
	}

	public HBTransPasswordDialog(Context context) {
		/** 设置自定义dialog的样式 **/
		super(context, R.style.HB_Dialog);
		initView(context);
		bindClicks();
	}

	/**
	 * Each AQuery id() call selects a view, and the clicked() that follows applies to that view.
	 */
	private void bindClicks() {
		queryHelper.id(R.id.view_cancel_btn).clicked(clickListener)
		           .id(R.id.view_ok_btn).clicked(clickListener)
				   .id(R.id.view_send_verify_layout).clicked(clickListener);
	}

	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view =inflater.inflate(R.layout.hb_view_trans_password_dialog, null);
		editText=(HBEditText)view.findViewById(R.id.view_trans_password_ptv);
		sendVerifyLayout=(RelativeLayout)view.findViewById(R.id.view_send_verify_layout);
		sendText=(TextView)view.findViewById(R.id.view_bt_next);
		sendProgress=(ProgressBar)view.findViewById(R.id.view_pb_get_code);

		setContentView(view);
		// A touch outside does not close the dialog, but the back key still can, since the dialog
		// stays cancelable.
		this.setCanceledOnTouchOutside(false);
		this.queryHelper = new AQuery(view);
	}
	public String getEditText() {
		// An empty or null text gives an empty string rather than null.
		return TextUtils.isEmpty(editText.getText()) ? "" : editText.getText().toString();
	}
	public void setEditText(String text) {
		editText.setText(text);
	}

	public void setHint(String hint){
		// The hint goes on the inner field returned by getEdit, while setTitle changes the label.
		editText.getEdit().setHint(hint);
	}
	public void setTitle(String title){
		editText.setLabel(title);
	}
	public void hideLable(){
		editText.hideLable();
	}

	public void setDialogTitle(String title){
		queryHelper.id(R.id.view_title_desc).text(title);
	}
	public void setInputPasswordType(){
		editText.setInputMethodPassword();
	}
	public void VisbleButton(boolean flag){
		// GONE also frees the layout space; true restores the area.
		if(flag)
			sendVerifyLayout.setVisibility(View.VISIBLE);
		else
			sendVerifyLayout.setVisibility(View.GONE);

	}

	public HBEditText getmEditText() {
		return editText;
	}

	/**
	 * The dialog only stores this listener; other code reaches it through getDialogClickListener.
	 */
	public interface OnDialogClickListener {
		public void onConfirm();
		public void onCancel();
		public void onSendVerify();
	}

}
