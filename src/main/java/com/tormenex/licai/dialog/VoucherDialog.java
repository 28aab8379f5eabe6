/*
 * Shows a centred voucher dialog from a layout id the caller passes in. It has settable title,
 * content, button texts and a separator view whose background and visibility can change. The
 * constructor inflates the layout and creates the AQuery wrapper that all setters use. The layout
 * must therefore hold the dialog_voucher ids and the dialog_roll cancel and roll button ids.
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

public class VoucherDialog extends Dialog {
	private AQuery query;
	private View.OnClickListener clickListener;

	public VoucherDialog(Context context, int dialogView) {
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
		query.id(R.id.dialog_voucher_title).text(title);
	}

	/**
	 * 设置内容
	 * 
	 * @param content
	 */
	public void setContentString(String content) {
		query.id(R.id.dialog_voucher_content).text(content);
	}

	public void setContentSpanned(Spanned content) {
		query.id(R.id.dialog_voucher_content).text(content);
	}
	
	/**
	 * Describe:设置view的背景颜色
	 * */
	public void setLineViewColor(int color){
		// The int is handed to AQuery's background call on the separator view under the title.
		query.id(R.id.dialog_voucher_line_view).background(color);
	}

	/**
	 * 设置取消按钮文字
	 * 
	 * @param cancel
	 */
	public void setCancelText(String cancel) {
		// The buttons are looked up by RollDialog's dialog_roll ids, so any layout passed in must
		// reuse those ids.
		query.id(R.id.dialog_roll_cancel_btn).text(cancel);
	}

	/**
	 * 设置确定按钮文字
	 * 
	 * @param confirm
	 */
	public void setConfirmText(String confirm) {
		query.id(R.id.dialog_roll_roll_btn).text(confirm);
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
		// One listener serves both buttons; the handler tells cancel from confirm by view id.
		query.id(R.id.dialog_roll_cancel_btn).clicked(clickListener)
				.id(R.id.dialog_roll_roll_btn).clicked(clickListener);

	}

	private void initView(Context context, int dialogView) {
		View view = LayoutInflater.from(context).inflate(dialogView, null);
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
		query.id(R.id.dialog_roll_cancel_btn).visibility(
				hasCancel ? View.VISIBLE : View.GONE);
	}

	/**
	 * Describe:是否使用line view
	 * */
	public void hasLine(boolean hasSep) {
		// GONE removes the separator's space, so the title and content close up.
		query.id(R.id.dialog_voucher_line_view).visibility(
				hasSep ? View.VISIBLE : View.GONE);
	}

	/**
	 * Describe:是否使用title
	 * */
	public void hasTitle(boolean hasTitle) {
		query.id(R.id.dialog_voucher_title).visibility(
				hasTitle ? View.VISIBLE : View.GONE);
	}

}
