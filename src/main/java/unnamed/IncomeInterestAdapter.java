/*
 * Binds each ChartDataEntity of an interest chart list to a row that shows a day label and an
 * interest bar. convert casts each item and passes it to bindInterestItem, which sets texts,
 * colors and layout weights. The bar's length is the entry's added rate as a share of
 * IncomeInterestFragment.findMaxRate over the adapter's data. The fragment supplies resources, the
 * screen width and that maximum.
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
import com.tormenex.licai.ui.account.IncomeInterestFragment;

/**
 * 
 * @ClassName: IncomeInterestAdapter
 * @Description: 利息适配器
 */
public class IncomeInterestAdapter extends QuickAdapter {
    /**
     * Gives access to color resources, the activity window used for the display width, and the
     * rate maximum.
     */
    final IncomeInterestFragment fragment;

    public IncomeInterestAdapter(IncomeInterestFragment fragment, Context ctx, int rid) {
        super(ctx, rid);
        this.fragment = fragment;
    }
    
    @Override
    protected void convert(BaseAdapterHelper helper, Object o) {
        bindInterestItem(helper, (ChartDataEntity) o);
        
    }
    
    
    protected void bindInterestItem(BaseAdapterHelper helper, ChartDataEntity item) {
        LinearLayout line_length = (LinearLayout) helper.getView(R.id.income_item_line);
        TextView tv_interest = (TextView) helper.getView(R.id.income_item_tv_amount);
        TextView line_day = (TextView) helper.getView(R.id.income_item_tv_day);
        LinearLayout line_interest = (LinearLayout) helper.getView(R.id.income_item_day_line);
        line_day.setText(item.getIncomeDay());
        // The rate value is set as the text as it comes, and the same value is parsed with
        // Float.valueOf below to size the bar.
        tv_interest.setText(item.getAddrateRise());
        // Position 0 is drawn in base_red and all later rows in the platform dark gray, so only
        // the first row is highlighted.
        if(helper.getPosition() == 0){
        	tv_interest.setBackgroundColor(fragment.getResources().getColor(R.color.base_red));
            line_day.setBackgroundColor(fragment.getResources().getColor(R.color.base_red));
        }else{
        	tv_interest.setBackgroundColor(fragment.getResources().getColor(android.R.color.darker_gray));
            line_day.setBackgroundColor(fragment.getResources().getColor(android.R.color.darker_gray));
        }
        
        DisplayMetrics dm = new DisplayMetrics();
        
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For a 720-pixel-wide display this gives 720*9/10 = 648 pixels for the row line.
        int press = dm.widthPixels*9/10;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = press;
        line_length.setLayoutParams(params);
        
        // The day label and the interest line take extra space in a 2 to 5 ratio within their
        // parent LinearLayout.
        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params0.weight = 2;
        line_day.setLayoutParams(params0);
        
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.weight = 5;
        line_interest.setLayoutParams(params1);
        
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The (int) cast truncates toward zero: rate 3.6 with maximum 4.8 gives 75.0 and weight
        // 75, and 1.0 with maximum 3.0 gives 33.33 and weight 33.
        params2.weight = (int) (Float.valueOf(item.getAddrateRise()) / IncomeInterestFragment.findMaxRate(fragment,getData()) * 100.0F);
        tv_interest.setLayoutParams(params2);
        
    }
}
