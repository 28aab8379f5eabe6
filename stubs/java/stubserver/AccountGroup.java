// Replacement-server endpoints (stand-in for the backend) of the start chain and the account basics:
// update check, launch ad, system notice, user lookup, SMS codes, register, login, account summary and
// the bound (repayment) bank card.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Request;

public class AccountGroup implements ReplacementServer.Group {

	@Override
	public void register(ReplacementServer s) {
		s.onPlain("options/getAppVersionInfo", this::getUpdate);
		s.on("appInfo/getStartPage", this::getAdvertisement);
		s.on("wxuser/getSystemSeetingInfo", this::getNotice);
		s.on("wxuser/findWeixinUserByPhoneNum", this::isExistUser);
		s.on("wxuser/captcha", this::sendVerifyCode);
		s.on("wxuser/checkCaptcha", this::checkVerifyCode);
		s.on("wxuser/registerLoginPassword", this::register);
		s.on("wxuser/login", this::login);
		s.on("deposit/queryMyAccountDetail", this::getAccountDetail);
		s.on("investmentCenter/getRecePayBank", this::getReturnBank);
	}

	/** Compares "1.2.10"-style versions part by part; a part that is no number counts 0. */
	static int compareVersions(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = Integer.compare(part(x, i), part(y, i));
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}

	private static int part(String[] parts, int i) {
		try {
			return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** updateType: 1 = up to date, 2 = an update may be taken, 3 = the update is forced. */
	Map<String, Object> getUpdate(Request r) {
		String version = r.need("appVersion");
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("appVersion", r.state.latestVersion);
		m.put("downloadUrl", r.base + Seed.DOWNLOAD_URL);
		m.put("updateDesc", Seed.UPDATE_DESC);
		m.put("updateType", compareVersions(version, r.state.latestVersion) >= 0 ? "1"
				: compareVersions(version, r.state.minVersion) < 0 ? "3" : "2");
		return m;
	}

	Map<String, Object> getAdvertisement(Request r) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("title", Seed.AD[0]);
		m.put("htmlUrl", r.base + Seed.AD[1]);
		m.put("peatureUrl", r.base + Seed.AD[2]);
		return m;
	}

	Map<String, Object> getNotice(Request r) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("message_title", Seed.NOTICE[0]);
		m.put("commet", Seed.NOTICE[1]);
		m.put("message_level", Seed.NOTICE[2]);
		return m;
	}

	/** user is left out for an unknown mobile; password/password_cash ("1") only when the login/trade password is set: the login screen reads an empty one as "not set". */
	Map<String, Object> isExistUser(Request r) {
		State.User u = r.state.userByMobile(r.need("phoneNum"));
		Map<String, Object> m = new LinkedHashMap<>();
		if (u != null) {
			Map<String, Object> user = new LinkedHashMap<>();
			user.put("id", u.userId);
			user.put("password", u.password == null ? null : "1");
			user.put("password_cash", u.payPassword == null ? null : "1");
			m.put("user", user);
		}
		return m;
	}

	/** REGISTER wants a new mobile, FORGET_PASSWORD and RESETPASSWORD a known one; other types any. */
	Map<String, Object> sendVerifyCode(Request r) {
		String mobile = r.need("phoneNum");
		if (!mobile.matches("1\\d{10}")) {
			throw new Fail("20002", "手机号格式不正确");
		}
		String type = r.get("type");
		boolean known = r.state.userByMobile(mobile) != null;
		if (type.equals("REGISTER") && known) {
			throw new Fail("20003", "该手机号已注册");
		}
		if ((type.equals("FORGET_PASSWORD") || type.equals("RESETPASSWORD")) && !known) {
			throw new Fail("20004", "该手机号未注册");
		}
		r.state.sendSms(mobile);
		return null;
	}

	Map<String, Object> checkVerifyCode(Request r) {
		r.state.checkSms(r.need("phoneNum"), r.need("checkCode"));
		State.User u = r.state.userByMobile(r.need("phoneNum"));
		if (u != null) {
			u.loginResetAllowed = true;
		}
		return null;
	}

	Map<String, Object> register(Request r) {
		String mobile = r.need("userName");
		String password = r.need("password");
		r.state.checkSms(mobile, r.need("smsCode"));
		if (r.state.userByMobile(mobile) != null) {
			throw new Fail("20003", "该手机号已注册");
		}
		String inviter = r.get("inviteMobile");
		if (!inviter.isEmpty() && r.state.userByMobile(inviter) == null) {
			throw new Fail("20005", "邀请人不存在");
		}
		State.User u = r.state.addUser(mobile, password);
		u.inviterMobile = inviter.isEmpty() ? null : inviter;
		u.channel = r.get("channel");
		u.deviceId = r.get("deviceId");
		r.state.smsCodes.remove(mobile);
		return user(u, r.state.login(u));
	}

