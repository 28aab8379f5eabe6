package com.tormenex.licai.utils.secret;

import android.text.TextUtils;
import android.util.Base64;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.WalletException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES加解密（报文及本地存储）
 */
public class SecretUtil {
	/**
	 * 密钥、向量：为空时由 Wallet.checkKEY 通过 JNIUtils 取得
	 */
	public static String SECRET_KEY = "";
	public static String IV = "";

	private static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";
	private static final String ENCODING = "utf-8";

	private static Cipher getCipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(mode, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(SECRET_KEY.getBytes(ENCODING))),
				new IvParameterSpec(IV.getBytes(ENCODING)));
		return cipher;
	}

	/**
	 * 加密，返回Base64文本
	 */
	public static String encryption(String plainText) throws WalletException {
		if (TextUtils.isEmpty(plainText)) {
			return plainText;
		}
		try {
			return Base64.encodeToString(getCipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(ENCODING)), Base64.NO_WRAP);
		} catch (Exception e) {
			throw new WalletException(e, new Result(Result.ENCRYPTION_ERROR));
		}
	}

	/**
	 * 解密Base64文本
	 */
	public static String decryption(String encryptText) throws WalletException {
		if (TextUtils.isEmpty(encryptText)) {
			return encryptText;
		}
		try {
			return new String(getCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encryptText, Base64.NO_WRAP)), ENCODING);
		} catch (Exception e) {
			throw new WalletException(e, new Result(Result.DECRYPTION_ERROR));
		}
	}
}
