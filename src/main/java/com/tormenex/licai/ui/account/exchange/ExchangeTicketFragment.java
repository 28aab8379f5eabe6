/*
 * Lists the user's exchange tickets in a paged list from the sliding-fragment base class, and lets
 * a ticket be redeemed through a confirm dialog. On each resume, a logged-in user triggers a
 * fetch; otherwise the login screen opens. fetchTask runs the blocking wallet query with the
 * current paging parameters and hands success or failure to runnables posted through the parent
 * activity's ui method. Confirming in the voucher dialog asks the host activity, which must be
 * ExchangeTickeActivity, for an exchange link; the link or the error is applied the same way. One
 * progress dialog, created and shown in onActivityCreated, serves both the list load and the link
 * request.
 */
package com.tormenex.licai.ui.account.exchange;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.entity.ExchangeLink;
import com.tormenex.licai.entity.ExchangeTicket;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExchangeTicketAdapter;
import unnamed.ExchangeTicketListUpdater;
import unnamed.ExchangeTicketFailRunnable;
import unnamed.ExchangeTicketLoadListener;
import unnamed.ExchangeTicketRetryClickListener;
import unnamed.ExchangeTicketItemClickListener;
import unnamed.ExchangeLinkTask;
import unnamed.ExchangeLinkOpenRunnable;
import unnamed.ExchangeTicketErrorRunnable;

public class ExchangeTicketFragment extends BaseSlideFragment<ExchangeTicket> implements View.OnClickListener {

    /**
     * Local copy of the loaded tickets; refreshView treats an empty list as not yet loaded.
     */
    private List<ExchangeTicket> tickets;
    private QuickAdapter<ExchangeTicket> adapter;
    private ProgressDialog progressDialog;
    /**
     * Query parameters, built lazily on the first fetch with page "1", size "10" and the user id;
     * resetData sets this to null so the next fetch starts from the first page again.
     */
    private UserParamSet.getExchangeListParam exchangeListParam;

    /**
     * Listener objects receive this fragment so they can reach its state through the static
     * accessors below.
     */
    private BaseSlideFragment.OnLoadListener loadListener = new ExchangeTicketLoadListener(this);

    private View.OnClickListener loadMoreClickListener = new ExchangeTicketRetryClickListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new ExchangeTicketItemClickListener(this);

    /**
     * Static accessors give helper listeners and runnables access to private fields.
     */
    public static List<ExchangeTicket> getTickets(ExchangeTicketFragment fragment) {
        return fragment.tickets;
    }

    public static QuickAdapter<ExchangeTicket> getQuickAdapter(ExchangeTicketFragment fragment) {
        return fragment.adapter;
    }

    public static UserParamSet.getExchangeListParam getExchangeListParam(ExchangeTicketFragment fragment) {
        return fragment.exchangeListParam;
    }

    public static VoucherDialog getVoucherDialog(ExchangeTicketFragment fragment) {
        return fragment.voucherDialog;
    }

    /**
     * Stores the dialog that onClick later dismisses, so it must be set before its buttons can
     * fire.
     */
    public static void setVoucherDialog(ExchangeTicketFragment fragment, VoucherDialog dialog) {
        fragment.voucherDialog = dialog;
    }

    public static void showExchangeLink(ExchangeTicketFragment fragment, ExchangeLink link) {
        fragment.handleExchangeLink(link);
    }