	/** The SMS code sent to the mobile (as password or smsCode) passes once; else a password must match, or without one the code must. */
	Map<String, Object> login(Request r) {
		String mobile = r.need("userName");
		State.User u = r.state.userByMobile(mobile);
		if (u == null) {
			throw new Fail("20004", "该手机号未注册");
		}
		String password = r.get("password");
		String sent = r.state.smsCodes.get(mobile);
		if (sent != null && (sent.equals(password) || sent.equals(r.get("smsCode")))) {
			// the SMS code sent to the mobile, typed as a dynamic password: good once
			r.state.smsCodes.remove(mobile);
		} else if (!password.isEmpty()) {
			if (!password.equals(u.password)) {
				throw new Fail("20006", "用户名或密码错误");
			}
		} else {
			r.state.checkSms(mobile, r.need("smsCode"));
			r.state.smsCodes.remove(mobile);
		}
		return user(u, r.state.login(u));
	}

	static Map<String, Object> user(State.User u, String uuid) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("userId", u.userId);
		m.put("userName", u.mobile);
		m.put("mobile", u.mobile);
		m.put("email", u.email);
		m.put("uuid", uuid);
		m.put("idCard", u.idCard);
		m.put("identityName", u.realName);
		m.put("idcardValidate", u.realName != null ? "Y" : "N");
		m.put("mobileValidate", "Y");
		m.put("emailValidate", u.email != null ? "Y" : "N");
		m.put("bankCardValidate", u.card != null ? "Y" : "N");
		m.put("ftpPathOriginal", u.avatar);
		m.put("ftpPathDispose", u.avatar);
		return m;
	}

	/**
	 * The Me tab's figures: the balance and what is held in the current plan (principal, income,
	 * yesterday's), the regular plans (held, expected interest) and the U-plan, the income earned,
	 * the points and the usable tickets, cash coupons and shop vouchers.
	 */
	Map<String, Object> getAccountDetail(Request r) {
		State.User u = PointsGroup.user(r);
		PlanGroup.Holding h = new PlanGroup.Holding(r.state, u.userId);
		BigDecimal regular = BigDecimal.ZERO, expect = BigDecimal.ZERO, earned = h.total;
		for (RegularGroup.Order o : RegularGroup.ordersOf(r, u, "108")) {
			if (o.status.equals("4")) {
				earned = earned.add(RegularGroup.interest(o));
			} else {
				regular = regular.add(o.amount);
				expect = expect.add(RegularGroup.interest(o));
			}
		}
		BigDecimal uPlan = RegularGroup.uHeld(r, u);
		int tickets = 0, coupons = 0, shop = 0;
		for (State.RateTicket t : r.state.rateTickets) {
			if (t.userId.equals(u.userId) && t.status.equals("3")) {
				tickets++;
			}
		}
		for (PointsGroup.Coupon c : r.state.points.coupons) {
			if (c.userId.equals(u.userId) && c.status.equals("0")) {
				coupons += c.kind.equals("cash") ? 1 : 0;
				shop += c.kind.equals("shop") ? 1 : 0;
			}
		}
		Map<String, Object> d = new LinkedHashMap<>();
		d.put("userId", u.userId);
		d.put("mobile", u.mobile);
		d.put("realName", u.realName);
		d.put("idcardValidate", u.realName != null ? "Y" : "N");
		d.put("isBindingCard", u.card != null ? "Y" : "N");
		d.put("acctBalance", State.money(u.balance));
		d.put("drawlFrozenTotal", State.money(u.frozen));
		d.put("totalAssets", State.money(u.balance.add(u.frozen).add(h.principal).add(h.income).add(regular).add(uPlan)));
		d.put("incomeAmount", State.money(earned));
		d.put("currentAmount", State.money(h.principal));
		d.put("yesterdayGain", State.money(h.on(LocalDate.now().minusDays(1))[0]));
		d.put("investAmountSum", State.money(regular));
		d.put("expectAmount", State.money(expect));
		d.put("enjoyPlanAmount", State.money(uPlan));
		d.put("enjoyYesterdayIncome", State.money(uPlan.multiply(new BigDecimal(RegularGroup.uPlan()[4])).divide(new BigDecimal(36500), 2, RoundingMode.DOWN)));
		d.put("usablePoint", String.valueOf(r.state.points.pointsOf(u.userId)));
		d.put("rateRisesTotalNum", String.valueOf(tickets));
		d.put("vouchersTotalNum", String.valueOf(coupons));
		d.put("yygVoucherAcount", String.valueOf(shop));
		d.put("imageIconDispose", u.avatar);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("accountDetail", d);
		return m;
	}

	/** The bound card with its bank's limits; no card fields when none is bound. */
	Map<String, Object> getReturnBank(Request r) {
		State.User u = r.user();
		Map<String, Object> m = new LinkedHashMap<>();
		if (u.card != null) {
			String[] bank = Seed.bank(u.card.bankId);
			m.put("bank_id", u.card.bankId);
			m.put("bank_name", u.card.bankName);
			m.put("card_number", u.card.cardNo);
			m.put("account_name", u.card.accountName);
			if (bank != null) {
				m.put("singleLimit", bank[2]);
				m.put("singleDayLimit", bank[3]);
			}
			MoneyGroup.putWithdrawLimits(r.state, u, m);
		}
		return m;
	}
}
