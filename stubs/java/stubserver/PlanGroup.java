// Replacement-server endpoints (stand-in for the backend) of the product lists and the current plan
// (活期, kind 109): the current plan's loans on sale (seed data here) and the regular plans (StartGroup's
// seed), who invested in a loan, the user's holding with its income at the plan's rate, the 7-day chart
// and the income detail, the creditor rights, the agreements, buying a loan from the balance, and
// turning money out of the holding back to the balance with its records.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Request;

public class PlanGroup implements ReplacementServer.Group {

	/** The current plan's loans: id, loanId, name, borrower, borrower's ID, total, sold before this server, minimum, months. */
	static final String[][] LOANS = {
			{"C1", "L11", "活期宝-A001", "张**", "3301**********1234", "300000", "180000", "1", "12"},
			{"C2", "L12", "活期宝-A002", "李**", "4403**********5678", "200000", "200000", "1", "6"},
	};

	/** Agreements by type: type, name. */
	static final String[][] AGREEMENTS = {
			{"serviceAgreement", "服务协议"},
			{"loanAdvisoryServiceAgreement", "借款咨询服务协议"},
			{"riskcue", "风险提示"},
			{"assignmentOfDebtAgreement", "债权转让协议"},
			{"loanAgreement", "借款协议"},
			{"assignmentOfRegularAgreement", "定期债权转让协议"},
			{"assignmentAgreementEnjoyPlanRollout", "享计划转出协议"},
			{"enjoy", "享计划债权协议"},
	};

	static final String TURNOUT = "TURNOUT";

	@Override
	public void register(ReplacementServer s) {
		s.on("deposit/showInvestmentList", this::getInvestmentList);
		s.on("loan/getLoanList", this::getRegularPlanList);
		s.on("loan/getUserListByLoanId", r -> investors(r, r.get("loanId"), false));
		s.on("loan/getUserListByLoanIdForWx", r -> investors(r, r.get("scatteredLoanId"), false));
		s.on("loan/currentInvestList", r -> investors(r, r.get("loanId"), true));
		s.on("deposit/showIndex", this::getFinanceDetail);
		s.on("chart/getYield", this::getChartData);
		s.on("chart/historyAmount", this::getIncomeDetailedData);
		s.on("deposit/getOrderCredit", this::getCurrentCreditList);
		s.on("agreement/getServAgreementByType", this::getAgreement);
		s.on("deposit/join", this::purchaseByBalance);
		s.on("deposit/trunOut", this::turnOut);
		s.on("deposit/getMoneyFundFlow", this::getTurnOutList);
	}

	/** The seed row of the current plan (kind 109) in StartGroup.PLANS. */
	static String[] plan() {
		for (String[] p : StartGroup.PLANS) {
			if (p[2].equals("109")) {
				return p;
			}
		}
		throw new IllegalStateException("no current plan");
	}

	static BigDecimal rate() {
		return new BigDecimal(plan()[4]);
	}

	static String[] loan(String id) {
		for (String[] l : LOANS) {
			if (l[0].equals(id)) {
				return l;
			}
		}
		return null;
	}

	static List<State.Buy> buysOf(State s, String loanId) {
		List<State.Buy> list = new ArrayList<>();
		for (State.Buy b : s.buys) {
			if (b.loanId.equals(loanId)) {
				list.add(b);
			}
		}
		return list;
	}

	static BigDecimal left(State s, String[] l) {
		BigDecimal left = new BigDecimal(l[5]).subtract(new BigDecimal(l[6]));
		for (State.Buy b : buysOf(s, l[1])) {
			left = left.subtract(b.amount);
		}
		return left;
	}

	static int investorCount(State s, String loanId) {
		Set<String> users = new HashSet<>();
		for (State.Buy b : buysOf(s, loanId)) {
			users.add(b.userId);
		}
		return users.size();
	}

	static String ratio(BigDecimal total, BigDecimal left) {
		return total.subtract(left).multiply(new BigDecimal(100)).divide(total, 0, RoundingMode.DOWN).toPlainString();
	}

