/*
 * Shows a full-width dialog pinned to the top of the window, with one HBEditText field and a
 * confirm button, and lets callers adjust the field and read its text. The confirm button's click
 * goes to a DialogButtonListener built with this dialog. Callers register an
 * OnDialogClickListener, which can be read back through getDialogClickListener.
 */
package com.tormenex.licai.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.views.HBEditText;

import unnamed.DialogButtonListener;

public class LBInviteMobileDialog extends Dialog {

	private AQuery query;
	private TextView confirmButton;
	private OnDialogClickListener dialogClickListener;

    public OnDialogClickListener getDialogClickListener(){
        return dialogClickListener;
    }
    
    public void setOnDialogClickListener(OnDialogClickListener dialogClickListener){
        this.dialogClickListener = dialogClickListener;
    }

	private HBEditText inputView;
    private View.OnClickListener buttonClickListener = new DialogButtonListener(this);

	/**
	 * setupContent must run before bindClickListeners, because query is only created inside
	 * setupContent.
	 */
	public LBInviteMobileDialog(Context context) {
		super(context, R.style.hb_dialog);
		setupContent(context);
		bindClickListeners();
	}

	private void bindClickListeners(){
		query.id(R.id.tv_btn_confirm).clicked(buttonClickListener);
	}

	private void setupContent(Context context) {
	    LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dialog_invite_mobile, null);
		inputView = (HBEditText) view.findViewById(R.id.et_mobile);
		confirmButton = (TextView) view.findViewById(R.id.tv_btn_confirm);
		setContentView(view);
		// Touching outside does not close the dialog, so it is left only through its own buttons
		// or back handling.
		setCanceledOnTouchOutside(false);
		query = new AQuery(view);
		Window window = getWindow();
		// The window is stretched to the full screen width, as tall as its content, and anchored
		// to the top edge.
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.TOP;
		window.setAttributes(params);
	}

	public String getEditText(){
	    // Returns "" rather than null when the field is empty.
	    return !TextUtils.isEmpty(inputView.getText()) ? inputView.getText().toString() : "";
	}
	
	public void setHint(String text){
	    inputView.getEdit().setHint(text);
	}
	public void setTitle(String text){
	    inputView.setLabel(text);
	}
	
	public void hideLable(){
	    inputView.hideLable();
	}
	
	public void setInputPasswordType(){
	    inputView.setInputMethodPassword();
	}
	public HBEditText getmEditText() {
		return inputView;
	}

	public interface OnDialogClickListener {
		public void onConfirm();
	}
}
