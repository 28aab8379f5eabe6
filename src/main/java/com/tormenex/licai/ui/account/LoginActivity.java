/*
 * Runs the login, SMS-code and registration flows on one screen, switching between three input
 * containers by account type. Button clicks go to one shared listener and to helper classes in
 * unnamed/. Those helpers reach the activity's private state and actions only through the public
 * static bridges at the end of the class. Each step starts a request with executeRequest. Each
 * success or failure callback dismisses the spinner where needed and hands its UI work to a
 * Runnable via ui(...). The shared fields (account, passwords, step, pendingType, existUser, user
 * and two 60-second countdowns) are written by validateInput, sendVerifyCode and the bridges, and
 * read back by the tasks. An SMS receiver lives from onCreate to onDestroy, and the device
 * show-password setting is switched off between onResume and onPause.
 */
package com.tormenex.licai.ui.account;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.ScrollView;

import cn.fraudmetrix.android.FMAgent;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.ExistUser;
import com.tormenex.licai.entity.User;
import com.tormenex.licai.resever.MyRegisterSuccessReceiver;
import com.tormenex.licai.ui.LBInviteMobileDialog;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.utils.ValidityUtils;
import com.tormenex.licai.views.HBEditText;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.LoginTask;
import unnamed.UserExistCheckTask;
import unnamed.LoginModeRunnable;
import unnamed.ResultMessageFailRunnable;
import unnamed.InviteMobileConfirmListener;
import unnamed.VerifyCodeCheckTask;
import unnamed.CountdownResetRunnable;
import unnamed.CountdownFinishedRunnable;
import unnamed.TitleUpdateRunnable;
import unnamed.PasswordInputDialogListener;
import unnamed.PasswordCashSetTask;
import unnamed.LoginSuccessRunnable;
import unnamed.SavePreferencesRunnable;
import unnamed.RegisterTask;
import unnamed.LoginCompleteRunnable;
import unnamed.DismissFailRunnable;
import unnamed.LoginHandler;
import unnamed.SmsReceiver;
import unnamed.LoginStepRunnable;
import unnamed.LoginNumberKeyListener;
import unnamed.ClientIdSubmitTask;
import unnamed.IdleRunnable;
import unnamed.ContextResultFailRunnable;
import unnamed.PlaceholderRunnable;
import unnamed.LoginClickListener;
import unnamed.VerifyCodeSendTask;
import unnamed.CountdownStartRunnable;
import unnamed.LoginFailRunnable;
import unnamed.LoginCountdownRunnable;
import unnamed.LoginCountdownAltRunnable;

public class LoginActivity extends BaseDialogActivity {


    private AQuery query;
    private CustomDialog customDialog;
    private CustomDialog.InputDialogListener inputDialogListener;
    private String verifyCode;
    /**
     * The three possible values of accountType. switchLoginMode shows a different container for
     * each one, and validateInput reads a different set of fields and applies a different set of
     * checks for each.
     */
    public static final int USET_TYPE_NEW = 1;
    public static final int USET_TYPE_WHITOUT_PASSS_CASH = 2;
    public static final int USET_TYPE_OLD = 3;
    private MyRegisterSuccessReceiver registerSuccessReceiver;

    public static final String EXTRA_FROM_LAUCHING = "com.tormenex.licai.ui.account.LoginActivity.EXTRA_FROM_LAUCHING";
    private LBInviteMobileDialog inviteMobileDialog;

    /**
     * Selects the panel sendVerifyCode drives: 2 is the login panel and 3 is the registration
     * panel. Any other value sends the request without touching the layout. Helpers set it through
     * setCodeRequestMode.
     */
    private int step;

    private ExistUser existUser;
    private String newPassword;
    private String confirmPassword;
    private String inputCode;
    /**
     * Seconds left on the two resend countdowns, each starting at 60. Helpers read, reset and
     * decrement them only through the bridges.
     */
    private int countdown = 60;
    private int resendCountdown = 60;
    private String account;
    /**
     * Stays -1 until setLoginMode or checkUserAndSend sets it. showCustomDialog copies it when the
     * dialog is built, so changing it later does not affect a dialog that is already open.
     */
    private int pendingType = -1;
    private Handler handler;
    private BroadcastReceiver smsReceiver;
    private IntentFilter smsFilter;

