/*
 * Broadcast receiver that reads incoming SMS messages and extracts a verification code for the
 * login screen. For each PDU with a non-empty sender, a non-empty parsed code is stored on the
 * activity. Message 1 is then sent to the activity's SMS handler, which writes the code into the
 * visible form.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.Log;

public class SmsReceiver extends BroadcastReceiver {

	final LoginActivity activity;

	public SmsReceiver(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();

		Object[] myOBJpdus = (Object[]) bundle.get("pdus"); // 短信为pdu格式

		// When a broadcast carries several PDUs, each parsed code overwrites the previous one and
		// sends its own handler message, so the last match is the one left stored.
		for (Object obj : myOBJpdus) {

			SmsMessage message = SmsMessage.createFromPdu((byte[]) obj);// 生成SmsMessage对象
			String msgBody = message.getMessageBody();// 获取短信消息
			Log.d("logo", "message     received");
			String msgFrom = message.getOriginatingAddress(); // 获取发送方的手机号
			Log.d("logo", "from     " + msgFrom);
			// Messages without a sender address are skipped before any parsing.
			if (!TextUtils.isEmpty(msgFrom)) {
				// 解析短信
				String code = LoginActivity.parseVerifyCode(activity, msgBody);
				if (!TextUtils.isEmpty(code)) {
					LoginActivity.setVerifyCode(activity, code);
					LoginActivity.getSmsHandler(activity).sendEmptyMessage(1);
				}
			}
		}

	}

}
