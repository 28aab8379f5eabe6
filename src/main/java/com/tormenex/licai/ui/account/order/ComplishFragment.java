/*
 * Shows a paged list of the user's purchase detail records, with a footer for loading more and
 * retrying. onActivityCreated loads a font, builds the adapter and its backing list, attaches the
 * list listeners, and then starts the first fetch. fetchTask calls Wallet for the records and
 * passes the outcome to the parent activity's ui method, wrapped in an updater or a failure
 * handler. resetData empties the list and drops the query parameters, so the next fetchData starts
 * again from the first request.
 */
package com.tormenex.licai.ui.account.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.order.OrderSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompletedOrderAdapter;
import unnamed.ComplishListUpdater;
import unnamed.ComplishFailureHandler;
import unnamed.FetchOnLoadListener;
import unnamed.RetryClickListener2;
import unnamed.OrderItemClickListener;

public class ComplishFragment extends BaseSlideFragment<OtherAssest> {

    /**
     * Query parameters for the purchase-detail request. While this is null, the next fetchData
     * builds a fresh set from the stored user id.
     */
    private OrderSet.GetPurchaseDetailListParam purchaseDetailParam;

    /**
     * Backing list for the adapter rows, created in initFootView. An empty list is what makes
     * refreshView start a fetch.
     */
    private List<OtherAssest> assetList;
    private QuickAdapter<OtherAssest> adapter;

    private Typeface typeface;

    /**
     * These static accessors let code outside the class read this fragment's private state and
     * reach its private status-label lookup.
     */
    public static Typeface getTypeface(ComplishFragment fragment) {
        return fragment.typeface;
    }

    public static String getStatusText(ComplishFragment fragment, int status) {
        return fragment.getStatusLabel(status);
    }

    public static List<OtherAssest> getAssetList(ComplishFragment fragment) {
        return fragment.assetList;
    }

    public static QuickAdapter<OtherAssest> getAdapter11(ComplishFragment fragment) {
        return fragment.adapter;
    }

    public static OrderSet.GetPurchaseDetailListParam getPurchaseDetailParam(ComplishFragment fragment) {
        return fragment.purchaseDetailParam;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The font is loaded from the app's assets each time the activity is created, so
        // getTypeface returns null before this runs.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "HelveticaNeueLTW1G-Th.ttf");
        // initFootView must come before the fetch so that the adapter and the list exist;
        // resetData also uses both without a null check.
        initFootView();
        bindLastItemListener();
        fetchData();
    }

    @Override
    public void resetData() {
        super.resetData();
        // Clearing the list and the adapter and then nulling the parameters makes the next
        // fetchData rebuild the request from its initial arguments.
        assetList.clear();
        adapter.clear();
        purchaseDetailParam = null;
        // The footer is re-added and refreshing is re-enabled so that the emptied list can load
        // again.
        addFootView();
        setRefreshable(true);
    }

    private void initFootView() {
        adapter = new CompletedOrderAdapter(this, mContext, R.layout.list_item_complish);
        setAdapter(adapter);
        assetList = new ArrayList<OtherAssest>();
        setDividerHeight(R.dimen.padding_big);
    }

    @Override
    public void refreshView() {
        // A fetch starts only when the list exists and is empty, so returning to a page that
        // already has rows does not reload it. Before initFootView runs, the null check makes this
        // call do nothing.
        if (assetList != null) {
            if (assetList.size() == 0) {
                fetchData();
            }
        }
    }

    private void bindLastItemListener() {
        setOnLoadListener(loadListener);
        setOnClickLoadListener(clickListener);
        getListView().setOnItemClickListener(itemClickListener);
    }

    public void fetchData() {
        // The parameters are created only once and reused by later calls. The user id is read from
        // shared preferences at the moment they are created.
        if (purchaseDetailParam == null) {
            purchaseDetailParam = new OrderSet.GetPurchaseDetailListParam(SharedPreferencesUtil.getUserId(mContext), "3", "1", "10");
        }
        // The base fetch is keyed by OrderFragmentActivity.TASK_ASSIGNED.
        super.fetchData(OrderFragmentActivity.TASK_ASSIGNED);
    }

    @Override
    public void fetchTask() {
        // Wallet is called synchronously here. A WalletException becomes a call to fetchFailed
        // with its Result, while any other exception propagates.
        try {
            fetchSuccess(Wallet.getInstance(mContext).getPurchaseDetailList(purchaseDetailParam));
        } catch (WalletException e) {
            fetchFailed(e.getResult());
        }
    }

    public void fetchSuccess(QueryResult<OtherAssest> result) {
        // No views are touched here; the result is wrapped in a ComplishListUpdater and handed to
        // the parent activity's ui method.
        getParentActivity().ui(new ComplishListUpdater(this, result));
    }

    public void fetchFailed(Result result) {
        getParentActivity().ui(new ComplishFailureHandler(this, result));
    }

    @Override
    public void setDataNullView(View contentView) {
        ((ImageView) contentView.findViewById(R.id.ivNull)).setImageResource(R.drawable.ic_null);
        ((TextView) contentView.findViewById(R.id.tvNullHint)).setText(R.string.null_dialog_de2);
        ((TextView) contentView.findViewById(R.id.tvNullHint2)).setVisibility(View.VISIBLE);
        ((TextView) contentView.findViewById(R.id.tvNullHint2)).setText(R.string.null_dialog_de);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    /** 列表项点击事件 **/
    private AdapterView.OnItemClickListener itemClickListener = new OrderItemClickListener(this);

    /**
     * Like the other listener fields, this is set when the instance is built, so it exists before
     * bindLastItemListener attaches it.
     */
    private View.OnClickListener clickListener = new RetryClickListener2(this);

    /** 加载更多监听 **/
    private OnLoadListener loadListener = new FetchOnLoadListener(this);

    /**
     * Maps a numeric status to a display string. Statuses 1 to 6 each have a label, and 4 and 6
     * both give money_returned. Any other value, such as 0 or 7, returns null, so callers must
     * cope with a missing label. For example, status 5 yields the pay_waitting string.
     */
    private String getStatusLabel(int status) {
        String label = null;
        switch (status) {
            case 1:
                label = getString(R.string.assigning);
                break;
            case 2:
                label = getString(R.string.have_assigned);
                break;
            case 3:
                label = getString(R.string.completed);
                break;
            case 4:
                label = getString(R.string.money_returned);
                break;
            case 5:
                label = getString(R.string.pay_waitting);
                break;
            case 6:
                label = getString(R.string.money_returned);
                break;
            default:
                label = null;
                break;
        }
        return label;
    }

}
