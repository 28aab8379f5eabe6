package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 根据物流公司和单号 查看购物物流
 */
public class IAddressParamSet$getLogisticsParam extends ParamSet$Param{
	private static final long serialVersionUID = 5460162549239728196L;
	private String com;
	private String num;
	/**
	 * The company argument is stored in the field named com.
	 */
	public IAddressParamSet$getLogisticsParam(String company,String num){
		this.com=company;
		this.num=num;
	}
}
