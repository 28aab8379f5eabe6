/*
 * Shows a paged list inside GeneralizeActivity. Pages load from Wallet.GetGeneralizeList, and
 * success or failure is posted to the parent activity's UI thread. onActivityCreated builds, in
 * order, the loading dialog, adapter and item list, the listeners, the auth-and-bank confirm
 * dialog and the GoIntent helper; onResume then fetches data. Bank detail and news-count clearing
 * requests run through the parent's executeRequest and return through static deliver methods and
 * posted runnables. Static accessors let helper classes holding a fragment reference reach its
 * private dialogs, list, adapter and pending Intent.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.GeneralizeList;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.base.BaseSlideFragment.OnLoadListener;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.Generalize;
import com.tormenex.licai.entity.Generalize.list;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.interfacee.GoIntentInterface;
import com.tormenex.licai.ui.interfacee.ProductFlagInterface;
import com.tormenex.licai.utils.GoIntent;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.GeneralizeAdapter;
import unnamed.ClearNewsNumTask;
import unnamed.NoOpRunnable;
import unnamed.GeneralizeFailure;
import unnamed.GoIntentHandler3;
import unnamed.GeneralizeLoadedRunnable;
import unnamed.GeneralizeLoadFailure;
import unnamed.GeneralizeLoadListener;
import unnamed.GeneralizeRetryClickListener;
import unnamed.GeneralizeItemClickListener;
import unnamed.ReturnBankTask5;
import unnamed.ReturnBankResultRunnable2;
import unnamed.ReturnBankFailRunnable4;

public class GeneralizeFragment extends BaseSlideFragment<list> implements View.OnClickListener {
	/** 理财产品Flag */
	private static ProductFlagInterface productFlag;

	/** 数据元素 */
	private List<list> items;

	/** 数据集合 */
	private QuickAdapter<list> adapter;

	/** 列表请求参数 */
	private GeneralizeList listParams;

	/** 进度对话框 */
	private ProgressDialog loadingDialog;
	
	/** 处理这个Intent */
	private Intent pendingIntent;
	
	/** 查询银行任务ID */
	private String bankTaskId = "TASK_ID_TASK_BANK";

	/** 清除消息数量任务ID */
	private String clearTaskId = "TASK_ID_CLEAR";
	
	/** 跳转信息管理者 */
	private GoIntent goIntent;
	
	/** 加载完成监听器 */
	private OnLoadListener loadListener = new GeneralizeLoadListener(this);
	
	/** 点击重试 */
	private View.OnClickListener loadClickListener = new GeneralizeRetryClickListener(this);
	
	/** 列表项点击监听器 */
	private AdapterView.OnItemClickListener itemClickListener = new GeneralizeItemClickListener(this);
	
	/** 处理继续则去第三方或关闭的回调 */
	private GoIntentInterface goIntentCallback = new GoIntentHandler3(this);

	/** 提示窗口: 前往认证与绑卡 */
	private HBBaseDialog confirmDialog;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Must run first: it creates the adapter and item list that resetData and refreshView rely
		// on.
		bindLastItemListener();
		initListeners();
		initConfirmDialog();
		// Built last, from the callback field that was already set when the fragment was
		// constructed.
		goIntent = new GoIntent(getActivity(), goIntentCallback);
	}
	
	@Override
	public void onResume() {
		// fetchData follows on every resume, so returning to the screen requests the list again.
		super.onResume();
		
		// 刷新数据
		fetchData();
	}
	
	public boolean isLoggedIn() {
		// Logged in means a non-empty stored user id; null and "" both count as logged out.
		return !TextUtils.isEmpty( SharedPreferencesUtil.getUserId(mContext) );
	}
	
	@Override
	public void resetData() {
		super.resetData();
		// Assumes onActivityCreated has already created items and adapter.
		items.clear();
		adapter.getData().clear();
		// Nulling listParams makes the next fetchData build fresh first-page parameters.
		listParams = null;
		
		addFootView();
		setRefreshable(true);
	}

	private void bindLastItemListener() {
		loadingDialog = new ProgressDialog(getActivity());
		loadingDialog.setMessage( getString(R.string.loading) );
		// The adapter goes to the base list through setAdapter; items is created right after, and
		// both exist once onActivityCreated returns.
		adapter = new GeneralizeAdapter(this, mContext, R.layout.generalize_item);
		setAdapter(adapter);
		items = new ArrayList<list>();
	}

	@Override
	public void refreshView() {
		// Fetches only when items exists and is empty: null means onActivityCreated has not run
		// yet, and a filled list is left as is.
		if (items != null && items.size() == 0) {
			fetchData();
		}
	}
	
	/**
	 * 初始化监听器
	 */
	private void initListeners() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(loadClickListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	/**
	 * 获取数据
	 */
	public void fetchData() {
		if (listParams == null) {
			// Built lazily with page "1" and size "10" as strings; once set it is reused until
			// resetData clears it.
			listParams = new GeneralizeList(String.valueOf(1), String.valueOf(10));
		}
		super.fetchData("GeneralizeFragment");
	}
	
	/**
	 * 获取数据成功
	 * 
	 * @param entity
	 */
	public void fetchSuccess(final Generalize entity) {
		// Posted through the parent activity's ui so list changes happen on the UI thread.
		getParentActivity().ui(new GeneralizeLoadedRunnable(this, entity));
	}
	
	/**
	 * 获取数据失败
	 * 
	 * @param res
	 */
	public void fetchFailed(Result res) {
		getParentActivity().ui(new GeneralizeLoadFailure(this, res));
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_generalize, container, false);
	}

	/**
	 * Left empty, so no view is set for the no-data case.
	 */
	@Override
	public void setDataNullView(View view) {}

	@Override
	public void fetchTask() {
		try {
			// Blocking call; a WalletException becomes fetchFailed with its Result, and other
			// exceptions are not caught here.
			Generalize entity = Wallet.getInstance(mContext).GetGeneralizeList(listParams);
			fetchSuccess(entity);

		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}
	
	/**
	 * 理财产品Flag
	 * 
	 * @param flag
	 */
	public static void setFlag(ProductFlagInterface flag) {
		// productFlag is static, so the value set here is shared by every instance and read back
		// by initFootView.
		productFlag = flag;
	}
	
	/**
	 * 理财产品Flag
	 */
	public static ProductFlagInterface initFootView() {
		return productFlag;
	}
	
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result codes 1001 to 1004 act: each is copied to the host activity as its result
		// before the host finishes; any other code is ignored.
		switch (resultCode) {
			case 1001:
				getActivity().setResult(1001);
				getActivity().finish();
				break;
				
			case 1002:
				getActivity().setResult(1002);
				getActivity().finish();
				break;
			
			case 1003:
				getActivity().setResult(1003);
				getActivity().finish();
				break;
			
			case 1004:
				getActivity().setResult(1004);
				getActivity().finish();
				break;
		}
	}
	
	/**
	 * 获得身份信息是否审核
	 */
	private boolean readIdCardValidated() {
		// Validated only when the stored value is exactly "Y"; null or any other value gives
		// false.
		return "Y".equals( SharedPreferencesUtil.getIdCardValidate(mContext) );
	}

	/**
	 * 获得身份信息是否审核
	 */
	public static boolean checkIdCardValidated(GeneralizeFragment fragment) {
		// Static bridge to the private check, taking the fragment as an argument.
		return fragment.readIdCardValidated();
	}
	
	public static void triggerBankRequest(GeneralizeFragment fragment) {
		fragment.requestBankInfo();
	}
	
	/**
	 * 请求审核以及银行卡信息
	 */
	private void requestBankInfo() {
		// Uses its own task id; the outcome returns through deliverBank or deliverResult.
		getParentActivity().executeRequest(new ReturnBankTask5(this, bankTaskId, 0, ""));
	}
	
	/**
	 * 设置待处理的Intent
	 * 
	 * @param intent
	 */
	public static Intent setPendingIntent(GeneralizeFragment fragment, Intent intent) {
		// Stores and returns the same Intent so a caller can assign and use it in one expression.
		fragment.pendingIntent = intent; 
		return fragment.pendingIntent;
	}
	
	/**
	 * 处理审核信息
	 * 
	 * @param returnBank
	 */
	public static void deliverBank(GeneralizeFragment fragment, ReturnBank returnBank) {
		fragment.handleBank(returnBank);
	}
	
	/**
	 * 处理结果
	 * 
	 * @param result
	 */
	public static void deliverResult(GeneralizeFragment fragment, Result result) {
		fragment.handleResult(result);
	}
	
	/**
	 * 处理审核信息
	 * 
	 * @param returnBank
	 */
	private void handleBank(final ReturnBank returnBank) {
		// The bank reply is handled on the UI thread by ReturnBankResultRunnable2.
		getParentActivity().ui(new ReturnBankResultRunnable2(this, returnBank));
	}
	
	/**
	 * 处理结果
	 * 
	 * @param result
	 */
	private void handleResult(final Result result) {
		getParentActivity().ui(new ReturnBankFailRunnable4(this, result));
	}
	
	/**
	 * 初始化提示窗口: 前往认证与绑卡
	 */
	private void initConfirmDialog() {
		confirmDialog = new HBBaseDialog( getActivity() );
		confirmDialog.hasTitle(false);
		confirmDialog.setContent( getString(R.string.warn_enter2) );
		confirmDialog.setButtonText(getString(R.string.dialog_cancel),
									getString( R.string.btn_right_now ));
		// Touching outside closes the dialog just like cancel.
		confirmDialog.setCanceledOnTouchOutside( true );
		// Both dialog buttons are routed to this fragment's onClick.
		confirmDialog.setClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.apply_cash_cancel:
				confirmDialog.dismiss();
				break;
				
			case R.id.apply_cash_commit:
				// Dismissed before AuthAndBankActivity starts so the dialog is not left showing on
				// return.
				confirmDialog.dismiss();
				startActivity(new Intent(getActivity(), AuthAndBankActivity.class));
				break;
		}
	}
	
	/**
	 * 跳转的数据信息处理器
	 * 
	 * @return the goIntent
	 */
	public static GoIntent getGoIntent(GeneralizeFragment fragment) {
		return fragment.goIntent;
	}
	
	/**
	 * 加载进度对话框
	 * 
	 * @return the loadingDialog
	 */
	public static ProgressDialog getLoadingDialog(GeneralizeFragment fragment) {
		return fragment.loadingDialog;
	}
	
	/**
	 * 待处理的Intent
	 * 
	 * @return the pendingIntent
	 */
	public static Intent getPendingIntent(GeneralizeFragment fragment) {
		return fragment.pendingIntent;
	}
	
	/**
	 * 提示窗口: 前往认证与绑卡
	 * 
	 * @return the confirmDialog
	 */
	public static HBBaseDialog getConfirmDialog(GeneralizeFragment fragment) {
		return fragment.confirmDialog;
	}
	
	/**
	 * 数据元素
	 * 
	 * @return the items
	 */
	public static List<list> getItems(GeneralizeFragment fragment) {
		return fragment.items;
	}
	
	/**
	 * 数据集合
	 * 
	 * @return the adapter
	 */
	public static QuickAdapter getAdapter2(GeneralizeFragment fragment) {
		return fragment.adapter;
	}
	
	/**
	 * 列表请求参数
	 * 
	 * @return the listParams
	 */
	public static GeneralizeList getListParams(GeneralizeFragment fragment) {
		return fragment.listParams;
	}
	
	/**
	 * 清除消息数量
	 */
	public void clearNewsNum(){
		// The stored user id is read at call time and passed to ClearNewsNumTask with clearTaskId.
		String userId =  SharedPreferencesUtil.getUserId( getActivity() );
		getParentActivity().executeRequest(new ClearNewsNumTask(this, clearTaskId, 0, "", userId));
	}
	
	/**
	 * 清除消息数量成功
	 */
	public void SuccessClearNewsNum(final Result res) {
		// Success posts NoOpRunnable, while the failure path below posts GeneralizeFailure with
		// the Result.
		getParentActivity().ui(new NoOpRunnable(this));
	}
	
	/**
	 * 清除消息数量失败
	 */
	public void fetchClearNewsNum(final Result res) {
		getParentActivity().ui(new GeneralizeFailure(this, res));
	}
}
