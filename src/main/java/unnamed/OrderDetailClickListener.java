/*
 * Click listener for the order detail screen that reacts only to cancel_bt, which calls
 * notifyFetchStart. Any other view id is ignored.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.order.OrderDetailActivity;

public class OrderDetailClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    public OrderDetailClickListener(OrderDetailActivity that) {
        this.activity = that;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancel_bt:
                OrderDetailActivity.notifyFetchStart(activity);
                break;
        }
    }

}
