/*
 * Binds Integral records to QuickAdapter rows and uses the owning Fragment for strings and
 * activity access. Each row shows a signed, coloured amount, the time of day, a month header and a
 * day label; all of them come from createTime in yyyy-MM-dd HH:mm:ss form.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Integral;
import com.tormenex.licai.utils.FormatUtil;

import java.util.Date;

public class IntegralDetailAdapter2 extends QuickAdapter {
	final Fragment fragment;

    public IntegralDetailAdapter2(Fragment integralDetailFragment, Context ctx, int layoutResId) {
        super(ctx, layoutResId);
        fragment = integralDetailFragment;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        // Every item has to be an Integral; any other type fails the cast with a
        // ClassCastException.
        bindIntegral(helper, (Integral) item);
    }

    /**
     * 绑定积分明细数据
     */
    protected void bindIntegral(BaseAdapterHelper helper, Integral p) {
        // 头部标题日期
    	helper.getView(R.id.tv_intergral_title_month).setVisibility(View.GONE);
        // The month title and its text block change visibility together on getIsShowHead, so a row
        // shows either the whole header or none of it.
        if (p.getIsShowHead()) {
        	helper.getView(R.id.tv_intergral_title_month).setVisibility(View.VISIBLE);
        	helper.getView(R.id.ly_intergral_title_text).setVisibility(View.VISIBLE);
        } else {
        	helper.getView(R.id.tv_intergral_title_month).setVisibility(View.GONE);
        	helper.getView(R.id.ly_intergral_title_text).setVisibility(View.GONE);
        }

        // 标题文字颜色,消费或存入
        if (TextUtils.equals(p.getType(), "1")) {
        	// Type "1" is the income case: it gets the income colour and an unsigned amount, so
        	// amount 50 reads as 50 followed by the unit string. Any other type, null included,
        	// gets the pay colour and a leading minus, such as -50.
        	helper.setTextColor(R.id.tv_integral_text, R.color.app_integral_get);
        	helper.setText(R.id.tv_integral_text, p.getAmount() + fragment.getString(R.string.unit));
        } else {
        	helper.setTextColor(R.id.tv_integral_text, R.color.app_integral_pay);
        	helper.setText(R.id.tv_integral_text, "-" + p.getAmount() + fragment.getString(R.string.unit));
        }

        // 消费时间
        helper.setText(R.id.tv_integral_time, FormatUtil.parseDate(p.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));

        // 设置头部显示日期
        String createTime =  FormatUtil.parseDate(p.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
        // isThisMonth gets the yyyy/MM/dd form. A match shows the current-month label; otherwise
        // the year and month are shown with the 年 and 月 suffixes.
        if (FormatUtil.isThisMonth(fragment.getActivity(), createTime))
        	helper.setText(R.id.tv_intergral_title_month, fragment.getString(R.string.integral_currentmonth));
        else
        	helper.setText(R.id.tv_intergral_title_month, FormatUtil.parseDate(p.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月"));

        // 消费项目
        helper.setText(R.id.tv_integral_name, p.getInfo());

        // 设置日期显示：今天、昨天或月/日
        int days = FormatUtil.getGapCount(new Date(), new Date(FormatUtil.parseDate(p.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd")));
        // The gap from today picks the label: 0 gives 今天 (today), -1 gives 昨天 (yesterday), and any
        // other gap falls back to MM/dd.
        switch (days) {
            case 0:
            	helper.setText(R.id.tv_integral_day, "今天");
                break;
            case -1:
            	helper.setText(R.id.tv_integral_day, "昨天");
                break;
            default:
            	helper.setText(R.id.tv_integral_day, FormatUtil.parseDate(p.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM/dd"));
                break;
        }
    }
}
