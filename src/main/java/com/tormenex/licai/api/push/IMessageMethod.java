/*
 * Declares the message and push operations: a paged message list, a single message detail, and two
 * pairs of calls that register and clear a device's push id. One pair takes MessageSet.PusherParam
 * and the other takes UserParamSet client-id params. Every method can throw WalletException.
 */
package com.tormenex.licai.api.push;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.MessageDetail;

public interface IMessageMethod {
	

	/* 消息列表*/	
	public QueryMessageList getMessageList(MessageSet.MessageListParam paramSet)
		throws WalletException;
	
	
	/*消息详情*/
	public MessageDetail getMessageDetail(MessageSet.MessageDetailParam paramSet)
		throws WalletException;
	
	/*第一次注册推送id*/
	public Result registerPusher(MessageSet.PusherParam paramSet)
		throws WalletException;
	
	/*退出登陆后清除推送id*/
	public Result logoutPusher(MessageSet.PusherParam paramSet)
		throws WalletException;
	
	/*第一次注册推送id*/
	public Result SubmitClientId(UserParamSet.SubmitClientIdParam paramSet)
		throws WalletException;
	
	/*退出登陆后清除推送id*/
	public Result ClearClientId(UserParamSet.ClearClientIdParam paramSet)
		throws WalletException;
}
