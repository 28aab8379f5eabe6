/*
 * Purchase-password change form with old, new and repeat fields. One text watcher on all three
 * fields calls checkInput, which enables submit only while none is empty. submitPassword then
 * checks in order: the lengths of the old and new passwords, the number rule for the new and
 * repeat fields, and that those two match. It stops at the first failure with a message and focus
 * on that field. A form that passes shows the progress dialog and runs ModifyPurchasePasswordTask,
 * while the forget link opens a confirm dialog built in registerDialogs.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBConfirmDialog;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.ValidityUtils;

import unnamed.ConfirmClickListener;
import unnamed.ModifyPasswordWatcher;
import unnamed.ModifyPurchasePasswordTask;
import unnamed.ShowModifyPasswordFailTask;

public class ActivityModifyPurchasePassword extends BaseDialogActivity implements View.OnClickListener {
    public static final String TAG = "ActivityModifyPurchasePassword";
    /**
     * Inclusive bounds used by isInvalidLength.
     */
    public static final int PASSWORD_LENGTH_MIN = 6;
    public static final int PASSWORD_LENGTH_MAX = 20;
    private AQuery query;
    private HBProgressDialog progressDialog;
    private HBConfirmDialog confirmDialog;

    /**
     * One watcher instance is shared by all three fields, so any edit rechecks the submit button.
     */
    private TextWatcher passwordWatcher = new ModifyPasswordWatcher(this);
    /**
     * Holds the device value read in onResume; it defaults to 1, the same fallback used when the
     * setting is absent.
     */
    private int savedShowPassword = 1;

    public static void checkInput(ActivityModifyPurchasePassword parent) {
        parent.updateSubmitState();
    }

    public static void onModifyFailed(ActivityModifyPurchasePassword target, Result result) {
        target.showModifyFail(result);
    }

    public static AQuery getQuery(ActivityModifyPurchasePassword target) {
        return target.query;
    }

    public static HBProgressDialog getProgressDialog(ActivityModifyPurchasePassword target) {
        return target.progressDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadIcon(3);
        // Reads query, so it relies on contentView having run during super.onCreate; submit starts
        // disabled until all three fields hold text.
        query.id(R.id.btn_update_pwds_submit).enabled(false);
        WalletApplication.getApplication(this).addActivity("ActivityModifyPurchasePassword", this);
    }

    @Override
    public void contentView() {

        setContentView(R.layout.update_pwds_fragment);
        query = new AQuery(this);
        query.id(R.id.fl_titlebar_contentview).text(R.string.pwd_modify);
        query.id(R.id.fl_titlebar_back).clicked(this);
        query.id(R.id.btn_update_pwds_submit).clicked(this);
        query.id(R.id.fl_update_pwds_forget).visibility(View.VISIBLE).clicked(this);
        query.id(R.id.et_update_pwds_old).getEditText().addTextChangedListener(passwordWatcher);
        query.id(R.id.et_update_pwds_new_first).getEditText().addTextChangedListener(passwordWatcher);
        query.id(R.id.et_update_pwds_new_repeat).getEditText().addTextChangedListener(passwordWatcher);
        // setRawInputType gives the two new-password fields a numeric keyboard without replacing
        // their other text settings, so their masking stays; the old-password field keeps its
        // layout input type.
        query.id(R.id.et_update_pwds_new_repeat).getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
        query.id(R.id.et_update_pwds_new_first).getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.fl_titlebar_back:
            super.onBackPressed();
            break;
        case R.id.btn_update_pwds_submit:
            submitPassword();
            break;
        case R.id.fl_update_pwds_forget:
            // confirmDialog is created in registerDialogs.
            confirmDialog.show();
            break;
        default:
            break;
        }
    }

    private void updateSubmitState() {
        // Only emptiness is checked here; the length and content rules wait for submitPassword.
        if (!TextUtils.isEmpty(query.id(R.id.et_update_pwds_old).getText()) && !TextUtils.isEmpty(query.id(R.id.et_update_pwds_new_first).getText())
            && !TextUtils.isEmpty(query.id(R.id.et_update_pwds_new_repeat).getText())) {
            query.id(R.id.btn_update_pwds_submit).enabled(true);
        } else {
            query.id(R.id.btn_update_pwds_submit).enabled(false);
        }
    }

    private void submitPassword() {
        // The repeat field's length is never checked on its own, but the final equality test
        // forces it to match the new password.
        if (isInvalidLength(query.id(R.id.et_update_pwds_old).getText().toString())) {
            fail(R.string.pwd_tip_old);
            query.id(R.id.et_update_pwds_old).getEditText().requestFocus();
        } else if (isInvalidLength(query.id(R.id.et_update_pwds_new_first).getText().toString())) {
            fail(R.string.pwd_tip_new);
            query.id(R.id.et_update_pwds_new_first).getEditText().requestFocus();
        }
        else if (!ValidityUtils.checkPasswordNumber(query.id(R.id.et_update_pwds_new_first).getText().toString())) {
            fail(R.string.register_msg_pwd_invalid);
            query.id(R.id.et_update_pwds_new_first).getEditText().requestFocus();
        } else if (!ValidityUtils.checkPasswordNumber(query.id(R.id.et_update_pwds_new_repeat).getText().toString())) {
            fail(R.string.register_msg_pwd_invalid);
            query.id(R.id.et_update_pwds_new_repeat).getEditText().requestFocus();
        } else if (!TextUtils.equals(query.id(R.id.et_update_pwds_new_first).getText().toString(), query.id(R.id.et_update_pwds_new_repeat).getText().toString())) {
            fail(R.string.pwd_tip_diff);
            query.id(R.id.et_update_pwds_new_repeat).getEditText().requestFocus();
        } else {
            progressDialog.show();
            // Failures come back through onModifyFailed, which passes the result to
            // ShowModifyPasswordFailTask.
            executeRequest(new ModifyPurchasePasswordTask(this, "", 0, ""));
        }

    }

    /**
     * For example, 5 characters is invalid, 6 and 20 are valid, and 21 is invalid.
     */
    private boolean isInvalidLength(CharSequence text) {
        return text.length() < PASSWORD_LENGTH_MIN || text.length() > PASSWORD_LENGTH_MAX;
    }

    @Override
    protected void registerDialogs() {
        progressDialog = new HBProgressDialog(this, 1, R.string.progress_submitting);
        registerDialog(progressDialog);

        // Dialog id 2; the positive button runs ConfirmClickListener and the negative button has
        // no listener.
        confirmDialog = new HBConfirmDialog(this, 2, getString(R.string.login_msg_forget), getString(R.string.notice_forget_pwd), R.string.hb_positive,
                                            new ConfirmClickListener(this), R.string.hb_negative, null);
        registerDialog(confirmDialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While this screen is in front, the device-wide show-password setting is set to 0, so
        // typed characters are not briefly shown. The previous value is restored on pause.
        savedShowPassword = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.TEXT_SHOW_PASSWORD, 1);
        applyShowPassword(0);
    }

    @Override
    protected void onPause() {
        // Restored before super.onPause, so the saved device value is back as soon as the screen
        // leaves the front.
        applyShowPassword(savedShowPassword);
        super.onPause();
    }

    private void applyShowPassword(int value) {
        try {
            android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.TEXT_SHOW_PASSWORD, value);
        } catch (SecurityException e) {
            // Without permission to write system settings the device setting is left as it is.
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity("ActivityModifyPurchasePassword");
    }

    private void showModifyFail(Result result) {
        ui(new ShowModifyPasswordFailTask(this, result));

    }

}
