package com.tormenex.licai.ui.web;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.ParentPlanEntity;
import com.tormenex.licai.entity.QueryParentPlanResult;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBBannerImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.InvestDataUpdateRunnable;
import unnamed.InvestFailureRunnable;
import unnamed.InvestListTask;
import unnamed.InvestmentRefreshListener;
import unnamed.MeiqiaFetchTask5;
import unnamed.MeiqiaStartRunnable2;
import unnamed.OpenMeiqiaRunnable3;
import unnamed.PlanAdapter;

/**
 * 投资页: the plan kinds from getInvestList (each opens its plan home), an optional banner over the
 * list, and the service icon.
 */
public class InvestmentFragment extends BaseFragment implements View.OnClickListener {
	private View rootView;
	private AQuery query;
	private PullToRefreshListView refreshListView;
	private View bannerLayout;
	private HBBannerImageView bannerView;
	private QuickAdapter planAdapter;
	private List<ParentPlanEntity> planList = new ArrayList<ParentPlanEntity>();
	private Typeface typeface;
	private ProgressDialog progressDialog;

	public static PullToRefreshListView getRefreshListView(InvestmentFragment fragment) {
		return fragment.refreshListView;
	}

	public static void showBanner(InvestmentFragment fragment) {
		fragment.bannerLayout.setVisibility(View.VISIBLE);
	}

	public static HBBannerImageView getBannerView(InvestmentFragment fragment) {
		return fragment.bannerView;
	}

	public static List<ParentPlanEntity> getPlanList(InvestmentFragment fragment) {
		return fragment.planList;
	}

	public static QuickAdapter getPlanAdapter(InvestmentFragment fragment) {
		return fragment.planAdapter;
	}

	public static void addPlans(InvestmentFragment fragment, List<ParentPlanEntity> plans) {
		fragment.planList.addAll(plans);
	}

	public static Typeface getTypeface(InvestmentFragment fragment) {
		return fragment.typeface;
	}

	public static UserParamSet.VersionParam getInvestListParam(InvestmentFragment fragment) {
		return new UserParamSet.VersionParam();
	}

	public static void onInvestListResult(InvestmentFragment fragment, QueryParentPlanResult<ParentPlanEntity> result) {
		((MainActivity) fragment.getActivity()).ui(new InvestDataUpdateRunnable(fragment, result));
	}

	public static void onInvestListError(InvestmentFragment fragment, Result result) {
		((MainActivity) fragment.getActivity()).ui(new InvestFailureRunnable(fragment, result));
	}

	public static void onListRefresh(InvestmentFragment fragment) {
		fragment.loadInvestList();
	}

	public static void onMeiqiaResult(InvestmentFragment fragment, MeiqiaEntity entity) {
		fragment.showProgress(false);
		((MainActivity) fragment.getActivity()).ui(new MeiqiaStartRunnable2(fragment, entity));
	}

	public static void onMeiqiaResult(InvestmentFragment fragment, Result result) {
		fragment.showProgress(false);
		((MainActivity) fragment.getActivity()).ui(new OpenMeiqiaRunnable3(fragment));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.layout_fragment_investment, null);
		refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.invest_list);
		refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		refreshListView.setOnRefreshListener(new InvestmentRefreshListener(this));
		bannerLayout = inflater.inflate(R.layout.layout_item_view_banner_investment, null);
		bannerView = (HBBannerImageView) bannerLayout.findViewById(R.id.invest_banner);
		bannerLayout.setVisibility(View.GONE);
		refreshListView.getRefreshableView().addHeaderView(bannerLayout);
		query = new AQuery(rootView);
		query.id(R.id.ivz_support).clicked(this);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		typeface = Typeface.createFromAsset(getActivity().getAssets(), "HelveticaNeueLTW1G-Th.ttf");
		planAdapter = new PlanAdapter(this, getActivity(), R.layout.layout_item_invest_list_view);
		refreshListView.setAdapter(planAdapter);
		loadInvestList();
	}

	private void loadInvestList() {
		((MainActivity) getActivity()).executeRequest(new InvestListTask(this, "TASK_ID_INVEST_LIST", 0, ""));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivz_support:
			WalletApplication.getApplication(getActivity()).setHasMessage(false);
			hasMessage(false);
			if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(getActivity()))) {
				startActivity(new Intent(getActivity(), MQConversationActivity.class));
			} else {
				showProgress(true);
				((MainActivity) getActivity()).executeRequest(new MeiqiaFetchTask5(this, "", 0, ""));
			}
			break;
		default:
			break;
		}
	}

	private void showProgress(boolean visible) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage(getString(R.string.loading));
		}
		if (visible && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!visible && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void hasMessage(boolean flag) {
		if (query != null) {
			query.id(R.id.ivz_support_1).visibility(flag ? View.INVISIBLE : View.VISIBLE);
			query.id(R.id.ivz_support_2).visibility(flag ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
}
