/*
 * Shows a centred confirm dialog built from a layout id the caller passes in, and lets callers set
 * the title, content and button texts and show or hide the title and cancel button. The
 * constructor inflates the layout and creates the AQuery wrapper that every setter uses. The
 * layout is therefore expected to carry the title, content, cancel and confirm ids these methods
 * look up. Both buttons share one listener, so the handler tells them apart by the clicked view's
 * id.
 */
package com.tormenex.licai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.tormenex.licai.R;

public class PersonalConfirmDialog extends Dialog{
	/**
	 * Bound to the inflated root in initView; every setter runs its lookups through it, so it must
	 * be set before any setter is called.
	 */
	private AQuery query;
	private View.OnClickListener clickListener;

	public PersonalConfirmDialog(Context context, int dialogView) {
		super(context, R.style.MyDialog);
		getWindow().setWindowAnimations(R.style.MyDialogAnim);
		initView(context, dialogView);
	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		query.id(R.id.dialog_confirm_title_text).text(title);
	}

	public void setContentString(String string) {
		query.id(R.id.dialog_confirm_content).text(string);
	}
	
	public void setContentSpanned(Spanned string) {
		query.id(R.id.dialog_confirm_content).text(string);
	}
	
	/**
	 * 设置取消按钮文字
	 * 
	 * @param cancel
	 */
	public void setCancelText(String cancel) {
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
		// Calling this again replaces the listener on both buttons, since binding runs again with
		// the new value.
		this.clickListener = clickListener;
		bindClickListeners();
	}

	private void bindClickListeners() {
		query.id(R.id.dialog_confirm_cancel_btn).clicked(clickListener)
				.id(R.id.dialog_confirm_confirm_btn).clicked(clickListener);

	}

	private void initView(Context context, int dialogView) {
		// Inflated with a null parent, so the root's XML layout params are not applied; the window
		// is sized below instead.
		View view = LayoutInflater.from(context).inflate(dialogView, null);
		setContentView(view);
		setCanceledOnTouchOutside(false);// 屏幕上面无用
		query = new AQuery(view);
		Window dialogWin = getWindow();
		WindowManager.LayoutParams lp = dialogWin.getAttributes();
		// Only height and gravity change; the width stays as the MyDialog theme's window gives it.
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER;
		dialogWin.setAttributes(lp);
	}
	
	/**
	 * Describe:是否使用取消button
	 * */
	public void isHasCancelBtn(boolean hasCancel){
		// GONE rather than INVISIBLE, so a hidden cancel button takes no space and the confirm
		// button can take its place.
		query.id(R.id.dialog_confirm_cancel_btn).visibility(hasCancel ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * Describe:是否使用title
	 * */
	public void hasTitle(boolean hasTitle){
		query.id(R.id.dialog_confirm_title_text).visibility(hasTitle ? View.VISIBLE : View.GONE);
	}

}
