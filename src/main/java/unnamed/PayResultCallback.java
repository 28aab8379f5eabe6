/*
 * Response handler, extending e.x, that first runs the superclass handling for a JSON reply. It
 * then sets RESULT_OK without extras on proxy.a and calls proxy.e(), in that order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class PayResultCallback extends com.zenbevio.secure.e.x {

    final com.zenbevio.secure.activityproxy.ab proxy;

    public PayResultCallback(com.zenbevio.secure.activityproxy.ab proxy, Context c, com.zenbevio.secure.model.e callback, String n) {
        super(c, callback, n);
        this.proxy = proxy;
    }

    @Override
    public void a(JSONObject jsonObject) {
        super.a(jsonObject);
        proxy.a.setResult(Activity.RESULT_OK);
        proxy.e();
    }

}
