// Replacement-server endpoints (stand-in for the backend) of the user's coupons and tickets, daily tasks
// and sign-in, points and their shop, notices and activities with their unread counts, and inviting and
// sharing. Every user starts with the new-user package (NEWCOMER) the first time one of these is asked;
// points, sign-ins, coupons, read marks and shares live in State.points, rate-rise tickets in
// State.rateTickets.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Request;

public class PointsGroup implements ReplacementServer.Group {

	/** The new-user package: kind (cash, fee, shop), product kind, amount, least investment, name. */
	static final String[][] NEWCOMER = {
			{"cash", "109", "10", "1000", "活期体验券"},
			{"cash", "108", "50", "5000", "定期现金券"},
			{"fee", "107", "20", "1000", "享计划转出手续费券"},
			{"shop", "", "30", "0", "商城30元代金券"},
	};

	/** Points for signing in, and the rate the day's sign-in ticket adds (percent). */
	static final int SIGN_POINTS = 10;
	static final String SIGN_RATE = "0.1";

	/** Daily tasks besides the sign-in: name, description, button, GoIntent tag, reward (percent). */
	static final String[][] TASKS = {
			{"充值", "当日充值任意金额", "去充值", "1", "0.1"},
			{"投资定期", "当日投资定期计划", "去投资", "9", "0.2"},
			{"邀请好友", "邀请好友注册", "去邀请", "4", "0.3"},
	};

	/** The points shop: id, name, points, period, condition, intro. */
	static final String[][] PRODUCTS = {
			{"G1", "10元话费", "100", "兑换后30天内有效", "绑定手机号可用", "充值到绑定的手机号"},
			{"G2", "0.5%加息券", "300", "兑换后30天内有效", "投资定期可用", "定期计划加息0.5%"},
			{"G3", "50元购物卡", "500", "兑换后90天内有效", "积分商城可用", "积分商城购物抵现"},
	};

	/** Notices for everyone: kind ("0" news, "1" announcement), title, text, time, detail type ("1" = the personal product, with a buy link). */
	static final String[][] NOTICES = {
			{"1", "系统维护公告", "平台将于周日凌晨2:00-4:00进行系统维护。", "2016-03-01 09:00:00", "0"},
			{"1", "春节假期安排", "春节期间提现顺延至节后第一个工作日处理。", "2016-02-01 09:00:00", "0"},
			{"0", "加息券到账提醒", "您有一张加息券已到账，快去使用吧。", "2016-03-02 10:00:00", "0"},
			{"0", "私人定制上新", "私人定制商品已上架，投资即可获得。", "2016-03-03 10:00:00", "1"},
	};

	/** Activities: id, title, picture, link kind ("0" app screen, "1" web page), screen or page, ended. */
	static final String[][] ACTIVITIES = {
			{"A1", "每日签到领加息", "/static/activity_sign.png", "0", "goTask", "0"},
			{"A2", "邀请好友赢好礼", "/static/activity_invite.png", "1", "/static/invite.html", "0"},
			{"A3", "新春理财节", "/static/activity_spring.png", "1", "/static/spring.html", "1"},
	};

	public static class Tables {
		/** Each user's points, oldest first. */
		public final Map<String, List<Point>> points = new HashMap<>();
		/** The day ("yyyy-MM-dd") each user last signed in. */
		public final Map<String, String> signedOn = new HashMap<>();
		public final List<Coupon> coupons = new ArrayList<>();
		/** News for one user each (welcome and so on). */
		public final List<String[]> news = new ArrayList<>();
		/** What each user has read: "userId/20", "userId/21", "userId/3" hold the read ids of that kind. */
		public final Map<String, Set<String>> read = new HashMap<>();
		/** The mobiles of the users whose share was reported, in order. */
		public final List<String> shares = new ArrayList<>();
		final Set<String> welcomed = new HashSet<>();

		/** Adds (or, negative, takes) points of the user, with the reason shown in the details. */
		public void addPoints(String userId, int amount, String info) {
			Point p = new Point();
			p.amount = amount;
			p.info = info;
			p.time = now();
			points.computeIfAbsent(userId, k -> new ArrayList<>()).add(p);
		}

