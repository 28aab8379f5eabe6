package com.tormenex.licai.api.user;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositParam;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.entity.AccountDetailResult;
import com.tormenex.licai.entity.ApplyCashEntity;
import com.tormenex.licai.entity.Avatar;
import com.tormenex.licai.entity.BondAttornDetails;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.entity.ExchangeLink;
import com.tormenex.licai.entity.ExchangeTicket;
import com.tormenex.licai.entity.ExistUser;
import com.tormenex.licai.entity.FastItemEntity;
import com.tormenex.licai.entity.Generalize;
import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.entity.InViteCodeStatu;
import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.entity.InviteFriendInfo;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.MothSellEntity;
import com.tormenex.licai.entity.NewsNumResult;
import com.tormenex.licai.entity.NewsResult;
import com.tormenex.licai.entity.NextDayEntity;
import com.tormenex.licai.entity.NoticeEntity;
import com.tormenex.licai.entity.OptionEntity;
import com.tormenex.licai.entity.PoundageVoucher;
import com.tormenex.licai.entity.RecordDetailEntity;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.entity.RollOutTakeEntity;
import com.tormenex.licai.entity.ShareEntity;
import com.tormenex.licai.entity.Sign;
import com.tormenex.licai.entity.TaskEveryday;
import com.tormenex.licai.entity.User;

import java.io.File;

/**
 * User account, password, sign-in, invite, withdrawal, transfer and record operations. Every
 * method declares WalletException.
 */
public interface IUserMethod {

	/** 
	* @Title: register 
	* @Description: 注册接口
	* @return User    返回类型 

	 */
	public User register(UserParamSet.RegisterParam paramSet)throws WalletException;

	/** 
	* @Title: login 
	* @Description: 登录接口
	* @return User    返回类型 

	 */
	public User  login(UserParamSet.LoginParam paramSet)throws WalletException;
	/**
	 *检查用户信息是否存在
	 * @param paramSet
	 * @return 
	 * @throws WalletException
	 */
	public ExistUser IsExistUser(UserParamSet.IsExistUserParam paramSet)throws WalletException;
	/**
	 * 绑定手机号码
	 * @param paramSet
	 * @return 
	 * @throws WalletException
	 */
	public Result BindingMobile(UserParamSet.BindingMobileParam paramSet)throws WalletException;
	
	/** 
	* @Title: authUser 
	* @Description: 实名认证接口
	* @return Result    返回类型 
	* 
	*/
	public Result authUser(UserParamSet.AuthUserParam paramSet)throws WalletException;

	/**
	 * 申请提现
	 * @param paramSet
	 * @return 
	 * @throws WalletException
	 */
	public ApplyCashEntity applyCash(UserParamSet.ApplyCashParam paramSet)throws WalletException;
	/**
	 * 我的收益说明
	 * @param paramSet
	 * @return 
	 * @throws WalletException
	 */
	public NoticeEntity getSystemSeetingInfo(UserParamSet.NoticeParam paramSet)throws WalletException;

	/**
	 * 确定申请提现
	 * @param paramSet
	 * @return 
	 * @throws WalletException
	 */
	public Result sureApplyCash(UserParamSet.SureApplyCashParam paramSet)throws WalletException;
	/**
	 * 检查支付密码
	 * @param paramSet
	 * @return 
	 * @throws WalletException
	 */
	public Result CheckPasswordCash(UserParamSet.CheckPasswordCashParam paramSet)throws WalletException;
	/**
	 * 重置支付密码
	 * @param paramSet
	 * @return 
	 * @throws WalletException
	 */
	public Result ResetPasswordCash(UserParamSet.ResetPasswordCashParam paramSet)throws WalletException;
	
	/** 
	* @Title: modifyLoginTimeParam 
	* @Description: 修改登录时间
	* @return Result    返回类型 
	* 
	*/
	public Result modifyLoginTimeParam(UserParamSet.ModifyLoginTimeParam paramSet)throws WalletException;

