package com.tormenex.licai.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidityUtils {

	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern DIGITS = Pattern.compile("^\\d+$");
	private static final Pattern LETTERS_OR_DIGITS = Pattern.compile("^[A-Za-z0-9]+$");

	/**
	 * 11位手机号，以1开头，第二位3到9
	 */
	public static boolean checkPhone(String phone) {
		return phone != null && PHONE.matcher(phone).matches();
	}

	/**
	 * True when the password is all digits: a trade password must be, a login password must not.
	 */
	public static boolean checkPasswordNumber(String password) {
		return password != null && DIGITS.matcher(password).matches();
	}

	/**
	 * 密码只含字母或数字
	 */
	public static boolean LetterAndDigitOr(String password) {
		return password != null && LETTERS_OR_DIGITS.matcher(password).matches();
	}
}
