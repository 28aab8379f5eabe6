package com.tormenex.licai.api.currentdeposit;

/**
 * 活期宝
 */
public interface ICurrentDepositParam {
	
}
