/*
 * Lists the user's interest tickets in a BaseSlideFragment page and lets the user use or cancel a
 * ticket. Views, adapter and dialogs are built in onActivityCreated; each onResume then either
 * sends a logged-out user to LoginActivity or calls fetchData, which builds requestParam once from
 * the host intent and the stored user id and asks the base class to fetch under "TASK_ASSIGNED".
 * fetchTask calls the wallet API inline and routes the outcome to fetchSuccess or fetchFailed,
 * which post runnables through the parent activity. Use and cancel requests show the progress
 * dialog and run their tasks on the host, which must be IntestTicketFragmentActivity.
 */
package com.tormenex.licai.ui.interestticket;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.base.BaseSlideFragment.OnLoadListener;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.entity.InterestTicketResult;
import com.tormenex.licai.entity.TicketPlanResult;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.TicketPlanResultRunnable;
import unnamed.UnuseTicketResultRunnable;
import unnamed.UnuseTicketTask;
import unnamed.UseTicketResultRunnable;
import unnamed.UseTicketTask;
import unnamed.UsedTicketAdapter;
import unnamed.UsedTicketClickListener;
import unnamed.UsedTicketFailRunnable;
import unnamed.UsedTicketItemClickListener;
import unnamed.UsedTicketLoadListener;
import unnamed.UsedTicketSuccessRunnable;

/**
 * <p>
 * 文件描述： 已使用理财券
 * </p>
 */
public class UsedTicketFragment extends BaseSlideFragment<InterestTicket> {

	private List<InterestTicket> tickets;
	private QuickAdapter<InterestTicket> adapter;
	private PlansSet.getInterestTicketParam requestParam;// 请求参数
	/**
	 * Shared by use and cancel requests; showDialog toggles it.
	 */
	private ProgressDialog progressDialog;
	// 构建Dialog
	private HBBaseDialog confirmDialog;
	private InterestTicket selectedTicket;// 选择的加息券
	private Handler handler = new Handler();
	private Typeface typeface;

	/**
	 * Built during construction with this fragment, before any view exists; bindLastItemListener
	 * attaches them in onActivityCreated.
	 */
	private OnLoadListener loadListener = new UsedTicketLoadListener(this);

	private View.OnClickListener clickListener = new UsedTicketClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new UsedTicketItemClickListener(this);

	/**
	 * Static pass-throughs give code holding the fragment its list, adapter, parameters, dialog,
	 * selection and typeface, and let it start use or cancel requests.
	 */
	public static List<InterestTicket> getTickets(UsedTicketFragment fragment) {
		return fragment.tickets;
	}

	public static QuickAdapter<InterestTicket> getTicketAdapter(UsedTicketFragment fragment) {
		return fragment.adapter;
	}

	public static PlansSet.getInterestTicketParam getRequestParam(UsedTicketFragment fragment) {
		return fragment.requestParam;
	}

	public static HBBaseDialog getConfirmDialog(UsedTicketFragment fragment) {
		return fragment.confirmDialog;
	}

	public static InterestTicket getSelectedTicket(UsedTicketFragment fragment) {
		return fragment.selectedTicket;
	}

	public static void setSelectedTicket(UsedTicketFragment fragment, InterestTicket ticket) {
		fragment.selectedTicket = ticket;
	}

	public static Typeface getTypeface(UsedTicketFragment fragment) {
		return fragment.typeface;
	}

	public static void useTicket(UsedTicketFragment fragment, InterestTicket ticket) {
		fragment.useTicket(ticket);
	}

	public static void unuseTicket(UsedTicketFragment fragment, InterestTicket ticket) {
		fragment.unuseTicket(ticket);
	}

	public static void showUseResult(UsedTicketFragment fragment, Result result) {
		fragment.showUseResult(result);
	}

	public static void showUnuseResult(UsedTicketFragment fragment, Result result) {
		fragment.showUnuseResult(result);
	}

	public static void showPlanResult(UsedTicketFragment fragment, TicketPlanResult result) {
		fragment.showPlanResult(result);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Loaded from assets on each activity creation; createFromAsset throws if the asset is
		// missing.
		typeface = Typeface.createFromAsset(getActivity().getAssets(),
				"HelveticaNeueLTW1G-Th.ttf");
		// These run before onResume's fetch, since initFootView creates the adapter, the tickets
		// list and the progress dialog that fetching and showing results use.
		initFootView();
		bindLastItemListener();
		setupDialog();
	}

	@Override
	public void resetData() {
		// Clears both lists and requestParam, so the next fetchData builds fresh parameters, and
		// restores the footer and pull-to-refresh.
		super.resetData();
		tickets.clear();
		adapter.getData().clear();
		requestParam = null;
		addFootView();
		setRefreshable(true);
	}

