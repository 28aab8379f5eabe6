/*
 * Binds each ChartDataEntity of an income chart list to a row that shows a day label and an amount
 * bar. QuickAdapter calls convert for each row, and convert casts the item and passes it to
 * bindIncomeItem. That method sets the texts and colors, then sizes the row's views. The bar's
 * weight is the entry's amount as a share of IncomeFragment.findMaxAmount over the adapter's data.
 * The fragment supplies the resources, the activity window for the screen width, and that maximum.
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
import com.tormenex.licai.ui.account.IncomeFragment;

/**
 * 
 * @ClassName: IncomeAmountAdapter
 * @Description: 金额的适配器
 */
public class IncomeAmountAdapter extends QuickAdapter {
    /**
     * Gives access to color resources, to the activity whose display width sets the row line's
     * width, and to the maximum that scales each bar.
     */
    final IncomeFragment fragment;
    public IncomeAmountAdapter(IncomeFragment fragment, Context ctx, int rid) {
        super(ctx, rid);
        this.fragment = fragment;
    }
    
    @Override
    protected void convert(BaseAdapterHelper helper, Object o) {
        bindIncomeItem(helper, (ChartDataEntity) o);
    }
    
    
    protected void bindIncomeItem(BaseAdapterHelper helper, ChartDataEntity item) {
        LinearLayout line_legth = (LinearLayout) helper.getView(R.id.income_item_line);
        LinearLayout line = (LinearLayout) helper.getView(R.id.income_item_day_line);
        TextView tv_income = (TextView) helper.getView(R.id.income_item_tv_amount);
        TextView tv_income_day = (TextView) helper.getView(R.id.income_item_tv_day);
        tv_income_day.setText(item.getIncomeDay());
        tv_income.setText(String.valueOf(item.getIncomeAmount()));
        // Only the row at position 0 gets the base_red background on both labels; every other
        // position gets the platform dark gray, so the first row stands out.
        if(helper.getPosition() == 0){
            tv_income.setBackgroundColor(fragment.getResources().getColor(R.color.base_red));
            tv_income_day.setBackgroundColor(fragment.getResources().getColor(R.color.base_red));
        }else{
        	tv_income.setBackgroundColor(fragment.getResources().getColor(android.R.color.darker_gray));
        	tv_income_day.setBackgroundColor(fragment.getResources().getColor(android.R.color.darker_gray));
        }
        
        DisplayMetrics dm = new DisplayMetrics();
        
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer arithmetic: on a 1080-pixel-wide display, 1080*9/10 gives 972 pixels for the row
        // line.
        int press = dm.widthPixels*9/10;
        
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = press;
        line_legth.setLayoutParams(params);
        
        
        // Weights 2 and 5 for the day label and the day line share the extra space in their parent
        // LinearLayout in that ratio.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.weight = 2;
        tv_income_day.setLayoutParams(params1);
        
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.weight = 5;
        line.setLayoutParams(params2);
        
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Bar weight is the amount as a percentage of the largest amount, truncated by intValue:
        // amount 50 with maximum 200 gives 25.0 and weight 25, and 37.9 would give 37.
        Float m= Float.valueOf(Float.valueOf(item.getIncomeAmount()) / IncomeFragment.findMaxAmount(fragment,getData()) * 100.0F);
        params4.weight = m.intValue();
        tv_income.setLayoutParams(params4);
        
    }
    
}
