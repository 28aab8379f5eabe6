/*
 * Handler that advances the HBCountDownButton's countdown on each message whose what is 1. While
 * the count is positive, it shows the remaining count, disables the button and decrements. At
 * zero, it restores the verify label, re-enables the button, cancels and drops the timer, and
 * resets the count to 60 and the tag to null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HBCountDownButton;

public class CountDownHandler extends Handler {

	final HBCountDownButton button;

	public CountDownHandler(HBCountDownButton button) {
		this.button = button;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			if (HBCountDownButton.getCount(button) > 0) {
				HBCountDownButton.getButton(button).setText(HBCountDownButton.getButton(button).getContext()
						.getString(R.string.count_down_text, HBCountDownButton.getCount(button)));
				HBCountDownButton.getButton(button).setEnabled(false);
				HBCountDownButton.decreaseCount(button);
			}else{
				HBCountDownButton.getButton(button).setText(R.string.get_verify);
				HBCountDownButton.getButton(button).setEnabled(true);
				HBCountDownButton.getTimer(button).cancel();
				HBCountDownButton.setTimer(button, null);
				HBCountDownButton.setCount(button, 60);
				HBCountDownButton.getButton(button).setTag(null);
				
			}
			
		}
	}

}
