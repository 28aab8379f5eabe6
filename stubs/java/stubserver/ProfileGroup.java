// Replacement-server endpoints (stand-in for the backend) of the account settings: the account
// options, the avatar upload, the push id at logout, real-name auth, the bank list, the recharge
// channel of a card and the recharge itself (ZSHF by SMS code, which also binds the card; LianLian's
// order text), unbinding the card, the SMS code and new mobile of a mobile change, and the user data
// the chat service is given.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Request;

public class ProfileGroup implements ReplacementServer.Group {

	/** Card number prefixes (BIN) of the banks in Seed.BANKS that the ZSHF channel serves: prefix, bank id. */
	static final String[][] BINS = {
			{"622202", "01020000"},
			{"622848", "01030000"},
			{"621661", "01040000"},
			{"621700", "01050000"},
			{"622588", "03080000"},
	};

	static final String ZSHF = "ZSHTPAY", LIANLIAN = "LLPAY";

	@Override
	public void register(ReplacementServer s) {
		s.on("options/getOptions", this::getOptions);
		s.onUpload("user/modifySculpture", this::upLoadAvatar);
		s.on("getui/unbindMobile", this::clearClientId);
		s.on("user/getAuth", this::authUser);
		s.on("user/getIdcardInfo", this::getAuthState);
		s.on("bank/queryBankList", this::getBankList);
		s.on("sssqPay/queryBankCard", this::checkRechargeWay);
		s.on("sssqPay/zshtTopUp", this::sendZshfCode);
		s.on("sssqPay/checkZshtTopUp", this::zshfRecharge);
		s.on("sssqPay/getReqContentForLianlian", this::getReqContentForLianlian);
		s.on("userCard/addUnbindingCardApply", this::unBindCard);
		s.on("captcha/getCaptcha", this::getCaptcha);
		s.on("options/bindingMobile", this::bindingMobile);
		s.on("deposit/queryUserInfoAndAcctInfo", this::getMeiqia);
	}

	static String yn(boolean b) {
		return b ? "Y" : "N";
	}

	Map<String, Object> getOptions(Request r) {
		State.User u = r.user();
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("mobile", u.mobile);
		m.put("mobileValidate", "Y");
		m.put("idcardValidate", yn(u.realName != null));
		m.put("realName", u.realName);
		m.put("showname", u.realName);
		m.put("idCard", u.idCard);
		m.put("bankName", u.card == null ? null : u.card.bankName);
		m.put("cardNumber", u.card == null ? null : u.card.cardNo);
		m.put("imageIconDispose", u.avatar);
		m.put("inviterInvitationCode", u.inviterMobile);
		m.put("settingPasswordFlag", yn(u.password != null));
		return m;
	}

	/** The picture is kept as a file of this server; both URLs point at it. */
	Map<String, Object> upLoadAvatar(Request r) {
		State.User u = r.user();
		if (r.upload == null || r.upload.length == 0) {
			throw new Fail("50001", "请选择头像图片");
		}
		String path = "/avatar/" + u.userId + "-" + r.state.nextId() + "." + (r.get("fileType").isEmpty() ? "png" : r.get("fileType"));
		r.state.files.put(path, r.upload);
		u.avatar = r.base + path;
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("ftpPathOriginal", u.avatar);
		m.put("ftpPathDispose", u.avatar);
		return m;
	}

	/** Sent at logout, when the token may already be gone: secretKey is the user id. */
	Map<String, Object> clearClientId(Request r) {
		State.User u = r.state.users.get(r.need("secretKey"));
		if (u == null) {
			throw new Fail("20004", "用户不存在");
		}
		if (r.get("clientId").equals(u.clientId)) {
			u.clientId = null;
		}
		return null;
	}

