/*
 * Result subclass holding four strings: a message, an activity text, a current sign value and a
 * sign flag. Unlike most result types here, every field also has a setter, so a caller can fill or
 * change an instance after construction.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;

public class Sign extends Result implements Serializable{
	
	private static final long serialVersionUID = -843057523569633667L;
	
	private String resmsg;
	private String activtyText;
	private String currentSign;
	private String signFlag;
	public Sign(String resultCode, String resultDesc) {
		super(resultCode, resultDesc);
	}
	/**
	 * Static accessor that returns the class constant, the same value for every instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getResmsg() {
		return resmsg;
	}
	public void setResmsg(String resmsg) {
		this.resmsg = resmsg;
	}
	public String getActivtyText() {
		return activtyText;
	}
	public void setActivtyText(String activtyText) {
		this.activtyText = activtyText;
	}
	public String getCurrentSign() {
		return currentSign;
	}
	public void setCurrentSign(String currentSign) {
		this.currentSign = currentSign;
	}
	public String getSignFlag() {
		return signFlag;
	}
	public void setSignFlag(String signFlag) {
		this.signFlag = signFlag;
	}

}
