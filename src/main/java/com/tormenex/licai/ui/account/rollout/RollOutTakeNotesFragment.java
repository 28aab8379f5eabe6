/*
 * Lists roll-out records page by page inside a BaseSlideFragment. onActivityCreated builds the
 * adapter and entity list, wires the load, click-to-load and item listeners, and then starts the
 * first fetch. fetchData builds the request parameter once from literal "1", "10" and the stored
 * user id, then defers to the base class. fetchTask calls the wallet API synchronously and passes
 * a success or a WalletException's Result to fetchSuccess or fetchFailed. Those methods hand
 * runnables to the parent activity's ui method. resetData clears the list and the adapter data and
 * drops the parameter, so the next fetch builds it again from "1". Static accessors expose the
 * live list, adapter and parameter to other classes.
 */
package com.tormenex.licai.ui.account.rollout;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.RollOutTtakeList;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.base.BaseSlideFragment.OnLoadListener;
import com.tormenex.licai.entity.RollOutTakeEntity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmptyItemClickListener2;
import unnamed.RefreshClickListener2;
import unnamed.RollOutTakeAdapter;
import unnamed.RollOutTakeFailRunnable;
import unnamed.RollOutTakeLoadRunnable;
import unnamed.SlideLoadListener;

@SuppressLint("SimpleDateFormat")
public class RollOutTakeNotesFragment extends BaseSlideFragment<RollOutTakeEntity> {
    public static final String SOURCE_FORMAT = "yyyy-MM-dd";
    public static final String TARGET_FORMAT_TWO = "yyyy-MM";
    private AQuery query;
	private QuickAdapter<RollOutTakeEntity> adapter;
	private List<RollOutTakeEntity> rollOutEntities;// 数据
	private ProgressDialog progressDialog;// 加载页面
    /**
     * Null until the first fetchData, then reused by every later fetch. Only resetData sets it
     * back to null.
     */
    private RollOutTtakeList takeListParam;
    /**
     * 设置加载点击监听器
     */
    private OnLoadListener loadListener = new SlideLoadListener(this);
    private View.OnClickListener clickLoadListener = new RefreshClickListener2(this);

    /**
     * Returns the field itself, not a copy, so callers change the fragment's own list. The return
     * type is the raw List type.
     */
    public static List getEntities(RollOutTakeNotesFragment fragment) {
        return fragment.rollOutEntities;
    }

    /**
     * Returns the same adapter instance that was passed to setAdapter.
     */
    public static QuickAdapter getAdapter15(RollOutTakeNotesFragment fragment) {
        return fragment.adapter;
    }

    public static RollOutTtakeList getTakeListParam(RollOutTakeNotesFragment fragment) {
        return fragment.takeListParam;
    }

    /**
     * 第一次从服务器取出数据，如果成功呈现，如果失败，则出现重新加载事件 初始化子类Fragment所有组件
     * 
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters: initFootView must create the adapter and list before the listeners
        // are bound and before fetchData runs.
        super.onActivityCreated(savedInstanceState);
        initFootView();
        bindLastItemListener();
        fetchData();
    }
    @Override
    public void resetData() {
        // This dereferences rollOutEntities and adapter, so it must not run before
        // onActivityCreated has called initFootView.
        super.resetData();
        rollOutEntities.clear();
        adapter.getData().clear();
        // Dropping the parameter makes the next fetchData build a new one from "1".
        takeListParam = null;
        // The footer is put back and pull-to-refresh is enabled again so the emptied list can
        // reload.
        addFootView();
        setRefreshable(true);
    }

    /**
     * 初始化FootView
     */
    private void initFootView() {
        query = new AQuery(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.general_load));
        // The adapter receives this fragment along with the context and item layout.
        adapter = new RollOutTakeAdapter(this, mContext, R.layout.item_list_rollout_notes);
        rollOutEntities = new ArrayList<>();
        setAdapter(adapter);
    }

    @Override
    public void refreshView() {
        // A fetch starts only when the list exists and is empty. The null check covers calls made
        // before initFootView.
        if(rollOutEntities!=null&&rollOutEntities.size()==0) fetchData();
    }
    /**
     * 查看更多监听器 查看点击事件响应
     */
    private void bindLastItemListener() {
        setOnLoadListener(loadListener);
        setOnClickLoadListener(clickLoadListener);
        getListView().setOnItemClickListener(itemClickListener);
    }

    /**
     * Field initializers run at construction, so this listener exists before bindLastItemListener
     * installs it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new EmptyItemClickListener2(this);

    public void fetchData(){
    	 // The user id is read on every call but used only when the parameter is first built.
    	 String userId = SharedPreferencesUtil.getUserId(getActivity());
         if(takeListParam == null){
        	 // Built once with literal "1" and "10" and the user id. An existing parameter is kept
        	 // as is.
        	 takeListParam = new RollOutTtakeList("1","10",userId); 	 
         }
         // The tag string is passed on to the base fetch.
         super.fetchData("RollOutTakeNotesFragment");
    }

    public void fetchSuccess(QueryResult<RollOutTakeEntity> queryResult) {
        // The result is not applied here. A runnable carrying it is handed to the parent
        // activity's ui method.
        getParentActivity().ui(new RollOutTakeLoadRunnable(this, queryResult));
    }
    
    public void fetchFailed(Result result) {
    	getParentActivity().ui(new RollOutTakeFailRunnable(this, result));
    }

    /**
     * 数据为空时
     */
    @Override
    public void setDataNullView(View footView) {
    	((ImageView) footView.findViewById(R.id.emptyIcon)).setImageResource(R.drawable.empty_data_record);
    	((TextView) footView.findViewById(R.id.emptyContent)).setText(R.string.general_no_roll_out_data);
    	((TextView) footView.findViewById(R.id.more_info)).setVisibility(View.VISIBLE);
    	((TextView) footView.findViewById(R.id.more_info)).setText(R.string.general_more_roll_out_info);
    }

	@Override
	public void fetchTask() {
		try {
		    // The wallet call runs synchronously. A WalletException becomes fetchFailed with its
		    // Result, and other exceptions are not caught.
		    fetchSuccess(Wallet.getInstance(mContext).RollOutTakeNotes(takeListParam));
		} catch (WalletException e) {
		    fetchFailed(e.getResult());
		}
	}
	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup parent,Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned without being added to parent
        // here.
        return inflater.inflate(R.layout.fragment_rollout_notes, parent, false);
	}
}
