/*
 * Shows the interest-boost values from an IncomeDetails argument in a grid, with an empty-state
 * view when every value is zero or there is no list. It reads the details under the year-fragment
 * key because IncomeRateFragment gives it the same Bundle as IncomeYearFragment. bindViews
 * collects the rates and the non-"0.00" items and attaches IncomeInterestAdapter; bindTitle then
 * fills the empty-state texts.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.entity.ChartDataEntity;
import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.views.HBGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.IncomeInterestAdapter;

/**
 * 累计获益-->加息奖励
 *
 */
public class IncomeInterestFragment extends BaseFragment {
    private View rootView;
    private HBGridView gridView;
    private QuickAdapter<ChartDataEntity> adapter;
    public static final String TAG = IncomeInterestFragment.class.getSimpleName();

    private IncomeDetails rateDetails;
    private List<ChartDataEntity> rateItems;
    private List<Double> rates;
    /**
     * Running maximum for findMaxRate; it starts at 0 and is not reset between calls.
     */
    private float maxRate = 0;
    private View nullView;

    // 供外部适配器访问
    public static float findMaxRate(IncomeInterestFragment fragment, List list) {
        return fragment.findMaxRate(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.list_income_year, container, false);
        bindViews();
        // Runs after bindViews, which has already looked up nullView.
        bindTitle();
        return rootView;
    }

    private void bindViews() {
        gridView = (HBGridView) rootView.findViewById(R.id.list_income);
        nullView = rootView.findViewById(R.id.list_income_null_view);

        if (getArguments() != null) {
            // This key matches the Bundle that IncomeRateFragment builds for both of its pages.
            rateDetails = (IncomeDetails) getArguments().getSerializable("com.tormenex.licai.ui.account.IncomeYearFragment.EXTRA_INCOME_YEAR_DATA");
            rates = new ArrayList<>();
            rateItems = new ArrayList<>();
            for (int i = 0; rateDetails != null && rateDetails.getList() != null && i < rateDetails.getList().size(); i++) {
                rates.add(Double.parseDouble(rateDetails.getList().get(i).getAddrateRise()));
                // Items whose rise text is exactly "0.00" are left out of the grid, but every
                // value still enters rates.
                if (!TextUtils.equals("0.00", rateDetails.getList().get(i).getAddrateRise()))
                    rateItems.add(rateDetails.getList().get(i));
            }
            // The empty-list check comes before Collections.max, which throws on empty input.
            // Showing the empty view here does not return, so the adapter below is still attached.
            if (rateDetails == null || rateDetails.getList() == null || rateDetails.getList().size() == 0 || Collections.max(rates) == 0) {
                showNullView();
            }
        }
        adapter = new IncomeInterestAdapter(this, getActivity(), R.layout.view_egain_item);
        gridView.setAdapter(adapter);
        adapter.addAll(rateItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * The main line gets its text, a pixel size from list_egain_corpus_text and the
     * money_text_sale color; the secondary line gets only its text.
     */
    private void bindTitle() {
        ((TextView) nullView.findViewById(R.id.null_view_tv_main)).setText(R.string.text_null_interestreward);
        ((TextView) nullView.findViewById(R.id.null_view_tv_vise)).setText(getString(R.string.text_investment));
        ((TextView) nullView.findViewById(R.id.null_view_tv_main)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.list_egain_corpus_text));
        ((TextView) nullView.findViewById(R.id.null_view_tv_main)).setTextColor(getResources().getColor(R.color.money_text_sale));
    }

    public void showNullView() {
        gridView.setVisibility(View.GONE);
        nullView.setVisibility(View.VISIBLE);
    }

    public void showDataView() {
        gridView.setVisibility(View.VISIBLE);
        nullView.setVisibility(View.GONE);
    }

    private float findMaxRate(List<ChartDataEntity> data) {
        for (int i = 0; i < data.size(); i++) {
            // Same >= scan as the income fragment: for rises [1.2, 0.5] starting from 0 the result
            // is 1.2, and later calls return at least that.
            if (Float.valueOf(data.get(i).getAddrateRise()) >= maxRate) {
                maxRate = Float.valueOf(data.get(i).getAddrateRise());
            }
        }
        return maxRate;
    }
}