    public static void showResultError(ExchangeTicketFragment fragment, Result result) {
        fragment.handleError(result);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initFootView runs first, so the adapter, list and dialog exist before any listener is
        // bound.
        super.onActivityCreated(savedInstanceState);
        initFootView();
        bindLastItemListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen while logged in reloads the list.
        if (isLoggedIn()) {
            fetchData();
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        progressDialog.dismiss();
        super.onDestroyView();
    }

    public boolean isLoggedIn() {
        // Logged in here means the stored user id is non-empty.
        return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
    }

    @Override
    public void resetData() {
        // Clears both the local list and the adapter's data, and drops the params so paging
        // restarts at page 1. It then restores the footer and re-enables pull to refresh.
        super.resetData();
        tickets.clear();
        adapter.getData().clear();
        exchangeListParam = null;
        addFootView();
        setRefreshable(true);
    }

    private void initFootView() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.look_up));
        // The dialog is shown as soon as the fragment is set up and dismissed by the first fetch
        // result, success or failure, or when the view is destroyed.
        progressDialog.show();
        // The adapter receives the fragment so item views can reach it, for example to open the
        // voucher dialog.
        adapter = new ExchangeTicketAdapter(this, mContext, R.layout.item_exchange_ticket);
        tickets = new ArrayList<>();
        setAdapter(adapter);
    }

    @Override
    public void refreshView() {
        // Fetches only when the list exists and is empty; a null list (before onActivityCreated)
        // or any loaded item skips the call.
        if (tickets == null || tickets.size() != 0) {
            return;
        }
        fetchData();
    }

    private void bindLastItemListener() {
        setOnLoadListener(loadListener);
        setOnClickLoadListener(loadMoreClickListener);
        getListView().setOnItemClickListener(itemClickListener);
    }

    public void fetchData() {
        SharedPreferencesUtil.getUserId(getActivity());
        if (exchangeListParam == null) {
            // Page and size are passed as strings: page "1", 10 items.
            exchangeListParam = new UserParamSet.getExchangeListParam("1", "10",
                    SharedPreferencesUtil.getUserId(getActivity()));
        }
        super.fetchData("ExchangeTicketFragment");
    }

    public void fetchSuccess(QueryResult<ExchangeTicket> result) {
        // The dialog is dismissed on both outcomes before any UI work is posted.
        progressDialog.dismiss();
        // The list update is posted through the parent activity's ui method rather than applied in
        // this method.
        getParentActivity().ui(new ExchangeTicketListUpdater(this, result));
    }

    public void fetchFailed(Result result) {
        progressDialog.dismiss();
        getParentActivity().ui(new ExchangeTicketFailRunnable(this, result));
    }

    @Override
    public void setDataNullView(View nullDataView) {
        ((ImageView) nullDataView.findViewById(R.id.iv_msg_null)).setImageResource(R.drawable.null_integral);
        ((TextView) nullDataView.findViewById(R.id.tv_null_status)).setText(R.string.tv_status);
        ((TextView) nullDataView.findViewById(R.id.tv_to_invest)).setVisibility(View.VISIBLE);
        ((TextView) nullDataView.findViewById(R.id.tv_to_invest)).setText(R.string.tv_to_invest);
    }

    @Override
    public void fetchTask() {
        try {
            // Blocking query using the current params; a WalletException becomes fetchFailed with
            // its Result, and other exceptions are not caught here.
            QueryResult<ExchangeTicket> result = Wallet.getInstance(mContext).getExchangeList(exchangeListParam);

            fetchSuccess(result);
        } catch (WalletException ex) {
            fetchFailed(ex.getResult());
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cash_coupon, container, false);
    }

    private VoucherDialog voucherDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_roll_cancel_btn:  // 取消
                // Cancel only closes the dialog; no request is made.
                voucherDialog.dismiss();
                break;
            case R.id.dialog_roll_roll_btn: // 去兑换
                // The dialog closes before the link request starts, so it does not sit over the
                // loading dialog.
                voucherDialog.dismiss();
                requestExchangeLink();
                break;
            default:
                break;
        }
    }

    /**
     * 请求兑换链接
     */
    private void requestExchangeLink() {
        setLoading(true);
        ((ExchangeTickeActivity) getActivity()).executeRequest(new ExchangeLinkTask(this, "TASK_ID_LINK", 0, ""));
    }

    /**
     * 跳转兑换链接
     */
    private void handleExchangeLink(final ExchangeLink link) {
        // Loading is hidden before the link is opened on the UI thread.
        setLoading(false);
        ((ExchangeTickeActivity) getActivity()).ui(new ExchangeLinkOpenRunnable(this, link));
    }

    private void handleError(Result result) {
        setLoading(false);
        ((ExchangeTickeActivity) getActivity()).ui(new ExchangeTicketErrorRunnable(this, result));
    }

    private void setLoading(boolean isLoading) {
        // Reuses the dialog from initFootView, whose message stays the look-up text; the isShowing
        // checks make repeated calls harmless.
        if (isLoading && !progressDialog.isShowing()) {
            progressDialog.show();
        } else if (!isLoading && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
