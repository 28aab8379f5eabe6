// Replacement-server endpoints (stand-in for the backend) of the regular plans (定期, kind 108) and the
// U-plan (享计划, kind 107): a plan's detail and borrower, buying a regular plan with a rate ticket and a
// cash coupon, the user's orders and their detail, applying to transfer an order, buying into the U-plan,
// its creditor rights, rolling money out of it (with the fee) and the roll-out records, and the fund flow
// of all the user's money movements. Plans are StartGroup's seed; a purchase is also a State.Buy of the
// plan's loan, so the plan lists count it.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Request;

public class RegularGroup implements ReplacementServer.Group {

	/** The borrower of each plan's loan: loanId, company, project, guarantee. */
	static final String[][] BORROWERS = {
			{"L2", "杭州某某贸易有限公司", "用于采购原材料，借款期限3个月。", "由担保公司提供全额本息担保。"},
			{"L3", "苏州某某制造有限公司", "用于扩建生产线，借款期限12个月。", "以厂房设备抵押。"},
			{"L4", "享计划债权组合", "资金分散投向平台定期项目。", "风险准备金保障。"},
	};

	/** The U-plan's roll-out fee: rate in percent, and the least fee. */
	static final String FEE_RATE = "0.5", FEE_MIN = "2.00";

	public static class Tables {
		public final List<Order> orders = new ArrayList<>();
		public final List<Roll> rolls = new ArrayList<>();
	}

	/** A purchase of a regular plan or of the U-plan. */
	public static class Order {
		public String orderId;
		public String userId;
		public String[] plan;
		public BigDecimal amount;
		/** What is still held (the U-plan's roll-outs take from it). */
		public BigDecimal held;
		public String ticketRate = "0";
		public Date time = new Date();
		/** "6" held (may be transferred), "5" transfer applied for, "4" repaid. */
		public String status = "6";
		public String assignApplyDate;
	}

	/** A roll-out of the U-plan back to the balance. */
	public static class Roll {
		public String flowNo;
		public String userId;
		public BigDecimal amount;
		public BigDecimal fee;
		public String time;
	}

	@Override
	public void register(ReplacementServer s) {
		s.on("deposit/showTermIndex", this::regularHome);
		s.on("order/getOrderFormDetails", this::orderDetail);
		s.on("borrowerCompany/getBorrowerCompanyInfo", this::borrower);
		s.on("userVochers/getMyCouponsList", this::ticketCounts);
		s.on("investmentCenter/buyLoanByBalance", this::buyRegular);
		s.on("order/getOrderInfoList", this::orders);
		s.on("debt/getDebtAssignmentRate", this::transferTerms);
		s.on("debt/handleDebtAssignment", this::transfer);
		s.on("wallet/getFundFlowList", this::fundFlow);
		s.on("wxenjoy/enjoyPlanProductIndex", this::uPlanHome);
		s.on("wxenjoy/getYield", this::uPlanChart);
		s.on("wxenjoy/historyAmount", this::uPlanChart);
		s.on("wxenjoy/getEnjoyBuyDetail", this::uPlanDetail);
		s.on("wxenjoy/buyEnjoyPlan", this::buyUPlan);
		s.on("wxenjoy/getEnjoyLoanList", this::uPlanTargets);
		s.on("wxenjoy/queryEnjoyTodayUserInfoList", this::uPlanTodayBuyers);
		s.on("wxenjoy/getEnjoyCreditList", this::creditRights);
		s.on("wxenjoy/turnOutDetail", this::rollData);
		s.on("wxenjoy/turnOut", this::rollOut);
		s.on("wxenjoy/getEnjoyPlanMoneyFundFlow", this::rolls);
	}

	static Tables t(Request r) {
		return r.state.regular;
	}

	public static String[] plan(String id) {
		for (String[] p : StartGroup.PLANS) {
			if (p[0].equals(id) || p[1].equals(id)) {
				return p;
			}
		}
		return null;
	}

	static String[] uPlan() {
		for (String[] p : StartGroup.PLANS) {
			if (p[2].equals("107")) {
				return p;
			}
		}
		throw new IllegalStateException("no U-plan");
	}

	static BigDecimal left(State s, String[] p) {
		BigDecimal left = new BigDecimal(p[7]);
		for (State.Buy b : PlanGroup.buysOf(s, p[1])) {
			left = left.subtract(b.amount);
		}
		return left;
	}

