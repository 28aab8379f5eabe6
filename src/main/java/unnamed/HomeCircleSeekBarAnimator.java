/*
 * One animation frame for HomeCircleSeekBar: each run moves progress up by one point and reposts
 * itself until progress reaches the bar's target percent.
 */
package unnamed;

import com.tormenex.licai.views.HomeCircleSeekBar;

public class HomeCircleSeekBarAnimator implements Runnable {

	final HomeCircleSeekBar seekBar;

	public HomeCircleSeekBarAnimator(HomeCircleSeekBar instance) {
		this.seekBar = instance;
	}

	@Override
	public void run() {
		// Reaching or passing the target ends the loop by removing the bar's animation runnable
		// from the queue.
		if (HomeCircleSeekBar.getProgress(seekBar) >= HomeCircleSeekBar.getTargetPercent(seekBar)) {
			seekBar.removeCallbacks(HomeCircleSeekBar.getAnimationRunnable(seekBar));
		} else {
			// Each step adds 3.6 degrees of sweep, so 100 one-point steps add 360 degrees, a full
			// circle.
			HomeCircleSeekBar.addSweepAngle(seekBar, 3.6D);
			HomeCircleSeekBar.addProgress(seekBar, 1);
			seekBar.postInvalidate();
			// Reposts after 1 ms, so a run from 0 to 45 takes 45 frames.
			seekBar.postDelayed(HomeCircleSeekBar.getAnimationRunnable(seekBar), 1L);
		}
	}
}
