/*
 * List adapter that draws each tracking event as a timeline row. The row at position 0 is styled
 * as the current step, with a red dot, dark text and a connector line pushed down; every other row
 * is styled as a past step, with a gray circle and hint-colored text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.LogisticEntity;
import com.tormenex.licai.ui.mall.activity.MallSeeLogisticsActivity;

public class LogisticsTimelineAdapter extends QuickAdapter {
    final MallSeeLogisticsActivity activity;

    public LogisticsTimelineAdapter(MallSeeLogisticsActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        // Items are cast to LogisticEntity, so the adapter must only ever hold entries of that
        // type.
        bindLogistic(helper, (LogisticEntity) item);
    }

    protected void bindLogistic(BaseAdapterHelper helper, LogisticEntity entity) {
        if (helper.getPosition() == 0) {
            View lineView = helper.getView(R.id.line_view);
            helper.setImageResource(R.id.context_icon,
                    R.drawable.icon_redbigpoint);
            helper.setTextColor(R.id.context, R.color.text_black);
            // Width and top margin scale by the activity's density; at density 2.0, for example,
            // the line is 2 pixels wide with a 16-pixel top margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    (int) (1 * MallSeeLogisticsActivity.getDensity(activity)),
                    LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams
                    .setMargins(
                            0,
                            (int) (8 * MallSeeLogisticsActivity.getDensity(activity)),
                            0, 0);
            lineView.setLayoutParams(layoutParams);
        } else {
            // Every property set in the first-row branch is set again here, so a recycled view
            // that last showed row 0 does not keep its styling.
            View lineView = helper.getView(R.id.line_view);
            helper.setImageResource(R.id.context_icon,
                    R.drawable.icon_graycircle);
            helper.setTextColor(R.id.context, R.color.hint_text_color);
            // Other rows use a raw 1-pixel width and no margin, so on screens with density above 1
            // their line is thinner than the first row's.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            lineView.setLayoutParams(layoutParams);
        }
        helper.setText(R.id.context, entity.getContext());
        helper.setText(R.id.ftime, entity.getFtime());
    }
}
