/*
 * Shows the roll-out record list as a single slide page with the tab bar hidden, and opens a
 * customer chat from the title bar's right area. On create the activity registers itself with the
 * application under TAG, and on destroy it removes itself under the same key. While resumed it
 * listens for local "new_msg_received_action" broadcasts and refreshes the unread-message
 * indicator. A chat click clears the message flag. It then either opens the conversation screen at
 * once, when no mobile number is stored, or first runs a fetch task. The static handleEntity and
 * handleResult methods route that task's outcomes to private handlers, which post chat-starting
 * runnables through ui.
 */
package com.tormenex.licai.ui.account.rollout;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.base.BaseSlideFragmentActivity;
import com.tormenex.licai.base.BaseSlideFragmentActivity.SlideViewPageAdapter;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBTabView;

import unnamed.MeiqiaFetchTask3;
import unnamed.NewMessageReceiver4;
import unnamed.StartChatFromNotesRunnable;
import unnamed.StartChatRunnable;

/**
 * 转出记录页面
 * @ClassName: RollOutTakeNotesActivity
 */
public class RollOutTakeNotesActivity extends BaseSlideFragmentActivity implements View.OnClickListener {
    /**
     * TAG is the key for the application's activity registry and also the stats event id, so
     * onCreate, onDestroy, onResume and onPause must all use this same value.
     */
    public static final String TAG = "RollOutTakeNotesActivity";
    private AQuery query;


    /**
     * Task id handed to MeiqiaFetchTask3 with each request.
     */
    private String meiqiaTaskId = "TASK_ID_TASK_MEIQIA";
    /**
     * broadcast var
     */
    private BroadcastReceiver messageReceiver = new NewMessageReceiver4(this);

    /**
     * Static bridge that lets other classes reach the private showResult. The Result is not read
     * there.
     */
    public static void handleResult(RollOutTakeNotesActivity activity, Result result) {
        activity.showResult(result);
    }

    /**
     * Static bridge to the private showEntity. The entity itself is ignored and only the runnable
     * is posted.
     */
    public static void handleEntity(RollOutTakeNotesActivity activity, MeiqiaEntity entity) {
        activity.showEntity(entity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered here and removed under the same key in onDestroy.
        WalletApplication.getApplication(this).addActivity(TAG, this);
        query = new AQuery(this);
        setHeadIcon(1);
        setTitle(R.string.roll_out_take_record_title);
        // The right title area is the chat entry point handled in onClick.
        query.id(R.id.title_right_linearlayout).clicked(this);
    }
    private BaseFragment[] createFragments(){
        return new BaseFragment[] { new RollOutTakeNotesFragment()};
    }

    @Override
    public void setTabContent(HBTabView hbTabView) {
        // There is only one fragment, so the tab strip is hidden rather than filled.
        hbTabView.setVisibility(View.GONE);
    }

    @Override
    public void setFragmentContent(SlideViewPageAdapter mSlideViewPageAdapter) {
        mSlideViewPageAdapter.setFragments(createFragments());
        // Index 0 is the only page created by createFragments.
        mSlideViewPageAdapter.refreshViewByIndex(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity(TAG);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_right_linearlayout://美洽消息
                // The flag is cleared first, so the next call shows the plain icon and hides the
                // dot before the chat opens.
                WalletApplication.getApplication(this).setHasMessage(false);
                hasMessage(WalletApplication.getApplication(this).isHasMessage());
                bindContext();
                break;
        }
    }

    public void hasMessage(boolean b){
        // When b is true the icon is gone and the dot is visible, and the reverse when b is false.
        // query is set only in onCreate, so the null check skips calls made before that.
        if(query != null)query.id(R.id.img_tab_item_message_icon).visibility(b?View.GONE:View.VISIBLE).id(R.id.img_tab_item_message_point).visibility(b?View.VISIBLE:View.GONE);
    }
    private void bindContext(){
        // With no stored mobile number the conversation screen opens directly. Otherwise the chat
        // info is fetched first.
        if(TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))){
            startActivity(new Intent(this,MQConversationActivity.class));
        }else {
            requestMeiqia();
        }
    }
    private void requestMeiqia() {
        // The task gets this activity and the fixed meiqiaTaskId, plus literal 0 and empty-string
        // arguments.
        executeRequest(new MeiqiaFetchTask3(this, meiqiaTaskId, 0, ""));
    }
    private void showEntity(MeiqiaEntity entity) {
        ui(new StartChatRunnable(this));
    }

    private void showResult(Result result) {
        ui(new StartChatFromNotesRunnable(this));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The indicator is re-read on each resume because the flag may have changed while another
        // screen was in front.
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        // The receiver is registered here and unregistered in onPause, so broadcasts touch the
        // views only while the activity is in the foreground. These two calls must stay paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.messageReceiver, new IntentFilter("new_msg_received_action"));
        StatService.onEventStart(this, TAG, "转出记录页面");
    }
    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.messageReceiver);
        StatService.onEventEnd(this, TAG, "转出记录页面");
    }
}
