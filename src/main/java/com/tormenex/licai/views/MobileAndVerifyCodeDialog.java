/*
 * Dialog that collects a mobile number and a verification code and moves the send-code area
 * through its states. sendCode shows the spinner and disables the area; the caller then reports
 * the outcome with sendSuccess, which posts countdownTask one second later, or with sendFailed,
 * which restores the area and stops the task. The public static accessors let countdownTask and
 * the shared click listener, which are built in other classes, reach the private views, the
 * countdown value and the CodeDialogInterface callbacks.
 */
package com.tormenex.licai.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;

import unnamed.MobileVerifyClickListener;
import unnamed.VerifyCodeCountdown;

public class MobileAndVerifyCodeDialog extends Dialog {

	private HBEditText mobileInput;
	private HBEditText codeInput;
	private TextView codeText;
	private ProgressBar progressBar;
	/**
	 * Seconds left on the resend countdown; sendSuccess resets it to 60 and decreaseCountdown
	 * lowers it.
	 */
	private int countdown = 60;

	private RelativeLayout codeLayout;

	public static RelativeLayout getCodeLayout(MobileAndVerifyCodeDialog dialog) {
		return dialog.codeLayout;
	}

	private final Runnable countdownTask = new VerifyCodeCountdown(MobileAndVerifyCodeDialog.this);

	/**
	 * get倒计时
	 * 
	 * @return
	 */
	public static int getCountdown(MobileAndVerifyCodeDialog dialog) {
		return dialog.countdown;
	}

	/**
	 * 倒计时 不能直接修改过
	 * 
	 * @return
	 */
	public static int decreaseCountdown(MobileAndVerifyCodeDialog dialog, int step) {
		// Subtracts step and returns the new value, e.g. 60 with step 1 gives 59; no lower bound
		// is applied here.
		dialog.countdown = dialog.countdown - step;
		return dialog.countdown;
	}

	public static TextView getCodeText(MobileAndVerifyCodeDialog dialog) {
		return dialog.codeText;
	}

	public static ProgressBar getProgressBar(MobileAndVerifyCodeDialog dialog) {
		return dialog.progressBar;
	}

	public static Runnable getCountdownTask(MobileAndVerifyCodeDialog dialog) {
		return dialog.countdownTask;
	}

	public static HBEditText getCodeInput(MobileAndVerifyCodeDialog dialog) {
		return dialog.codeInput;
	}

	private CodeDialogInterface dialogInterface;
	private AQuery query;
	private Context context;

	public static Context getContext(MobileAndVerifyCodeDialog dialog) {
		return dialog.context;
	}

	public static CodeDialogInterface getDialogInterface(MobileAndVerifyCodeDialog dialog) {
		return dialog.dialogInterface;
	}

	public MobileAndVerifyCodeDialog(Context context) {
		super(context, R.style.MythBlueTheme);
		this.context = context;
		initView(context);
	}

	private void initView(Context context) {
		getWindow().setWindowAnimations(R.style.DialogAnimationBottom);
		View view = LayoutInflater.from(context).inflate(R.layout.layout_mobile_verify, null);
		codeInput = (HBEditText) view.findViewById(R.id.authcode_inputcode);
		mobileInput = (HBEditText) view.findViewById(R.id.mobilenumber);
		codeLayout = (RelativeLayout) view.findViewById(R.id.authcode);
		codeText = (TextView) view.findViewById(R.id.authcode_counter);
		progressBar = (ProgressBar) view.findViewById(R.id.authcode_progressbar);
		setContentView(view);
		setCanceledOnTouchOutside(false);

		query = new AQuery(view);
		// AQuery's id() retargets the chain, so the one listener is bound to the send-code area,
		// the cancel button and the commit button.
		query.id(R.id.authcode).clicked(clickListener).id(R.id.wallet_cancel).clicked(clickListener).id(R.id.order_commit).clicked(clickListener);
	}

	/**
	 * Field initializers run before the constructor body, so this listener is already set when
	 * initView binds it, even though it is declared below initView.
	 */
	private View.OnClickListener clickListener = new MobileVerifyClickListener(MobileAndVerifyCodeDialog.this);

	public void sendSuccess() {
		// ----------开始验证码倒计时
		countdown = 60;
		// Posted on codeInput, so removeCallbacks on the same view in sendFailed and
		// setOnDismissListener can cancel it.
		codeInput.postDelayed(countdownTask, 1000L);
	}

	public void sendFailed(Result result) {
		codeText.setText(R.string.sendauthcode);
		progressBar.setVisibility(View.GONE);
		codeText.setVisibility(View.VISIBLE);
		codeLayout.setEnabled(true);
		codeInput.removeCallbacks(countdownTask);
		// The context is cast to Activity, so a dialog that can reach sendFailed must be built
		// with an Activity.
		Toast.makeText(context, result.getMsg((Activity) context).toString(), Toast.LENGTH_SHORT).show();
	}

	public void sendCode() {
		progressBar.setVisibility(View.VISIBLE);
		codeText.setVisibility(View.GONE);
		// Disabling the area blocks repeat taps until sendFailed or setOnDismissListener enables
		// it again.
		codeLayout.setEnabled(false);
	}

	@Override
	public void setOnDismissListener(OnDismissListener listener) {
		// This reset runs when a dismiss listener is set, not when the dialog is dismissed: it
		// stops the countdown and returns the send area to its idle look.
		codeInput.removeCallbacks(countdownTask);
		codeText.setText(R.string.register_verification_code);
		progressBar.setVisibility(View.GONE);
		codeText.setVisibility(View.VISIBLE);
		codeLayout.setEnabled(true);
		super.setOnDismissListener(listener);
	}

	public void setCodeDialogInterface(CodeDialogInterface dialogInterface) {
		this.dialogInterface = dialogInterface;
	}

	public String getMobile() {
		// TextUtils.isEmpty covers both null and zero-length text, so callers get an empty string
		// rather than null.
		return TextUtils.isEmpty(mobileInput.getText()) ? "" : mobileInput.getText().toString();
	}

	public String getCode() {
		return TextUtils.isEmpty(codeInput.getText()) ? "" : codeInput.getText().toString();
	}

	/**
	 * Callbacks registered with setCodeDialogInterface and read through getDialogInterface; the
	 * field is null until one is set.
	 */
	public interface CodeDialogInterface {

		/**
		 * 验证码发送
		 */
		public void sendverify();

		/**
		 * 提交
		 */
		public void commit();

	}

}
