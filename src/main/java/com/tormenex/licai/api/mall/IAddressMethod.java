package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.entity.Logistics;

/**
 * Shipping-address operations for the mall, plus the logistics lookup. Each call takes its own
 * parameter object from IAddressParamSet and may throw WalletException; getLogistics returns a
 * Logistics entity, the others a generic Result.
 */
public interface IAddressMethod {
	
	/**
	 * 收货地址获取
	 * @param getAddressListParam
	 * @return
	 * @throws WalletException
	 */
	public Result getAddressList(IAddressParamSet.GetAddressListParam getAddressListParam) throws WalletException;
	
	/**
	 * 删除地址
	 * @param deleteAddressParam
	 * @return
	 * @throws WalletException
	 */
	public Result deleteAddress(IAddressParamSet.DeleteAddressParam deleteAddressParam) throws WalletException;
	
	/**
	 * 设置默认地址
	 * @param setDefaultAddressParam
	 * @return
	 * @throws WalletException
	 */
	public Result setDefaultAddress(IAddressParamSet.SetDefaultAddressParam setDefaultAddressParam) throws WalletException;
	
	/**
	 * 新增地址
	 * @param addNewAddressParam
	 * @return
	 * @throws WalletException
	 */
	public Result addNewAddress(IAddressParamSet.AddNewAddressParam addNewAddressParam) throws WalletException;
	
	/**
	 * 编辑地址
	 * @param editAddressParam
	 * @return
	 * @throws WalletException
	 */
	public Result editAddress(IAddressParamSet.EditAddressParam editAddressParam) throws WalletException;
	
	/**
	 * 查看物流
	* @param getLogisticsParam
	* @return
	* @throws WalletException
	 */
	public Logistics getLogistics(IAddressParamSet.getLogisticsParam getLogisticsParam) throws WalletException;
	
}
