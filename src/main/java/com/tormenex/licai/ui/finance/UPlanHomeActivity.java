/*
 * Shows the plan home screen: contentView builds the layout and routes six buttons to onClick, and
 * every onResume reloads the home data and, when a user id is stored, the chart data. Each request
 * is handed to executeRequest as a task built with this activity. The static on* methods at the
 * end are the only way in to the private show* handlers. Those handlers hide the matching progress
 * dialog and pass the data to a runnable through ui. Tasks reach the views through getQuery and
 * getChartViewPager, so contentView must have run before either is used. The chat button has the
 * same request-and-handler path, with its own dialog.
 */
package com.tormenex.licai.ui.finance;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.UPlanHomeEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.account.ObligatoryRightActivity;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;
import com.tormenex.licai.ui.account.turnoutcash.UTodayLoanPeopleListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.ChartViewPager;

import unnamed.PlanHomeDetailTask;
import unnamed.PlanHomeMessageReceiver;
import unnamed.PlanHomeUpdateRunnable;
import unnamed.PlanHomeFailRunnable;
import unnamed.PlanHomeChartTask;
import unnamed.PlanHomeBannerRunnable;
import unnamed.PlanHomeErrorRunnable;
import unnamed.PlanHomeMeiqiaTask;
import unnamed.PlanHomeMeiqiaOpenRunnable;
import unnamed.PlanHomeChatRunnable;

/**
 * 享id计划主页
 */ 
public class UPlanHomeActivity extends BaseActivity implements View.OnClickListener {