	/**
	 * 用户修改登入密码
	 * @param paramSet
	 * @return Result
	 * @throws WalletException
	 */
	public Result  UpdateLoginOldPassword(UserParamSet.UpdatePasswordLoginParam paramSet)throws WalletException;
	/**
	 * 用户设置登入密码
	 * @param paramSet
	 * @return Result
	 * @throws WalletException
	 */
	public Result  SetLoginPassword(UserParamSet.SetPasswordLoginParam paramSet)throws WalletException;
	/**
	 * 获取用户当前签到信息
	 * @param paramSet
	 * @return Sign
	 * @throws WalletException
	 */
	public Sign UserCurrentSign(UserParamSet.ApplyCashParam paramSet)throws WalletException;
	/**
	 * 用户签到
	 * @param paramSet
	 * @return Result
	 * @throws WalletException
	 */
	public Result UserSign(UserParamSet.UserSignParam paramSet)throws WalletException;
	/**
	 * 用户获取每日任务
	 * @param paramSet
	 * @return TaskEveryday
	 * @throws WalletException
	 */
	public TaskEveryday GetTaskEveryday(UserParamSet.TaskEveryDay paramSet)throws WalletException;
	/**
	 * 积分兑换列表
	 * @param paramSet
	 * @return QueryResult
	 * @throws WalletException
	 */
	public QueryResult<ExchangeTicket> getExchangeList(UserParamSet.getExchangeListParam paramSet)throws WalletException;
	/**
	 * 修改头像
	 * @param paramSet
	 * @return Avatar
	 * @throws WalletException
	 */
	public Avatar upLoadAvatar(UserParamSet.ModifySculptureParam paramSet,File file)
			throws WalletException;
	/**
	 * 积分兑换
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result useKCode(UserParamSet.KCodeParam paramSet)
			throws WalletException;
	/**
	 * 绑定邀请码
	 * @param paramSet
	 * @return Result
	 * @throws WalletException
	 */
	public Result SetInviteCode(UserParamSet.SetInviteCodeParam paramSet)throws WalletException;
	/**
	 * 是否绑定
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public InViteCodeStatu getInviteCodeStatu(UserParamSet.ApplyCashParam paramSet)throws WalletException;
	/**
	 * 邀请好友列表
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public InviteFriendInfo getInviteFriendInfo(UserParamSet.ApplyCashParam paramSet)throws WalletException;
	/**
	 * 添加理财计划
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result AddPersonalProduct(UserParamSet.AddPersonalProductParam paramSet)
			throws WalletException;
	/**
	 * 获取到账时间
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public NextDayEntity GetArriveTime(UserParamSet.GetArriveTimeParam paramSet)
			throws WalletException;
	/**
	 * 更改消息通知接收状态
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result setSwitch(UserParamSet.SwitchParam paramSet)
			throws WalletException;
	/**
	 * 转出
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result TurnOut(ICurrentDepositParam.TurnoutParam paramSet)
			throws WalletException;
	/**
	 * 获取账户信息
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public AccountDetailResult getAccountDetail(UserParamSet.AccountDetailParam paramSet)
			throws WalletException;
	/**
	 * 提交新密码
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result submitNewPassword(UserParamSet.LoginParam paramSet)
			throws WalletException;
	/**
	 * 获取消息
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public NewsResult GetNoticeList(UserParamSet.NoticeListParam paramSet)
			throws WalletException;
	/**
	 * 获取未读消息个数
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public NewsNumResult CashCouponList(UserParamSet.ApplyCashParam paramSet)
			throws WalletException;
	/**
	 * 清除未读消息
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result ClearNewsNum(UserParamSet.ClearNewsNumParam paramSet)
			throws WalletException;
	/**
	 * 修改交易密码
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result ModifyPurcharsePassWord(UserParamSet.ModifyPasswordParam paramSet)
			throws WalletException;
	/**
	 * 检查登入密码
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result VerifyUserPassword(UserParamSet.VerifyPasswordParam paramSet)
			throws WalletException;
	/**
	 * 修改支付密码
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result modifyPassword(UserParamSet.ModifyPasswordParam paramSet)throws WalletException;
	/**
	 * 获取分享内容
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public ShareEntity getShareContent(UtilParamSet.emptyParam paramSet)throws WalletException;

	/**
	 * 获取卖出记录列表
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public QueryResult<MothSellEntity> getSellRecordList(UserParamSet.getSellRecordListParam paramSet)throws WalletException;

	/**
	 * 获取美洽配置信息
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public MeiqiaEntity getMeiqia(UserParamSet.getMeiqiaParam paramSet)throws WalletException;
	/**
	 * 我的福利
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Generalize GetGeneralizeList(UserParamSet.GeneralizeList paramSet)throws WalletException;
	/**
	 * 分享成功
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result ShareSuccessed(UserParamSet.ShareSuccessedParam paramSet)throws WalletException;
	/**
	 * 分享券成功
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result ShareTicketSuccessed(UserParamSet.ShareTicketSuccessedParam paramSet)throws WalletException;
	/**
	 * 存入记录详情
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public QueryResult<RecordDetailEntity> getRecordDetail(UserParamSet.getRecordDetailParam paramSet)throws WalletException;
	/**
	 * 获取实名认证状态
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public IDAuthStateEntity getAuthState(UserParamSet.ApplyCashParam paramSet)throws WalletException;
	/**
	 * 获取银行卡信息
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public ReturnBank getReturnBank(UserParamSet.ApplyCashParam paramSet)throws WalletException;
	/**
	 * 添加快捷操作
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result CommitFastItems(UserParamSet.CommitFastItemsParam paramSet)throws WalletException;
	/**
	 * 获取快捷操作列表
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public QueryResult<FastItemEntity> getFastItems(UserParamSet.getAllFastParam paramSet)throws WalletException;
	/**
	 * 获取图表数据
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Chart GetChartData(UserParamSet.ChartData paramSet)throws WalletException;
	/**
	 * 获取U计划收益明细
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public IncomeDetails GetIncomeDetailedUPlanData(UserParamSet.IncomeDetailedData paramSet)throws WalletException;
	/**
	 * 获取U计划图表数据
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Chart  GetChartDataUPlan(UserParamSet.ChartData paramSet)throws WalletException;
	/**
	 * 获取转出记录
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public QueryResult<RollOutTakeEntity> RollOutTakeNotes(UserParamSet.RollOutTtakeList paramSet)throws WalletException;

	/**
	 * 获取转让详情
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public BondAttornDetails BondAttornDetails(UserParamSet.BondAttornDetailsParam paramSet)throws WalletException;
	/**
	 * 申请债权转让
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public Result BondAttornApply(UserParamSet.BondAttornApply paramSet)throws WalletException;
	/**
	 * 获取手续费抵用券列表
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public PoundageVoucher CashCouponList(UserParamSet.PoudageVoucherList paramSet)throws WalletException;
	/**
	 * 诺米收益
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public OptionEntity getOptions(UserParamSet.ApplyCashParam paramSet)throws WalletException;
	/**
	 * 调美洽链接
	 * @param paramSet
	 * @return
	 * @throws WalletException
	 */
	public ExchangeLink getExchangeLink(UserParamSet.getMeiqiaParam paramSet)throws WalletException;

}