	static String day(Date d) {
		return new SimpleDateFormat("yyyy-MM-dd").format(d);
	}

	static LocalDate end(Order o) {
		return PlanGroup.day(o.time).plusMonths(Integer.parseInt(o.plan[5]));
	}

	/** The interest the order earns to its end at its rate and ticket, by the day. */
	static BigDecimal interest(Order o) {
		long days = end(o).toEpochDay() - PlanGroup.day(o.time).toEpochDay();
		return o.amount.multiply(new BigDecimal(o.plan[4]).add(new BigDecimal(o.ticketRate))).multiply(new BigDecimal(days))
				.divide(new BigDecimal(36500), 2, RoundingMode.DOWN);
	}

	static List<Order> ordersOf(Request r, State.User u, String kind) {
		List<Order> list = new ArrayList<>();
		for (Order o : t(r).orders) {
			if (o.userId.equals(u.userId) && o.plan[2].equals(kind)) {
				list.add(o);
			}
		}
		return list;
	}

	/** A plan on sale as the app's order detail (no order yet), or a user's order. */
	static Map<String, Object> row(State s, String[] p, Order o) {
		Date start = o == null ? new Date() : o.time;
		int months = Integer.parseInt(p[5]);
		LocalDate from = PlanGroup.day(start);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("orderId", o == null ? "" : o.orderId);
		m.put("sloanId", p[1]);
		m.put("productName", p[3]);
		m.put("annualRate", p[4]);
		m.put("adjustRate", "0");
		m.put("isAdjustRate", "N");
		m.put("investPeriod", p[5]);
		m.put("remanDays", "0");
		m.put("expectedReturnDays", String.valueOf(from.plusMonths(months).toEpochDay() - from.toEpochDay()));
		m.put("investMinAmount", p[8]);
		m.put("contactAmount", State.money(new BigDecimal(p[6])));
		m.put("remanAmount", State.money(left(s, p)));
		m.put("startDate", from.toString());
		m.put("endTime", from.plusMonths(months).toString());
		m.put("repaymentType", "到期还本付息");
		m.put("borrowType", p[2]);
		if (o != null) {
			m.put("investAmount", State.money(o.amount));
			m.put("investDate", day(o.time));
			m.put("couponsRateRises", o.ticketRate);
			m.put("expectedReturn", State.money(interest(o)));
			m.put("annualInterest", State.money(interest(o)));
			m.put("orderStatus", o.status);
			m.put("orderState", o.status);
			m.put("isAssign", o.status.equals("6") ? "Y" : "N");
			m.put("applyStatus", o.status.equals("5") ? "1" : "0");
			m.put("assignApplyDate", o.assignApplyDate);
			m.put("assignUserType", "1");
			m.put("assignFee", State.money(o.amount.multiply(new BigDecimal("0.005"))));
		}
		return m;
	}

