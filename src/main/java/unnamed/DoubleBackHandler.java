/*
 * Resets a DoubleBackEvent's press count to zero when message 1 arrives. Every message, including
 * message 1, is then passed on to the default Handler handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.utils.DoubleBackEvent;

public class DoubleBackHandler extends Handler {
	final DoubleBackEvent event;
	public DoubleBackHandler(DoubleBackEvent event){
		super();
		this.event = event;
	}
	
    @Override  
    public void handleMessage(Message msg) {  
        switch (msg.what) {  
            case 1:  
            	DoubleBackEvent.setPressCount(event, 0);
                break;  
        } 
        super.handleMessage(msg);
    }  
}
