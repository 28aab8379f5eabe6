/*
 * Binds each ChartDataEntity of a yearly chart list to a row that shows a day label and a bar for
 * the entry's total rise. convert casts each item and hands it to bindYearItem. That method sets
 * texts and colors, fixes the row line's width from the screen, and weights the bar by the entry's
 * total rise over IncomeYearFragment.findMaxRiseOf across the adapter's data.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.ChartDataEntity;
import com.tormenex.licai.ui.account.IncomeYearFragment;

/**
 * 
 * @ClassName: IncomeYearAdapter
 * @Description: 年的适配器
 */
public class IncomeYearAdapter extends QuickAdapter {
    /**
     * Gives access to colors, to the activity used for display metrics, and to the maximum rise
     * that scales each bar.
     */
    final IncomeYearFragment fragment;

    public IncomeYearAdapter(IncomeYearFragment fragment, Context ctx, int rid) {
        super(ctx, rid);
        this.fragment = fragment;
    }
    
    @Override
    protected void convert(BaseAdapterHelper helper, Object o) {
        bindYearItem(helper, (ChartDataEntity) o);
    }
    
    
    protected void bindYearItem(BaseAdapterHelper helper, ChartDataEntity item) {
        LinearLayout line_length = (LinearLayout) helper.getView(R.id.income_item_line);
        TextView tv_year = (TextView) helper.getView(R.id.income_item_tv_amount);
        TextView tv_year_day = (TextView) helper.getView(R.id.income_item_tv_day);
        LinearLayout income_line = (LinearLayout) helper.getView(R.id.income_item_day_line);
        tv_year_day.setText(item.getIncomeDay());
        tv_year.setText(String.valueOf(item.getTotalRise()));
        // Only the first row, at position 0, uses base_red for both labels; others use the
        // platform dark gray.
        if(helper.getPosition() == 0){
            tv_year.setBackgroundColor(fragment.getResources().getColor(R.color.base_red));
            tv_year_day.setBackgroundColor(fragment.getResources().getColor(R.color.base_red));
        }else{
        	tv_year.setBackgroundColor(fragment.getResources().getColor(android.R.color.darker_gray));
            tv_year_day.setBackgroundColor(fragment.getResources().getColor(android.R.color.darker_gray));
        }
        
        DisplayMetrics dm = new DisplayMetrics();
        
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // On a 1440-pixel-wide display, 1440*9/10 gives 1296 pixels for the row line.
        int press = dm.widthPixels*9/10;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = press;
        line_length.setLayoutParams(params);
        
        // Fixed weights 2 and 5 split the extra space in the parent LinearLayout between the day
        // label and the line.
        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params0.weight = 2;
        tv_year_day.setLayoutParams(params0);
        
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.weight = 5;
        income_line.setLayoutParams(params1);
        
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         
        // Weight is the total rise as a truncated percentage of the largest rise: 12 with maximum
        // 16 gives 75.0 and weight 75, and 5 with maximum 15 gives 33.3 and weight 33.
        params2.weight = (int) (Float.valueOf(item.getTotalRise()) / IncomeYearFragment.findMaxRiseOf(fragment,getData()) * 100.0F);
        tv_year.setLayoutParams(params2);
        
    }
}
