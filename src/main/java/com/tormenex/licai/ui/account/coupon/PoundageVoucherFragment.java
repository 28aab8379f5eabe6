/*
 * Lists the user's poundage vouchers, querying Wallet with parameters built from the user id and a
 * coupon type in the host activity's intent. onActivityCreated shows a loading dialog, sets up the
 * adapter and list, and wires the load-more, retry and item-click listeners. Each onResume
 * redirects to LoginActivity when no user id is stored and otherwise fetches. fetchTask reports to
 * fetchSuccess or fetchFailed, which dismiss the dialog and post a handler to the parent activity.
 * Static accessors and a setter expose the list, adapter, parameters, coupon type and a
 * VoucherDialog to the helper classes. resetData clears this state so the next fetch rebuilds its
 * parameters.
 */
package com.tormenex.licai.ui.account.coupon;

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

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.entity.PoundageVoucher;
import com.tormenex.licai.entity.PoundageVoucherEntity;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.PoundageVoucherAdapter;
import unnamed.PoundageVoucherListUpdater;
import unnamed.PoundageVoucherFailHandler;
import unnamed.PoundageVoucherLoadListener;
import unnamed.PoundageVoucherRetryClickListener;
import unnamed.PoundageVoucherItemClickListener;

public class PoundageVoucherFragment extends BaseSlideFragment<PoundageVoucherEntity>{
    /**
     * This intent extra is read on every fetchData. When it is absent, couponType becomes null.
     */
    public static String                    EXTRA_COUPONTYPE            = "com.tormenex.licai.ui.account.coupon.PoundageVoucherFragment.EXTRA_COUPONTYPE";
	private AQuery query;

    private QuickAdapter<PoundageVoucherEntity> adapter;
    private List<PoundageVoucherEntity> vouchers;
    private UserParamSet.PoudageVoucherList voucherList;
    /** 代金券类型 */
    private String couponType;

    private BaseSlideFragment.OnLoadListener loadListener = new PoundageVoucherLoadListener(PoundageVoucherFragment.this);
    private View.OnClickListener clickListener = new PoundageVoucherRetryClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new PoundageVoucherItemClickListener(this);

    private VoucherDialog voucherDialog;
    private ProgressDialog progressDialog;

    /**
     * Returns the stored dialog so a helper can assign and use it in one step.
     */
    public static VoucherDialog setVoucherDialog(PoundageVoucherFragment fragment, VoucherDialog voucherDialog) {
        fragment.voucherDialog = voucherDialog;
        return voucherDialog;
    }

    /**
     * These static getters give the helper adapter, listener and handler classes access to private
     * state.
     */
    public static List<PoundageVoucherEntity> vouchersOf(PoundageVoucherFragment fragment) {
        return fragment.vouchers;
    }

    public static QuickAdapter<PoundageVoucherEntity> adapterOf(PoundageVoucherFragment fragment) {
        return fragment.adapter;
    }

    public static UserParamSet.PoudageVoucherList voucherListOf(PoundageVoucherFragment fragment) {
        return fragment.voucherList;
    }

    public static VoucherDialog voucherDialogOf(PoundageVoucherFragment fragment) {
        return fragment.voucherDialog;
    }

    public static String couponTypeOf(PoundageVoucherFragment fragment) {
        return fragment.couponType;
    }

	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFootView();
        bindLastItemListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on each resume, so coming back from LoginActivity after signing in loads
        // the list.
        if (!isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            fetchData();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the base teardown so it does not outlive the fragment's
        // view. This relies on initFootView having created it in onActivityCreated.
        progressDialog.dismiss();
        super.onDestroyView();
    }

    public boolean isLoggedIn() {
        // A null or empty stored user id counts as logged out.
        return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
    }

	@Override
	public void resetData() {
		super.resetData();
		vouchers.clear();
		adapter.getData().clear();
		// With voucherList null, the next fetchData builds new parameters.
		voucherList = null;
        addFootView();
        setRefreshable(true);
	}

    /**
     *  초기설정
     */
    private void initFootView() {
        query = new AQuery(getActivity());
        progressDialog = new ProgressDialog(PoundageVoucherFragment.this.getActivity());
        progressDialog.setMessage(getString(R.string.label_loading));
        // Shown here and dismissed in fetchSuccess, fetchFailed, or when the view is destroyed.
        progressDialog.show();
		// The adapter and list are built after the dialog is shown but before any fetch can run.
		adapter = new PoundageVoucherAdapter(this, mContext, R.layout.layout_item_poundage_voucher);
        vouchers = new ArrayList<>();
        setAdapter(adapter);
	}

    @Override
    public void refreshView() {
        // Refetches only when the list is empty. The null check covers a call made before
        // initFootView.
        if(vouchers != null && vouchers.size()==0)
            fetchData();
	}

    private void bindLastItemListener() {
        setOnLoadListener(loadListener);
        setOnClickLoadListener(clickListener);
        getListView().setOnItemClickListener(itemClickListener);
	}

    public void fetchData() {
        String userId = SharedPreferencesUtil.getUserId(getActivity());
		// couponType is refreshed from the intent on every call, but it reaches the query only
		// when voucherList is rebuilt. An existing voucherList keeps the type it was built with.
		couponType = getActivity().getIntent().getStringExtra(PoundageVoucherFragment.EXTRA_COUPONTYPE);
		if (voucherList == null) {
			voucherList = new UserParamSet.PoudageVoucherList("1", "10", couponType, null, null, userId);
		}
		// The string is the task key handed to the base fetchData, which leads to fetchTask.
		super.fetchData("PoundageVoucherFragment");

	}

    public void fetchSuccess(PoundageVoucher resultObject) {
        progressDialog.dismiss();
        // The posted handler receives the whole PoundageVoucher object and performs the list and
        // adapter updates.
        getParentActivity().ui(new PoundageVoucherListUpdater(this, resultObject));
    }

    public void fetchFailed(Result result) {
        progressDialog.dismiss();
        getParentActivity().ui(new PoundageVoucherFailHandler(this, result));
    }

    @Override
    public void setDataNullView(View rootView) {
        ((ImageView)rootView.findViewById(R.id.no_data_img)).setImageResource(R.drawable.icon_message_list_no_data);
        ((TextView)rootView.findViewById(R.id.no_data_tv)).setText(R.string.no_data_poundage_voucher);
        ((TextView)rootView.findViewById(R.id.no_data_tv2)).setVisibility(View.VISIBLE);
        ((TextView)rootView.findViewById(R.id.no_data_tv2)).setText(R.string.no_data_poundage_voucher_hint);
    }

    @Override
	public void fetchTask() {
		try {
			// Only WalletException is caught, and its Result goes to fetchFailed. A normal return
			// goes to fetchSuccess.
			this.fetchSuccess(Wallet.getInstance(mContext).CashCouponList(voucherList));
		} catch (WalletException e) {
			this.fetchFailed(e.getResult());
		}
	}

    @Override
    public View setContentView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_activity_listview, container, false);
    }
}
