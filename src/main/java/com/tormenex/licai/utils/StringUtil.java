/*
 * Static string helpers for blank checks, defaults, prefix stripping and card tail digits, plus
 * two device lookups: the first non-loopback IPv4 address and the telephony device ID.
 */
package com.tormenex.licai.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.apache.http.conn.util.InetAddressUtils;

public class StringUtil {

	public static boolean isNotEmpty(String str) {
		// Trims before comparing, so a string of only whitespace counts as empty; isEmpty is the
		// exact negation.
		return (str != null && !"".equals(str.trim()));
	}

	public static String getText(EditText edit) {
		String text = edit.getText().toString();
		if (text == null) {
			text = "";
		}
		return text.trim();
	}

	public static boolean isEmpty(String str) {
		return str == null || "".equals(str.trim());
	}

	public static final String isSet(String value, String def, boolean trim) {
		String returnValue = def;

		if (!isEmpty(value)) {
			// Example: isSet("  a ", "d") returns "a", while isSet("   ", "d") returns "d" because
			// blank input falls back to def.
			returnValue = trim ? value.trim() : value;
		}

		return returnValue;
	}

	public static final String isSet(String value, String def) {
		return isSet(value, def, true);
	}

	/**
	 * This is an instance method, so it needs a StringUtil object. It cuts at the first dot only
	 * when that dot is past index 0: "12.50" gives "12", but ".5" stays ".5".
	 */
	public final String getIntString(String value) {
		if (value.indexOf(".") > 0) {
			value = value.substring(0, value.indexOf("."));
		}
		return value;
	}

	public static String stripStart(String str, String stripChars) {
		int strLen;
		if (str == null || (strLen = str.length()) == 0) {
			return str;
		}
		int start = 0;
		// A null stripChars strips leading whitespace, and an empty one strips nothing. Example:
		// stripStart("00123", "0") gives "123".
		if (stripChars == null) {
			while ((start != strLen) && Character.isWhitespace(str.charAt(start))) {
				start++;
			}
		} else if (stripChars.length() == 0) {
			return str;
		} else {
			while ((start != strLen) && (stripChars.indexOf(str.charAt(start)) != -1)) {
				start++;
			}
		}
		return str.substring(start);
	}

	public static String getTailNumber(String cardId) {
		// Example: "6222021234" gives "1234", and input shorter than four characters gives "".
		if (cardId != null && cardId.length() >= 4) {
			return cardId.substring(cardId.length() - 4, cardId.length());
		}
		return "";
	}

	public static String getLocalIpAddress() {
		String result = "";
		try {
			// Returns the first non-loopback IPv4 address in interface enumeration order, or ""
			// when there is none or a SocketException occurs.
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enIpAddr = intf.getInetAddresses(); enIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress() && InetAddressUtils.isIPv4Address(inetAddress.getHostAddress())) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException ex) {
			Log.v("ipSocketException", ex.toString());
		}
		return result;
	}

	public static String getIMEI(Context context) {
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		return imei;
	}
}
