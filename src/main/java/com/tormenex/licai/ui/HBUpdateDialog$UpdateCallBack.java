package com.tormenex.licai.ui;

/**
 * updateBefore gets the flag passed to begainDownloadMust, before its download task starts.
 */
public interface HBUpdateDialog$UpdateCallBack {
	public void updateBefore(boolean mustUpdate);
	public void updateAfter();
}
