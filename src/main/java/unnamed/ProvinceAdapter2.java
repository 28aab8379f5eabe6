/*
 * Adapter for an HBDoubleSpinner's province list. It shows each ProvinceAndCity's province name,
 * gives the row at the spinner's selected province index a gray background and every other row a
 * white one.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.ProvinceAndCity;
import com.tormenex.licai.views.HBDoubleSpinner;

import java.util.List;

public class ProvinceAdapter2 extends QuickAdapter {

	final HBDoubleSpinner spinner;
	
	public ProvinceAdapter2(HBDoubleSpinner spinner, Context context, int layoutResId,
			List data) {
		super(context, layoutResId, data);
		this.spinner = spinner;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		convertProvince(helper,(ProvinceAndCity)item);
	}

	protected void convertProvince(BaseAdapterHelper helper, ProvinceAndCity item) {
		helper.setText(R.id.tv_content, item.getProvinceName());
		// Both branches set a background because list rows are reused; without the white case, a
		// recycled row could keep the gray of an earlier selection.
		if(HBDoubleSpinner.getSelectedProvinceIndex(spinner)== helper.getPosition()){
			helper.getView(R.id.tv_content).setBackgroundResource(R.drawable.btn_selector_gray3);
		}else{
			helper.getView(R.id.tv_content).setBackgroundResource(R.drawable.btn_selector_white_1);
		}
	}

}
