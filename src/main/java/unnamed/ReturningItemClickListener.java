/*
 * Opens LoanDetailActivity when a returning-order row is tapped, passing the tapped OtherAssest
 * and a status string in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.ui.account.LoanDetailActivity;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.account.order.ReturningFragment;

public class ReturningItemClickListener implements AdapterView.OnItemClickListener {

	final ReturningFragment fragment;

	public ReturningItemClickListener(ReturningFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item comes from the list's adapter; a null item opens nothing.
		OtherAssest item = (OtherAssest)parent.getAdapter().getItem(position);
		if(item != null){
			Bundle b = new Bundle();
			b.putSerializable("com.tormenex.licai.ui.account.LoanDetailActivity.EXTRA_ORDERID_ITEM", item);
			// The state is the fixed returning status, the same one the row adapter shows. The
			// host must be an OrderFragmentActivity.
			b.putString("com.tormenex.licai.ui.account.LoanDetailActivity.EXTRA_ORDERID_STATE", fragment.getString(R.string.status_returning));
			((OrderFragmentActivity)fragment.getActivity()).intent(LoanDetailActivity.class, b);
		}
	}
}