    /**
     * Matches exactly four digits with no digit on either side. For example, in "12345 or 6789"
     * the five-digit run is skipped, because every four-digit window in it touches a fifth digit,
     * and "6789" is returned.
     */
    private String verifyCodePattern = "(?<!\\d)\\d{4}(?!\\d)";

    private HBBaseDialog tipDialog;

    private HBEditText passwordEdit;

    private HBProgressDialog progressDialog;
    private String loginPassword;

    /**
     * Defaults to the plain account-and-password mode, so validateInput reads edt_account and
     * edt_pwd until switchLoginMode changes it.
     */
    private int accountType = USET_TYPE_WHITOUT_PASSS_CASH;

    private String accountTypeName;
    private User user;
    private String cashPassword;
    private String inviteMobile;

    /**
     * Created by field initializers with this, so they exist before onCreate runs. countdownTask
     * is the Runnable that checkExistUserRequest removes from both code panels.
     */
    private View.OnClickListener clickListener = new LoginClickListener(this);
    private final Runnable countdownTask = new LoginCountdownRunnable(this);
    private final Runnable resendTask = new LoginCountdownAltRunnable(this);

    private LBInviteMobileDialog.OnDialogClickListener dialogClickListener = new InviteMobileConfirmListener(this);

    private NumberKeyListener numberKeyListener = new LoginNumberKeyListener(this);
    /**
     * Holds the device's show-password value between onResume and onPause. If the setting cannot
     * be read, 1 is used.
     */
    private int savedShowPassword = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerSuccessReceiver = new MyRegisterSuccessReceiver();
        // clickListener is a field initializer, so it already exists when the tip dialog is built
        // here.
        showTipDialog();
        // Creates the handler returned by getSmsHandler and registers the SMS receiver. onDestroy
        // unregisters that receiver, so this must run exactly once per instance.
        registerSmsReceiver();
        setLoginAccount();

