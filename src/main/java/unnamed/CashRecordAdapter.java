/*
 * List adapter for cash turn-out records. Each item is cast to TurnOutEntity, and its transaction
 * time, given as "yyyy-MM-dd HH:mm:ss", is reformatted into a group header, a time of day and a
 * day label beside the formatted amount. The header row is visible only when the entity's
 * show-head flag is set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.TurnOutEntity;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListFragment;
import com.tormenex.licai.utils.FormatUtil;

public class CashRecordAdapter extends QuickAdapter {
    final CashRecordListFragment fragment;
    
    public CashRecordAdapter(CashRecordListFragment fragment, Context context, int layoutResId){
        super(context, layoutResId);
        this.fragment = fragment;
    }
    
    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        // Items of any other type throw ClassCastException here.
        TurnOutEntity entity = (TurnOutEntity) item;

        fillItemView(helper, entity);
    }


    protected void fillItemView(BaseAdapterHelper helper, TurnOutEntity entity){
    	helper.getView(R.id.head_item_layout).setVisibility(View.GONE);

    	if(entity.getIsShowHead()){
    		helper.getView(R.id.head_item_layout).setVisibility(View.VISIBLE);
    	}else{
    		helper.getView(R.id.head_item_layout).setVisibility(View.GONE);
    	}
    	
        // The day-level "yyyy/MM/dd" string is what isThisMonth checks. Inside the current month
        // the header shows the this-month string; outside it, the header shows the "yyyy/MM" form.
        if(FormatUtil.isThisMonth(this.fragment.getActivity(), FormatUtil.parseDate(entity.getTransTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"))){
            helper.setText(R.id.head_item_tv,this.fragment.getString(R.string.date_this_month));
        }else{
            helper.setText(R.id.head_item_tv,
                    FormatUtil.parseDate(entity.getTransTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM"));
        }
        
        helper.setText(R.id.transferdate_time_tv,FormatUtil.parseDate(entity.getTransTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        // The amount goes through getFormateMoney and is inserted into the transfer money label's
        // format string.
        helper.setText(R.id.transfermoney_tv,String.format(this.fragment.getString(R.string.transfer_moeny_label), FormatUtil.getFormateMoney(entity.getTranAmount())));
        // show "today" / "yesterday" when applicable, otherwise the month and day
        if (!TextUtils.isEmpty(FormatUtil.getDateDeclare(this.fragment.getActivity(), FormatUtil.parseDate(entity.getTransTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd")))
                && (TextUtils.equals("今天", FormatUtil.getDateDeclare(this.fragment.getActivity(), FormatUtil.parseDate(entity.getTransTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"))) ||
	        		TextUtils.equals("昨天", FormatUtil.getDateDeclare(this.fragment.getActivity(), FormatUtil.parseDate(entity.getTransTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"))))){
	        // The declared label is used only when it is non-empty and equals one of the two
	        // literals; any other result falls back to "MM/dd".
	        helper.setText(R.id.transferdate_tv, FormatUtil.getDateDeclare(this.fragment.getActivity(),FormatUtil.parseDate(entity.getTransTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd")));
		}else{
			helper.setText(R.id.transferdate_tv, FormatUtil.parseDate(entity.getTransTime(), "yyyy-MM-dd HH:mm:ss", "MM/dd"));
		}
    }
}
