/*
 * Shows one loan order in two swipeable tabs, a contract-detail page and a lender page, backed by
 * LoanDetailFragment and LoanPeopleDetailFragment. onCreate reads the order item from the intent,
 * toggles the coupon reward header, wires the pager and tab rows, and then requests the order
 * detail behind a progress dialog. Tab clicks and page changes both go through resetTabs and then
 * selectTab. The static bridges give the pager adapter, page listener and request tasks access to
 * the fragments, let them deliver the order result, and report failures through ui(...).
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogFragmentActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.OrderDetailEntity;
import com.tormenex.licai.entity.OrderDetailResult;
import com.tormenex.licai.entity.OtherAssest;

import unnamed.LoanDetailPagerAdapter;
import unnamed.LoanDetailPageChangeListener;
import unnamed.LoanDetailOrderRequestTask;
import unnamed.LoanDetailOrderResultTask;

public class LoanDetailActivity extends BaseDialogFragmentActivity implements View.OnClickListener {
    private AQuery query;
    public static final String EXTRA_ORDERID_ITEM = "com.tormenex.licai.ui.account.LoanDetailActivity.EXTRA_ORDERID_ITEM";
    public static final String EXTRA_ORDERID_STATE = "com.tormenex.licai.ui.account.LoanDetailActivity.EXTRA_ORDERID_STATE";
    private LoanDetailFragment detailFragment;
    private LoanPeopleDetailFragment peopleFragment;
    private ViewPager viewPager;
    private FragmentPagerAdapter pagerAdapter = new LoanDetailPagerAdapter(this, getSupportFragmentManager());
    private ViewPager.OnPageChangeListener pageChangeListener = new LoanDetailPageChangeListener(this);
    private OtherAssest otherAssest;
    private OrderDetailEntity orderDetail;
    private HBProgressDialog progressDialog;
    private String orderState;

    @Override
    protected void registerDialogs() {
        progressDialog = new HBProgressDialog(this, 1,
                R.string.common_requesting);
        registerDialog(progressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = new AQuery(this);
        // EXTRA_ORDERID_ITEM must carry an OtherAssest, because the next line dereferences it
        // without a null check.
        otherAssest = (OtherAssest) getIntent().getSerializableExtra(EXTRA_ORDERID_ITEM);
        // The reward header shows only for a non-empty rate other than "0". For example, "1.5"
        // fills the reward text and appends "%", while an empty value or "0" hides it and shows
        // the plain-rate row instead.
        if (!TextUtils.isEmpty(otherAssest.getCouponsRateRises()) && !TextUtils.equals("0", otherAssest.getCouponsRateRises())) {
            query.id(R.id.ll_invest_rate).visibility(View.VISIBLE).id(R.id.iv_discount_label).visibility(View.VISIBLE)
                    .id(R.id.ll_not_invest_rate).visibility(View.GONE)
                    .id(R.id.tv_invest_reward).text(String.format(getString(R.string.reward_text), otherAssest.getCouponsRateRises()) + "%");
        } else {
            query.id(R.id.ll_invest_rate).visibility(View.INVISIBLE).id(R.id.iv_discount_label).visibility(View.INVISIBLE)
                    .id(R.id.ll_not_invest_rate).visibility(View.VISIBLE);
        }
        orderState = getIntent().getStringExtra(EXTRA_ORDERID_STATE);
        detailFragment = new LoanDetailFragment();
        peopleFragment = new LoanPeopleDetailFragment();
        viewPager = (ViewPager) findViewById(R.id.vp_content);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
        query.id(R.id.tv_top_title)
                .clicked(this).id(R.id.tv_top_text).text(R.string.common_return)
                .id(R.id.rl_contract).clicked(this).id(R.id.rl_people).clicked(this);
        // The order request starts last, after the views and pager it updates exist.
        bindContext();
    }

    @Override
    public void contentView() {
        setContentView(R.layout.licai_orderdetail_loan);
    }

    /**
     * Clears both tabs so that selectTab can then mark only the chosen one.
     */
    private void resetTabs() {
        query.id(R.id.tv_contract).getView().setSelected(false);
        query.id(R.id.tv_people).getView().setSelected(false);
        query.id(R.id.iv_contract).visibility(View.INVISIBLE);
        query.id(R.id.iv_people).visibility(View.INVISIBLE);
    }

    private void selectTab(int position) {
        viewPager.setCurrentItem(position);
        switch (position) {
            case 0:
                query.id(R.id.tv_contract).getView().setSelected(true);
                query.id(R.id.iv_contract).visibility(View.VISIBLE);
                break;
            case 1:
                query.id(R.id.tv_people).getView().setSelected(true);
                query.id(R.id.iv_people).visibility(View.VISIBLE);
                // Lender data is requested again each time this tab is selected, whether by tap or
                // through onPageSelected.
                peopleFragment.getLoanPeopleDetail();
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        resetTabs();
        switch (v.getId()) {
            case R.id.rl_contract:
                selectTab(0);
                break;
            case R.id.rl_people:
                selectTab(1);
                break;
            case R.id.tv_top_title:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void bindContext() {
        // The dialog is dismissed by handleOrderDetail on success or by handleResult on failure.
        progressDialog.show();
        executeRequest(new LoanDetailOrderRequestTask(this, "", 0, ""));
    }

    private void handleOrderDetail(OrderDetailResult orderDetailResult) {
        progressDialog.dismiss();
        // Takes the first list entry, so the result must hold at least one order.
        orderDetail = (OrderDetailEntity) orderDetailResult.getList().get(0);
        ui(new LoanDetailOrderResultTask(this));
    }

    public OtherAssest getmOtherAssest() {
        return otherAssest;
    }

    public OrderDetailEntity getmOrderDetail() {
        return orderDetail;
    }

    // Bridges for the pager, the order request and its UI task.
    public static LoanDetailFragment getDetailFragment(LoanDetailActivity activity) {
        return activity.detailFragment;
    }

    public static LoanPeopleDetailFragment getPeopleFragment(LoanDetailActivity activity) {
        return activity.peopleFragment;
    }

    public static void onPageSelected(LoanDetailActivity activity, int position) {
        activity.resetTabs();
        activity.selectTab(position);
    }

    public static void handleOrderDetail(LoanDetailActivity activity, OrderDetailResult result) {
        activity.handleOrderDetail(result);
    }

    public static void handleResult(final LoanDetailActivity activity, final Result result) {
        activity.ui(new Runnable() {
            @Override
            public void run() {
                // Both the dismissal and the failure message are wrapped in ui(...) so that they
                // run as UI work.
                activity.progressDialog.dismiss();
                activity.fail(result.getMsg(activity));
            }
        });
    }

}
