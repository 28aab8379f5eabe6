package com.tormenex.licai.lianlianpay;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

import com.zenbevio.android.app.IPayService;
import com.zenbevio.android.app.IRemoteServiceCallback;
import com.zenbevio.android.app.PayService;

import unnamed.PayRequestTask;
import unnamed.PayServiceConnection;

/**
 * 连连支付：绑定支付服务，把订单交给它，支付结果以 what 发给调用方的 handler（obj 为结果 JSON 文本）。
 */
public class MobileSecurePayer {

	/** PayRequestTask waits on it until PayServiceConnection has set payService. */
	public final Object lock = new Object();
	public IPayService payService;
	public boolean paying = false;
	public Context context;

	private final IRemoteServiceCallback payCallback = new IRemoteServiceCallback() {
	};
	private final ServiceConnection serviceConnection = new PayServiceConnection(this);

	public static IRemoteServiceCallback getPayCallback(MobileSecurePayer payer) {
		return payer.payCallback;
	}

	public static ServiceConnection getServiceConnection(MobileSecurePayer payer) {
		return payer.serviceConnection;
	}

	/**
	 * 认证支付。false when a payment of this payer is still running; the result comes later to the handler.
	 */
	public boolean payAuth(String content, Handler handler, int what, Context context, boolean isTestMode) {
		if (paying) {
			return false;
		}
		paying = true;
		this.context = context;
		context.getApplicationContext().bindService(new Intent(context, PayService.class), serviceConnection, Context.BIND_AUTO_CREATE);
		new Thread(new PayRequestTask(this, content, what, handler)).start();
		return true;
	}
}
