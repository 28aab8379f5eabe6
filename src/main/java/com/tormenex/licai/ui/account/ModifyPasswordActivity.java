/*
 * Changes the account password from three fields: the old password, the new one and its repeat.
 * One shared text watcher is attached to all three. updateSubmitEnabledStatic enables the submit
 * button only while none of the fields is empty. On submit, the checks run in order and the first
 * failure shows a message and focuses that field. Only when all pass is the spinner shown and
 * ModifyPasswordTask executed, and showChangeResultStatic hands the result to a UI runnable. As on
 * the login screen, the device show-password setting is off while the screen is in front.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.ValidityUtils;

import unnamed.ModifyPasswordTextWatcher;
import unnamed.ModifyPasswordTask;
import unnamed.ModifyPasswordFailRunnable;

public class ModifyPasswordActivity extends BaseDialogActivity implements View.OnClickListener {
    private AQuery query;
    public final static String TAG = "ModifyPasswordActivity";
    private HBProgressDialog progressDialog;

    public static final int PASSWORD_LENGTH_MIN = 6;
    public static final int PASSWORD_LENGTH_MAX = 20;

    /**
     * 密码输入框
     */
    private TextWatcher passwordWatcher = new ModifyPasswordTextWatcher(this);
    /**
     * Holds the device's show-password value between onResume and onPause. If the setting cannot
     * be read, 1 is used.
     */
    private int savedShowPassword = 1;

    /**
     * 提交按钮的状态
     */
    private void initContext() {
        // The button is enabled only when all three fields are non-empty. Length and content are
        // checked later, in submitModifyPassword.
        if (TextUtils.isEmpty((query.id(R.id.edt_old_pass).getText()))
                || TextUtils.isEmpty(query.id(R.id.edt_old_pass_confirm).getText())
                || TextUtils.isEmpty(query.id(R.id.edt_old_pass_confirm2).getText())) {
            query.id(R.id.btn_modify).enabled(false);
        } else {
            query.id(R.id.btn_modify).enabled(true);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called explicitly here, so query exists before the line below uses it.
        contentView();

        setHeadIcon(3);
        // Starts disabled, since all three fields are empty at launch.
        query.id(R.id.btn_modify).enabled(false);

        WalletApplication.getApplication(this).addActivity("ModifyPasswordActivity", this);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.act_modify_pass);
        query = new AQuery(this);
        query.id(R.id.tv_title).text(R.string.modify_password);
        query.id(R.id.back_from_bottom).clicked(this);
        query.id(R.id.btn_modify).clicked(this);
        // All three fields share one watcher, so an edit in any of them goes through the same
        // handler.
        query.id(R.id.edt_old_pass).getEditText().addTextChangedListener(passwordWatcher);
        query.id(R.id.edt_old_pass_confirm).getEditText().addTextChangedListener(passwordWatcher);
        query.id(R.id.edt_old_pass_confirm2).getEditText().addTextChangedListener(passwordWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_from_bottom:
                super.onBackPressed();
                break;

            case R.id.btn_modify://修改密码
                submitModifyPassword();
                break;

            default:
                break;
        }

    }

    /**
     * 密码修改提交
     */
    private void submitModifyPassword() {
        //验证原密码
        if (isInvalidLength(query.id(R.id.edt_old_pass).getText().toString())) {
            fail(R.string.modify_pwd_old_hint);
            query.id(R.id.edt_old_pass).getEditText().requestFocus();
            return;
        }
        //验证新密码
        if (isInvalidLength(query.id(R.id.edt_old_pass_confirm).getText().toString())) {
            fail(R.string.modify_pwd_new_hint);
            query.id(R.id.edt_old_pass_confirm).getEditText().requestFocus();
            return;
        }

        // A true result from checkPasswordNumber rejects the value. The same test is applied to
        // the repeated password below.
        if (ValidityUtils.checkPasswordNumber(query.id(R.id.edt_old_pass_confirm).getText()
                .toString())) {

            fail(R.string.password_number_tip);
            query.id(R.id.edt_old_pass_confirm).getEditText().requestFocus();
            return;
        }

        if (ValidityUtils.checkPasswordNumber(query.id(R.id.edt_old_pass_confirm2).getText()
                .toString())) {

            fail(R.string.password_number_tip);
            query.id(R.id.edt_old_pass_confirm2).getEditText().requestFocus();
            return;
        }

        // The two new-password fields must match exactly. This runs only after both have passed
        // the checks above.
        if (!TextUtils.equals(query.id(R.id.edt_old_pass_confirm).getText().toString(), query.id(R.id.edt_old_pass_confirm2).getText().toString())) {
            fail(R.string.set_password_hint_new_pwd);
            query.id(R.id.edt_old_pass_confirm2).getEditText().requestFocus();
            return;
        }

        progressDialog.show();
        // The spinner stays up until the request's result is handled. showChangeResultStatic
        // passes that result to ModifyPasswordFailRunnable.
        executeRequest(new ModifyPasswordTask(this, "", 0, ""));
    }

    private void showChangeResult(Result msg) {
        ui(new ModifyPasswordFailRunnable(this, msg));
    }


    /**
     * 检查密码合法性
     *
     * @param string 当前密码修改框的string
     * @return true:长度不满足要求
     */
    private boolean isInvalidLength(CharSequence string) {
        // Returns true for lengths outside 6 to 20. For example, 5 and 21 are rejected, while 6
        // and 20 are accepted.
        return string.length() < PASSWORD_LENGTH_MIN
                || string.length() > PASSWORD_LENGTH_MAX;
    }

    @Override
    protected void registerDialogs() {
        // 请求数据对话框
        progressDialog = new HBProgressDialog(this, ProgressDialog.STYLE_HORIZONTAL, R.string.alert_edit_submit_content);
        registerDialog(progressDialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While this screen is in front, the device-wide show-password setting is set to 0, so
        // typed characters are not briefly shown. The previous value is restored on pause.
        savedShowPassword = Settings.System.getInt(getContentResolver(), Settings.System.TEXT_SHOW_PASSWORD, 1);
        applyShowPassword(0);
        // 进入页统计
        StatService.onEventStart(this, "ModifyPasswordActivity", "修改密码页面");
    }

    @Override
    protected void onPause() {
        applyShowPassword(savedShowPassword);
        super.onPause();
        // 离开页统计
        StatService.onEventEnd(this, "ModifyPasswordActivity", "修改密码页面");
    }

    /**
     * Without permission to write system settings, both the hide and the restore step do nothing.
     */
    private void applyShowPassword(int value) {
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.TEXT_SHOW_PASSWORD, value);
        } catch (SecurityException e) {
            // Without permission to write system settings the device setting is left as it is.
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity("ModifyPasswordActivity");
    }

    public static AQuery getQuery(ModifyPasswordActivity activity) {
        return activity.query;
    }

    public static HBProgressDialog getProgressDialog(ModifyPasswordActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Recomputes the submit button state from the three fields' current text.
     */
    public static void updateSubmitEnabledStatic(ModifyPasswordActivity activity) {
        activity.initContext();
    }

    public static void showChangeResultStatic(ModifyPasswordActivity activity, Result result) {
        activity.showChangeResult(result);
    }
}
