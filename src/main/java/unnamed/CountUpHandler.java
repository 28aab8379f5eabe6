/*
 * Drives a TextViewCountUp on message 1. While the current value is below the target, it shows the
 * current value and then increments it. Once the target is reached, it cancels the timer and shows
 * the target.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.utils.TextViewCountUp;

@SuppressLint("HandlerLeak")
public class CountUpHandler extends Handler {
	final TextViewCountUp counter;
	public CountUpHandler(TextViewCountUp counter){
		super();
		this.counter = counter;
	}
    @Override  
    public void handleMessage(Message msg) {  
        switch (msg.what) {  
        case 1:  
            if (TextViewCountUp.getCurrent(counter) < TextViewCountUp.getTarget(counter)) {  
            	// The value is shown before it is incremented, so the first tick displays the
            	// starting value.
            	TextViewCountUp.getTextView(counter).setText(String.valueOf(TextViewCountUp.getCurrent(counter)));  
            	TextViewCountUp.incrementCurrent(counter);  
            } else {  
            	TextViewCountUp.getTimer(counter).cancel();  
                TextViewCountUp.getTextView(counter).setText(String.valueOf(TextViewCountUp.getTarget(counter)));  
            }  
            break;  
        }  
    }  
}
