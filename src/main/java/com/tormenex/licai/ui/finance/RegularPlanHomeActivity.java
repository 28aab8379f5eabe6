/*
 * Runs the regular-plan home screen. onCreate binds click handlers, applies one asset font to
 * several labels, attaches the product grid adapter and may show a one-off guide tip. Each
 * onResume registers the message receiver, refreshes the new-message badge and calls fetchData,
 * which cancels background work tagged "2" before sending a plan-list request. Results come back
 * through the static dispatch methods into private handlers that post UI tasks with ui(...). One
 * lazily created progress dialog is shared by the chat request and the done handler.
 */
package com.tormenex.licai.ui.finance;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.RegularFragmentEntity;
import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.guide.DisplayUtils;
import com.tormenex.licai.ui.guide.GuideHelper;
import com.tormenex.licai.ui.guide.GuideHelper.TipData;
import com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity;
import com.tormenex.licai.ui.target.RegularListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBGridView;

import java.util.List;

import unnamed.ProductGridAdapter;
import unnamed.PlanListRequest;
import unnamed.ShowFragmentEntityTask;
import unnamed.ShowResultTask;
import unnamed.MeiqiaRequest;
import unnamed.ShowMeiqiaTask;
import unnamed.HideProgressTask;
import unnamed.HomeMessageReceiver;

/*
 * 定期计划首页
 */
