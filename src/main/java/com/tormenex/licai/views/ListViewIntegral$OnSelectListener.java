package com.tormenex.licai.views;

public interface ListViewIntegral$OnSelectListener {
	/**
	 * key, showText and position describe one chosen row of the menu.
	 */
	public void getValue(String key, String showText, int position);
}
