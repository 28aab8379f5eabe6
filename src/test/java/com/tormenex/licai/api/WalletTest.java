/*
 * Exercises the app's Wallet calls directly against the server that ServerRule starts, with no
 * screen involved. One test takes a new mobile through the existence check, the SMS code that the
 * server records, registration and login. It then checks that a wrong password comes back as a
 * WalletException carrying the server's message. The other test shows that requests built under a
 * different key come back as a decryption error.
 */
package com.tormenex.licai.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.tormenex.licai.R;
import com.tormenex.licai.ServerRule;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.entity.User;
import com.tormenex.licai.utils.secret.SecretUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's wire: Wallet, its key from the native library, RequestUtils to the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
	@Rule
	public final ServerRule server = new ServerRule();

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void registerWithSmsCodeThenLogInAndWrongPasswordIsRefused() throws Exception {
		String mobile = "13912345678";
		Wallet wallet = Wallet.getInstance(activity);
		// A mobile that has not been used yet is unknown, so the existence check returns no user.
		assertNull(wallet.IsExistUser(new UserParamSet.IsExistUserParam(mobile)).getUser());
		wallet.sendVerifyCode(new UtilParamSet.SendVerifyParam(mobile, "WXLOGIN", ""));
		// The code is read back from the server's record of sent SMS, so registration passes only
		// if the send call reached the server.
		User user = wallet.register(new UserParamSet.RegisterParam(mobile, "abc123", "test", "",
				server.server.lastSmsCode(mobile), "", "Robolectric", "device-1"));
		assertEquals(user.getUserId(), server.server.getState().userByMobile(mobile).userId);

		assertEquals(user.getUserId(), Wallet.getInstance(activity)
				.login(new UserParamSet.LoginParam(mobile, "", "abc123", "", "1", "")).getUserId());
		try {
			// abc124 differs from the registered password in one character; reaching fail() would
			// mean the login was accepted.
			Wallet.getInstance(activity).login(new UserParamSet.LoginParam(mobile, "", "abc124", "", "1", ""));
			fail();
		} catch (WalletException e) {
			assertEquals("用户名或密码错误", e.getMsg(activity));
		}
	}

	@Test
	public void requestUnderAnotherKeyFailsAsDecryptionError() {
		// SECRET_KEY and IV are static, so changing them affects every Wallet in the process until
		// the finally block sets them again, even when an assertion fails.
		SecretUtil.SECRET_KEY = "some-other-key-987654321";
		SecretUtil.IV = "other-iv";
		try {
			Wallet.getInstance(activity).IsExistUser(new UserParamSet.IsExistUserParam("13912345678"));
			fail();
		} catch (WalletException e) {
			assertEquals(Result.DECRYPTION_ERROR, e.getCode());
			assertEquals(activity.getString(R.string.result_decryption_error), e.getMsg(activity));
		} finally {
			SecretUtil.SECRET_KEY = "";
			SecretUtil.IV = "";
		}
	}
}
