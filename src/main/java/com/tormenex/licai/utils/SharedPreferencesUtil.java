/*
 * Stores and reads the logged-in user's profile and app flags in Android SharedPreferences, split
 * across several files. "LoginInfo" holds the user fields, each string passed through
 * SecretUtil.encryption before writing and SecretUtil.decryption after reading, plus plain lock,
 * home-press, gesture-needed and timestamp values. "SAVE_APP_STATE" holds the welcome flag, the
 * last user name and the share way, and "SAVE_GUID_COMPONENT" holds the set of guide components
 * already recorded. saveLoginInfo fills the user fields, while the narrower savers overwrite
 * subsets of the same keys, so getters return whichever writer ran last. Writers use commit rather
 * than apply, so each write finishes before the call returns, and reset clears only "LoginInfo".
 */
package com.tormenex.licai.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.entity.Avatar;
import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.entity.OptionEntity;
import com.tormenex.licai.entity.User;
import com.tormenex.licai.utils.secret.SecretUtil;

import java.util.HashSet;
import java.util.Set;

public class SharedPreferencesUtil {

	/**
	 * Key under "LoginInfo" for the millisecond timestamp written by saveExistTime and compared by
	 * compareCurrentTime.
	 */
	public static final String SAVE_SYSTEM_TIME = "SAVE_SYSTEM_TIME";
	/**
	 * Key of the string set, inside the SAVE_GUID_COMPONENT file, listing guide components already
	 * recorded.
	 */
	public static final String GUID_COMPONENTS = "GUID_COMPONENTS";
	public static final String SAVE_GUID_COMPONENT = "SAVE_GUID_COMPONENT";
	/**
	 * Keys for the gesture password, home-press flag and lock flag, all stored in "LoginInfo" and
	 * therefore wiped by reset.
	 */
	public static final String TAG_GESTURE = "gesture";
	public static final String TAG_HOME_PRESS = "homePress";
	public static final String TAG_ISLOCKED = "islocked";

	/**
	 * Key in "SAVE_APP_STATE" for the integer share way, which reads back as -1 when never saved.
	 */
	public final static String SAVA_SHARE_WAY = "SAVA_SHARE_WAY";
	/**
	 * Key for the visibility flag, which lives in whatever preferences file the caller names
	 * through the where argument.
	 */
	public static final String SAVE_ISVISIABLE = "SAVE_ISVISIABLE";
	/**
	 * Key in "LoginInfo" for whether a gesture password still has to be set, which reads back as
	 * true when never saved.
	 */
	public static final String SHOULD_SET_GESTRUE_PASS = "SHOULD_SET_GESTRUE_PASS";

