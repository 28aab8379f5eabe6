/*
 * List adapter that writes each City's name into the tv_content view of the given row layout.
 * convert casts every raw item to City, so the data list must hold only City objects.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.City;
import com.tormenex.licai.views.HBDoubleSpinner;

import java.util.List;

public class CityAdapter extends QuickAdapter {

	final HBDoubleSpinner spinner;
	
	public CityAdapter(HBDoubleSpinner spinner, Context context, int layoutResId,
			List data) {
		super(context, layoutResId, data);
		this.spinner = spinner;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		convertCity(helper,(City)item);
	}

	protected void convertCity(BaseAdapterHelper helper, City item) {
		helper.setText(R.id.tv_content, item.getCityName());
	}

}
