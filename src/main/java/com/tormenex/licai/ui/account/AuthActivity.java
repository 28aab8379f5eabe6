/*
 * Identity-verification form for a name and an id number. One shared watcher enables submit only
 * while both fields hold text. Submit strips spaces from the name and requires
 * ConfigUntil.isChinese to accept it before showing progress and running AuthUserTask.
 * handleAuthResult with a Result leads to RequestAuthStateRunnable, and with an IDAuthStateEntity
 * to SaveAuthEntityTask. onAuthStateFailed calls finishWithResult, which returns RESULT_OK; when
 * the screen is opened with EXTRA_FROM_SETTING set to 0, the title text is hidden.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.ConfigUntil;

import unnamed.AuthFieldWatcher;
import unnamed.AuthUserTask;
import unnamed.RequestAuthStateRunnable;
import unnamed.SaveAuthEntityTask;
import unnamed.ShowAuthFailTask;

public class AuthActivity extends BaseDialogActivity implements View.OnClickListener {

public static final String TAG = "AuthActivity";
/**
 * Intent key read by isFromSetting; only a value equal to EXTRA_FROM_SETTING_FLAG counts.
 */
public static final String EXTRA_FROM_SETTING = "com.tormenex.licai.ui.account.AuthActivity.EXTRA_FROM_SETTING";
public static final int EXTRA_FROM_SETTING_FLAG = 0;
/**
 * Request code AcountActivity passes when it opens verification; its onActivityResult reloads the
 * account options on RESULT_OK.
 */
public static final int REQUEST_AUTH = 11;
    private AQuery query;
    private TextWatcher fieldWatcher = new AuthFieldWatcher(this);

    private HBProgressDialog progressDialog;

    public static void checkInput(AuthActivity parent) {
        parent.updateSubmitState();
    }

    public static void handleAuthResult(AuthActivity target, Result result) {
        target.onAuthSuccess(result);
    }

    /**
     * Overload picked by argument type: this one gets the verification-state entity, not a plain
     * Result.
     */
    public static void handleAuthResult(AuthActivity target, IDAuthStateEntity result) {
        target.saveAuthState(result);
    }

    public static void onAuthFailed(AuthActivity target, Result result) {
        target.showAuthFailure(result);
    }

    public static AQuery getQuery(AuthActivity target) {
        return target.query;
    }

    public static HBProgressDialog getProgressDialog(AuthActivity target) {
        return target.progressDialog;
    }

    public static void onAuthStateFailed(AuthActivity target) {
        target.finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView inflates the layout and creates query, which the rest of the activity reads.
        contentView();
        setHeadIcon(3);
        WalletApplication.getApplication(this).addActivity("AuthActivity", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity("AuthActivity");
    }

    @Override
    public void contentView() {
        setContentView(R.layout.auth_fragment);
        query = new AQuery(this);
        query.id(R.id.fl_titlebar_contentview).text(R.string.auth_title_text);
        query.id(R.id.et_auth_name).getEditText().addTextChangedListener(fieldWatcher);
        query.id(R.id.et_auth_id).getEditText().addTextChangedListener(fieldWatcher);
        // Submit starts disabled, and the title view is hidden when the screen was opened from
        // settings.
        query.id(R.id.btn_auth_submit).enabled(false).id(R.id.fl_titlebar_contentview).visibility(isFromSetting() ? View.GONE : View.VISIBLE).id(R.id.fl_titlebar_back)
                                                                                                                   .clicked(this).id(R.id.btn_auth_submit).clicked(this);
    }

    private boolean isFromSetting() {
        // A missing extra gives -1, so only an explicit 0 counts as coming from settings.
        return getIntent().getIntExtra(EXTRA_FROM_SETTING, -1) == EXTRA_FROM_SETTING_FLAG;
    }

    private void updateSubmitState() {
        if (!TextUtils.isEmpty(query.id(R.id.et_auth_name).getText()) && !TextUtils.isEmpty(query.id(R.id.et_auth_id).getText())) {
            query.id(R.id.btn_auth_submit).enabled(true);
        } else {
            query.id(R.id.btn_auth_submit).enabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.fl_titlebar_back:
            finish();
            break;

        case R.id.btn_auth_submit:
            // Spaces are removed first, so a name typed with spaces between characters is checked
            // on its characters alone.
            boolean isName = ConfigUntil.isChinese(query.id(R.id.et_auth_name).getText().toString().replace(" ", ""));
            if (isName) {
                authUser();
            } else {
                fail(R.string.auth_id_name_not_valid);
            }

            // Clicks from any other view fall through and are ignored.
            break;
        }
    }

    private void authUser() {
        progressDialog.show();
        executeRequest(new AuthUserTask(this, "", 0, ""));
    }

    private void showAuthFailure(Result result) {
        ui(new ShowAuthFailTask(this, result));
    }

    private void onAuthSuccess(Result result) {
        ui(new RequestAuthStateRunnable(this));
    }

    private void saveAuthState(IDAuthStateEntity result) {
        ui(new SaveAuthEntityTask(this, result));
    }

    private void finishWithResult() {
    	// Dismisses progress and sets RESULT_OK before leaving, so a caller that used REQUEST_AUTH
    	// refreshes its data.
    	progressDialog.dismiss();
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    protected void registerDialogs() {
        progressDialog = new HBProgressDialog(this, 1, R.string.progress_submitting);
        registerDialog(progressDialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Statistics timing for this page starts here and ends in onPause under the same TAG.
        StatService.onEventStart(this, TAG, "实名认证页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onEventEnd(this, TAG, "实名认证页面");
    }

}
