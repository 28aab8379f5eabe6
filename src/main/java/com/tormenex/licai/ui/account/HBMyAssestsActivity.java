/*
 * Shows the user's total assets as two lists: investment items taken from a server response, and a
 * cash list built from two amounts in that same kind of response. onCreate resolves the state
 * views in initContext, then requestAssets switches to the loading state and queues an
 * AssetsLoadTask through executeRequest. Helper classes reach this activity only through the
 * static accessors. Results come back through handleAssets and handleResult, which hand runnables
 * to the UI thread with ui(). bindAssets and bindCashAssets depend on the AQuery instance and
 * lists that contentView creates.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.MyAssetsResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.FinanceEntity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssetsFailRunnable;
import unnamed.AssetsLoadTask;
import unnamed.AssetsResultRunnable;
import unnamed.MyAssetsClickListener2;
import unnamed.MyAssetsDetailAdapter2;
import unnamed.MyAssetsFinanceAdapter;

/**
 * 我的总资产明细
 */
public class HBMyAssestsActivity extends BaseDialogActivity {
    /**
     * Also used as the key when this activity registers itself with WalletApplication in onCreate.
     */
    public static final String TAG = "HBMyAssestsActivity";

    /* accessors for the helper classes */

    public static void handleAssets(HBMyAssestsActivity activity, MyAssetsResult result) {
        // Forwards a successful response to postAssetsUpdate, so the bind work runs on the UI
        // thread and not on the caller's thread.
        activity.postAssetsUpdate(result);
    }

    public static void handleResult(HBMyAssestsActivity activity, Result result) {
        activity.postResult(result);
    }

    public static void handleAssetsList(HBMyAssestsActivity activity, MyAssetsResult result) {
        activity.bindAssets(result);
    }

    public static void startRequest(HBMyAssestsActivity activity) {
        activity.requestAssets();
    }

    public static void handleCashList(HBMyAssestsActivity activity, MyAssetsResult result) {
        activity.bindCashAssets(result);
    }

    public static void showEmptyStateFor(HBMyAssestsActivity activity) {
        activity.showEmptyState();
    }

    public static AQuery getQuery(HBMyAssestsActivity activity) {
        return activity.query;
    }

    public static void showRetryStateFor(HBMyAssestsActivity activity) {
        activity.showRetryState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadIcon(1);
        initContext();
        // initContext must run first, because requestAssets reads the views it assigns
        // and would otherwise meet null fields.
        requestAssets();
        WalletApplication.getApplication(this).addActivity(TAG, this);
    }



    @Override
    protected void registerDialogs() {
        // Registered with the base class through registerDialog; this class itself never shows or
        // dismisses it.
        progressDialog = new HBProgressDialog(this, 1, R.string.label_loading);
        registerDialog(progressDialog);
    }

    private HBProgressDialog progressDialog;

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_hb_myassests);
        // Each later query.id(...) call selects one view of this activity, and the calls chained
        // after it apply to that view.
        query = new AQuery(this);
        query.id(2131362777).text(R.string.label_grid_assets);

        // Both lists start empty, so getAssets and getCashItems return a non-null list even before
        // any response has been bound.
        assets = new ArrayList<FinanceEntity>();
        cashItems = new ArrayList<FinanceEntity>();
    }

    /**
     * 处理资产
     * 
     * @param result
     */
    private void bindAssets(MyAssetsResult<FinanceEntity> result) {
        /* list */
        assets = result.getData();
        // assets now points at the server's list, and the adapter wraps that same list, so
        // getAssets returns exactly what the grid shows.
        MyAssetsFinanceAdapter adapter = new MyAssetsFinanceAdapter(this, this, R.layout.layout_item_hb_myassest_grid, assets);
        query.id(2131362428).adapter(adapter);
        query.id(2131362427).text(FormatUtil.getFormateMoney(result.getInvestmentAssets()));
        
    }

    public static List getAssets(HBMyAssestsActivity activity) {
        return activity.assets;
    }

    private List<FinanceEntity> assets;

    /**
     * 处理现金
     * 
     * @param result
     */
    private void bindCashAssets(MyAssetsResult<FinanceEntity> result) {

        /* list */
        cashItems.add(new FinanceEntity(getString(R.string.avalible_banlance), result.getBalanceMoney()));
        // Rows are appended without clearing cashItems first, so every call adds two more entries:
        // the balance labelled as available and getCashInMoney labelled as frozen.
        cashItems.add(new FinanceEntity(getString(R.string.frozen_money), result.getCashInMoney()));

        MyAssetsDetailAdapter2 adapter = new MyAssetsDetailAdapter2(this, this, R.layout.layout_item_hb_myassest_grid, cashItems);
        query.id(2131362432).adapter(adapter);

        query.id(2131362431).text(FormatUtil.getFormateMoney(result.getCashAssets()));
    }

    public static List getCashItems(HBMyAssestsActivity activity) {
        return activity.cashItems;
    }

    private List<FinanceEntity> cashItems;

    /**********************************     CONTEXT    *****************************************/

    private void initContext() {
        emptyView = getView(2131362421);
        contentLayout = getView(2131362434);

        // The loading view and retry button are looked up inside contentLayout, so contentLayout
        // must be resolved first.
        loadingView = contentLayout.findViewById(2131362143);
        retryButton = contentLayout.findViewById(2131362144);
        retryButton.setOnClickListener(retryClickListener);
    }

    /**
     * Built by a field initializer, so it exists before onCreate and can be attached in
     * initContext.
     */
    private View.OnClickListener retryClickListener = new MyAssetsClickListener2(this);

    private void requestAssets() {
        // The loading state is shown before the task is queued, so it stays visible while the
        // request is in flight.
        showLoadingState();
        executeRequest(new AssetsLoadTask(this, "", 0, ""));
    }

    // shows the loading state
    private void showLoadingState() {
        contentLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.GONE);
    }

    // shows the retry button
    private void showRetryState() {
        contentLayout.setVisibility(View.VISIBLE);
        // Unlike the empty state, this keeps contentLayout visible and only swaps the spinner for
        // the retry button.
        loadingView.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
    }

    /**
     * 显示空白状态
     */
    private void showEmptyState() {
        // Hiding contentLayout also hides the loading and retry views inside it; showLoadingState
        // makes contentLayout visible again but leaves emptyView as it is.
        contentLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    private View emptyView;
    private View contentLayout;
    private View loadingView;
    private View retryButton;

    /**********************************     HANDLERS    *****************************************/

    private void postAssetsUpdate(MyAssetsResult<FinanceEntity> result) {
        ui(new AssetsResultRunnable(this, result));
    }

    private void postResult(final Result result) {
        // The failure path: it gets the raw Result, not a parsed asset response.
        ui(new AssetsFailRunnable(this, result));
    }

    private AQuery query;
}
