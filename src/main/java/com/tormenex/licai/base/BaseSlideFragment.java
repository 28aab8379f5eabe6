/*
 * Base for list screens hosted by a BaseSlideFragmentActivity, built around a
 * PullToRefreshListView with pulling turned off, a footer that shows either a spinner or a
 * load-more button, and an empty-state view. Loading more starts when the last row becomes visible
 * or the footer button is tapped, and only while refreshing is false and refreshable is true.
 * fetchData sets refreshing, shows the spinner and runs the subclass's fetchTask on the parent's
 * executor; this class never resets refreshing, so subclasses call setIsRefresh(false) after each
 * load. setContentView must return a layout with pull_refresh_list and listview_null.
 */
package com.tormenex.licai.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.Log;

public abstract class BaseSlideFragment<T> extends BaseFragment {

	/**
	 * Null under any activity that is not a BaseSlideFragmentActivity; fetchData and cancelTask
	 * then do nothing.
	 */
	private BaseSlideFragmentActivity parentActivity;
	// ListView
	private ListView listView;
	// 添加进listview的布局
	private View footView;
	// 适配器
	private QuickAdapter<T> adapter;
	/**
	 * Set in onCreateView; the list, footer and visibility helpers all rely on it.
	 */
	private PullToRefreshListView pullToRefreshView;
	// 数据为空展示的ui
	private View nullView;
	// 标志位标志正在加载数据
	private boolean refreshing = false;
	// 是否允许加载更多
	private boolean refreshable = true;
	// 加载监听
	private OnLoadListener loadListener;
	// 点击加载监听
	private View.OnClickListener loadClickListener;

	// 供提取出的监听器和任务访问
	public static View.OnClickListener getLoadClickListener(BaseSlideFragment fragment) {
		return fragment.loadClickListener;
	}

	public static OnLoadListener getOnLoadListener(BaseSlideFragment fragment) {
		return fragment.loadListener;
	}

	public static void setRefreshing(BaseSlideFragment fragment, boolean refreshing) {
		fragment.refreshing = refreshing;
	}

	public static boolean isRefreshing(BaseSlideFragment fragment) {
		return fragment.refreshing;
	}

	public static boolean isRefreshable(BaseSlideFragment fragment) {
		return fragment.refreshable;
	}

	/**
	 * 默认设置加载监听
	 */
	public void setOnLoadListener(OnLoadListener loadListener) {
		this.loadListener = loadListener;
	}

