/*
 * Hosts the transaction-record screen as three sliding tabs (all, income, pay) and sets its head
 * icon and title. It registers itself with the application for its lifetime and brackets a
 * statistics event between onResume and onPause.
 */
package com.tormenex.licai.ui.account.deal;

import android.os.Bundle;

import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.base.BaseSlideFragmentActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.views.HBTabView;

/**
 * 交易记录页面
 */
public class DealFragmentActivity extends BaseSlideFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadIcon(1);
        setTitle(R.string.account_detail);

        // The activity is registered under this key, and onDestroy removes the same key, so both
        // strings must match.
        WalletApplication.getApplication(DealFragmentActivity.this).addActivity("DealFragmentActivity", DealFragmentActivity.this);
    }

    /**
     * 创建Fragment
     */
    private BaseFragment[] createFragments() {
        // Array order sets tab order and should line up with R.array.deal_tab_content; each call
        // builds fresh fragment instances.
        BaseFragment[] fragments = new BaseFragment[]{
                new DealAllFragment(),
                new DealIncomeFragment(),
                new DealPayFragment(),
        };
        return fragments;
    }

    @Override
    public void setTabContent(HBTabView tabView) {
        tabView.setContentView(R.array.deal_tab_content);
    }

    @Override
    public void setFragmentContent(SlideViewPageAdapter adapter) {
        adapter.setFragments(createFragments());
        // Index 0 is DealAllFragment, the first entry built by createFragments.
        adapter.refreshViewByIndex(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The start and end calls use the same event id and label, so the statistics service can
        // pair them.
        StatService.onEventStart(DealFragmentActivity.this, "DealFragmentActivity", "交易记录页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onEventEnd(DealFragmentActivity.this, "DealFragmentActivity", "交易记录页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(DealFragmentActivity.this).DeleteAcitivity("DealFragmentActivity");
    }

}
