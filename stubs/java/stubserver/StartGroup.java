// Replacement-server endpoints (stand-in for the backend) of the main tabs: the home banners, plan list
// and shortcuts, the investment kinds, the mall banners and goods pages, the unread-message count and
// the login-password check of the gesture lock. Plans, shortcuts, banners and goods are seed data here;
// their pictures (and the launch ad's) are plain one-colour placeholders.
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Request;

public class StartGroup implements ReplacementServer.Group {

	/** Banners: platform ("1" = app, "2" = web), place, sort, name, picture, page. */
	static final String[][] BANNERS = {
			{"1", "home", "2", "邀请好友", "/static/banner_invite.png", "/static/invite.html"},
			{"1", "home", "1", "新手专享", "/static/banner_newcomer.png", "/static/newcomer.html"},
			{"2", "home", "1", "网站活动", "/static/banner_web.png", "/static/web.html"},
			{"1", "homeMall", "1", "积分商城", "/static/banner_mall.png", "/static/mall.html"},
			{"1", "mall", "1", "新品上架", "/static/banner_goods.png", "/static/goods.html"},
	};

	/** Plans: planId, loanId, kind (109 current, 108 regular, 107 U-plan), name, annual rate, months, total, left, min, recommended. */
	static final String[][] PLANS = {
			{"P1", "L1", "109", "活期宝", "4.50", "0", "1000000", "620000", "1", "Y"},
			{"P2", "L2", "108", "定期3月", "6.80", "3", "500000", "120000", "100", "Y"},
			{"P3", "L3", "108", "定期12月", "8.20", "12", "800000", "0", "100", "N"},
			{"P4", "L4", "107", "享计划", "7.60", "6", "300000", "90000", "1000", "N"},
	};

	/** The investment kinds: sloanId, name, feature, introduction. */
	static final String[][] KINDS = {
			{"109", "活期", "随存随取", "灵活理财，当日计息"},
			{"108", "定期", "收益稳定", "期限固定，到期还本付息"},
			{"107", "享计划", "自动投标", "分散投资，到期自动退出"},
	};

	/** Shortcuts: id, GoIntent tag ("goTask" = the daily tasks), name, page, shown by default (7, before "more"). */
	static final String[][] SHORTCUTS = {
			{"1", "7", "活期理财", "", "Y"},
			{"2", "9", "定期理财", "", "Y"},
			{"3", "25", "享计划", "", "Y"},
			{"4", "1", "充值", "", "Y"},
			{"5", "5", "提现", "", "Y"},
			{"6", "goTask", "每日任务", "", "Y"},
			{"7", "4", "邀请好友", "", "Y"},
			{"8", "2", "加息券", "", "N"},
			{"9", "13", "资金流水", "", "N"},
			{"10", "999", "安全保障", "/static/security.html", "N"},
			{"11", "6", "K码激活", "", "N"},
	};

	/** The home tab's 8th shortcut: opens the shortcut editor (GoIntent 9999). */
	static final String[] MORE = {"12", "9999", "更多", "", "N"};

	/** Goods: id, category id, name, price (points), market price, recommended. */
	static final String[][] GOODS = {
			{"G1", "C1", "保温杯", "1200", "99.00", "Y"},
			{"G2", "C2", "蓝牙耳机", "8800", "399.00", "Y"},
			{"G3", "C3", "充电宝", "3600", "129.00", "N"},
			{"G4", "C4", "购物卡50元", "5000", "50.00", "N"},
			{"G5", "C5", "雨伞", "900", "49.00", "N"},
	};

	@Override
	public void register(ReplacementServer s) {
		s.on("activity/getBannerList", r -> banners(r, "home"));
		s.on("activity/getBannerListSEC", r -> banners(r, "homeMall"));
		s.on("shopservice/goods/getShopBannerList", r -> banners(r, "mall"));
		s.on("product/getProductLoanList", this::getHomePlanList);
		s.on("wxuser/getAllIcoFuncList", this::getFastItems);
		s.on("wxenjoy/getInvestList", this::getInvestList);
		s.on("shopservice/goods/getGoodsList", this::getGoodsList);
		s.on("user/checkLoginPWD", this::verifyPassword);

		Map<String, byte[]> files = s.getState().files;
		files.put(Seed.AD[2], picture(0xff9800));
		files.put("/static/banner_invest.png", picture(0x1e88e5));
		for (String[] b : BANNERS) {
			files.put(b[4], picture(0x1e88e5));
		}
		for (String[] f : SHORTCUTS) {
			files.put("/static/shortcut_" + f[0] + ".png", picture(0x757575));
		}
		for (String[] k : KINDS) {
			files.put("/static/kind_" + k[0] + ".png", picture(0x8e24aa));
		}
		for (String[] g : GOODS) {
			files.put("/static/goods_" + g[0] + ".png", picture(0x43a047));
			files.put("/static/goods_" + g[0] + "_detail.png", picture(0x43a047));
		}
	}

	/** A placeholder picture: one solid colour (orange the ad, blue banners, grey icons, purple kinds, green goods). */
	static byte[] picture(int rgb) {
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 16; y++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	/** The place's banners for the platform asked (the app by default), in sort order. */
	Map<String, Object> banners(Request r, String place) {
		String platform = r.get("platform").isEmpty() ? "1" : r.get("platform");
		List<String[]> rows = new ArrayList<>();
		for (String[] b : BANNERS) {
			if (b[0].equals(platform) && b[1].equals(place)) {
				rows.add(b);
			}
		}
		rows.sort((a, b) -> Integer.compare(Integer.parseInt(a[2]), Integer.parseInt(b[2])));
		List<Map<String, Object>> list = new ArrayList<>();
		for (String[] b : rows) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("sortNumber", b[2]);
			m.put("bannerName", b[3]);
			m.put("ftpPath", r.base + b[4]);
			m.put("requestURL", r.base + b[5]);
			list.add(m);
		}
		return list(list);
	}

