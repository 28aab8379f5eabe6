// Replacement-server endpoints (stand-in for the backend's shopservice) of the goods mall: a goods page
// with its specs, stock and finance plans, stock checks, the order page and the purchase (the plan's
// amount is invested from the balance and the goods come with it), orders, shipping and receipt,
// logistics, receipt addresses, and booking a personal product. The mall banners and the goods list are
// StartGroup's. Specs and plans are seed data here; stock, orders and addresses live in State.mall.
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

import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Request;

/**
 * Every endpoint reads and writes the per-server Tables reached as r.state.mall, and each lookup
 * of an order or address also matches the caller's userId. confirmBuy runs its checks (trade
 * password, address, spec, plan, quantity, stock) before it moves the plan amount times the
 * quantity off the balance, lowers the stock and inserts the order at index 0, so the lists come
 * out newest first. An order moves from NOT_SHIPPED to SHIPPED only through ship, and from SHIPPED
 * to RECEIVED only through confirmReceipt. Each of these steps adds a tracking line at the front
 * of tracks.
 */
public class MallGroup implements ReplacementServer.Group {

	/** Specs of the goods (StartGroup.GOODS): goods categoryId, spec id, spec categoryId, spec name, stock. */
	static final String[][] SPECS = {
			{"C1", "101", "C1-1", "保温杯 白色", "20"},
			{"C1", "102", "C1-2", "保温杯 黑色", "0"},
			{"C2", "201", "C2-1", "蓝牙耳机 标准版", "10"},
			{"C3", "301", "C3-1", "充电宝 10000mAh", "15"},
			{"C4", "401", "C4-1", "购物卡50元", "100"},
			{"C5", "501", "C5-1", "雨伞 折叠款", "30"},
	};

	/** Finance plans a goods is bought with: financeId, term in days, amount per piece, annual rate. */
	static final String[][] PLANS = {
			{"F30", "30", "10000.00", "6.00"},
			{"F90", "90", "5000.00", "7.20"},
			{"F180", "180", "3000.00", "8.00"},
	};

	/** Order states as the app shows them. */
	static final String NOT_SHIPPED = "未发货", SHIPPED = "待收货", RECEIVED = "已完成";

	/** The mall's tables, one per server (State.mall). */
	public static class Tables {
		/** Stock left per spec categoryId. */
		final Map<String, Integer> stock = new HashMap<>();
		public final List<Map<String, Object>> addresses = new ArrayList<>();
		public final List<Map<String, Object>> orders = new ArrayList<>();
		/** Personal product bookings: userId, productKey (name), productValue (mobile), time. */
		public final List<Map<String, Object>> bookings = new ArrayList<>();

		public Tables() {
			for (String[] s : SPECS) {
				stock.put(s[2], Integer.valueOf(s[4]));
			}
		}

		public int stockOf(String specCategoryId) {
			Integer n = stock.get(specCategoryId);
			return n == null ? 0 : n;
		}
	}

	@Override
	public void register(ReplacementServer s) {
		s.on("shopservice/goods/getGoodsDetail", this::getGoodsDetail);
		s.on("shopservice/goods/getGoodsRemainQuantity", this::getRemainQuantity);
		s.on("shopservice/goods/buyDetail", this::buyDetail);
		s.on("shopservice/goods/confirmBuy", this::confirmBuy);
		s.on("shopservice/goods/getGoodsOrderList", this::getOrderList);
		s.on("shopservice/goods/getGoodsOrderDetail", this::getOrderDetail);
		s.on("shopservice/goods/confirmReceipt", this::confirmReceipt);
		s.on("shopservice/goods/delayReceipt", this::delayReceipt);
		s.on("shopservice/goods/importOrderGoods", this::bookPersonalProduct);
		s.on("express/queryExpressInfo", this::getLogistics);
		s.on("shopservice/consignee/getConsigneeInfo", this::getAddressList);
		s.on("shopservice/consignee/addConsigneeAddress", r -> saveAddress(r, null));
		s.on("shopservice/consignee/updateConsigneeAddress", r -> saveAddress(r, address(r, r.user())));
		s.on("shopservice/consignee/delConsigneeAddress", this::deleteAddress);
		s.on("shopservice/consignee/updateConsigneeState", this::setDefaultAddress);
	}

