/*
 * Binds rows of expiring points: convert casts each item to IntegralExprirelBean, and
 * fillExpireItem sets a month label from its time and shows the amount with a unit suffix, hiding
 * the expiry block when the amount is not positive.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.IntegralExprirelBean;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;
import com.tormenex.licai.utils.FormatUtil;

public class IntegralExpireAdapter extends QuickAdapter {
    final IntegralExpireActivity activity;

    public IntegralExpireAdapter(IntegralExpireActivity param1, Context context, int resId) {
        super(context, resId);
        this.activity = param1;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {

        fillExpireItem(helper, (IntegralExprirelBean) item);
    }


    protected void fillExpireItem(BaseAdapterHelper helper, IntegralExprirelBean entity) {
        TextView integralTv;
        TextView expiryDateMonthTv;
        integralTv = helper.getView(R.id.integral_item_number_tv);
        expiryDateMonthTv = helper.getView(R.id.expiryDateMonthTv);
        // android.text.format.Time counts months from 0, so month + 1 is the calendar month in
        // GMT+8; if it equals element 1 of FormatUtil.convertStrToArray(time) the row reads 本月
        // (this month), otherwise the time is reformatted from yyyy-MM to yyyy年MM月.
        if (FormatUtil.convertStrToArray(entity.getTime()).length > 0) {
            Time time = new Time("GMT+8");
            time.setToNow();
            if (TextUtils.equals(String.valueOf(time.month + 1), FormatUtil.convertStrToArray(entity.getTime())[1])) {
                expiryDateMonthTv.setText("本月");
            } else {
                expiryDateMonthTv.setText(FormatUtil.parseDate(entity.getTime(), "yyyy-MM", "yyyy年MM月"));
            }
        }
        // The amount must parse as an integer; a non-numeric value makes parseInt throw
        // NumberFormatException out of convert.
        if (Integer.parseInt(entity.getAmount()) > 0) {
            integralTv.setText(entity.getAmount() + activity.getString(com.tormenex.licai.R.string.integral_dan_wei));
            helper.getView(R.id.isshow_expiry).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.isshow_expiry).setVisibility(View.GONE);
        }

    }
}
