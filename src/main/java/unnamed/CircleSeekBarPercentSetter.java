/*
 * Runnable that applies a fixed percent to a HomeCircleSeekBar when it runs, so the update can be
 * posted to run later.
 */
package unnamed;

import com.tormenex.licai.views.HomeCircleSeekBar;

public class CircleSeekBarPercentSetter implements Runnable {

	final HomeCircleSeekBar seekBar;
	final int percent;

	public CircleSeekBarPercentSetter(HomeCircleSeekBar instance, int percent) {
		this.seekBar = instance;
		this.percent = percent;
	}

	@Override
	public void run() {
		// The percent was captured when the object was built, so a later run applies that value
		// and not a newer one.
		this.seekBar.setPercent(percent);
	}
}