	// ---- goods

	static String[] goods(String categoryId) {
		for (String[] g : StartGroup.GOODS) {
			if (g[1].equals(categoryId)) {
				return g;
			}
		}
		return null;
	}

	static String[] spec(String categoryId) {
		for (String[] s : SPECS) {
			if (s[2].equals(categoryId)) {
				return s;
			}
		}
		throw new Fail("50001", "商品不存在");
	}

	static String[] plan(String financeId) {
		for (String[] p : PLANS) {
			if (p[0].equals(financeId)) {
				return p;
			}
		}
		throw new Fail("50002", "理财计划不存在");
	}

	/** The interest of one piece: amount × rate × days / 36500. */
	static BigDecimal planValue(String[] p) {
		return new BigDecimal(p[2]).multiply(new BigDecimal(p[3])).multiply(new BigDecimal(p[1]))
				.divide(new BigDecimal(36500), 2, RoundingMode.DOWN);
	}

	static String pic(Request r, String name) {
		return r.base + "/static/goods_" + name + ".png";
	}

	/** A goods with its specs and plans; no categoryId asks for the first recommended goods. */
	Map<String, Object> getGoodsDetail(Request r) {
		String categoryId = r.get("categoryId");
		String[] g = null;
		for (String[] row : StartGroup.GOODS) {
			if (categoryId.isEmpty() ? row[5].equals("Y") : row[1].equals(categoryId)) {
				g = row;
				break;
			}
		}
		if (g == null) {
			throw new Fail("50001", "商品不存在");
		}
		List<Map<String, Object>> specs = new ArrayList<>();
		for (String[] s : SPECS) {
			if (s[0].equals(g[1])) {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("id", Integer.parseInt(s[1]));
				m.put("categoryId", s[2]);
				m.put("categoryName", s[3]);
				m.put("goodsPrice", g[3]);
				m.put("marketPrice", g[4]);
				m.put("remainQuantity", String.valueOf(r.state.mall.stockOf(s[2])));
				m.put("picLink", pic(r, s[2]));
				m.put("picMiniLink", pic(r, g[0]));
				m.put("picDetailLink", pic(r, g[0] + "_detail"));
				m.put("goodsDesc", g[2]);
				specs.add(m);
			}
		}
		List<Map<String, Object>> plans = new ArrayList<>();
		for (String[] p : PLANS) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("financeId", p[0]);
			m.put("term", p[1]);
			m.put("perServingAmount", p[2]);
			m.put("annualRate", p[3]);
			m.put("financeValue", planValue(p).toPlainString());
			m.put("goodsNum", "1");
			plans.add(m);
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("goodsList", specs);
		m.put("financeList", plans);
		m.put("labelDesc", "市场价");
		m.put("labelValue", g[4]);
		return m;
	}

	static int quantity(Request r) {
		try {
			int n = Integer.parseInt(r.need("buyQuantity"));
			if (n > 0) {
				return n;
			}
		} catch (NumberFormatException e) {
			// falls through
		}
		throw new Fail("50003", "购买数量有误");
	}

	/** Fails unless the spec has the quantity in stock. */
	Map<String, Object> getRemainQuantity(Request r) {
		String[] s = spec(r.need("categoryId"));
		if (r.state.mall.stockOf(s[2]) < quantity(r)) {
			throw new Fail("50004", "库存不足");
		}
		return null;
	}

