/*
 * Tick listener for SendSmsTimeCount that drives the view from ab.b(proxy). While ticking it is
 * disabled and shows a countdown label; when finished it is re-enabled with the text 获取.
 */
package unnamed;

import com.zenbevio.secure.c.ae;
import com.zenbevio.secure.widget.SendSmsTimeCount;

import java.util.Locale;

public class CountdownTickListener implements SendSmsTimeCount.OnTimeTick {

	final com.zenbevio.secure.activityproxy.ab proxy;

	public CountdownTickListener(com.zenbevio.secure.activityproxy.ab proxy) {
		this.proxy = proxy;
	}

	@Override
	public void onFinish() {
		com.zenbevio.secure.activityproxy.ab.b(proxy).setEnabled(true);
		com.zenbevio.secure.activityproxy.ab.b(proxy).setText("获取");
	}

	@Override
	public void onTick(long time) {
		com.zenbevio.secure.activityproxy.ab.b(proxy).setEnabled(false);
		// Remaining milliseconds become whole seconds by integer division, so 59999 ms shows as
		// 59, filled into the ae.j.g format string.
		com.zenbevio.secure.activityproxy.ab.b(proxy).setText(String.format(Locale.getDefault(),
				ae.j.g, time / 1000));
	}
}
