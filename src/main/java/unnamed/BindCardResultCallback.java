/*
 * Response handler, extending e.w, that first runs the superclass handling for a JSON reply. It
 * then records idNo on the proxy's bank card, sets RESULT_OK on proxy.a and calls proxy.e().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenbevio.secure.model.BankCard;

import org.json.JSONObject;

public class BindCardResultCallback extends com.zenbevio.secure.e.w {

    final com.zenbevio.secure.activityproxy.y proxy;
    final String idNo;

    public BindCardResultCallback(com.zenbevio.secure.activityproxy.y proxy, Context c, com.zenbevio.secure.model.e callback, String n, String idNo) {
        super(c, callback, n);
        this.proxy = proxy;
        this.idNo = idNo;
    }

    @Override
    public void a(JSONObject jsonObject) {
        super.a(jsonObject);

        // Each link in this chain can be null, so idNo is written onto the card only when the
        // source, its data and the card are all present.
        if (com.zenbevio.secure.activityproxy.y.c(proxy) != null) {
            com.zenbevio.secure.model.d pData = com.zenbevio.secure.activityproxy.y.c(proxy).b();
            if (pData != null) {
                BankCard card = pData.e;
                if (card != null) {
                    card.k = idNo;
                }
            }
        }

        // Only a C value of "1" or "6" attaches idNo as the intent_id_no extra; any other value
        // returns RESULT_OK with no data.
        if (com.zenbevio.secure.activityproxy.y.d(proxy).C.equals("1") || com.zenbevio.secure.activityproxy.y.d(proxy).C.equals("6")) {
            Intent i = new Intent();
            i.putExtra("intent_id_no", idNo);
            proxy.a.setResult(Activity.RESULT_OK, i);
        } else {
            proxy.a.setResult(Activity.RESULT_OK);
        }
        proxy.e();

    }
}