	/** The user's regular assets and the regular plans. */
	Map<String, Object> regularHome(Request r) {
		State.User u = r.user();
		BigDecimal held = BigDecimal.ZERO, expect = BigDecimal.ZERO;
		for (Order o : ordersOf(r, u, "108")) {
			if (!o.status.equals("4")) {
				held = held.add(o.amount);
				expect = expect.add(interest(o));
			}
		}
		List<Map<String, Object>> list = new ArrayList<>();
		for (String[] p : StartGroup.PLANS) {
			if (p[2].equals("108")) {
				BigDecimal total = new BigDecimal(p[6]), left = left(r.state, p);
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("planId", p[0]);
				m.put("loanId", p[1]);
				m.put("scatteredLoanId", p[1]);
				m.put("productName", p[3]);
				m.put("annualRate", p[4]);
				m.put("remanPeriods", p[5]);
				m.put("remanDays", "0");
				m.put("contactAmount", State.money(total));
				m.put("remanAmount", State.money(left));
				m.put("finishedRatio", PlanGroup.ratio(total, left));
				m.put("investMinAmount", p[8]);
				m.put("investUserNum", String.valueOf(PlanGroup.investorCount(r.state, p[1])));
				m.put("adjustRate", "0");
				list.add(m);
			}
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("list", list);
		m.put("investmentAssets", State.money(held));
		m.put("expectAmount", State.money(expect));
		m.put("termIncomeAmount", "0.00");
		m.put("incomeAmount", "0.00");
		m.put("totalAssets", State.money(held.add(u.balance)));
		m.put("balanceMoney", State.money(u.balance));
		m.put("cashInMoney", "0.00");
		m.put("userName", u.realName);
		return m;
	}

	/** With an order id: the user's order; else the plan of the loan id, before any order. */
	Map<String, Object> orderDetail(Request r) {
		Map<String, Object> row;
		if (!r.get("orderId").isEmpty()) {
			Order o = order(r, r.user());
			row = row(r.state, o.plan, o);
		} else {
			String[] p = plan(r.need("loanId"));
			if (p == null) {
				throw new Fail("50003", "该计划不存在");
			}
			row = row(r.state, p, null);
		}
		List<Map<String, Object>> list = new ArrayList<>();
		list.add(row);
		return one("list", list);
	}

	Order order(Request r, State.User u) {
		for (Order o : t(r).orders) {
			if (o.orderId.equals(r.get("orderId")) && o.userId.equals(u.userId)) {
				return o;
			}
		}
		throw new Fail("50008", "订单不存在");
	}

	/** The borrower of the loan and who bought it. */
	Map<String, Object> borrower(Request r) {
		for (String[] b : BORROWERS) {
			if (b[0].equals(r.need("sloanId"))) {
				List<Map<String, Object>> users = new ArrayList<>();
				for (State.Buy buy : PlanGroup.buysOf(r.state, b[0])) {
					Map<String, Object> m = new LinkedHashMap<>();
					State.User u = r.state.users.get(buy.userId);
					m.put("realName", u.realName == null ? u.mobile : u.realName.charAt(0) + "**");
					m.put("buyMoney", State.money(buy.amount));
					m.put("buyDate", day(buy.time));
					users.add(m);
				}
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("id", b[0]);
				m.put("companyId", b[0]);
				m.put("companyName", b[1]);
				m.put("projectDetails", b[2]);
				m.put("borrowerIntroduction", b[1]);
				m.put("fundSecurity", b[3]);
				m.put("fundSecurityNew", b[3]);
				m.put("guarantorIntroduction", b[3]);
				m.put("users", users);
				m.put("ismiddle", users.size() > 3);
				return m;
			}
		}
		throw new Fail("50009", "借款信息不存在");
	}

	/** How many unused rate tickets and cash coupons the user may use on a regular plan. */
	Map<String, Object> ticketCounts(Request r) {
		State.User u = PointsGroup.user(r);
		int tickets = 0, coupons = 0;
		for (State.RateTicket ticket : r.state.rateTickets) {
			if (ticket.userId.equals(u.userId) && ticket.status.equals("3") && ticket.productId.equals(r.get("productType"))) {
				tickets++;
			}
		}
		for (PointsGroup.Coupon c : r.state.points.coupons) {
			if (c.userId.equals(u.userId) && c.kind.equals("cash") && c.status.equals("0") && c.productType.equals(r.get("productType"))) {
				coupons++;
			}
		}
		Map<String, Object> m = one("rateRisesCouponsListCount", String.valueOf(tickets));
		m.put("vouchersListCount", String.valueOf(coupons));
		return m;
	}

	/**
	 * Buys the regular plan from the balance: at least the plan's minimum and at most what is left;
	 * a cash coupon pays its amount of it, a rate ticket adds its rate; the order has the plan's
	 * term and rate.
	 */
	Map<String, Object> buyRegular(Request r) {
		State.User u = r.user();
		PlanGroup.checkPayPassword(u, r.get("passwordCash"));
		String[] p = plan(r.need("loanId"));
		if (p == null || !p[2].equals("108")) {
			throw new Fail("50003", "该计划不存在");
		}
		BigDecimal amount = PlanGroup.amount(r.need("buyCount"), "购买");
		if (amount.compareTo(new BigDecimal(p[8])) < 0) {
			throw new Fail("50005", "购买金额不能低于起投金额" + p[8] + "元");
		}
		if (amount.compareTo(left(r.state, p)) > 0) {
			throw new Fail("50006", "超出可购买金额");
		}
		PointsGroup.Coupon coupon = PointsGroup.usableCoupon(r, u, "cash", p[2], amount);
		State.RateTicket ticket = null;
		if (!r.get("rateIds").isEmpty()) {
			for (State.RateTicket x : r.state.rateTickets) {
				if (x.id.equals(r.get("rateIds")) && x.userId.equals(u.userId) && x.status.equals("3")) {
					ticket = x;
				}
			}
			if (ticket == null) {
				throw new Fail("20021", "加息券不可用");
			}
		}
		Order o = new Order();
		o.orderId = "O" + r.state.nextId();
		BigDecimal pay = coupon == null ? amount : amount.subtract(new BigDecimal(coupon.amount));
		r.state.move(u, pay.negate(), "REGULAR_BUY", o.orderId, "购买" + p[3]);
		if (coupon != null) {
			coupon.status = "1";
		}
		if (ticket != null) {
			ticket.status = "1";
			ticket.orderId = o.orderId;
			o.ticketRate = ticket.rate;
		}
		o.userId = u.userId;
		o.plan = p;
		o.amount = amount;
		o.held = amount;
		add(r, o);
		return one("orderId", o.orderId);
	}

	/** Keeps the order, and its purchase of the plan's loan. */
	static void add(Request r, Order o) {
		t(r).orders.add(o);
		State.Buy b = new State.Buy();
		b.orderId = o.orderId;
		b.userId = o.userId;
		b.loanId = o.plan[1];
		b.amount = o.amount;
		b.time = o.time;
		r.state.buys.add(b);
	}

	/** The user's regular orders of the type asked: "2" not yet repaid, "3" repaid, else all; newest first. */
	Map<String, Object> orders(Request r) {
		State.User u = r.user();
		String type = r.get("type");
		List<Map<String, Object>> list = new ArrayList<>();
		for (Order o : ordersOf(r, u, "108")) {
			boolean repaid = o.status.equals("4");
			if ((type.equals("2") && repaid) || (type.equals("3") && !repaid)) {
				continue;
			}
			list.add(0, row(r.state, o.plan, o));
		}
		return r.page("list", list);
	}

	/** What a transfer of the amount costs: 0.5% of it. */
	Map<String, Object> transferTerms(Request r) {
		r.user();
		BigDecimal amount = PlanGroup.amount(r.need("investAmount"), "转让");
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("annualRate", "0.5");
		m.put("assignFee", State.money(amount.multiply(new BigDecimal("0.005"))));
		m.put("rateDesc", "转让服务费率0.5%");
		m.put("assignFeeDesc", "转让成功后收取");
		m.put("assignRuleDesc", "持有满30天后可申请转让");
		List<Map<String, Object>> list = new ArrayList<>();
		list.add(m);
		return one("list", list);
	}

	/** "Y" applies to transfer the held order, "N" withdraws the application. */
	Map<String, Object> transfer(Request r) {
		Order o = order(r, r.user());
		boolean apply = r.need("applyFlag").equals("Y");
		if (!o.status.equals(apply ? "6" : "5")) {
			throw new Fail("50010", apply ? "该订单不可转让" : "该订单未申请转让");
		}
		o.status = apply ? "5" : "6";
		o.assignApplyDate = apply ? LocalDate.now().toString() : null;
		return null;
	}

	/** Every money movement of the user ("in" or "out" only when asked), newest first. */
	Map<String, Object> fundFlow(Request r) {
		State.User u = r.user();
		String inOrOut = r.get("inOrOut");
		List<Map<String, Object>> list = new ArrayList<>();
		for (State.Entry e : r.state.ledgerOf(u)) {
			boolean in = e.amount.signum() > 0;
			if ((inOrOut.equals("in") && !in) || (inOrOut.equals("out") && in)) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("fundType", e.remark == null ? e.fundType : e.remark);
			m.put("transDate", e.time.replace('-', '/'));
			m.put("amount", State.money(e.amount.abs()));
			m.put("orderId", e.orderId);
			m.put("type", in ? "1" : "2");
			list.add(0, m);
		}
		return r.page("list", list);
	}

	/** What the user holds in the U-plan, in creditor rights. */
	static BigDecimal uHeld(Request r, State.User u) {
		BigDecimal held = BigDecimal.ZERO;
		for (Order o : ordersOf(r, u, "107")) {
			held = held.add(o.held);
		}
		return held;
	}

	Map<String, Object> uPlanHome(Request r) {
		State.User u = r.state.userByToken(r.get("uuid"));
		BigDecimal held = u == null ? BigDecimal.ZERO : uHeld(r, u);
		int today = 0;
		for (Order o : t(r).orders) {
			if (o.plan[2].equals("107") && PlanGroup.day(o.time).equals(LocalDate.now())) {
				today++;
			}
		}
		Map<String, Object> m = one("returnRate", uPlan()[4]);
		m.put("totalAssets", State.money(held));
		m.put("curBondAmount", State.money(held));
		m.put("matchAmount", "0.00");
		m.put("yesterdayYield", uPlan()[4]);
		m.put("yesterdayIncome", State.money(held.multiply(new BigDecimal(uPlan()[4])).divide(new BigDecimal(36500), 2, RoundingMode.DOWN)));
		m.put("todayInvestNum", String.valueOf(today));
		return m;
	}

	/** The U-plan's rate over the last days, with what the user held on each day and its day's income. */
	Map<String, Object> uPlanChart(Request r) {
		State.User u = r.state.userByToken(r.get("uuid"));
		List<Map<String, Object>> list = new ArrayList<>();
		BigDecimal total = BigDecimal.ZERO;
		for (LocalDate d : PlanGroup.days(r.number("days", 7))) {
			BigDecimal held = BigDecimal.ZERO;
			for (Order o : u == null ? List.<Order>of() : ordersOf(r, u, "107")) {
				if (PlanGroup.day(o.time).isBefore(d)) {
					held = held.add(o.held);
				}
			}
			BigDecimal income = held.multiply(new BigDecimal(uPlan()[4])).divide(new BigDecimal(36500), 2, RoundingMode.DOWN);
			total = total.add(income);
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("incomeDay", d.toString());
			m.put("totalRise", uPlan()[4]);
			m.put("addrateRise", "0");
			m.put("incomeAmount", State.money(income));
			m.put("investAmount", State.money(held));
			list.add(m);
		}
		Map<String, Object> m = one("list", list);
		m.put("listSize", list.size());
		m.put("totalNum", list.size());
		m.put("totalIncomeAmount", State.money(total));
		return m;
	}

	Map<String, Object> uPlanDetail(Request r) {
		State.User u = r.user();
		String[] p = uPlan();
		Map<String, Object> d = new LinkedHashMap<>();
		d.put("productName", p[3]);
		d.put("returnRate", p[4]);
		d.put("returnRateName", "预期年化收益率");
		d.put("investDate", LocalDate.now().toString());
		d.put("lockTime", p[5]);
		d.put("projectView", BORROWERS[2][2]);
		d.put("fundSecurity", BORROWERS[2][3]);
		d.put("guarantorIntroduction", BORROWERS[2][3]);
		d.put("acctBalance", State.money(u.balance));
		d.put("investMinAmount", p[8]);
		d.put("investLimitFlg", "0");
		d.put("investLimitAmount", State.money(left(r.state, p)));
		d.put("investMaxAmount", State.money(left(r.state, p)));
		return one("enjoyBuyDetail", d);
	}

	/** Buys into the U-plan from the balance. */
	Map<String, Object> buyUPlan(Request r) {
		State.User u = r.user();
		PlanGroup.checkPayPassword(u, r.get("passwordCash"));
		String[] p = uPlan();
		BigDecimal amount = PlanGroup.amount(r.need("buyAmount"), "购买");
		if (amount.compareTo(new BigDecimal(p[8])) < 0) {
			throw new Fail("50005", "购买金额不能低于起投金额" + p[8] + "元");
		}
		if (amount.compareTo(left(r.state, p)) > 0) {
			throw new Fail("50006", "超出可购买金额");
		}
		Order o = new Order();
		o.orderId = "U" + r.state.nextId();
		r.state.move(u, amount.negate(), "UPLAN_BUY", o.orderId, "购买" + p[3]);
		o.userId = u.userId;
		o.plan = p;
		o.amount = amount;
		o.held = amount;
		add(r, o);
		return null;
	}

	/** The regular loans the U-plan's money goes to. */
	Map<String, Object> uPlanTargets(Request r) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (String[] p : StartGroup.PLANS) {
			if (p[2].equals("108")) {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("productName", p[3]);
				m.put("investPeriod", p[5]);
				m.put("remanDays", "0");
				m.put("remanAmount", State.money(left(r.state, p)));
				list.add(m);
			}
		}
		Map<String, Object> m = r.page("list", list);
		m.put("totalMsgNum", list.size());
		return m;
	}

