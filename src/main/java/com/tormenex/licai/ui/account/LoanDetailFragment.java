/*
 * Shows one order's amount, interest, period, repayment type and dates, and opens its contract,
 * when hosted by LoanDetailActivity or RegularPlanDetail2. The host pushes data in through
 * setDate. Under RegularPlanDetail2 the contract row is hidden, and the amount shows the minimum
 * investment under a different title. Contract requests and their results go through the host
 * LoanDetailActivity's executeRequest and ui. Static bridges give the task classes the order id,
 * the progress dialog, and the result callbacks.
 */
package com.tormenex.licai.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.OrderDetailEntity;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.utils.FormatUtil;

import unnamed.LoanDetailContractRequestTask;
import unnamed.LoanDetailContractResultTask;
import unnamed.LoanDetailResultTask;

public class LoanDetailFragment extends BaseFragment implements View.OnClickListener {
    private AQuery query;
    private String orderId;
    private HBProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters from a container are not applied.
        View v = inflater.inflate(R.layout.frag_orderdetail_loan, null);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // query and the dialog depend on the view from onCreateView, so they are built here rather
        // than in onCreate.
        query = new AQuery(getView());
        query.id(R.id.ll_contract).clicked(this);
        progressDialog = new HBProgressDialog(getActivity(), 3,
                R.string.common_requesting);
        if (getActivity() instanceof RegularPlanDetail2) {
            query.id(R.id.ll_contract).visibility(View.GONE);
        }
        // bind the dialog instance with the activity
        if (getActivity() instanceof LoanDetailActivity) {
            ((LoanDetailActivity) getActivity()).registerDialog(progressDialog);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public void setDate(OrderDetailEntity orderDetail) {
        // Rebuilds query from the current view; a null entity leaves every field as it was.
        query = new AQuery(getView());
        if(orderDetail != null){
            // Kept for the contract request, which reads it through getOrderId.
            orderId = orderDetail.getOrderId();
            if (getActivity() instanceof LoanDetailActivity) {
                // The lend amount depends on the host: expected return here, minimum investment
                // under RegularPlanDetail2. Any other host leaves it unset.
                query.id(R.id.tv_lend_amount).text(FormatUtil.getFormateMoney(orderDetail.getExpectedReturn()));
            } else if (getActivity() instanceof RegularPlanDetail2) {
                query.id(R.id.ll_contract).visibility(View.GONE);
                query.id(R.id.tv_lend_title).text(getString(R.string.invest_detail_amount));
                query.id(R.id.tv_lend_amount).text(FormatUtil.getFormateMoney(orderDetail.getInvestMinAmount()));//投资金额
            }
            query.id(R.id.tv_interest).text(FormatUtil.getFormateMoney(orderDetail.getContactAmount()));
            // The period is inserted into the unit_date format string.
            query.id(R.id.tv_date).text(String.format(getString(R.string.unit_date), orderDetail.getInvestPeriod()));//周期
            query.id(R.id.tv_interest_origin).text(orderDetail.getRepaymentType());//本金收息方式
            query.id(R.id.tv_interest_date).text(orderDetail.getStartDate());
            query.id(R.id.tv_interest_check).text(orderDetail.getEndTime());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_contract:
                requestContract();
                break;

            default:
                break;
        }
    }

    /**
     * The row that triggers this is hidden under RegularPlanDetail2, and the cast below needs a
     * LoanDetailActivity host.
     */
    private void requestContract() {
        progressDialog.show();
        ((LoanDetailActivity) getActivity()).executeRequest(new LoanDetailContractRequestTask(this, "", 0, ""));
    }

    private void showContract(ContractEntity contractEntity) {
        ((LoanDetailActivity) getActivity()).ui(new LoanDetailContractResultTask(this, contractEntity));
    }

    /**
     * Like showContract, this posts through the host's ui(...), so it also needs a
     * LoanDetailActivity host.
     */
    private void showResult(Result error) {
        ((LoanDetailActivity) getActivity()).ui(new LoanDetailResultTask(this, error));
    }

    // Bridges for the contract request and its UI tasks.
    public static String getOrderId(LoanDetailFragment fragment) {
        return fragment.orderId;
    }

    public static HBProgressDialog getProgressDialog(LoanDetailFragment fragment) {
        return fragment.progressDialog;
    }

    public static void showContract(LoanDetailFragment fragment, ContractEntity contractEntity) {
        fragment.showContract(contractEntity);
    }

    public static void showResult(LoanDetailFragment fragment, Result error) {
        fragment.showResult(error);
    }

}
