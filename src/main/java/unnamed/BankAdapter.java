/*
 * List adapter that writes each Bank's name into the tv_content view of the given row layout.
 * convert casts every raw item to Bank, so the data list must hold only Bank objects.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Bank;
import com.tormenex.licai.views.HBSpinner;

import java.util.List;

public class BankAdapter extends QuickAdapter {

	final HBSpinner spinner;
	
	public BankAdapter(HBSpinner spinner, Context context, int layoutResId,
			List data) {
		super(context, layoutResId, data);
		this.spinner = spinner;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		convertBank(helper,(Bank)item);
	}

	protected void convertBank(BaseAdapterHelper helper, Bank item) {
		helper.setText(R.id.tv_content, item.getBankName());
	}

}
