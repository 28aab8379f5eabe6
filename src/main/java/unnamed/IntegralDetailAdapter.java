/*
 * Binds each points record row in the detail list. The group header shows only for records marked
 * as heads, and income and spending get a sign and a colour. The record's create time, given as
 * yyyy-MM-dd HH:mm:ss, is reformatted by FormatUtil.parseDate into a time label, a month label and
 * a day label.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Integral;
import com.tormenex.licai.ui.account.integral.IntegralDetailAllFragment;
import com.tormenex.licai.utils.FormatUtil;

import java.util.Date;

public class IntegralDetailAdapter extends QuickAdapter {

    /**
     * The fragment supplies string resources and serves as context for the this-month check.
     */
    final IntegralDetailAllFragment fragment;

    public IntegralDetailAdapter(IntegralDetailAllFragment fragment, Context context, int layoutItemResId) {
        super(context, layoutItemResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        Integral record = (Integral) item;
        bindDetailView(helper, record);
    }

    protected void bindDetailView(BaseAdapterHelper helper, Integral model) {
        // Rows are recycled, so both branches below set the visibility of both header views
        // explicitly, never relying on a previous binding.
        helper.getView(R.id.lay_icd_group).setVisibility(View.GONE);
        if (model.getIsShowHead()) {
            helper.getView(R.id.lay_icd_group).setVisibility(View.VISIBLE);
            helper.getView(2131361969).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.lay_icd_group).setVisibility(View.GONE);
            helper.getView(2131361969).setVisibility(View.GONE);
        }
        // Type "1" is treated as income: red with a plus, so 50 becomes "+50" followed by the
        // integral_title text. Any other type, null included, is grey with a minus.
        if (TextUtils.equals(model.getType(), "1")) {
            helper.setTextColor(R.id.icd_amount, R.color.button_red_normal);
            helper.setText(R.id.icd_amount, "+" + model.getAmount() + fragment.getString(R.string.integral_title));
        } else {
            helper.setTextColor(R.id.icd_amount, R.color.hint_text_light);
            helper.setText(R.id.icd_amount, "-" + model.getAmount() + fragment.getString(R.string.integral_title));
        }
        helper.setText(R.id.icd_order, FormatUtil.parseDate(model.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        // This yyyy/MM/dd string feeds both the this-month check and the Date built for the gap
        // count below.
        String date = FormatUtil.parseDate(model.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
        if (FormatUtil.isThisMonth(fragment.getActivity(), date)) {
            // Records from the current month get the this_month label; older ones show year and
            // month, such as 2023年05月.
            helper.setText(R.id.tv_pusher_date, fragment.getString(R.string.this_month));
        } else {
            helper.setText(R.id.tv_pusher_date, FormatUtil.parseDate(model.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月"));
        }

        helper.setText(R.id.record_title, model.getInfo());

        // getGapCount compares now with the record's day. A gap of 0 shows the today label and -1
        // the yesterday label; any other gap shows MM/dd, such as 05/03.
        int gapCount = FormatUtil.getGapCount(new Date(), new Date(date));
        switch (gapCount) {
            case 0:
                helper.setText(R.id.icd_dog, "今天");
                break;
            case -1:
                helper.setText(R.id.icd_dog, "昨天");
                break;
            default:
                helper.setText(R.id.icd_dog, FormatUtil.parseDate(model.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM/dd"));
                break;
        }
    }
}
