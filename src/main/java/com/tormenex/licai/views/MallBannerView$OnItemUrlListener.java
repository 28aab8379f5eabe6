package com.tormenex.licai.views;

public interface MallBannerView$OnItemUrlListener{
		/**
		 * Callback taking a banner link url and a title, set through setOnItemUrlListener.
		 */
		public void itemUrlListener(String linkUrl, String title);
	}
