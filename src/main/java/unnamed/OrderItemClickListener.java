/*
 * Item click listener for the completed-orders list. It opens the regular order detail screen for
 * the tapped order, passing the item and its status label in a bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.ui.account.order.ComplishFragment;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;

public class OrderItemClickListener implements AdapterView.OnItemClickListener {

    final ComplishFragment owner;

    public OrderItemClickListener(ComplishFragment that) {
        this.owner = that;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        OtherAssest item = (OtherAssest) parent.getAdapter().getItem(position);

        // A null item opens nothing.
        if(item!=null){
            Bundle bundle = new Bundle();
            // The keys are full strings named after RegulerOrderDetailActivity extras, and the
            // receiving screen must read the same keys.
            bundle.putSerializable("com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity.EXTRA_ORDERID_ITEM",item);
            // The status label is computed here from the integer order status, the same way the
            // list row shows it.
            bundle.putString("com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity.EXTRA_ORDERID_STATE",ComplishFragment.getStatusText(owner, Integer.valueOf(item.getOrderStatus())));

            ((OrderFragmentActivity) owner.getActivity()).intent(
                    RegulerOrderDetailActivity.class,
                    bundle);
        }

    }

}
