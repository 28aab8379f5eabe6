/*
 * Click listener for the order detail screen's assign and cancel buttons.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.order.OrderDetailActivity;

public class OrderDetailButtonListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    public OrderDetailButtonListener(OrderDetailActivity that) {
        this.activity = that;
    }

    @Override
    public void onClick(View view) {

        // assign_bt calls notifyFetchStart and cancel_bt calls notifyFetchEnd. Clicks on any other
        // view id do nothing.
        switch (view.getId()){
            case R.id.assign_bt:
                OrderDetailActivity.notifyFetchStart(activity);
                break;
            case R.id.cancel_bt:
                OrderDetailActivity.notifyFetchEnd(activity);
                break;
        }
    }

}