	/** The order page: the spec, plan and totals, the user's default address and whether the balance covers it. */
	Map<String, Object> buyDetail(Request r) {
		State.User u = r.user();
		String[] s = spec(r.need("categoryId"));
		String[] g = goods(s[0]);
		String[] p = plan(r.need("financeId"));
		int n = quantity(r);
		BigDecimal total = new BigDecimal(p[2]).multiply(new BigDecimal(n));
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("categoryId", s[2]);
		m.put("categoryName", s[3]);
		m.put("goodsPrice", g[3]);
		m.put("buyQuantity", String.valueOf(n));
		m.put("term", p[1]);
		m.put("annualRate", p[3]);
		m.put("investAmount", p[2]);
		m.put("investTotal", State.money(total));
		m.put("expectAmount", State.money(planValue(p).multiply(new BigDecimal(n))));
		m.put("isEnoughBalance", u.balance.compareTo(total) >= 0 ? "Y" : "N");
		Map<String, Object> def = null;
		boolean any = false;
		for (Map<String, Object> a : r.state.mall.addresses) {
			if (a.get("userId").equals(u.userId)) {
				any = true;
				if (Integer.valueOf(1).equals(a.get("isDefault"))) {
					def = a;
				}
			}
		}
		m.put("isHavaAddress", any ? "Y" : "N");
		m.put("isExistAddress", def != null ? "Y" : "N");
		if (def != null) {
			m.put("consigneeId", def.get("consigneeId"));
			m.put("name", def.get("consigneeName"));
			m.put("mobile", def.get("consigneeMobile"));
			m.put("provinceName", def.get("provinceName"));
			m.put("cityName", def.get("cityName"));
			m.put("address", "" + def.get("provinceName") + def.get("cityName") + def.get("consigneeAddress"));
		}
		return m;
	}