	/** Plans still on sale, the recommended ones first, with how much of each is sold. */
	Map<String, Object> getHomePlanList(Request r) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (String recommended : new String[] {"Y", "N"}) {
			for (String[] p : PLANS) {
				BigDecimal total = new BigDecimal(p[6]), left = new BigDecimal(p[7]);
				if (!p[9].equals(recommended) || left.signum() <= 0) {
					continue;
				}
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("planId", p[0]);
				m.put("loanId", p[1]);
				m.put("borrowType", p[2]);
				m.put("productName", p[3]);
				m.put("showName", p[3]);
				m.put("annualRate", p[4]);
				m.put("remanPeriods", p[5]);
				m.put("contactAmount", State.money(total));
				m.put("remanAmount", State.money(left));
				m.put("investMinAmount", p[8]);
				m.put("isRecommend", p[9]);
				m.put("openSelling", "Y");
				m.put("finishedRatio", total.subtract(left).multiply(new BigDecimal(100)).divide(total, 0, RoundingMode.DOWN).toPlainString());
				list.add(m);
			}
		}
		return list(list);
	}

	/**
	 * All shortcuts: the user's own in the order chosen (else the default ones), then the others,
	 * with "more" (the shortcut editor) always 8th. The home tab shows the first 8; the editor takes
	 * the first 7 as chosen, whatever count was saved, and offers the ones after "more".
	 */
	Map<String, Object> getFastItems(Request r) {
		String userId = r.get("userId");
		List<String> chosen = userId.isEmpty() ? null : r.state.fastItems.get(userId);
		List<String[]> rows = new ArrayList<>();
		for (String[] f : SHORTCUTS) {
			if (chosen == null ? f[4].equals("Y") : chosen.contains(f[0])) {
				rows.add(f);
			}
		}
		if (chosen != null) {
			rows.sort((a, b) -> Integer.compare(chosen.indexOf(a[0]), chosen.indexOf(b[0])));
		}
		for (String[] f : SHORTCUTS) {
			if (!rows.contains(f)) {
				rows.add(f);
			}
		}
		rows.add(Math.min(7, rows.size()), MORE);
		List<Map<String, Object>> list = new ArrayList<>();
		for (String[] f : rows) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("id", f[0]);
			m.put("ico_func_id", f[1]);
			m.put("ico_func_name", f[2]);
			m.put("webview_url", f[3].isEmpty() ? "" : r.base + f[3]);
			m.put("image_url_def", r.base + "/static/shortcut_" + f[0] + ".png");
			m.put("image_url_choose", r.base + "/static/shortcut_" + f[0] + ".png");
			m.put("enable", "Y");
			m.put("user_id", userId);
			m.put("sort_id", String.valueOf(list.size() + 1));
			list.add(m);
		}
		return list(list);
	}

	/** Each investment kind with the best rate among its plans on sale. */
	Map<String, Object> getInvestList(Request r) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (String[] k : KINDS) {
			BigDecimal best = null;
			for (String[] p : PLANS) {
				if (p[2].equals(k[0]) && new BigDecimal(p[7]).signum() > 0
						&& (best == null || new BigDecimal(p[4]).compareTo(best) > 0)) {
					best = new BigDecimal(p[4]);
				}
			}
			if (best == null) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("id", k[0]);
			m.put("sloanId", k[0]);
			m.put("productName", k[1]);
			m.put("feature", k[2]);
			m.put("introduction", k[3]);
			m.put("returnRate", best.toPlainString());
			m.put("returnRateName", "预期年化收益率");
			m.put("icon", r.base + "/static/kind_" + k[0] + ".png");
			m.put("isValid", "Y");
			list.add(m);
		}
		Map<String, Object> m = list(list);
		m.put("investBanner", r.base + "/static/banner_invest.png");
		return m;
	}

	/** Page "current" of the goods, pageSize a page; the recommended goods come with every page. */
	Map<String, Object> getGoodsList(Request r) {
		int current = Math.max(1, r.number("current", 1));
		int size = Math.max(1, r.number("pageSize", 10));
		List<Map<String, Object>> goods = new ArrayList<>(), recommended = new ArrayList<>();
		for (int i = 0; i < GOODS.length; i++) {
			String[] g = GOODS[i];
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("id", g[0]);
			m.put("categoryId", g[1]);
			m.put("categoryName", g[2]);
			m.put("goodsPrice", g[3]);
			m.put("marketPrice", g[4]);
			m.put("picMiniLink", r.base + "/static/goods_" + g[0] + ".png");
			m.put("picDetailLink", r.base + "/static/goods_" + g[0] + "_detail.png");
			if (g[5].equals("Y")) {
				recommended.add(m);
			}
			if (i >= (current - 1) * size && i < current * size) {
				goods.add(m);
			}
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("goodList", goods);
		m.put("recommendList", recommended);
		m.put("upOrdown", "1");
		m.put("picLink", "");
		return m;
	}

	/** The login password of the logged-in user (the gesture lock asks for it). */
	Map<String, Object> verifyPassword(Request r) {
		State.User u = r.user();
		if (!r.need("password").equals(u.password)) {
			throw new Fail("20006", "登录密码错误");
		}
		return null;
	}

	private static Map<String, Object> list(List<Map<String, Object>> list) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("list", list);
		m.put("totalNum", list.size());
		m.put("listSize", list.size());
		return m;
	}
}
