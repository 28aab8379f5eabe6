/*
 * Holds a progress value and applies it to an AnimationCircleView through setPercent when run.
 */
package unnamed;

import com.tormenex.licai.views.AnimationCircleView;

public class PercentRunnable implements Runnable {
	final AnimationCircleView view ;
	final int progress;
	public PercentRunnable(AnimationCircleView view ,int progress){
		this.view = view;
		this.progress = progress;
	}
	public void run() {
		view.setPercent((int) progress);  
	}
}
