/*
 * On click, passes BaseActivity.a(activity) to h.b. When a callback was given, it then reports a
 * PayResult with ret_code 1006 and a message saying the user cancelled the payment midway.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.d.h;
import com.zenbevio.secure.model.PayResult;

public class CancelPayClickListener implements View.OnClickListener {

    final BaseActivity activity;
    final com.zenbevio.secure.model.e callback;

    public CancelPayClickListener(BaseActivity activity, com.zenbevio.secure.model.e callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        h.b(BaseActivity.a(activity));
        // A null callback is allowed; the click then performs only the h.b step.
        if (callback != null) {
            callback.a(new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
        }
    }

}
