/*
 * Prompts for a password in the fixed dialog_verify_password layout. The caller can set the title,
 * button texts and cancel visibility, reads the entry with getString and can wipe it with
 * cleanEdit. The buttons use the same confirm and cancel ids as PersonalConfirmDialog, and one
 * listener serves both.
 */
package com.tormenex.licai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.views.HBEditText;

public class VerifyPasswordDialog extends Dialog {
	private AQuery query;
	private View.OnClickListener clickListener;

	public VerifyPasswordDialog(Context context) {
		super(context, R.style.MyDialog);
		getWindow().setWindowAnimations(R.style.MyDialogAnim);
		initView(context, LayoutInflater.from(context).inflate(
				R.layout.dialog_verify_password, null));
	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		query.id(R.id.dialog_verify_password_title).text(title);
	}

	/**
	 * 设置取消按钮文字
	 * 
	 * @param cancel
	 */
	public void setCancelText(String cancel) {
		// The button ids are the dialog_confirm ones, so this layout must declare those ids for
		// the text and listener calls to reach its buttons.
		query.id(R.id.dialog_confirm_cancel_btn).text(cancel);
	}

	/**
	 * 设置确定按钮文字
	 * 
	 * @param confirm
	 */
	public void setConfirmText(String confirm) {
		query.id(R.id.dialog_confirm_confirm_btn).text(confirm);
	}

	/**
	 * 设置点击监听
	 * 
	 * @param clickListener
	 */
	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		bindClickListeners();
	}

	private void bindClickListeners() {
		query.id(R.id.dialog_confirm_cancel_btn).clicked(clickListener)
				.id(R.id.dialog_confirm_confirm_btn).clicked(clickListener);

	}

	private void initView(Context context, View view) {
		setContentView(view);
		setCanceledOnTouchOutside(false);// 屏幕上面无用
		query = new AQuery(view);
		Window dialogWin = getWindow();
		WindowManager.LayoutParams lp = dialogWin.getAttributes();
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER;
		dialogWin.setAttributes(lp);
	}

	/**
	 * Describe:是否使用取消button
	 * */
	public void isHasCancelBtn(boolean hasCancel) {
		query.id(R.id.dialog_confirm_cancel_btn).visibility(
				hasCancel ? View.VISIBLE : View.GONE);
	}

	public String getString() {
		// 华丽的强转
		HBEditText edit = (HBEditText) query
				.id(R.id.dialog_verify_password_edit).getView();
		// Reads from the inner field that getEdit returns; it gives an empty string when nothing
		// has been typed.
		return edit.getEdit().getText().toString();
	}

	/**
	 * Only delegates to Dialog; behaviour is unchanged.
	 */
	@Override
	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		super.setOnDismissListener(listener);
	}
	/**
	 * Describe:清空密码输入框
	 * */
	public void cleanEdit(){
		// 华丽的强转
		HBEditText edit = (HBEditText) query
				.id(R.id.dialog_verify_password_edit).getView();
		// Empties the same inner field that getString reads, so a later getString returns "".
		edit.getEdit().setText("");
	}

}
