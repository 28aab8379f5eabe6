package com.tormenex.licai.api.util;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.AdvertismentEntity;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.entity.IPEntity;
import com.tormenex.licai.entity.InviteInfo;
import com.tormenex.licai.entity.UpdateEntity;

/**
 * Config, advert, verify code, invite, balance, IP, captcha and feedback operations.
 * getAdviertisement and getIP take no parameters.
 */
public interface IUtilMethod {

	/*配置信息
	* 用户获取配置信息
	* @param paramSet
	* @return UpdateEntity
	* @throws WalletException
	* 
	*/
	
	public UpdateEntity getUpdate(UtilParamSet.UpdateParam paramSet)
			throws WalletException;
	/*广告
	* 获取广告链接list
	* @return AdvertismentEntity
	* @throws WalletException
	* 
	*/
	
	public AdvertismentEntity getAdviertisement()
			throws WalletException;
	/*验证码
	* 发送验证码
	* @param paramSet
	* @return 
	* @throws WalletException
	* 
	*/
	
	public Result sendVerifyCode(UtilParamSet.SendVerifyParam paramSet)
			throws WalletException;
	/*验证码
	* 发送验证码
	* @param paramSet
	* @return 
	* @throws WalletException
	* 
	*/
	
	public Result sendVerifyCodeKcode(UtilParamSet.SendVerifyParam paramSet)
			throws WalletException;
	
	/*验证码
	* 校验验证码
	* @param paramSet
	* @return 
	* @throws WalletException
	* 
	*/
	
	public Result checkVerifyCode(UtilParamSet.CheckVerifyParam paramSet)
			throws WalletException;
	/*验证
	* 填写邀请码
	* @param paramSet
	* @return 
	* @throws WalletException
	* 
	*/
	
	public Result fillInviteCode(UtilParamSet.FillInviteCodeParam paramSet)
			throws WalletException;
	/*验证
	* 获取余额
	* @param paramSet
	* @return 
	* @throws WalletException
	* 
	*/
	
	public BalanceMoney getBalanceMoney(UserParamSet.ApplyCashParam paramSet)
			throws WalletException;
	/**
	 * 获取IP
	 * @return IPEntity
	 * @throws WalletException
	 */
	public IPEntity getIP()
			throws WalletException;
	/**
	 * 根据邀请码获取好友信息
	 * @param paramSet
	 * @return InviteInfo
	 * @throws WalletException
	 */
	public InviteInfo getInviteInfo(UtilParamSet.searchInvitePeopleByCode paramSet)
			throws WalletException;
	/**
	 * 校验K码验证码
	 * @param paramSet
	 * @return Result
	 * @throws WalletException
	 */
	public Result checkKCodeCode(UtilParamSet.CheckVerifyParam paramSet)
			throws WalletException;
	/**
	 * 获取验证码
	 * @param paramSet
	 * @return Result
	 * @throws WalletException
	 */
	public Result getCaptcha(UtilParamSet.GetCaptcha paramSet)
			throws WalletException;
	/**
	 * 提交意见反馈
	 * @param paramSet
	 * @return Result
	 * @throws WalletException
	 */
	public Result submitFeedback(UtilParamSet.FeedbackParam paramSet)
			throws WalletException;
}
