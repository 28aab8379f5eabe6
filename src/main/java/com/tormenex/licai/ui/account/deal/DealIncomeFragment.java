/*
 * Lists the user's income fund-flow records in one sliding tab, requesting them with the
 * DealType.in pay type. When the activity is created, the fragment builds its adapter and binds
 * its listeners but does not fetch; loading starts only through refreshView, and only while the
 * record list is empty. fetchData creates the request parameters once and defers to the base
 * class. fetchTask queries the wallet synchronously and forwards the outcome, wrapped in a success
 * or failure task, to the parent activity's ui method. External helper classes reach the private
 * state through the static accessors.
 */
package com.tormenex.licai.ui.account.deal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.wallet.WalletParamSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.entity.Deal;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.DealIncomeAdapter;
import unnamed.DealIncomeSuccessTask;
import unnamed.DealIncomeFailureTask;
import unnamed.DealIncomeLoadListener;
import unnamed.DealIncomeClickListener;
import unnamed.DealIncomeItemClickListener;

public class DealIncomeFragment extends BaseSlideFragment<Deal> {

    /**
     * Date patterns in SimpleDateFormat syntax; the last keeps only the month number plus the 月
     * character.
     */
    public static final String SOURCE_FORMAT = "yyyy/MM/dd";
    public static final String TARGET_FORMAT = "yyyy-MM-dd";
    public static final String TARGET_FORMAT_TWO = "MM月";

    // 记录列表项集合
    private List<Deal> deals;
    // 数据适配器
    private QuickAdapter<Deal> adapter;
    // 请求参数
    private WalletParamSet.FundFlowListParam params;

    /**
     * 监听器
     */

    private OnLoadListener loadListener = new DealIncomeLoadListener(DealIncomeFragment.this);

    private View.OnClickListener clickListener = new DealIncomeClickListener(DealIncomeFragment.this);

    private AdapterView.OnItemClickListener itemClickListener = new DealIncomeItemClickListener(DealIncomeFragment.this);

    // 供外部监听器类访问私有字段
    public static List dealsOf(DealIncomeFragment fragment) {
        return fragment.deals;
    }

    public static QuickAdapter adapterOf(DealIncomeFragment fragment) {
        return fragment.adapter;
    }

    public static WalletParamSet.FundFlowListParam paramsOf(DealIncomeFragment fragment) {
        return fragment.params;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_slide_list_view, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No fetch is started here, unlike the all-records tab; the first load depends on
        // refreshView being called.
        initAdapter();
        bindListeners();
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        adapter = new DealIncomeAdapter(DealIncomeFragment.this, mContext, R.layout.deal_list_item);
        setAdapter(adapter);

        // 实例化对象
        deals = new ArrayList<Deal>();
    }

    /**
     * 列表为空时重新加载数据
     */
    @Override
    public void refreshView() {
        // A fetch happens only when the list exists and is empty; a tab that already holds records
        // is left as it is.
        if (null != deals && deals.size() == 0) {
            fetchData();
        }
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        setOnLoadListener(loadListener);
        setOnClickLoadListener(clickListener);
        getListView().setOnItemClickListener(itemClickListener);
    }

    /**
     * 初始化参数
     */
    public void fetchData() {
        // The DealType.in value is turned into a String by concatenating it with the empty string,
        // as the parameter constructor takes strings.
        String payType = WalletParamSet.FundFlowListParam.DealType.in + "";
        // The parameters are created on the first fetch only and reused on later calls, so the
        // user id is read once.
        if (null == params) {
            params = new WalletParamSet.FundFlowListParam(SharedPreferencesUtil.getUserId(mContext), payType, "1", "10");
        }
        super.fetchData("DealIncomeFragment");
    }

    public void fetchSuccess(final QueryResult<Deal> result) {
        // The query result is passed on inside a task through the parent activity's ui method
        // instead of being applied here.
        getParentActivity().ui(new DealIncomeSuccessTask(DealIncomeFragment.this, result));
    }

    public void fetchFailed(final Result result) {
        getParentActivity().ui(new DealIncomeFailureTask(DealIncomeFragment.this, result));
    }

    @Override
    public void setDataNullView(View view) {
        ((ImageView) view.findViewById(R.id.iv_msg)).setImageResource(R.drawable.hb_share_icon_35);
        ((TextView) view.findViewById(R.id.tv_msg_main)).setText(R.string.nodata_main_deal_income);
        ((TextView) view.findViewById(R.id.tv_msg_sub)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_msg_sub)).setText(R.string.nodata_sub_income);
    }

    @Override
    public void fetchTask() {
        try {
            // This is a blocking call. A WalletException is turned into its Result for
            // fetchFailed; other exceptions are not caught here.
            QueryResult<Deal> result =
                    Wallet.getInstance(mContext).GetFundFlowList(params);
            fetchSuccess(result);
        } catch (WalletException e) {
            fetchFailed(e.getResult());
        }
    }

}
