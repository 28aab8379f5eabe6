/*
 * Builds the mall home screen: a banner, three goods thumbnails, a sideways strip of recommended
 * goods, a grid of goods, a personal-request form and a customer-service entry. fetchData queues
 * the banner and goods-list requests through MainActivity.executeRequest, and the results come
 * back through the static onXxx methods. Each of those forwards to a private handler that either
 * updates the views or hands a runnable to MainActivity.ui. The static accessors let code outside
 * the class read and change private state such as the lists, the page index and the pullDown flag.
 * onActivityCreated must run before any result arrives, because the handlers use aQuery, the
 * adapters and the dialogs that it creates.
 */
package com.tormenex.licai.ui.mall.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.MallGoodsListAdapter;
import com.tormenex.licai.adapter.MallRecommendGoodsListAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.dialog.PersonalConfirmDialog;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.entity.MallGoodsListEntity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.MyGoodsEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.utils.ImageManager;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBBannerView;
import com.tormenex.licai.views.HBGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddPersonalProductTask;
import unnamed.BannerRefreshRunnable;
import unnamed.BannerUrlListener;
import unnamed.EmptyBannerRunnable;
import unnamed.GoodItemClickListener;
import unnamed.GoodsListUiTask;
import unnamed.GoodsResultUiTask;
import unnamed.HomeHandler;
import unnamed.LoadBannerTask;
import unnamed.LoadGoodsListTask;
import unnamed.MeiqiaRequestTask;
import unnamed.MeiqiaSessionHost;
import unnamed.MultiColumnTouchListener;
import unnamed.OpenChatRunnable;
import unnamed.PullRefreshListener;
import unnamed.RecommendItemClickListener;
import unnamed.ResetPersonalRunnable;
import unnamed.ShowErrorRunnable;
import unnamed.SingleColumnTouchListener;

