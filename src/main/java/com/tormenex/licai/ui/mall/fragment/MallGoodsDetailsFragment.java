/*
 * Shows one goods item and lets the user pick a specification and quantity before buying through
 * the host MallGoodsDetailsActivity. The header comes from the activity's MyGoodsEntity.
 * onActivityCreated then calls fetchData, which cancels any "TASK_GET_MALL_GOODS_DETAILS" task and
 * starts a GoodsDetailsRequest behind a progress dialog; its outcome is wrapped in
 * GoodsDetailsLoadedAction or GoodsDetailsFailedAction and run through the activity's ui method.
 * The static accessors let those classes fill financeList, goodsList, stock, the banner and the
 * popup views. Every quantity change is copied into each finance entry's goods number and pushed
 * to the activity with putBuyQuantity. The popup subtotal is per-serving amount times goods number
 * of the entry at selectedIndex.
 */
package com.tormenex.licai.ui.mall.fragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.entity.MyGoodsEntity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.ImageManager;
import com.tormenex.licai.views.MallBannerView;
import com.tormenex.licai.views.MyRadioGroup;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChoosePopupClickListener;
import unnamed.ChoosePopupDismissListener;
import unnamed.GoodsBannerItemUrlListener;
import unnamed.GoodsDetailsFailedAction;
import unnamed.GoodsDetailsLoadedAction;
import unnamed.GoodsDetailsRequest;
import unnamed.SpecificationCheckedListener;

