/*
 * "More" tab fragment that inflates its layout, opens pages in the in-app web view, and runs a
 * version check in the background. getAppVersion shows the host's progress dialog only while the
 * checking flag is set, then queues a check task on BackgroundExecutor. The task reports back
 * through the static bridges, and showResult and showUpdate pass that data to the host activity's
 * ui method. Both update paths cast the host to MainActivity, so this fragment must live in that
 * activity.
 */
package com.tormenex.licai.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.entity.UpdateEntity;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.Constants;

import unnamed.CheckUpdateTask;
import unnamed.ShowUpdateFailureRunnable;
import unnamed.UpdateInfoHandler;

public class MoreFragment extends Fragment implements View.OnClickListener {

	/** 关于我们 */
	public static final String URL_ABOUT_INDEX = "http://www.wallet-service.example/webabout/aboutUs?hasHeadFoot=index";

	/** 公众号 */
	public static final String URL_PUBLIC_NUMBER = Constants.PUBLIC_NUMBER;

	/** 版本更新 */
	public static final String URL_VERSION_INDEX = "http://www.wallet-service.example/app/version/index.html";

	/** 帮助中心 */
	public static final String URL_HELP_INDEX = "http://www.wallet-service.example/app/help/index.html";

	/** 服务电话 */
	public static final String SERVICE_TEL = "tel:400-555-0100";

	/** 可随意选择 */
	public static final String UPDATE_CAN_CHOOSE = "2";

	/** 请立刻升级 */
	public static final String UPDATE_RIGHT_NOW = "3";

	private AQuery query;

	/** 是否正在检查更新 */
	private boolean checking = false;

	// static bridges for the helper classes
	public static boolean isChecking(MoreFragment f) {
		return f.checking;
	}

	public static void setChecking(MoreFragment f, boolean checking) {
		f.checking = checking;
	}

	public static AQuery getQuery(MoreFragment f) {
		return f.query;
	}

	public static void showResultOf(MoreFragment f, Result result) {
		f.showResult(result);
	}

	public static void showUpdateOf(MoreFragment f, UpdateEntity entity) {
		f.showUpdate(entity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflating with a null parent means layout_ attributes on the layout's root are not
		// applied against the container.
		return inflater.inflate(R.layout.lc_more_index, null);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	/**
	 * 跳转页面
	 * 
	 * @param title
	 * @param url
	 */
	public void showWebPage(String title, String url) {
		Intent intent = new Intent(getActivity(), HBWebViewActivity.class);
		// The keys extra_title and extra_url must match the ones HBWebViewActivity looks up.
		intent.putExtra("extra_title", title);
		intent.putExtra("extra_url", url);
		startActivity(intent);
	}

	/**
	 * 获取版本信息
	 */
	public void getAppVersion() {
		// With checking false, or once the fragment is detached, the check still runs but without
		// the dialog; the null test also keeps the cast from running on a missing activity.
		if (checking && getActivity() != null) {
			((MainActivity)getActivity()).mProgressDialog.show();
		}
		BackgroundExecutor.execute(new CheckUpdateTask(this, "", 0, ""));
	}

	/**
	 * 显示后台执行之后的结果
	 * 
	 * @param result
	 *            返回封装结果
	 */
	@SuppressWarnings("unused")
	private void showResult(final Result result) {
		MainActivity activity = (MainActivity)getActivity();
		// A fragment detached before the check finished has no activity, and the result is simply
		// dropped.
		if (activity == null) {
			return;
		}
		// showResult is reached from the check task queued on BackgroundExecutor, so the failure
		// display is handed to the activity's ui method rather than done here.
		activity.ui(new ShowUpdateFailureRunnable(this, result));
	}

	/**
	 * 显示更新信息
	 * 
	 * @param updateEntity
	 */
	private void showUpdate(final UpdateEntity updateEntity) {
		// Same detached-fragment guard as showResult; update info is dropped if the activity is
		// gone.
		MainActivity activity = (MainActivity)getActivity();
		if (activity == null) {
			return;
		}
		// Update info is passed to the activity's ui method, the same route showResult uses for
		// failures.
		activity.ui(new UpdateInfoHandler(this, updateEntity));
	}
}
