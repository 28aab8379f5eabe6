/*
 * Runnable that appends fetched ready loans to the order detail screen's list and adapter. It then
 * hides the empty placeholder and shows the list label.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.account.order.OrderDetailActivity;

public class LoanListUpdater implements Runnable {

    final OrderDetailActivity activity;

    final QueryResult result;

    public LoanListUpdater(OrderDetailActivity that, QueryResult result) {
        this.activity = that;
        this.result = result;
    }

    @Override
    public void run() {

        // A null result, null data or an empty list changes nothing, so the placeholder and label
        // stay as they were.
        if(result!=null && result.getData()!=null && result.getData().size()>0){
            OrderDetailActivity.getLoanList(activity).addAll(result.getData());
            OrderDetailActivity.getLoanAdapter(activity).addAll(result.getData());
            OrderDetailActivity.getQuery(activity).id(R.id.layout_null_loan).visibility(View.GONE);
            OrderDetailActivity.getQuery(activity).id(R.id.tv_loan_lable).visibility(View.VISIBLE);
        }
    }

}
