// Stand-in for the backend's data (part of the replacement server): users, SMS codes, tokens,
// balances and their ledger, kept in memory. Groups add the tables their endpoints need.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class State {
	public static final String OK = "00000";
	public static final String LOGIN_EXPIRED = "00004";

	public static class User {
		public String userId;
		public String mobile;
		public String password;
		public String payPassword;
		public String realName;
		public String idCard;
		public String email;
		public String invitationCd;
		public String inviterMobile;
		public String channel;
		public String deviceId;
		public String avatar;
		public BigDecimal balance = BigDecimal.ZERO;
		public BigDecimal frozen = BigDecimal.ZERO;
		/** The bound bank card (receives repayments and withdrawals), or null. */
		public Card card;
		/** The push client id of the user's device, cleared at logout. */
		public String clientId;
		/** Set when the old trade password or the ID card was checked; lets one trade-password reset through. */
		public boolean payResetAllowed;
		/** Set when an SMS code sent to the mobile was checked; lets one forgotten login password be reset. */
		public boolean loginResetAllowed;
	}

	/** A ZSHF recharge waiting for its SMS code (ProfileGroup). */
	public static class TopUp {
		public String orderNo;
		public String paytoken;
		public String userId;
		public String cardNo;
		public String bankId;
		public String phone;
		public BigDecimal amount;
	}

	public static class Card {
		public String bankId;
		public String bankName;
		public String cardNo;
		public String accountName;
	}

	/** One money movement of a user: in (amount > 0) or out. */
	public static class Entry {
		public String userId;
		public String fundType;
		public BigDecimal amount;
		public BigDecimal balanceAfter;
		public String orderId;
		public String remark;
		public String time;
	}

	public final Map<String, User> users = new LinkedHashMap<>();
	public final Map<String, String> tokens = new HashMap<>();
	public final Map<String, String> smsCodes = new HashMap<>();
	public final List<Entry> ledger = new ArrayList<>();
	public final Map<String, TopUp> topUps = new HashMap<>();
	/** Files this server hands out at their GET path (uploaded avatars). */
	public final Map<String, byte[]> files = new HashMap<>();
	/** Each user's chosen home shortcuts (StartGroup), ids in order; none chosen = the defaults. */
	public final Map<String, List<String>> fastItems = new HashMap<>();
	/** The mall's stock, orders, addresses and bookings (MallGroup). */
	public final MallGroup.Tables mall = new MallGroup.Tables();
	/** Points, sign-ins, coupons, read marks and shares (PointsGroup). */
	public final PointsGroup.Tables points = new PointsGroup.Tables();
	/** Regular and U-plan orders, and the U-plan's roll-outs (RegularGroup). */
	public final RegularGroup.Tables regular = new RegularGroup.Tables();
	/** Purchases of the current plan's loans (PlanGroup); a turn-out is a ledger entry "TURNOUT". */
	public final List<Buy> buys = new ArrayList<>();

	public static class Buy {
		public String orderId;
		public String userId;
		public String loanId;
		public BigDecimal amount;
		public Date time;
	}

	/** K codes (WebGroup) by code; the users whose mobile passed the K-code SMS check, with that mobile. */
	public final Map<String, KCode> kCodes = new LinkedHashMap<>();
	public final Map<String, String> kCodeVerified = new HashMap<>();
	/** Devices sold by salesmen (WebGroup); tests add the sales of their users. */
	public final List<Sale> sales = new ArrayList<>();
	/** Feedback sent from the app (WebGroup) and the rate-rise tickets users got. */
	public final List<Feedback> feedbacks = new ArrayList<>();
	public final List<RateTicket> rateTickets = new ArrayList<>();

	public static class KCode {
		public String code;
		public String productModel;
		/** Set once used: the user, the mobile, the inviter's mobile, where and when. */
		public String usedBy;
		public String mobile;
		public String inviteCode;
		public String ip;
		public String location;
		public String usedAt;
	}

	public static class Sale {
		public String sellerMobile;
		public String buyerAccount;
		public String productModel;
		public int count;
		/** "yyyy-MM-dd HH:mm:ss" */
		public String time;
	}

	public static class Feedback {
		public String userId;
		public String mobile;
		public String email;
		public String content;
	}

	public static class RateTicket {
		public String userId;
		public String rate;
		public String source;
		/** PointsGroup's: the id, "3" unused or "1" used, the order it was used on, its days and product kind. */
		public String id = "R" + TICKET_IDS.incrementAndGet();
		public String status = "3";
		public String orderId;
		public String days = "30";
		public String productId = "108";
		static final java.util.concurrent.atomic.AtomicInteger TICKET_IDS = new java.util.concurrent.atomic.AtomicInteger();
	}

	/** Seed values the start chain reads; tests may change them. */
	public String latestVersion = Seed.LATEST_VERSION;
	public String minVersion = Seed.MIN_VERSION;

	private final Random random = new Random();
	private int nextId = 10001;

	public String nextId() {
		return String.valueOf(nextId++);
	}

	public User userByMobile(String mobile) {
		for (User u : users.values()) {
			if (u.mobile.equals(mobile)) {
				return u;
			}
		}
		return null;
	}

	public User userByToken(String uuid) {
		String id = uuid == null ? null : tokens.get(uuid);
		return id == null ? null : users.get(id);
	}

	public User addUser(String mobile, String password) {
		User u = new User();
		u.userId = nextId();
		u.mobile = mobile;
		u.password = password;
		u.invitationCd = "I" + u.userId;
		users.put(u.userId, u);
		return u;
	}

	/** A new uuid token for the user. */
	public String login(User u) {
		String uuid = UUID.randomUUID().toString();
		tokens.put(uuid, u.userId);
		return uuid;
	}

	/** "Sends" a 4-digit code: the device gets it, so it is only logged and kept for lastSmsCode. */
	public String sendSms(String mobile) {
		String code = String.format("%04d", random.nextInt(10000));
		smsCodes.put(mobile, code);
		ReplacementServer.log("SMS to " + mobile + ": " + code);
		return code;
	}

	/** Fails unless code is the last one sent to the mobile. */
	public void checkSms(String mobile, String code) {
		String sent = smsCodes.get(mobile);
		if (sent == null || !sent.equals(code)) {
			throw new ReplacementServer.Fail("20001", "验证码错误");
		}
	}

	/** Moves amount (negative = out) on the user's balance and writes it to the ledger. */
	public Entry move(User u, BigDecimal amount, String fundType, String orderId, String remark) {
		BigDecimal after = u.balance.add(amount);
		if (after.signum() < 0) {
			throw new ReplacementServer.Fail("30001", "账户余额不足");
		}
		u.balance = after;
		Entry e = new Entry();
		e.userId = u.userId;
		e.fundType = fundType;
		e.amount = amount;
		e.balanceAfter = after;
		e.orderId = orderId;
		e.remark = remark;
		e.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		ledger.add(e);
		return e;
	}

	public List<Entry> ledgerOf(User u) {
		List<Entry> list = new ArrayList<>();
		for (Entry e : ledger) {
			if (e.userId.equals(u.userId)) {
				list.add(e);
			}
		}
		return list;
	}

	/** Money as the app shows it: "1234.50". */
	public static String money(BigDecimal v) {
		return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}
}