	/** An 18-character ID number: 17 digits, then the check character of GB 11643 (0-9 or X). */
	static boolean validIdCard(String id) {
		if (!id.matches("\\d{17}[\\dXx]")) {
			return false;
		}
		int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * weights[i];
		}
		return Character.toUpperCase(id.charAt(17)) == "10X98765432".charAt(sum % 11);
	}

	Map<String, Object> authUser(Request r) {
		State.User u = r.user();
		String name = r.need("identityName");
		String idCard = r.need("idCard").toUpperCase();
		if (u.realName != null) {
			throw new Fail("50002", "您已完成实名认证");
		}
		if (!name.matches("\\p{IsHan}{2,15}")) {
			throw new Fail("50003", "姓名须为中文");
		}
		if (!validIdCard(idCard)) {
			throw new Fail("50004", "身份证号码有误，请重新输入");
		}
		for (State.User other : r.state.users.values()) {
			if (idCard.equals(other.idCard)) {
				throw new Fail("50005", "该身份证号已被认证");
			}
		}
		u.realName = name;
		u.idCard = idCard;
		return null;
	}

	Map<String, Object> getAuthState(Request r) {
		State.User u = r.user();
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("idcardValidate", yn(u.realName != null));
		m.put("identityName", u.realName);
		return m;
	}

	/** Seed.BANKS with their limits; the monthly limit is thirty daily ones. */
	Map<String, Object> getBankList(Request r) {
		List<Object> list = new ArrayList<>();
		for (String[] b : Seed.BANKS) {
			Map<String, Object> bank = new LinkedHashMap<>();
			bank.put("ylbankcode", b[0]);
			bank.put("bankName", b[1]);
			bank.put("singleLimit", b[2]);
			bank.put("singleDayLimit", b[3]);
			bank.put("singleMonthLimit", new BigDecimal(b[3]).multiply(new BigDecimal(30)).toPlainString());
			bank.put("picture", "/static/bank/" + b[0] + ".png");
			list.add(bank);
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("bankList", list);
		m.put("listSize", list.size());
		return m;
	}

	/** The bank of the card number, from its prefix; null for a bank the ZSHF channel does not serve. */
	static String[] bankOf(String cardNo) {
		for (String[] bin : BINS) {
			if (cardNo.startsWith(bin[0])) {
				return Seed.bank(bin[1]);
			}
		}
		return null;
	}

	/** A verified user's card: the bound one, or any while none is bound. */
	static String checkCard(State.User u, String cardNo) {
		if (u.realName == null) {
			throw new Fail("50006", "请先完成实名认证");
		}
		if (!cardNo.matches("\\d{12,19}")) {
			throw new Fail("50007", "银行卡号有误");
		}
		if (u.card != null && !u.card.cardNo.equals(cardNo)) {
			throw new Fail("50008", "请使用已绑定的银行卡");
		}
		return cardNo;
	}

	/** ZSHF for the banks it serves, LianLian for any other card. */
	Map<String, Object> checkRechargeWay(Request r) {
		State.User u = r.user();
		String[] bank = bankOf(checkCard(u, r.need("cardNo")));
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("topUpFlag", bank != null ? ZSHF : LIANLIAN);
		if (bank != null) {
			m.put("bankCode", bank[0]);
			m.put("bankName", bank[1]);
		}
		return m;
	}

	static BigDecimal amount(String text) {
		try {
			BigDecimal v = new BigDecimal(text);
			if (v.signum() > 0) {
				return v;
			}
		} catch (NumberFormatException e) {
		}
		throw new Fail("50009", "充值金额有误");
	}

	/** Opens a ZSHF recharge order and sends its SMS code to the mobile the bank holds for the card. */
	Map<String, Object> sendZshfCode(Request r) {
		State.User u = r.user();
		String cardNo = checkCard(u, r.need("cardNo"));
		String[] bank = bankOf(cardNo);
		if (bank == null || !bank[0].equals(r.get("bankCode"))) {
			throw new Fail("50010", "该银行卡不支持快捷充值");
		}
		BigDecimal amount = amount(r.need("moneyOrder"));
		if (amount.compareTo(new BigDecimal(bank[2])) > 0) {
			throw new Fail("50011", "超出银行单笔限额" + bank[2] + "元");
		}
		String phone = r.need("phoneNum");
		if (!phone.matches("1\\d{10}")) {
			throw new Fail("20002", "手机号格式不正确");
		}
		State.TopUp t = new State.TopUp();
		t.orderNo = "Z" + r.state.nextId();
		t.paytoken = UUID.randomUUID().toString().replace("-", "");
		t.userId = u.userId;
		t.cardNo = cardNo;
		t.bankId = bank[0];
		t.amount = amount;
		t.phone = phone;
		r.state.topUps.put(t.orderNo, t);
		r.state.sendSms(phone);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("orderNo", t.orderNo);
		m.put("paytoken", t.paytoken);
		return m;
	}

	/** The order's SMS code pays it: the amount goes onto the balance and the card is bound if none was. */
	Map<String, Object> zshfRecharge(Request r) {
		State.User u = r.user();
		State.TopUp t = r.state.topUps.get(r.need("orderNo"));
		if (t == null || !t.userId.equals(u.userId) || !t.paytoken.equals(r.get("paytoken"))) {
			throw new Fail("50012", "充值订单不存在");
		}
		r.state.checkSms(t.phone, r.need("checkCode"));
		r.state.topUps.remove(t.orderNo);
		r.state.smsCodes.remove(t.phone);
		r.state.move(u, t.amount, "RECHARGE", t.orderNo, "充值");
		if (u.card == null) {
			u.card = new State.Card();
			u.card.bankId = t.bankId;
			u.card.bankName = Seed.bank(t.bankId)[1];
			u.card.cardNo = t.cardNo;
			u.card.accountName = u.realName;
		}
		return null;
	}

	/** The order text the LianLian SDK is handed (its stand-in never pays it). */
	Map<String, Object> getReqContentForLianlian(Request r) {
		State.User u = r.user();
		String cardNo = checkCard(u, r.need("backCardId"));
		BigDecimal amount = amount(r.need("rechargeAmount"));
		Map<String, Object> order = new LinkedHashMap<>();
		order.put("no_order", "L" + r.state.nextId());
		order.put("money_order", State.money(amount));
		order.put("user_id", u.userId);
		order.put("card_no", cardNo);
		order.put("acct_name", u.realName);
		order.put("id_no", u.idCard);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("payInfo", new com.google.gson.Gson().toJson(order));
		return m;
	}

	/** Sent without a token: the user id and the full number of the bound card. */
	Map<String, Object> unBindCard(Request r) {
		State.User u = r.state.users.get(r.need("userId"));
		if (u == null || u.card == null) {
			throw new Fail("50013", "未绑定银行卡");
		}
		if (!u.card.cardNo.equals(r.need("cardNo"))) {
			throw new Fail("50014", "银行卡号与绑定的不一致");
		}
		u.card = null;
		return null;
	}

	/** A code of the given type to the user's own mobile. */
	Map<String, Object> getCaptcha(Request r) {
		State.User u = r.user();
		r.need("type");
		r.state.sendSms(u.mobile);
		return null;
	}

	Map<String, Object> bindingMobile(Request r) {
		State.User u = r.user();
		String mobile = r.need("mobile");
		if (!mobile.matches("1\\d{10}")) {
			throw new Fail("20002", "手机号格式不正确");
		}
		State.User owner = r.state.userByMobile(mobile);
		if (owner != null) {
			throw new Fail("20003", owner == u ? "新手机号与原手机号相同" : "该手机号已注册");
		}
		u.mobile = mobile;
		return null;
	}

	/** Looked up by mobile, without a token. */
	Map<String, Object> getMeiqia(Request r) {
		State.User u = r.state.userByMobile(r.need("mobile"));
		if (u == null) {
			throw new Fail("20004", "该手机号未注册");
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("mobile", u.mobile);
		m.put("userNameInfo", u.realName != null ? u.realName : u.mobile);
		m.put("demandOrderInfo", "账户余额" + State.money(u.balance) + "元");
		return m;
	}
}
