/*
 * Opens OrderDetailActivity when a signed-order row is tapped, passing the tapped Order and a
 * fixed order index of 2.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.entity.Order;
import com.tormenex.licai.ui.account.order.OrderDetailActivity;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.account.order.SignFragment;

public class SignItemClickListener implements AdapterView.OnItemClickListener {

		final SignFragment fragment;

		public SignItemClickListener(SignFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Items in this list are Order objects, not OtherAssest; a null item opens nothing.
			Order item = (Order)parent.getAdapter().getItem(position);
			if(item != null){
				Bundle b = new Bundle();
				// The detail screen gets the constant 2 as INTENT_ORDER_INDEX for every row.
				b.putInt("INTENT_ORDER_INDEX", 2);
				b.putSerializable("INTENT_ORDER", item);
				((OrderFragmentActivity)fragment.getActivity()).intent(OrderDetailActivity.class, b);
			}
		}
}