	/** Buys: checks the trade password, address and stock, invests the plan's amount from the balance, opens the order. */
	Map<String, Object> confirmBuy(Request r) {
		State.User u = r.user();
		if (u.payPassword == null) {
			throw new Fail("40002", "请先设置交易密码");
		}
		if (!u.payPassword.equals(r.get("passwordCash"))) {
			throw new Fail("40001", "交易密码错误");
		}
		Map<String, Object> a = address(r, u);
		String[] s = spec(r.need("categoryId"));
		String[] g = goods(s[0]);
		String[] p = plan(r.need("lcOrderId"));
		int n = quantity(r);
		Tables t = r.state.mall;
		if (t.stockOf(s[2]) < n) {
			throw new Fail("50004", "库存不足");
		}
		String spOrderId = "SP" + r.state.nextId(), lcOrderNo = "LC" + r.state.nextId();
		BigDecimal total = new BigDecimal(p[2]).multiply(new BigDecimal(n));
		r.state.move(u, total.negate(), "MALL_INVEST", lcOrderNo, "商城理财" + p[1] + "天");
		t.stock.put(s[2], t.stockOf(s[2]) - n);
		Map<String, Object> o = new LinkedHashMap<>();
		o.put("userId", u.userId);
		o.put("spOrderId", spOrderId);
		o.put("lcOrderNo", lcOrderNo);
		o.put("state", NOT_SHIPPED);
		o.put("delayTag", "0");
		o.put("tradeDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		o.put("categoryId", s[2]);
		o.put("parentCategoryId", s[0]);
		o.put("categoryName", s[3]);
		o.put("buyPrice", g[3]);
		o.put("buyQuantity", String.valueOf(n));
		o.put("picLink", pic(r, g[0]));
		o.put("term", p[1]);
		o.put("annualRate", p[3]);
		o.put("investAmount", State.money(total));
		o.put("expectIncomeAmount", State.money(planValue(p).multiply(new BigDecimal(n))));
		o.put("consigneeName", a.get("consigneeName"));
		o.put("consigneeMobile", a.get("consigneeMobile"));
		o.put("consigneeAddress", "" + a.get("provinceName") + a.get("cityName") + a.get("consigneeAddress"));
		o.put("expressCode", "");
		o.put("logisticsNo", "");
		o.put("tracks", new ArrayList<Map<String, Object>>());
		t.orders.add(0, o);
		return null;
	}

	static final String[] LIST_FIELDS = {"spOrderId", "buyPrice", "picLink", "state", "buyQuantity", "categoryName", "tradeDate"};

	/** The user's orders, newest first, page "current" of pageSize. */
	Map<String, Object> getOrderList(Request r) {
		State.User u = r.user();
		int size = Math.max(1, r.number("pageSize", 10)), from = (Math.max(1, r.number("current", 1)) - 1) * size;
		List<Map<String, Object>> mine = new ArrayList<>();
		for (Map<String, Object> o : r.state.mall.orders) {
			if (o.get("userId").equals(u.userId)) {
				mine.add(o);
			}
		}
		List<Map<String, Object>> list = new ArrayList<>();
		for (int i = from; i < Math.min(mine.size(), from + size); i++) {
			Map<String, Object> m = new LinkedHashMap<>();
			for (String f : LIST_FIELDS) {
				m.put(f, mine.get(i).get(f));
			}
			m.put("RN", String.valueOf(i + 1));
			list.add(m);
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("list", list);
		m.put("listSize", String.valueOf(list.size()));
		m.put("totalNum", mine.size());
		return m;
	}

	static Map<String, Object> order(Request r) {
		State.User u = r.user();
		String id = r.need("spOrderId");
		for (Map<String, Object> o : r.state.mall.orders) {
			if (o.get("spOrderId").equals(id) && o.get("userId").equals(u.userId)) {
				return o;
			}
		}
		throw new Fail("50005", "订单不存在");
	}

	Map<String, Object> getOrderDetail(Request r) {
		Map<String, Object> o = order(r);
		Map<String, Object> m = new LinkedHashMap<>(o);
		m.remove("tracks");
		m.remove("userId");
		String[] g = goods((String) o.get("parentCategoryId"));
		Map<String, Object> info = new LinkedHashMap<>();
		info.put("id", g[0]);
		info.put("categoryId", g[1]);
		info.put("categoryName", g[2]);
		info.put("goodsPrice", g[3]);
		info.put("marketPrice", g[4]);
		info.put("picMiniLink", pic(r, g[0]));
		info.put("picDetailLink", pic(r, g[0] + "_detail"));
		m.put("goodsInfoMap", info);
		return m;
	}

	/** The back office ships an order: it gets an express number and its first tracking line. */
	public static void ship(State state, String spOrderId) {
		for (Map<String, Object> o : state.mall.orders) {
			if (o.get("spOrderId").equals(spOrderId) && NOT_SHIPPED.equals(o.get("state"))) {
				o.put("state", SHIPPED);
				o.put("expressCode", "shunfeng");
				o.put("logisticsNo", "SF" + state.nextId());
				track(o, "商家已发货，快件已揽收");
				return;
			}
		}
		throw new IllegalArgumentException("no unshipped order " + spOrderId);
	}

	@SuppressWarnings("unchecked")
	static void track(Map<String, Object> o, String text) {
		Map<String, Object> t = new LinkedHashMap<>();
		t.put("context", text);
		t.put("ftime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		((List<Map<String, Object>>) o.get("tracks")).add(0, t);
	}

	Map<String, Object> confirmReceipt(Request r) {
		Map<String, Object> o = order(r);
		if (!SHIPPED.equals(o.get("state"))) {
			throw new Fail("50006", "订单当前状态不能确认收货");
		}
		o.put("state", RECEIVED);
		track(o, "已签收");
		return null;
	}

	/** Extends the receipt deadline of a shipped order, once. */
	Map<String, Object> delayReceipt(Request r) {
		Map<String, Object> o = order(r);
		if (!SHIPPED.equals(o.get("state")) || !"0".equals(o.get("delayTag"))) {
			throw new Fail("50007", "该订单不能延长收货");
		}
		o.put("delayTag", "1");
		return null;
	}

	/** The tracking lines of the shipment with this company and number, newest first. */
	Map<String, Object> getLogistics(Request r) {
		for (Map<String, Object> o : r.state.mall.orders) {
			if (r.need("num").equals(o.get("logisticsNo")) && r.get("com").equals(o.get("expressCode"))) {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("data", o.get("tracks"));
				return m;
			}
		}
		throw new Fail("50008", "暂无物流信息");
	}

	/** Books a personal product for the user: a name (productKey) and a mobile (productValue). */
	Map<String, Object> bookPersonalProduct(Request r) {
		State.User u = r.user();
		String name = r.get("productKey").trim(), mobile = r.get("productValue").trim();
		if (name.isEmpty() || mobile.isEmpty()) {
			throw new Fail("50009", "请填写联系人和手机号");
		}
		Map<String, Object> b = new LinkedHashMap<>();
		b.put("userId", u.userId);
		b.put("productKey", name);
		b.put("productValue", mobile);
		b.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		r.state.mall.bookings.add(b);
		return null;
	}

	// ---- addresses

	/** The user's address named by consigneeId. */
	static Map<String, Object> address(Request r, State.User u) {
		String id = r.need("consigneeId");
		for (Map<String, Object> a : r.state.mall.addresses) {
			if (a.get("consigneeId").equals(id) && a.get("userId").equals(u.userId)) {
				return a;
			}
		}
		throw new Fail("50010", "收货地址不存在");
	}

	Map<String, Object> getAddressList(Request r) {
		State.User u = r.user();
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> a : r.state.mall.addresses) {
			if (a.get("userId").equals(u.userId)) {
				list.add(a);
			}
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("list", list);
		return m;
	}

	/** Adds (a == null) or edits an address; a default one takes the default from the user's others. */
	Map<String, Object> saveAddress(Request r, Map<String, Object> a) {
		State.User u = r.user();
		String name = r.get("consigneeName").trim(), mobile = r.get("consigneeMobile").trim(), street = r.get("consigneeAddress").trim();
		if (name.isEmpty()) {
			throw new Fail("50011", "请填写收货人姓名");
		}
		if (mobile.isEmpty()) {
			throw new Fail("50012", "请填写收货人手机号");
		}
		if (street.isEmpty()) {
			throw new Fail("50013", "请填写详细地址");
		}
		String[] province = null;
		for (String[] p : MoneyGroup.PROVINCES) {
			if (p[0].equals(r.get("provinceId"))) {
				province = p;
			}
		}
		String cityName = null;
		for (int i = 2; province != null && i < province.length; i += 2) {
			if (province[i].equals(r.get("cityId"))) {
				cityName = province[i + 1];
			}
		}
		if (cityName == null) {
			throw new Fail("50014", "请选择所在地区");
		}
		if (a == null) {
			a = new LinkedHashMap<>();
			a.put("consigneeId", "A" + r.state.nextId());
			a.put("userId", u.userId);
			r.state.mall.addresses.add(a);
		}
		a.put("consigneeName", name);
		a.put("consigneeMobile", mobile);
		a.put("provinceId", province[0]);
		a.put("provinceName", province[1]);
		a.put("cityId", r.get("cityId"));
		a.put("cityName", cityName);
		a.put("consigneeAddress", street);
		a.put("isDefault", 0);
		if ("1".equals(r.get("isDefault"))) {
			makeDefault(r.state, a);
		}
		return null;
	}

	static void makeDefault(State state, Map<String, Object> a) {
		for (Map<String, Object> other : state.mall.addresses) {
			if (other.get("userId").equals(a.get("userId"))) {
				other.put("isDefault", other == a ? 1 : 0);
			}
		}
	}

	Map<String, Object> deleteAddress(Request r) {
		r.state.mall.addresses.remove(address(r, r.user()));
		return null;
	}

	Map<String, Object> setDefaultAddress(Request r) {
		makeDefault(r.state, address(r, r.user()));
		return null;
	}
}
