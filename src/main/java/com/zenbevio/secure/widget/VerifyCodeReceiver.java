package com.zenbevio.secure.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VerifyCodeReceiver extends BroadcastReceiver {

	private final Context context;

	public VerifyCodeReceiver(Context context){
		this.context = context;

	}
	private VerifyCodeInterceptListener interceptListener;

	/**
	 * Parse a PDU as a GSM message.
	 *
	 * @param pdu
	 *            the pdu to parse
	 *
	 * @return the parsed message
	 */
	private static SmsMessage parseGsmPdu(byte[] pdu)
			throws ClassNotFoundException, IllegalAccessException,
			InstantiationException, NoSuchMethodException,
			InvocationTargetException {
		return createSmsMessageReflective(pdu,
				"com.android.internal.telephony.gsm.SmsMessage");
	}

	private static SmsMessage createSmsMessageReflective(byte[] pdu,
			String smsMessageClassName) throws ClassNotFoundException,
			IllegalAccessException, InstantiationException,
			NoSuchMethodException, InvocationTargetException {
		Class<?> smsMessageClass = Class.forName(smsMessageClassName);

		Method method = smsMessageClass.getMethod("createFromPdu",
				byte[].class);
		Object smsMessage = smsMessageClass.newInstance();
		Object smsMessageObj = method
				.invoke(smsMessage, new Object[] { pdu });

		SmsMessage msg = null;
		// A null from createFromPdu yields a null message so callers try another format.
		if (smsMessageObj != null) {
			Class<?> smsMessageBaseClass = Class
					.forName("com.android.internal.telephony.SmsMessageBase");
			// SmsMessage is built through its non-public constructor taking the internal base
			// message, hence setAccessible.
			Constructor<SmsMessage> cstr = SmsMessage.class
					.getDeclaredConstructor(smsMessageBaseClass);
			cstr.setAccessible(true);
			msg = cstr.newInstance(smsMessageObj);
		}

		return msg;
	}

	private static SmsMessage[] parsePdus(Intent intent) {
		Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
		if (pdus == null)
			return null;
		int pduCount = pdus.length;
		// An empty PDU array is treated like a missing one.
		if (pduCount <= 0)
			return null;
		SmsMessage[] msg = new SmsMessage[pduCount];
		try {
			for (int i = 0; i < pduCount; i++) {
				SmsMessage sms = null;
				// GSM is tried first and CDMA only when GSM yields null; an exception ends the
				// loop, leaving later entries null.
				sms = parseGsmPdu((byte[]) pdus[i]);
				if (sms == null) {
					sms = parseCdmaPdu((byte[]) pdus[i]);
				}
				if (sms != null)
					msg[i] = sms;
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}

		return msg;
	}

	/**
	 * Parse a PDU as a CDMA message.
	 *
	 * @param pdu
	 *            the pdu to parse
	 *
	 * @return the parsed message
	 */
	private static SmsMessage parseCdmaPdu(byte[] pdu)
			throws ClassNotFoundException, IllegalAccessException,
			InstantiationException, NoSuchMethodException,
			InvocationTargetException {
		return createSmsMessageReflective(pdu,
				"com.android.internal.telephony.cdma.SmsMessage");
	}

	/**
	 * 解析广播中的短信
	 *
	 * @return SmsMessage[] 解析出的短信，没有数据时返回null
	 */
	public static SmsMessage[] getSmsMessage(Intent intent) {
		// pdu为协议数据单元，也就是短信的正文内容
		Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");

		if (pdus == null)
			return null;
		int pduCount = pdus.length;
		if (pduCount <= 0)
			return null;
		SmsMessage[] msg = new SmsMessage[pduCount];
		try {
			for (int i = 0; i < pduCount; i++) {
				SmsMessage sms = null;
				// 根据from判断GSM和CDMA，然后再判断是否为空
				if ("GSM".equals(intent.getStringExtra("from"))) {
					sms = parseGsmPdu((byte[]) pdus[i]);
				} else if ("CDMA".equals(intent.getStringExtra("from"))) {
					sms = parseCdmaPdu((byte[]) pdus[i]);
				} else {
					sms = SmsMessage.createFromPdu((byte[]) pdus[i]);
				}

				// A null result from the chosen path still gets both reflective formats tried, GSM
				// first.
				if (sms == null) {// 如果sms还为空，尝试分别按GSM和CDMA读取
					sms = parseGsmPdu((byte[]) pdus[i]);
					if (sms == null) {
						sms = parseCdmaPdu((byte[]) pdus[i]);
					}
				}
				if (sms != null)
					msg[i] = sms;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return parsePdus(intent);
		} catch (Error er) {
			er.printStackTrace();
			return parsePdus(intent);
		}

		return msg;
	}


	@Override
	public void onReceive(Context context, Intent rawIntent) {
		if (!rawIntent.getAction().equals(
				"android.provider.Telephony.SMS_RECEIVED")) {
			return;
		}

		Bundle bundle = rawIntent.getExtras();
		if (bundle == null || interceptListener == null) {
			return;
		}

		SmsMessage[] smsMessages = getSmsMessage(rawIntent);
		if (smsMessages == null) {
			return;
		}
		// Parts of a multipart SMS join in PDU order, e.g. "Code is " + "123456" gives "Code is
		// 123456".
		String msgContent = "";
		for (SmsMessage msg : smsMessages) {
			if (msg == null)
				continue;
			msgContent += msg.getMessageBody();
		}
		// An empty or null result means no code was found and no callback fires.
		final String verifyCode = interceptListener.doIntercept(msgContent);
		if (!TextUtils.isEmpty(verifyCode)
				&& interceptListener != null) {
			interceptListener
					.onVerifyCodeIntercept(verifyCode);
		}
	}

	public void register(VerifyCodeInterceptListener interceptListener) {
		IntentFilter filter = new IntentFilter(
				"android.provider.Telephony.SMS_RECEIVED");
		// Highest possible priority, so this receiver is among the first to see the ordered SMS
		// broadcast.
		filter.setPriority(Integer.MAX_VALUE);
		// Only senders holding BROADCAST_SMS can deliver to this receiver.
		this.context.registerReceiver(this, filter,
				"android.permission.BROADCAST_SMS", null);
		// Set after registering; onReceive returns early while the listener is still null.
		this.interceptListener = interceptListener;
	}

	public void unRegister() {
		// The listener is cleared only if unregistering succeeds.
		try {
			this.context.unregisterReceiver(this);
			interceptListener = null;
		} catch (Exception e) {
		}
	}

	/** Pulls the code out of an SMS body and receives the code found. */
	public interface VerifyCodeInterceptListener {
		String doIntercept(String message);

		void onVerifyCodeIntercept(String code);
	}
}
