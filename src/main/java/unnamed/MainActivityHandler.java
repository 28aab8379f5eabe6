/*
 * Acts as a Handler bound to the main activity that shows or hides the main screen's message dot.
 * A message whose what is 1 sets the dot's visibility from arg1, and other codes change nothing.
 * Every message is then passed on to the base Handler.
 */
package unnamed;

import android.view.View;
import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.MainActivity;

public class MainActivityHandler extends Handler {
    final MainActivity activity;

    public MainActivityHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // arg1 == 1 hides the view, anything else shows it
                if (msg.arg1 == 1) {
                    MainActivity.getAQuery(this.activity).id(R.id.main_message_dot).visibility(View.GONE);
                    break;
                }
                MainActivity.getAQuery(this.activity).id(R.id.main_message_dot).visibility(View.VISIBLE);
                break;
        }
        // This runs after the switch for every what value, including 1, since both branches only
        // break.
        super.handleMessage(msg);
    }
}
