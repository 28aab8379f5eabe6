/*
 * Payment callback for PaySelectDialog that routes each outcome to a next step. b(JSONObject)
 * shows a CompletePayInfoDialog built with the response's add_pay_para and attaches a
 * CompleteResultListener to it; b() starts the SMS countdown and shows a PaySmsDialog.
 * a(PayResult) passes the result to the inherited f, and the three-argument failure opens the
 * PayFailure activity. Both dialogs are built from the inherited g and f plus f(dialog) and
 * g(dialog).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySelectDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialog;

import org.json.JSONObject;

public class PaySelectPayCallback extends com.zenbevio.secure.e.g {
    final PaySelectDialog dialog;

    public PaySelectPayCallback(PaySelectDialog dialog, Context context, com.zenbevio.secure.model.e payRequest, BankCard bankCard, String bindId) {
        super(context, payRequest, bankCard, bindId);
        this.dialog = dialog;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(String result) {
    }

    @Override
    public void a(PayResult resultFailure) {
        f.a(resultFailure);
    }

    @Override
    public void b(JSONObject jsonObject) {
        // optString converts a non-string value to text and returns a fallback instead of throwing
        // when add_pay_para is missing.
        PaySelectDialog.a(dialog, new CompletePayInfoDialog(g, f, PaySelectDialog.f(dialog), f.b().t, PaySelectDialog.g(dialog), jsonObject.optString("add_pay_para")));
        PaySelectDialog.i(dialog).show();
        // The listener is attached only after show(); it gets this callback as owner to reach the
        // select dialog, g and f later.
        PaySelectDialog.i(dialog).setCompleteListner(new CompleteResultListener(this));
    }

    @Override
    public void a(PayResult resultFailure, final String ret_code, final String ret_msg) {
        Intent intentFailure = new Intent(g, BaseActivity.class);
        Bundle bundleFailure = new Bundle();
        bundleFailure.putParcelable("PAY_RESULT_FAILURE", resultFailure);
        intentFailure.putExtra("PAY_RESULT_RETCODE", ret_code);
        // The message extra is read from resultFailure.c(); ret_code is passed on as given.
        intentFailure.putExtra("PAY_RESULT_RETMSG", resultFailure.c());
        intentFailure.putExtra("activity_proxy", "PayFailure");
        intentFailure.putExtras(bundleFailure);
        g.startActivity(intentFailure);
    }

    @Override
    public void b() {
        // CompleteResultListener.onComplete repeats these same three steps: countdown start, SMS
        // dialog creation, show. It then also records "1".
        SendSmsTimeCount.getTimeCount(3).start();
        PaySelectDialog.a(dialog, new PaySmsDialog(g, f, PaySelectDialog.f(dialog), f.b().t, PaySelectDialog.g(dialog)));
        PaySelectDialog.h(dialog).show();
    }
}
