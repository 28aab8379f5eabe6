/*
 * Extends Result with account status strings and profile details: the constructor fills the code
 * and five status values, and every other field has only a getter except settingPasswordFlag,
 * which also has a setter.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class OptionEntity extends Result {

	private static final long serialVersionUID = -5986795991996005696L;
	private String mobileValidate;
	private String creditMatchStus;
	private String lockTimeEndStus;
	private String idcardValidate;
	private String mobile;
	private String showname;//名称

	private String bankName;//银行名称
	private String cardNumber;//银行卡号
	private String idCard;//身份证号
	private String imageIconDispose;
	private String inviterInvitationCode;
	private String realName;
	private String settingPasswordFlag;

	public String getShowname() {
		return showname;
	}

	public String getSettingPasswordFlag() {
		return settingPasswordFlag;
	}
	/**
	 * This is the only setter in the class, so settingPasswordFlag is the one field a caller can
	 * change after construction.
	 */
	public void setSettingPasswordFlag(String settingPasswordFlag) {
		this.settingPasswordFlag = settingPasswordFlag;
	}
	public String getInviterInvitationCode() {
		return inviterInvitationCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}
	public String getRealName() {
		return realName;
	}
	public String getImageIconDispose() {
		return imageIconDispose;
	}
	public String getBankName() {
		return bankName;
	}
	public String getIdCard() {
		return idCard;
	}

	/**
	 * Only resultCode is passed up to Result; showname, the bank, card and id-card fields,
	 * imageIconDispose, inviterInvitationCode, realName and settingPasswordFlag are not set by
	 * this constructor and start as null.
	 */
	public OptionEntity(String resultCode,String mobileValidate, String creditMatchStus,
                        String lockTimeEndStus, String idcardValidate, String mobile) {
		super(resultCode);
		this.mobileValidate = mobileValidate;
		this.creditMatchStus = creditMatchStus;
		this.lockTimeEndStus = lockTimeEndStus;
		this.idcardValidate = idcardValidate;
		this.mobile = mobile;
	}
	
	public String getMobileValidate() {
		return mobileValidate;
	}
	
	public String getCreditMatchStus() {
		return creditMatchStus;
	}
	
	/**
	 * Returns lockTimeEndStus, the fourth constructor argument, even though the getter name
	 * differs from the field name.
	 */
	public String getCreditExpireStus() {
		return lockTimeEndStus;
	}
	
	public String getIdcardValidate() {
		return idcardValidate;
	}
	
	public String getMobile() {
		return mobile;
	}

}
