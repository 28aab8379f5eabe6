/*
 * Shows yearly income entries in a grid, or a placeholder when there is nothing to show. Entries
 * come from the IncomeDetails in the arguments. Every entry's total rise is parsed for the empty
 * check, but only entries whose text differs from "0.00" are listed. The grid adapter receives
 * this fragment and asks it for the largest rise through findMaxRiseOf.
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

import unnamed.IncomeYearAdapter;

public class IncomeYearFragment extends BaseFragment {

	public static final String TAG = "IncomeYearFragment"; // 日志输出标志

	public static final String EXTRA_INCOME_YEAR_DATA = "com.tormenex.licai.ui.account.IncomeYearFragment.EXTRA_INCOME_YEAR_DATA";
	// 视图相关变量
	private View rootView;
	private View nullView;
	private HBGridView gridView;

	private IncomeDetails incomeDetails;
	private QuickAdapter<ChartDataEntity> adapter;

	private List<ChartDataEntity> dataList;// 展示的利率U计划数据
	private List<Double> riseValues; // 获取全部利率U计划的收益数据
	/**
	 * Running maximum kept between findMaxRise calls; it starts at 0 and is never lowered.
	 */
	private float maxRise = 0;

	// 供适配器查找最大值收益
	public static float findMaxRiseOf(IncomeYearFragment fragment, List<ChartDataEntity> list) {
		return fragment.findMaxRise(list);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
	 * android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_income_year, container, false);
		initViews();
		bindLabels();
		return rootView;
	}

	private void initViews() {
		gridView = (HBGridView) rootView.findViewById(R.id.gv_income_year);
		nullView = rootView.findViewById(R.id.rl_null_data);
		if (getArguments() != null) {
			incomeDetails = (IncomeDetails) getArguments().getSerializable(EXTRA_INCOME_YEAR_DATA);
			riseValues = new ArrayList<Double>();
			dataList = new ArrayList<ChartDataEntity>();
			// The loop condition checks the details and the list again on every pass, so a null
			// object or a null list simply runs zero times. For example, totals "0.00" and "12.50"
			// give rise values 0.0 and 12.5 but list only the second entry.
			for (int i = 0; incomeDetails != null && incomeDetails.getList() != null
					&& i < incomeDetails.getList().size(); i++) {
				riseValues.add(Double.parseDouble(incomeDetails.getList().get(i).getTotalRise()));
				if (!TextUtils.equals("0.00", incomeDetails.getList().get(i).getTotalRise()))
					dataList.add(incomeDetails.getList().get(i));
			}
			// The size check comes before Collections.max, which throws on an empty list. A
			// maximum of 0 means no entry is above zero, so the placeholder is shown.
			if (incomeDetails == null || incomeDetails.getList() == null || incomeDetails.getList().size() == 0
					|| Collections.max(riseValues) == 0) {
				showNullView();
			}
		}
		// 初始化适配器
		adapter = new IncomeYearAdapter(this, getActivity(), R.layout.item_income_uplan_year);

		gridView.setAdapter(adapter);
		adapter.addAll(dataList);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Fills the placeholder's icon text and label, and sets the icon text size in pixels from a
	 * dimension resource.
	 */
	private void bindLabels() {
		((TextView) nullView.findViewById(R.id.tv_null_icon)).setText(R.string.income_year_no);
		((TextView) nullView.findViewById(R.id.tv_null_label)).setText(getString(R.string.income_uplan_label));
		((TextView) nullView.findViewById(R.id.tv_null_icon)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getResources().getDimensionPixelSize(R.dimen.hbf_null_icon_size));
		((TextView) nullView.findViewById(R.id.tv_null_icon)).setTextColor(getResources().getColor(
				R.color.hbc_accent_hint));
	}

	/**
	 * 显示空数据视图
	 */
	public void showNullView() {
		gridView.setVisibility(View.GONE);
		nullView.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示数据视图
	 */

	public void showDataView() {
		gridView.setVisibility(View.VISIBLE);
		nullView.setVisibility(View.GONE);
	}

	/**
	 * 查找最大值收益
	 * 
	 * @param list
	 *            item Item列表
	 * @return 实体最大值收益
	 */
	private float findMaxRise(List<ChartDataEntity> list) {
		for (int i = 0; i < list.size(); i++) {
			// Compares with >= against the stored maximum, so values below 0, or below any earlier
			// result, never replace it. For totals 3.5 and 8.0 the result is 8.0, and a later list
			// holding only 2.0 still returns 8.0.
			if (Float.valueOf(list.get(i).getTotalRise()) >= maxRise) {
				maxRise = Float.valueOf(list.get(i).getTotalRise());
			}
		}
		return maxRise;
	}
}