	/** A loan as the app's CurrentPlan; all four countdown fields "0" = on sale now. */
	static Map<String, Object> loanRow(State s, String[] l) {
		BigDecimal total = new BigDecimal(l[5]), left = left(s, l);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("id", l[0]);
		m.put("bidId", l[0]);
		m.put("loanId", l[1]);
		m.put("planId", plan()[0]);
		m.put("productName", l[2]);
		m.put("annualRate", plan()[4]);
		m.put("saleTotalAmount", State.money(total));
		m.put("remanAmount", State.money(left));
		m.put("finishedRatio", ratio(total, left));
		m.put("investMinAmount", l[7]);
		m.put("investUserNum", String.valueOf(investorCount(s, l[1])));
		m.put("remanPeriods", "0");
		m.put("adjustRate", "0");
		m.put("isAdjustRate", "N");
		m.put("day", "0");
		m.put("hour", "0");
		m.put("min", "0");
		m.put("sec", "0");
		return m;
	}

	Map<String, Object> getInvestmentList(Request r) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (String[] l : LOANS) {
			list.add(loanRow(r.state, l));
		}
		return r.page("list", list);
	}

	/** The plans of the kind asked (planId "108" = regular) as the app's RegularPlan. */
	Map<String, Object> getRegularPlanList(Request r) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (String[] p : StartGroup.PLANS) {
			if (!p[2].equals(r.need("planId"))) {
				continue;
			}
			BigDecimal total = new BigDecimal(p[6]), left = new BigDecimal(p[7]);
			for (State.Buy b : buysOf(r.state, p[1])) {
				left = left.subtract(b.amount);
			}
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("planId", p[0]);
			m.put("loanId", p[1]);
			m.put("scatteredLoanId", p[1]);
			m.put("borrowType", p[2]);
			m.put("productName", p[3]);
			m.put("annualRate", p[4]);
			m.put("remanPeriods", p[5]);
			m.put("remanDays", "0");
			m.put("contactAmount", State.money(total));
			m.put("remanAmount", State.money(left));
			m.put("finishedRatio", ratio(total, left));
			m.put("investMinAmount", p[8]);
			m.put("perServingAmount", p[8]);
			m.put("investUserNum", String.valueOf(investorCount(r.state, p[1])));
			m.put("openSelling", "Y");
			m.put("adjustRate", "0");
			m.put("isAdjustRate", "N");
			list.add(m);
		}
		return r.page("list", list);
	}

	/** Who bought the loan, newest first; only today's purchases when asked. */
	Map<String, Object> investors(Request r, String loanId, boolean today) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (State.Buy b : buysOf(r.state, loanId)) {
			if (today && !day(b.time).equals(LocalDate.now())) {
				continue;
			}
			State.User u = r.state.users.get(b.userId);
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("realName", u.realName != null ? u.realName.charAt(0) + "**" : u.mobile.substring(0, 3) + "****" + u.mobile.substring(7));
			m.put("buyMoney", State.money(b.amount));
			m.put("buyDate", new SimpleDateFormat("yyyy-MM-dd").format(b.time));
			m.put("imageIconDispose", "");
			list.add(0, m);
		}
		return r.page("list", list);
	}

	/** The user's holding of the current plan, and the loan on sale that a purchase goes to. */
	Map<String, Object> getFinanceDetail(Request r) {
		State.User u = r.user();
		Holding h = new Holding(r.state, u.userId);
		List<Map<String, Object>> list = new ArrayList<>();
		for (String[] l : LOANS) {
			if (left(r.state, l).signum() > 0) {
				list.add(loanRow(r.state, l));
				break;
			}
		}
		int today = 0;
		for (State.Buy b : r.state.buys) {
			if (!list.isEmpty() && b.loanId.equals(list.get(0).get("loanId")) && day(b.time).equals(LocalDate.now())) {
				today++;
			}
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("list", list);
		m.put("annualizedReturnRate", plan()[4]);
		m.put("accountAmount", State.money(h.principal));
		m.put("currentIncome", State.money(h.income));
		m.put("incomeTotal", State.money(h.total));
		m.put("yesterdayGain", State.money(h.on(LocalDate.now().minusDays(1))[0]));
		m.put("peoplenum", String.valueOf(today));
		return m;
	}

	/** The last days of the plan for the user id sent as productId (none: amounts 0). */
	Map<String, Object> getChartData(Request r) {
		State.User u = r.state.users.get(r.get("productId"));
		Holding h = u == null ? null : new Holding(r.state, u.userId);
		List<Map<String, Object>> list = new ArrayList<>();
		for (LocalDate d : days(r.number("days", 7))) {
			BigDecimal[] v = h == null ? new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO} : h.on(d);
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("incomeDay", d.toString());
			m.put("totalRise", plan()[4]);
			m.put("incomeAmount", State.money(v[0]));
			m.put("investAmount", State.money(v[1]));
			list.add(m);
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("list", list);
		m.put("listSize", String.valueOf(list.size()));
		return m;
	}

	Map<String, Object> getIncomeDetailedData(Request r) {
		Holding h = new Holding(r.state, r.user().userId);
		List<Map<String, Object>> list = new ArrayList<>();
		for (LocalDate d : days(r.number("days", 30))) {
			BigDecimal[] v = h.on(d);
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("incomeDay", d.toString());
			m.put("totalRise", plan()[4]);
			m.put("addrateRise", "0");
			m.put("incomeAmount", State.money(v[0]));
			m.put("investAmount", State.money(v[1]));
			list.add(m);
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("list", list);
		m.put("totalIncomeAmount", State.money(h.total));
		m.put("totalInvestAmount", State.money(h.principal));
		m.put("totalNum", String.valueOf(list.size()));
		m.put("listSize", String.valueOf(list.size()));
		return m;
	}

	/** The user's purchases of the current plan's loans (creditor rights), newest first. */
	Map<String, Object> getCurrentCreditList(Request r) {
		State.User u = r.user();
		List<Map<String, Object>> list = new ArrayList<>();
		for (State.Buy b : r.state.buys) {
			String[] l = null;
			for (String[] x : LOANS) {
				if (x[1].equals(b.loanId)) {
					l = x;
				}
			}
			if (l == null || !b.userId.equals(u.userId)) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("id", b.orderId);
			m.put("orderId", b.orderId);
			m.put("sloanId", l[1]);
			m.put("investAmount", State.money(b.amount));
			m.put("investTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(b.time));
			m.put("loanRealName", l[3]);
			m.put("identityNo", l[4]);
			m.put("contactAmount", State.money(new BigDecimal(l[5])));
			m.put("loanMonths", l[8]);
			m.put("endTime", day(b.time).plusMonths(Integer.parseInt(l[8])).toString());
			list.add(0, m);
		}
		return r.page("list", list);
	}

	/** The agreement of the type sent (or of agreementId): its name and page. */
	Map<String, Object> getAgreement(Request r) {
		String type = r.get("type").isEmpty() ? r.need("agreementId") : r.get("type");
		for (String[] a : AGREEMENTS) {
			if (a[0].equals(type)) {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("serAgreementName", a[1]);
				m.put("serAgreementUrl", r.base + "/static/agreement_" + type + ".html");
				return m;
			}
		}
		throw new Fail("50001", "协议不存在");
	}

	static BigDecimal amount(String s, String what) {
		try {
			BigDecimal v = new BigDecimal(s);
			if (v.signum() > 0 && v.scale() <= 2) {
				return v;
			}
		} catch (NumberFormatException e) {
			// falls through to the error below
		}
		throw new Fail("50002", what + "金额有误");
	}

	static void checkPayPassword(State.User u, String sent) {
		if (u.payPassword == null) {
			throw new Fail("40002", "请先设置交易密码");
		}
		if (!u.payPassword.equals(sent)) {
			throw new Fail("40001", "交易密码错误");
		}
	}

	/** Buys the loan finaceId with buyAmount from the balance; a cash coupon for the current plan pays its amount of it. */
	Map<String, Object> purchaseByBalance(Request r) {
		State.User u = r.user();
		checkPayPassword(u, r.get("passwordCash"));
		String[] l = loan(r.need("finaceId"));
		if (l == null) {
			throw new Fail("50003", "该计划不存在");
		}
		BigDecimal amount = amount(r.need("buyAmount"), "购买");
		if (amount.compareTo(new BigDecimal(l[7])) < 0) {
			throw new Fail("50005", "购买金额不能低于起投金额" + l[7] + "元");
		}
		if (amount.compareTo(left(r.state, l)) > 0) {
			throw new Fail("50006", "超出可购买金额");
		}
		PointsGroup.Coupon coupon = PointsGroup.usableCoupon(r, u, "cash", plan()[2], amount);
		State.Buy b = new State.Buy();
		b.orderId = "D" + r.state.nextId();
		r.state.move(u, (coupon == null ? amount : amount.subtract(new BigDecimal(coupon.amount))).negate(), "CURRENT_BUY", b.orderId, "购买" + l[2]);
		if (coupon != null) {
			coupon.status = "1";
		}
		b.userId = u.userId;
		b.loanId = l[1];
		b.amount = amount;
		b.time = new Date();
		r.state.buys.add(b);
		return null;
	}

	/** Turns turnOutAmount out of the holding (its income first) back to the balance. */
	Map<String, Object> turnOut(Request r) {
		State.User u = r.user();
		checkPayPassword(u, r.get("passwordCash"));
		BigDecimal amount = amount(r.need("turnOutAmount"), "转出");
		Holding h = new Holding(r.state, u.userId);
		if (amount.compareTo(h.principal.add(h.income)) > 0) {
			throw new Fail("50007", "转出金额超过可转出金额");
		}
		r.state.move(u, amount, TURNOUT, "T" + r.state.nextId(), "活期宝转出");
		return null;
	}

	/** The user's money movements of the fund type asked ("2" = turn-outs), newest first. */
	Map<String, Object> getTurnOutList(Request r) {
		State.User u = r.user();
		if (!r.need("fundType").equals("2")) {
			throw new Fail("10001", "参数错误：fundType");
		}
		List<Map<String, Object>> list = new ArrayList<>();
		for (State.Entry e : r.state.ledgerOf(u)) {
			if (!e.fundType.equals(TURNOUT)) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("orderId", e.orderId);
			m.put("userId", u.userId);
			m.put("fundType", "2");
			m.put("tranAmount", State.money(e.amount));
			m.put("outAmt", State.money(e.amount));
			m.put("transTime", e.time);
			m.put("transDate", e.time.substring(0, 10).replace('-', '/'));
			list.add(0, m);
		}
		return r.page("list", list);
	}

	/**
	 * A user's holding replayed day by day: purchases add to the principal, turn-outs take the
	 * income first, then the principal; each whole day the principal earns rate / 365, which is
	 * kept as the current income.
	 */
	static class Holding {
		BigDecimal principal = BigDecimal.ZERO, income = BigDecimal.ZERO, total = BigDecimal.ZERO;
		/** Each past day: its income, then the principal at its end. */
		final Map<LocalDate, BigDecimal[]> days = new TreeMap<>();

		Holding(State s, String userId) {
			TreeMap<Date, BigDecimal> events = new TreeMap<>();
			for (State.Buy b : s.buys) {
				if (b.userId.equals(userId) && loanOfPlan(b.loanId)) {
					events.merge(b.time, b.amount, BigDecimal::add);
				}
			}
			for (State.Entry e : s.ledgerOf(s.users.get(userId))) {
				if (e.fundType.equals(TURNOUT)) {
					events.merge(parse(e.time), e.amount.negate(), BigDecimal::add);
				}
			}
			if (events.isEmpty()) {
				return;
			}
			LocalDate today = LocalDate.now();
			for (LocalDate d = day(events.firstKey()); !d.isAfter(today); d = d.plusDays(1)) {
				for (Map.Entry<Date, BigDecimal> e : events.entrySet()) {
					if (day(e.getKey()).equals(d)) {
						apply(e.getValue());
					}
				}
				if (d.isBefore(today)) {
					BigDecimal gain = principal.multiply(rate()).divide(new BigDecimal(36500), 2, RoundingMode.DOWN);
					income = income.add(gain);
					total = total.add(gain);
					days.put(d, new BigDecimal[] {gain, principal});
				}
			}
		}

		private void apply(BigDecimal change) {
			if (change.signum() >= 0) {
				principal = principal.add(change);
				return;
			}
			BigDecimal out = change.negate(), fromIncome = out.min(income);
			income = income.subtract(fromIncome);
			principal = principal.subtract(out.subtract(fromIncome));
		}

		BigDecimal[] on(LocalDate d) {
			BigDecimal[] v = days.get(d);
			return v != null ? v : new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO};
		}
	}

	static boolean loanOfPlan(String loanId) {
		for (String[] l : LOANS) {
			if (l[1].equals(loanId)) {
				return true;
			}
		}
		return false;
	}

	static LocalDate day(Date d) {
		return d.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	static Date parse(String time) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
		} catch (ParseException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The n days before today, oldest first. */
	static List<LocalDate> days(int n) {
		List<LocalDate> list = new ArrayList<>();
		for (int i = 1; i <= n; i++) {
			list.add(LocalDate.now().minusDays(i));
		}
		Collections.reverse(list);
		return list;
	}
}
