/*
 * Loads a list of Assign records into a sliding list fragment through Wallet.getOrderListByStatus.
 * onActivityCreated builds the adapter and an empty backing list, then wires the load-more, retry
 * and item-click listeners. refreshView fetches only when that list is empty. fetchData creates
 * the shared query parameters if they are missing and hands off to the base class, whose task runs
 * fetchTask. fetchTask reports to fetchSuccess or fetchFailed, and each wraps the outcome in a
 * handler passed to the parent activity's ui method. resetData clears the list, the adapter and
 * the parameters, so the next fetch starts from new parameters.
 */
package com.tormenex.licai.ui.account.assign;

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
import com.tormenex.licai.api.assign.HBPlanAssignParamSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.entity.Assign;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssigningAdapter;
import unnamed.AssigningLoadSuccess;
import unnamed.AssigningLoadFailure;
import unnamed.AssigningLoadListener;
import unnamed.AssigningRetryClickListener;
import unnamed.AssigningItemClickListener;

public class AssigningFragment extends BaseSlideFragment<Assign> {
    private QuickAdapter<Assign> adapter;
    private List<Assign> assigns;
    private HBPlanAssignParamSet.GetOrderListParam paramSet;

    private BaseSlideFragment.OnLoadListener loadListener = new AssigningLoadListener(this);
    private View.OnClickListener clickListener = new AssigningRetryClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new AssigningItemClickListener(this);

    /**
     * These static accessors let the helper listener and handler classes read this fragment's
     * private list, adapter and parameters.
     */
    public static List<Assign> getAssigns(AssigningFragment fragment) {
        return fragment.assigns;
    }

    public static QuickAdapter<Assign> getAdapter4(AssigningFragment fragment) {
        return fragment.adapter;
    }

    public static HBPlanAssignParamSet.GetOrderListParam getParamSet(AssigningFragment fragment) {
        return fragment.paramSet;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter and list must exist before the listeners are bound, because a load they
        // trigger writes into both.
        initFootView();
        bindLastItemListener();
    }

    /**
     * 초기설정
     */
    private void initFootView() {
        adapter = new AssigningAdapter(this, mContext, R.layout.hb_item_assign_view);
        setAdapter(adapter);
        assigns = new ArrayList<>();
        setDividerHeight(R.dimen.hb_unify_divider_height);
    }

    @Override
    public void refreshView() {
        // The null check covers a call before onActivityCreated has built the list. A non-empty
        // list is left alone, so coming back to this page does not refetch.
        if (assigns != null && assigns.size() == 0)
            fetchData();
    }

    @Override
    public void resetData() {
        super.resetData();
        assigns.clear();
        adapter.clear();
        // Nulling the parameters makes the next fetchData build a new parameter object instead of
        // reusing the old one.
        paramSet = null;
        addFootView();
        setRefreshable(true);
        showDataView();
    }

    private void bindLastItemListener() {
        setOnLoadListener(loadListener);
        setOnClickLoadListener(clickListener);
        getListView().setOnItemClickListener(itemClickListener);
    }

    /**
     * 할당 리스트 받기
     */
    public void fetchData() {
        // Parameters are built once and then reused, so the user id is read only on the first
        // fetch after a reset.
        if (paramSet == null)
            paramSet = new HBPlanAssignParamSet.GetOrderListParam(SharedPreferencesUtil.getUserId(mContext), 3, "1", "10");
        // The string is the task key handed to the base fetchData, which leads to fetchTask.
        super.fetchData("TASK_ASSIGNABLE");
    }

    public void fetchSuccess(QueryResult<Assign> result) {
        // The list and adapter updates are not done here; they are wrapped in a handler and passed
        // to the parent activity's ui method.
        getParentActivity().ui(new AssigningLoadSuccess(this, result));
    }

    public void fetchFailed(Result result) {
        getParentActivity().ui(new AssigningLoadFailure(this, result));
    }

    @Override
    public void setDataNullView(View rootView) {
        ((ImageView) rootView.findViewById(R.id.no_data_img)).setImageResource(R.drawable.icon_message_list_no_data);
        ((TextView) rootView.findViewById(R.id.no_data_tv)).setText(R.string.label_assigning_hint_title);
        ((TextView) rootView.findViewById(R.id.no_data_tv2)).setVisibility(View.GONE);
        ((TextView) rootView.findViewById(R.id.no_data_tv2)).setText(R.string.label_assigning_hint_detail);
    }

    @Override
    public void fetchTask() {
        try {
            // Only WalletException is caught, and it ends in fetchFailed with its Result. A normal
            // return goes straight to fetchSuccess.
            this.fetchSuccess(Wallet.getInstance(mContext).getOrderListByStatus(paramSet));
        } catch (WalletException e) {
            this.fetchFailed(e.getResult());
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hb_fragment_layout_assign, container, false);
    }
}