		public int pointsOf(String userId) {
			int sum = 0;
			for (Point p : points.getOrDefault(userId, new ArrayList<>())) {
				sum += p.amount;
			}
			return sum;
		}
	}

	public static class Point {
		public int amount;
		public String info;
		/** "yyyy-MM-dd HH:mm:ss" */
		public String time;
	}

	public static class Coupon {
		public String id;
		public String userId;
		/** "cash" (buys a plan), "fee" (pays the U-plan turn-out fee), "shop" (the mall). */
		public String kind;
		public String productType;
		public String amount;
		public String least;
		public String name;
		/** "0" usable, "1" used, "2" expired. */
		public String status = "0";
		public String endDate;
	}

	@Override
	public void register(ReplacementServer s) {
		s.on("userVochers/myVouchers", this::cashCoupons);
		s.on("wxenjoy/getCouponList", this::feeVouchers);
		s.on("shopVochers/queryShopVouchers", this::shopVouchers);
		s.on("shopVochers/goUseShopVouchers", this::shopLink);
		s.on("rateRises/myRateCoupons", this::rateTickets);
		s.on("rateRises/useRateRises", this::useRateTicket);
		s.on("rateRises/queryScattered", this::ticketPlan);
		s.on("rateRises/showCouponsLuckDraw", this::draws);
		s.on("wxuser/getTaskList", this::tasks);
		s.on("rateRises/getTodayUserSignInfo", this::signInfo);
		s.on("shopservice/point/index", this::pointsHome);
		s.on("shopservice/point/pointProductList", this::products);
		s.on("shopservice/point/queryPointProductDetail", this::product);
		s.on("shopservice/pointpruduct/exchangeProduct", this::exchange);
		s.on("shopservice/point/getPointDetails", this::pointDetails);
		s.on("shopservice/point/getExpirePoint", this::expiring);
		s.on("shopservice/point/getPointInfo", r -> one("pointDeclare", "积分自获得之日起一年内有效，到期当月月底清零。<br/>每日签到可得" + SIGN_POINTS + "积分。"));
		s.on("push/queryMessage", this::notices);
		s.on("push/clearUnread", this::clearUnread);
		s.on("push/unread", this::unread);
		s.on("activity/getAcList", this::activities);
		s.on("invitation/getActivityRecord", this::inviteInfo);
		s.on("share/getShareSub", this::shareContent);
		s.on("invitation/myInvitationList", this::invitedFriends);
		s.on("wxuser/updateInvitationCode", this::setInviter);
		s.on("ldActivity/shareNotify", this::shareDone);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	static String day(int fromToday) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, fromToday);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	static Map<String, Object> one(String key, Object value) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put(key, value);
		return m;
	}

	/** The logged-in user, with the new-user package on first sight. */
	static State.User user(Request r) {
		State.User u = r.user();
		Tables t = r.state.points;
		if (t.welcomed.add(u.userId)) {
			for (String[] c : NEWCOMER) {
				Coupon k = new Coupon();
				k.id = r.state.nextId();
				k.userId = u.userId;
				k.kind = c[0];
				k.productType = c[1];
				k.amount = c[2];
				k.least = c[3];
				k.name = c[4];
				k.endDate = day(30);
				t.coupons.add(k);
			}
			State.RateTicket ticket = new State.RateTicket();
			ticket.userId = u.userId;
			ticket.rate = "0.5";
			ticket.source = "newcomer";
			r.state.rateTickets.add(ticket);
			t.news.add(new String[] {u.userId, "欢迎注册", "新手礼包已发放到您的账户，请查收。", now(), "N" + r.state.nextId()});
		}
		return u;
	}

	List<Coupon> couponsOf(Request r, State.User u, String kind) {
		List<Coupon> list = new ArrayList<>();
		for (Coupon c : r.state.points.coupons) {
			if (c.userId.equals(u.userId) && c.kind.equals(kind)) {
				list.add(c);
			}
		}
		return list;
	}

	/** The user's unused coupon of the kind and product kind whose id was sent as voucherId, if the amount meets its least; null when none was sent. */
	static Coupon usableCoupon(Request r, State.User u, String kind, String productType, BigDecimal amount) {
		if (r.get("voucherId").isEmpty()) {
			return null;
		}
		for (Coupon c : r.state.points.coupons) {
			if (c.id.equals(r.get("voucherId")) && c.userId.equals(u.userId) && c.kind.equals(kind) && c.productType.equals(productType)
					&& c.status.equals("0") && amount.compareTo(new BigDecimal(c.least)) >= 0) {
				return c;
			}
		}
		throw new Fail("50004", "代金券不可用");
	}

	/** The usable cash coupons; with a product, only those for its kind, each with the plans it buys (for the current plan, its loans on sale). */
	Map<String, Object> cashCoupons(Request r) {
		State.User u = user(r);
		String kind = productKind(r.get("productId"));
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Coupon c : couponsOf(r, u, "cash")) {
			if (!c.status.equals("0") || (!kind.isEmpty() && !kind.equals(c.productType))) {
				continue;
			}
			List<Map<String, Object>> plans = new ArrayList<>();
			for (String[] l : PlanGroup.LOANS) {
				if (c.productType.equals(PlanGroup.plan()[2]) && PlanGroup.left(r.state, l).signum() > 0) {
					plans.add(PlanGroup.loanRow(r.state, l));
				}
			}
			for (String[] p : StartGroup.PLANS) {
				if (p[2].equals(c.productType) && p != PlanGroup.plan() && p[9].equals("Y")) {
					Map<String, Object> plan = new LinkedHashMap<>();
					plan.put("planId", p[0]);
					plan.put("loanId", p[1]);
					plan.put("id", p[1]);
					plan.put("bidId", p[1]);
					plan.put("productName", p[3]);
					plan.put("annualRate", p[4]);
					plan.put("remanPeriods", p[5]);
					plans.add(plan);
				}
			}
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("voucherId", c.id);
			m.put("voucherTypeId", c.productType);
			m.put("voucherAmount", c.amount);
			m.put("investmentAmount", c.least);
			m.put("voucherDesc", c.name);
			m.put("scatteredLoanDesc", "投资满" + c.least + "元可用");
			m.put("validityPeriodDesc", "有效期至" + c.endDate);
			m.put("scatteredList", plans);
			rows.add(m);
		}
		return r.page("list", rows);
	}

	/** A plan, a loan or a kind ("109", "108", "107") as the kind; "" when none is given. */
	static String productKind(String productId) {
		if (PlanGroup.loan(productId) != null) {
			return "109";
		}
		// the regular purchase asks by the plan's term in months
		if (productId.matches("\\d{1,2}")) {
			return "108";
		}
		for (String[] p : StartGroup.PLANS) {
			if (p[0].equals(productId) || p[1].equals(productId)) {
				return p[2];
			}
		}
		return productId;
	}

	/** The U-plan turn-out fee vouchers, all states; a coupon type asks for the usable ones of that type. */
	Map<String, Object> feeVouchers(Request r) {
		State.User u = user(r);
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Coupon c : couponsOf(r, u, "fee")) {
			if (!r.get("couponType").isEmpty() && !(c.productType.equals(r.get("couponType")) && c.status.equals("0"))) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("couponId", c.id);
			m.put("couponType", c.productType);
			m.put("couponAmount", c.amount);
			m.put("limitAmount", c.least);
			m.put("name", c.name);
			m.put("labelFlag", "1");
			m.put("status", c.status);
			m.put("startDate", day(0));
			m.put("endDate", c.endDate);
			m.put("userId", u.mobile);
			rows.add(m);
		}
		return r.page("list", rows);
	}

	Map<String, Object> shopVouchers(Request r) {
		State.User u = user(r);
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Coupon c : couponsOf(r, u, "shop")) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("id", c.id);
			m.put("userId", u.userId);
			m.put("voucherAmount", c.amount);
			m.put("voucherTypeDetail", c.name);
			m.put("status", c.status);
			m.put("endTime", c.endDate + " 23:59:59");
			rows.add(m);
		}
		return r.page("list", rows);
	}

	/** The mall page where the user's shop vouchers are spent. */
	Map<String, Object> shopLink(Request r) {
		State.User u = r.state.userByMobile(r.need("mobile"));
		if (u == null) {
			throw new Fail("20002", "用户不存在");
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("webTitle", "积分商城");
		m.put("yygurl", r.base + "/static/mall.html?mobile=" + u.mobile);
		m.put("starturl", r.base + "/static/mall.html");
		return m;
	}

	/** The user's rate-rise tickets: status "" all, "0" the unused ones (for a product kind), else that status. */
	Map<String, Object> rateTickets(Request r) {
		State.User u = user(r);
		String status = r.get("status"), kind = productKind(r.get("product"));
		List<Map<String, Object>> rows = new ArrayList<>();
		for (State.RateTicket t : r.state.rateTickets) {
			boolean wanted = status.isEmpty() || status.equals(t.status)
					|| (status.equals("0") && t.status.equals("3") && (kind.isEmpty() || kind.equals(t.productId)));
			if (!t.userId.equals(u.userId) || !wanted) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("id", t.id);
			m.put("user_id", u.userId);
			m.put("mobile", u.mobile);
			m.put("order_id", t.orderId);
			m.put("get_way", t.orderId == null ? "2" : "1");
			m.put("product_id", t.productId);
			m.put("product_id_str", "定期");
			m.put("rate_rises", t.rate);
			m.put("rate_rises_days", t.days);
			m.put("status", t.status);
			m.put("use_flag", t.status.equals("3") ? "2" : "1");
			m.put("validity_period_str", "领取后30天内有效");
			m.put("remanDays", t.days);
			rows.add(m);
		}
		return r.page("rateCouponsList", rows);
	}

	State.RateTicket ticketOf(Request r, State.User u, String id) {
		for (State.RateTicket t : r.state.rateTickets) {
			if (t.id.equals(id) && t.userId.equals(u.userId)) {
				return t;
			}
		}
		throw new Fail("20020", "加息券不存在");
	}

	/** Uses the unused tickets given on the order. */
	Map<String, Object> useRateTicket(Request r) {
		State.User u = user(r);
		String orderId = r.need("orderId");
		List<State.RateTicket> tickets = new ArrayList<>();
		for (String id : r.need("rateIds").split(",")) {
			State.RateTicket t = ticketOf(r, u, id);
			if (!t.status.equals("3")) {
				throw new Fail("20021", "该加息券已使用");
			}
			tickets.add(t);
		}
		for (State.RateTicket t : tickets) {
			t.status = "1";
			t.orderId = orderId;
		}
		return one("resmsg_cn", "加息券使用成功");
	}

	/** The regular plan on sale that the ticket can be bought with. */
	Map<String, Object> ticketPlan(Request r) {
		State.User u = user(r);
		State.RateTicket t = ticketOf(r, u, r.need("rateId"));
		for (String[] p : StartGroup.PLANS) {
			if (p[2].equals(t.productId) && p[9].equals("Y")) {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("id", p[1]);
				m.put("bidId", p[1]);
				m.put("planId", p[0]);
				m.put("productId", p[2]);
				m.put("productName", p[3]);
				m.put("annualRate", p[4]);
				m.put("remanPeriods", p[5]);
				return one("scattered", m);
			}
		}
		throw new Fail("20022", "暂无可用加息券的产品");
	}

	/** The lucky draws left: this server grants none. */
	Map<String, Object> draws(Request r) {
		user(r);
		return one("drawRestCount", "0");
	}

	boolean signedToday(Request r, State.User u) {
		return day(0).equals(r.state.points.signedOn.get(u.userId));
	}

	/** The sign-in row and the other tasks; a task's button is off ("1") once done today. */
	Map<String, Object> tasks(Request r) {
		State.User u = user(r);
		List<Map<String, Object>> list = new ArrayList<>();
		list.add(task("1", "每日签到", "签到", "签到", "", SIGN_RATE, signedToday(r, u)));
		for (int i = 0; i < TASKS.length; i++) {
			list.add(task(String.valueOf(i + 2), TASKS[i][0], TASKS[i][1], TASKS[i][2], TASKS[i][3], TASKS[i][4], false));
		}
		return one("list", list);
	}

	static Map<String, Object> task(String id, String name, String desc, String button, String tag, String rate, boolean done) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("id", id);
		m.put("menuTwoName", name);
		m.put("descDody", desc);
		m.put("buttonName", button);
		m.put("submitUrl", tag);
		m.put("ratris", rate);
		m.put("unit", "%");
		m.put("fullFlag", done ? "1" : "0");
		m.put("enable", done ? "N" : "Y");
		return m;
	}

	Map<String, Object> signInfo(Request r) {
		State.User u = user(r);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("currentSign", signedToday(r, u) ? "Y" : "N");
		m.put("signFlag", signedToday(r, u) ? "Y" : "N");
		m.put("activtyText", "每日签到可得" + SIGN_POINTS + "积分和一张" + SIGN_RATE + "%加息券，每天限签一次。");
		return m;
	}

	/** Signing in (addRateRisesCoupons type "10", shared with WebGroup's share ticket): once a day. */
	static Map<String, Object> sign(Request r) {
		State.User u = user(r);
		if (day(0).equals(r.state.points.signedOn.get(u.userId))) {
			throw new Fail("20030", "今天已经签到过了");
		}
		r.state.points.signedOn.put(u.userId, day(0));
		r.state.points.addPoints(u.userId, SIGN_POINTS, "每日签到");
		State.RateTicket t = new State.RateTicket();
		t.userId = u.userId;
		t.rate = SIGN_RATE;
		t.source = "sign";
		t.days = "1";
		r.state.rateTickets.add(t);
		return null;
	}

	static Map<String, Object> productRow(String[] p) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("id", p[0]);
		m.put("name", p[1]);
		m.put("pointAmount", p[2]);
		m.put("intro", p[5]);
		m.put("status", "1");
		m.put("imageUrl", "/static/point_" + p[0] + ".png");
		Map<String, Object> params = new LinkedHashMap<>();
		params.put("period", p[3]);
		params.put("condition", p[4]);
		m.put("productParamMap", params);
		return m;
	}

	static String[] productOf(String id) {
		for (String[] p : PRODUCTS) {
			if (p[0].equals(id)) {
				return p;
			}
		}
		throw new Fail("20040", "商品不存在");
	}

	/** The points, those expiring, the shop banners and products. */
	Map<String, Object> pointsHome(Request r) {
		State.User u = user(r);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("useAmount", String.valueOf(r.state.points.pointsOf(u.userId)));
		m.put("invalidAmount", String.valueOf(expiringSum(r, u)));
		List<Map<String, Object>> banners = new ArrayList<>();
		Map<String, Object> b = new LinkedHashMap<>();
		b.put("bannerName", "积分商城");
		b.put("ftpPath", "/static/banner_mall.png");
		b.put("requestURL", "/static/mall.html");
		banners.add(b);
		m.put("bannersList", banners);
		List<Map<String, Object>> products = new ArrayList<>();
		for (String[] p : PRODUCTS) {
			products.add(productRow(p));
		}
		m.put("pruductList", products);
		return m;
	}

	Map<String, Object> products(Request r) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (String[] p : PRODUCTS) {
			rows.add(productRow(p));
		}
		Map<String, Object> m = r.page("pruductList", rows);
		m.put("totalNum", String.valueOf(rows.size()));
		return m;
	}

	Map<String, Object> product(Request r) {
		State.User u = user(r);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("pointProduct", productRow(productOf(r.need("productId"))));
		m.put("useAmount", String.valueOf(r.state.points.pointsOf(u.userId)));
		m.put("isUse", "Y");
		return m;
	}

	/** Redeeming takes the product's points; too few are refused. */
	Map<String, Object> exchange(Request r) {
		State.User u = user(r);
		String[] p = productOf(r.need("productId"));
		int cost = Integer.parseInt(p[2]);
		if (r.state.points.pointsOf(u.userId) < cost) {
			throw new Fail("20041", "积分不足，无法兑换");
		}
		r.state.points.addPoints(u.userId, -cost, "兑换" + p[1]);
		return null;
	}

	/** The details: type "0" all, "1" earned, "2" spent, "3" earned and expiring; newest first. */
	Map<String, Object> pointDetails(Request r) {
		State.User u = user(r);
		String type = r.get("type");
		Map<Point, Integer> left = remaining(r, u);
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Point p : r.state.points.points.getOrDefault(u.userId, new ArrayList<>())) {
			String kind = p.amount > 0 ? "1" : "2";
			boolean wanted = type.isEmpty() || type.equals("0") || type.equals(kind)
					|| (type.equals("3") && left.getOrDefault(p, 0) > 0);
			if (!wanted) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("amount", String.valueOf(Math.abs(p.amount)));
			m.put("type", kind);
			m.put("info", p.info);
			m.put("createTime", p.time);
			rows.add(0, m);
		}
		return r.page("list", rows);
	}

	/** What is left of each earned entry once the spent points are taken from the oldest first. */
	static Map<Point, Integer> remaining(Request r, State.User u) {
		List<Point> all = r.state.points.points.getOrDefault(u.userId, new ArrayList<>());
		int spent = 0;
		for (Point p : all) {
			spent -= Math.min(0, p.amount);
		}
		Map<Point, Integer> left = new LinkedHashMap<>();
		for (Point p : all) {
			if (p.amount > 0) {
				int take = Math.min(spent, p.amount);
				spent -= take;
				left.put(p, p.amount - take);
			}
		}
		return left;
	}

	/** The month ("yyyy-MM") an entry earned then expires: the same month a year later. */
	static String expiryMonth(Point p) {
		return (Integer.parseInt(p.time.substring(0, 4)) + 1) + p.time.substring(4, 7);
	}

	static int expiringSum(Request r, State.User u) {
		int sum = 0;
		for (int n : remaining(r, u).values()) {
			sum += n;
		}
		return sum;
	}

	/** The points left, by the month they expire. */
	Map<String, Object> expiring(Request r) {
		State.User u = user(r);
		Map<String, Integer> byMonth = new TreeMap<>();
		for (Map.Entry<Point, Integer> e : remaining(r, u).entrySet()) {
			if (e.getValue() > 0) {
				byMonth.merge(expiryMonth(e.getKey()), e.getValue(), Integer::sum);
			}
		}
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map.Entry<String, Integer> e : byMonth.entrySet()) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("time", e.getKey());
			m.put("amount", String.valueOf(e.getValue()));
			list.add(m);
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("amountSum", String.valueOf(expiringSum(r, u)));
		m.put("pointExpireList", list);
		return m;
	}

	/** News ("0") or announcements ("1") of the user, newest first: [title, text, time, id, detail type]. */
	List<String[]> noticesOf(Request r, State.User u, String kind) {
		List<String[]> list = new ArrayList<>();
		for (int i = 0; i < NOTICES.length; i++) {
			if (NOTICES[i][0].equals(kind)) {
				list.add(new String[] {NOTICES[i][1], NOTICES[i][2], NOTICES[i][3], "S" + i, NOTICES[i][4]});
			}
		}
		if (kind.equals("0")) {
			for (String[] n : r.state.points.news) {
				if (n[0].equals(u.userId)) {
					list.add(new String[] {n[1], n[2], n[3], n[4], "0"});
				}
			}
		}
		list.sort((a, b) -> b[2].compareTo(a[2]));
		return list;
	}

	Map<String, Object> notices(Request r) {
		State.User u = user(r);
		List<Map<String, Object>> rows = new ArrayList<>();
		for (String[] n : noticesOf(r, u, r.need("type"))) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("title", n[0]);
			m.put("details", n[1]);
			m.put("time", n[2]);
			m.put("messageDetailType", n[4]);
			m.put("messageDetailResult", "0");
			rows.add(m);
		}
		return r.page("list", rows);
	}

	/** The ids of one unread kind: "20" news, "21" announcements, "3" activities. */
	List<String> idsOf(Request r, State.User u, String kind) {
		List<String> ids = new ArrayList<>();
		if (kind.equals("3")) {
			for (String[] a : ACTIVITIES) {
				ids.add(a[0]);
			}
		} else {
			for (String[] n : noticesOf(r, u, kind.equals("20") ? "0" : "1")) {
				ids.add(n[3]);
			}
		}
		return ids;
	}

	int unreadOf(Request r, State.User u, String kind) {
		int n = 0;
		for (String id : idsOf(r, u, kind)) {
			if (!r.state.points.read.getOrDefault(u.userId + "/" + kind, new HashSet<>()).contains(id)) {
				n++;
			}
		}
		return n;
	}

	/** Marks one kind read. */
	Map<String, Object> clearUnread(Request r) {
		State.User u = user(r);
		String kind = r.need("type");
		if (!kind.equals("20") && !kind.equals("21") && !kind.equals("3")) {
			throw new Fail("10001", "参数错误：type");
		}
		r.state.points.read.computeIfAbsent(u.userId + "/" + kind, k -> new HashSet<>()).addAll(idsOf(r, u, kind));
		return null;
	}

	/** The unread counts of news, announcements and activities. */
	Map<String, Object> unread(Request r) {
		State.User u = user(r);
		String[][] kinds = {{"20", "消息"}, {"21", "公告"}, {"3", "活动"}};
		List<Map<String, Object>> list = new ArrayList<>();
		int total = 0;
		for (String[] k : kinds) {
			int n = unreadOf(r, u, k[0]);
			total += n;
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("message_type", k[0]);
			m.put("message_app_type", k[0]);
			m.put("message_name", k[1]);
			m.put("message_count", String.valueOf(n));
			list.add(m);
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("totalMsgNum", String.valueOf(total));
		m.put("list", list);
		return m;
	}

	Map<String, Object> activities(Request r) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (String[] a : ACTIVITIES) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("ac_list_ps", a[1]);
			m.put("ac_list_img", a[2]);
			m.put("ac_list_tzflag", a[3]);
			m.put("ac_list_tzpath", a[3].equals("0") ? a[4] : "");
			m.put("ac_list_tzurl", a[3].equals("1") ? r.base + a[4] : "");
			m.put("endtimeflag", a[5]);
			rows.add(m);
		}
		Map<String, Object> m = r.page("list", rows);
		m.put("totalNum", String.valueOf(rows.size()));
		return m;
	}

	/** The users who registered with, or later named, the user as inviter; newest first. */
	static List<State.User> invitedBy(Request r, State.User u) {
		List<State.User> list = new ArrayList<>();
		for (State.User f : r.state.users.values()) {
			if (u.mobile.equals(f.inviterMobile)) {
				list.add(0, f);
			}
		}
		return list;
	}

	Map<String, Object> inviteInfo(Request r) {
		State.User u = user(r);
		int count = invitedBy(r, u).size();
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("count", String.valueOf(count));
		m.put("bigActivityRecord", "已邀请<font color=\"#ff5a5a\">" + count + "</font>位好友");
		m.put("smallActivityRecord", "");
		return m;
	}

	Map<String, Object> shareContent(Request r) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("title", "我在用理财，邀你一起来赚收益");
		m.put("desc", "注册即送新手礼包，加息券、现金券等你来拿。");
		m.put("link", r.base + "/static/invite.html");
		m.put("imgUrl", r.base + "/static/banner_invite.png");
		return m;
	}

	Map<String, Object> invitedFriends(Request r) {
		State.User u = user(r);
		List<Map<String, Object>> rows = new ArrayList<>();
		for (State.User f : invitedBy(r, u)) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("userId", f.userId);
			m.put("userName", f.realName);
			m.put("mobile", f.mobile.substring(0, 3) + "****" + f.mobile.substring(7));
			m.put("invitedTime", day(0));
			m.put("invitedRes", "注册成功");
			rows.add(m);
		}
		Map<String, Object> m = r.page("list", rows);
		m.put("count", rows.size());
		return m;
	}

	/** Names the inviter by mobile, once; the inviter must be another user. */
	Map<String, Object> setInviter(Request r) {
		State.User u = user(r);
		State.User inviter = r.state.userByMobile(r.need("invitationCd"));
		if (inviter == null || inviter == u) {
			throw new Fail("20050", "邀请人不存在");
		}
		if (u.inviterMobile != null && !u.inviterMobile.isEmpty()) {
			throw new Fail("20051", "您已填写过邀请人");
		}
		u.inviterMobile = inviter.mobile;
		return null;
	}

	/** A share to WeChat went through: recorded for the user. */
	Map<String, Object> shareDone(Request r) {
		State.User u = r.state.userByMobile(r.need("mobile"));
		if (u == null) {
			throw new Fail("20002", "用户不存在");
		}
		r.state.points.shares.add(u.mobile);
		return null;
	}
}
