/*
 * Lists the user's cash coupons, loading them through Wallet.CashCouponList with parameters built
 * from the user id and an optional product id in the host activity's intent. onActivityCreated
 * shows a loading dialog, builds the adapter and list, and wires the load-more, retry and
 * item-click listeners. Each onResume sends a logged-out user to LoginActivity and otherwise
 * fetches. The base class runs fetchTask, whose outcome goes to fetchSuccess or fetchFailed; both
 * dismiss the dialog and post a handler to the parent activity. Helper classes store a
 * VoucherDialog and the chosen coupon through the static setters. onClick then handles that
 * dialog's buttons and returns the coupon as an activity result.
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

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.entity.CashCouponEntity;
import com.tormenex.licai.entity.CashCouponResult;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CashCouponAdapter;
import unnamed.CashCouponListUpdater;
import unnamed.CashCouponFailHandler;
import unnamed.CashCouponLoadListener;
import unnamed.CashCouponRetryClickListener;
import unnamed.CashCouponItemClickListener;

public class CashCouponFragment extends BaseSlideFragment<CashCouponEntity> implements View.OnClickListener {
    /**
     * This intent extra is read in onClick. The values 1 and 2 pick the result code. Any other
     * value, or a missing extra (which reads as 0), sets no result before finishing.
     */
    public static String EXTRA_TYPE = "com.tormenex.licai.ui.account.coupon.CashCouponFragment.EXTRA_TYPE";
    /**
     * This intent extra is read in initFootView. When it is absent, productId stays null and null
     * goes into the query parameters.
     */
    public static String EXTRA_PRODUCTID = "com.tormenex.licai.ui.account.coupon.CashCouponFragment.EXTRA_PRODUCTID";

    private QuickAdapter<CashCouponEntity> adapter;
    private List<CashCouponEntity> coupons;
    private UserParamSet.CashCouponList couponList;
    private CashCouponEntity selectedCoupon;
    private String productId;

    private BaseSlideFragment.OnLoadListener loadListener = new CashCouponLoadListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new CashCouponItemClickListener(this);
    private View.OnClickListener clickListener = new CashCouponRetryClickListener(this);

    private VoucherDialog voucherDialog;
    private ProgressDialog progressDialog;

    /**
     * The static setters return the value they store, so a helper can assign it and use it in one
     * expression.
     */
    public static VoucherDialog setVoucherDialog(CashCouponFragment fragment, VoucherDialog voucherDialog) {
        fragment.voucherDialog = voucherDialog;
        return voucherDialog;
    }

    public static CashCouponEntity setSelectedCoupon(CashCouponFragment fragment, CashCouponEntity selectedCoupon) {
        fragment.selectedCoupon = selectedCoupon;
        return selectedCoupon;
    }

    /**
     * These static getters expose private state to the helper adapter, listener and handler
     * classes.
     */
    public static List<CashCouponEntity> getCoupons(CashCouponFragment fragment) {
        return fragment.coupons;
    }

    public static QuickAdapter<CashCouponEntity> getAdapter(CashCouponFragment fragment) {
        return fragment.adapter;
    }

    public static UserParamSet.CashCouponList getCouponList(CashCouponFragment fragment) {
        return fragment.couponList;
    }

    public static String getProductId(CashCouponFragment fragment) {
        return fragment.productId;
    }

    public static VoucherDialog getVoucherDialog(CashCouponFragment fragment) {
        return fragment.voucherDialog;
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
        // This runs on every resume, so coming back from LoginActivity or any other screen
        // triggers fetchData again.
        if (!isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            fetchData();
        }
    }

    public boolean isLoggedIn() {
        // A user counts as logged in only with a non-empty stored user id; null and "" both count
        // as logged out.
        return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
    }

    @Override
    public void resetData() {
        super.resetData();
        coupons.clear();
        adapter.getData().clear();
        // With couponList null, the next fetchData builds fresh parameters from the current user
        // id and productId.
        couponList = null;
        addFootView();
        setRefreshable(true);
    }

    /**
     *  초기설정
     */
    private void initFootView() {
        // The product id comes from the host activity's intent, not from fragment arguments, so
        // its value depends on how that activity was started.
        productId = getActivity().getIntent().getStringExtra(EXTRA_PRODUCTID);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.label_loading));
        // The dialog is shown before any fetch starts. fetchSuccess and fetchFailed both dismiss
        // it.
        progressDialog.show();
        adapter = new CashCouponAdapter(this, mContext, R.layout.layout_item_cash_coupon);
        coupons = new ArrayList<>();
        setAdapter(adapter);
    }

    @Override
    public void refreshView() {
        if (coupons != null && coupons.size() == 0)
            fetchData();
    }

    private void bindLastItemListener() {
        setOnLoadListener(loadListener);
        setOnClickLoadListener(clickListener);
        getListView().setOnItemClickListener(itemClickListener);
    }

    public void fetchData() {
        String userId = SharedPreferencesUtil.getUserId(getActivity());
        Log.d("CashCouponFragment", "mLoanId cash=" + productId);
        // Parameters are built only while couponList is null. Once set, they persist across
        // resumes until resetData clears them.
        if (couponList == null)
            couponList = new UserParamSet.CashCouponList("1", "10", userId, productId);
        // The string is the task key handed to the base fetchData, which leads to fetchTask.
        super.fetchData("CashCouponFragment");
    }

    public void fetchSuccess(CashCouponResult result) {
        progressDialog.dismiss();
        // The list and adapter updates happen in the posted handler, which gets the whole
        // CashCouponResult.
        getParentActivity().ui(new CashCouponListUpdater(this, result));
    }

    public void fetchFailed(Result result) {
        progressDialog.dismiss();
        getParentActivity().ui(new CashCouponFailHandler(this, result));
    }

    @Override
    public void setDataNullView(View rootView) {
        ((ImageView) rootView.findViewById(R.id.no_data_img)).setImageResource(R.drawable.icon_message_list_no_data);
        ((TextView) rootView.findViewById(R.id.no_data_tv)).setText(R.string.no_data_poundage);
        ((TextView) rootView.findViewById(R.id.no_data_tv2)).setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.no_data_tv2)).setText(R.string.no_data_poundage_hint);
    }

    @Override
    public void fetchTask() {
        try {
            // Only WalletException is caught, and it routes its Result to fetchFailed. A normal
            // return goes to fetchSuccess.
            this.fetchSuccess(Wallet.getInstance(mContext).CashCouponList(couponList));
        } catch (WalletException e) {
            this.fetchFailed(e.getResult());
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_activity_listview, container, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_roll_cancel_btn:
                // Cancel closes the dialog and leaves the activity open with nothing returned.
                voucherDialog.dismiss();
                break;
            case R.id.dialog_roll_roll_btn:
                voucherDialog.dismiss();
                Intent intent = new Intent();
                // For example, when the activity was started with EXTRA_TYPE 2, the selected
                // coupon is put under the FinanceDetailActivity extra key and returned with
                // RegularPlanDetail2.RESULTCODE. With 0, no result is set, but the activity still
                // finishes.
                switch (getActivity().getIntent().getIntExtra(EXTRA_TYPE, 0)) {
                    case 1:
                        // Both cases use the same extra key and differ only in the result code, so
                        // a caller reads the coupon the same way either way.
                        intent.putExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE", selectedCoupon);
                        getActivity().setResult(FinanceDetailActivity.RESULTCODE, intent);
                        break;
                    case 2:
                        intent.putExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE", selectedCoupon);
                        getActivity().setResult(RegularPlanDetail2.RESULTCODE, intent);
                        break;
                    default:
                        break;
                }
                // Confirm always finishes the host activity, whether or not a result was set.
                getActivity().finish();
                break;
            default:
                break;
        }

    }

}