	/** Who bought into the U-plan today, newest first. */
	Map<String, Object> uPlanTodayBuyers(Request r) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Order o : t(r).orders) {
			if (o.plan[2].equals("107") && PlanGroup.day(o.time).equals(LocalDate.now())) {
				State.User u = r.state.users.get(o.userId);
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("realName", u.realName == null ? u.mobile : u.realName.charAt(0) + "**");
				m.put("buyMoney", State.money(o.amount));
				m.put("buyDate", day(o.time));
				list.add(0, m);
			}
		}
		return r.page("list", list);
	}

	/** The user's U-plan creditor rights: each purchase with what is still held of it. */
	Map<String, Object> creditRights(Request r) {
		State.User u = r.user();
		List<Map<String, Object>> list = new ArrayList<>();
		for (Order o : ordersOf(r, u, "107")) {
			if (o.held.signum() > 0) {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("orderId", o.orderId);
				m.put("bidId", o.plan[1]);
				m.put("creditAcctCid", o.orderId);
				m.put("interestRate", o.plan[4]);
				m.put("cashValue", State.money(o.held));
				m.put("endDate", end(o).toString());
				list.add(0, m);
			}
		}
		return r.page("list", list);
	}

	Map<String, Object> rollData(Request r) {
		State.User u = r.user();
		int coupons = 0;
		for (PointsGroup.Coupon c : r.state.points.coupons) {
			if (c.userId.equals(u.userId) && c.kind.equals("fee") && c.status.equals("0")) {
				coupons++;
			}
		}
		BigDecimal held = uHeld(r, u);
		Map<String, Object> m = one("enableAmount", State.money(held));
		m.put("curBondAmount", State.money(held));
		m.put("matchAmount", "0.00");
		m.put("handChargeRate", FEE_RATE);
		m.put("minHandCharge", FEE_MIN);
		m.put("couponNum", String.valueOf(coupons));
		m.put("turnOutMsg", "转出在投债权收取" + FEE_RATE + "%手续费，最低" + FEE_MIN + "元");
		return m;
	}

	/**
	 * Rolls the amount out of the U-plan (oldest creditor rights first) to the balance, less the fee
	 * (rate of the amount, at least the minimum) unless a fee voucher pays it.
	 */
	Map<String, Object> rollOut(Request r) {
		State.User u = r.user();
		PlanGroup.checkPayPassword(u, r.get("rollAmount"));
		BigDecimal amount = PlanGroup.amount(r.need("turnOutAmount"), "转出");
		if (amount.compareTo(uHeld(r, u)) > 0) {
			throw new Fail("50007", "转出金额超过可转出金额");
		}
		BigDecimal fee = amount.multiply(new BigDecimal(FEE_RATE)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).max(new BigDecimal(FEE_MIN));
		if (!r.get("voucherId").isEmpty()) {
			PointsGroup.Coupon voucher = null;
			for (PointsGroup.Coupon c : r.state.points.coupons) {
				if (c.id.equals(r.get("voucherId")) && c.userId.equals(u.userId) && c.kind.equals("fee") && c.status.equals("0")) {
					voucher = c;
				}
			}
			if (voucher == null) {
				throw new Fail("50004", "代金券不可用");
			}
			voucher.status = "1";
			fee = fee.subtract(new BigDecimal(voucher.amount)).max(BigDecimal.ZERO);
		}
		BigDecimal rest = amount;
		for (Order o : ordersOf(r, u, "107")) {
			BigDecimal take = rest.min(o.held);
			o.held = o.held.subtract(take);
			rest = rest.subtract(take);
		}
		Roll roll = new Roll();
		roll.flowNo = "F" + r.state.nextId();
		roll.userId = u.userId;
		roll.amount = amount;
		roll.fee = fee;
		roll.time = r.state.move(u, amount.subtract(fee), "UPLAN_OUT", roll.flowNo, "享计划转出").time;
		t(r).rolls.add(roll);
		return null;
	}

	Map<String, Object> rolls(Request r) {
		State.User u = r.user();
		List<Map<String, Object>> list = new ArrayList<>();
		for (Roll roll : t(r).rolls) {
			if (roll.userId.equals(u.userId)) {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("transFlowNo", roll.flowNo);
				m.put("transDate", roll.time.substring(0, 10));
				m.put("outAmt", State.money(roll.amount));
				m.put("poundage", State.money(roll.fee));
				list.add(0, m);
			}
		}
		return r.page("list", list);
	}

	static Map<String, Object> one(String key, Object value) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put(key, value);
		return m;
	}
}
