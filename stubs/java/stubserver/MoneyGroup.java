// Replacement-server endpoints (stand-in for the backend) of the user's money: the balance, the
// withdrawal page (balance, whether the card's province and city are needed), the provinces and cities,
// the next working day and the withdrawal itself, which takes the amount off the balance into the ledger.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Request;

public class MoneyGroup implements ReplacementServer.Group {
	/** Quick withdrawal (channel ZSHTPAY): the most per withdrawal and the number per day. */
	static final BigDecimal QUICK_AMOUNT = new BigDecimal("50000");
	static final int QUICK_COUNT = 3;
	static final String QUICK = "快速提现", NORMAL = "普通提现";

	/** Provinces: id, name, then its cities as id, name pairs. */
	static final String[][] PROVINCES = {
			{"11", "北京市", "1101", "北京市"},
			{"31", "上海市", "3101", "上海市"},
			{"44", "广东省", "4401", "广州市", "4403", "深圳市"},
			{"33", "浙江省", "3301", "杭州市", "3302", "宁波市"},
	};

	@Override
	public void register(ReplacementServer s) {
		s.on("investmentCenter/getAccountBalance", this::getBalanceMoney);
		s.on("withdrawals/withdrawal", this::applyCash);
		s.on("withdrawals/dealWithdrawal", this::sureApplyCash);
		s.on("userCard/queryNextWorkingDay", this::getArriveTime);
		s.on("options/getProvinceAndCity", this::getProvinceAndCity);
	}

	Map<String, Object> getBalanceMoney(Request r) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("balanceMoney", State.money(r.user().balance));
		return m;
	}

	/** A card of a bank outside the catalog needs its branch's province and city. */
	static boolean needCity(State.User u) {
		return u.card != null && Seed.bank(u.card.bankId) == null;
	}

	Map<String, Object> applyCash(Request r) {
		State.User u = r.user();
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("balanceMoney", State.money(u.balance));
		m.put("needProvinceAndCity", String.valueOf(needCity(u)));
		return m;
	}

	/** Quick withdrawals the user has left today. */
	static int quickLeft(State state, State.User u) {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		int used = 0;
		for (State.Entry e : state.ledgerOf(u)) {
			if (QUICK.equals(e.remark) && e.time.startsWith(today)) {
				used++;
			}
		}
		return Math.max(0, QUICK_COUNT - used);
	}

	/** The quick-withdrawal fields of the bound card (AccountGroup's getRecePayBank adds them). */
	static void putWithdrawLimits(State state, State.User u, Map<String, Object> m) {
		int left = quickLeft(state, u);
		m.put("quickWithdrawFlag", "ON");
		m.put("systemQuickAmount", State.money(QUICK_AMOUNT));
		m.put("quickWithdrawCount", String.valueOf(left));
		m.put("quickAmountDesc", "快速提现单笔限额" + State.money(QUICK_AMOUNT) + "元");
		m.put("quickCountDesc", "今日还可快速提现" + left + "次");
	}

	Map<String, Object> sureApplyCash(Request r) {
		State.User u = r.user();
		if (u.payPassword == null) {
			throw new Fail("40002", "请先设置交易密码");
		}
		if (!u.payPassword.equals(r.get("passwordCash"))) {
			throw new Fail("40001", "交易密码错误");
		}
		if (u.card == null) {
			throw new Fail("40003", "请先绑定银行卡");
		}
		BigDecimal amount;
		try {
			amount = new BigDecimal(r.need("amount"));
		} catch (NumberFormatException e) {
			throw new Fail("40004", "提现金额有误");
		}
		if (amount.signum() <= 0) {
			throw new Fail("40004", "提现金额有误");
		}
		boolean quick = "ZSHTPAY".equals(r.get("payType"));
		if (quick && quickLeft(r.state, u) == 0) {
			throw new Fail("40005", "今日快速提现次数已用完");
		}
		if (quick && amount.compareTo(QUICK_AMOUNT) > 0) {
			throw new Fail("40006", "超出快速提现单笔限额");
		}
		if (needCity(u) && (r.get("provinceId").isEmpty() || r.get("cityId").isEmpty())) {
			throw new Fail("40007", "请选择开户行所在省市");
		}
		r.state.move(u, amount.negate(), "WITHDRAW", "W" + r.state.nextId(), quick ? QUICK : NORMAL);
		return null;
	}

	/** The next working day (Monday to Friday) after today. */
	Map<String, Object> getArriveTime(Request r) {
		Calendar c = Calendar.getInstance();
		do {
			c.add(Calendar.DAY_OF_MONTH, 1);
		} while (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("nextWorkingDay", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
		return m;
	}

	Map<String, Object> getProvinceAndCity(Request r) {
		List<Object> list = new ArrayList<>();
		for (String[] p : PROVINCES) {
			List<Object> cities = new ArrayList<>();
			for (int i = 2; i < p.length; i += 2) {
				Map<String, Object> c = new LinkedHashMap<>();
				c.put("cityId", p[i]);
				c.put("cityCode", p[i]);
				c.put("cityName", p[i + 1]);
				c.put("provinceId", p[0]);
				cities.add(c);
			}
			Map<String, Object> prov = new LinkedHashMap<>();
			prov.put("provinceId", p[0]);
			prov.put("provinceName", p[1]);
			prov.put("cityList", cities);
			list.add(prov);
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("listsize", list.size());
		m.put("list", list);
		return m;
	}
}
