/*
 * Shows a product with its finance terms, lets the user pick a term and a quantity, and starts
 * ordering once real-name verification is present. contentView wires the buttons and the term
 * radio group, builds the verification dialog and starts GoodsDetailsRequest2; the request and
 * UI-task classes then store the goods, finance and picture data back through the static setters.
 * initTerms turns the finance list into radio buttons, checks the last term and fills the fee,
 * rate and total. The plus and minus buttons recompute the totals from selectedFinance, which must
 * already be set. The message indicator is refreshed on resume, and the new-message receiver is
 * registered only between onResume and onPause.
 */
package com.tormenex.licai.ui.mall.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.MallBannerView;
import com.tormenex.licai.views.MyRadioGroup;

import java.math.BigDecimal;
import java.util.List;

import unnamed.TermCheckedChangeListener;
import unnamed.BannerItemUrlListener;
import unnamed.GoodsDetailsRequest2;
import unnamed.GoodsDetailsUiTask;
import unnamed.GoodsDetailsErrorTask;
import unnamed.MeiqiaRequest2;
import unnamed.MeiqiaUiTask3;
import unnamed.NewMessageReceiver8;

/**
 * 产品详情
 */
public class PersonalActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Key under which onCreate registers this activity with WalletApplication.
	 */
	private String activityTag = "PersonalActivity";//当前Activity的标识

	private MallBannerView bannerView;
	private AQuery query;
	private ProgressDialog loadingDialog;
	private String meiqiaTaskId = "TASK_ID_TASK_MEIQIA";  //美洽的请求变量
	private String goodsDetailsTaskId = "TASK_GET_MALL_GOODS_DETAILS";//产品详情数据
    private HBBaseDialog confirmDialog;
	private MyRadioGroup termGroup;
	private TextView quantityView,originalPriceView,totalAmountView;
	/**
	 * Set by helpers; the plus button reads the remaining stock from its first element only.
	 */
	private List<MallGoodsDetailEntity.GoodsListBean> goodsList;
	private List<MallGoodsDetailEntity.FinanceListBean> financeList;
	//校验身份证是否已经认证
	private String goodsParamsId,financeId,idCardValidatedValue = "Y",goodsPicLink;
	private MallGoodsDetailEntity goodsDetail;
	/**
	 * The term whose values drive the plus and minus totals; setSelectedFinance also copies its
	 * finance id into financeId.
	 */
	private MallGoodsDetailEntity.FinanceListBean selectedFinance;

	//监听切换期限数据，进行数据的更新
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = new TermCheckedChangeListener(this);
	private MallBannerView.OnItemUrlListener itemUrlListener = new BannerItemUrlListener(this);
	//读取未读消息数量
	private BroadcastReceiver newMessageReceiver = new NewMessageReceiver8(this);

	// Accessors used by the request, task and listener classes
	public static void setGoodsDetail(PersonalActivity activity, MallGoodsDetailEntity goodsDetail) {
		activity.goodsDetail = goodsDetail;
	}

	public static void setGoodsList(PersonalActivity activity, List<MallGoodsDetailEntity.GoodsListBean> goodsList) {
		activity.goodsList = goodsList;
	}

	public static List<MallGoodsDetailEntity.FinanceListBean> getFinanceList(PersonalActivity activity) {
		return activity.financeList;
	}

	public static void setFinanceList(PersonalActivity activity, List<MallGoodsDetailEntity.FinanceListBean> financeList) {
		activity.financeList = financeList;
	}

	/**
	 * Both fields are set together, so the financeId sent with an order always matches the
	 * selected term.
	 */
	public static void setSelectedFinance(PersonalActivity activity, MallGoodsDetailEntity.FinanceListBean selectedFinance) {
		activity.selectedFinance = selectedFinance;
		activity.financeId = selectedFinance.getFinanceId();
	}

	public static void setGoodsParamsId(PersonalActivity activity, String goodsParamsId) {
		activity.goodsParamsId = goodsParamsId;
	}

	public static void setGoodsPicLink(PersonalActivity activity, String goodsPicLink) {
		activity.goodsPicLink = goodsPicLink;
	}

	public static MallBannerView getBannerView(PersonalActivity activity) {
		return activity.bannerView;
	}

	public static void initTerms(PersonalActivity activity) {
		activity.initContext();
	}

	/**
	 * Passes a null message, which becomes the dialog text if this is the first call to create it.
	 */
	public static void showLoading(PersonalActivity activity, boolean show) {
		activity.showLoadingDialog(show, null);
	}

	public static void onMeiqiaResult(PersonalActivity activity, MeiqiaEntity meiqiaEntity) {
		activity.handleMeiqiaResult(meiqiaEntity);
	}

	public static void onMeiqiaError(PersonalActivity activity, Result fail) {
		activity.handleMeiqiaError(fail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(activityTag,this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_pdt_details);
		query = new AQuery(this);
		query.id(R.id.avtivity_left_btn).clicked(this)
		.id(R.id.activity_right_btn).clicked(this)
		.id(R.id.tv_btn_mall_order).clicked(this)
		.id(R.id.tv_sbtn_bug).clicked(this)
		.id(R.id.tv_btn_bug).clicked(this);
		totalAmountView = (TextView) findViewById(R.id.tv_order_money);
		quantityView = (TextView) findViewById(R.id.tv_bug_number);
		bannerView = (MallBannerView)findViewById(R.id.av_goods_banner);
        // The banner is cleared with null until the goods data arrives.
        bannerView.refreshBannerView(null);
        bannerView.setOnItemUrlListener(itemUrlListener);
		setBannerInitHeight();
		originalPriceView = (TextView) findViewById(R.id.tv_price_original);
		// Draws the original price struck through and anti-aliased.
		originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);  
		originalPriceView.getPaint().setAntiAlias(true);
		termGroup = (MyRadioGroup) findViewById(R.id.sv_term_rg);
		termGroup.setOnCheckedChangeListener(checkedChangeListener);
		initConfirmDialog2();
		fetchGoodsDetails();
	}

	public void fetchGoodsDetails(){
		showLoadingDialog(true, getString(R.string.progressing));
		executeRequest(new GoodsDetailsRequest2(this,goodsDetailsTaskId,0, ""));
	}
	public void successGoodsDetails(MallGoodsDetailEntity data){
		ui(new GoodsDetailsUiTask(this,data));
	}

	private void initContext() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		// One radio button per finance entry; an empty list adds no buttons and fills no labels.
		for (int i = 0; i < financeList.size(); i++) {
			RadioButton rb = new RadioButton(this);
			rb.setTextColor(getResources().getColorStateList(R.color.button_right_text_red_selector));
			rb.setBackgroundResource(R.drawable.rb_term_bg_selector);
			// Padding is in dp scaled by density, for example 30 × 2.0 = 60 pixels on a density-2
			// screen.
			rb.setPadding((int)(30*density),(int)(10*density),(int)(30*density),(int)(10*density));// 设置文字距离按钮四周的距离
			// A drawable with a null bitmap removes the radio circle, so only the background
			// selector shows the checked state.
			rb.setButtonDrawable(new BitmapDrawable((Bitmap)null));
			rb.setText(financeList.get(i).getTerm()+"天");
			rb.setTextSize(14);
			rb.setTextColor(getResources().getColorStateList(R.color.button_right_text_red_selector));
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins((int)(16*density), (int)(16*density), 0, 0);
			termGroup.addView(rb, params);
			// Only the last term is checked, and its values fill the fee, annual rate and total.
			if(i == financeList.size()-1){
				rb.setChecked(true);
				if(financeList != null && financeList.size() > 0){	
					query.id(R.id.tv_fee_count).text(FormatUtil.getFormateMoney(financeList.get(financeList.size()-1).getPerServingAmount()));
					query.id(R.id.tv_year_yield).text(financeList.get(financeList.size()-1).getAnnualRate());
					String financeValue = financeList.get(financeList.size()-1).getFinanceValue();
					// The total is financeValue times the shown quantity, for example "12.50" ×
					// "2" = 25.00, then formatted; a value of zero or less shows "0.00".
					if( Double.valueOf(financeValue) > 0){
						totalAmountView.setText(FormatUtil.getFormateMoney( new BigDecimal(financeValue).multiply(new BigDecimal(quantityView.getText().toString()))+""));
					}else{
						totalAmountView.setText("0.00");
					}
				}
			}else{
				rb.setChecked(false);
			}
		}
	}
	
	public void failGoodsDetails(Result fail) {
		ui(new GoodsDetailsErrorTask(this,fail));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.avtivity_left_btn:
			finish();
			break;
		case R.id.activity_right_btn:
			//美洽
			WalletApplication.getApplication(this).setHasMessage(false);
			// The flag is cleared first, so this call hides the new-message mark before the chat
			// opens.
			hasMessage(WalletApplication.getApplication(this).isHasMessage());
			openMeiqiaChat();
			break;
		// These two ids come from the verification dialog's buttons, since this activity is its
		// click listener.
		case R.id.apply_cash_cancel:
			confirmDialog.dismiss();
			break;
		case R.id.apply_cash_commit:
			confirmDialog.dismiss();
			startActivity(new Intent(PersonalActivity.this, AuthAndBankActivity.class));
			break;
		
		case R.id.tv_btn_mall_order:
			// Verified users go to the confirm-order screen with the goods params, quantity,
			// finance id and picture link; label extras are added only when goodsDetail has been
			// set.
			if (isIdCardValidated()) {
				 Intent intent = new Intent(this,MallConfirmOrderActivity.class);
					intent.putExtra("goodsParamsId",goodsParamsId);
					intent.putExtra("buyQuantity",quantityView.getText().toString());
					intent.putExtra("financeId",financeId);
					// Tag 1 tells the confirm-order screen it was opened from this product page.
					intent.putExtra("tag", 1);//产品详情界面
					intent.putExtra("com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsActivity.GOODSPICLINK", goodsPicLink);
					if(goodsDetail != null){
						intent.putExtra("com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsActivity.LABELDESC", goodsDetail.getLabelDesc());
						intent.putExtra("com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsActivity.LABELVALUE", goodsDetail.getLabelValue());
					}
					startActivity(intent);
			}else{
				//提示是否需要实名认证
				 confirmDialog.show();
			}
			break;
		case R.id.tv_sbtn_bug:
			int num = Integer.parseInt(quantityView.getText().toString());
			// The quantity never drops below 1; the fee is formatted, but the total is shown as
			// the raw BigDecimal string, for example "12.50" × 1 = "12.50".
			if(num > 1){
				quantityView.setText(""+(num-1));
				query.id(R.id.tv_fee_count).text(FormatUtil.getFormateMoney( new BigDecimal(selectedFinance.getPerServingAmount()).multiply(new BigDecimal(String.valueOf(num-1)))+""));
				 query.id(R.id.tv_order_money).text(new BigDecimal(selectedFinance.getFinanceValue()).multiply(new BigDecimal(String.valueOf(num-1)))+"");
			}
			break;
		case R.id.tv_btn_bug:
			int pdnum = Integer.parseInt(quantityView.getText().toString());
			// Nothing happens without goods data; stock is taken from the first goods entry only.
			if(goodsList != null && goodsList.size() > 0){
				// Increments only while the shown quantity is below the remaining stock, so with 3
				// left and 3 shown the user gets the not-enough message and the count stays 3.
				if (pdnum < Integer.parseInt(goodsList.get(0).getRemainQuantity())) {
					
				}else{
					fail(getString(R.string.product_remain_noenough));
					break;
				}
				quantityView.setText(""+(pdnum+1));
				query.id(R.id.tv_fee_count).text(FormatUtil.getFormateMoney( new BigDecimal(selectedFinance.getPerServingAmount()).multiply(new BigDecimal(String.valueOf(pdnum+1)))+""));
				query.id(R.id.tv_order_money).text(new BigDecimal(selectedFinance.getFinanceValue()).multiply(new BigDecimal(String.valueOf(pdnum+1)))+"");
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 是否完善实名信息
	 */
	private boolean isIdCardValidated() {
		Log.v("isAuth", SharedPreferencesUtil.getIdCardValidate(mContext));
		// Calling equals on the constant means a missing stored value counts as unverified rather
		// than throwing.
		if(idCardValidatedValue.equals(SharedPreferencesUtil.getIdCardValidate(mContext))){
			return true;
		}
		return false;
	}

	private void setBannerInitHeight() {
        bannerView.setInitHeight();
    }

	public void hasMessage(boolean hasMessage) {
		// Does nothing until contentView has created query.
		if (query != null) {
			// The two indicators are always set opposite, so exactly one of them is visible.
			query.id(R.id.activity_right_hasmsg).visibility(hasMessage?View.VISIBLE:View.GONE);
			query.id(R.id.activity_right_nomsg).visibility(hasMessage?View.GONE:View.VISIBLE);
		}
	}
	
	private void openMeiqiaChat(){
		// Without a stored mobile number the chat opens directly; otherwise a customer service
		// request runs first, and either outcome posts MeiqiaUiTask3.
		if(TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))){
			startActivity(new Intent(this,MQConversationActivity.class));
		}else{
			requestCustomerServiceTask();
		}
	}
	
	private void requestCustomerServiceTask(){
		showLoadingDialog(true, getString(R.string.meiqia_tab_business_hint));
		executeRequest(new MeiqiaRequest2(this,meiqiaTaskId,0, ""));
	}
	
	private void handleMeiqiaResult(MeiqiaEntity meiqiaEntity){
		ui(new MeiqiaUiTask3(this));
	}
	
	private void handleMeiqiaError(Result fail) {
		ui(new MeiqiaUiTask3(this));
	}
	@Override
	protected void onResume() {
		super.onResume();
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
		// Registered here and removed in onPause, so new-message broadcasts reach this screen only
		// while it is in the foreground.
		LocalBroadcastManager.getInstance(PersonalActivity.this).registerReceiver(newMessageReceiver, new IntentFilter("new_msg_received_action"));
		
	}
	@Override
	protected void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(PersonalActivity.this).unregisterReceiver(newMessageReceiver);
	}
	/**
	 * 显示加载进度条
	 * @param show
	 * @param string
	 */
	private void showLoadingDialog(boolean show, String string) {
		// The message is set only when the dialog is first created, so later calls keep that first
		// text.
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage(string);
			loadingDialog.setCanceledOnTouchOutside(false);
		}
		// Showing or hiding happens only when the dialog is not already in that state, so repeated
		// calls are harmless.
		if (show && !loadingDialog.isShowing()) {
			loadingDialog.show();
		} else if (!show && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}	
	}
	//实名认证
	private void initConfirmDialog2() {
		confirmDialog = new HBBaseDialog(this);
	    confirmDialog.hasTitle(false);
	    // The dialog has no title; its cancel button only closes it, and its confirm button closes
	    // it and opens the verification screen.
	    confirmDialog.setContent(getString(R.string.deposit_no_bank));
	    confirmDialog.setButtonText(getString(R.string.dialog_cancel),getString(R.string.confirm));
	    confirmDialog.setCanceledOnTouchOutside(true);
	    // Dialog button clicks come back to onClick as apply_cash_cancel and apply_cash_commit.
	    confirmDialog.setClickListener(this);
	}

}
