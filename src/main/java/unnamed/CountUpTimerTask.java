/*
 * Runs on the Timer's thread and only sends message 1 to the counter's handler, which updates the
 * text.
 */
package unnamed;

import com.tormenex.licai.utils.TextViewCountUp;

import java.util.TimerTask;

public class CountUpTimerTask extends TimerTask {
	final TextViewCountUp counter;
	public CountUpTimerTask(TextViewCountUp counter){
		super();
		this.counter = counter;
	}
	public void run() {  
		TextViewCountUp.getHandler(counter).sendEmptyMessage(1);  
    }
}
