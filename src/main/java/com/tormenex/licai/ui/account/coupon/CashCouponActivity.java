/*
 * Hosts the cash coupon list as the only page of a sliding fragment activity with its tab bar
 * hidden, and adds a title-bar button that opens customer chat. The activity registers itself with
 * WalletApplication under TAG in onCreate and removes itself in onDestroy. Between onResume and
 * onPause a local broadcast receiver listens for "new_msg_received_action", and every resume
 * resyncs the unread icon from the shared flag. Tapping the button clears that flag. It then
 * either opens MQConversationActivity directly or runs a request task whose callbacks post a
 * chat-opening handler through ui().
 */
package com.tormenex.licai.ui.account.coupon;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.base.BaseSlideFragmentActivity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBTabView;

import unnamed.CashCouponMeiqiaTask;
import unnamed.CashCouponChatOpener;
import unnamed.CashCouponChatLauncher;
import unnamed.CashCouponReceiver;

public class CashCouponActivity extends BaseSlideFragmentActivity implements View.OnClickListener {
    public static final String TAG = "CashCouponActivity";
    public static String EXTRA_TAG = "com.tormenex.licai.ui.account.coupon.cCashCouponActivity.EXTRA_TAG";
    private AQuery query;
    private ProgressDialog progressDialog;

    private String taskId = "TASK_ID_TASK_MEIQIA";

    /**
     * These static entry points let the helper task, handler and receiver classes reach this
     * activity's private callbacks and progress dialog.
     */
    public static void showResult(CashCouponActivity activity, Result result) {
        activity.onResult(result);
    }

    public static void showMeiqia(CashCouponActivity activity, MeiqiaEntity meiqiaEntity) {
        activity.onMeiqiaEntity(meiqiaEntity);
    }

    public static void showProgress(CashCouponActivity activity, boolean showProgress) {
        activity.showProgress(showProgress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WalletApplication.getApplication(this).addActivity(TAG, this);
        query = new AQuery(this);

        setHeadIcon(1);
        setTitle(R.string.cash_coupon);
        query.id(R.id.one_btn_hion).visibility(View.VISIBLE).clicked(this);

    }

    private BaseFragment[] initialize() {
        return new BaseFragment[]{
                new CashCouponFragment()
        };
    }

    @Override
    public void setTabContent(HBTabView tabView) {
        // Only one fragment is shown, so the tab strip is hidden.
        tabView.setVisibility(View.GONE);
    }

    @Override
    public void setFragmentContent(SlideViewPageAdapter pageAdapter) {
        pageAdapter.setFragments(initialize());
        // Index 0 is the CashCouponFragment from initialize, the only page in the array.
        pageAdapter.refreshViewByIndex(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity(TAG);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one_btn_hion:
                // The flag is cleared and then read back, so hasMessage always receives false
                // here: the plain icon shows and the red one is hidden.
                WalletApplication.getApplication(CashCouponActivity.this).setHasMessage(false);
                hasMessage(WalletApplication.getApplication(CashCouponActivity.this).isHasMessage());
                bindContext();
                break;
            default:
                break;
        }

    }

    public void hasMessage(boolean hasMessage) {
        if (query != null) {
            // When true, img_title_btnred shows and img_title_btn is hidden; when false it is the
            // reverse. The null check skips calls made before onCreate has built query.
            query.id(R.id.img_title_btn).visibility(hasMessage ? View.GONE : View.VISIBLE).id(R.id.img_title_btnred).visibility(hasMessage ? View.VISIBLE : View.GONE);
        }
    }

    private void bindContext() {
        // TextUtils.isEmpty treats null and "" alike. Without a stored mobile number the chat
        // screen opens at once; with one, the request runs first and its callbacks open chat.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(CashCouponActivity.this))) {
            startActivity(new Intent(CashCouponActivity.this, MQConversationActivity.class));
        } else {
            requestMeiqia();
        }
    }

    private void requestMeiqia() {
        // No code in this class hides the dialog shown here after the request. The static
        // showProgress is the only other way to reach it.
        showProgress(true);

        CashCouponMeiqiaTask meiqiaTask = new CashCouponMeiqiaTask(this, taskId, 0, "");
        executeRequest(meiqiaTask);
    }

    private void onMeiqiaEntity(MeiqiaEntity meiqiaEntity) {
        // The entity argument is not read. The method only posts a handler bound to this activity.
        ui(new CashCouponChatOpener(this));
    }

    private void onResult(Result result) {
        // The result argument is not read. As with onMeiqiaEntity, only a handler bound to this
        // activity is posted.
        ui(new CashCouponChatLauncher(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        // Each register here is paired with the unregister in onPause, so the receiver listens
        // only while the activity is resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("new_msg_received_action"));
    }

    /**
     * The receiver is built as a field initializer at construction, so it exists before the first
     * onResume registers it.
     */
    private BroadcastReceiver messageReceiver = new CashCouponReceiver(this);

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    private void showProgress(boolean is) {
        // The dialog is created on first use and then reused.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.is_loading_private));
        }
        // The isShowing checks make a repeated show or a repeated hide do nothing.
        if (is && !progressDialog.isShowing()) {
            progressDialog.show();
        } else if (!is && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }
}
