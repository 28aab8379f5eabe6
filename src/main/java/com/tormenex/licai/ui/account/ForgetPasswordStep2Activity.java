/*
 * Second step of a password reset. The next button stays disabled until both password fields hold
 * text. A tap checks the length, the ValidityUtils number rule and that the two entries match.
 * Each failed check shows a warning and moves focus to the offending field. Once every check
 * passes, a progress dialog shows and a background task sends the new password with the user name,
 * account type and FMAgent.onEvent() value. The task's outcome goes back to the UI thread: success
 * broadcasts an intent and finishes the screen, and failure shows the server message.
 */
package com.tormenex.licai.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.fraudmetrix.android.FMAgent;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.LoginParam;
import com.tormenex.licai.api.user.UserParamSet.LoginParam.AccountType;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.ValidityUtils;

import java.util.Locale;

import unnamed.Step2PasswordWatcher;

/**
 * Second step of the password reset. It collects the new password twice, validates it on
 * submit and sends it. The user name arrives in the EXTRA_USER_NAME intent extra.
 */
public class ForgetPasswordStep2Activity extends BaseDialogActivity implements View.OnClickListener {
	/** Log标签 */
	public static final String TAG = "ForgetPasswordStep2Activity";

	/**
	 * Intent extra key read in submitNewPassword; the caller must put the user name here, and it
	 * both picks the account type and is sent with the new password.
	 */
	public static final String EXTRA_USER_NAME = "userName";
	/**
	 * Inclusive bounds used by isPasswordLengthInvalid: a password of 6 or 20 characters passes,
	 * one of 5 or 21 fails.
	 */
	public static final int PASSWORD_LENGTH_MIN = 6;
	public static final int PASSWORD_LENGTH_MAX = 20;

	/** 输入完成监听器(第二步) */
	private TextWatcher textWatcher = new Step2PasswordWatcher(this);

	/** AQuery */
	private AQuery query;

	/** 进度对话框 */
	private HBProgressDialog progressDialog;

	/** 用户名类型 */
	private String accountType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// contentView runs right after super.onCreate so the layout and the query helper exist
		// before anything else touches them.
		contentView();

		setHeadIcon(3);
		
