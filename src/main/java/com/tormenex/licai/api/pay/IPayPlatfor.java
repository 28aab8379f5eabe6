/*
 * Declares the payment calls: getting an order token for a purchase or a recharge, confirming
 * either one, sending the ZSHF code and recharging with it, and setting the cash password, each
 * declaring WalletException.
 */
package com.tormenex.licai.api.pay;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.entity.OrderResult;
import com.tormenex.licai.entity.ZSHFEntity;

public interface IPayPlatfor {

	OrderResult getPayToken(PaySet.getPayTokenParam param) throws WalletException;

	/**
	 * Shares ensurePayParam with ensureRechargeZFT.
	 */
	Result ensurePayZFT(PaySet.ensurePayParam param) throws WalletException;

	Result ensureRechargeZFT(PaySet.ensurePayParam param) throws WalletException;

	OrderResult rechargePayGetToken(PaySet.rechargeGetTokenParam param) throws WalletException;

	Result ZSHFRecharge(PaySet.ZSHFRechargeParam param) throws WalletException;

	ZSHFEntity SendZSHFCode(PaySet.SendZSHFCodeParam param) throws WalletException;

	Result setPasswordCash(PaySet.setPasswordCashParam param) throws WalletException;

	
}
