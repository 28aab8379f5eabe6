// Replacement-server endpoints (stand-in for the backend) of the shortcut editor, K codes and QR scan,
// the sales records, the web pages' share ticket, feedback and the update package; and of the IP
// look-up service the K-code screen asks (ip.taobao.com, which RequestUtils points here too).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Request;

public class WebGroup implements ReplacementServer.Group {

	/** K codes on sale: code, the device model it comes with. */
	static final String[][] KCODES = {
			{"KC20160001", "LB-R1"},
			{"KC20160002", "LB-R1"},
			{"KC20160003", "LB-R2 Pro"},
	};

	@Override
	public void register(ReplacementServer s) {
		s.on("wxuser/addUserIcoFuncList", this::commitFastItems);
		s.on("wxuser/captchaByKcode", this::sendKCodeSms);
		s.on("wxuser/checkMoblieAll", this::checkKCodeSms);
		s.on("ldActivity/activitiyKCodeUse", this::useKCode);
		s.onPlain("service/getIpInfo.php", this::getIp);
		s.on("ldActivity/querySaleManRecord", this::getSellRecordList);
		s.on("ldActivity/querySaleManRecordByDate", this::getRecordDetail);
		s.on("rateRises/addRateRisesCoupons", this::shareTicket);
		s.on("options/insertView", this::submitFeedback);
		for (String[] k : KCODES) {
			State.KCode c = new State.KCode();
			c.code = k[0];
			c.productModel = k[1];
			s.getState().kCodes.put(c.code, c);
		}
		s.getState().files.put(Seed.DOWNLOAD_URL, updatePackage());
	}

	/** The update package getUpdate points at: 64 KB, so its download reports progress. */
	static byte[] updatePackage() {
		byte[] apk = new byte[64 * 1024];
		byte[] head = ("PK licai " + Seed.LATEST_VERSION).getBytes(StandardCharsets.UTF_8);
		System.arraycopy(head, 0, apk, 0, head.length);
		return apk;
	}

	/** The user's shortcuts, in the order given; each must be one of the shortcuts. */
	Map<String, Object> commitFastItems(Request r) {
		State.User u = r.user();
		List<String> ids = new ArrayList<>(Arrays.asList(r.need("icoFuncIds").split(",")));
		for (String id : ids) {
			boolean known = false;
			for (String[] f : StartGroup.SHORTCUTS) {
				known |= f[0].equals(id);
			}
			if (!known) {
				throw new Fail("10001", "常用功能不存在：" + id);
			}
		}
		r.state.fastItems.put(u.userId, ids);
		return null;
	}

	Map<String, Object> sendKCodeSms(Request r) {
		r.user();
		String mobile = r.need("phoneNum");
		if (!mobile.matches("1\\d{10}")) {
			throw new Fail("10001", "手机号格式不正确");
		}
		r.state.sendSms(mobile);
		return null;
	}

	/** A right SMS code lets the user's next K code through. */
	Map<String, Object> checkKCodeSms(Request r) {
		State.User u = r.user();
		String mobile = r.need("phoneNum");
		r.state.checkSms(mobile, r.need("checkCode"));
		r.state.smsCodes.remove(mobile);
		r.state.kCodeVerified.put(u.userId, mobile);
		return null;
	}

	/**
	 * KCodeUseTask fills KCodeParam(smsCode, mobile, name, ...) with the stored mobile, the K code and
	 * the IP. A code is used once, by a user whose mobile passed the SMS check (else level 3: the app
	 * opens its verify dialog).
	 */
	Map<String, Object> useKCode(Request r) {
		State.User u = r.user();
		State.KCode c = r.state.kCodes.get(r.get("mobile").toUpperCase());
		if (c == null) {
			return levelError("1", "K码不存在，请核对后重新输入");
		}
		if (c.usedBy != null) {
			return levelError("1", "该K码已被使用");
		}
		String verified = r.state.kCodeVerified.remove(u.userId);
		if (verified == null) {
			return levelError("3", "请先验证手机号");
		}
		c.usedBy = u.userId;
		c.mobile = verified;
		c.inviteCode = r.get("inviteCode");
		c.ip = r.get("name");
		c.location = r.get("lat") + "," + r.get("lng");
		c.usedAt = now();
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("resmsg_cn", "K码激活成功，设备" + c.productModel + "已绑定");
		return m;
	}

