/*
 * Applies a fetched count of coupons and interest tickets. On the first load it stores the counts,
 * labels each kind not yet chosen with its available count, and clears the first-load flag. On
 * later loads it shows a dialog offering an unused interest ticket, then an unused coupon, and
 * calls triggerPay only when there is nothing to offer. A null count changes nothing.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.TicketsCountEntity;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

public class TicketsResultRunnable implements Runnable {

    final RegularPurchaseActivity activity;

    final TicketsCountEntity ticketsCount;

    public TicketsResultRunnable(final RegularPurchaseActivity fa,TicketsCountEntity t) {
        activity = fa;
        ticketsCount = t;
    }

    @Override
    public void run() {
        // A null count leaves the stored counts, labels and flags untouched and does not call
        // triggerPay.
        if (ticketsCount != null) {
            RegularPurchaseActivity.setTicketsCount(activity, ticketsCount);

            if (RegularPurchaseActivity.isFirstLoad(activity)) {
                if (RegularPurchaseActivity.getCoupon(activity) == null) {
                    // The label shows the count in red followed by 张可用, meaning available; for a
                    // count of "3", a red 3 comes first. It is written only when no coupon is
                    // chosen, so a chosen coupon's label is kept.
                    RegularPurchaseActivity.getQuery(activity).id(R.id.coupon_choose_count).text(Html
                            .fromHtml("<font color=\"#ff5a5a\">"
                                            + RegularPurchaseActivity.getTicketsCount(activity).getVouchersListCount() + "</font>张可用"

                            )
                    );

                }
                // Same rule for interest tickets: a chosen ticket keeps its label.
                if (RegularPurchaseActivity.getInterestTicket(activity) == null) {
                    RegularPurchaseActivity.getQuery(activity).id(R.id.interest_chose_count).text(Html
                            .fromHtml("<font color=\"#ff5a5a\">"
                                            + RegularPurchaseActivity.getTicketsCount(activity).getRateRisesCouponsListCount() + "</font>张可用"

                            )
                    );
                }
                // Cleared here, so the next non-null result takes the prompt branch instead of
                // relabelling.
                RegularPurchaseActivity.setFirstLoad(activity, false);
            } else {
                // Interest tickets are checked before coupons. Only exactly "0" counts as none, so
                // "", null or "2" all count as available. Action type 1 records that the ticket
                // prompt is the one showing.
                if (!TextUtils.equals("0", ticketsCount.getRateRisesCouponsListCount()) &&
                        RegularPurchaseActivity.getInterestTicket(activity) == null) {
                    RegularPurchaseActivity.setActionType(activity, 1);
                    RegularPurchaseActivity.getBaseDialog(activity).setContent(activity.getString(R.string.string_ticket_over_notice_content));
                    RegularPurchaseActivity.getBaseDialog(activity).setButtonText(activity.getString(R.string.string_ticket_over_notice_button_left),
                            activity.getString(R.string.base_cancel)
                    );
                    RegularPurchaseActivity.getBaseDialog(activity).show();

                } else if (!TextUtils.equals("0", ticketsCount.getVouchersListCount()) &&
                        RegularPurchaseActivity.getCoupon(activity) == null) {
                    // Reached only when the ticket prompt did not apply; action type 2 marks the
                    // coupon prompt, which uses the same button texts.
                    RegularPurchaseActivity.setActionType(activity, 2);
                    RegularPurchaseActivity.getBaseDialog(activity).setContent(activity.getString(R.string.string_coupon_notice));
                    RegularPurchaseActivity.getBaseDialog(activity).setButtonText(activity.getString(R.string.string_ticket_over_notice_button_left),
                            activity.getString(R.string.base_cancel)
                    );
                    RegularPurchaseActivity.getBaseDialog(activity).show();
                } else {
                    // Nothing is left to offer, so payment goes ahead directly.
                    RegularPurchaseActivity.triggerPay(activity);
                }
            }
        }

    }
}
