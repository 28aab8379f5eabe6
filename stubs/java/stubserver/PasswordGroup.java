// Replacement-server endpoints (stand-in for the backend) of the password screens: setting the trade
// password after the first login, the push client id after a login, setting, changing and resetting a
// forgotten login password, checking, resetting and changing the trade password, and the ID-card check
// of a reset.
package stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Request;

public class PasswordGroup implements ReplacementServer.Group {

	@Override
	public void register(ReplacementServer s) {
		s.on("wxuser/resetPassword", this::setOrResetPasswordCash);
		s.on("getui/saveMobileInfo", this::submitClientId);
		s.on("user/resetPassword", this::setLoginPassword);
		s.on("user/updatePassword", this::updateLoginPassword);
		s.on("options/updatePassword", this::modifyPassword);
		s.on("wxuser/checkPasswordCash", this::checkPasswordCash);
		s.on("user/queryUserInfoByIDCardAndMobile", this::verifyIdCard);
		s.on("options/modifyPayPwd", this::modifyPayPassword);
	}

	/** The login screen's first trade password sends {userName = the user id, passwordCash}; a reset sends {mobile, passwordCash}. */
	Map<String, Object> setOrResetPasswordCash(Request r) {
		if (r.params.containsKey("mobile")) {
			State.User u = mobileOf(r);
			if (!u.payResetAllowed) {
				throw new Fail("20011", "请先验证原交易密码或身份信息");
			}
			u.payResetAllowed = false;
			u.payPassword = r.need("passwordCash");
			return null;
		}
		// Right after the login the app has not stored the new token yet: the first one needs none.
		State.User u = r.get("uuid").isEmpty() ? r.state.users.get(r.need("userName")) : r.user();
		if (u == null || !u.userId.equals(r.need("userName"))) {
			throw new Fail(State.LOGIN_EXPIRED, "登录已过期，请重新登录");
		}
		if (u.payPassword != null) {
			throw new Fail("20012", "交易密码已设置");
		}
		u.payPassword = r.need("passwordCash");
		return null;
	}

	Map<String, Object> submitClientId(Request r) {
		r.user().clientId = r.need("clientId");
		return null;
	}

	/**
	 * A new login password with the SMS code sent to the user's mobile; a forgotten one comes as
	 * {userName = the mobile, password} after the code was checked.
	 */
	Map<String, Object> setLoginPassword(Request r) {
		if (r.params.containsKey("userName")) {
			State.User u = r.state.userByMobile(r.need("userName"));
			if (u == null || !u.loginResetAllowed) {
				throw new Fail("20001", "验证码错误");
			}
			u.loginResetAllowed = false;
			r.state.smsCodes.remove(u.mobile);
			u.password = r.need("password");
			return null;
		}
		State.User u = r.user();
		r.state.checkSms(u.mobile, r.need("smsCode"));
		r.state.smsCodes.remove(u.mobile);
		u.password = r.need("password");
		return null;
	}

	Map<String, Object> updateLoginPassword(Request r) {
		State.User u = r.user();
		if (!r.need("oldPassword").equals(u.password)) {
			throw new Fail("20013", "原登录密码错误");
		}
		u.password = r.need("newPassword");
		return null;
	}

	Map<String, Object> modifyPassword(Request r) {
		return updateLoginPassword(r);
	}

	/** The old trade password, sent as its MD5; a match lets one reset through. */
	Map<String, Object> checkPasswordCash(Request r) {
		State.User u = mobileOf(r);
		if (u.payPassword == null || !r.need("passwordCash").equalsIgnoreCase(md5(u.payPassword))) {
			throw new Fail("20014", "交易密码错误");
		}
		u.payResetAllowed = true;
		return null;
	}

	/** The user's ID card number (the app sends it as smsCode); a match lets one reset through. */
	Map<String, Object> verifyIdCard(Request r) {
		State.User u = mobileOf(r);
		if (u.idCard == null || !u.idCard.equalsIgnoreCase(r.need("smsCode"))) {
			throw new Fail("20015", "身份证号与账户信息不符");
		}
		u.payResetAllowed = true;
		return null;
	}

	Map<String, Object> modifyPayPassword(Request r) {
		State.User u = r.user();
		String old = r.need("oldPassword");
		if (u.payPassword == null || !(old.equals(u.payPassword) || old.equalsIgnoreCase(md5(u.payPassword)))) {
			throw new Fail("20014", "交易密码错误");
		}
		u.payPassword = r.need("newPassword");
		return null;
	}

	/** The logged-in user, who must own the mobile sent. */
	private static State.User mobileOf(Request r) {
		State.User u = r.user();
		if (!u.mobile.equals(r.need("mobile"))) {
			throw new Fail("20016", "手机号与当前用户不符");
		}
		return u;
	}

	static String md5(String text) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, d));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