/**
 * Use the {@link com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class MallGoodsDetailsFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Inflated without a parent. It also serves as the anchor when the choose popup is shown.
     */
    private View rootView;
    private AQuery query;


    private TextView goodsNameView;
    private TextView goodsPriceView;
    private TextView originalPriceView;
    private TextView quantityLabelView;
    private TextView quantityView;
    private TextView popupQuantityView;
    private TextView popupPriceView;
    private TextView popupSpecView;
    private TextView popupRemarkView;
    private TextView specSelectedView;
    private TextView subtotalView;
    private TextView confirmButton; // 立即购买按钮
    private TextView remainView;
    private ImageView popupImageView;

    /**
     * Rebuilt from scratch each time showChoosePopupwindow opens it, so it reflects the current
     * stock, spec text and quantity.
     */
    public PopupWindow choosePopupwindow;
    private MallBannerView bannerView;

    private ProgressDialog progressDialog;

    /**
     * Neither list is reassigned here; both are filled from outside through getFinanceList and
     * getGoodsList.
     */
    private List<MallGoodsDetailEntity.FinanceListBean> financeList = new ArrayList<>();
    private List<MallGoodsDetailEntity.GoodsListBean> goodsList = new ArrayList<>();
    /**
     * Index into financeList of the entry whose amounts drive the subtotal; it is updated by
     * changeSelectionTextPosition.
     */
    private int selectedIndex = 0;
    /**
     * Upper bound for the quantity steppers when limit is empty; it stays 0 until setStock is
     * called.
     */
    private int stock = 0;

    /**
     * When non-empty, it is parsed as an integer and used as the quantity cap instead of stock.
     */
    private String limit;

    private int selectedId = -1;

    private MyGoodsEntity goodsEntity;

    /**
     * Argument key under which newInstance stores the goods id; getCategoryId reads it back.
     */
    private static final String CATEGORY_ID = "str";

    // Accessors used by the request, action and listener classes
    public static ProgressDialog getProgressDialog(MallGoodsDetailsFragment fragment) {
        return fragment.progressDialog;
    }

    public static List<MallGoodsDetailEntity.FinanceListBean> getFinanceList(MallGoodsDetailsFragment fragment) {
        return fragment.financeList;
    }

    public static List<MallGoodsDetailEntity.GoodsListBean> getGoodsList(MallGoodsDetailsFragment fragment) {
        return fragment.goodsList;
    }

    public static void setStock(MallGoodsDetailsFragment fragment, int stock) {
        fragment.stock = stock;
    }

    public static MallBannerView getBannerView(MallGoodsDetailsFragment fragment) {
        return fragment.bannerView;
    }

    public static TextView getQuantityView(MallGoodsDetailsFragment fragment) {
        return fragment.quantityView;
    }

    public static TextView getPopupQuantityView(MallGoodsDetailsFragment fragment) {
        return fragment.popupQuantityView;
    }

    public static TextView getSpecSelectedView(MallGoodsDetailsFragment fragment) {
        return fragment.specSelectedView;
    }

    public static TextView getPopupSpecView(MallGoodsDetailsFragment fragment) {
        return fragment.popupSpecView;
    }

    public static TextView getRemainView(MallGoodsDetailsFragment fragment) {
        return fragment.remainView;
    }

    public static ImageView getPopupImageView(MallGoodsDetailsFragment fragment) {
        return fragment.popupImageView;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param goodsId CategoryId parameter.
     * @return A new instance of fragment MallGoodsDetailsFragment.
     */
    public static MallGoodsDetailsFragment newInstance(String goodsId) {
        MallGoodsDetailsFragment fragment = new MallGoodsDetailsFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_ID, goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    public MallGoodsDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Needs arguments to be set, which holds when the fragment was made through newInstance.
     */
    public String getCategoryId(){ return getArguments().getString(CATEGORY_ID); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_mall_goods_details, null);

        // Used only to attach click handlers to views under rootView.
        query = new AQuery(rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All four views send their clicks to onClick, which tells them apart by id.
        query.id(R.id.fragment_mall_goods_details_account_image_left).clicked(this)
                .id(R.id.fragment_mall_goods_details_account_image_right).clicked(this)
                .id(R.id.fragment_mall_goods_details_specifications_tv).clicked(this)
                .id(R.id.fragment_mall_goods_details_back_button).clicked(this);

        quantityView = (TextView) rootView.findViewById(R.id.fragment_mall_goods_details_quantity_textview);
        goodsNameView = (TextView) rootView.findViewById(R.id.fragment_mall_goods_details_header_tv);
        goodsPriceView = (TextView) rootView.findViewById(R.id.fragment_mall_goods_details_price_tv);
        specSelectedView = (TextView) rootView.findViewById(R.id.fragment_mall_goods_details_spec_tv);
        quantityLabelView = (TextView) rootView.findViewById(R.id.fragment_mall_goods_details_quantity_tv);


        // This placeholder text also works as a marker: buildChoosePopupwindow copies the spec
        // into the popup only when the text differs from it.
        specSelectedView.setText(getString(R.string.please_choose_spec));

        originalPriceView = (TextView) rootView.findViewById(R.id.fragment_mall_goods_details_original_price_tv);
        // setFlags replaces every paint flag, so strike-through and anti-alias are the only ones
        // left on.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        originalPriceView.getPaint().setAntiAlias(true);

        bannerView = (MallBannerView) rootView.findViewById(R.id.fragment_mall_goods_details_banner_image);
        // The banner starts empty; the other classes reach it through getBannerView.
        bannerView.refreshBannerView(null);
        bannerView.setOnItemUrlListener(bannerListener);

        // If the activity holds no entity, the name and price views keep their layout defaults.
        loadGoodsEntity();
        if (goodsEntity!= null){
            goodsNameView.setText(goodsEntity.getGoodsName());
            goodsPriceView.setText(FormatUtil.getFormateMoney(goodsEntity.getGoodsPrice()));
            originalPriceView.setText(getString(R.string.market_price) + FormatUtil.getFormateMoney(goodsEntity.getGoodsRealPrice()));
        }
        initBanner();
        // The fetch starts last, after every view field that the accessors expose has been
        // assigned.
        fetchData();
    }

    private void loadGoodsEntity(){
        goodsEntity = ((MallGoodsDetailsActivity) getActivity()).getMyGoodsEntity();
    }

    /**
     * Computes the subtotal as per-serving amount times goods number, both parsed as doubles from
     * the entry at position. For example, "12.5" and "3" give 37.5, which is formatted after the
     * currency sign. Until the popup has been built, subtotalView is null and only selectedIndex
     * changes.
     */
    public void changeSelectionTextPosition(int position){
        if (subtotalView!= null && financeList!=null && financeList.size()>0) {
            subtotalView.setText(getString(R.string.subtotal) + "：" + getString(R.string.rmb_sign)
                    + FormatUtil.getFormateMoney("" + (Double.valueOf(financeList.get(position)
                    .getPerServingAmount())
                    * Double.valueOf(financeList.get(position).getGoodsNum()))));
        }
        selectedIndex = position;
    }


    /**
     * Created with the fragment so that banner item events reach the fragment's state.
     */
    private MallBannerView.OnItemUrlListener bannerListener = new GoodsBannerItemUrlListener(this);

    private void initBanner(){
        bannerView.setInitHeight();
    }

    /**
     * The tag is the same one given to GoodsDetailsRequest, so a new fetch first cancels any
     * earlier task under that tag.
     */
    private void cancelDetailsTask(){
        ((MallGoodsDetailsActivity) getActivity()).cancelTask("TASK_GET_MALL_GOODS_DETAILS");
    }

    public void fetchData() {
        cancelDetailsTask();
        fetchGoodsDetails();
    }

    public void fetchGoodsDetails() {
        // Each fetch makes a new dialog and stores it where getProgressDialog can reach it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        ((MallGoodsDetailsActivity) getActivity()).executeRequest(
                new GoodsDetailsRequest(this, "TASK_GET_MALL_GOODS_DETAILS", 0, ""));
    }

    /**
     * Views are not touched here; the entity is wrapped in GoodsDetailsLoadedAction and run
     * through the activity's ui method.
     */
    public void successGoodsDetails(MallGoodsDetailEntity mallGoodsDetailEntity) {
        ((MallGoodsDetailsActivity) getActivity())
                .ui(new GoodsDetailsLoadedAction(this, mallGoodsDetailEntity));
    }

    /**
     * A failed result goes the same way, wrapped in GoodsDetailsFailedAction.
     */
    public void failGoodsDetails(final Result result) {
        ((MallGoodsDetailsActivity) getActivity())
                .ui(new GoodsDetailsFailedAction(
                        this, result));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_mall_goods_details_account_image_left:
                // The quantity text must hold an integer, or parseInt throws
                // NumberFormatException.
                int quantity = Integer.parseInt(quantityView.getText().toString());
                // The quantity never drops below 1; at 1 the tap does nothing.
                if (quantity > 1) {
                    --quantity;
                    quantityView.setText("" + quantity);
                    ((MallGoodsDetailsActivity) getActivity())
                            .putBuyQuantity(quantityView.getText().toString());

                    // Every finance entry gets the same goods number, so the subtotal stays
                    // correct whichever entry is selected.
                    for (int i = 0; i < financeList.size(); i++) {
                        financeList.get(i).setGoodsNum(
                                quantityView.getText().toString());
                    }
                }
                break;

            case R.id.fragment_mall_goods_details_account_image_right:
                int num = Integer.parseInt(quantityView.getText().toString());
                // The cap is limit when it is set, and stock otherwise. With stock 5, a quantity
                // of 5 shows the goods_limited message and stays at 5, while a quantity of 4 rises
                // to 5.
                if (!TextUtils.isEmpty(limit)) {
                    if (num >= Integer.parseInt(limit)) {
                        fail(getString(R.string.goods_limited));
                        return;
                    }
                } else {
                    if (num >= stock) {
                        fail(getString(R.string.goods_limited));
                        return;
                    }
                }
                ++num;
                quantityView.setText("" + num);
                ((MallGoodsDetailsActivity) getActivity()).putBuyQuantity(quantityView
                        .getText().toString());

                for (int i = 0; i < financeList.size(); i++) {
                    financeList.get(i).setGoodsNum(
                            quantityView.getText().toString());
                }
                break;

            case R.id.fragment_mall_goods_details_specifications_tv:
                showChoosePopupwindow();
                break;

            // Tapping the popup's account layout asks the activity to callServer.
            case R.id.fragment_mall_popupwindow_account_layout:
                ((MallGoodsDetailsActivity) getActivity()).callServer();
                break;

            case R.id.fragment_mall_popupwindow_close:
                dismissChoosePopupwindow();
                break;

            // This id lowers the popup quantity by one, never below 1. It then mirrors the new
            // value to the activity and to every finance entry, and recomputes the subtotal.
            case R.id.fragment_mall_popupwindow_quantity_btn_add:
                int goodsNum = Integer.parseInt(popupQuantityView.getText()
                        .toString());

                if (goodsNum > 1) {
                    --goodsNum;
                    popupQuantityView.setText("" + goodsNum);
                    ((MallGoodsDetailsActivity) getActivity())
                            .putBuyQuantity(popupQuantityView.getText().toString());

                    for (int i = 0; i < financeList.size(); i++) {
                        financeList.get(i).setGoodsNum(
                                popupQuantityView.getText().toString());
                    }

                    // The subtotal uses the entry at selectedIndex after its goods number has been
                    // updated. For example, with a per-serving amount of 10 and a quantity lowered
                    // from 3 to 2, it shows 20.
                    if (financeList!=null && financeList.size()>0) {
                        subtotalView.setText(getString(R.string.subtotal)
                                + "：" + getString(R.string.rmb_sign)
                                + FormatUtil.getFormateMoney(""
                                + (Double.valueOf(financeList.get(
                                selectedIndex).getPerServingAmount()) * Double
                                .valueOf(financeList.get(selectedIndex)
                                        .getGoodsNum()))));
                    }
                }
                break;

            // This id raises the popup quantity by one, with the same limit-or-stock cap as the
            // page stepper.
            case R.id.fragment_mall_popupwindow_quantity_btn_sub:
                int goods = Integer.parseInt(popupQuantityView.getText()
                        .toString());
                if (!TextUtils.isEmpty(limit)) {
                    if (goods >= Integer.parseInt(limit)) {
                        fail(getString(R.string.goods_limited));
                        return;
                    }
                } else {
                    if (goods >= stock) {
                        fail(getString(R.string.goods_limited));
                        return;
                    }
                }

                ++goods;
                popupQuantityView.setText("" + goods);
                ((MallGoodsDetailsActivity) getActivity())
                        .putBuyQuantity(popupQuantityView.getText().toString());

                for (int i = 0; i < financeList.size(); i++) {
                    financeList.get(i).setGoodsNum(
                            popupQuantityView.getText().toString());
                }

                if (financeList!=null && financeList.size()>0) {
                    subtotalView.setText(getString(R.string.subtotal) + "："
                            + getString(R.string.rmb_sign)
                            + FormatUtil.getFormateMoney(""
                            + (Double.valueOf(financeList
                            .get(selectedIndex).getPerServingAmount()) * Double
                            .valueOf(financeList.get(selectedIndex)
                                    .getGoodsNum()))));

                }
                break;

            // The popup quantity is pushed first, so buyNow sees the value chosen in the popup.
            // This button is made unclickable when stock is 0 or less.
            case R.id.fragment_mall_popupwindow_confirmButton:
                ((MallGoodsDetailsActivity) getActivity())
                        .putBuyQuantity(popupQuantityView.getText().toString());
                ((MallGoodsDetailsActivity) getActivity()).buyNow();
                break;

            case R.id.fragment_mall_goods_details_back_button:
                getActivity().finish();
                break;

            // Choosing a specification is delegated to the activity's own popup.
            case R.id.fragment_mall_popupwindow_choose_specification:
                ((MallGoodsDetailsActivity) getActivity())
                        .showSelectionPopupwindow();
                break;

        }
    }

    public void dismissChoosePopupwindow() {
        // Dismiss is called only on a window that exists and is showing.
        if (choosePopupwindow != null && choosePopupwindow.isShowing()) {
            choosePopupwindow.dismiss();
        }
    }

    public void showChoosePopupwindow() {
        // A tap while the popup is already open shows the choose-spec message instead of opening a
        // second window.
        if (choosePopupwindow != null && choosePopupwindow.isShowing()) {
            fail(getString(R.string.please_choose_spec));
        } else {
            // The old window is dropped so that the next line builds a fresh one.
            if (choosePopupwindow != null) {
                choosePopupwindow = null;
            }
            buildChoosePopupwindow();
            // The window is shown at the bottom of the window that holds rootView.
            choosePopupwindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }

    }

    private void buildChoosePopupwindow() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_mall_goods_details, null, false);

        new AQuery(layout)
                .id(R.id.fragment_mall_popupwindow_quantity_btn_add).clicked(this)
                .id(R.id.fragment_mall_popupwindow_quantity_btn_sub).clicked(this)
                .id(R.id.fragment_mall_popupwindow_close).clicked(this)
                .id(R.id.fragment_mall_popupwindow_account_layout).clicked(this)
                .id(R.id.fragment_mall_popupwindow_confirmButton).clicked(this)
                .id(R.id.fragment_mall_popupwindow_choose_specification).clicked(this);

        // The popup's root view gets its own click listener, separate from the child buttons wired
        // above.
        layout.setOnClickListener(
                new ChoosePopupClickListener(this));

        subtotalView = (TextView) layout.findViewById(R.id.fragment_mall_popupwindow_budget);
        popupQuantityView = (TextView) layout.findViewById(R.id.fragment_mall_popupwindow_quantity);
        // The popup quantity starts at the page quantity.
        popupQuantityView.setText(quantityView.getText());
        popupImageView = (ImageView) layout.findViewById(R.id.fragment_mall_popupwindow_album);

        MyRadioGroup radioGroup = (MyRadioGroup) layout.findViewById(R.id.fragment_mall_goods_details_radiogroup);
        popupPriceView = (TextView) layout.findViewById(R.id.fragment_mall_popupwindow_price);
        popupRemarkView = (TextView) layout.findViewById(R.id.fragment_mall_popupwindow_remark);
        popupSpecView = (TextView) layout.findViewById(R.id.fragment_mall_popupwindow_specification);
        confirmButton = (TextView) layout.findViewById(R.id.fragment_mall_popupwindow_confirmButton);
        remainView = (TextView) layout.findViewById(R.id.fragment_mall_popupwindow_quantity_remain);

        // When stock is 0 or less, the remaining count reads 0 and the confirm button is greyed
        // and made unclickable.
        if (stock <= 0) {
            remainView.setText("0");
            confirmButton.setBackgroundResource(R.color.button_disabled);
            confirmButton.setClickable(false);
        } else {
            remainView.setText("" + stock);
            confirmButton.setBackgroundResource(R.color.button_enabled);
            confirmButton.setClickable(true);
        }

        // The chosen spec is copied only when it is not the placeholder.
        if (!TextUtils.isEmpty(specSelectedView.getText())
                && !specSelectedView.getText().equals(getString(R.string.please_choose_spec))) {
            popupSpecView.setText(specSelectedView.getText());
        }

        if (financeList!=null && financeList.size()>0) {
            subtotalView.setText(getString(R.string.subtotal) + "：" + getString(R.string.rmb_sign)
                    + FormatUtil.getFormateMoney("" + (Double.valueOf(financeList.get(selectedIndex).getPerServingAmount())
                    * Double.valueOf(financeList.get(selectedIndex).getGoodsNum()))));

        }

        if (goodsEntity != null) {
            ImageLoader.getInstance().displayImage(goodsEntity.getPicMiniLink(),
                    popupImageView, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
        }

        if (goodsList!=null && goodsList.size()>0) {
            // The popup price shows the first goods entry.
            popupPriceView.setText(FormatUtil.getFormateMoney(goodsList .get(0).getGoodsPrice()));
            // The screen density converts the dp sizes below to pixels; for example, 8 at density
            // 2.0 gives 16 px of padding.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            float density = dm.density;

            for (int i = 0; i < goodsList.size(); i++) {
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setTextColor(getResources().getColorStateList(R.color.selector_select_radiobutton));
                radioButton.setBackgroundResource(R.drawable.shape_grey_circle_corner_background_single);
                radioButton.setPadding((int) (8.0F * density),
                        (int) (4.0F * density), (int) (8.0F * density),
                        (int) (4.0F * density));
                // A drawable with no bitmap hides the radio circle, leaving only the text on its
                // background.
                radioButton.setButtonDrawable(new BitmapDrawable(
                        (Bitmap) null));
                radioButton.setText(goodsList.get(i).getCategoryName());
                radioButton.setTextSize(14.0F);
                radioButton.setTextColor(getResources().getColor(
                        R.color.orange_fe));
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);

                params.setMargins((int) (8.0F * density),
                        (int) (8.0F * density), 0, 0);
                radioGroup.addView(radioButton, params);


                // The spec text is matched after dropping its first three characters, against the
                // button text wrapped in curly quotes, such as “Red”. On a match the button is
                // checked and that entry's picture and remaining quantity are shown.
                if (!TextUtils.isEmpty(specSelectedView.getText())) {
                    String str = specSelectedView.getText().toString();
                    str = str.substring(3);
                    if (str.equals("“" + radioButton.getText() + "”")) {
                        radioButton.setChecked(true);
                        ImageLoader.getInstance().displayImage(goodsList.get(i).getPicLink(), popupImageView, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
                        remainView.setText(goodsList.get(i).getRemainQuantity());
                    }
                }

                // This runs after the match, so a spec with an empty or non-positive remaining
                // quantity is greyed, unchecked and made unclickable even if it was selected
                // before.
                if (TextUtils.isEmpty(goodsList.get(i).getRemainQuantity())
                        || Integer.parseInt(goodsList.get(i).getRemainQuantity()) <= 0) {
                    radioButton.setTextColor(getResources().getColor(R.color.grey_disable));
                    radioButton.setChecked(false);
                    radioButton.setClickable(false);
                }
            }
        }

        // The listener is set only after the buttons are added and checked, so the setChecked
        // calls above do not reach it.
        radioGroup.setOnCheckedChangeListener(checkedListener);

        // The popup spans the full width and wraps its content in height.
        choosePopupwindow = new PopupWindow(layout,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        choosePopupwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black)));
        // Touches outside the window are delivered to it, which lets it be dismissed by tapping
        // outside.
        choosePopupwindow.setOutsideTouchable(true);
        choosePopupwindow.setAnimationStyle(R.style.PopupWindowAnimationStyle);

        // Dismissal is handled by ChoosePopupDismissListener, which holds this fragment.
        choosePopupwindow.setOnDismissListener(
                new ChoosePopupDismissListener(this));
    }

    /**
     * Attached to each new radio group in buildChoosePopupwindow once its buttons have been added.
     */
    private RadioGroup.OnCheckedChangeListener checkedListener = new SpecificationCheckedListener(this);

    @Override
    public void onResume() {
        super.onResume();

    }
}
