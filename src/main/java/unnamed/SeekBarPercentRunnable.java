/*
 * Stores a percent and applies it to a CircleSeekBar through setPercent when run.
 */
package unnamed;

import com.tormenex.licai.views.CircleSeekBar;

public class SeekBarPercentRunnable implements Runnable {
	final CircleSeekBar bar;
	final int percent;
	public SeekBarPercentRunnable(CircleSeekBar bar,int percent){
		this.bar = bar;
		this.percent = percent;
	}
	public void run() {
		bar.setPercent((int) percent);
	}
}
