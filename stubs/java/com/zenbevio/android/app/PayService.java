// Stand-in for the LianLian payment SDK's pay service (renamed com.zenbevio SDK; payment is not
// rebuilt): every order is answered as cancelled by the user, so nothing is ever paid. Only test code
// may set another answer.
package com.zenbevio.android.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PayService extends Service {

	public static final String CANCELLED = "{\"ret_code\":\"1006\",\"ret_msg\":\"用户中途取消支付\"}";

	/** What pay() answers; for tests only. */
	public static String answer = CANCELLED;

	@Override
	public IBinder onBind(Intent intent) {
		return new IPayService.Stub() {
			@Override
			public String pay(String payLoad) {
				return answer;
			}

			@Override
			public void registerCallback(IRemoteServiceCallback cb) {
			}

			@Override
			public void unregisterCallback(IRemoteServiceCallback cb) {
			}
		};
	}
}
