/*
 * Shows the fixed dialog_roll layout, which sums up an outgoing amount split into a fee-free part
 * still being matched and a fee-charged part in invested debt, with an optional line for a voucher
 * used. The two setters fill the same three lines, each with its figures in red through
 * Html.fromHtml. The setter without a voucher argument hides the voucher line; the other fills it
 * and shows it again. The cancel and roll buttons share one listener set through setClickListener.
 */
package com.tormenex.licai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.tormenex.licai.R;

public class RollDialog extends Dialog {
	private AQuery query;
	private View.OnClickListener clickListener;

	public RollDialog(Context context) {
		super(context, R.style.MyDialog);
		getWindow().setWindowAnimations(R.style.MyDialogAnim);
		initView(context);
	}

	private void initView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_roll,
				null);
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
	 * Describe:设置转出金额及手续费
	 * */
	public void setAmountPundageNo(String turnOut, String free, String over,
			String free_service) {
		// Each value goes as-is between red font tags; for example, turnOut "100.00" renders
		// 转出100.00元 with 100.00 in red.
		query.id(R.id.dialog_roll_amount).text(
				Html.fromHtml("转出<font color=\"#ff5a5a\">" + turnOut + "</font>元"));
		query.id(R.id.dialog_roll_free).text(
				Html.fromHtml("其中撮合中金额<font color=\"#ff5a5a\">" + free
						+ "</font>元，免手续费"));
		query.id(R.id.dialog_roll_over).text(
				Html.fromHtml("其中在投债权<font color=\"#ff5a5a\">" + over
						+ "</font>元，手续费<font color=\"#ff5a5a\">" + free_service
						+ "</font>元"));
		// This variant has no voucher figure, so the line is made GONE and the dialog shrinks to
		// the three lines above.
		query.id(R.id.dialog_roll_used).getTextView().setVisibility(View.GONE);
	}

	/**
	 * Describe:设置转出金额、手续费及抵用券
	 * */
	public void setAmountPundage(String turnOut, String free, String over,
			String free_service, String used) {
		query.id(R.id.dialog_roll_amount).text(
				Html.fromHtml("转出<font color=\"#ff5a5a\">" + turnOut + "</font>元"));
		query.id(R.id.dialog_roll_free).text(
				Html.fromHtml("其中撮合中金额<font color=\"#ff5a5a\">" + free
						+ "</font>元，免手续费"));
		query.id(R.id.dialog_roll_over).text(
				Html.fromHtml("其中在投债权<font color=\"#ff5a5a\">" + over
						+ "</font>元，手续费<font color=\"#ff5a5a\">" + free_service
						+ "</font>元"));
		query.id(R.id.dialog_roll_used).text(
				Html.fromHtml("已使用<font color=\"#ff5a5a\">" + used + "</font>元抵用券"));
		// It is set VISIBLE explicitly because an earlier call to setAmountPundageNo on the same
		// dialog may have hidden it.
		query.id(R.id.dialog_roll_used).getTextView().setVisibility(View.VISIBLE);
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
		// AQuery's id() retargets the same chain, so one statement binds the listener to both
		// buttons.
		query.id(R.id.dialog_roll_cancel_btn).clicked(clickListener)
				.id(R.id.dialog_roll_roll_btn).clicked(clickListener);

	}

}
