/*
 * Binds each Deal to one row of the deal list: header and gap visibility, a signed and coloured
 * amount, a relative date label, a month group label, the fund type and the day. QuickAdapter
 * calls convert for each row, which casts the item and delegates to fillItem. The fragment
 * supplies the strings and the activity that the date helpers need.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Deal;
import com.tormenex.licai.ui.deal.DealAllFragment;
import com.tormenex.licai.utils.FormatUtil;

public class DealListAdapter extends QuickAdapter {
    final DealAllFragment fragment;

    public DealListAdapter(DealAllFragment dealAllFragment, Context context, int layoutResId) {
        super(context, layoutResId);
        this.fragment = dealAllFragment;
    }

    @Override
    protected void convert(BaseAdapterHelper baseAdapterHelper, Object item) {
        fillItem(baseAdapterHelper, (Deal) item);
    }

    protected void fillItem(BaseAdapterHelper baseAdapterHelper, Deal deal) {
        baseAdapterHelper.getView(R.id.deal_listitem_head_layout).setVisibility(View.GONE);
        // Both branches set both views because a reused row view may still show the previous
        // deal's header state.
        if (deal.getIsShowHead()) {
            baseAdapterHelper.getView(R.id.deal_listitem_head_layout).setVisibility(View.VISIBLE);
            baseAdapterHelper.getView(R.id.deal_listitem_gap).setVisibility(View.VISIBLE);
        } else {
            baseAdapterHelper.getView(R.id.deal_listitem_head_layout).setVisibility(View.GONE);
            baseAdapterHelper.getView(R.id.deal_listitem_gap).setVisibility(View.GONE);
        }
        // Type "1" shows as an incoming amount in green with a plus sign. Any other type,
        // including null, shows in red with a minus, so an amount of 100 becomes "- " followed by
        // the formatted money inside the deal_amount_2 string.
        if (TextUtils.equals(deal.getType(), "1")) {
            baseAdapterHelper.setTextColor(R.id.deal_amount, R.color.dealis_green);
            baseAdapterHelper.setText(R.id.deal_amount, fragment.getString(R.string.deal_amount_2, "+ " + FormatUtil.getFormateMoney(deal.getAmount())));
        } else {
            baseAdapterHelper.setTextColor(R.id.deal_amount, R.color.dealis_red);
            baseAdapterHelper.setText(R.id.deal_amount, fragment.getString(R.string.deal_amount_2, "- " + FormatUtil.getFormateMoney(deal.getAmount())));
        }
        // The transaction date is parsed from the yyyy/MM/dd HH:mm:ss form. deal_time gets the
        // date-only form through getDateDeclare, deal_date shows the current-month string or
        // yyyy/MM, and deal_day shows MM/dd.
        baseAdapterHelper.setText(R.id.deal_time, FormatUtil.getDateDeclare(fragment.getActivity(), FormatUtil.parseDate(deal.getTransDate(), "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd")));
        if (FormatUtil.isThisMonth(fragment.getActivity(), FormatUtil.parseDate(deal.getTransDate(), "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"))) {
            baseAdapterHelper.setText(R.id.deal_date, fragment.getString(R.string.deal_date_current));
        } else {
            baseAdapterHelper.setText(R.id.deal_date, FormatUtil.parseDate(deal.getTransDate(), "yyyy/MM/dd HH:mm:ss", "yyyy/MM"));
        }
        baseAdapterHelper.setText(R.id.deal_content, deal.getFundType());
        baseAdapterHelper.setText(R.id.deal_day, FormatUtil.parseDate(deal.getTransDate(), "yyyy/MM/dd HH:mm:ss", "MM/dd"));
    }
}
