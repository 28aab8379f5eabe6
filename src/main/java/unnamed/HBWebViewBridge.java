/*
 * Implements the Cordova web view's callback interface for HBWebViewActivity, turning page
 * requests into native navigation. Most methods start a fixed activity and then finish the web
 * activity. goScan and goToTickets start one without finishing, goIndex and goMyAccount only set a
 * result code and finish, and goRegister does nothing. The two share methods store the title and
 * text on the activity and replace its ShareManager with a new one. They then set the URL and
 * image and call shareSNS.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.scan.ScanActivity;
import com.tormenex.licai.share.ShareManager;
import com.tormenex.licai.ui.account.GeneralizeActivity;
import com.tormenex.licai.ui.account.InviteFriendsActivity;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListActivity;
import com.tormenex.licai.ui.deal.DealFragmentActivity;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;
import com.tormenex.licai.ui.finance.RegularPlanHomeActivity;
import com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity;
import com.tormenex.licai.ui.target.RegularListActivity;
import com.tormenex.licai.ui.target.TargetListActivity;
import com.tormenex.licai.ui.web.HBWebViewActivity;

import org.apache.cordova.CordovaWebView;

public class HBWebViewBridge implements CordovaWebView.CordvaInterface {
	final HBWebViewActivity activity;
	public HBWebViewBridge(HBWebViewActivity activity){
		this.activity = activity;
	}
	@Override
	public void goLogin() {
		// The web activity finishes right after starting login, so it is gone from the back stack.
		Intent intent = new Intent(activity, LoginActivity.class);
    	activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void goFixInvest() {
		Intent intent = new Intent(activity, RegularPlanHomeActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void goRegister() {
	}

	@Override
	public void share(String title, String desc,
			String sharUrl, String image) {
		//激活分享
		HBWebViewActivity.setShareTitle(activity, title);
		HBWebViewActivity.setShareContent(activity, desc);
		HBWebViewActivity.setSnsManager(activity, new ShareManager(activity));
		// Unlike onShareTicket, this path hides the face_Share view in the share panel.
		HBWebViewActivity.getSnsManager(activity).getmPanelView().findViewById(R.id.face_Share).setVisibility(View.GONE);
		HBWebViewActivity.getSnsManager(activity).setShareURL(sharUrl);
		HBWebViewActivity.getSnsManager(activity).setmIageurl(image);
		activity.shareSNS();
	}
	@Override
	public void goIndex() {
		// Result code 1001 is the only signal given; no new activity is started here.
		activity.setResult(1001);
		activity.finish();
	}
	@Override
	public void goToTickets() {
		// Tab index 1 is passed as an extra, and this web page stays open underneath.
		activity.startActivity(new Intent(activity, IntestTicketFragmentActivity.class).putExtra("com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.TAB_INDEX", 1));
	}
	@Override
	public void goInvest() {
		activity.startActivity(new Intent(activity, CurrentPlanHomeActivity.class));
		activity.finish();
	}
	
	@Override
	public void goMyAccount() {
		// Works like goIndex but with result code 1004, so a caller reading the result can tell
		// the two apart.
		activity.setResult(1004);
		activity.finish();
	}
	@Override
	public void goInverstList() {
		activity.startActivity(new Intent(activity, TargetListActivity.class));
		activity.finish();
	}
	@Override
	public void goFixInvestIndex() {
		activity.startActivity(new Intent(activity, RegularListActivity.class));
		activity.finish();
	}
	@Override
	public void goTask() {
		activity.startActivity(new Intent(activity, TaskEverydayActivity.class));
		activity.finish();
	}
	@Override
	public void goOrderList() {
		activity.startActivity(new Intent(activity, OrderFragmentActivity.class));
		activity.finish();
	}
	@Override
	public void goInviteFriend() {
		activity.startActivity(new Intent(activity, InviteFriendsActivity.class));
		activity.finish();
	}
	@Override
	public void goFlow() {
		activity.startActivity(new Intent(activity, DealFragmentActivity.class));
		activity.finish();
	}
	@Override
	public void goActiveList() {
		activity.startActivity(new Intent(activity, GeneralizeActivity.class));
		activity.finish();
	}
	
	
	@Override
	public void onShareTicket(String shareTitle, String shareContent,
			String shareURL, String shareImage) {
		HBWebViewActivity.setShareTitle(activity, shareTitle);
		HBWebViewActivity.setShareContent(activity, shareContent);
		HBWebViewActivity.setSnsManager(activity, new ShareManager(activity));
		HBWebViewActivity.getSnsManager(activity).setShareURL(shareURL);
		HBWebViewActivity.getSnsManager(activity).setmIageurl(shareImage);
		activity.shareSNS();
	}

	@Override
	public void goScan() {
		// The scanner opens on top without finishing this activity, so back returns to the web
		// page.
		Intent intent = new Intent(activity, ScanActivity.class);
    	activity.startActivity(intent);
	}

	@Override
	public void goKCode() {
		Intent intent = new Intent(activity, KCodeActivity.class);
    	activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void goTurnOut() {
		Intent intent = new Intent(activity, AddTurnoutCash.class);
    	activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void goTurnOutList() {
		Intent intent = new Intent(activity, CashRecordListActivity.class);
    	activity.startActivity(intent);
		activity.finish();
	}
}
