/*
 * Binds exchange ticket entities into list rows for an ExchangeTicketFragment. QuickAdapter calls
 * convert for each row, which casts the item and fills the amount, type detail and validity date
 * views.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.ExchangeTicket;
import com.tormenex.licai.ui.account.exchange.ExchangeTicketFragment;
import com.tormenex.licai.utils.FormatUtil;

public class ExchangeTicketAdapter extends QuickAdapter {
    final ExchangeTicketFragment fragment;

    public ExchangeTicketAdapter(ExchangeTicketFragment exchangeTicketFragment, Context context, int layoutResId) {
        super(context, layoutResId);
        this.fragment = exchangeTicketFragment;
    }

    @Override
    protected void convert(BaseAdapterHelper baseAdapterHelper, Object entity) {
        bindTicket(baseAdapterHelper, (ExchangeTicket) entity);
    }

    protected void bindTicket(BaseAdapterHelper boxingHelper, ExchangeTicket result) {
        boxingHelper.setText(R.id.tv_vouchers_amount, result.getVoucherAmount());
        boxingHelper.setText(R.id.tv_voucher_cash_out, result.getVoucherTypeDetail());
        // The end time arrives as "yyyy-MM-dd HH:mm:ss" and is cut down to a "yyyy/MM/dd" date,
        // dropping the time of day. It is then inserted into the validity date format string
        // resource.
        boxingHelper.setText(R.id.tv_voucher_validity_date, String.format(this.fragment.getString(R.string.wallet_voucher_validity_date), FormatUtil.parseDate(result.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd")));
    }
}