    //广播接收者
    private BroadcastReceiver receiver = new PlanHomeMessageReceiver(this);
    /**
     * Created on first use by showLoading and then reused; it covers only the home request, and is
     * separate from meiqiaDialog so dismissing one never hides the other.
     */
    private ProgressDialog loadingDialog;
    private AQuery query;
    private ProgressDialog meiqiaDialog;
    /**
     * Looked up once in contentView, so it is null until contentView has run.
     */
    private ChartViewPager chartViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.u_home);
        query = new AQuery(this);
        // Exactly these six views send clicks to onClick; any other id falls through its switch
        // with no action.
        query.id(R.id.btn_left).clicked(this)
                .id(R.id.iv_right).clicked(this)
                .id(R.id.tv_rollout).clicked(this)
                .id(R.id.btn_deposit).clicked(this)
                .id(R.id.btn_my_assets).clicked(this)
                .id(R.id.btn_vip).clicked(this)
        ;
        Context context = this;
        // createFromAsset throws if the asset is missing; one Typeface is shared by the eight
        // amount TextViews below by setting it on their paints.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "HelveticaNeueLTW1G-Th.ttf");
        query.id(R.id.currentPlanEarn).getTextView().getPaint().setTypeface(typeFace);
        query.id(R.id.yesterdayReturn).getTextView().getPaint().setTypeface(typeFace);
        query.id(R.id.account).getTextView().getPaint().setTypeface(typeFace);
        query.id(R.id.totalRollOutPrincipal).getTextView().getPaint().setTypeface(typeFace);
        query.id(R.id.totalInterest).getTextView().getPaint().setTypeface(typeFace);
        query.id(R.id.lastMonthInterest).getTextView().getPaint().setTypeface(typeFace);
        query.id(R.id.totalRollOutPrincipal2).getTextView().getPaint().setTypeface(typeFace);
        query.id(R.id.totalInterest2).getTextView().getPaint().setTypeface(typeFace);

        chartViewPager = (ChartViewPager) this.findViewById(R.id.pager);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                // The flag is cleared first and then read back, so the icons are redrawn for the
                // no-message state: iv_new_hint visible, iv_hint gone.
                WalletApplication.getApplication(this).setHasMessage(false);
                hasMessage(WalletApplication.getApplication(this).isHasMessage());
                openMeiqiaChat();
                break;
            case R.id.btn_left:
                onBackPressed();
                break;
            case R.id.btn_deposit: {
                if (!isLoggedIn()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // This compares the displayed text, not a number: only the exact string 0.00
                // blocks the transfer, while text such as 0 or an empty field opens
                // RollOutActivity.
                CharSequence money = query.id(R.id.account).getText();
                if (TextUtils.equals("0.00", money)) {
                    fail(getString(R.string.account_enough_deposit));
                } else {
                    startActivity(new Intent(this, RollOutActivity.class));
                }
                break;
            }
            case R.id.btn_my_assets: {
                if (!isLoggedIn()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                //查看债务凭证

                startActivity(new Intent(mContext, ObligatoryRightActivity.class));
                break;
            }
            case R.id.tv_rollout:{
                // Unlike the deposit, assets and VIP buttons, this one opens its list without a
                // login check.
                startActivity(new Intent(this, UTodayLoanPeopleListActivity.class));
                break;
            }
            case R.id.btn_vip:{
                if (!isLoggedIn()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // The result comes back to this activity under request code 1101.
                startActivityForResult(new Intent(this, UEnjoyPlanDetail.class), 1101);
                break;
            }

        }
    }

    private void initContext() {
        // The dialog stays up until showHome or showHomeResult hides it.
        showLoading(true);
        executeRequest(new PlanHomeDetailTask(this, TASK_GET_U_PLAN_HOME, 0, ""));
    }

    private static final String TASK_GET_U_PLAN_HOME = "TASK_GET_U_PLAN_HOME";

    /**
     * Reached only through onHomeLoaded; it hides the dialog and hands the entity to a
     * PlanHomeUpdateRunnable passed to ui.
     */
    private void showHome(final UPlanHomeEntity home) {
        showLoading(false);
            ui(new PlanHomeUpdateRunnable(this, home));

    }

    /**
     * Reached only through onHomeResult; it hides the same dialog and passes the Result to a
     * PlanHomeFailRunnable.
     */
    private void showHomeResult(Result result) {
        showLoading(false);
        ui(new PlanHomeFailRunnable(this, result));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered here and removed in onPause, so broadcasts with this action
        // reach it only while the screen is resumed. The icons are then synced with the stored
        // flag.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("new_msg_received_action"));
        hasMessage(WalletApplication.getApplication(this).isHasMessage());

        // A new home request starts on every resume, so any earlier one under the same id is
        // cancelled first rather than left running beside it.
        BackgroundExecutor.cancelAll(TASK_GET_U_PLAN_HOME, true);
        //加载计划主页数据
        initContext();
        String userId = SharedPreferencesUtil.getUserId(this);

        // With no stored user id, the chart pager is hidden and no chart request is made.
        if (userId == null) {
            query.id(R.id.pager).visibility(View.GONE);
        } else {
            loadCharacter(userId);
        }

    }

    private static final String TASK_ID_CHAR = "TASK_ID_CHAR";

    private void loadCharacter(String userId) {
        executeRequest(new PlanHomeChartTask(this, TASK_ID_CHAR, 0, "", userId));
    }

    /**
     * Reached only through onChartLoaded; unlike the home handlers, it touches no dialog.
     */
    private void showChart(final Chart chart) {
        ui(new PlanHomeBannerRunnable(this, chart));
    }

    private void showMobileResult(Result result) {
        ui(new PlanHomeErrorRunnable(this, result));
    }


    /**
     * 显示/隐藏等待提示
     *
     * @param isVisibility:true:显示/false:隐藏
     */
    private void showLoading(boolean isVisibility) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.load_wait));
        }
        // Each branch checks the current state, so repeated calls with the same flag do nothing.
        if (isVisibility && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        if (!isVisibility && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    public void hasMessage(boolean hasmessage) {
        // true gives iv_new_hint INVISIBLE and iv_hint VISIBLE; false gives iv_new_hint VISIBLE
        // and iv_hint GONE, so exactly one of the two icons shows.
        query.id(R.id.iv_new_hint).visibility((hasmessage ? View.INVISIBLE : View.VISIBLE)).id(R.id.iv_hint).visibility((!hasmessage ? View.GONE : View.VISIBLE));
    }

    private void openMeiqiaChat() {
        // A null or empty stored mobile skips the request and the dialog, and opens the chat
        // screen directly.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {
            startActivity(new Intent(this, MQConversationActivity.class));
            return;
        }

        requestMeiqia();
    }


    private void requestMeiqia() {
        showMeiqiaLoading(true);
        executeRequest(new PlanHomeMeiqiaTask(this, "", 0, ""));
    }

    private void showMeiqia(final MeiqiaEntity meiqiaEntity) {
        showMeiqiaLoading(false);
        // Reached only through onMeiqiaLoaded; the dialog is hidden before the entity goes to
        // PlanHomeMeiqiaOpenRunnable.
        ui(new PlanHomeMeiqiaOpenRunnable(this, meiqiaEntity));
    }

    private void showRefresh(Result result) {
        // Reached only through onRefreshResult; the runnable is built from this activity alone.
        showMeiqiaLoading(false);
        ui(new PlanHomeChatRunnable(this));
    }

    /**
     * Works like showLoading with its own lazily built dialog; the else-if makes a matching state
     * a no-op.
     */
    private void showMeiqiaLoading(boolean isVisibility) {
        if (meiqiaDialog == null) {
            meiqiaDialog = new ProgressDialog(this);
            meiqiaDialog.setMessage(getString(R.string.wait_opening_meiqia));
        }
        if (isVisibility && !meiqiaDialog.isShowing()) {
            meiqiaDialog.show();
        } else if (!isVisibility && meiqiaDialog.isShowing()) {
            meiqiaDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    // Bridges for the request and UI tasks of this screen.
    public static AQuery getQuery(UPlanHomeActivity activity) {
        return activity.query;
    }

    public static ChartViewPager getChartViewPager(UPlanHomeActivity activity) {
        return activity.chartViewPager;
    }

    public static void onHomeLoaded(UPlanHomeActivity activity, UPlanHomeEntity home) {
        // Each on* method forwards to the private handler of the same data, so those handlers stay
        // private.
        activity.showHome(home);
    }

    public static void onHomeResult(UPlanHomeActivity activity, Result result) {
        activity.showHomeResult(result);
    }

    public static void onChartLoaded(UPlanHomeActivity activity, Chart chart) {
        activity.showChart(chart);
    }

    public static void onMobileResult(UPlanHomeActivity activity, Result result) {
        activity.showMobileResult(result);
    }

    public static void onMeiqiaLoaded(UPlanHomeActivity activity, MeiqiaEntity meiqiaEntity) {
        activity.showMeiqia(meiqiaEntity);
    }

    public static void onRefreshResult(UPlanHomeActivity activity, Result result) {
        activity.showRefresh(result);
    }

}
