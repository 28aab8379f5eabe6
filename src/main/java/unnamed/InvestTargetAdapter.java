/*
 * Fills each row of the invest-target list from an InvestTargetEntity with a product name, a time
 * text and a formatted remaining amount. The fragment supplies the localized format strings used
 * for the time text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.InvestTargetEntity;
import com.tormenex.licai.ui.account.InvestTargetFragment;
import com.tormenex.licai.utils.FormatUtil;

public class InvestTargetAdapter extends QuickAdapter{
	final InvestTargetFragment fragment;
	
	public InvestTargetAdapter(InvestTargetFragment fragment, Context ctx, int rid) {
		super(ctx, rid);
		this.fragment = fragment;
	}
	
	@Override
	protected void convert(BaseAdapterHelper helper, Object o) {
		bindItem(helper,(InvestTargetEntity) o);
	}
	
	/**
	 * If the remaining days are empty or exactly "0", the row shows the investment period through
	 * the second format string. Otherwise it shows the remaining days through the first. The
	 * amount goes through FormatUtil.getFormateMoney with the yuan sign "元" appended.
	 */
	protected void bindItem(BaseAdapterHelper helper,InvestTargetEntity entity){
		helper.setText(R.id.invest_target_item_name, entity.getProductName());
        //剩余天数
        if(TextUtils.isEmpty(entity.getRemanDays()) || TextUtils.equals("0", entity.getRemanDays())){
        	helper.setText(R.id.invest_target_item_time, String.format(fragment.getString(R.string.invest_target_item_time_stub2), entity.getInvestPeriod()));
        }else{
        	helper.setText(R.id.invest_target_item_time, String.format(fragment.getString(R.string.invest_target_item_time_stub), entity.getRemanDays()));
        }
        helper.setText(R.id.invest_target_item_money, FormatUtil.getFormateMoney(entity.getRemanAmount()) + "元");
    }

}
