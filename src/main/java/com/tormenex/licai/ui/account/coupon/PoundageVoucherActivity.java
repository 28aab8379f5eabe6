/*
 * Hosts the poundage voucher list as the only page of a sliding fragment activity with the tab
 * strip hidden, plus a title-bar button that opens customer chat. It registers with
 * WalletApplication under TAG in onCreate and unregisters in onDestroy. While resumed, a local
 * broadcast receiver listens for "new_msg_received_action", and each resume redraws the unread
 * icon from the shared flag. The button clears that flag. It then opens MQConversationActivity
 * directly when no mobile number is stored, or runs a request task whose callbacks post a
 * chat-starting handler through ui().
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

import unnamed.PoundageVoucherMeiqiaTask;
import unnamed.PoundageVoucherChatStarter;
import unnamed.PoundageVoucherChatLauncher;
import unnamed.PoundageVoucherMessageReceiver;

public class PoundageVoucherActivity extends BaseSlideFragmentActivity implements View.OnClickListener {
    /**
     * TAG is the key under which WalletApplication tracks this activity, added in onCreate and
     * removed in onDestroy.
     */
    public static final String TAG ="PoundageVoucherActivity"; public static String    EXTRA_TAG                 = "com.tormenex.licai.ui.account.coupon.PoundageVoucherActivity.EXTRA_TAG";
    private AQuery           query;
    private ProgressDialog   progressDialog;

    /**
     * These static bridges give the helper task, handler and receiver classes access to the
     * private callbacks and progress dialog.
     */
    public static void showResult(PoundageVoucherActivity activity, Result result) {
        activity.onResult(result);
    }

    public static void showMeiqia(PoundageVoucherActivity activity, MeiqiaEntity meiqiaEntity) {
        activity.onMeiqiaEntity(meiqiaEntity);
    }

    public static void showProgress(PoundageVoucherActivity activity, boolean showProgress) {
        activity.showProgress(showProgress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WalletApplication.getApplication(this).addActivity(TAG, this);
        query = new AQuery(this);
        setHeadIcon(1);
        setTitle(R.string.poundage_voucher);
        query.id(R.id.one_btn_hion).visibility(View.VISIBLE).clicked(this);
    }

    private BaseFragment[] initialize() {
        return new BaseFragment[]{
                new PoundageVoucherFragment()
        };
    }

    @Override
    public void setTabContent(HBTabView tabView) {
        // A single fragment needs no tabs, so the tab strip is hidden.
        tabView.setVisibility(View.GONE);
    }

    @Override
    public void setFragmentContent(SlideViewPageAdapter pageAdapter) {
        pageAdapter.setFragments(initialize());
        // Index 0 is the PoundageVoucherFragment returned by initialize, the only page.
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
                // Setting the flag to false and reading it back always leads to hasMessage(false):
                // the plain icon becomes visible and the red icon is gone.
                WalletApplication.getApplication(PoundageVoucherActivity.this).setHasMessage(false);
                hasMessage(WalletApplication.getApplication(PoundageVoucherActivity.this).isHasMessage());
                bindContext();
                break;
            default:
                break;
        }
    }

    public void hasMessage(boolean hasMessage) {
        if (query != null) {
            // A true flag swaps img_title_btn for img_title_btnred, and false swaps them back.
            // Nothing happens while query is still null, before onCreate.
            query.id(R.id.img_title_btn).visibility(hasMessage ? View.GONE : View.VISIBLE).id(R.id.img_title_btnred).visibility(hasMessage ? View.VISIBLE : View.GONE);
        }
    }

    private void bindContext() {
        // A null or empty stored mobile number opens chat without running the request.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(PoundageVoucherActivity.this))) {
            startActivity(new Intent(PoundageVoucherActivity.this, MQConversationActivity.class));
        } else {
            requestMeiqia();

        }
    }

    private void requestMeiqia() {
        // The dialog stays up after this method returns. Only the static showProgress can hide it
        // from outside this class.
        showProgress(true);
        PoundageVoucherMeiqiaTask meiqiaTask = new PoundageVoucherMeiqiaTask(this, "TASKID_MEIQIA_P", 0, "");
        executeRequest(meiqiaTask);
    }

    /**
     * The entity is ignored; only a handler bound to this activity is posted.
     */
    private void onMeiqiaEntity(MeiqiaEntity meiqiaEntity) {
        ui(new PoundageVoucherChatStarter(this));
    }

    /**
     * The result is ignored as well, and a separate handler class is posted.
     */
    private void onResult(Result result) {
        ui(new PoundageVoucherChatLauncher(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        // Paired with the unregister in onPause, so the receiver is registered at most once per
        // resume cycle.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("new_msg_received_action"));
    }

    /**
     * The receiver is built at construction, before onResume first registers it.
     */
    private BroadcastReceiver messageReceiver = new PoundageVoucherMessageReceiver(this);

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

	private void showProgress(boolean is){
		// The dialog is created lazily on the first call; later calls reuse it.
		if(progressDialog == null){
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.is_loading_private));
		}
		// The isShowing checks make a second show or a second hide a no-op.
		if(is && ! progressDialog.isShowing()){
			progressDialog.show();
		}else if(!is && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
}