        // Registered under the key "LoginActivity". onDestroy removes it with the same key.
        WalletApplication.getApplication(this).addActivity("LoginActivity", this);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.act_login);
        query = new AQuery(this);
        // Every button on every panel shares the same clickListener.
        getView(R.id.forget_pass_hb).setOnClickListener(clickListener);
        getView(R.id.forget_pass_recover).setOnClickListener(clickListener);
        getView(R.id.btn_choose).setOnClickListener(clickListener);
        getView(R.id.btn_login).setOnClickListener(clickListener);
        getView(R.id.btn_get_code).setOnClickListener(clickListener);
        getView(R.id.tv_regist).setOnClickListener(clickListener);
        getView(R.id.tv_regist2).setOnClickListener(clickListener);
        getView(R.id.btn_login2).setOnClickListener(clickListener);
        getView(R.id.btn_help2).setOnClickListener(clickListener);
        getView(R.id.btn_help).setOnClickListener(clickListener);
        getView(R.id.btn_get_code_register).setOnClickListener(clickListener);
        getView(R.id.btn_back_login).setOnClickListener(clickListener);
        getView(R.id.btn_do_regist).setOnClickListener(clickListener);
        getView(R.id.btn_get_code2).setOnClickListener(clickListener);
        ((HBEditText) getView(R.id.edt_account)).hideLine(true);
        ((HBEditText) getView(R.id.edt_pwd)).hideLine(true);
        ((HBEditText) getView(R.id.edt_account)).hideIcon();
        ((HBEditText) getView(R.id.edt_pwd)).hideIcon();
        ((ScrollView) getView(R.id.root_scrollview)).setVerticalScrollBarEnabled(false);
        passwordEdit = (HBEditText) getView(R.id.edt_pwd);

        inviteMobileDialog = new LBInviteMobileDialog(this);
        inviteMobileDialog.setOnDialogClickListener(dialogClickListener);
        // The invite dialog cannot be dismissed by cancelling. It closes only through its own
        // buttons and dialogClickListener.
        inviteMobileDialog.setCancelable(false);

        // The agreement checkbox starts ticked. validateInput rejects the registration mode only
        // if the user clears it.
        getView(R.id.btn_choose).setSelected(true);
        ((HBEditText) (query.id(R.id.hb_set_login_password)).getView()).setInputMethodPassword();
        ((HBEditText) (query.id(R.id.hb_set_password)).getView()).setInputMethodPassword();
        ((HBEditText) (query.id(R.id.hb_verify_again)).getView()).setInputMethodPassword();
    }


    /**
     * 初始化登录内容
     */
    @SuppressLint("DefaultLocale")
    private void initContext() {
        // An account is classed as mobile when ValidityUtils.checkPhone accepts it, and as mail
        // otherwise. The name is lowercased with a fixed English locale, so the result does not
        // depend on the device language.
        if (ValidityUtils.checkPhone(account)) {
            accountTypeName = String.valueOf(UserParamSet.LoginParam.AccountType.MOBILE);
        } else {
            accountTypeName = String.valueOf(UserParamSet.LoginParam.AccountType.MAIL);
        }

        accountTypeName = accountTypeName.toLowerCase(Locale.ENGLISH);

        // A fresh token is fetched from FMAgent for each login request and passed to LoginTask
        // together with the activity.
        String tongDunKey = FMAgent.onEvent();
        executeRequest(new LoginTask(this, "", 0, "",
                tongDunKey));
    }


    /**
     * 显示登录用户信息
     */
    private void showUserSuccessAction(User user) {

        // Closes the spinner opened before the login request, then posts the success UI work.
        progressDialog.dismiss();
        ui(new LoginSuccessRunnable(this, user));
    }

    /**
     * 登录失败的action
     */
    private void showFailureAction(Result result) {
        progressDialog.dismiss();
        ui(new ContextResultFailRunnable(this, result));
    }

    @Override
    protected void registerDialogs() {
        progressDialog = new HBProgressDialog(this, ProgressDialog.STYLE_SPINNER, R.string.dialog_message_default);
        registerDialog(progressDialog);
    }


    /**
     * 获取登录表单项
     * @return true-数据ok, false-数据不合法
     */
    private boolean validateInput() {

        // Copies the fields for the current mode into the shared fields that the request tasks
        // later read. If accountType is not one of the three constants, nothing is read, and the
        // checks below run on whatever values the fields last held.
        switch (accountType) {
            case USET_TYPE_NEW:
                account = ((HBEditText) getView(R.id.etVerifyCode)).getText().toString();
                newPassword = ((HBEditText) getView(R.id.hb_set_login_password)).getText().toString();
                break;
            case USET_TYPE_WHITOUT_PASSS_CASH:
                account = ((HBEditText) getView(R.id.edt_account)).getText().toString();
                loginPassword = ((HBEditText) getView(R.id.edt_pwd)).getText().toString();
                break;
            case USET_TYPE_OLD:
                account = ((HBEditText) getView(R.id.edt_account_regist)).getText().toString();
                loginPassword = ((HBEditText) getView(R.id.edt_pwd_regist)).getText().toString();
                newPassword = ((HBEditText) getView(R.id.hb_set_password)).getText().toString();
                confirmPassword = ((HBEditText) getView(R.id.hb_verify_again)).getText().toString();
                break;
        }

        //验证手机号
        if (TextUtils.isEmpty(account)) {
            fail(R.string.login_mobile_tip);
            return false;
        }
        //密码
        if (accountType != USET_TYPE_NEW && TextUtils.isEmpty(loginPassword)) {
            fail(R.string.input_password);
            return false;
        }
        //checkbox
        if (accountType == USET_TYPE_OLD && !getView(R.id.btn_choose).isSelected()) {
            fail(R.string.login_agreement_check);
            return false;
        }
        //设置密码
        if ((accountType == USET_TYPE_NEW || accountType == USET_TYPE_OLD)
                && TextUtils.isEmpty(newPassword)) {
            if (accountType == USET_TYPE_OLD) {
                fail(R.string.set_password_hint);
            } else {
                fail(R.string.set_login_password_hint);
            }
            return false;
        }
        //设置密码长度
        if (accountType == USET_TYPE_OLD
                && (newPassword.length() < 6 || newPassword.length() > 16)) {
            fail(getString(R.string.modify_password_tip));
            return false;

        }
        //密码是字母或者数字
        if (accountType == USET_TYPE_OLD
                && !ValidityUtils.LetterAndDigitOr(newPassword)) {
            fail(getString(R.string.modify_password_tip));
            return false;
        }

        // newPassword is known to be non-empty at this point, so an empty or null confirmation
        // fails this comparison.
        if (accountType == USET_TYPE_OLD && !TextUtils.equals(newPassword, confirmPassword)) {
            fail(R.string.hb_not_same_fail);
            return false;
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While this screen is in front, the device-wide show-password setting is set to 0, so
        // typed password characters are not briefly shown. The previous value is restored on pause.
        savedShowPassword = Settings.System.getInt(getContentResolver(), Settings.System.TEXT_SHOW_PASSWORD, 1);
        applyShowPassword(0);
        // 进入页统计
        StatService.onEventStart(this, "LoginActivity", "登录页面");
        // The register-success receiver is registered on every resume.
        registerReceiver(registerSuccessReceiver, new IntentFilter(
                "com.tormenex.licai.REGISTER_SUCCESSED"));

        // Runs last, so a user who is already logged in leaves through onBackPressed. That may
        // also reopen MainActivity.
        closeIfLoggedIn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(registerSuccessReceiver);
        unregisterReceiver(smsReceiver);
        WalletApplication.getApplication(this).DeleteAcitivity("LoginActivity");
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling and the slide-down animation, MainActivity is reopened
        // only when the screen was launched with the from-main extra. If the update-entity extra
        // is present, it is forwarded unchanged.
        super.onBackPressed();
        animToDown();
        if (getIntent().hasExtra("com.tormenex.licai.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN")) {
            if (getIntent().hasExtra("com.tormenex.licai.ui.MainActivity.EXTRA_UPDATEENTITY")) {
                startActivity(new Intent(this, MainActivity.class)
                        .putExtra("com.tormenex.licai.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN", true)
                        .putExtra("com.tormenex.licai.ui.MainActivity.EXTRA_UPDATEENTITY",
                                getIntent().getSerializableExtra("com.tormenex.licai.ui.MainActivity.EXTRA_UPDATEENTITY")));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    /**
     * 预加载登录历史账户名
     */
    public void setLoginAccount() {
        // Also stores the history account in the shared account field. An empty or missing history
        // leaves the input field as it is.
        account = SharedPreferencesUtil.getHistoryUser(mContext);
        if (!TextUtils.isEmpty(account)) {
            ((HBEditText) getView(R.id.edt_account)).setText(account);
        }
    }

    @Override
    protected void onPause() {
        // The saved value is restored before super.onPause.
        applyShowPassword(savedShowPassword);
        super.onPause();
        // 离开页统计
        StatService.onEventEnd(this, "LoginActivity", "登录页面");
    }

    private void applyShowPassword(int value) {
        // Writing system settings can throw SecurityException. Catching it turns both the hide and
        // the restore step into no-ops when the permission is missing.
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.TEXT_SHOW_PASSWORD, value);
        } catch (SecurityException e) {
            // Without permission to write system settings the device setting is left as it is.
        }
    }



    /**
     * 已登录时直接返回
     */
    private void closeIfLoggedIn() {
        if (isLoggedIn()) {
            onBackPressed();
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // For steps 2 and 3, shows that panel's confirm view, hides its current view and disables
        // its get-code button so it cannot be pressed again. It then takes the account from that
        // panel's input field. For any other step, the request is sent with the account already
        // stored.
        if (step == 2) {
            query.id(R.id.hb_confirm_phone_root).visibility(View.VISIBLE);
            query.id(R.id.hb_now_root).visibility(View.GONE);

            query.id(R.id.btn_get_code).enabled(false);

            account = ((HBEditText) getView(R.id.edt_account)).getText().toString();
        } else if (step == 3) {
            query.id(R.id.hb_confirm_phone_root2).visibility(View.VISIBLE);
            query.id(R.id.hb_now_root2).visibility(View.GONE);

            query.id(R.id.btn_get_code2).enabled(false);

            account = ((HBEditText) getView(R.id.etVerifyCode)).getText().toString();
        }

        executeRequest(new VerifyCodeSendTask(this, "", 0, ""));

    }

    /**
     * 验证码发送成功
     */
    private void showAuthAction() {
        ui(new CountdownStartRunnable(this));
    }

    private void handleSmsResultAction(Result result) {
        ui(new LoginFailRunnable(this, result));
    }

    /**
     * 查询手机号码是否已存在
     */
    private void checkExistUserRequest(String account) {
        // Cancels any pending countdown ticks on both panels before a new check starts, so an old
        // countdown cannot update the panels afterwards.
        query.id(R.id.hb_now_root).getView().removeCallbacks(countdownTask);
        query.id(R.id.hb_now_root2).getView().removeCallbacks(countdownTask);

        // The spinner is not shown in the registration mode.
        if (accountType != USET_TYPE_OLD) {
            progressDialog.show();
        }
        // The account parameter shadows the field. The value passed in, not the stored account,
        // goes to the existence check.
        executeRequest(new UserExistCheckTask(this, "TASK_EXIST_USER", 0, "", account));
    }

    /**
     * 手机号码查询完成
     */
    private void onExistUserLoadedAction(ExistUser existUser) {

        // Stored before LoginModeRunnable is posted, because checkUserAndSend and both
        // proceedIfUserExists methods read existUser and assume it is non-null.
        this.existUser = existUser;

        ui(new LoginModeRunnable(this));

    }

    /**
     * 显示失败信息
     */
    private void showRecoverFailureAction(Result result) {
        progressDialog.dismiss();
        ui(new ResultMessageFailRunnable(this, result));
    }

    private void requestExistCheck() {
        // Shows the spinner and starts the verify-code check. The onVerifyCodeChecked and
        // onVerifyCodeCheckFailed bridges lead to the two handlers below. Only the failure handler
        // dismisses the spinner.
        progressDialog.show();
        executeRequest(new VerifyCodeCheckTask(this, "", 0, ""));
    }

    private void showUserCheckResultAction(Result result) {
        ui(new CountdownResetRunnable(this));
    }

    private void showRegisterResultAction(Result result) {

        ui(new SavePreferencesRunnable(this));

    }

    private void showLoginResultAction(Result result) {
        progressDialog.dismiss();
        ui(new CountdownFinishedRunnable(this));
    }

    private void showBindSuccessAction(User user) {

        ui(new LoginCompleteRunnable(this,user));

    }

    private void showAuthResultAction(Result result) {

        ui(new PlaceholderRunnable(this));
    }

    /**
     * 确认对话框的初始化
     */
    private void showCustomDialog() {
        // Captures pendingType and clears inputCode before building the dialog, so the listener is
        // bound to the step that was pending at this moment.
        int localType = pendingType;
        inputCode = null;
        //对话框
        customDialog = new CustomDialog(this, R.style.Dialog, R.layout.password_input_dialog);
        // The title update is posted, so it runs on the UI thread after customDialog.show() below
        // has returned.
        query.id(R.id.hb_now_root).getView().post(new TitleUpdateRunnable(this));
        inputDialogListener = new PasswordInputDialogListener(this, localType);
        customDialog.setListener(inputDialogListener);
        customDialog.show();
    }

    /**
     * 关闭对话框并发出后续请求
     *
     * @param step 1:验证手机号码 2:设置现金宝密码
     */
    private void onStepSelected(int step) {
        // Closes the input dialog and shows the spinner. Step 1 sends RegisterTask and step 2
        // sends PasswordCashSetTask. Any other value sends nothing.
        customDialog.dismiss();
        progressDialog.show();

        switch (step) {
            case 1:
                requestSmsLogin();
                break;

            case 2:
                requestSetCashPassword();
                break;

            default:
                break;
        }
    }

    /**
     * 设置现金宝密码请求
     */
    private void requestSetCashPassword() {
        cashPassword = account;
        executeRequest(new PasswordCashSetTask(this, "TASK_ID_SET_CASH_PASS", 0, ""));
    }

    /**
     * 手机号码验证请求
     */
    private void requestSmsLogin() {
        // A fresh FMAgent token is fetched for this request, as in initContext.
        String tongDunKey = FMAgent.onEvent();
        executeRequest(new RegisterTask(this, "", 0, "", tongDunKey));
    }

    private void showMessageAction(String messageId) {
        ui(new DismissFailRunnable(this, messageId));
    }

    private void registerSmsReceiver() {
        handler = new LoginHandler(this);

        smsFilter = new IntentFilter();
        smsFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // The maximum priority puts this receiver ahead of lower-priority receivers in the ordered
        // SMS broadcast.
        smsFilter.setPriority(Integer.MAX_VALUE);
        smsReceiver = new SmsReceiver(this);
        registerReceiver(smsReceiver, smsFilter);
    }


    /**
     * 从消息中解析验证码
     */
    private String extractVerifyCodeAction(String message) {
        String code = null;

        // Returns null unless the message is non-empty and contains both required marker texts.
        // When it does, the first standalone four-digit run is returned. For example, a qualifying
        // message ending "4821." gives "4821", while one with only "48213" gives null.
        if (!TextUtils.isEmpty(message) && message.indexOf("示例平台") != -1 && message.indexOf("您的验证码是") != -1) {
            Pattern p = Pattern.compile(verifyCodePattern);
            Matcher m = p.matcher(message);
            if (m.find()) {
                code = m.group();
            }
        }
        return code;
    }

    private void switchLoginMode(int phoneType) {
        // Stores the mode first, so the next validateInput reads the matching fields, then shows
        // exactly one of the three containers. An unknown value changes accountType but leaves the
        // layout as it is.
        accountType = phoneType;
        switch (accountType) {
            case USET_TYPE_NEW:
                query.id(R.id.bind_global_container).visibility(View.GONE).
                        id(R.id.input_phone_root_re).visibility(View.VISIBLE).id(R.id.hb_register).visibility(View.GONE);
                break;

            case USET_TYPE_WHITOUT_PASSS_CASH:
                query.id(R.id.bind_global_container).visibility(View.VISIBLE).
                        id(R.id.input_phone_root_re).visibility(View.GONE).id(R.id.hb_register).visibility(View.GONE);
                break;

            case USET_TYPE_OLD:
                query.id(R.id.bind_global_container).visibility(View.GONE).
                        id(R.id.input_phone_root_re).visibility(View.GONE).id(R.id.hb_register).visibility(View.VISIBLE);

                break;
        }
    }

    private void checkUserAndSend() {
        progressDialog.dismiss();

        // On the registration path, an existing user with a non-empty id means the account is
        // already taken, so the flow stops with a message. Otherwise pendingType becomes 1, so the
        // next password dialog leads to RegisterTask.
        if (existUser.getUser() != null
                && !TextUtils.isEmpty(existUser.getUser().getId())) {
            fail(R.string.hb_input_register_account);
            return;
        }

        pendingType = 1;
        passwordEdit.post(new LoginStepRunnable(this));
    }

    private void proceedIfUserExists() {
        // The login path is the reverse of the registration check. A known user goes on to
        // initContext with the spinner still showing. An unknown user closes the spinner and gets
        // a message.
        if (existUser.getUser() != null
                && !TextUtils.isEmpty(existUser.getUser().getId())) {
            initContext();
            return;
        }
        progressDialog.dismiss();
        fail(R.string.hb_user_not_exists_temp);
    }

    private void proceedIfUserExistsRetry() {
        // Performs the same existence check and branches as proceedIfUserExists.
        if (existUser.getUser() != null
                && !TextUtils.isEmpty(existUser.getUser().getId())) {
            initContext();
            return;
        }
        progressDialog.dismiss();
        fail(R.string.hb_user_not_exists_temp);
    }

    private void showTipDialog() {
        // Built once in onCreate with the shared clickListener. It is configured here but not
        // shown.
        tipDialog = new HBBaseDialog(this);
        tipDialog.hasTitle(false);
        tipDialog.setContent(getString(R.string.not_have_account));
        tipDialog.setButtonText(getString(R.string.hb_cancel), getString(R.string.hb_sure));
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.setClickListener(clickListener);
    }

    /**
     * 集成个推
     */
    private void pushDeviceInfo() {
        // Reads the stored client id, which is "" when none has been saved. Any earlier submission
        // with the same tag is cancelled first, so only one is in flight.
        SharedPreferences preferences = getSharedPreferences("GETUI_LINOMB", 0);
        String getuiClientId = preferences.getString("GETUI", "");
        cancelTask("TASK_ID_REGISTER_DEVICE");
        executeRequest(new ClientIdSubmitTask(this, "TASK_ID_REGISTER_DEVICE", 0, "", getuiClientId));
    }

    /**
     * 现金宝设密请求
     */
    private void showSetPasswordResultAction(Result result) {

        ui(new IdleRunnable(this));

    }

    // Static bridges for the helper classes in unnamed/.
    public static AQuery getQuery(LoginActivity a) {
        return a.query;
    }

    /**
     * Returns the same AQuery as getQuery. Likewise, getResendCountdownTask matches getResendTask
     * and getCodeRequestMode matches getStep.
     */
    public static AQuery getAQuery(LoginActivity a) {
        return a.query;
    }

    public static Runnable getCountdownTask(LoginActivity a) {
        return a.countdownTask;
    }

    public static Runnable getResendTask(LoginActivity a) {
        return a.resendTask;
    }

    public static Runnable getResendCountdownTask(LoginActivity a) {
        return a.resendTask;
    }

    public static String getVerifyCode(LoginActivity a) {
        return a.verifyCode;
    }

    public static void setVerifyCode(LoginActivity a, String code) {
        a.verifyCode = code;
    }

    public static CustomDialog getPasswordDialog(LoginActivity a) {
        return a.customDialog;
    }

    public static HBBaseDialog getSetPasswordDialog(LoginActivity a) {
        return a.tipDialog;
    }

    public static LBInviteMobileDialog getInviteMobileDialog(LoginActivity a) {
        return a.inviteMobileDialog;
    }

    public static HBProgressDialog getProgressDialog(LoginActivity a) {
        return a.progressDialog;
    }

    public static Handler getSmsHandler(LoginActivity a) {
        return a.handler;
    }

    public static int getLoginMode(LoginActivity a) {
        return a.accountType;
    }

    /** The step that the next performNextStep dialog leads to (see onStepSelected). */
    public static void setLoginMode(LoginActivity a, int type) {
        // Only pendingType changes. The visible mode is changed by the switchLoginMode bridge
        // instead.
        a.pendingType = type;
    }

    public static int getStep(LoginActivity a) {
        return a.step;
    }

    public static int getCodeRequestMode(LoginActivity a) {
        return a.step;
    }

    public static void setCodeRequestMode(LoginActivity a, int step) {
        a.step = step;
    }

    public static int getCountdown(LoginActivity a) {
        return a.countdown;
    }

    public static void setCountdown(LoginActivity a, int value) {
        a.countdown = value;
    }

    public static int decrementCountdown(LoginActivity a, int by) {
        // Subtracts and returns the new value. For example, a countdown of 60 with by = 1 becomes
        // 59 and returns 59.
        return a.countdown -= by;
    }

    public static int getResendCountdown(LoginActivity a) {
        return a.resendCountdown;
    }

    public static void setResendCountdown(LoginActivity a, int value) {
        a.resendCountdown = value;
    }

    public static int decrementResendCountdown(LoginActivity a, int by) {
        return a.resendCountdown -= by;
    }

    public static String getNewPassword(LoginActivity a) {
        return a.newPassword;
    }

    public static void setNewPassword(LoginActivity a, String password) {
        a.newPassword = password;
    }

    public static String getUserName(LoginActivity a) {
        return a.account;
    }

    public static String getPassword(LoginActivity a) {
        return a.loginPassword;
    }

    public static String getInviteMobile(LoginActivity a) {
        return a.inviteMobile;
    }

    public static void setInviteMobile(LoginActivity a, String mobile) {
        a.inviteMobile = mobile;
    }

    public static User getUser(LoginActivity a) {
        return a.user;
    }

    public static void setUser(LoginActivity a, User user) {
        a.user = user;
    }

    public static String getUserId(LoginActivity a) {
        // Requires setUser to have stored a non-null user first.
        return a.user.getUserId();
    }

    public static ExistUser getUserInfo(LoginActivity a) {
        return a.existUser;
    }

    public static String getDeviceModel(LoginActivity a) {
        return Build.MODEL;
    }

    public static String getDeviceId(LoginActivity a) {
        // Reads the platform's ANDROID_ID for the device.
        return Settings.Secure.getString(a.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String parseVerifyCode(LoginActivity a, String message) {
        return a.extractVerifyCodeAction(message);
    }

    public static boolean canSubmit(LoginActivity a) {
        return a.validateInput();
    }

    public static void switchLoginMode(LoginActivity a, int type) {
        a.switchLoginMode(type);
    }

    public static void login(LoginActivity a, String account) {
        // Despite its name, this only starts the user-existence check. The login request itself is
        // sent later by proceedIfUserExists through initContext.
        a.checkExistUserRequest(account);
    }

    public static void register(LoginActivity a) {
        // Starts the verify-code check, not a registration request. RegisterTask is sent only from
        // onStepSelected with step 1.
        a.requestExistCheck();
    }

    public static void sendVerifyCode(LoginActivity a) {
        a.sendVerifyCode();
    }

    public static void performNextStep(LoginActivity a) {
        a.showCustomDialog();
    }

    public static void onPasswordConfirmed(LoginActivity a, int step) {
        a.onStepSelected(step);
    }

    public static void onLoginSaved(LoginActivity a) {
        a.pushDeviceInfo();
    }

    public static void showDynamicCodeLogin(LoginActivity a) {
        a.checkUserAndSend();
    }

    public static void showStaticCodeLogin(LoginActivity a) {
        a.proceedIfUserExists();
    }

    public static void showPasswordLogin(LoginActivity a) {
        a.proceedIfUserExistsRetry();
    }

    public static void onUserExistChecked(LoginActivity a, ExistUser existUser) {
        a.onExistUserLoadedAction(existUser);
    }

    public static void onUserExistCheckFailed(LoginActivity a, Result result) {
        a.showRecoverFailureAction(result);
    }

    public static void onVerifyCodeSent(LoginActivity a) {
        a.showAuthAction();
    }

    public static void onSendVerifyCodeFailed(LoginActivity a, Result result) {
        a.handleSmsResultAction(result);
    }

    public static void onVerifyCodeChecked(LoginActivity a, Result result) {
        a.showUserCheckResultAction(result);
    }

    public static void onVerifyCodeCheckFailed(LoginActivity a, Result result) {
        a.showLoginResultAction(result);
    }

    public static void onLoggedIn(LoginActivity a, User user) {
        a.showUserSuccessAction(user);
    }

    public static void onLoginFailed(LoginActivity a, Result result) {
        a.showFailureAction(result);
    }

    public static void onRegistered(LoginActivity a, User user) {
        a.showBindSuccessAction(user);
    }

    public static void onRegisterFailed(LoginActivity a, String message) {
        a.showMessageAction(message);
    }

    public static void onPasswordCashSet(LoginActivity a, Result result) {
        a.showRegisterResultAction(result);
    }

    public static void onClientIdSubmitted(LoginActivity a, Result result) {
        a.showSetPasswordResultAction(result);
    }

    public static void onClientIdSubmitFailed(LoginActivity a, Result result) {
        a.showAuthResultAction(result);
    }
}
