/*
 * Lists transfer-out records page by page inside a BaseSlideFragment. onActivityCreated sets the
 * adapter, creates the entity list, binds the load, click-to-load and item listeners, and fetches.
 * fetchData builds the parameter once from literal "1", "10" and the stored user id, then defers
 * to the base class. fetchTask calls the wallet API synchronously and routes a success or a
 * WalletException's Result to runnables posted through the parent activity's ui method. Static
 * accessors expose the live list, adapter and parameter to other classes.
 */
package com.tormenex.licai.ui.account.turnoutcash;

import android.annotation.SuppressLint;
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
import com.tormenex.licai.api.currentdeposit.ICurrentDepositParam.GetTurnOutListParam;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.base.BaseSlideFragment.OnLoadListener;
import com.tormenex.licai.entity.TurnOutEntity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CashRecordAdapter;
import unnamed.CashRecordFailedUiTask;
import unnamed.CashRecordItemClickListener;
import unnamed.CashRecordLoadListener;
import unnamed.CashRecordQueryUiTask;
import unnamed.CashRecordRefreshClickListener;

/**
 * 交易记录
 */
@SuppressLint("SimpleDateFormat")
public class CashRecordListFragment extends BaseSlideFragment<TurnOutEntity> {
	/**
	 * Public date patterns: a slash-separated source, a dash-separated target, and a year-month
	 * form with Chinese unit characters.
	 */
	public static final String SOURCE_FORMAT = "yyyy/MM/dd";
	public static final String TARGET_FORMAT = "yyyy-MM-dd";
	public static final String TARGET_FORMAT_TWO = "yyyy年MM月";
	/**
	 * Null until the first fetchData, then reused by every later fetch. No shown code clears it.
	 */
	private GetTurnOutListParam turnOutParam;// 参数
	private QuickAdapter<TurnOutEntity> adapter;
	private List<TurnOutEntity> turnOutEntities;// 数据
	/**
	 * Both listeners are built at construction and installed in bindLastItemListener.
	 */
	private OnLoadListener loadListener = new CashRecordLoadListener(this);
	private View.OnClickListener clickLoadListener = new CashRecordRefreshClickListener(this);

	/**
	 * Returns the field itself, so callers change the fragment's own list.
	 */
	public static List getEntities(CashRecordListFragment fragment) {
		return fragment.turnOutEntities;
	}

	public static QuickAdapter getQuickAdapter(CashRecordListFragment fragment) {
		return fragment.adapter;
	}

	public static GetTurnOutListParam getTurnOutParam(CashRecordListFragment fragment) {
		return fragment.turnOutParam;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initFootView();
		bindLastItemListener();
		// The adapter and list from initFootView must exist before the fetch and the listeners use
		// them.
		fetchData();
	}

	/**
	 * 初始化FootView
	 */
	private void initFootView() {
		adapter = new CashRecordAdapter(this, mContext, R.layout.item_list_cash_record);
		setAdapter(adapter);
		// The list is created after setAdapter. refreshView checks it for null in case it runs
		// before this.
		turnOutEntities = new ArrayList<>();
	}

	@Override
	public void refreshView() {
		// A fetch starts only when the list exists and is empty.
		if(turnOutEntities!=null&&turnOutEntities.size()==0) fetchData();
	}
	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickLoadListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	/**
	 * Field initializers run at construction, before bindLastItemListener reads this.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new CashRecordItemClickListener(this);

	public void fetchData() {
		if (turnOutParam == null) {
			// The user id comes from mContext and is read only when the parameter is first built.
			turnOutParam = new GetTurnOutListParam("1", "10", SharedPreferencesUtil.getUserId(mContext));
		}
		super.fetchData("CashRecordListFragment");
	}

	public void fetchSuccess(QueryResult<TurnOutEntity> queryResult) {
		// The query result is carried into a runnable given to the parent activity's ui method.
		getParentActivity().ui(new CashRecordQueryUiTask(this, queryResult));
	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new CashRecordFailedUiTask(this, result));
	}

	/**
	 * 数据为空时
	 */
	@Override
	public void setDataNullView(View footView) {
		((ImageView) footView.findViewById(R.id.emptyIcon))
				.setImageResource(R.drawable.empty_data_record);
		((TextView) footView.findViewById(R.id.emptyContent))
				.setText(R.string.general_no_roll_out_data);
		((TextView) footView.findViewById(R.id.more_info))
				.setVisibility(View.VISIBLE);
		((TextView) footView.findViewById(R.id.more_info))
				.setText(R.string.general_more_roll_out_info);
	}

	@Override
	public void fetchTask() {
		try {
			// The wallet call runs synchronously. Only WalletException is turned into fetchFailed.
			fetchSuccess(Wallet.getInstance(mContext).getTurnOutEntityList(turnOutParam));
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup parent,Bundle savedInstanceState) {
		// attachToRoot is false, so the view is returned without being added to parent.
		return inflater.inflate(R.layout.fragment_cash_record, parent, false);
	}
}