public class MallHomeFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;

    private AQuery aQuery;
    private HBBannerView bannerView;
    private PullToRefreshScrollView refreshScrollView;
    private HorizontalScrollView horizontalScrollView;

    private HBGridView goodsGridView;
    private GridView recommendGridView;
    private LinearLayout goodsLayout1;
    private LinearLayout goodsLayout2;
    private LinearLayout goodsLayout3;
    private TextView goodsName1View;
    private TextView goodsName2View;
    private TextView goodsName3View;
    private ImageView goodsImage1;
    private ImageView goodsImage2;
    private ImageView goodsImage3;
    private ImageView picImage;

    private MallGoodsListAdapter goodsAdapter;
    private MallRecommendGoodsListAdapter recommendAdapter;
    private ProgressDialog progressDialog;
    private VoucherDialog voucherDialog;
    private PersonalConfirmDialog personalConfirmDialog;

    /**
     * Ids under which the goods and banner requests are queued, so that cancelTasks can cancel
     * them by the same ids before fetchData queues them again.
     */
    private static final String TASK_GET_MALL_GOODS_LIST = "TASK_GET_MALL_GOODS_LIST";
    private static final String TASK_ID_BINNER = "TASK_ID_BINNER";
    /**
     * Set only by showGoods, so it stays null until this instance has received a goods list;
     * onActivityCreated checks it to redraw data that was already loaded.
     */
    private MallGoodsListEntity goodsEntity;
    private Handler handler = new HomeHandler(this);
    /**
     * Goods from the latest pull-down response; only its first three entries feed the thumbnails
     * and their click handlers.
     */
    private List<MallGoodsListEntity.GoodListBean> goodsList = new ArrayList<>();
    private List<MallGoodsListEntity.RecommendListBean> recommendList = new ArrayList<>();
    /**
     * Goods shown in the grid: a pull-down response replaces its contents, and any other response
     * is appended to it.
     */
    private List<MallGoodsListEntity.GoodListBean> allGoodsList = new ArrayList<>();
    /**
     * Page counter starting at 1, changed from outside through setPageIndex and addPageIndex and
     * read together with pageSize (100).
     */
    private int pageIndex = 1;
    private int pageSize = 100;
    private boolean hasMore = true;
    private HBBannerView.OnItemUrlListener bannerUrlListener = new BannerUrlListener(this);
    /**
     * Decides in showGoods whether a response replaces the lists (true) or only appends to the
     * grid (false); it is set from outside through setPullDown.
     */
    private boolean pullDown = true;

    /**
     * Static accessors that take the fragment as a parameter and expose its private views,
     * handler, lists and paging fields.
     */
    public static HBBannerView getBannerView(MallHomeFragment fragment) {
        return fragment.bannerView;
    }

    public static PullToRefreshScrollView getPullToRefreshScrollView(MallHomeFragment fragment) {
        return fragment.refreshScrollView;
    }

    public static Handler getBannerHandler(MallHomeFragment fragment) {
        return fragment.handler;
    }

    public static List<MallGoodsListEntity.GoodListBean> getGoodList(MallHomeFragment fragment) {
        return fragment.goodsList;
    }

    public static List<MallGoodsListEntity.GoodListBean> getGoodItems(MallHomeFragment fragment) {
        return fragment.allGoodsList;
    }

    public static List<MallGoodsListEntity.RecommendListBean> getRecommendList(MallHomeFragment fragment) {
        return fragment.recommendList;
    }

    public static void setPullDown(MallHomeFragment fragment, boolean pullDown) {
        fragment.pullDown = pullDown;
    }

    public static void setPageIndex(MallHomeFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
    }

    public static void addPageIndex(MallHomeFragment fragment, int step) {
        fragment.pageIndex += step;
    }

    public static int getPageIndex(MallHomeFragment fragment) {
        return fragment.pageIndex;
    }

    public static int getPageSize(MallHomeFragment fragment) {
        return fragment.pageSize;
    }

    /**
     * Result and error entry points: each one forwards to a private method of the given fragment,
     * so the request tasks reach the fragment only through these.
     */
    public static void onBannerListResult(MallHomeFragment fragment, QueryResult<Banner> result) {
        fragment.showBanners(result);
    }

    public static void onBannerListError(MallHomeFragment fragment, Result result) {
        fragment.showResult(result);
    }

    public static void onGoodsListResult(MallHomeFragment fragment, MallGoodsListEntity result) {
        fragment.showGoodsList(result);
    }

    public static void onGoodsListError(MallHomeFragment fragment, Result result) {
        fragment.showGoodsResult(result);
    }

    public static void onAddPersonalProductResult(MallHomeFragment fragment, Result result) {
        fragment.handleAddResult(result);
    }

    public static void onAddPersonalProductError(MallHomeFragment fragment, Result result) {
        fragment.handlePersonalResult(result);
    }

    public static void onMeiqiaResult(MallHomeFragment fragment, MeiqiaEntity entity) {
        fragment.showMeiqia(entity);
    }

    public static void onMeiqiaError(MallHomeFragment fragment, Result result) {
        fragment.handleChargeResult(result);
    }

    public static void showTipDialog(MallHomeFragment fragment, String title, String content) {
        fragment.showVoucherDialog(title, content);
    }

    public static void showGoods(MallHomeFragment fragment, MallGoodsListEntity entity) {
        fragment.showGoods(entity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent. The banner is first refreshed with null, before
        // any data has arrived, and gets its URL listener here so the listener is in place before
        // the banners load.
        rootView = inflater.inflate(R.layout.wallet_home_layout, null);
        bannerView = (HBBannerView) rootView.findViewById(R.id.hrcv_banner);
        bannerView.refreshBannerView(null);
        bannerView.setOnItemUrlListener(bannerUrlListener);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // aQuery is bound to rootView and is used by the click setup below, by resetPersonal
        // (called from fetchData) and by the form checks, so it has to be created before fetchData
        // runs.
        aQuery = new AQuery(rootView);
        ((TextView) rootView.findViewById(R.id.tv_private_rule)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        aQuery.id(R.id.ll_goods_1).clicked(this).id(R.id.ll_goods_2).clicked(this).id(R.id.ll_goods_3).clicked(this).id(R.id.tv_show).clicked(this).id(R.id.tv_private_rule).clicked(this).id(R.id.tv_check).clicked(this).id(R.id.rl_service).clicked(this);
        horizontalScrollView = (HorizontalScrollView) rootView.findViewById(R.id.hsv_scroll);
        refreshScrollView = (PullToRefreshScrollView) rootView.findViewById(R.id.svFocus);
        picImage = (ImageView) rootView.findViewById(R.id.iv_pic);
        goodsGridView = (HBGridView) rootView.findViewById(R.id.hgv_goods);
        goodsName1View = (TextView) rootView.findViewById(R.id.tv_goods_name_1);
        goodsName2View = (TextView) rootView.findViewById(R.id.tv_goods_name_2);
        goodsName3View = (TextView) rootView.findViewById(R.id.tv_goods_name_3);
        goodsImage1 = (ImageView) rootView.findViewById(R.id.iv_goods_1);
        goodsImage2 = (ImageView) rootView.findViewById(R.id.iv_goods_2);
        goodsImage3 = (ImageView) rootView.findViewById(R.id.iv_goods_3);
        goodsLayout1 = (LinearLayout) rootView.findViewById(R.id.ll_goods_1);
        goodsLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_goods_2);
        goodsLayout3 = (LinearLayout) rootView.findViewById(R.id.ll_goods_3);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float scaledDensity = displayMetrics.density;//获取屏幕密度，以实现屏幕适配
        // Each thumbnail is a square whose side is the screen width minus 24dp of margins, divided
        // by three, minus 8px. For example, 1080px wide at density 3 gives (1080 - 72) / 3 - 8 =
        // 328px. One LayoutParams object is shared by all three images.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (displayMetrics.widthPixels - 16 * scaledDensity - 8 * scaledDensity) / 3 - 8, (int) (displayMetrics.widthPixels - 16 * scaledDensity - 8 * scaledDensity) / 3 - 8);
        goodsImage1.setLayoutParams(layoutParams);
        goodsImage2.setLayoutParams(layoutParams);
        goodsImage3.setLayoutParams(layoutParams);
        // All three thumbnails start hidden; showGoodsThumbnails shows only as many as there are
        // goods.
        goodsLayout1.setVisibility(View.GONE);
        goodsLayout2.setVisibility(View.GONE);
        goodsLayout3.setVisibility(View.GONE);
        recommendGridView = (GridView) rootView.findViewById(R.id.gv_recommend);

        // Runs only when goods were loaded earlier on this same instance, for example when the
        // view is rebuilt. The saved lists are drawn again before the adapters below are created.
        if (goodsEntity != null) {
            // "2" hides llFocus and shows a single picture from getPicLink; "1" shows the scroll
            // view and hides the picture; any other value leaves both views as they are.
            if (goodsEntity.getUpOrdown().equals("2")) {
                aQuery.id(R.id.llFocus).visibility(View.GONE);
                picImage.setVisibility(View.VISIBLE);
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(goodsEntity.getPicLink(), picImage, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
            } else if (goodsEntity.getUpOrdown().equals("1")) {
                refreshScrollView.setVisibility(View.VISIBLE);
                picImage.setVisibility(View.GONE);
            }
            if (recommendList != null) {
                showRecommendGoods(recommendList);
            }
            if (goodsList != null) {
                // 设置缩略图
                showGoodsThumbnails(goodsList);
            }
        }
        initBannerHeight();
        // Only pulling from the top triggers a refresh; the listener receives this fragment so
        // that it can restart loading.
        refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshScrollView.setOnRefreshListener(new PullRefreshListener(this));
        // The adapters are given the same list objects that showGoods later clears and refills in
        // place before calling notifyDataSetChanged. Replacing these lists instead would leave the
        // adapters showing stale data.
        recommendAdapter = new MallRecommendGoodsListAdapter(getActivity(), recommendList, displayMetrics.widthPixels, scaledDensity);
        recommendGridView.setAdapter(recommendAdapter);
        recommendGridView.setOnItemClickListener(new RecommendItemClickListener(this));
        goodsAdapter = new MallGoodsListAdapter(getActivity(), allGoodsList, displayMetrics.widthPixels, scaledDensity);
        goodsGridView.setOnItemClickListener(new GoodItemClickListener(this));
        goodsGridView.setAdapter(goodsAdapter);

        // The dialogs must exist before any click reaches onClick, and fetchData comes last so
        // that every view and adapter is ready for its results.
        initDialogs();
        fetchData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()) {
            case R.id.ll_goods_1:
                // Copies the name, prices, ids and picture links of the tapped thumbnail's item
                // into a MyGoodsEntity and opens the detail screen with it. The extra key has to
                // match the one the detail activity reads.
                if (goodsList != null && goodsList.size() > 0) {
                    intent = new Intent(getActivity(), MallGoodsDetailsActivity.class);
                    MyGoodsEntity myGoodsEntity = new MyGoodsEntity();
                    myGoodsEntity.setGoodsName(goodsList.get(0).getCategoryName());
                    myGoodsEntity.setGoodsPrice(goodsList.get(0).getGoodsPrice());
                    myGoodsEntity.setGoodsRealPrice(goodsList.get(0).getMarketPrice());
                    myGoodsEntity.setGoodsId(goodsList.get(0).getCategoryId());
                    myGoodsEntity.setPicDetailLink(goodsList.get(0).getPicDetailLink());
                    myGoodsEntity.setPicMiniLink(goodsList.get(0).getPicMiniLink());
                    myGoodsEntity.setId(goodsList.get(0).getId());
                    intent.putExtra("com.tormenex.licai.ui.mall.fragment.MallHomeFragment.MYGOODSENTITY", myGoodsEntity);
                    startActivity(intent);
                }
                break;
            case R.id.ll_goods_2:
                if (goodsList != null && goodsList.size() > 0) {
                    intent = new Intent(getActivity(), MallGoodsDetailsActivity.class);
                    MyGoodsEntity myGoodsEntity = new MyGoodsEntity();
                    myGoodsEntity.setGoodsName(goodsList.get(1).getCategoryName());
                    myGoodsEntity.setGoodsPrice(goodsList.get(1).getGoodsPrice());
                    myGoodsEntity.setGoodsRealPrice(goodsList.get(1).getMarketPrice());
                    myGoodsEntity.setGoodsId(goodsList.get(1).getCategoryId());
                    myGoodsEntity.setPicDetailLink(goodsList.get(1).getPicDetailLink());
                    myGoodsEntity.setPicMiniLink(goodsList.get(1).getPicMiniLink());
                    myGoodsEntity.setId(goodsList.get(1).getId());
                    intent.putExtra("com.tormenex.licai.ui.mall.fragment.MallHomeFragment.MYGOODSENTITY", myGoodsEntity);
                    startActivity(intent);
                }
                break;
            case R.id.ll_goods_3:
                if (goodsList != null && goodsList.size() > 0) {
                    intent = new Intent(getActivity(), MallGoodsDetailsActivity.class);
                    MyGoodsEntity myGoodsEntity = new MyGoodsEntity();
                    myGoodsEntity.setGoodsName(goodsList.get(2).getCategoryName());
                    myGoodsEntity.setGoodsPrice(goodsList.get(2).getGoodsPrice());
                    myGoodsEntity.setGoodsRealPrice(goodsList.get(2).getMarketPrice());
                    myGoodsEntity.setGoodsId(goodsList.get(2).getCategoryId());
                    myGoodsEntity.setPicDetailLink(goodsList.get(2).getPicDetailLink());
                    myGoodsEntity.setPicMiniLink(goodsList.get(2).getPicMiniLink());
                    myGoodsEntity.setId(goodsList.get(2).getId());
                    intent.putExtra("com.tormenex.licai.ui.mall.fragment.MallHomeFragment.MYGOODSENTITY", myGoodsEntity);
                    startActivity(intent);
                }
                break;
            case R.id.tv_show:
                // Scrolls the inner scroll view to its bottom.
                refreshScrollView.getRefreshableView().fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.tv_check:
                // The confirm dialog opens only after validatePersonalInput passes, and it shows
                // the typed content for the user to check.
                if (validatePersonalInput()) {
                    personalConfirmDialog.setTitle(getString(R.string.submit_confirm_title));
                    personalConfirmDialog.setContentString(aQuery.id(R.id.et_personal_content).getEditText().getText().toString());
                    personalConfirmDialog.show();
                }
                break;
            case R.id.tv_private_rule:
                ((MainActivity) getActivity()).showWebPage(getString(R.string.private_rule), "http://www.mall.example/wxactivity/goPrivateRule");
                break;
            // The button ids of both dialogs arrive here because initDialogs registers this
            // fragment as their click listener. Confirm dismisses the dialog and then submits the
            // current content and phone fields.
            case R.id.dialog_confirm_confirm_btn:
                personalConfirmDialog.dismiss();
                submitPersonalProduct(aQuery.id(R.id.et_personal_content).getEditText().getText().toString(), aQuery.id(R.id.et_personal_phone).getEditText().getText().toString());
                break;
            case R.id.dialog_confirm_cancel_btn:
                personalConfirmDialog.dismiss();
                break;
            case R.id.dialog_roll_cancel_btn:
                voucherDialog.dismiss();
                break;
            case R.id.rl_service:
                // Clears the application-wide message flag. hasMessage(false) changes nothing
                // because it only acts on true, so the next line restores the service label and
                // hides the red dot itself.
                WalletApplication.getApplication(getActivity()).setHasMessage(false);
                hasMessage(WalletApplication.getApplication(getActivity()).isHasMessage());
                aQuery.id(R.id.tv_check_service).visibility(View.VISIBLE).id(R.id.reddot_service).visibility(View.GONE);
                checkLoginForService();
                break;

            case R.id.dialog_roll_roll_btn:
                voucherDialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void initBannerHeight() {

        bannerView.setInitHeight();

    }
    /**
     * Cancels both pending requests and clears the personal form, then queues the banner request
     * and the goods-list request again.
     */
    public void fetchData() {
        cancelTasks();
        requestBanners();
        requestGoodsList();
    }
    /**
     * Besides cancelling by task id, this also empties the form fields, so every fetchData resets
     * any text the user typed.
     */
    private void cancelTasks() {
        ((MainActivity)getActivity()).cancelTask(TASK_GET_MALL_GOODS_LIST);
        ((MainActivity)getActivity()).cancelTask(TASK_ID_BINNER);
        resetPersonal();
    }
    private void requestBanners() {
        ((MainActivity)getActivity()).executeRequest(new LoadBannerTask(this, TASK_ID_BINNER, 0, ""));
    }
    /**
     * Both the banner result and the banner error are passed on as runnables to MainActivity.ui;
     * on error the banner is given an empty refresh.
     */
    private void showBanners(QueryResult<Banner> result) {
        ((MainActivity)getActivity()).ui(new BannerRefreshRunnable(this,result));
    }
    private void showResult(Result result) {
        ((MainActivity)getActivity()).ui(new EmptyBannerRunnable(this));
    }
    private void requestGoodsList() {
        ((MainActivity)getActivity()).executeRequest(new LoadGoodsListTask(this, TASK_GET_MALL_GOODS_LIST, 0, ""));
    }
    private void showGoodsList(MallGoodsListEntity mallGoodsList) {
        ((MainActivity)getActivity()).ui(new GoodsListUiTask(this,mallGoodsList));
    }
    private void showGoodsResult(Result result) {
        ((MainActivity)getActivity()).ui(new GoodsResultUiTask(this,result));
    }
    /**
     * Page 1 (a pull down) replaces the goods, a later page adds its goods to the grid.
     */
    private void showGoods(MallGoodsListEntity entity) {
        // Ends the pull-to-refresh animation first, so the spinner stops even if a later step
        // throws.
        refreshScrollView.onRefreshComplete();
        goodsEntity = entity;
        if (goodsEntity.getUpOrdown().equals("2")) {
            aQuery.id(R.id.llFocus).visibility(View.GONE);
            picImage.setVisibility(View.VISIBLE);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(goodsEntity.getPicLink(), picImage, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
        } else if (goodsEntity.getUpOrdown().equals("1")) {
            refreshScrollView.setVisibility(View.VISIBLE);
            picImage.setVisibility(View.GONE);
        }
        // A pull-down refills the recommended list and the thumbnail list, and empties the grid
        // list so that the addAll below leaves only this response's goods. Otherwise the goods are
        // only appended to the grid.
        if (pullDown) {
            recommendList.clear();
            recommendList.addAll(entity.getRecommendList());
            goodsList.clear();
            goodsList.addAll(entity.getGoodList());
            allGoodsList.clear();
            showRecommendGoods(recommendList);
            showGoodsThumbnails(goodsList);
            recommendAdapter.notifyDataSetChanged();
        }
        allGoodsList.addAll(entity.getGoodList());
        goodsAdapter.notifyDataSetChanged();
    }
    private void showRecommendGoods(List<MallGoodsListEntity.RecommendListBean> recommendList) {
        // Sizes the grid so that every recommended item sits in a single row, scrolled by the
        // surrounding HorizontalScrollView. Item width is half of (screen width minus 12dp), minus
        // 2dp. At 1080px and density 3 that is (1080 - 36) / 2 - 6 = 516px, and three items give 3
        // * 516 + 2 * 12 = 1572px.
        int recommendGoodsCount = recommendList.size();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Skipped when the fragment is no longer attached to an activity, because the screen
        // metrics cannot be read then.
        if(getActivity()!=null){
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float scaledDensity = displayMetrics.density;// 获取屏幕密度，以实现屏幕适配
            int itemWidth = (int) (((displayMetrics.widthPixels - 12 * scaledDensity) / 2) - 2 * scaledDensity);// 单个商品宽度
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(recommendGoodsCount * itemWidth + (recommendGoodsCount - 1) * (int) (4 * scaledDensity), ViewGroup.LayoutParams.MATCH_PARENT);
            recommendGridView.setLayoutParams(layoutParams);
            recommendGridView.setHorizontalSpacing((int) (4 * scaledDensity));
            recommendGridView.setColumnWidth(itemWidth);
            recommendGridView.setStretchMode(GridView.NO_STRETCH);
            recommendGridView.setNumColumns(recommendGoodsCount);
            // 推荐商品不超过2件与超过2件时使用不同的触摸监听
            if (recommendGoodsCount <= 2) {
                horizontalScrollView.setOnTouchListener(new SingleColumnTouchListener(this));
            } else {
                horizontalScrollView.setOnTouchListener(new MultiColumnTouchListener(this));
            }
        }
    }
    private void showGoodsThumbnails(List<MallGoodsListEntity.GoodListBean> list) {
        // Shows one, two or three thumbnails depending on the list size. An empty list matches no
        // branch, so the previous texts and visibility stay unchanged.
        if (list.size() == 1) {
            goodsName1View.setText(list.get(0).getCategoryName());
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(list.get(0).getPicMiniLink(), goodsImage1, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
            goodsLayout1.setVisibility(View.VISIBLE);
            goodsLayout2.setVisibility(View.GONE);
            goodsLayout3.setVisibility(View.GONE);
        }
        if (list.size() == 2) {
            goodsName1View.setText(list.get(0).getCategoryName());
            goodsName2View.setText(list.get(1).getCategoryName());
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(list.get(0).getPicMiniLink(), goodsImage1, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(list.get(1).getPicMiniLink(), goodsImage2, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
            goodsLayout1.setVisibility(View.VISIBLE);
            goodsLayout2.setVisibility(View.VISIBLE);
            goodsLayout3.setVisibility(View.GONE);
        }
        if (list.size() >= 3) {
            goodsName1View.setText(list.get(0).getCategoryName());
            goodsName2View.setText(list.get(1).getCategoryName());
            goodsName3View.setText(list.get(2).getCategoryName());
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(list.get(0).getPicMiniLink(), goodsImage1, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(list.get(1).getPicMiniLink(), goodsImage2, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(list.get(2).getPicMiniLink(), goodsImage3, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
            goodsLayout1.setVisibility(View.VISIBLE);
            goodsLayout2.setVisibility(View.VISIBLE);
            goodsLayout3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with StatService.onPause in onPause, so the usage time reported covers only the
        // time this screen is visible.
        StatService.onResume(this);//上报使用时长
        ((MainActivity) getActivity()).hideSoftInput(aQuery.id(R.id.et_personal_phone).getEditText().getWindowToken());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);//上报使用时长
    }
    private void checkLoginForService() {
        // Without a stored mobile number the conversation screen opens directly; with one, a
        // service request is sent first and its result decides what opens.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(getActivity()))) {
            startActivity(new Intent(getActivity(), MQConversationActivity.class));
        } else {
            requestMeiqia();
        }
    }
    /**
     * Sets the message on the shared progress dialog before showing it, because showProgress sets
     * a message only when it creates the dialog itself.
     */
    private void requestMeiqia() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setMessage(getString(R.string.meiqia_conversation_init_succeed));
        showProgress(true);
        ((MainActivity)getActivity()).executeRequest(new MeiqiaRequestTask(this, "", 0, ""));
    }
    /**
     * Hides the progress dialog, then hands the response to MainActivity.ui inside a
     * MeiqiaSessionHost; on error OpenChatRunnable is used instead.
     */
    private void showMeiqia(MeiqiaEntity meiqiaEntity) {
        showProgress(false);
        ((MainActivity)getActivity()).ui(new MeiqiaSessionHost(this, meiqiaEntity));
    }
    private void handleChargeResult(Result result) {
        showProgress(false);
        ((MainActivity)getActivity()).ui(new OpenChatRunnable(this));
    }
    /**
     * Creates the dialog lazily if needed. It shows only when hidden and dismisses only when
     * showing, so repeated calls with the same value do nothing.
     */
    private void showProgress(boolean visible) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.meiqia_conversation_init_succeed));
        }
        if (visible && !progressDialog.isShowing()) {
            progressDialog.show();
        } else if (!visible && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * Acts only when show is true: it hides the service label and shows the red dot. A false value
     * leaves the views unchanged, so callers must reset them themselves.
     */
    public void hasMessage(boolean show) {
        if (show) {
            aQuery.id(R.id.tv_check_service).visibility(show ? View.INVISIBLE : View.VISIBLE).id(R.id.reddot_service).visibility(!show ? View.GONE : View.VISIBLE);
        }
    }
    private static final String TASK_ID_ADD_PERSONAL_PRODUCT = "TASK_ID_ADD_PERSONAL_PRODUCT";
    /**
     * Reuses the progress dialog with the submitting message, then queues the request with the
     * typed content and phone number.
     */
    private void submitPersonalProduct(String name, String mobile) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setMessage(getString(R.string.personal_loan_submiting));
        showProgress(true);
        ((MainActivity)getActivity()).executeRequest(new AddPersonalProductTask(this, TASK_ID_ADD_PERSONAL_PRODUCT, 0, "", name, mobile));
    }
    /**
     * On success the progress dialog closes and ResetPersonalRunnable goes to MainActivity.ui; on
     * error, in handlePersonalResult, ShowErrorRunnable gets the result instead.
     */
    private void handleAddResult(Result result) {
        showProgress(false);
        ((MainActivity)getActivity()).ui(new ResetPersonalRunnable(this));
    }
    public void resetPersonal() {
        aQuery.id(R.id.et_personal_content).getEditText().setText("");
        aQuery.id(R.id.et_personal_phone).getEditText().setText("");
    }
    private void handlePersonalResult(Result result) {
        showProgress(false);
        ((MainActivity)getActivity()).ui(new ShowErrorRunnable(this,result));
    }
    /**
     * Fails and opens the login screen when no user id is stored. Fails with a message when either
     * the content or the phone field is empty. Passes only when both checks are clear.
     */
    private boolean validatePersonalInput() {
        boolean success;
        if (!isLoggedIn()) {
            success = false;
            login();
        } else if (TextUtils.isEmpty(aQuery.id(R.id.et_personal_content).getEditText().getText()) || TextUtils.isEmpty(aQuery.id(R.id.et_personal_phone).getEditText().getText())) {
            success = false;
            fail(getString(R.string.personal_loan_contact));
        } else {
            success = true;
        }
        return success;
    }
    /**
     * Logged in means a non-empty user id is stored in the preferences for mContext.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
    }
    /**
     * Opens the login screen with the upward animation through MainActivity.
     */
    public void login() {
        ((MainActivity)getActivity()).intent(LoginActivity.class);
        ((MainActivity)getActivity()).animToUp();
    }
    /**
     * Both dialogs close on an outside touch and send their button clicks to this fragment's
     * onClick; the voucher dialog is also told to have no cancel button.
     */
    private void initDialogs() {
        voucherDialog = new VoucherDialog(getActivity(), R.layout.dialog_voucher);
        voucherDialog.setCanceledOnTouchOutside(true);
        voucherDialog.isHasCancelBtn(false);
        voucherDialog.setClickListener(this);
        personalConfirmDialog = new PersonalConfirmDialog(getActivity(), R.layout.dialog_personal_confirm);
        personalConfirmDialog.setCanceledOnTouchOutside(true);
        personalConfirmDialog.setClickListener(this);
    }
    /**
     * Fills and shows the voucher dialog; it is reached from outside through showTipDialog.
     */
    private void showVoucherDialog(String title, String content) {
        voucherDialog.setTitle(title);
        voucherDialog.setContentString(content);
        voucherDialog.setConfirmText(getString(R.string.goods_detail_title));
        voucherDialog.show();
    }
}
