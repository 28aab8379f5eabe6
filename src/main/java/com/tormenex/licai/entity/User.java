package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;

/**
 * 用户信息
 *
 */
public class User extends Result implements Serializable{

	private static final long serialVersionUID = -7855526805205466408L;
	
    /**
     * userId (string, optional): 用户id ,
     * userName (string, optional): 用户名 ,
     * email (string, optional): 邮箱 ,
     * idcardValidate (string, optional): 是否绑定身份证 ,
     * identityName (string, optional): 身份证姓名 ,
     * bankCardValidate (string, optional): 是否绑定银行卡 ,
     * emailValidate (string, optional): 是否认证邮箱 ,
     * mobileValidate (string, optional): 是否绑定手机 ,
     * ftpPathOriginal (string, optional): 头像路径-初始化 ,
     * ftpPathDispose (string, optional): 头像路径-存储 ,
     * idCard (string, optional): 身份证号码 ,
     * mobile (string, optional): 手机号
     */
	
	private String userId;
	private String userName;
	private String email;
	/**
	 * These validate flags are strings, not booleans, so compare them as text.
	 */
	private String idcardValidate;
	private String identityName;
	private String bankCardValidate;
	private String emailValidate;
	private String mobileValidate;
	private String ftpPathOriginal;
	private String ftpPathDispose;
	private String idCard;
	private String mobile;
	/**
	 * uuid is not in the field list above, and it has only a getter.
	 */
	private String uuid;
	
	/**
	 * Only result and message are passed up. The profile fields stay null until assigned.
	 */
	public User(String result, String message) {
		super(result, message);
	}

	public String getIdCard() {
		return idCard;
	}

	/**
	 * Only idCard, userName, identityName and userId have setters. The other fields cannot change
	 * through this class.
	 */
	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getIdentityName() {
		return identityName;
	}

	public void setIdentityName(String identityName) {
		this.identityName = identityName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Static accessor for the serialization constant. Its value must stay fixed so stored
	 * instances still deserialize.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getFtpPathOriginal() {
		return ftpPathOriginal;
	}

	public String getFtpPathDispose() {
		return ftpPathDispose;
	}

	public String getMobileValidate() {
		return mobileValidate;
	}

	public String getEmailValidate() {
		return emailValidate;
	}

	public String getIdcardValidate() {
		return idcardValidate;
	}

	public String getMobile() {
		return mobile;
	}

	public String getEmail() {
		return email;
	}

	public String getUuid() {
		return uuid;
	}

	public String getBankCardValidate() {
		return bankCardValidate;
	}

}
