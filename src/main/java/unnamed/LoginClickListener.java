/*
 * One click handler shared by the login, register and set-password views, which dispatches on the
 * clicked view's id. It sends codes, logs in, registers, switches login mode or opens pages.
 * Buttons that send codes or submit check a phone field first and stop at the first failure: an
 * empty field gives one message and a bad format gives another. Code requests set the request mode
 * before calling sendVerifyCode, and CountdownStartRunnable later reads that mode to choose which
 * countdown to start.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.account.PasswordSetActivity;
import com.tormenex.licai.utils.BaseHelper;
import com.tormenex.licai.utils.ValidityUtils;
import com.tormenex.licai.views.HBEditText;

public class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the password-dialog commit branch fills this intent, and every other case leaves it
        // null.
        Intent intent = null;
        switch (v.getId()) {
            // 发送动态密码
            case R.id.btn_get_code:
                // Mode 2 must be set before sendVerifyCode is called, because the countdown that
                // follows a successful send chooses the finish-button tick from it.
                LoginActivity.setCodeRequestMode(activity,2);

                BaseHelper.hideSoftInput(v.getWindowToken(), activity);
                // An empty field reports mobilenumber_add1. A non-empty field that fails
                // checkPhone reports mobilenumber_correct. Only a number that passes both checks
                // requests a code.
                if (TextUtils.isEmpty(((HBEditText) activity.getView(R.id.edt_account)).getText().toString()))
                    activity.fail(R.string.mobilenumber_add1);
                else if (!ValidityUtils.checkPhone(((HBEditText) activity.getView(R.id.edt_account)).getText()
                        .toString()))
                    activity.fail(R.string.mobilenumber_correct);
                else LoginActivity.sendVerifyCode(activity);
                break;
            case R.id.apply_cash_cancel:
                // Both dialog buttons dismiss the set-password dialog and leave the screen. Commit
                // also opens PasswordSetActivity.
                LoginActivity.getSetPasswordDialog(activity).dismiss();
                activity.onBackPressed();
                break;
            case R.id.apply_cash_commit:
                LoginActivity.getSetPasswordDialog(activity).dismiss();
                activity.onBackPressed();
                intent = new Intent(activity, PasswordSetActivity.class);
                // The verification code held by the activity is passed under this extra key for
                // the password screen to use.
                intent.putExtra("com.tormenex.licai.ui.account.PasswordSetActivity.EXTRA_VERIFY_CODE",
                        LoginActivity.getVerifyCode(activity));
                activity.startActivity(intent);
                break;
            case R.id.btn_choose:
                // Each click flips the choose button's selected state.
                activity.getView(R.id.btn_choose).setSelected(!activity.getView(R.id.btn_choose).isSelected());
                break;
            case 2131362538:
                activity.onBackPressed();
                break;
            // 界面上的登录
            case R.id.btn_login:
                activity.hideSoftInput(v.getWindowToken());
                // Uses the same empty-then-format checks as the code button, and then login runs
                // only if canSubmit returns true. The account number itself is passed to login as
                // the credential.
                if (TextUtils.isEmpty(((HBEditText) activity.getView(R.id.edt_account)).getText().toString()))
                    activity.fail(R.string.mobilenumber_add1);
                else if (!ValidityUtils.checkPhone(((HBEditText) activity.getView(R.id.edt_account))
                        .getText().toString()))
                    activity.fail(R.string.mobilenumber_correct);
                else if (LoginActivity.canSubmit(activity))
                    LoginActivity.login(activity,((HBEditText) activity.getView(R.id.edt_account)).getText()
                            .toString());

                break;
            // switchLoginMode takes the mode number, and 1, 2 and 3 are the values
            // LoginModeRunnable handles.
            case R.id.btn_do_regist:
                LoginActivity.switchLoginMode(activity,1);
                break;
            case 2131363150:
                LoginActivity.switchLoginMode(activity,3);
                break;
            case R.id.btn_login2:
                activity.hideSoftInput(v.getWindowToken());
                // Same checks and canSubmit gate as the login button, but against the register
                // form's account field.
                if (TextUtils.isEmpty(((HBEditText) activity.getView(R.id.edt_account_regist)).getText().toString()))
                    activity.fail(R.string.mobilenumber_add1);
                else if (!ValidityUtils.checkPhone(((HBEditText) activity.getView(R.id.edt_account_regist))
                        .getText().toString()))
                    activity.fail(R.string.mobilenumber_correct);
                else if (LoginActivity.canSubmit(activity))
                    LoginActivity.login(activity,((HBEditText) activity.getView(R.id.edt_account_regist)).getText()
                            .toString());

                break;
            case R.id.btn_back_login:
                LoginActivity.switchLoginMode(activity,2);
                break;
            case 2131363158:
                LoginActivity.switchLoginMode(activity,3);
                break;
            case R.id.btn_get_code_register:
                // Mode 3 makes a later successful send start the resend countdown on the
                // get-number button. This branch runs the phone checks on the etVerifyCode field.
                LoginActivity.setCodeRequestMode(activity,3);
                BaseHelper.hideSoftInput(v.getWindowToken(), activity);
                if (TextUtils.isEmpty(((HBEditText) activity.getView(R.id.etVerifyCode)).getText().toString()))
                    activity.fail(R.string.mobilenumber_add1);
                else if (!ValidityUtils.checkPhone(((HBEditText) activity.getView(R.id.etVerifyCode)).getText()
                        .toString()))
                    activity.fail(R.string.mobilenumber_correct);
                else
                    LoginActivity.sendVerifyCode(activity);

                break;
            case R.id.login_tv_agreement:
                activity.showWebPage(activity.getString(R.string.login_title), "http://www.app.example/wxabout/regAgreement");
                break;
            case R.id.tv_regist:
                activity.hideSoftInput(v.getWindowToken());
                // Registration goes through the same empty, format and canSubmit checks against
                // etVerifyCode before register is called.
                if (TextUtils.isEmpty(((HBEditText) activity.getView(R.id.etVerifyCode)).getText().toString()))
                    activity.fail(R.string.mobilenumber_add1);
                else if (!ValidityUtils.checkPhone(((HBEditText) activity.getView(R.id.etVerifyCode)).getText()
                        .toString()))
                    activity.fail(R.string.mobilenumber_correct);
                else if (LoginActivity.canSubmit(activity))
                    LoginActivity.register(activity);
                break;
            case 2131363173:
                LoginActivity.switchLoginMode(activity,2);
                break;
            case R.id.tv_regist2:
                LoginActivity.switchLoginMode(activity,1);
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
