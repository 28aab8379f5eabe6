/*
 * Steps a CircleSeekBar toward its target angle by 3.6 degrees and one percent per run. It redraws
 * and reposts itself after one millisecond until the angle reaches the target.
 */
package unnamed;

import com.tormenex.licai.views.CircleSeekBar;

public class CircleSeekBarAnimator implements Runnable {
	final CircleSeekBar bar;
	public CircleSeekBarAnimator(CircleSeekBar bar){
		this.bar = bar;
	}
	public void run() {
		if (CircleSeekBar.getCurrentAngle(bar) >= CircleSeekBar.getTargetAngle(bar)) {
			bar.removeCallbacks(CircleSeekBar.getAnimRunnable(bar));
		} else {
			CircleSeekBar.addAngle(bar, 3.6);
			CircleSeekBar.addPercent(bar,1);
			bar.postInvalidate();
			bar.postDelayed(CircleSeekBar.getAnimRunnable(bar), 1);
		}
	}
}
