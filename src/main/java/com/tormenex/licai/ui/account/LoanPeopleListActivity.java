/*
 * Lists the people attached to one loan, in pages of 10 rows, with each person's name and invested
 * amount. The launch intent picks the query: EXTRA_SLOANID selects getAddedByLoanId, otherwise
 * EXTRA_SCATERED_ID selects getAddedByScatteredLoanId, and with neither extra no request is made.
 * onCreate loads the first page; later pages come from scrolling to the last row or from the
 * footer's retry button, and both reuse the stored request parameter and call fetchData. Results
 * go to showPeople, which appends rows and decides whether more pages exist, or to showResult,
 * which marks the load as failed. The flags isLoading, lastLoadFailed and hasMore are shared by
 * the listeners and both result paths.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.callback.AjaxStatus;
import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.BaseRequest;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.order.OrderSet;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.LoanPeople;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanPeopleListActivity extends BaseActivity {

    public static final String TAG = "LoanPeopleListActivity";

    public static final String EXTRA_SLOANID = "com.tormenex.licai.ui.account.LoanPeopleListActivity.EXTRA_SLOANID";
    public static final String EXTRA_SCATERED_ID = "com.tormenex.licai.ui.account.LoanPeopleListActivity.EXTRA_SCATERED_ID";
    /**
     * Loan id from EXTRA_SLOANID; it is null when the screen was opened with only the scattered
     * id.
     */
    public String mSloanId;
    private String scatteredId;
    private View emptyView;
    private View footView;
    private ListView listView;

    private PullToRefreshListView refreshList;

    private OrderSet.GetUserByLoanIdParam loanIdParam;
    private OrderSet.GetUserByScatteredLoanIdParam scatteredParam;

    private List<LoanPeople> people;
    private QuickAdapter<LoanPeople> adapter;

    /**
     * Set when a page request starts and cleared by showPeople or showResult; while true, the
     * last-row listener will not start a second request.
     */
    private boolean isLoading;

    /**
     * Chooses what the footer retry does: fetch the same page again when true, or advance to the
     * next page when false.
     */
    private boolean lastLoadFailed;

    /**
     * Starts true so that scrolling may load a page; showPeople then sets it from the running row
     * count against the server's total.
     */
    private boolean hasMore = true;


    /**
     * Loads the next page when the last row becomes visible, unless a request is in flight or the
     * last response reported no more pages. The page number is kept as a string, so it goes "1" -> "2".
     */
    private PullToRefreshBase.OnLastItemVisibleListener onLastItemVisibleListener = new PullToRefreshBase.OnLastItemVisibleListener() {
        @Override
        public void onLastItemVisible() {
            if (!isLoading && hasMore) {
                if (loanIdParam != null) {
                    // fetchData creates only the parameter for the active query mode, so the other
                    // one stays null and is skipped.
                    loanIdParam.setCurrentAddSelf();
                }

                if (scatteredParam != null) {
                    scatteredParam.setCurrentAddSelf();
                }

                isLoading = true;
                showLoadingFootView();


                fetchData();

            }
        }
    };

    /**
     * After a failed load, retry re-requests the current page without advancing pageNumber; after a
     * successful load, it loads the next page. It cannot fire mid-load
     * because showLoadingFootView hides the retry view.
     */
    private View.OnClickListener footClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!lastLoadFailed) {
                onLastItemVisibleListener.onLastItemVisible();
                return;
            }
            // pageNumber is not advanced on this path, so the page that failed is requested again.
            isLoading = true;
            showLoadingFootView();
            fetchData();
        }
    };
    @Override
    public void contentView() {
        setContentView(R.layout.loanpeople_act);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHeadIcon(3);
        setTitle(R.string.my_invest_title2);

        // Order matters: initContext assigns emptyView, refreshList and footView, which
        // initEmptyView and bindLoadMoreListeners then use, and fetchData needs the ids it reads.
        initContext();
        initEmptyView();
        bindLoadMoreListeners();
        fetchData();

        WalletApplication.getApplication(this).addActivity(TAG, this);
    }
    private void initContext() {
        View rightBtn = findViewById(R.id.title_right_Btn);
        TextView rightText = ((TextView) findViewById(R.id.title_rightBtn_Title));

        rightText.setText(R.string.copy_code);
        rightBtn.setVisibility(View.GONE);
        people = new ArrayList<LoanPeople>();
        refreshList = (PullToRefreshListView) getView(R.id.invite_list);
        // Pull gestures are off, so new pages come only from the last-row listener and the footer
        // button.
        refreshList.setMode(PullToRefreshBase.Mode.DISABLED);
        listView = refreshList.getRefreshableView();
        footView = LayoutInflater.from(mContext).inflate(
                R.layout.listview_foot, null);
        footView.findViewById(R.id.foot_retry).setOnClickListener(
                footClickListener);
        // The footer is added before setAdapter, which older ListView versions require for a
        // footer to show.
        listView.addFooterView(footView);
        adapter = new QuickAdapter<LoanPeople>(mContext, R.layout.item_loanpeople) {

            @Override
            protected void convert(BaseAdapterHelper helper, LoanPeople item) {
                helper.setText(R.id.people_name, item.getRealName());
                helper.setText(R.id.people_invest_money,
                        NumberUtils.toCurrency(item.getBuyMoney()));
            }
        };
        listView.setAdapter(adapter);
        emptyView = getView(R.id.empty_view);
        ((TextView) getView(R.id.people_total)).setText("0");

        adapter.addAll(people);
        adapter.notifyDataSetChanged();
        // Both ids are read from the intent here; fetchData uses whichever one its extra check
        // selects.
        mSloanId = getIntent().getStringExtra(EXTRA_SLOANID);
        scatteredId = getIntent().getStringExtra(EXTRA_SCATERED_ID);
    }

    public void fetchData() {
        // EXTRA_SLOANID is checked first, so it wins when both extras are present.
        if(getIntent().hasExtra(EXTRA_SLOANID)){
            if (loanIdParam == null) {
                // Built once with page "1"; later calls reuse this object, so the page set by
                // setCurrentAddSelf carries into the next request.
                loanIdParam = new OrderSet.GetUserByLoanIdParam("1", "10", mSloanId);
            }
            isLoading = true;
            showLoadingFootView();
            // The count label and list become visible as soon as a request starts, alongside the
            // footer spinner.
            showDataView();
            executeRequest(new BaseRequest.Builder<QueryResult<LoanPeople>>(this, "", 0, "") {

                @Override
                public Result<QueryResult<LoanPeople>> onResultSync() {
                    return OrderSet.getInstance().getAddedByLoanId(
                            getLoanIdParam(LoanPeopleListActivity.this));
                }

                @Override
                public void onResultStat(Result<QueryResult<LoanPeople>> result,
                                         AjaxStatus status) {
                    if (result != null) {
                        if (result.isSuccess()) {
                            QueryResult<LoanPeople> data = result.getData();
                            // A successful result must carry data, because its total is read
                            // directly from it.
                            showPeople(data);
                            // A total of zero switches to the empty view, hiding the list that
                            // showPeople fills.
                            if (data.getTotalNum() == 0) {
                                showNullView();
                            }
                        } else {
                            showResult(result);
                        }
                    }
                }
            });
        } else if(getIntent().hasExtra(EXTRA_SCATERED_ID)){
            // Built once and reused, exactly like loanIdParam in the loan-id branch.
            if (scatteredParam == null) {
                scatteredParam = new OrderSet.GetUserByScatteredLoanIdParam("1", "10", scatteredId);
            }
            isLoading = true;
            showLoadingFootView();
            showDataView();
            executeRequest(new BaseRequest.Builder<QueryResult<LoanPeople>>(this, "", 0, "") {

                @Override
                public Result<QueryResult<LoanPeople>> onResultSync() {
                    return OrderSet.getInstance().getAddedByScatteredLoanId(
                            getScatteredParam(LoanPeopleListActivity.this));
                }

                @Override
                public void onResultStat(Result<QueryResult<LoanPeople>> result,
                                         AjaxStatus status) {
                    if (result != null) {
                        if (result.isSuccess()) {
                            QueryResult<LoanPeople> data = result.getData();
                            showPeople(data);
                            if (data.getTotalNum() == 0) {
                                showNullView();
                            }
                        } else {
                            showResult(result);
                        }
                    }
                }
            });
        }
    }

    private void showPeople(final QueryResult<LoanPeople> data) {
        ui(new Runnable() {
            @Override
            public void run() {
                // hasMore compares the rows already held plus this page against the total, before
                // the page is added. Example: 10 held, a page of 10 and a total of 25 give 20 <
                // 25, so more remain; the next page of 5 gives 25 < 25, which is false, and the
                // footer is removed.
                setHasMore(LoanPeopleListActivity.this, people.size() + data.getData().size() < data.getTotalNum());
                List<LoanPeople> addList = data.getData();
                if (!hasMore(LoanPeopleListActivity.this)) {
                    // With hasMore false, the last-row listener stops loading, so no later page
                    // arrives to change this.
                    removeFootView();
                }
                isLoading = false;
                lastLoadFailed = false;
                // Each page is appended, not replaced. The total label counts rows loaded so far,
                // not the total, so two full pages of 10 show "20".
                people.addAll(addList);
                getAdapter(LoanPeopleListActivity.this).addAll(addList);

                ((TextView) getView(R.id.people_total))
                        .setText(getPeople(LoanPeopleListActivity.this).size() + "");
                showClickableFootView();
            }
        });
    }

    private void showResult(final Result data) {
        ui(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
                lastLoadFailed = true;
                // null when the login expired: getMsg has shown its dialog instead.
                String msg = data.getMsg(LoanPeopleListActivity.this);

                // With no rows loaded, the empty view replaces the list; otherwise the list stays
                // visible so the footer's retry button can be reached.
                if (getAdapter(LoanPeopleListActivity.this).getCount() == 0) {
                    showNullView();
                } else {

                    showDataView();
                }
                showClickableFootView();
                if (msg != null) {
                    fail(msg);
                }

            }
        });
    }

    public void showNullView() {
        // Hides the count label and the whole list, so the footer and its retry button are hidden
        // too.
        getView(R.id.people_total).setVisibility(View.GONE);
        refreshList.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void showDataView() {
        getView(R.id.people_total).setVisibility(View.VISIBLE);
        refreshList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    public void removeFootView() {
        if (listView != null) {
            // Guarded because listView is null until initContext has run.
            listView.removeFooterView(footView);
        }
    }

    public void showLoadingFootView() {
        // While the spinner shows, the retry button is gone and cannot start a second load.
        footView.findViewById(R.id.foot_progress).setVisibility(View.VISIBLE);
        footView.findViewById(R.id.foot_retry).setVisibility(View.GONE);
    }

    public void showClickableFootView() {
        footView.findViewById(R.id.foot_progress).setVisibility(View.GONE);
        footView.findViewById(R.id.foot_retry).setVisibility(View.VISIBLE);
    }
    private void bindLoadMoreListeners() {
        refreshList.setOnLastItemVisibleListener(onLastItemVisibleListener);
        footView.findViewById(R.id.foot_retry).setOnClickListener(
                footClickListener);
    }

    private void initEmptyView() {
        final TextView tv = (TextView) emptyView.findViewById(R.id.empty_msg);
        tv.setText(R.string.invite_empty_title);
        findViewById(R.id.empty_line).setVisibility(View.GONE);
    }

    /**
     * These static accessors let the anonymous runnables and request builders reach private state
     * through the activity reference.
     */
    public static boolean hasMore(LoanPeopleListActivity loanPeopleListActivity) {
        return loanPeopleListActivity.hasMore;
    }

    public static List getPeople(LoanPeopleListActivity loanPeopleListActivity) {
        return loanPeopleListActivity.people;
    }

    public static QuickAdapter getAdapter(LoanPeopleListActivity loanPeopleListActivity) {
        return loanPeopleListActivity.adapter;
    }

    public static OrderSet.GetUserByScatteredLoanIdParam getScatteredParam(LoanPeopleListActivity loanPeopleListActivity) {
        return loanPeopleListActivity.scatteredParam;
    }

    public static OrderSet.GetUserByLoanIdParam getLoanIdParam(LoanPeopleListActivity loanPeopleListActivity) {
        return loanPeopleListActivity.loanIdParam;
    }

    public static boolean isLoading(LoanPeopleListActivity loanPeopleListActivity) {
        return loanPeopleListActivity.isLoading;
    }

    /**
     * Assigns the flag and returns the value just assigned; setLoading below does the same for
     * isLoading.
     */
    public static boolean setHasMore(LoanPeopleListActivity loanPeopleListActivity, boolean hasLoadingNext) {
        return loanPeopleListActivity.hasMore = hasLoadingNext;
    }

    public static boolean setLoading(LoanPeopleListActivity loanPeopleListActivity, boolean b) {
        return loanPeopleListActivity.isLoading = b;
    }

    public static void handleResult(LoanPeopleListActivity loanPeopleListActivity, final Result data) {
        loanPeopleListActivity.showResult(data);
    }

    public static void handlePeopleResult(LoanPeopleListActivity loanPeopleListActivity, final QueryResult<LoanPeople> data) {
        loanPeopleListActivity.showPeople(data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event id and label match those in onPause, so the start and end calls pair into one
        // timed event.
        StatService.onEventStart(this, "MyInviteActivity", "\u6211\u7684\u9080\u8bf7\u9875\u9762");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onEventEnd(this, "MyInviteActivity", "\u6211\u7684\u9080\u8bf7\u9875\u9762");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters under the same TAG that onCreate used with addActivity.
        WalletApplication.getApplication(this).DeleteAcitivity(TAG);
    }

}
