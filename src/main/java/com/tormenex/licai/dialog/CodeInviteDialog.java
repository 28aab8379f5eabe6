/*
 * Shows an invite-code dialog built the same way as the verification-code dialog. It has mobile
 * and code inputs, a resend area that swaps a text for a progress bar, and cancel and commit
 * buttons that share one click listener. sendCode, then sendSuccess or sendFailed, drive the
 * resend area, and sendSuccess restarts the counter at 60 and schedules countdownTask one second
 * later. initView also relabels one field, hides a view picked by a numeric id, and changes the
 * mobile input's hint. Its callback interface carries only the code.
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

import unnamed.CodeInviteDialogClickListener;
import unnamed.CodeInviteDialogCountdownRunnable;

public class CodeInviteDialog extends Dialog {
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
	private CodeInviteDialogInterface dialogListener;
	
	public static int getCountdown(CodeInviteDialog dialog) {
		return dialog.countdown;
	}
	
	/**
	 * Subtracts and returns the new value: with countdown at 60 and an amount of 1, it returns 59.
	 */
	public static int decreaseCountdown(CodeInviteDialog dialog, int amount) {
		return dialog.countdown -= amount;
	}
	
	public static TextView getSendText(CodeInviteDialog dialog) {
		return dialog.sendText;
	}
	
	public static ProgressBar getProgressBar(CodeInviteDialog dialog) {
		return dialog.progressBar;
	}
	
	public static Runnable getCountdownTask(CodeInviteDialog dialog) {
		return dialog.countdownTask;
	}
	
	public static HBEditText getCodeInput(CodeInviteDialog dialog) {
		return dialog.codeInput;
	}
	
	public static RelativeLayout getResendLayout(CodeInviteDialog dialog) {
		return dialog.resendLayout;
	}
	
	public static Context getContext(CodeInviteDialog dialog) {
		return dialog.context;
	}
	
	public static CodeInviteDialogInterface getDialogListener(CodeInviteDialog dialog) {
		return dialog.dialogListener;
	}
	
	/**
	 * Uses view_code_dialog, the layout that holds the views initView binds.
	 */
	public CodeInviteDialog(Context context) {
		this(context, R.layout.view_code_dialog);
	}
	
	public CodeInviteDialog(Context context, int layoutId) {
		super(context, R.style.dialog);
		this.context = context;
		this.layoutId = layoutId;
		// clickListener and countdownTask are field initializers, which run before this call, so
		// initView can bind them.
		initView();
	}

	public CodeInviteDialog(Context context, int theme, int layoutId) {
		super(context, theme);
		this.context = context;
		this.layoutId = layoutId;
		initView();
	}
	
	protected void initView() {
		// Resizes the window around the soft keyboard and asks for the keyboard to appear when the
		// dialog opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		View view = LayoutInflater.from(context).inflate(layoutId, null);
		// The findViewById calls below search this content, so they must come after
		// setContentView.
		setContentView(view);

		codeInput = (HBEditText) findViewById(R.id.et_captcha_code);
		mobileInput = (HBEditText) findViewById(R.id.fpwd_mobile);
		resendLayout = (RelativeLayout) findViewById(R.id.rl_resend_layout);
		sendText = (TextView)findViewById(R.id.tv_resend_txt);
		progressBar = (ProgressBar) findViewById(R.id.pb_resend_progressbar);

		query = new AQuery(view);
		// Binds the shared listener to the resend, cancel and commit views, sets the label text,
		// and hides the view with the numeric id given here.
		query.id(R.id.rl_resend_layout).clicked(clickListener)
				.id(R.id.tv_dialog_tv_cancel).clicked(clickListener)
				.id(R.id.tv_dialog_tv_commit).clicked(clickListener)
				.id(R.id.et_dialog_user_mail).text(R.string.dialog_invite_name)
				.id(2131362541).visibility(View.GONE);
		// The mobile input's hint comes from payment_hx rather than from the layout.
		mobileInput.setTextHint(R.string.payment_hx);
	}

	private final Runnable countdownTask = new CodeInviteDialogCountdownRunnable(this);
	
	/**
	 * 
	 * 获取验证码成功后调用改方法. 开始倒计时.
	 * 
	 */
	public void sendSuccess() {
		countdown = 60;
		// The task runs on the UI thread, posted through the code input, after 1000 ms.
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
		// Removes any pending countdown step so that it cannot undo this reset.
		codeInput.removeCallbacks(countdownTask);
		
		// The cast requires the context to be an Activity.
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
		// The resend area stays disabled until sendFailed, dismiss or setOnDismissListener
		// re-enables it.
		resendLayout.setEnabled(false);
	}

	@Override
	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		// Resets the resend area each time a listener is registered, but leaves the inputs' text
		// alone.
		codeInput.removeCallbacks(countdownTask);
		sendText.setText(R.string.register_send_verify);
		progressBar.setVisibility(View.GONE);
		sendText.setVisibility(View.VISIBLE);
		resendLayout.setEnabled(true);
		super.setOnDismissListener(listener);
	}
	
	@Override
	public void dismiss() {
		// Clears both inputs before the base dismiss, so the next showing starts empty.
		mobileInput.setText("");
		codeInput.setText("");
		codeInput.removeCallbacks(countdownTask);
		sendText.setText(R.string.register_send_verify);
		progressBar.setVisibility(View.GONE);
		sendText.setVisibility(View.VISIBLE);
		resendLayout.setEnabled(true);
		super.dismiss();
	}
	
	public void setCodeDialogInterface(CodeInviteDialogInterface cdInterface){
		this.dialogListener = cdInterface;
	}
	
	private View.OnClickListener clickListener = new CodeInviteDialogClickListener(this);
	
	public String getMobile(){
		// Returns "" instead of null when the field is empty.
		return TextUtils.isEmpty(mobileInput.getText()) ? "" : mobileInput.getText().toString();
	}
	
	public String getCode(){
		return TextUtils.isEmpty(codeInput.getText()) ? "" : codeInput.getText().toString();
	}

	/**
	 * Has a single callback: commit receives only the entered code, not the mobile number.
	 */
	public interface CodeInviteDialogInterface{
		public void commit(String code);
	}
}
