/*
 * Receives the results of share requests from the messaging SDK. onCreate sets the SDK up, and
 * both the launch intent and any later intent go to handleIntent, which calls back onResp. A
 * success that the stored share-from flag marks with 1 shows a progress dialog and runs
 * ShareSuccessTask in the background. Any other outcome clears the flag, shows a toast and closes
 * the activity. The static helpers let that task and its runnables reach the private methods,
 * which post UI work to the main thread.
 */
package com.tormenex.licai.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.ShareDoneRunnable;
import unnamed.ShareErrorRunnable;
import unnamed.ShareSuccessTask;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    private ProgressDialog progressDialog;
    private IWXAPI wxApi;

    // Entry points used by the background task and the UI runnables.
    public static void showResultFor(WXEntryActivity activity, Result result) {
        activity.showResult(result);
    }

    public static void setProgressVisibleFor(WXEntryActivity activity, boolean visible) {
        activity.setProgressVisible(visible);
    }

    public static void showErrorFor(WXEntryActivity activity, Result result) {
        activity.showError(result);
    }

    private void showResult(Result result) {
        this.postToUi(new ShareDoneRunnable(this, result));
    }

    private void setProgressVisible(boolean visible) {
        // The dialog is created on first use and reused afterwards, so a dismiss before any show
        // acts on a new, unshown dialog.
        if(this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage(this.getString(R.string.label_loading));
        }

        if(visible) {
            this.progressDialog.show();
        } else {
            this.progressDialog.dismiss();
        }

    }

    private void showError(Result result) {
        this.postToUi(new ShareErrorRunnable(this, result));
    }

    private void postToUi(Runnable runnable) {
        this.runOnUiThread(runnable);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.wxApi = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, false);
        this.wxApi.registerApp(WEIXIN_APP_ID);
        this.wxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the one just handled.
        this.setIntent(intent);
        this.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A successful share started from the app is handled in the background;
        // every other result only shows a message.
        if(resp.errCode == 0 && 1 == SharedPreferencesUtil.isShareFrom(this)) {
            this.handleShareSuccess();
        } else {
            // Resetting the flag to -1 keeps a later success off the background path until the
            // flag is set to 1 again.
            SharedPreferencesUtil.saveShareFrom(this, -1);
            int messageId;
            // For example, errCode -2 selects share_cancel. A code of 0 reaches this switch only
            // when the flag was not 1, and it gives share_success. Unlisted codes give
            // share_exception.
            switch(resp.errCode) {
                case -4:
                    messageId = R.string.share_failed;
                    break;
                case -2:
                    messageId = R.string.share_cancel;
                    break;
                case 0:
                    messageId = R.string.share_success;
                    break;
                default:
                    messageId = R.string.share_exception;
                    break;
            }
            Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    private void handleShareSuccess() {
        this.setProgressVisible(true);
        // The flag is cleared before the task starts, so a repeated success response takes the
        // toast path instead of starting the task again.
        SharedPreferencesUtil.saveShareFrom(this, -1);
        BackgroundExecutor.execute(new ShareSuccessTask(this, "", 0, ""));
    }
}
