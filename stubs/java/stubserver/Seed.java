// Seed data of the replacement server (stand-in for the backend's catalogs): plain values that the
// start chain and the account endpoints hand out. Paths starting with "/" are on the server itself.
package stubserver;

public class Seed {
	/** The newest app version, and the oldest one that may still run (below it the update is forced). */
	public static final String LATEST_VERSION = "2.0";
	public static final String MIN_VERSION = "1.0";
	public static final String DOWNLOAD_URL = "/download/licai.apk";
	public static final String UPDATE_DESC = "1.修复已知问题\n2.优化使用体验";

	/** The launch ad: title, page, picture. */
	public static final String[] AD = {"新手专享", "/static/newcomer.html", "/static/ad.png"};

	/** The system notice: title, text, level. */
	public static final String[] NOTICE = {"系统公告", "平台将于周日凌晨2:00-4:00进行系统维护，期间暂停服务。", "1"};

	/** Banks: id, name, single limit, daily limit. */
	public static final String[][] BANKS = {
			{"01020000", "中国工商银行", "50000", "100000"},
			{"01030000", "中国农业银行", "20000", "50000"},
			{"01040000", "中国银行", "50000", "100000"},
			{"01050000", "中国建设银行", "50000", "100000"},
			{"03080000", "招商银行", "50000", "200000"},
	};

	public static String[] bank(String id) {
		for (String[] b : BANKS) {
			if (b[0].equals(id)) {
				return b;
			}
		}
		return null;
	}
}
