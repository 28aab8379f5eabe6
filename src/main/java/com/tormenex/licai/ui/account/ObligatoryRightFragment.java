/*
 * Paged list of the user's rights inside the slide-fragment framework, plus a per-item agreement
 * lookup. Setup builds the adapter and backing list, attaches the load-more, retry and item-click
 * listeners, and then starts the first fetch. fetchTask calls Wallet with the shared
 * rightListParams and posts the result to the UI through the parent activity. The agreement
 * request follows the same pattern through a separate task and the parent's executeRequest. Static
 * accessors let the separate listener and runnable classes reach data, the adapter and the
 * parameters.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.os.Bundle;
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
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.entity.AgreeMentResult;
import com.tormenex.licai.entity.ObligatoryEntity;
import com.tormenex.licai.entity.ObligatoryResult;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ObligatoryRightAdapter;
import unnamed.ObligatoryListUpdateRunnable;
import unnamed.ObligatoryFetchFailRunnable;
import unnamed.ObligatoryLoadListener;
import unnamed.ObligatoryRetryClickListener;
import unnamed.ObligatoryItemClickListener;
import unnamed.AgreementFetchTask;
import unnamed.AgreementShowRunnable;
import unnamed.ObligatoryFailRunnable;

public class ObligatoryRightFragment extends BaseSlideFragment<ObligatoryEntity> {
	
	private QuickAdapter<ObligatoryEntity> adapter;
	private List<ObligatoryEntity> data;
	/**
	 * Null means "start from the first page". fetchData then builds page "1" with size "10", and
	 * resetData sets it back to null.
	 */
	private UserParamSet.ObligatoryRightList rightListParams;
	private ProgressDialog loadingDialog;
	private String agreementTaskId = "TASK_ID_AGREEMENT";

	public static List getData(ObligatoryRightFragment fragment) {
		return fragment.data;
	}

	public static void startAgreementRequest(ObligatoryRightFragment fragment, String agreementNumber) {
		fragment.requestAgreement(agreementNumber);
	}

	public static QuickAdapter getRightAdapter(ObligatoryRightFragment fragment) {
		return fragment.adapter;
	}

	public static UserParamSet.ObligatoryRightList getRightListParams(ObligatoryRightFragment fragment) {
		return fragment.rightListParams;
	}
	
	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		 return inflater.inflate(R.layout.ps_comment_listview, container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Order matters: adapter and data must exist before the listeners use them and before
		// fetchData's results arrive.
		initFootView();
		bindLastItemListener();
		fetchData();
	}
	
	@Override
	public void resetData() {
		super.resetData();
		// Both the fragment's list and the adapter's own list are cleared. Nulling the parameters
		// makes the next fetchData restart from the first page.
		data.clear();
		adapter.getData().clear();
		rightListParams = null;
		addFootView();
		setRefreshable(true);
	}

	private void initFootView() {
		loadingDialog = new ProgressDialog(getActivity());
		loadingDialog.setMessage(getString(R.string.hb_dialog_loading));
		adapter = new ObligatoryRightAdapter(this, mContext, R.layout.ps_obligarory_item);
		data = new ArrayList<ObligatoryEntity>();
		setAdapter(adapter);
	}
	
	@Override
	public void refreshView() {
		// Fetches only when the list has been created and is empty, so returning to a filled page
		// does not reload it.
		if (data != null && data.size() == 0) {
			fetchData();
		}
	}

	private OnLoadListener loadMoreListener = new ObligatoryLoadListener(this);
	private View.OnClickListener reloadListener = new ObligatoryRetryClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new ObligatoryItemClickListener(this);
	
	private void bindLastItemListener() {
		setOnLoadListener(loadMoreListener);
		setOnClickLoadListener(reloadListener);
		getListView().setOnItemClickListener(itemClickListener);
	}
	
	public void fetchData() {
		String customerId = SharedPreferencesUtil.getUserId(getActivity());
		if (rightListParams == null) {
			// Built only once per reset and reused by later calls; helpers reach it through
			// getRightListParams.
			rightListParams = new UserParamSet.ObligatoryRightList("1", "10", customerId, null);
		}
		// The simple class name is passed as the fetch key.
		super.fetchData(getClass().getSimpleName());
	}

	public void fetchSuccess(ObligatoryResult result) {
		getParentActivity().ui(new ObligatoryListUpdateRunnable(this, result));
	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new ObligatoryFetchFailRunnable(this, result));
	}

	@Override
	public void setDataNullView(View nullView) {
		((ImageView) nullView.findViewById(R.id.tips_null_img)).setImageResource(R.drawable.ps_annoncemen);
		((TextView) nullView.findViewById(R.id.tips_null_txt)).setText(R.string.ps_obligatory_right_null_tips);
		((TextView) nullView.findViewById(R.id.tips_null_txt_sayhello)).setVisibility(View.VISIBLE);
		((TextView) nullView.findViewById(R.id.tips_null_txt_sayhello)).setText(R.string.ps_obligatory_right_null_report);
	}
	
	@Override
	public void fetchTask() {
		try {
			// This local shadows the data field; the field is not changed here.
			ObligatoryResult data = Wallet.getInstance(mContext).ObligatoryRightList(rightListParams);
			fetchSuccess(data);
		} catch (WalletException e) {
			// A WalletException supplies its Result, which goes to the failure path.
			fetchFailed(e.getResult());
		}
	}
	
	private void requestAgreement(String agreementNumber) {
		AgreementFetchTask task = new AgreementFetchTask(this, agreementTaskId, 0, "", agreementNumber);
		// The agreement call goes through the parent activity's executeRequest, not through this
		// fragment's fetch mechanism.
		getParentActivity().executeRequest(task );
	}

	public void successedGetAgreeMent(AgreeMentResult result) {
		// Both agreement outcomes are posted through the parent's ui().
		getParentActivity().ui(new AgreementShowRunnable(this, result));
	}

	public void failedGetAgreeMent(Result result) {
		getParentActivity().ui(new ObligatoryFailRunnable(this, result));
	}
}
