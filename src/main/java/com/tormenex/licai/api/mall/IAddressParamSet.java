/*
 * Defines the request objects for the shipping-address calls and the logistics lookup, each a
 * ParamSet.Param whose constructor copies its arguments into private fields without checks. Add
 * and edit carry the same address fields, and edit adds consigneeId to pick the record. Delete and
 * set-default need only userId plus consigneeId, and list needs only userId. No class declares
 * getters or setters, so the stored values are fixed at construction.
 */
package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet;

/**
 * Holds as nested classes the parameter objects that IAddressMethod takes.
 */
public interface IAddressParamSet {
	
	/**
	 * 新增收货地址信息
	 */
	public static class AddNewAddressParam extends ParamSet.Param{
		private static final long serialVersionUID = -6064703378624950752L;
		private String userId;
		private String consigneeName;
		private String consigneeMobile;
		private String provinceId;
		private String cityId;
		private String consigneeAddress ;
		/**
		 * Unlike the string fields, this one cannot be null; any int value is accepted.
		 */
		private int isDefault;
		/**
		 * Six strings come before the int, so passing two strings out of order still compiles and
		 * silently stores, for example, a mobile number as the name.
		 */
		public AddNewAddressParam(
				String userId,
				String consigneeName,
				String consigneeMobile,
				String provinceId,
				String cityId,
				String consigneeAddress,
				int isDefault){
			this.userId = userId;
			this.consigneeName = consigneeName;
			this.consigneeMobile = consigneeMobile;
			this.provinceId = provinceId;
			this.cityId = cityId;
			this.consigneeAddress = consigneeAddress;
			this.isDefault = isDefault;
		}
	}

	/**
	 * 删除地址信息
	 */
	public static class DeleteAddressParam extends ParamSet.Param{
		private static final long serialVersionUID = -684611556521522688L;
		private String userId;
		private String consigneeId;
		/**
		 * The pair is stored as given, null included.
		 */
		public DeleteAddressParam(String userId,String consigneeId) {
			this.userId = userId;
			this.consigneeId = consigneeId;
		}
	}

	/**
	 * 编辑地址信息
	 */
	public static class EditAddressParam extends ParamSet.Param{
		private static final long serialVersionUID = 4155182434277509735L;
		private String userId;
		private String consigneeId;
		private String consigneeName;
		private String consigneeMobile;
		private String provinceId;
		private String cityId;
		private String consigneeAddress ;
		private int isDefault;
		/**
		 * Same fields as IAddressParamSet.AddNewAddressParam plus consigneeId, which comes right after
		 * userId; swapping two string arguments still compiles.
		 */
		public EditAddressParam(
				String userId,
				String consigneeId,
				String consigneeName,
				String consigneeMobile,
				String provinceId,
				String cityId,
				String consigneeAddress,
				int isDefault) {
			this.userId = userId;
			this.consigneeId = consigneeId;
			this.consigneeName = consigneeName;
			this.consigneeMobile = consigneeMobile;
			this.provinceId = provinceId;
			this.cityId = cityId;
			this.consigneeAddress = consigneeAddress;
			this.isDefault = isDefault;
		}
	}

	/**
	 * 获取地址信息
	 */
	public static class GetAddressListParam extends ParamSet.Param{
		private static final long serialVersionUID = 4491527064646931854L;
		private String userId;
		public GetAddressListParam(String userId) {
			this.userId = userId;
		}
	}

	/**
	 * 设置默认地址信息
	 */
	public static class SetDefaultAddressParam extends ParamSet.Param{
		private static final long serialVersionUID = 3181478221416523986L;
		private String userId;
		private String consigneeId;
		/**
		 * Takes the same two ids as DeleteAddressParam, in the same order.
		 */
		public SetDefaultAddressParam(String userId,String consigneeId){
			this.userId = userId;
			this.consigneeId = consigneeId;
		}
	}

	/**
	 * 根据物流公司和单号 查看购物物流
	 */
	public static class getLogisticsParam extends ParamSet.Param{
		private static final long serialVersionUID = 5460162549239728196L;
		/**
		 * The field is named com while the constructor parameter is company, so the stored name
		 * differs from the one callers pass.
		 */
		private String com;
		private String num;
		public getLogisticsParam(String company,String num){
			this.com=company;
			this.num=num;
		}
	}
}