	/**
	 * 用户登录信息
	 */
	public static void saveLoginInfo(Context context, User user) {
		// A null context makes the whole save a no-op, including the history-user write at the
		// end.
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			Editor editor = sp.edit();

			try {
				// Puts are staged in order, and if an encryption throws, the catch skips the
				// remaining puts while the commit below still writes the ones already staged.
				editor.putString("SAVE_USER_ID", SecretUtil.encryption(user.getUserId()));
				editor.putString("SAVE_USER_NAME", SecretUtil.encryption(user.getUserName()));
				// Every "war/" segment is removed from the display avatar path before storing,
				// because String.replace replaces all matches; for example "files/war/a.png"
				// becomes "files/a.png". The original path is stored unchanged.
				String avatarUrl = user.getFtpPathDispose();
				if (!TextUtils.isEmpty(avatarUrl) && avatarUrl.contains("war/")) {
					avatarUrl = avatarUrl.replace("war/", "");
				}
				editor.putString("SAVE_USER_AVARAR_DISOPSE_URL", SecretUtil.encryption(avatarUrl));
				editor.putString("SAVE_USER_AVARAR_ORIGINAL_URL", SecretUtil.encryption(user.getFtpPathOriginal()));

				editor.putString("SAVE_USER_VALIDATE_ID", SecretUtil.encryption(user.getIdcardValidate()));
				editor.putString("SAVE_USER_VALIDATE_MOBILE", SecretUtil.encryption(user.getMobileValidate()));
				editor.putString("SAVE_USER_VALIDATE_EMAIL", SecretUtil.encryption(user.getEmailValidate()));
				editor.putString("SAVE_BINDDING_PHONE", SecretUtil.encryption(user.getMobile()));
				editor.putString("SAVE_MAIL", SecretUtil.encryption(user.getEmail()));
				editor.putString("SAVE_USER_UUID", SecretUtil.encryption(user.getUuid()));
				editor.putString("SAVE_IDENTITY_NAME", SecretUtil.encryption(user.getIdentityName()));
				editor.putString("SAVE_IDENTITY_NAME", SecretUtil.encryption(user.getIdentityName()));
				editor.putString("SAVE_BANK_CARD_VALIDATE", SecretUtil.encryption(user.getBankCardValidate()));

			} catch (WalletException e) {
				Log.d("SharedPreferencesUtil", e.getMessage(), e);
			}

			editor.commit();
			// The user name is also written, unencrypted, to "SAVE_APP_STATE", where it survives
			// reset and is read by getHistoryUser.
			saveHistoryUser(context, user.getUserName());
		}
	}

	/**
	 * get user ID
	 */
	public static String getUserId(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			// Returns null, not an empty string, when the context is null, no ID is stored, or
			// decryption fails, so callers must check for null.
			String userId = "";
			try {
				userId = sp.getString("SAVE_USER_ID", "");
				if (!TextUtils.isEmpty(userId)) {
					userId = SecretUtil.decryption(userId);
					return userId;
				}
			} catch (WalletException e) {
				Log.e("SharedPreferencesUtil", e.getMessage(), e);
			}

		}

		return null;
	}

	/**
	 * get user name
	 */
	public static String getUserName(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String userName = "";
		try {
			// Unlike the other getters, the stored value is passed to decryption even when it is
			// empty, and any failure leaves the empty default.
			userName = SecretUtil.decryption(sp.getString("SAVE_USER_NAME", ""));
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return userName;
	}

	/**
	 * Returns the decrypted display avatar path, already stripped of "war/" by the savers, or an
	 * empty string when nothing is stored or decryption fails.
	 */
	public static String getAvatarDisposeUrl(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String avatarDispropsUrl = "";
		try {
			avatarDispropsUrl = sp.getString("SAVE_USER_AVARAR_DISOPSE_URL", "");
			if (!TextUtils.isEmpty(avatarDispropsUrl)) {
				return SecretUtil.decryption(avatarDispropsUrl);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Returns the decrypted original avatar path as stored by saveLoginInfo or setAvatarUrl, or an
	 * empty string when it is absent or cannot be decrypted.
	 */
	public static String getAvatarOriginalUrl(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String avatarOriginalUrl = "";
		try {
			avatarOriginalUrl = sp.getString("SAVE_USER_AVARAR_ORIGINAL_URL", "");
			if (!TextUtils.isEmpty(avatarOriginalUrl)) {
				return SecretUtil.decryption(avatarOriginalUrl);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * 保存头像url
	 */
	public static void setAvatarUrl(Context context, Avatar avatar) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			String avatarUrl = avatar.getFtpPathDispose();
			// Applies the same "war/" stripping as saveLoginInfo, but checks only for null, so an
			// empty path is kept and encrypted as it is.
			if (avatarUrl != null && avatarUrl.contains("war/")) {
				avatarUrl = avatarUrl.replace("war/", "");
			}
			try {
				editor.putString("SAVE_USER_AVARAR_DISOPSE_URL", SecretUtil.encryption(avatarUrl));
				editor.putString("SAVE_USER_AVARAR_ORIGINAL_URL", SecretUtil.encryption(avatar.getFtpPathOriginal()));
			} catch (WalletException e) {
				e.printStackTrace();
			}
			// An encryption failure skips the remaining put, but the commit still runs, as in
			// saveLoginInfo.
			editor.commit();
		}
	}

	/**
	 * Overwrites only the ID-card and mobile validation flags and the bound phone, and leaves the
	 * other login fields from saveLoginInfo untouched.
	 */
	public static void saveOptionEntity(Context context, OptionEntity option) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			try {
				editor.putString("SAVE_USER_VALIDATE_ID", SecretUtil.encryption(option.getIdcardValidate()));
				editor.putString("SAVE_USER_VALIDATE_MOBILE", SecretUtil.encryption(option.getMobileValidate()));
				editor.putString("SAVE_BINDDING_PHONE", SecretUtil.encryption(option.getMobile()));
			} catch (WalletException e) {
				e.printStackTrace();
			}
			editor.commit();
		}
	}

	/**
	 * Overwrites the ID-card validation flag and the identity name, and leaves the other login
	 * fields as they were.
	 */
	public static void saveAuthEntity(Context context, IDAuthStateEntity authEntity) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			try {
				editor.putString("SAVE_USER_VALIDATE_ID", SecretUtil.encryption(authEntity.getIdcardValidate()));
				editor.putString("SAVE_IDENTITY_NAME", SecretUtil.encryption(authEntity.getIdentityName()));
			} catch (WalletException e) {
				e.printStackTrace();
			}
			editor.commit();
		}
	}

	/**
	 * Shared getter pattern: read the encrypted string, decrypt it only when it is non-empty, and
	 * fall back to an empty string on a null context, a missing key or a WalletException.
	 */
	public static String getIdCardValidate(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String cardValidate = "";
		try {
			cardValidate = sp.getString("SAVE_USER_VALIDATE_ID", "");
			if (!TextUtils.isEmpty(cardValidate)) {
				return SecretUtil.decryption(cardValidate);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Reads the mobile validation flag, last written by either saveLoginInfo or saveOptionEntity.
	 */
	public static String getMolbieValidate(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String mobileValidate = "";
		try {
			mobileValidate = sp.getString("SAVE_USER_VALIDATE_MOBILE", "");
			if (!TextUtils.isEmpty(mobileValidate)) {
				return SecretUtil.decryption(mobileValidate);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Reads the email validation flag, which among these methods only saveLoginInfo writes.
	 */
	public static String getEmailValidate(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String emailValidate = "";
		try {
			emailValidate = sp.getString("SAVE_USER_VALIDATE_EMAIL", "");
			if (!TextUtils.isEmpty(emailValidate)) {
				return SecretUtil.decryption(emailValidate);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * 重设
	 */
	public static void reset(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			// Clearing "LoginInfo" also drops the lock, home-press, gesture password,
			// gesture-needed flag and saved timestamp, so afterwards isLocked and isHome read
			// false and getShouldSetGestrue reads true.
			editor.clear().commit();
		}
	}

	/**
	 * Written to "SAVE_APP_STATE", so reset does not touch it.
	 */
	public static void saveFirstWelcome(Context context, boolean mIsFirst) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("SAVE_APP_STATE", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putBoolean("SAVE_FIRST_WELCOME", mIsFirst);
			editor.commit();
		}
	}

	public static boolean isFirstWelcome(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("SAVE_APP_STATE", Context.MODE_PRIVATE);
			if (sp != null) {
				// Defaults to true, so a fresh install counts as a first welcome until
				// saveFirstWelcome(false) runs.
				return sp.getBoolean("SAVE_FIRST_WELCOME", true);
			}
		}
		return true;
	}

	/**
	 * Stores the name as plain text; the key has the same name as one in "LoginInfo", but the
	 * files differ, so the two values never overwrite each other.
	 */
	public static void saveHistoryUser(Context context, String userName) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("SAVE_APP_STATE", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putString("SAVE_USER_NAME", userName);
			editor.commit();
		}
	}

	public static String getHistoryUser(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("SAVE_APP_STATE", Context.MODE_PRIVATE);
			return sp.getString("SAVE_USER_NAME", "");
		}
		return "";
	}

	public static String getBindingPhone(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String bindingPhone = "";
		try {
			bindingPhone = sp.getString("SAVE_BINDDING_PHONE", "");
			if (!TextUtils.isEmpty(bindingPhone)) {
				return SecretUtil.decryption(bindingPhone);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Reads the email saved by saveLoginInfo, the only writer of this key here.
	 */
	public static String getEmail(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String email = "";
		try {
			email = sp.getString("SAVE_MAIL", "");
			if (!TextUtils.isEmpty(email)) {
				return SecretUtil.decryption(email);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Stores the lock flag unencrypted in "LoginInfo".
	 */
	public static void saveIsLocked(Context context, boolean islocked) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putBoolean(TAG_ISLOCKED, islocked);
			editor.commit();
		}
	}

	public static boolean isLocked(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			if (sp == null) {
				return true;
			} else {
				// A flag that was never saved reads as unlocked.
				return sp.getBoolean(TAG_ISLOCKED, false);
			}
		}
		return false;
	}

	/**
	 * Stores the home-press flag read by isHome, which reads false when the flag was never saved.
	 */
	public static void saveHome(Context context, boolean home) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putBoolean(TAG_HOME_PRESS, home);
			editor.commit();
		}
	}

	public static boolean isHome(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			if (sp != null) {
				return sp.getBoolean(TAG_HOME_PRESS, false);
			}
		}
		return false;
	}

	/**
	 * The gesture password is encrypted like the profile fields; on failure nothing is staged but
	 * commit still runs, so any earlier stored value stays.
	 */
	public static void saveGesturePassword(Context context, String gesturePassword) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			try {
				editor.putString(TAG_GESTURE, SecretUtil.encryption(gesturePassword));
			} catch (WalletException e) {
				Log.e("SharedPreferencesUtil", e.getMessage(), e);
			}
			editor.commit();
		}
	}

	public static String getGesturePassWord(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String gesturePassword = "";
		try {
			gesturePassword = sp.getString(TAG_GESTURE, "");
			if (!TextUtils.isEmpty(gesturePassword)) {
				return SecretUtil.decryption(gesturePassword);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Reads the UUID saved by saveLoginInfo, using the same decrypt-or-empty pattern.
	 */
	public static String getUuid(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String uuid = "";
		try {
			uuid = sp.getString("SAVE_USER_UUID", "");
			if (!TextUtils.isEmpty(uuid)) {
				return SecretUtil.decryption(uuid);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Reads the identity name, last written by either saveLoginInfo or saveAuthEntity.
	 */
	public static String getIdentityName(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String identityName = "";
		try {
			identityName = sp.getString("SAVE_IDENTITY_NAME", "");
			if (!TextUtils.isEmpty(identityName)) {
				return SecretUtil.decryption(identityName);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Returns the decrypted bank-card validation value: setBankCardValidate stores "Y", while
	 * saveLoginInfo stores whatever the user object carries.
	 */
	public static String getBankCardValidate(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String bankCardValidate = "";
		try {
			bankCardValidate = sp.getString("SAVE_BANK_CARD_VALIDATE", "");
			if (!TextUtils.isEmpty(bankCardValidate)) {
				return SecretUtil.decryption(bankCardValidate);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	public static void setBankCardValidate(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			try {
				// The commit sits inside the try, so if encryption fails nothing at all is
				// written.
				editor.putString("SAVE_BANK_CARD_VALIDATE", SecretUtil.encryption("Y"));
				editor.commit();
			} catch (WalletException e) {
				Log.e("SharedPreferencesUtil", e.getMessage(), e);
			}
		}
	}

	/**
	 * Reads the same "SAVE_BINDDING_PHONE" key as getBindingPhone, so both return the same value.
	 */
	public static String getUserMobile(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		String userMobile = "";
		try {
			userMobile = sp.getString("SAVE_BINDDING_PHONE", "");
			if (!TextUtils.isEmpty(userMobile)) {
				return SecretUtil.decryption(userMobile);
			}
		} catch (WalletException e) {
			Log.e("SharedPreferencesUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Returns the saved share way from "SAVE_APP_STATE", or -1 when none was saved or the context
	 * is null.
	 */
	public static int isShareFrom(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("SAVE_APP_STATE", Context.MODE_PRIVATE);
			if (sp != null) {
				return sp.getInt(SAVA_SHARE_WAY, -1);
			}
		}
		return -1;

	}

	public static void saveShareFrom(Context context, int share_way) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("SAVE_APP_STATE", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putInt(SAVA_SHARE_WAY, share_way);
			editor.commit();
		}

	}

	/**
	 * The where argument names the preferences file, so each caller-chosen name keeps its own
	 * flag; a null context or an empty name yields false.
	 */
	public static boolean isVisiable(String where, Context context) {
		boolean isVisiable = false;
		if (context != null && !TextUtils.isEmpty(where)) {
			SharedPreferences sp = context.getSharedPreferences(where, Context.MODE_PRIVATE);
			if (sp != null) {
				isVisiable = sp.getBoolean(SAVE_ISVISIABLE, false);
			}
		}
		return isVisiable;
	}

	/**
	 * 根据状态保存
	 * 
	 * @param where
	 * @param context
	 */
	public static void setSaveIsvisiable(String where, Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(where, Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			// Toggles the flag: it reads the current value through isVisiable and stores the
			// opposite, so two calls restore the starting value. With an empty where, isVisiable
			// reports false, so true is written.
			editor.putBoolean(SAVE_ISVISIABLE, isVisiable(where, context) ? false : true);
			editor.commit();
		}
	}

	/**
	 * 记录该引导提示已出现过
	 * 
	 * @param context
	 * @param component
	 */
	public static void addPromocodeString(Context context, String component) {
		// Returns early when the component is already in the set, because isGuideExist is true
		// only for components not yet recorded.
		if (!isGuideExist(context, component)) return;
		SharedPreferences sp = context.getSharedPreferences(SAVE_GUID_COMPONENT, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// The stored set is copied into a new HashSet before adding, so the instance the
		// preferences handed out is never changed in place; putStringSet then receives the new
		// set.
		Set<String> components = new HashSet<String>(sp.getStringSet(GUID_COMPONENTS, new HashSet<String>()));
		if (!components.contains(component)) {
			components.add(component);
			editor.putStringSet(GUID_COMPONENTS, components);
			editor.commit();
		}
	}

	/**
	 * 检测是否此类暗示出现过了，若已经有了，则返回false，没有则返回true
	 * 
	 * @param context
	 * @param component
	 */
	public static boolean isGuideExist(Context context, String component) {
		// The context must be non-null here, because it is used without a check;
		// addPromocodeString, which calls this first, has the same requirement.
		SharedPreferences sp = context.getSharedPreferences(SAVE_GUID_COMPONENT, Context.MODE_PRIVATE);
		Set<String> components = new HashSet<String>(sp.getStringSet(GUID_COMPONENTS, new HashSet<String>()));
		return !components.contains(component);
	}

	/**
	 * 保存当前时间
	 * 
	 * @param context
	 */
	public static void saveExistTime(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			// Records the current wall-clock time in milliseconds for compareCurrentTime.
			editor.putLong(SAVE_SYSTEM_TIME, System.currentTimeMillis());
			editor.commit();
		}
	}

	/**
	 * 比较保存的时间和现在的时间，未保存过或超过设置的时间则返回true，否则返回false
	 */
	private final static long DELTATIME = 1000 * 60 * 2;

	/**
	 * Returns true when no time was saved (the -1 default), when the context is null, or when more
	 * than DELTATIME (1000*60*2 = 120000 ms) has passed. Example: saved at 1,000,000 and now
	 * 1,100,000 gives 100,000, not above 120,000, so false; at 1,200,001 the gap is 200,001, so
	 * true.
	 */
	public static boolean compareCurrentTime(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			long lastTime = sp.getLong(SAVE_SYSTEM_TIME, -1);
			if (lastTime == -1) return true;
			long currentTime = System.currentTimeMillis();
			long timeDistance = currentTime - lastTime;
			// The comparison is strict, so a gap of exactly 120000 ms still returns false, and a
			// clock set backwards gives a negative gap that also returns false.
			if (timeDistance > DELTATIME) {
				return true;
			} else {
				return false;
			}

		}
		return true;

	}

	/**
	 * @param context
	 * @return
	 * true 表示 需要设置手势密码
	 * false表示 登录的时候不需要手动设置手势密码
	 */
	public static boolean getShouldSetGestrue(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			// Defaults to true, so a gesture password is requested until
			// saveShouldSetGestrue(false) is stored, and reset restores that default.
			return sp.getBoolean(SHOULD_SET_GESTRUE_PASS, true);
		}
		return true;
	}

	/**
	 * 需不需要登录时手动设置手势密码
	 * 
	 * @param context
	 * @param isFirstLogin
	 */
	public static void saveShouldSetGestrue(Context context, boolean isFirstLogin) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			// The value is stored as given, and getShouldSetGestrue returns it unchanged.
			editor.putBoolean(SHOULD_SET_GESTRUE_PASS, isFirstLogin);
			editor.commit();
		}
	}
}
