/*
 * After a successful purchase, opens RegularSuccessedActivity with the title, rate, product name,
 * amount, order id and optional ticket, add-rate and term extras. It then sets RESULT_OK on the
 * purchase screen and finishes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.OrderResult;
import com.tormenex.licai.ui.RegularSuccessedActivity;
import com.tormenex.licai.ui.target.RegularEnsurePurchase;

public class PurchaseSuccessRunnable3 implements Runnable {

    final RegularEnsurePurchase purchase;
    final OrderResult result;

    public PurchaseSuccessRunnable3(RegularEnsurePurchase owner, OrderResult result) {
        purchase = owner;
        this.result = result;
    }

    public void run() {

        Intent intent = new Intent(purchase, RegularSuccessedActivity.class);
        intent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_TITILE", purchase.getString(R.string.regular_purchase_success));
        // Rate and product name come from the order detail held by the purchase screen; only the
        // order id below is taken from the server's OrderResult.
        intent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_RATE", RegularEnsurePurchase.getOrderDetail(purchase).getAnnualRate());
        intent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_PRODUCTNAME", RegularEnsurePurchase.getOrderDetail(purchase).getProductName());
        // The ticket extra is added only when the purchase screen itself was started with
        // EXTRA_ITEM_TICKET.
        if (purchase.getIntent().hasExtra("com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_ITEM_TICKET")) {
            intent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_TICKET", RegularEnsurePurchase.getInterestTicket(purchase));
        }
        // Exactly one term extra is set. Empty or "0" remaining days sends the invest period as
        // EXTRA_SUCCESSED_PEROID, while "15" sends EXTRA_SUCCESSED_REMAINDAYS with "15".
        if (TextUtils.isEmpty(RegularEnsurePurchase.getOrderDetail(purchase).getRemanDays())||TextUtils.equals("0", RegularEnsurePurchase.getOrderDetail(purchase).getRemanDays())) {
            intent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_PEROID", RegularEnsurePurchase.getOrderDetail(purchase).getInvestPeriod());
        }else{
            intent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_REMAINDAYS", RegularEnsurePurchase.getOrderDetail(purchase).getRemanDays());
        }

        intent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_MONEY", RegularEnsurePurchase.getPurchaseMoney(purchase));
        intent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_ORDERID", result.getOrderId());
        // The add-rate string is copied only when the purchase screen's intent carries it.
        if (purchase.getIntent().hasExtra("com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_ADD_RATE")) {
            intent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_ADDRATE", purchase.getIntent().getStringExtra("com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_ADD_RATE"));
        }
        purchase.startActivity(intent);
        // setResult must come before finish for the purchase screen's caller to receive RESULT_OK.
        purchase.setResult(Activity.RESULT_OK);
        purchase.finish();
    }
}
