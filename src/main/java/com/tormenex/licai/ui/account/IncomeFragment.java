/*
 * Shows received-income amounts from an IncomeDetails argument in a grid, or an empty-state view
 * when there is nothing to show. bindViews runs from onCreateView. It fills the empty-state texts,
 * parses every amount and keeps only entries whose amount text is not "0.00". It then either shows
 * the empty view or shows the total and hands the kept entries to IncomeAmountAdapter, which
 * receives this fragment. The static findMaxAmount exposes a maximum held in a field across calls.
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

import unnamed.IncomeAmountAdapter;

/**
 * 累计获益-->已收收益
 *
 */
public class IncomeFragment extends BaseFragment {
    private View rootView;
    private HBGridView gridView;
    private TextView labelView;
    private TextView totalView;
    private View nullView;
    private QuickAdapter<ChartDataEntity> adapter;
    public static final String TAG = "IncomeYearFragment";

    public static final String EXTRA_INCOME_DATA = "com.tormenex.licai.ui.account.IncomeFragment.EXTRA_INCOME_DATA";

    private IncomeDetails incomeDetails;
    private List<ChartDataEntity> incomeItems;
    private List<Double> amounts;
    /**
     * Running maximum for findMaxAmount; it starts at 0 and is never reset, so it only grows
     * across calls.
     */
    private float maxAmount = 0;

    // 供外部适配器访问
    public static float findMaxAmount(IncomeFragment fragment, List list) {
        return fragment.findMaxAmount(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.list_income_year, container, false);
        bindViews();
        return rootView;
    }

    private void bindViews() {
        gridView = (HBGridView) rootView.findViewById(R.id.list_income);
        nullView = rootView.findViewById(R.id.list_income_null_view);
        labelView = (TextView) rootView.findViewById(R.id.list_total_label);
        totalView = (TextView) rootView.findViewById(R.id.list_total_amount);
        TextView mainTitle = (TextView) nullView.findViewById(R.id.null_view_tv_main);
        TextView vise = (TextView) nullView.findViewById(R.id.null_view_tv_vise);
        mainTitle.setText(getString(R.string.txt_egain_corpus_null_view));
        vise.setText(getString(R.string.txt_egain_corpus_null_view_main));
        mainTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.list_egain_corpus_text));

        if (getArguments() != null) {
            incomeDetails = (IncomeDetails) getArguments().getSerializable(EXTRA_INCOME_DATA);
            amounts = new ArrayList<>();
            incomeItems = new ArrayList<>();
            // The loop condition stops at a null details object or list, leaving both lists empty.
            // A non-numeric amount makes parseDouble throw.
            for (int i = 0; incomeDetails != null && incomeDetails.getList() != null && i < incomeDetails.getList().size(); i++) {
                amounts.add(Double.parseDouble(incomeDetails.getList().get(i).getIncomeAmount()));
                // The filter compares text, not value: "0.00" is dropped, but "0.0" would be kept,
                // though both parse to 0 in amounts.
                if (!TextUtils.equals("0.00", incomeDetails.getList().get(i).getIncomeAmount()))
                    incomeItems.add(incomeDetails.getList().get(i));
            }
            // size() == 0 is checked before Collections.max, which throws on an empty list.
            // Example: amounts "0.00" and "12.50" give a max of 12.5, so the total is shown and
            // only the 12.50 entry reaches the grid. All zeros show the empty view and return
            // before the adapter is set.
            if (incomeDetails == null || incomeDetails.getList() == null || incomeDetails.getList().size() == 0 || Collections.max(amounts) == 0) {
                showNullView();
                return;
            } else {
                labelView.setVisibility(View.VISIBLE);
                totalView.setVisibility(View.VISIBLE);
                labelView.setText(getString(R.string.txt_total_income));
                totalView.setText(incomeDetails.getTotalIncomeAmount());
            }
        }
        // The grid receives only the non-zero entries collected above.
        adapter = new IncomeAmountAdapter(this, getActivity(), R.layout.view_egain_item);
        gridView.setAdapter(adapter);
        adapter.addAll(incomeItems);
        adapter.notifyDataSetChanged();
    }

    public void showNullView() {
        gridView.setVisibility(View.GONE);
        nullView.setVisibility(View.VISIBLE);
    }

    public void showDataView() {
        gridView.setVisibility(View.VISIBLE);
        nullView.setVisibility(View.GONE);
    }

    private float findMaxAmount(List<ChartDataEntity> data) {
        for (int i = 0; i < data.size(); i++) {
            // Uses >=, so equal amounts still overwrite. For [3.5, 8, 2] starting from 0 the
            // result is 8, and a later call with [5] still returns 8.
            if (Float.valueOf(data.get(i).getIncomeAmount()) >= maxAmount) {
                maxAmount = Float.valueOf(data.get(i).getIncomeAmount());
            }
        }
        return maxAmount;
    }


}