	private static Map<String, Object> levelError(String level, String message) {
		Map<String, Object> error = new LinkedHashMap<>();
		error.put("message_level", level);
		error.put("message_content", message);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("rescode", "40001");
		m.put("resmsg", "error");
		m.put("resmsg_cn", message);
		m.put("errorMessage", error);
		return m;
	}

	/** The address the asker connects from, as the IP service reports it. */
	Map<String, Object> getIp(Request r) {
		Map<String, Object> data = new LinkedHashMap<>();
		data.put("ip", r.client);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("code", 0);
		m.put("data", data);
		return m;
	}

	/** The user's sales by month (newest first), each with the count per device model; paged by month. */
	Map<String, Object> getSellRecordList(Request r) {
		State.User u = r.user();
		TreeMap<String, List<State.Sale>> months = new TreeMap<>((a, b) -> b.compareTo(a));
		for (State.Sale sale : r.state.sales) {
			if (sale.sellerMobile.equals(u.mobile)) {
				months.computeIfAbsent(sale.time.substring(0, 7), k -> new ArrayList<>()).add(sale);
			}
		}
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map.Entry<String, List<State.Sale>> e : months.entrySet()) {
			Map<String, Integer> models = new LinkedHashMap<>();
			int total = 0;
			for (State.Sale sale : e.getValue()) {
				models.merge(sale.productModel, sale.count, Integer::sum);
				total += sale.count;
			}
			List<Map<String, Object>> items = new ArrayList<>();
			for (Map.Entry<String, Integer> mo : models.entrySet()) {
				Map<String, Object> item = new LinkedHashMap<>();
				item.put("productModel", mo.getKey());
				item.put("saleCount", String.valueOf(mo.getValue()));
				items.add(item);
			}
			Map<String, Object> month = new LinkedHashMap<>();
			month.put("saledate", e.getKey());
			month.put("month", e.getKey().substring(0, 4) + "年" + e.getKey().substring(5) + "月");
			month.put("total", String.valueOf(total));
			month.put("salesmanList", items);
			list.add(month);
		}
		return r.page("list", list);
	}

	/** The user's sales of one month ("yyyy-MM"), newest first. */
	Map<String, Object> getRecordDetail(Request r) {
		State.User u = r.user();
		String month = r.need("sellDate");
		List<State.Sale> sales = new ArrayList<>();
		for (State.Sale sale : r.state.sales) {
			if (sale.sellerMobile.equals(u.mobile) && sale.time.startsWith(month)) {
				sales.add(sale);
			}
		}
		sales.sort((a, b) -> b.time.compareTo(a.time));
		List<Map<String, Object>> list = new ArrayList<>();
		for (State.Sale sale : sales) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("inviterAccount", sale.buyerAccount);
			m.put("productModel", sale.productModel);
			m.put("saleCount", String.valueOf(sale.count));
			m.put("saleDate", sale.time);
			list.add(m);
		}
		return r.page("list", list);
	}

	/** The rate-rise ticket for sharing the activity page (type "2"): once per user. Type "10" is the daily sign-in (PointsGroup). */
	Map<String, Object> shareTicket(Request r) {
		if (r.get("type").equals("10")) {
			return PointsGroup.sign(r);
		}
		State.User u = r.user();
		if (!r.get("type").equals("2")) {
			throw new Fail("10001", "参数错误：type");
		}
		for (State.RateTicket t : r.state.rateTickets) {
			if (t.userId.equals(u.userId) && t.source.equals("share")) {
				throw new Fail("20010", "您已领取过分享加息券");
			}
		}
		State.RateTicket t = new State.RateTicket();
		t.userId = u.userId;
		t.rate = "0.5";
		t.source = "share";
		r.state.rateTickets.add(t);
		return null;
	}

	Map<String, Object> submitFeedback(Request r) {
		State.User u = r.user();
		State.Feedback f = new State.Feedback();
		f.userId = u.userId;
		f.content = r.need("content").trim();
		if (f.content.isEmpty()) {
			throw new Fail("10001", "请填写反馈内容");
		}
		f.mobile = r.get("mobile");
		f.email = r.get("email");
		r.state.feedbacks.add(f);
		return null;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
