/*
 * Opens the regular order detail screen when a returned-order row is tapped, passing the tapped
 * OtherAssest and its status text in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;
import com.tormenex.licai.ui.account.order.ReturnedFragment;

public class ReturnedItemClickListener implements AdapterView.OnItemClickListener {

	final ReturnedFragment fragment;

	public ReturnedItemClickListener(ReturnedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reads the item from the list's own adapter; if the item is null, nothing opens.
		OtherAssest item = (OtherAssest)parent.getAdapter().getItem(position);
		if(item != null){
			Bundle b = new Bundle();
			b.putSerializable("com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity.EXTRA_ORDERID_ITEM", item);
			// The status text comes from the same getStatusText mapping the row adapter uses, so
			// the detail screen shows the row's label. The host activity must be an
			// OrderFragmentActivity for the cast below.
			b.putString("com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity.EXTRA_ORDERID_STATE", ReturnedFragment.getStatusText(fragment, Integer.valueOf(item.getOrderStatus())));
			((OrderFragmentActivity)fragment.getActivity()).intent(RegulerOrderDetailActivity.class, b);
		}
	}
}
