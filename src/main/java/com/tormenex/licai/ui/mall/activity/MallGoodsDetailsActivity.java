/*
 * Product detail screen for a mall item: it reads the goods entity from one of two intent extras
 * and shows a vertical pager with a details fragment over a photo fragment. Callers push data in
 * through the put* methods (detail, finance list, buy quantity, parameter id, remaining count),
 * and these drive the bottom price line, the buy button and the finance-term popup. Buying runs
 * login, ID-card and spec checks, then a remaining-quantity request. The service button opens a
 * chat screen, first fetching client info when a mobile is stored. Static accessors let the
 * separate listener, runnable and task classes read and write this activity's private state.
 */
package com.tormenex.licai.ui.mall.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.adapter.VerticalFragmentAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.entity.MallGoodsDetailEntity.FinanceListBean;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.MyGoodsEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsFragment;
import com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsPhotoFragment;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.MyRadioGroup;
import com.tormenex.licai.views.VerticalViewPager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmOrderRunnable;
import unnamed.DismissOnClickListener;
import unnamed.FinanceCheckedChangeListener;
import unnamed.FinanceListAdapter;
import unnamed.MeiqiaTask4;
import unnamed.NewMessageReceiver7;
import unnamed.OpenConversationRunnable2;
import unnamed.RefreshFailureRunnable;
import unnamed.RemainQuantityTask;
import unnamed.SelectFinanceClickListener;
import unnamed.SetClientInfoRunnable;

/**
 * 商品详情
 */
public class MallGoodsDetailsActivity extends BaseFragmentActivity implements View.OnClickListener {

    @SuppressWarnings("unused")
    public static final String TAG = "MallGoodsDetailsActivity";

    private AQuery aq;
    /**
     * Prompt shown by buyNow when the ID card is not validated; built in initAuthDialog, so it
     * exists once contentView has run.
     */
    private HBBaseDialog dialog;
    /**
     * Shared by checkRemainQuantity, which always replaces it with a new order-commit dialog, and
     * setLoading, which creates one only when null, so after a purchase check setLoading reuses
     * the order-commit dialog.
     */
    private ProgressDialog progressDialog;
    private VerticalViewPager viewPager;
    private MallGoodsDetailsFragment detailsFragment;
    private MallGoodsDetailsPhotoFragment photoFragment;
    private MallGoodsDetailEntity goodsDetail = null;
    /**
     * The list object itself is never replaced; putFinanceDetail clears and refills it, and
     * adapters and accessors hold this same instance.
     */
    private List<FinanceListBean> financeList = new ArrayList<>();
    /**
     * Index into financeList of the chosen term, set by putFinanceDetail and the static setter; it
     * must stay within the list because initTermButtons, putBuyQuantity and putFinanceDetail index
     * with it directly.
     */
    private int selectedIndex = 0;
    private String goodsId;// 商品id
    /**
     * Null means no spec has been chosen yet, in which case buyNow asks the details fragment to
     * show its chooser instead of ordering.
     */
    private String goodsParamId;// 选择的商品数量规格的商品参数iD
    private String financeId;// 理财计划ID，购买的时候有
    private MyGoodsEntity goodsEntity;
    private PopupWindow popupWindow;
    /**
     * Must be set through putBuyQuantity before the popup opens with a non-empty finance list,
     * since initTermButtons builds a BigDecimal from it.
     */
    private String buyQuantity; // 购买份数
    private String picMiniLink;
    private View popupView;
    private TextView priceView;// 选择购买商品的价格，最底下部分
    private TextView buyButton;

