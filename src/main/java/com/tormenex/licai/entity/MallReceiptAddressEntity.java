/*
 * Result of the receipt-address list: each entry holds the consignee, phone, province and city IDs
 * and names, and the street text. Every field is read-only except isSelect, which has the only
 * setter.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class MallReceiptAddressEntity extends Result {
	private List<ListBean> list;

	public MallReceiptAddressEntity(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public List<ListBean> getList() {
		return list;
	}

	public static class ListBean implements Serializable {
		private String consigneeId;
		private String userId;
		private String consigneeName;
		private String consigneeMobile;
		private String provinceId;
		private String provinceName;
		private String cityId;
		private String cityName;
		private String consigneeAddress;
		/**
		 * isDefault is an int flag, unlike the string fields around it.
		 */
		private int isDefault;
		/**
		 * Starts false in each new object and is the only field with a setter, so a screen can
		 * mark the chosen address; nothing else in this class changes it.
		 */
		private boolean isSelect;

		public String getConsigneeId() {
			return consigneeId;
		}

		public String getUserId() {
			return userId;
		}

		public String getConsigneeName() {
			return consigneeName;
		}

		public String getConsigneeMobile() {
			return consigneeMobile;
		}

		public String getProvinceId() {
			return provinceId;
		}

		public String getProvinceName() {
			return provinceName;
		}

		public String getCityId() {
			return cityId;
		}

		public String getCityName() {
			return cityName;
		}

		public String getConsigneeAddress() {
			return consigneeAddress;
		}

		public int getIsDefault() {
			return isDefault;
		}

		public boolean getIsSelect() {
			return isSelect;
		}

		public void setIsSelect(boolean isSelect) {
			this.isSelect = isSelect;
		}
	}
}
