/*
 * A checked exception that carries a Result, so callers can read a response code and message from
 * it; the Result may be null unless the message-only constructor is used.
 */
package com.tormenex.licai.api;

import android.app.Activity;

public class WalletException extends Exception {
	private static final long serialVersionUID = -577607250625007344L;
	private Result mResult;
	
	public WalletException(Result result) {
		mResult = result;
	}

	public WalletException(String message,Result result) {
		super(message);
		mResult = result;
	}

	public WalletException(Throwable cause,Result result) {
		super(cause);
		mResult = result;
	}
	
	public WalletException(String message){
		super(message);
		// A message-only failure gets a Result with code -1000, so getCode has a Result to read.
		mResult = new Result("-1000", message);
	}
	
	public String getCode() {
		return mResult != null ? mResult.getRescode() : null;
	}
	
	/**
	 * Uses the Result's Activity-based message; with no Result it falls back to getMessage.
	 */
	public String getMsg(Activity appActivity) {
		if (mResult != null)
			return mResult.getMsg(appActivity);
		else
			return  getMessage();
	}
	
	public Result getResult() {
		return mResult;
	}
}