    // Accessors used by the listener, runnable and task classes
    public static int setSelectedIndex(MallGoodsDetailsActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static PopupWindow getPopupWindow(MallGoodsDetailsActivity activity) {
        return activity.popupWindow;
    }

    public static String setFinanceId(MallGoodsDetailsActivity activity, String financeId) {
        activity.financeId = financeId;
        return financeId;
    }

    /**
     * Static bridges reach the private result handlers so task classes outside this type can
     * deliver results.
     */
    public static void onRemainQuantityResult(MallGoodsDetailsActivity activity, Result result) {
        activity.onRemainQuantityResult(result);
    }

    public static void onMeiqiaEntity(MallGoodsDetailsActivity activity, MeiqiaEntity entity) {
        activity.onMeiqiaEntity(entity);
    }

    /**
     * savedIndex is read and written only through these two accessors.
     */
    public static int getSavedIndex(MallGoodsDetailsActivity activity) {
        return activity.savedIndex;
    }

    public static int setSavedIndex(MallGoodsDetailsActivity activity, int savedIndex) {
        activity.savedIndex = savedIndex;
        return savedIndex;
    }

    public static void onQuantityResult(MallGoodsDetailsActivity activity, Result result) {
        activity.onQuantityResult(result);
    }

    public static int getSelectedIndex(MallGoodsDetailsActivity activity) {
        return activity.selectedIndex;
    }

    public static void onCallServerResult(MallGoodsDetailsActivity activity, Result result) {
        activity.onCallServerResult(result);
    }

    public static List<FinanceListBean> getFinanceList(MallGoodsDetailsActivity activity) {
        return activity.financeList;
    }

    public static MallGoodsDetailsFragment getDetailsFragment(MallGoodsDetailsActivity activity) {
        return activity.detailsFragment;
    }

    public static TextView getPriceView(MallGoodsDetailsActivity activity) {
        return activity.priceView;
    }

    public static String getBuyQuantity(MallGoodsDetailsActivity activity) {
        return activity.buyQuantity;
    }

    public static TextView getAmountView(MallGoodsDetailsActivity activity) {
        return activity.amountView;
    }

    public static TextView getRateView(MallGoodsDetailsActivity activity) {
        return activity.rateView;
    }

    public static TextView getProfitView(MallGoodsDetailsActivity activity) {
        return activity.profitView;
    }

    public static String getGoodsParamId(MallGoodsDetailsActivity activity) {
        return activity.goodsParamId;
    }

    public static ProgressDialog getProgressDialog(MallGoodsDetailsActivity activity) {
        return activity.progressDialog;
    }

    public static String getFinanceId(MallGoodsDetailsActivity activity) {
        return activity.financeId;
    }

    public static String getPicMiniLink(MallGoodsDetailsActivity activity) {
        return activity.picMiniLink;
    }

    public static MallGoodsDetailEntity getGoodsDetail(MallGoodsDetailsActivity activity) {
        return activity.goodsDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the application under its class name.
        WalletApplication.getApplication(this).addActivity("MallGoodsDetailsActivity", this);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.activity_mall_goods_details);

        // The extra from MallHomeFragment is tried first, then the one from
        // MallSeeOrderDetailsActivity; if both are absent goodsId stays null and the photo
        // fragment is created with null.
        goodsEntity = (MyGoodsEntity) getIntent()
                .getSerializableExtra("com.tormenex.licai.ui.mall.fragment.MallHomeFragment.MYGOODSENTITY");
        if (goodsEntity != null) {
            goodsId = goodsEntity.getId();
        }
        if (goodsEntity == null) {
            goodsEntity = (MyGoodsEntity) getIntent()
                    .getSerializableExtra("com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity.MYGOODSENTITY");
            if (goodsEntity != null) {
                goodsId = goodsEntity.getId();
            }
        }
        aq = new AQuery(this);
        // In this chain clickable(false) applies to tv_buy, so the buy button stays inert until
        // putRemainQuantity enables it.
        aq.id(R.id.ll_service).clicked(this).id(R.id.tv_buy).clicked(this).clickable(false);
        aq.id(R.id.tv_choose).clicked(this);

        priceView = (TextView) findViewById(R.id.tv_price);
        buyButton = (TextView) findViewById(R.id.tv_buy);
        viewPager = (VerticalViewPager) findViewById(R.id.vpPager);
        // Pager position 0 is the details fragment and position 1 the photos; switchIndex relies
        // on this order.
        detailsFragment = MallGoodsDetailsFragment.newInstance("1");
        photoFragment = MallGoodsDetailsPhotoFragment.newInstance(goodsId);
        VerticalFragmentAdapter adapter = new VerticalFragmentAdapter.Holder(getSupportFragmentManager()).add(
                detailsFragment).add(photoFragment).set();
        viewPager.setAdapter(adapter);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The auth dialog must exist before buyNow can show it.
        initAuthDialog();
    }