	/**
	 * 点击加载监听
	 */
	public void setOnClickLoadListener(View.OnClickListener clickListener) {
		this.loadClickListener = clickListener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = setContentView(inflater, container, savedInstanceState);
		// 默认为关闭下拉刷新
		pullToRefreshView = (PullToRefreshListView) v.findViewById(R.id.pull_refresh_list);
		pullToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
		// 初始化数据为空的UI布局
		nullView = v.findViewById(R.id.listview_null);
		// The empty view is handed to the subclass before the view is returned.
		setDataNullView(nullView);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getActivity() instanceof BaseSlideFragmentActivity) {
			parentActivity = (BaseSlideFragmentActivity) getActivity();
		}
		// Runs here because it needs the views that onCreateView found.
		initFootView();
		bindLastItemListener();
	}

	/**
	 * 初始化footView
	 */
	private void initFootView() {
		listView = pullToRefreshView.getRefreshableView();
		footView = LayoutInflater.from(mContext).inflate(R.layout.listview_foot, null);
		footView.findViewById(R.id.btnLoadMore).setOnClickListener(footClickListener);
		// Adding the footer before the adapter keeps to the order ListView needs on older platform
		// versions.
		listView.addFooterView(footView);
		listView.setAdapter(adapter);
	}

	/**
	 * 设置适配器
	 */
	public void setAdapter(QuickAdapter<T> adapter) {
		// Only valid after onActivityCreated; before initFootView listView is still null.
		this.adapter = adapter;
		listView.setAdapter(this.adapter);
	}

	/**
	 * 初始化网络请求
	 */
	public abstract void fetchTask();

	public abstract View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	public abstract void setDataNullView(View nullView);

	/**
	 * 后台任务，获取数据
	 */
	public void fetchData(final String taskTag) {
		if (parentActivity != null) {
			// Ignored while a load is running, so two fetches never overlap.
			if (!refreshing) {
				refreshing = true;
				showLoadingFootView();
				parentActivity.executeRequest(new BackgroundExecutor.Task(taskTag, 0, "") {
					@Override
					public void execute() {
						// Executes off the main thread through BackgroundExecutor; UI work must be
						// posted back to the main thread.
						fetchTask();
					}
				});
			}
		}
	}

	public BaseSlideFragmentActivity getParentActivity() {
		return parentActivity;
	}

	/**
	 * 取消后台任务
	 * 
	 * @param taskTag
	 */
	public void cancelTask(String taskTag) {
		if (parentActivity != null) {
			parentActivity.cancelTask(taskTag);
		}
	}

	public ListView getListView() {
		return listView;
	}

	public QuickAdapter<T> getAdapter() {
		return adapter;
	}

	/**
	 * fragment处于ListView的lastPosition就自加载
	 */
	private void bindLastItemListener() {
		pullToRefreshView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				// Calls the listener with the footer unchanged; fetchData is what shows the
				// spinner on this path.
				if (loadListener != null && !refreshing && refreshable) {
					loadListener.setOnLoadListener();
				}
			}
		});
	}

	// 加载更多
	private View.OnClickListener footClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (loadClickListener != null && !refreshing && refreshable) {
				// The spinner appears before the click listener runs, unlike the scroll path.
				showLoadingFootView();
				loadClickListener.onClick(v);
			}
		}
	};

	public View.OnClickListener mViewOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		}
	};

	/**
	 * 保证只添加一次
	 */
	public void addFootView() {
		if (listView != null && footView != null) {
			Log.e("msg", "mListView.getFooterViewsCount():" + listView.getFooterViewsCount());
			// Adds footView back only when exactly one footer is counted; with zero or several it
			// does nothing.
			if (listView.getFooterViewsCount() == 1) {
				listView.addFooterView(footView);
			}
		}
	}

	/**
	 * 显示正在加载风格的FootView
	 */
	public void showLoadingFootView() {
		// footView exists only after initFootView, so earlier calls throw.
		footView.findViewById(R.id.pbLoadMore).setVisibility(View.VISIBLE);
		footView.findViewById(R.id.btnLoadMore).setVisibility(View.GONE);
	}

	/**
	 * 显示点击加载风格的FootView
	 */
	public void showClickableFootView() {
		footView.findViewById(R.id.pbLoadMore).setVisibility(View.GONE);
		footView.findViewById(R.id.btnLoadMore).setVisibility(View.VISIBLE);
	}

	/**
	 * 移除FootView
	 */
	public void removeFootView() {
		if (listView != null) {
			listView.removeFooterView(footView);
		}
	}

	public boolean getIsRefresh() {
		return refreshing;
	}

	/**
	 * 初始化刷新，可以用于重置
	 */
	public void setIsRefresh(boolean refresh) {
		this.refreshing = refresh;
	}

	/**
	 * 设置分割线高度
	 * 
	 * @param res
	 */
	public void setDividerHeight(int res) {
		// Converts the dimension resource id to whole pixels.
		listView.setDividerHeight(mContext.getResources().getDimensionPixelOffset(res));
	}

	/**
	 * 设置是否允许加载更多
	 * 
	 * @param refreshable
	 */
	public void setRefreshable(boolean refreshable) {
		this.refreshable = refreshable;
	}

	public void showDataView() {
		pullToRefreshView.setVisibility(View.VISIBLE);
		nullView.setVisibility(View.GONE);
	}

	public void showNullView() {
		pullToRefreshView.setVisibility(View.GONE);
		nullView.setVisibility(View.VISIBLE);
	}

	public void setItemLongClick(AdapterView.OnItemLongClickListener listener) {
		listView.setOnItemLongClickListener(listener);
	}

	
	public void showWebPageForResult(String title, String url) {
		Intent i = new Intent(mContext, HBWebViewActivity.class);
		i.putExtra("extra_title", title);
		i.putExtra("extra_url", url);
		// Uses request code 1, delivered to this fragment's onActivityResult.
		startActivityForResult(i, 1);
	}
	
	/** 无线条 **/
	public void noDiver(){
		// Passing null drops the row dividers.
		listView.setDivider(null);
	}
	


	/**
	 * The single method is the load callback despite its setter-like name.
	 */
	public static interface OnLoadListener {
		/**
		 * 请在该方法中调用fetchData方法
		 */
		public void setOnLoadListener();
	}
}
