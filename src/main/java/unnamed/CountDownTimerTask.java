/*
 * Each run sends message 1 to the button's handler, so the countdown update happens on the
 * handler's thread rather than the timer thread.
 */
package unnamed;

import com.tormenex.licai.views.HBCountDownButton;

import java.util.TimerTask;

public class CountDownTimerTask extends TimerTask {
	
	final HBCountDownButton button;

	public CountDownTimerTask(HBCountDownButton button){
		this.button = button;
	}
	
	@Override
	public void run() {
		HBCountDownButton.getHandler(button).sendEmptyMessage(1);
	}

}