    @Override
    public void onClick(View view) {
        // Besides layout buttons, this also receives the auth dialog's buttons, because
        // initAuthDialog passes this activity as their click listener.
        switch (view.getId()) {
            case R.id.tv_choose:
                showSelectionPopupwindow();
                break;

            case R.id.tv_buy:
                buyNow();
                break;
            case R.id.apply_cash_cancel:
                dialog.dismiss();
                break;
            case R.id.apply_cash_commit:
                dialog.dismiss();
                // Confirming the auth prompt sends the user to the ID-card and bank binding
                // screen.
                startActivity(new Intent(this, AuthAndBankActivity.class));
                break;

            case R.id.ll_service:
                callServer();
                break;

            default:
                break;
        }
    }

    private MyRadioGroup financeRadioGroup;
    /**
     * Created during field initialisation; refilled from financeList whenever the popup is built
     * and refreshed by putBuyQuantity when the quantity changes.
     */
    private QuickAdapter<FinanceListBean> financeAdapter = new FinanceListAdapter(this, this,
            R.layout.item_mall_goods_finance);
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new FinanceCheckedChangeListener(this);
    private TextView amountView;
    private TextView rateView;
    private TextView profitView;

    // 初始化popup视图
    public void initmPopupWindowView() {
        // The popup view is inflated afresh on every show, so its radio buttons and the amount,
        // rate and profit fields always reflect the current list, selection and quantity.
        popupView = LayoutInflater.from(this).inflate(R.layout.activity_mall_goods_selected_option_popupwindow, null, false);

        // 点击PopupWindow消失
        popupView.setOnClickListener(new DismissOnClickListener(this));
        // The content container has its own click listener, so taps on the content go to
        // SelectFinanceClickListener rather than the root's dismiss listener.
        popupView.findViewById(R.id.ll_product_content_container).setOnClickListener(new SelectFinanceClickListener(this));

        amountView = (TextView) popupView.findViewById(R.id.tv_amount);
        rateView = (TextView) popupView.findViewById(R.id.tv_rate);
        profitView = (TextView) popupView.findViewById(R.id.tv_profit);

        financeRadioGroup = (MyRadioGroup) popupView.findViewById(R.id.rg_terms);
        financeRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
        initTermButtons();

        financeAdapter.clear();
        // An empty list leaves the adapter empty and initTermButtons adds no buttons.
        if (financeList != null && financeList.size() > 0) {
            financeAdapter.addAll(financeList);
        }

        // Full width and content height; the background drawable together with outside-touchable
        // lets a touch outside the popup close it.
        popupWindow = new PopupWindow(this.popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_background)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);// 获取焦点
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);

    }

    // One radio button per finance term; the selected one fills the amount, rate and profit views
    private void initTermButtons() {
        // Density converts dp sizes to pixels, e.g. at density 2.0 the 30dp horizontal padding
        // becomes 60 px and the 16dp margins 32 px.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        for (int i = 0; i < financeList.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            ColorStateList csl = getResources().getColorStateList(R.color.shape_gray_text_empasize);
            radioButton.setTextColor(csl);
            radioButton.setBackgroundResource(R.drawable.shape_white_rectangle_gray_selector);
            radioButton.setPadding((int) (30 * density), (int) (10 * density), (int) (30 * density), (int) (10 * density));
            // A drawable over a null bitmap hides the default radio circle, leaving only the
            // selector background to show the checked state.
            radioButton.setButtonDrawable(new BitmapDrawable((Bitmap) null));
            radioButton.setText(financeList.get(i).getTerm() + "天");
            radioButton.setTextSize(14);
            radioButton.setTextColor(csl);
            LayoutParams layoutParams = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) (16 * density), (int) (16 * density), 0, 0);
            financeRadioGroup.addView(radioButton, layoutParams);
            // Only the button at selectedIndex is checked and fills the amount, rate and profit
            // fields; all others are explicitly unchecked.
            if (i == selectedIndex) {
                radioButton.setChecked(true);
                if (financeList != null && financeList.size() > 0) {
                    // Amount is per-serving amount times quantity in BigDecimal, e.g. "100" × "3"
                    // gives 300 before FormatUtil formats it.
                    BigDecimal total = new BigDecimal(financeList.get(selectedIndex).getPerServingAmount())
                            .multiply(new BigDecimal(buyQuantity));
                    amountView.setText(FormatUtil.getFormateMoney(total.toString()));

                    rateView.setText(financeList.get(selectedIndex).getAnnualRate());
                    String value = financeList.get(selectedIndex).getFinanceValue();
                    // Profit is finance value times quantity only when the value is positive, e.g.
                    // "1.5" × "2" gives 3.0; zero or negative shows "0.00". A non-numeric value
                    // makes Double.valueOf throw.
                    if (Double.valueOf(value) > 0) {
                        BigDecimal profit = new BigDecimal(value).multiply(new BigDecimal(buyQuantity));
                        profitView.setText(FormatUtil.getFormateMoney(profit.toString()));
                    } else {
                        profitView.setText("0.00");
                    }
                }
            } else {
                radioButton.setChecked(false);
            }
        }

    }

    public void switchIndex(int index) {
        // 0 shows the details page and 1 the photo page.
        viewPager.setCurrentItem(index);
    }

    public void putGoodsDetail(MallGoodsDetailEntity goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void putRemainQuantity(String remainCount) {
        // An empty count or one at or below zero greys the buy button with the husky colour and
        // disables it; a positive count enables it. A non-numeric count makes parseInt throw.
        if (TextUtils.isEmpty(remainCount)) {
            buyButton.setBackgroundResource(R.color.husky);
            buyButton.setClickable(false);
        } else {
            if (Integer.parseInt(remainCount) <= 0) {
                buyButton.setBackgroundResource(R.color.husky);
                buyButton.setClickable(false);
            } else {
                buyButton.setBackgroundResource(R.color.btn__radio_selector);
                buyButton.setClickable(true);
            }

        }
    }

    public void putPicMiniLink(String picMiniLink) {
        this.picMiniLink = picMiniLink;
    }

    /**
     * Null or empty input is ignored, keeping the previous list and selection; index must be valid
     * for the new list.
     */
    public void putFinanceDetail(List<FinanceListBean> financeList, int index) {
        if (financeList != null && financeList.size() > 0) {
            if (this.financeList != null && this.financeList.size() > 0) {
                this.financeList.clear();
            }
            this.selectedIndex = index;
            this.financeList.addAll(financeList);
            this.financeList.get(index).setIsSelect(true);
            this.financeId = financeList.get(index).getFinanceId();
            // Bottom price is per-serving amount times goods count as doubles, e.g. 99.5 × 2 gives
            // 199.0 before formatting.
            priceView.setText(getString(R.string.mall_goods_details_money) + "："
                    + getString(R.string.global_RMB)
                    + FormatUtil.getFormateMoney(Double.valueOf(financeList.get(index).getPerServingAmount())
                    * Double.valueOf(financeList.get(index).getGoodsNum()) + ""));
        }
    }

    /**
     * Returns null until putGoodsDetail has been called.
     */
    public MallGoodsDetailEntity getMallGoodsDetailEntity() {
        if (this.goodsDetail != null)
            return this.goodsDetail;
        else
            return null;
    }

    public void showSelectionPopupwindow() {
        // The popup is rebuilt before each show and anchored at the bottom of the screen.
        initmPopupWindowView();

        popupWindow.showAtLocation(aq.id(R.id.tv_choose).getView(), Gravity.BOTTOM, 0, 0);
    }

    public MyGoodsEntity getMyGoodsEntity() {
        if (this.goodsEntity != null)
            return this.goodsEntity;
        else
            return null;
    }

    public void buyNow() {
        // Checks run in order: login, then ID-card validation, then spec selection, and only then
        // the remaining-quantity request.
        if (!isLoggedIn()) {
            login();
        } else {
            boolean isAuth = isIdCardValidated();
            if (!isAuth) {
                dialog.show();
                return;
            }

            if (null == goodsParamId) {
                detailsFragment.showChoosePopupwindow();
            } else {
                // Any earlier request under the same tag is cancelled before another starts.
                cancelTask("TASK_GET_MALL_REMIAN_QUANTITY");
                checkRemainQuantity();
            }
        }
    }

    private void checkRemainQuantity() {
        // A new progress dialog replaces any earlier one each time an order check begins.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(getString(R.string.mall_order_commit));
        this.progressDialog.show();
        executeRequest(new RemainQuantityTask(this, "TASK_GET_MALL_REMIAN_QUANTITY", 0, ""));
    }

    private void onRemainQuantityResult(Result result) {
        // The result argument is not read; the follow-up step is handed to ConfirmOrderRunnable
        // through ui().
        ui(new ConfirmOrderRunnable(this));
    }

    private void onQuantityResult(Result result) {
        ui(new RefreshFailureRunnable(this, result));
    }

    /**
     * 打开聊天页面
     **/

    public void callServer() {
        // The unread flag is cleared first, so the hint is refreshed with false: text hint shown,
        // icon hidden.
        WalletApplication.getApplication(this).setHasMessage(false);
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        startCustomerService();
    }

    public void hasMessage(boolean hasNewMessage) {
        // true shows the icon hint and hides the text hint, false the reverse; before contentView
        // creates aq this does nothing.
        if (aq != null) {
            aq.id(R.id.tv_message_hint).visibility(hasNewMessage ? View.GONE : View.VISIBLE)
                    .id(R.id.iv_message_hint).visibility(hasNewMessage ? View.VISIBLE : View.GONE);
        }
    }

    private void startCustomerService() {
        // Without a stored mobile the chat opens directly; otherwise client info is requested
        // first and the chat is opened later from onMeiqiaEntity and onCallServerResult.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {
            startActivity(new Intent(this, MQConversationActivity.class));

        } else {
            requestMeiqiaInfo();
        }
    }

    private void requestMeiqiaInfo() {
        setLoading(true);
        this.executeRequest(new MeiqiaTask4(this, "", 0, ""));
    }

    private void onMeiqiaEntity(MeiqiaEntity entity) {
        setLoading(false);
        ui(new SetClientInfoRunnable(this, entity));
    }

    private void onCallServerResult(Result result) {
        setLoading(false);
        ui(new OpenConversationRunnable2(this));
    }

    /**
     * Lazily creates the dialog and only shows or dismisses when its state differs, so repeated
     * calls with the same flag do nothing.
     */
    private void setLoading(boolean show) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.positions_loading));
        }
        if (show && !progressDialog.isShowing()) {
            progressDialog.show();
        } else if (!show && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private int savedIndex = 0;

    /**
     * Copies the quantity into every bean's goods count, refreshes the adapter, then re-derives
     * financeId and the bottom price from the current selection; with an empty list only the
     * quantity is stored.
     */
    public void putBuyQuantity(String buyQuantity) {
        this.buyQuantity = buyQuantity;
        if (financeList != null && financeList.size() > 0) {
            for (int i = 0; i < financeList.size(); i++) {
                financeList.get(i).setGoodsNum(buyQuantity);
            }
            if (financeAdapter != null) {
                financeAdapter.notifyDataSetChanged();
            }
            this.financeId = financeList.get(selectedIndex).getFinanceId();
            priceView.setText(getString(R.string.mall_goods_details_money) + "："
                    + getString(R.string.global_RMB)
                    + FormatUtil.getFormateMoney(Double.valueOf(financeList.get(selectedIndex).getPerServingAmount())
                    * Double.valueOf(financeList.get(selectedIndex).getGoodsNum()) + ""));

        }
    }

    public void putGoodsParamId(String goodsParamId) {
        this.goodsParamId = goodsParamId;
    }

    private boolean isIdCardValidated() {
        Log.v("isAuth", SharedPreferencesUtil.getIdCardValidate(mContext));
        // Only the exact value "Y" counts as validated; the raw value is logged first.
        return "Y".equals(SharedPreferencesUtil.getIdCardValidate(mContext));
    }

    private void initAuthDialog() {
        dialog = new HBBaseDialog(this);
        dialog.hasTitle(false);
        dialog.setContent(getString(R.string.global_not_auth_bind_dialog_title));
        dialog.setButtonText(getString(R.string.global_not_auth_bind_dialog_left),
                getString(R.string.global_not_auth_bind_dialog_right));
        dialog.setCanceledOnTouchOutside(true);
        // The dialog's buttons (apply_cash_cancel, apply_cash_commit) are routed to this activity's onClick.
        dialog.setClickListener(this);
    }

    /**
     * Registered in onResume and unregistered in onPause, so new-message updates arrive only while
     * this screen is in the foreground.
     */
    private BroadcastReceiver messageReceiver = new NewMessageReceiver7(this);

    @Override
    protected void onResume() {
        super.onResume();
        // The flag may have changed while paused, so the hint is refreshed on each resume.
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("new_msg_received_action"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

}