		// Registered under TAG; onDestroy removes the entry with the same key, so the two must
		// stay equal.
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_forget_step2);

		query = new AQuery(this);

		query.id(R.id.txt_title).text(R.string.text_forget_title);

		query.id(R.id.forget_back).clicked(this);
		query.id(R.id.btn_next).clicked(this);
		// Both fields share one watcher, so an edit in either re-evaluates the button state.
		query.id(R.id.forget_password1).getEditText().addTextChangedListener(textWatcher);
		query.id(R.id.forget_password2).getEditText().addTextChangedListener(textWatcher);
		// Starts disabled because both fields are empty on first display; initContext enables it
		// once each has text.
		query.id(R.id.btn_next).enabled(false);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.forget_back:
				// super.onBackPressed gives the header back button the same behavior as the system
				// back key.
				super.onBackPressed();
				break;
				
			case R.id.btn_next:
				submitNewPassword();
				break;
		}
	}

	/**
	 * Static entry point to the private initContext, taking the activity as an argument so code
	 * outside the class can refresh the button state.
	 */
	public static void refreshSubmitState(ForgetPasswordStep2Activity activity) {
		activity.initContext();
	}

	private void initContext() {
		// Enabled only when neither field is empty, e.g. "abc" and "" keeps it disabled while
		// "abc" and "x" enables it; length and match are checked only on submit.
		if ( TextUtils.isEmpty(query.id(R.id.forget_password1).getText())
		  || TextUtils.isEmpty(query.id(R.id.forget_password2).getText()) ) {
			query.id(R.id.btn_next).enabled(false);
		} else {
			query.id(R.id.btn_next).enabled(true);
		}
	}

	private void submitNewPassword() {
		String userName = getIntent().getStringExtra(EXTRA_USER_NAME);
		// The account type follows from the user name format: anything ValidityUtils.checkPhone
		// accepts is MOBILE, everything else is sent as MAIL.
		if (ValidityUtils.checkPhone(userName)) {
			accountType = String.valueOf( AccountType.MOBILE );
		} else {
			accountType = String.valueOf( AccountType.MAIL );
		}
		accountType = accountType.toLowerCase( Locale.ENGLISH );

		// Checks run in a fixed order and stop at the first failure: first field length, the
		// number rule on each field, then equality. Length is read from the first field; because
		// equality must also hold, a passing pair has equal lengths.
		if ( isPasswordLengthInvalid( query.id(R.id.forget_password1).getText().toString() )) {
			fail(R.string.warn_reg_password_length);
			query.id(R.id.forget_password1).getEditText().requestFocus();

		} else if ( ValidityUtils.checkPasswordNumber( query.id(R.id.forget_password1).getText().toString())) {
			// A true result from checkPasswordNumber on a field shows the digits warning and
			// focuses that field.
			fail(R.string.warn_reg_password_digits);
			query.id(R.id.forget_password1).getEditText().requestFocus();

		} else if ( ValidityUtils.checkPasswordNumber( query.id(R.id.forget_password2).getText().toString())) {
			fail(R.string.warn_reg_password_digits);
			query.id(R.id.forget_password2).getEditText().requestFocus();

		} else if (!TextUtils.equals( query.id(R.id.forget_password1).getText().toString(),
								   query.id(R.id.forget_password2).getText().toString()) ) {
			fail(R.string.warn_halfway_not_match);
			// A mismatch focuses the confirmation field, keeping the first entry as the reference.
			query.id(R.id.forget_password2).getEditText().requestFocus();

		} else {
			// progressDialog comes from registerDialogs; it stays up until the UI-thread callback
			// dismisses it for either outcome.
			progressDialog.show();
			
			// LoginParam gets the user name, the new password from the first field, the
			// FMAgent.onEvent() value and the lowercase account type; the second and last
			// arguments are null.
			final LoginParam param = new LoginParam(userName, null, query.id(R.id.forget_password1).getText().toString(),
					FMAgent.onEvent(), accountType, null);
			executeRequest(new BackgroundExecutor.Task("", 0, "") {
				@Override
				public void execute() {
					// A null failure stands for success: it stays null only when submitNewPassword
					// returns without throwing.
					Result failure = null;
					try {
						Wallet.getInstance(mContext).submitNewPassword(param);
					} catch (WalletException e) {
						failure = e.getResult();
					}
					// Copied into a final local so the anonymous Runnable below can capture it.
					final Result result = failure;
					// Set: step 1 (which listens for it) and this step close; else the reason shows.
					ui(new Runnable() {
						@Override
						public void run() {
							// Dismissed before branching so neither outcome leaves the dialog
							// showing.
							progressDialog.dismiss();
							if (result == null) {
								sendBroadcast(new Intent("com.tormenex.licaio.RESETNEWPASSWORD_SUCCESSED"));
								finish();
							} else {
								// Result.getMsg supplies the text shown for the failure.
								fail(result.getMsg(mContext));
							}
						}
					});
				}
			});
		}
	}

	@Override
	protected void registerDialogs() {
		// Kept in a field because submitNewPassword shows it and the task callback dismisses it.
		progressDialog = new HBProgressDialog(this, 1, R.string.sending);
		registerDialog(progressDialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Paired with onEventEnd in onPause under the same TAG and label, so the statistics
		// service can time each visible period.
		StatService.onEventStart(this, TAG, "重新设置页面");
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		StatService.onEventEnd(this, TAG, "重新设置页面");
	}

	/**
	 * Compares the character count against both bounds, e.g. length 5 gives true, 6 through 20
	 * give false, 21 gives true.
	 */
	private boolean isPasswordLengthInvalid(CharSequence value) {
		return value.length() < PASSWORD_LENGTH_MIN || value.length() > PASSWORD_LENGTH_MAX;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
}
