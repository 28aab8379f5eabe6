/*
 * Opens the order details screen for the tapped order, passing its order id as an Intent extra
 * under the fully qualified SPORDERID key.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.mall.activity.MallOrderActivity;
import com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity;

public class OrderItemClickListener2 implements AdapterView.OnItemClickListener {
    final MallOrderActivity activity;

    public OrderItemClickListener2(MallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, MallSeeOrderDetailsActivity.class);
        intent.putExtra(
                "com.tormenex.licai.ui.mall.activity.MallOrderActivity.SPORDERID",
                MallOrderActivity.getOrderList(activity).get(position).getSpOrderId());
        activity.startActivity(intent);
    }
}
