/*
 * Hosts the interest-ticket screen as a sliding-page activity whose tab strip is hidden and whose
 * pager holds one UsedTicketFragment. The header's right button opens TaskEverydayActivity with
 * request code 10, and onActivityResult maps that result onto the static productFlag, then
 * finishes. A shake result (REQUEST_CODE_SHAKE) refreshes the fragment, and any other OK result is
 * passed back to the caller. The activity registers itself with the application under its class
 * name in onCreate and removes that entry in onDestroy.
 */
package com.tormenex.licai.ui.interestticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.base.BaseSlideFragmentActivity;
import com.tormenex.licai.base.BaseSlideFragmentActivity.SlideViewPageAdapter;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.ui.interfacee.ProductFlagInterface;
import com.tormenex.licai.views.HBTabView;

/**
 * <p>
 * 文件描述： 加息券
 * </p>
 *
 */
public class IntestTicketFragmentActivity extends BaseSlideFragmentActivity
		implements View.OnClickListener{

	private BaseFragment[] fragments;
	/**
	 * Static and reset to 0 by bindContext; onActivityResult uses it to pick the fragment to
	 * refresh.
	 */
	private static int tabIndex = 0;
	private SlideViewPageAdapter pagerAdapter;

	public static final String TASK_UNUSED = "TASK_UNUSED";
	public static final String TASK_USED = "TASK_USED";
	public static String EXTRA_TAG = "com.tormenex.licai.ui.interestticket.GeneralizeActivityv.EXTRA_TAG";
	public static final String EXTRA_PRODUCT_STAUS = "com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.EXTRA_PRODUCT_STAUS";
	public static final String EXTRA_PRODUCT_ID = "com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.EXTRA_PRODUCT_ID";
	public static final String TAB_INDEX = "com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.TAB_INDEX";
	public static final int REQUEST_CODE_SHAKE =3;
	/**
	 * Static and set only through setFlag; it must be set before a result of 100 or 200 arrives
	 * for request code 10, or tag() is called on null.
	 */
	private static ProductFlagInterface productFlag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(1);
		setTitle(R.string.txt_ticket_title);
		((TextView)findViewById(R.id.tv_redpacket_right)).setText(getString(R.string.txt_quickly_to_get));
		findViewById(R.id.tv_redpacket_right).setVisibility(View.VISIBLE);
		findViewById(R.id.tv_redpacket_right).setOnClickListener(this);
		((WalletApplication) WalletApplication.getApplication(this))
				.addActivity("IntestTicketFragmentActivity", this);
		getmTabView().setVisibility(View.GONE);
	}

	@Override
	public void setTabContent(HBTabView mHBTabView) {
		mHBTabView.setContentView(R.array.interest_tickets);
		mHBTabView.setVisibility(View.GONE);
	}

	@Override
	public void setFragmentContent(SlideViewPageAdapter mAdapter) {
		fragments = initFragments();
		this.pagerAdapter = mAdapter;
		mAdapter.setFragments(fragments);
	}

	private BaseFragment[] initFragments() {
		return	bindContext();
	}

	private BaseFragment[] bindContext(){
		tabIndex = 0;
		// Length is tabIndex + 1, so with tabIndex 0 the array holds exactly one fragment, at
		// index 0.
		BaseFragment[] fs =new BaseFragment[tabIndex+1];
		UsedTicketFragment baseFragment =  new UsedTicketFragment();
		fs[tabIndex] = baseFragment;
		return fs;
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 10 comes from the header button; the activity finishes after any result for it,
		// and only codes 100 and 200 are forwarded, as tags 0 and 1.
		if (requestCode == 10) {
			switch (resultCode) {
			case 100:
				productFlag.tag(0);
				break;
			case 200:
				productFlag.tag(1);
				break;
			default:
				break;
			}
			finish();
		} else if (requestCode == REQUEST_CODE_SHAKE) {
			// The cast assumes the page at tabIndex is a UsedTicketFragment, which bindContext
			// ensures.
			if (resultCode == RESULT_OK) {
				((UsedTicketFragment) pagerAdapter.getItem(tabIndex))
						.refreshData();
			}
		} else {
			// For any other request, an OK result is propagated to this activity's caller before
			// closing.
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				finish();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Start and end events use the same id and label so the statistics service can pair them
		// for each visit.
		StatService.onEventStart(this, "IntestTicketFragmentActivity",
				"加息券页面");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, "IntestTicketFragmentActivity",
				"加息券页面");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((WalletApplication) WalletApplication.getApplication(this))
				.DeleteAcitivity("IntestTicketFragmentActivity");
	}

	public static void setFlag(ProductFlagInterface productStaus) {
		IntestTicketFragmentActivity.productFlag = productStaus;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_redpacket_right:
			Intent intent = new Intent(this, TaskEverydayActivity.class);
			intent.putExtra("com.tormenex.licai.ui.account.TaskEverydayActivity.EXTRA", 100);
			startActivityForResult(intent, 10);
			break;

		default:
			break;
		}
	}
}
