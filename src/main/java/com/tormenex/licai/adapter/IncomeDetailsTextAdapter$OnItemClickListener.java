package com.tormenex.licai.adapter;

import android.view.View;

/**
 * Receives the clicked row's view and its position in the adapter.
 */
public interface IncomeDetailsTextAdapter$OnItemClickListener {
	public void onItemClick(View view, int position);
}
