/*
 * Animates an AnimationCircleView one step per run. Each step adds angle and percent, recomputes
 * the level from the new angle, redraws, and reposts itself after one millisecond until the
 * current angle reaches the target.
 */
package unnamed;

import com.tormenex.licai.views.AnimationCircleView;

public class CircleAnimationRunnable implements Runnable {
	final AnimationCircleView view;
	public CircleAnimationRunnable(AnimationCircleView view){
		this.view = view;
	}
	public void run() {
		if (AnimationCircleView.getCurrentAngle(view) >= AnimationCircleView.getTargetAngle(view)) {
			view.removeCallbacks(AnimationCircleView.getAnimRunnable(view));
        } else {  
    		// 3.6 degrees per percent means 100 steps sweep the full 360 degrees.
    		AnimationCircleView.addAngle(view, 3.6);  
    		AnimationCircleView.addPercent(view,1);  
        	AnimationCircleView.setLevel(view,AnimationCircleView.calculateLevel(view, AnimationCircleView.getCurrentAngle(view)));  
        	view.postInvalidate();
        	view.postDelayed(AnimationCircleView.getAnimRunnable(view), 1);
        }
	}
}
