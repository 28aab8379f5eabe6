package com.tormenex.licai.utils;

/**
 * 金额显示
 */
public class NumberUtils {

	/**
	 * An amount string shown with group separators and two decimals, e.g. "12345.6" gives
	 * "12,345.60".
	 */
	public static String toCurrency(String amount) {
		return FormatUtil.getFormateMoney(amount);
	}
}
