/*
 * List adapter that binds each RegularPlan to a row of the regular plan list: a marker for a
 * positive adjust rate, a tag for the plan matching the sold loan id, formatted amounts and a
 * progress circle. Rows are red with a buy button while the finished ratio is under 100, and gray
 * with a full label otherwise. Each bind attaches new click listeners to the buy button and the
 * investor count.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.ui.target.RegularListActivity;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.views.CircleSeekBar;

public class RegularPlanAdapter extends QuickAdapter {
    /**
     * Owning list activity; it supplies strings and the sold loan id, and the click listeners use
     * it for navigation.
     */
    final RegularListActivity activity;

    public RegularPlanAdapter(RegularListActivity owner, Context context, int layoutResId) {
        super(context, layoutResId);
        activity = owner;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        bindPlan(helper, (RegularPlan) item);
    }

    protected void bindPlan(final BaseAdapterHelper helper, final RegularPlan item) {
        // Both index methods receive the whole adapter data on every row bind, and their return
        // values are ignored here.
        activity.getSelledIndex(RegularListActivity.getAdapter(activity).getData());
        activity.getSellingIndex(RegularListActivity.getAdapter(activity).getData());

        // The marker shows only when the adjust rate is non-empty and parses above zero: "0.5"
        // shows it, while "0" or "" hides it.
        if (!TextUtils.isEmpty(item.getAdjustRate()) && Float.valueOf(item.getAdjustRate()) > 0) {
            helper.setVisible(R.id.item_regular_dimond, true);
        } else {
            helper.setVisible(R.id.item_regular_dimond, false);
        }

        // Row views are reused, so the else branch hides the tag explicitly rather than leaving
        // whatever a previous bind set.
        if (TextUtils.equals(item.getLoanId(), RegularListActivity.getSelledLoanId(activity))) {
            helper.setVisible(R.id.regular_tag, true);
            helper.setText(R.id.regular_tag, activity.getString(R.string.selled_regular));
            helper.setTextColor(R.id.regular_tag, R.color.button_green);
        } else {
            helper.setVisible(R.id.regular_tag, false);
        }
        helper.setText(R.id.item_regular_left_time,
                String.format(activity.getString(R.string.regular_remdays), item.getRemanPeriods()));
        // The investor count starts blank and disabled; the branches below fill and enable it only
        // when the count is not "0".
        helper.setText(R.id.item_regular_people_count, "");
        helper.getView(R.id.item_regular_people_count).setEnabled(false);
        helper.setText(R.id.item_regular_title, item.getProductName());
        // The remaining amount is cut at the first dot before getFormateMoney applies #,##0, so
        // "12345.67" becomes "12345". The contract amount below is cut the same way, but the
        // minimum investment is not.
        helper.setText(
                R.id.item_regular_left_percent,
                FormatUtil.getFormateMoney(item.getRemanAmount().contains(".") ? item.getRemanAmount()
                        .substring(0, item.getRemanAmount().indexOf(".")) : item.getRemanAmount(),
                        "#,##0"));
        helper.setText(R.id.item_regular_annual_ratio, item.getAnnualRate() + "%");
        helper.setText(
                R.id.item_regular_left_percent_value,
                FormatUtil.getFormateMoney(
                        item.getContactAmount().contains(".") ? item.getContactAmount().substring(
                                0, item.getContactAmount().indexOf(".")) : item.getContactAmount(),
                        "#,##0"));
        helper.setText(R.id.plans_buy_open,
                FormatUtil.getFormateMoney(item.getInvestMinAmount(), "#,##0"));
        helper.setText(R.id.item_regular_circle_value, item.getFinishedRatio());
        // percent() gets the ratio with any decimal part dropped, so "45.6" draws as 45.
        if (Double.valueOf(item.getFinishedRatio()) < 100) {
            ((CircleSeekBar) helper.getView(R.id.item_regular_circle)).percent(Double
                    .valueOf(item.getFinishedRatio()).intValue());

            // These five labels are recolored together; keep this list matched with the gray
            // branch below.
            helper.setTextColor(R.id.item_regular_annual_ratio, R.color.main_red);
            helper.setTextColor(R.id.item_regular_circle_value, R.color.main_red);
            helper.setTextColor(R.id.percent_tag, R.color.main_red);
            helper.setTextColor(R.id.plans_buy_open, R.color.main_red);
            helper.setTextColor(R.id.rmb_tag, R.color.main_red);
        } else {
            ((CircleSeekBar) helper.getView(R.id.item_regular_circle)).percent(0);

            // A sold-out plan draws an empty circle, even though its ratio text above still shows
            // the real value, for example "100".
            helper.setTextColor(R.id.item_regular_annual_ratio, R.color.main_gray);
            helper.setTextColor(R.id.item_regular_circle_value, R.color.main_gray);
            helper.setTextColor(R.id.percent_tag, R.color.main_gray);
            helper.setTextColor(R.id.plans_buy_open, R.color.main_gray);
            helper.setTextColor(R.id.rmb_tag, R.color.main_gray);
        }
        // The same under-100 test picks the button: red background with the buy label, or gray
        // background with the full label.
        if (Double.valueOf(item.getFinishedRatio()) < 100) {
            helper.setBackgroundResources(R.id.item_regular_right, R.drawable.red_rounded_bg);
            helper.setText(R.id.item_regular_right, activity.getString(R.string.to_buy));
            // A count such as "12" is shown as HTML with the number in red between gray text, and
            // the view is enabled.
            if (!TextUtils.equals("0", item.getInvestUserNum())) {
                ((TextView) helper.getView(R.id.item_regular_people_count)).setText(Html
                        .fromHtml(String
                                .format("<font color='#777777'>已有</font><font color='#ff5a5a'>%s</font><font color='#777777'>人购买>></font>",
                                        item.getInvestUserNum())));
                helper.getView(R.id.item_regular_people_count).setEnabled(true);
            }

        } else {
            helper.setBackgroundResources(R.id.item_regular_right, R.drawable.gray_rounded_bg);
            helper.setText(R.id.item_regular_right, activity.getString(R.string.is_full));
            // Sold-out plans show the same count text, so their investor list stays reachable.
            if (!TextUtils.equals("0", item.getInvestUserNum())) {
                ((TextView) helper.getView(R.id.item_regular_people_count)).setText(Html
                        .fromHtml(String
                                .format("<font color='#777777'>已有</font><font color='#ff5a5a'>%s</font><font color='#777777'>人购买>></font>",
                                        item.getInvestUserNum())));
                helper.getView(R.id.item_regular_people_count).setEnabled(true);
            }
        }
        // The buy listener holds the item captured at this bind, while the count listener looks
        // the plan up by position when clicked.
        helper.getView(R.id.item_regular_right).setOnClickListener(
                new PlanItemClickListener(this, item));
        helper.getView(R.id.item_regular_people_count).setOnClickListener(
                new LoanPeopleClickListener(this, helper));
    }

}