public class RegularPlanHomeActivity extends BaseActivity implements View.OnClickListener {
	private AQuery aQuery;
	private ScrollView scrollView;
	private View guideView;
	private Typeface typeface;
	Handler handler = new Handler();
	private ProgressDialog progressDialog;
	private TextView titleView;
	//当前总额
	private String totalCredit;
	private HBGridView gridView;
	private QuickAdapter<RegularPlan> adapter;
	//定期产品信息
	private List<RegularPlan> plans;
	/**
	 * Built once with this activity; it is registered in onResume and unregistered in onPause, so
	 * it only receives broadcasts while the screen is in the foreground.
	 */
	private BroadcastReceiver messageReceiver = new HomeMessageReceiver(this);
	@Override
	public void contentView() {
		setContentView(R.layout.activity_regular_plan_home_layout);
	}
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		aQuery = new AQuery(this);
		// Each id() call moves AQuery to a new view, so this one chain routes clicks on five views
		// to onClick.
		aQuery.id(R.id.account_setting_btn).clicked(this).id(R.id.back_layout).clicked(this).id(R.id.backbtn).clicked(this).id(R.id.setting_btn).clicked(this).id(R.id.widget_right).clicked(this);
		// Loaded once and kept in a field so other classes can read it through getTypeface.
		typeface = Typeface.createFromAsset(this.getAssets(),  "HelveticaNeueLTW1G-Th.ttf"  );
		aQuery.id(R.id.user_info).getTextView().getPaint().setTypeface(typeface);  
		aQuery.id(R.id.yesterday_tips).getTextView().getPaint().setTypeface(typeface);
		aQuery.id(R.id.total_income).getTextView().getPaint().setTypeface(typeface);
		aQuery.id(R.id.yesterday_income).getTextView().getPaint().setTypeface(typeface);
		aQuery.id(R.id.setting_btn).getTextView().getPaint().setTypeface(typeface);
		aQuery.id(R.id.total_invest).getTextView().getPaint().setTypeface(typeface);
		aQuery.id(R.id.bottom_title_center_text).getTextView().getPaint().setTypeface(typeface);
		// Anchor view that the guide tip in showGuide points at.
		guideView = getView(R.id.account_setting_btn);
		scrollView = (ScrollView) findViewById(R.id.root_scroll);
		titleView = (TextView) findViewById(R.id.title_text);
		titleView.setSelected(true);
		gridView = (HBGridView) findViewById(R.id.my_product_list);
		gridView.setSelector(getResources().getDrawable(R.drawable.notification_selector2));
		adapter = new ProductGridAdapter(this, this, R.layout.my_regular_plan_list_item);
		gridView.setAdapter(adapter);
		scrollView.smoothScrollTo(0, 0);
		// showGuide writes the same key, so this check and that write must keep using the same
		// string.
		if (SharedPreferencesUtil.isGuideExist(this, "GUID_ORDER")) {
			showGuide();
		}
	}
    /**
     * Called on every onResume. The cancel runs before the new request so older tasks tagged "2"
     * are cancelled before a fresh plan list is requested.
     */
    public void fetchData() {
    	initContext();
    	requestPlanList();
    }

    private void initContext() {
    	BackgroundExecutor.cancelAll("2", true);
    }
	@Override
	public void onClick(View v) {
		// The buy button and the two back controls work without login. Any other click by a
		// logged-out user calls login() and returns, so a logged-out click on setting_btn never
		// opens the order screen.
		if (v.getId() != R.id.bottom_middle_buy_btn) {
			if(!isLoggedIn() && v.getId() != R.id.back_layout && v.getId() != R.id.backbtn) {
				login();
				return;
			}
		}		
		switch (v.getId()) {			
		case R.id.no_invest_tips:
			Intent intent = new Intent(this, CurrentCreditorListActivity.class).putExtra("com.tormenex.licai.ui.account.CurrentCreditorListActivity.EXTRA_TOTAL_CREDIT", totalCredit);
			startActivity(intent);
			break;		
		case R.id.bottom_middle_buy_btn:
			// Request code 108 identifies this launch when a result comes back.
			startActivityForResult(new Intent(this, RegularListActivity.class),108);
			break;
		case R.id.account_setting_btn:
			Intent intent1 = new Intent(this, OrderFragmentActivity.class);
			startActivity(intent1);
			break;
		case R.id.setting_btn:
			Intent intent2 = new Intent(this, OrderFragmentActivity.class);
			startActivity(intent2);
			break;
		case R.id.account_setting_layout:
			// Opens the interest-ticket screen with product id "999" and status "0".
			Intent intent3 = new Intent(this, IntestTicketFragmentActivity.class).putExtra("com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.EXTRA_PRODUCT_ID", "999").putExtra("com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.EXTRA_PRODUCT_STAUS", "0");
			startActivity(intent3);
			break;
		case R.id.backbtn: onBackPressed(); break;
		// The flag is cleared before hasMessage reads it, so the badge is hidden before the chat
		// opens.
		case R.id.widget_right: { WalletApplication.getApplication(this).setHasMessage(false);hasMessage(WalletApplication.getApplication(this).isHasMessage());openMeiqiaChat(); break; }
		default:
			break;
		}
	}
    private void requestPlanList() {
    	// Uses the same tag "2" that initContext cancels.
    	executeRequest(new PlanListRequest(this, "2", 0 , ""));
    }
    private void showFragmentEntity(RegularFragmentEntity entity) {
    	ui(new ShowFragmentEntityTask(this, entity));
    }
    private void showResult(Result result) {
    	ui(new ShowResultTask(this, result));
    }
    /**
     * aQuery is created here if it is null, so the call does not fail before onCreate has set it.
     * Passing true hides the toggle and shows the badge; passing false shows the toggle and
     * removes the badge from layout.
     */
    public void hasMessage(boolean hasMessage) {
    	if(aQuery == null) {
    		aQuery = new AQuery(this);
    	}
		aQuery.id(R.id.toggle_button).visibility(hasMessage ? View.INVISIBLE : View.VISIBLE).id(R.id.has_new_message).visibility(hasMessage ? View.VISIBLE : View.GONE);
	}
    private void openMeiqiaChat() {
    	String user = SharedPreferencesUtil.getUserMobile(this);
    	// With no stored mobile number the chat opens directly and no progress dialog is shown;
    	// otherwise a request is sent first.
    	if(TextUtils.isEmpty(user)) {
    		Intent intent = new Intent(this, MQConversationActivity.class);
			startActivity(intent); //初始化后直接进入会话界面
    		return;
    	}
    	requestMeiqia();
	}
    private void requestMeiqia() {
    	// The dialog opened here is closed by showProgress(false) in showMeiqiaEntity or
    	// handleDone.
    	showProgress(true);
    	//初始化
    	executeRequest(new MeiqiaRequest(this, "", 0, ""));
	}
    private void showMeiqiaEntity(MeiqiaEntity entity) {
    	showProgress(false);
    	ui(new ShowMeiqiaTask(this, entity));
    }
    /**
     * Closes the progress dialog whatever the result holds, then posts the hide task.
     */
    private void handleDone(Result result) {
		showProgress(false);
		ui(new HideProgressTask(this));
	}
    /**
     * The dialog is shown only when it is not showing and dismissed only when it is, so repeated
     * calls with the same argument do nothing.
     */
    private void showProgress(boolean addPendingRequest) {
		if(progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.commom_pull_to_refresh));
		}
		if(addPendingRequest && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if(!addPendingRequest && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
	@Override
    protected void onResume() { 
    	super.onResume();
		// Registration must stay paired with the unregister in onPause.
		LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("new_msg_received_action"));
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
    	fetchData();
    }
    @Override
    protected void onPause() {
    	super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }
    /**
     * The static methods below give code outside this class access to private fields and private
     * handlers through an activity instance.
     */
    public static Typeface getTypeface(RegularPlanHomeActivity activity) {
		return activity.typeface;
	}
	/**
	 * Returns its argument, so the caller can assign and use the list in one expression.
	 */
	public static List setPlans(RegularPlanHomeActivity activity, List plans) {
		activity.plans = plans;
		return plans;
	}
	/**
	 * These dispatch methods only forward to the private handlers, which then post their work with
	 * ui(...).
	 */
	public static void dispatchResult(RegularPlanHomeActivity activity, Result result) {
		activity.showResult(result);
	}
	public static void dispatchMeiqiaEntity(RegularPlanHomeActivity activity, MeiqiaEntity result) {
		activity.showMeiqiaEntity(result);
	}
	public static void dispatchFragmentEntity(RegularPlanHomeActivity activity, RegularFragmentEntity result) {
		activity.showFragmentEntity(result);
	}
	public static void dispatchDone(RegularPlanHomeActivity activity, Result result) {
		activity.handleDone(result);
	}
	public static AQuery getAQuery(RegularPlanHomeActivity activity) {
		return activity.aQuery;
	}
	public static List getPlans(RegularPlanHomeActivity activity) {
		return activity.plans;
	}
	public static QuickAdapter getAdapter(RegularPlanHomeActivity activity) {
		return activity.adapter;
	}
	public static ScrollView getScrollView(RegularPlanHomeActivity activity) {
		return activity.scrollView;
	}
	private void showGuide() {
		// The key is stored before the guide is built and shown.
		SharedPreferencesUtil.addPromocodeString(this, "GUID_ORDER");
		GuideHelper helpPageContainer = new GuideHelper(this);
		TipData tipData = new GuideHelper.TipData(
				R.drawable.guide_red, Gravity.BOTTOM|Gravity.LEFT, //guide image and gravity
				new View[]{guideView}
				);
		// Offsets the tip by 5dp in each direction, converted to pixels for this screen's density.
		tipData.setLocation(DisplayUtils.dipToPix(getApplicationContext(), 5), DisplayUtils.dipToPix(getApplicationContext(), 5));
		helpPageContainer.addPage(tipData);
		helpPageContainer.show();
	}
}
