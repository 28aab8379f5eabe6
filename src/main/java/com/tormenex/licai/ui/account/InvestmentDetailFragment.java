/*
 * Shows a fixed investment detail layout with no data binding.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragment;

/**
 * 投资详情
 */
public class InvestmentDetailFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's layout params from XML are not applied.
		View view=inflater.inflate(R.layout.investment_detail, null);
		return view;
	}
	
	

}
