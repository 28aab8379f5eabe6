/*
 * Fragment that shows a grid of invested amounts taken from an IncomeDetails passed in its
 * arguments, or an empty-state panel when nothing is invested. setupViews parses every entry's
 * amount, keeps for the grid only those entries whose amount text is not "0.00", and shows the
 * total in the header. computeMaxAmount keeps a running maximum in maxAmount, and other classes
 * reach it through findMaxAmount.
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

import unnamed.ChartDataAdapter;

public class CorpusFragment extends BaseFragment {
	
	public static final String TAG = "CorpusFragment";
	
	private View rootView, emptyView;
	
	private HBGridView gridView;
	
	private TextView titleText, totalText;
	
	public static final String EXTRA_CORPUS_DATA = CorpusFragment.class.getName() + ".EXTRA_CORPUS_DATA";
	
	private IncomeDetails incomeDetails;
	
	/**
	 * One parsed amount per list entry, zeros included; used only to decide whether every amount
	 * is zero.
	 */
	private List<Double> amounts;
	
	/**
	 * Running maximum that starts at 0 and only grows, so computeMaxAmount returns the largest
	 * amount seen across all of its calls.
	 */
	private float maxAmount = 0;
	
	private QuickAdapter<ChartDataEntity> adapter;
	
	/**
	 * Entries whose amount text is not exactly "0.00"; these become the grid cells.
	 */
	private List<ChartDataEntity> investedList;

	// Accessor used by the grid adapter.
	public static float findMaxAmount(CorpusFragment fragment, List list) {
		return fragment.computeMaxAmount(list);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.yqh_fragment_grid_layout, container, false);
		setupViews();
		return rootView;
	}
	
	private void setupViews() {
		
		gridView = (HBGridView) rootView.findViewById(R.id.hb_grid_view_grid_layout);
		emptyView = rootView.findViewById(R.id.null_data_layout);
		titleText = (TextView) rootView.findViewById(R.id.grid_item_height);
		totalText = (TextView) rootView.findViewById(R.id.grid_item_pulsar_view);
		TextView bigText =(TextView) emptyView.findViewById(R.id.icon_text_first);
		TextView smallText = (TextView) emptyView.findViewById(R.id.icon_text_second);
		bigText.setText(getString(R.string.licai_null_corpus_big));
		smallText.setText(getString(R.string.licai_null_corpus_small));
		// Shrinks the empty-state headline to the more_small_font pixel size.
		bigText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.more_small_font));
		if(getArguments() != null){
			incomeDetails = (IncomeDetails) getArguments().getSerializable(EXTRA_CORPUS_DATA);
			amounts = new ArrayList<Double>();
			investedList = new ArrayList<ChartDataEntity>();
			// The null check sits in the loop condition, so a null list simply skips the loop.
			for(int i = 0;incomeDetails.getList() != null && i<incomeDetails.getList().size();i++){
				// Double.parseDouble throws NumberFormatException on a non-numeric amount string,
				// which stops the setup.
				amounts.add(Double.parseDouble(incomeDetails.getList().get(i).getInvestAmount()));
				// This filter compares text, not the parsed value: an entry reading "0.00" is left
				// out of investedList, while its parsed 0.0 is still kept in amounts.
				if(!TextUtils.equals("0.00", incomeDetails.getList().get(i).getInvestAmount())){
					investedList.add(incomeDetails.getList().get(i));
				}
				
			}
			// The null and size checks come first because Collections.max throws on an empty list.
			// For example, amounts [0.0, 0.0] give a max of 0 and the empty panel, while [0.0,
			// 500.0] go on to the grid.
			if(incomeDetails.getList() ==null || incomeDetails.getList().size() ==0 ||Collections.max(amounts) == 0){
				showNullView();
				return;
			}
			titleText.setVisibility(View.VISIBLE);
			totalText.setVisibility(View.VISIBLE);
			titleText.setText(getString(R.string.corpus_details));
			totalText.setText(incomeDetails.getTotalInvestAmount());
			
		}
		// The adapter is given this fragment along with the activity; investedList is added after
		// setAdapter, and notifyDataSetChanged then redraws the grid.
		adapter = new ChartDataAdapter(this, getActivity(), R.layout.yqh_item_corpus_details);
		gridView.setAdapter(adapter);
		adapter.addAll(investedList);
		adapter.notifyDataSetChanged();
		
	}

	
	 public void showNullView() {
		 gridView.setVisibility(View.GONE);
		 emptyView.setVisibility(View.VISIBLE);
	 }
	 
	 public void showDataView() {
		 gridView.setVisibility(View.VISIBLE);
		 emptyView.setVisibility(View.GONE);
	 }
	 
	 private float computeMaxAmount(List<ChartDataEntity> datas){
		 for(int i = 0;i<datas.size();i++){
			 // Each amount is parsed with Float.valueOf. For example, "120.00" then "80.50",
			 // starting from maxAmount 0, leave 120.0.
			 if(Float.valueOf(datas.get(i).getInvestAmount()) >= maxAmount){
				 maxAmount = Float.valueOf(datas.get(i).getInvestAmount());
			 }
		 }
		 
		 return maxAmount;
	 }

}
