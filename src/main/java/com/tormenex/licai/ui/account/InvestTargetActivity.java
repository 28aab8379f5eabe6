/*
 * Hosts a single investment-target list page inside the base slide activity with its tab bar
 * hidden, and adds a header button that opens a customer-service conversation. A click clears the
 * app-wide unread flag. If no user mobile is stored, it then opens the conversation screen at
 * once; otherwise it first runs a request whose results come back through handleMeiqia and
 * handleResult, each of which posts a runnable via ui. While the screen is resumed, a local
 * broadcast receiver listens for new-message notices so the header badge can be updated.
 */
package com.tormenex.licai.ui.account;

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

import unnamed.LaunchConversationRunnable;
import unnamed.MeiqiaLoadTask2;
import unnamed.NewMessageReceiver13;
import unnamed.StartConversationRunnable;

/**
 * 投资目标Activity
 */

public class InvestTargetActivity extends BaseSlideFragmentActivity implements View.OnClickListener {

    public static final String TAG = "InvestTargetActivity"; // 日志输出标志

    // 供请求任务回调
    public static void handleResult(InvestTargetActivity activity, Result result) {
        activity.onResultReceived(result);
    }

    public static void handleMeiqia(InvestTargetActivity activity, MeiqiaEntity entity) {
        activity.onMeiqiaLoaded(entity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under TAG here and removed by the same key in onDestroy.
        WalletApplication.getApplication(this).addActivity(TAG, this);// 添加到Activity栈中管理
        aquery = new AQuery(this);
        setHeadIcon(1);
        setTitle(R.string.invest_target_label);
        aquery.id(R.id.headview_head_right).clicked(this);
    }

    /**
     * 初始化用于滑动的Fragments
     *
     * @return 滑动视图的Fragments
     */
    private BaseFragment[] createFragments() {
        BaseFragment fragment1 = new InvestTargetFragment();
        BaseFragment[] fragments = new BaseFragment[]{fragment1};
        return fragments;
    }


    /*
     * (non-Javadoc)
     *
     * @see com.tormenex.licai.base.BaseSlideFragmentActivity#setTabContent()
     */
    @Override
    public void setTabContent(HBTabView tabHost) {
        tabHost.setVisibility(View.GONE);

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.tormenex.licai.base.BaseSlideFragmentActivity#setFragmentContent()
     */
    @Override
    public void setFragmentContent(SlideViewPageAdapter adapter) {
        adapter.setFragments(createFragments());
        adapter.refreshViewByIndex(0);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity(TAG);// 从activity栈中移除
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headview_head_right:
                WalletApplication.getApplication(this).setHasMessage(false);
                // Reads the flag back from the application after clearing it, so the badge shows
                // the stored state rather than a local value.
                hasMessage(WalletApplication.getApplication(this).isHasMessage());
                bindContext();
                break;

            default:
                break;
        }
    }

    public void hasMessage(boolean hasMsg) {
        // aquery is created in onCreate, and the null check covers calls that arrive before it
        // exists. True shows the unread_message view and hides the plain unread view; false does
        // the reverse.
        if (aquery != null) {
            aquery.id(R.id.headview_head_right_unread).visibility(hasMsg ? View.GONE : View.VISIBLE);
            aquery.id(R.id.headview_head_right_unread_message).visibility(hasMsg ? View.VISIBLE : View.GONE);
        }
    }

    private String meiqiaTaskId = "TASK_ID_TASK_MEIQIA"; // 获取美洽ID任务
    private AQuery aquery;

    /**
     * 联系客服
     */
    private void bindContext() {
        // With no stored mobile the conversation screen opens directly; otherwise the request runs
        // first and its callbacks start the conversation.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(InvestTargetActivity.this))) {
            Intent intent = new Intent(InvestTargetActivity.this, MQConversationActivity.class);
            startActivity(intent);
            return;
        }
        requestMeiqia();
    }

    private void requestMeiqia() {
        executeRequest(new MeiqiaLoadTask2(InvestTargetActivity.this, meiqiaTaskId, 0, ""));
    }

    private void onMeiqiaLoaded(MeiqiaEntity result) {
        ui(new StartConversationRunnable(this));
    }

    private void onResultReceived(Result result) {
        ui(new LaunchConversationRunnable(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        // Registered here and unregistered in onPause, so messages are handled only while the
        // screen is in front; the two calls must stay paired.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(this.messageReceiver, new IntentFilter("new_msg_received_action"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.messageReceiver);
    }

    /**
     * Created by the field initializers, so it exists before the first onResume registers it.
     */
    private BroadcastReceiver messageReceiver = new NewMessageReceiver13(this);


}
