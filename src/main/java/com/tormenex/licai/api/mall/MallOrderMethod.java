package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.WalletException;

/**
 * Mall order operations. Every method takes its own parameter object from MallOrderParamSet,
 * returns a generic Result and may throw WalletException. The get prefix is used even for calls
 * that act, such as getMallConfirmBuy, getMallConfirmReceipt and getMallDelayReceipt.
 */
public interface MallOrderMethod {
	
	/**
	 * 商城我的订单列表
	 * @param MallOrderListParam
	 * @return
	 * @throws WalletException
	 */
	public Result getMallOrderList(MallOrderParamSet.GetMallOrderListParam MallOrderListParam) throws WalletException;
	
	/**
	 * 商城我的订单列表详情
	 * @param MallOrderDetailParam
	 * @return
	 * @throws WalletException
	 */
	public Result getMallOrderDetail(MallOrderParamSet.GetMallOrderDetailParam MallOrderDetailParam) throws WalletException;
	
	/**
	 * 商品购买
	 * @param MallConfirmBuyParam
	 * @return
	 * @throws WalletException
	 */
	public Result getMallConfirmBuy(MallOrderParamSet.GetMallConfirmBuyParam MallConfirmBuyParam) throws WalletException;
	/**
	 * 商城订单确认信息获取
	 * @param getMallConfirmBuyParam
	 * @return
	 * @throws WalletException
	 */
	public Result getMallConfirmOrder(MallOrderParamSet.GetMallConfirmOrderParam getMallConfirmBuyParam) throws WalletException;
	
	/**
	 * 检测商品剩余数量
	 * @param getMallGoodsRemainQuantityParam
	 * @return
	 * @throws WalletException
	 */
	public Result getMallGoodsRemainQuantity(MallOrderParamSet.GetMallGoodsRemainQuantityParam getMallGoodsRemainQuantityParam) throws WalletException;
	
	/**
	 * 确认收货
	 * @param getMallConfirmReceiptParam
	 * @return
	 * @throws WalletException
	 */
	public Result getMallConfirmReceipt(MallOrderParamSet.GetMallConfirmReceiptParam getMallConfirmReceiptParam) throws WalletException;
	
	/**
	 * 延期收货
	 * @param getMallDelayReceiptParam
	 * @return
	 * @throws WalletException
	 */
	public Result getMallDelayReceipt(MallOrderParamSet.GetMallDelayReceiptParam getMallDelayReceiptParam) throws WalletException;
}
