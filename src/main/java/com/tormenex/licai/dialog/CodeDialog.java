/*
 * Shows a verification-code dialog with mobile and code inputs, a resend area that swaps a text
 * for a progress bar, and cancel and commit buttons. All three tappable views share one click
 * listener. Callers drive the resend area with sendCode and then either sendSuccess or sendFailed.
 * sendSuccess resets the counter to 60 and schedules countdownTask on the code input one second
 * later. dismiss and setOnDismissListener both cancel that task and restore the resend area.
 * Public static accessors expose the private fields of a passed-in dialog.
 */
package com.tormenex.licai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.views.HBEditText;

import unnamed.CodeDialogClickListener;
import unnamed.CodeDialogCountdownRunnable;

public class CodeDialog extends Dialog {
	/**
	 * Reset to 60 on every successful send. It is lowered through decreaseCountdown by the
	 * countdown task.
	 */
	private int countdown = 60;
	private ProgressBar progressBar;
	private HBEditText codeInput,mobileInput;
	private RelativeLayout resendLayout;
	private TextView sendText;
	private Context  context;
	private int layoutId;
	private AQuery query;
	private CodeDialogInterface dialogListener;
	
	public static int getCountdown(CodeDialog dialog) {
		return dialog.countdown;
	}
	
	/**
	 * Subtracts and returns the new value: with countdown at 60 and an amount of 1, it returns 59.
	 */
	public static int decreaseCountdown(CodeDialog dialog, int amount) {
		return dialog.countdown -= amount;
	}
	
	public static TextView getSendText(CodeDialog dialog) {
		return dialog.sendText;
	}
	
	public static ProgressBar getProgressBar(CodeDialog dialog) {
		return dialog.progressBar;
	}
	
	public static Runnable getCountdownTask(CodeDialog dialog) {
		return dialog.countdownTask;
	}
	
	public static HBEditText getCodeInput(CodeDialog dialog) {
		return dialog.codeInput;
	}
	
	public static RelativeLayout getResendLayout(CodeDialog dialog) {
		return dialog.resendLayout;
	}
	
	public static Context getContext(CodeDialog dialog) {
		return dialog.context;
	}
	
	public static CodeDialogInterface getDialogListener(CodeDialog dialog) {
		return dialog.dialogListener;
	}
	
	/**
	 * Uses view_code_dialog, the layout that holds the views initView binds.
	 */
	public CodeDialog(Context context) {
		this(context, R.layout.view_code_dialog);
	}
	
	public CodeDialog(Context context, int layoutId) {
		super(context, R.style.dialog);
		this.context = context;
		this.layoutId = layoutId;
		// Field initializers run after super returns and before this line, so clickListener and
		// countdownTask are already set when initView binds them.
		initView();
	}

	public CodeDialog(Context context, int theme, int layoutId) {
		super(context, theme);
		this.context = context;
		this.layoutId = layoutId;
		initView();
	}
	
	protected void initView() {
		// Resizes the window around the soft keyboard and asks for the keyboard to show when the
		// dialog opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// setContentView has to run before the findViewById calls below, because they search the
		// dialog's content.
		View view = LayoutInflater.from(context).inflate(layoutId, null);
		setContentView(view);

		codeInput = (HBEditText) findViewById(R.id.et_captcha_code);
		mobileInput = (HBEditText) findViewById(R.id.fpwd_mobile);
		resendLayout = (RelativeLayout) findViewById(R.id.rl_resend_layout);
		sendText = (TextView)findViewById(R.id.tv_resend_txt);
		progressBar = (ProgressBar) findViewById(R.id.pb_resend_progressbar);

		query = new AQuery(view);
		// The resend area, cancel and commit views all get the same listener instance.
		query.id(R.id.rl_resend_layout).clicked(clickListener)
				.id(R.id.tv_dialog_tv_cancel).clicked(clickListener)
				.id(R.id.tv_dialog_tv_commit).clicked(clickListener);
	}

	private final Runnable countdownTask = new CodeDialogCountdownRunnable(this);
	
	/**
	 * 
	 * 获取验证码成功后调用改方法. 开始倒计时.
	 * 
	 */
	public void sendSuccess() {
		countdown = 60;
		// postDelayed on the code input runs the task on the UI thread after 1000 ms.
		codeInput.postDelayed(countdownTask, 1000);
	}

	/**
	 * 
	 * 获取验证码失败后调用改方法. 恢复数据.
	 * 
	 */
	public void sendFailed(Result result) {
		sendText.setText(R.string.repeat_validate_code);
		progressBar.setVisibility(View.GONE);
		sendText.setVisibility(View.VISIBLE);
		resendLayout.setEnabled(true);
		// Removes any pending countdown step so that it cannot change the resend area after this
		// reset.
		codeInput.removeCallbacks(countdownTask);
		
		// The cast requires the dialog's context to be an Activity.
		Toast.makeText(context,result.getMsg((Activity) context).toString(), Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 
	 * 点击获取验证码开始.
	 * 
	 */
	public void sendCode() {
		progressBar.setVisibility(View.VISIBLE);
		sendText.setVisibility(View.GONE);
		// The resend area stays disabled until sendFailed, dismiss or setOnDismissListener enables
		// it again.
		resendLayout.setEnabled(false);
	}

	@Override
	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		// Performs the same reset as dismiss each time a listener is registered, but keeps the
		// typed text.
		codeInput.removeCallbacks(countdownTask);
		sendText.setText(R.string.register_send_verify);
		progressBar.setVisibility(View.GONE);
		sendText.setVisibility(View.VISIBLE);
		resendLayout.setEnabled(true);
		super.setOnDismissListener(listener);
	}
	
	@Override
	public void dismiss() {
		// Both inputs are cleared before the base dismiss runs, so the next showing starts empty.
		mobileInput.setText("");
		codeInput.setText("");
		codeInput.removeCallbacks(countdownTask);
		sendText.setText(R.string.register_send_verify);
		progressBar.setVisibility(View.GONE);
		sendText.setVisibility(View.VISIBLE);
		resendLayout.setEnabled(true);
		super.dismiss();
	}
	
	public void setCodeDialogInterface(CodeDialogInterface cdInterface){
		this.dialogListener = cdInterface;
	}
	
	private View.OnClickListener clickListener = new CodeDialogClickListener(this);
	
	public String getMobile(){
		// Returns "" instead of null when the field has no text.
		return TextUtils.isEmpty(mobileInput.getText()) ? "" : mobileInput.getText().toString();
	}
	
	public String getCode(){
		return TextUtils.isEmpty(codeInput.getText()) ? "" : codeInput.getText().toString();
	}

	/**
	 * Callbacks for asking for a code and for submitting the mobile number together with the
	 * entered code.
	 */
	public interface CodeDialogInterface{
		public void sendverify();

		public void commit(String mobile,String code);
	}
}
