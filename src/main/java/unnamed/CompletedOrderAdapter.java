/*
 * List adapter for the completed-orders fragment that fills each row from an OtherAssest item.
 * convert casts the generic item and hands it to bindView. bindView sets the fragment's typeface
 * on the three numeric views and shows the reward and coupon rate-rise lines only for positive
 * values. It then writes the product name, the reformatted return date, the annual rate, the
 * status text and the formatted invest amount.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.ui.account.order.ComplishFragment;
import com.tormenex.licai.utils.FormatUtil;

public class CompletedOrderAdapter extends QuickAdapter {

    /**
     * Source of the typeface, string resources and status text used for every row.
     */
    final ComplishFragment fragment;

    public CompletedOrderAdapter(ComplishFragment that, Context context, int layoutResId) {
        super(context, layoutResId);
        fragment = that;
    }

    @Override
    protected void convert(BaseAdapterHelper baseAdapterHelper, Object item) {

        // Items must be OtherAssest, since any other type fails this cast with a
        // ClassCastException.
        bindView(baseAdapterHelper,(OtherAssest)item);

    }

    protected void bindView(BaseAdapterHelper baseAdapterHelper, OtherAssest other) {
        ((TextView) baseAdapterHelper.getView(R.id.annualizedIncomeRate))
                .getPaint().setTypeface(ComplishFragment.getTypeface(fragment)); // 年化
        ((TextView) baseAdapterHelper.getView(R.id.actualIncomeRate))
                .getPaint().setTypeface(ComplishFragment.getTypeface(fragment)); // 实际年化
        ((TextView) baseAdapterHelper.getView(R.id.money))
                .getPaint().setTypeface(ComplishFragment.getTypeface(fragment)); // 投资金额

        // The empty check comes first so Float.valueOf never sees an empty string. A value such as
        // "0.5" shows the reward line with a percent sign, and "0" hides it. A non-numeric value
        // throws NumberFormatException.
        if (!TextUtils.isEmpty(other.getAdjustRate()) && Float.valueOf(other.getAdjustRate()) > 0) {
            baseAdapterHelper.setVisible(R.id.tv_reward, true);
            baseAdapterHelper.setText(R.id.tv_reward,String.format(fragment.getString(R.string.reward2),other.getAdjustRate()) + "%");
        } else {
            baseAdapterHelper.setVisible(R.id.tv_reward, false);

        }
        // Same rule as the reward line: a positive coupon rate rise such as "1" shows the
        // plus-rate line, and an empty or zero value hides it.
        if (!TextUtils.isEmpty(other.getCouponsRateRises()) && Float.valueOf(other.getCouponsRateRises()) > 0) {
            baseAdapterHelper.setVisible(R.id.PlusRateIncomes,true);
            baseAdapterHelper.setText(R.id.PlusRateIncomes,String.format(fragment.getString(R.string.rateIncomePlus),other.getCouponsRateRises()) + "%");
        } else {
            baseAdapterHelper.getView(R.id.PlusRateIncomes).setVisibility(View.GONE);
        }
        baseAdapterHelper.setText(R.id.loan_project_name, other.getProductName());// 项目名称
        // The end time is expected in yyyy-MM-dd form and is shown as yyyy/MM/dd after the
        // return-time title string.
        baseAdapterHelper.setText(R.id.time_tv, fragment.getString(R.string.time_return_title) + FormatUtil.parseDate(other.getEndTime(),
                "yyyy-MM-dd", "yyyy/MM/dd")); // 回款时间
        baseAdapterHelper.setText(R.id.annualizedIncomeRate, other.getAnnualRate()); // 预计年化收益
        // Order status must parse as an integer, and getStatusText maps it to the label shown.
        baseAdapterHelper.setText(R.id.stateTextView, ComplishFragment.getStatusText(fragment, Integer.valueOf(other.getOrderStatus())));
        baseAdapterHelper.setText(R.id.money, FormatUtil.getFormateMoney(other.getInvestAmount())); // 投资金额

    }

}