	private void initFootView(){
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.msg_net_loading));
		adapter = new UsedTicketAdapter(this, mContext, R.layout.item_interesting_ticket);
		setAdapter(adapter);
		tickets = new ArrayList<InterestTicket>();
		setDividerHeight(R.dimen.txt_dimen_2);
	}

	@Override
	public void refreshView() {
		// Fetches only when the list exists and is empty, so a filled page is not reloaded; before
		// onActivityCreated tickets is null and nothing happens.
		if (tickets != null && tickets.size() == 0) {
			fetchData();
		}
	}

	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs after onActivityCreated on first display and on every return; a logged-out user is
		// sent to log in and no fetch is made.
		if (!isLoggedIn()) {
			startActivity(new Intent(getActivity(), LoginActivity.class));
		} else {
			fetchData();
		}
	}

	public boolean isLoggedIn() {
		String userId = SharedPreferencesUtil.getUserId(mContext);
		if (TextUtils.isEmpty(userId)) {
			return false;
		} else {
			return true;
		}
	}

	public void fetchData() {
		// Reused across calls until resetData nulls it.
		if (requestParam == null) {
			// Status and id are both taken only when the host intent has EXTRA_PRODUCT_ID; if the
			// id is present but the status extra is not, the status is null. Without the id extra
			// both are empty strings.
			requestParam = new PlansSet.getInterestTicketParam("1", "10",
					this.getActivity().getIntent().hasExtra(IntestTicketFragmentActivity.EXTRA_PRODUCT_ID)?
							this.getActivity().getIntent().getStringExtra(IntestTicketFragmentActivity.EXTRA_PRODUCT_STAUS):"", "",
					SharedPreferencesUtil.getUserId(mContext),
					this.getActivity().getIntent().hasExtra(IntestTicketFragmentActivity.EXTRA_PRODUCT_ID)?
							this.getActivity().getIntent().getStringExtra(IntestTicketFragmentActivity.EXTRA_PRODUCT_ID):"");
		}

		super.fetchData("TASK_ASSIGNED");
	}

	public void fetchSuccess(final InterestTicketResult result) {
		getParentActivity().ui(new UsedTicketSuccessRunnable(this, result));
	}

	public void fetchFailed(final Result result) {
		getParentActivity().ui(new UsedTicketFailRunnable(this, result));
	}

	@Override
	public void setDataNullView(View nullView) {
		((ImageView)nullView.findViewById(R.id.iv_null_data)).setImageResource(R.drawable.null_data_img);
		((TextView)nullView.findViewById(R.id.tv_null_data)).setText(R.string.txt_no_interest_ricket);
		((TextView)nullView.findViewById(R.id.tv_get_data)).setVisibility(View.VISIBLE);
		((TextView)nullView.findViewById(R.id.tv_get_data)).setText(R.string.txt_go_get_interest_ticket);
	}

	@Override
	public void fetchTask() {
		try {
			// The wallet request runs inline; a WalletException's Result goes to fetchFailed
			// instead.
			fetchSuccess(Wallet.getInstance(mContext).GetInterestTicketList(requestParam));
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}

	@Override
	public View setContentView(LayoutInflater layoutInflater, ViewGroup vg, Bundle bundle) {
		// attachToRoot false applies the container's layout params without adding the view to it
		// here.
		return layoutInflater.inflate(R.layout.fragment_used_ticket, vg, false);
	}

	private void useTicket(InterestTicket ticket) {
		// The progress dialog shows first; the task carries the ticket, and the host activity
		// executes it.
		showDialog(true);
		UseTicketTask serverTask = new UseTicketTask(this,
				"", 0, "",ticket);
		((IntestTicketFragmentActivity) getActivity()).executeRequest(serverTask);
	}

	private void showUseResult(Result result) {
		((IntestTicketFragmentActivity) getActivity()).ui(new UseTicketResultRunnable(this, result));
	}

	private void showUnuseResult(final Result result) {
		((IntestTicketFragmentActivity) getActivity()).ui(new UnuseTicketResultRunnable(this, result));
	}

	private void setupDialog() {
		confirmDialog = new HBBaseDialog(getActivity());
		confirmDialog.hasTitle(true);
		confirmDialog.setDialogTitle(getString(R.string.txt_delete_title));
		confirmDialog.setContent(getString(R.string.msg_cancel_interest_ticket));

		confirmDialog.setButtonText(getString(R.string.txt_btn_str_one), getString(R.string.txt_btn_str_two));
		confirmDialog.setCanceledOnTouchOutside(true);
		confirmDialog.setClickListener(clickListener);
	}

	public void showDialog(boolean show) {
		if (show) {
			progressDialog.show();
		} else {
			progressDialog.dismiss();
		}
	}

	private void unuseTicket(InterestTicket ticket) {
		showDialog(true);
		UnuseTicketTask serverTask = new UnuseTicketTask(this, "", 0, "",ticket);
		((IntestTicketFragmentActivity) getActivity()).executeRequest(serverTask);
	}

	private void showPlanResult(final TicketPlanResult result) {
		((IntestTicketFragmentActivity) getActivity()).ui(new TicketPlanResultRunnable(this, result));
	}

	/**
	 * Called after a successful shake result; resetting first makes fetchData rebuild requestParam
	 * and fill the cleared list from scratch.
	 */
	public void refreshData() {
		resetData();
		fetchData();
	}
}
