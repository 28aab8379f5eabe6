/*
 * After a successful order, it enables the amount input again and builds an intent for
 * RegularSuccessedActivity. The intent carries the order detail, the chosen interest ticket, the
 * entered amount and the order id. It then opens that screen and finishes the purchase activity
 * with RESULT_OK. The extra keys are full literal strings, and the success screen must read them
 * exactly as written.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.OrderResult;
import com.tormenex.licai.ui.RegularSuccessedActivity;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

import java.math.BigDecimal;

public class PurchaseSuccessRunnable2 implements Runnable {

    final RegularPurchaseActivity activity;

    final OrderResult orderResult;

    public PurchaseSuccessRunnable2(final RegularPurchaseActivity fa,OrderResult orderR) {
        activity = fa;
        orderResult = orderR;
    }

    @Override
    public void run() {
        RegularPurchaseActivity.getQuery(activity).id(R.id.things_amount_input_text).enabled(true);
        Intent successIntent = new Intent(activity, RegularSuccessedActivity.class);
        //标题
        successIntent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_TITILE",
                activity.getString(R.string.string_successed_title));
        //利率
        successIntent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_RATE",
                RegularPurchaseActivity.getOrderDetail(activity).getAnnualRate());
        //产品名称
        successIntent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_PRODUCTNAME",
                RegularPurchaseActivity.getOrderDetail(activity).getProductName());
        //券信息
        if (RegularPurchaseActivity.getInterestTicket(activity) != null) {
            // This is added only when an interest ticket is selected, so the success screen must
            // handle the extra being absent.
            successIntent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_TICKET",
                    RegularPurchaseActivity.getInterestTicket(activity));
        }
        //剩余天数
        if (!TextUtils.isEmpty(RegularPurchaseActivity.getOrderDetail(activity).getRemanDays()) &&
                !TextUtils.equals("0", RegularPurchaseActivity.getOrderDetail(activity).getRemanDays())) {
            // Remaining days are sent when they are non-empty and not "0". For null, "" or "0",
            // the investment period is sent instead. For example, remaining "0" with period "90"
            // sends only PEROID=90, so exactly one of the two extras is set.
            successIntent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_REMAINDAYS",
                    RegularPurchaseActivity.getOrderDetail(activity).getRemanDays());
        } else {
            successIntent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_PEROID",
                    RegularPurchaseActivity.getOrderDetail(activity).getInvestPeriod());
        }

        //投资金额
        successIntent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_MONEY",
                RegularPurchaseActivity.getInputAmount(activity));
        //订单id
        successIntent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_ORDERID",
                orderResult.getOrderId());
        //额外利率
        if (RegularPurchaseActivity.getInterestTicket(activity) != null ||
                Float.valueOf(RegularPurchaseActivity.getAdjustRate(activity)) > 0) {
            // This is sent when a ticket is chosen or the adjust rate parses above zero. Its value
            // is the ticket's rate_rises, or "0" without a ticket, plus the adjust rate. The sum
            // uses BigDecimal so the decimal text stays exact: "0.5" plus "1.2" gives "1.7". The
            // adjust rate must be numeric text, or Float.valueOf and BigDecimal throw.
            successIntent.putExtra("com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_ADDRATE",
                    new BigDecimal(RegularPurchaseActivity.getInterestTicket(activity) == null ? "0" :
                            RegularPurchaseActivity.getInterestTicket(activity).getRate_rises()
                    ).add(new BigDecimal(RegularPurchaseActivity.getAdjustRate(activity))).toString()
            );
        }

        // The success screen starts first, and setResult comes before finish so the caller
        // receives RESULT_OK.
        activity.startActivity(successIntent);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
