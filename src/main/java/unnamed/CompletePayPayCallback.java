/*
 * Payment callback used from the pay-info completion dialog. A plain failure dismisses the dialog
 * and hands the result to the inherited f, a failure with a code opens the PayFailure activity
 * from the inherited context g, and b() dismisses the dialog and calls onComplete on f(dialog).
 * The no-argument a(), a(String) and b(JSONObject) hooks do nothing here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;

import org.json.JSONObject;

public class CompletePayPayCallback extends com.zenbevio.secure.e.g {
    final CompletePayInfoDialog dialog;

    public CompletePayPayCallback(CompletePayInfoDialog dialog, Context context, com.zenbevio.secure.model.e payRequest, BankCard bankCard, String bindId) {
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
        dialog.dismiss();
        f.a(resultFailure);
    }

    @Override
    public void b(JSONObject jsonObject) {
    }

    @Override
    public void a(PayResult resultFailure, final String ret_code, final String ret_msg) {
        // The failure screen gets the PayResult as a parcelable plus ret_code; its message extra
        // is read from resultFailure.c().
        Intent intentFailure = new Intent(g, BaseActivity.class);
        Bundle bundleFailure = new Bundle();
        bundleFailure.putParcelable("PAY_RESULT_FAILURE", resultFailure);
        intentFailure.putExtra("PAY_RESULT_RETCODE", ret_code);
        intentFailure.putExtra("PAY_RESULT_RETMSG", resultFailure.c());
        intentFailure.putExtra("activity_proxy", "PayFailure");
        // putExtras merges the bundle's entries into the intent alongside the string extras
        // already set.
        intentFailure.putExtras(bundleFailure);
        g.startActivity(intentFailure);
    }

    @Override
    public void b() {
        dialog.dismiss();
        CompletePayInfoDialog.f(dialog).onComplete();
    }
}
