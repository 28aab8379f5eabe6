/*
 * Drives the app's message screens end to end under Robolectric against the stub server held by
 * ServerRule. Each test logs a user in through the login screen with me(), reaches the Me tab of
 * MainActivity, then clicks through notices, push notifications, the service chat, invite codes
 * and web sharing, polling with until for results that arrive asynchronously. The stub server's
 * State serves as both setup and check: users are added there before login, and read marks,
 * inviter links and recorded shares are read back from it. user() creates the default account only
 * when the state has no users, so me() calls it before logging in.
 */
package com.tormenex.licai.ui.account;

import static com.tormenex.licai.Screens.idle;
import static com.tormenex.licai.Screens.nextStarted;
import static com.tormenex.licai.Screens.open;
import static com.tormenex.licai.Screens.rowText;
import static com.tormenex.licai.Screens.rows;
import static com.tormenex.licai.Screens.texts;
import static com.tormenex.licai.Screens.toast;
import static com.tormenex.licai.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meiqia.core.MQManager;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tormenex.licai.R;
import com.tormenex.licai.ServerRule;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.resever.GeTuiPushReceiver;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.ui.account.news.NewsFragment;
import com.tormenex.licai.ui.account.news.NoticeActivity;
import com.tormenex.licai.ui.mall.activity.PersonalActivity;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBEditText;
import com.tormenex.licai.wxapi.WXEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.apache.cordova.CordovaWebView;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import stubserver.State;

/** Jobs 34 to 36: notices and push, the service chat, invite and share. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
	/**
	 * Each test gets its own rule instance, and user() checks the state that instance holds before
	 * adding the default account.
	 */
	@Rule
	public final ServerRule server = new ServerRule();

	/**
	 * The default account's mobile; the chat test expects it as the client's tel, and the invite
	 * test expects its masked form 137****7002 in the inviter's friend list.
	 */
	private static final String MOBILE = "13700137002";

	@Test
	public void noticesAreListedWithUnreadCountsReadingClearsThemAndAPushOpensItsScreen() {
		MeFragment me = me();
		// Waits until the Me tab has its unread counts, so the popup opened next shows filled-in
		// numbers.
		until(() -> MeFragment.getNewsNumResult(me) != null);
		// The raw id is used as it stands; the click must leave a popup window, which is taken as
		// the latest one on the application shadow.
		me.getView().findViewById(2131363180).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView kinds = popup.getContentView().findViewById(R.id.ListView);
		// Position 1 of the kinds adapter is the notice kind with two unread; performItemClick
		// passes the same position and id to open NoticeActivity.
		View row = kinds.getAdapter().getView(1, null, kinds);
		assertEquals("公告", ((TextView) row.findViewById(R.id.name)).getText().toString());
		assertEquals("(2)", ((TextView) row.findViewById(R.id.num)).getText().toString());
		kinds.performItemClick(row, 1, 1);
		NoticeActivity notices = open(nextStarted(me.getActivity()));
		// Waits both for two notice rows and for the server to hold two read ids under kind "21"
		// for this user, so listing the notices is what marks them read.
		until(() -> rows(notices).getCount() == 2 && read("21").size() == 2);
		assertEquals(List.of("公告", "新闻"), texts(notices.findViewById(R.id.hbtab_tabs)));
		assertEquals("系统维护公告", rowText(notices, 0, R.id.messageTitleTv));
		// the news of the personal product links to it
		NoticeActivity news = open(new Intent(me.getActivity(), NoticeActivity.class).putExtra(NoticeActivity.EXTRA_TAG, 1));
		// NoticeActivity opened with EXTRA_TAG 1 hosts a NewsFragment; its list is reached through
		// the fragment manager, and the plain ListView sits inside the PullToRefreshListView.
		ListView newsList = ((PullToRefreshListView) news.getSupportFragmentManager().getFragments().stream()
				.filter(f -> f instanceof NewsFragment).findFirst().get().getView().findViewById(R.id.pull_refresh_list)).getRefreshableView();
		// Once headers are added, the list's adapter is a HeaderViewListAdapter, so the test waits
		// for that wrapper and counts the wrapped adapter's three items, which excludes header
		// rows.
		until(() -> newsList.getAdapter() instanceof HeaderViewListAdapter && ((HeaderViewListAdapter) newsList.getAdapter()).getWrappedAdapter().getCount() == 3);
		// Item 1 of the wrapped adapter is the personal-product news, and clicking its details
		// text must start PersonalActivity.
		View personal = ((HeaderViewListAdapter) newsList.getAdapter()).getWrappedAdapter().getView(1, null, newsList);
		assertEquals("私人定制商品已上架，投资即可获得。立即购买>>", ((TextView) personal.findViewById(R.id.messageDetailsTv)).getText().toString());
		personal.findViewById(R.id.messageDetailsTv).performClick();
		assertEquals(PersonalActivity.class.getName(), nextStarted(news).getComponent().getClassName());

		// A bundle shaped like a push delivery, with an int action and a UTF-8 JSON payload; its
		// tag "21" is the kind whose read marks were checked above.
		Bundle push = new Bundle();
		push.putInt("action", 10001);
		push.putByteArray("payload", "{\"title\":\"新公告\",\"content\":\"请查看\",\"tag\":\"21\"}".getBytes(StandardCharsets.UTF_8));
		Context app = RuntimeEnvironment.getApplication();
		// The receiver is called directly rather than through a broadcast, so the notification
		// must exist as soon as onReceive returns.
		new GeTuiPushReceiver().onReceive(app, new Intent().putExtras(push));
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		// Inflates the notification's RemoteViews into a throwaway FrameLayout so its title can be
		// read and its click target clicked like ordinary views.
		View shown = notification.contentView.apply(app, new FrameLayout(app));
		assertEquals("新公告", ((TextView) shown.findViewById(R.id.tv_msg_title)).getText().toString());
		shown.findViewById(R.id.ll_click).performClick();
		// Tapping starts MainActivity with the payload's string tag "21" carried as the int extra
		// 21.
		Intent tapped = shadowOf((Application) app).getNextStartedActivity();
		assertEquals(21, tapped.getIntExtra(MainActivity.EXTRA_TAG_GETUI, 0));
		MainActivity main = open(tapped);
		// MainActivity turns tag 21 into NoticeActivity with EXTRA_TAG 0, the first tab, which
		// matches the tab order asserted earlier.
		Intent screen = nextStarted(main);
		assertEquals(NoticeActivity.class.getName(), screen.getComponent().getClassName());
		assertEquals(0, screen.getIntExtra(NoticeActivity.EXTRA_TAG, -1));
		// a push without a tag is shown too
		push.putByteArray("payload", "{\"title\":\"新公告\",\"content\":\"请查看\"}".getBytes(StandardCharsets.UTF_8));
		new GeTuiPushReceiver().onReceive(app, new Intent().putExtras(push));
		// The same action without a tag still posts a notification, so the count grows from 1 to
		// 2.
		assertEquals(2, shadowOf(manager).getAllNotifications().size());
	}

	@Test
	public void aServiceMessageDotsTheMeTabAndTheServiceIconOpensTheChatWithTheUsersInfo() {
		MeFragment me = me();
		MainActivity main = (MainActivity) me.getActivity();
		// Sends the local broadcast action with message id m1, then idle(100) runs pending
		// main-looper work so the Me tab's red dot can become visible.
		LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("new_msg_received_action").putExtra("msgId", "m1"));
		idle(100);
		assertEquals(View.VISIBLE, me.getView().findViewById(R.id.meiqia_message_unreadcount_icon_red).getVisibility());
		main.findViewById(R.id.tab_home).performClick();
		// The home page is the pager's item 0, and its support icon must open the conversation
		// activity.
		View home = MainActivity.getPagerAdapter(main).getItem(0).getView();
		home.findViewById(R.id.ivz_support).performClick();
		assertEquals(MQConversationActivity.class.getName(), nextStarted(main).getComponent().getClassName());
		// The client info must carry the user's mobile and a balance line, which reads 0.00
		// because this user has no money moved in.
		assertEquals(MOBILE, MQManager.getInstance(main).getClientInfo().get("tel"));
		assertEquals("账户余额0.00元", MQManager.getInstance(main).getClientInfo().get("活期理财"));
	}

	@Test
	public void aFriendNamesTheInviterWhoSeesThemAndAWebShareToWeChatIsRecorded() {
		MeFragment me = me();
		// The inviter gets the same login password as the default account, so me(inviter.mobile)
		// can log in with it later.
		State.User inviter = server.server.getState().addUser("13700137003", "abc123");
		inviter.payPassword = "112233";
		// The Me tab starts this screen for a result, so its intent is read from
		// getNextStartedActivityForResult instead of nextStarted.
		me.getView().findViewById(2131362539).performClick();
		AcountActivity hub = open(shadowOf(me.getActivity()).getNextStartedActivityForResult().intent);
		hub.findViewById(R.id.fl_account_myinvitecode).performClick();
		MyInviteCodeActivity code = open(nextStarted(hub));
		((EditText) code.findViewById(R.id.edittext_phone_number)).setText("13900000000");
		code.findViewById(R.id.btn_next_step).performClick();
		// An unknown mobile is refused with a toast and the screen stays open; the registered
		// mobile then finishes the screen and is stored as the user's inviterMobile.
		until(() -> "邀请人不存在".equals(toast()));
		((EditText) code.findViewById(R.id.edittext_phone_number)).setText(inviter.mobile);
		code.findViewById(R.id.btn_next_step).performClick();
		until(code::isFinishing);
		assertEquals(inviter.mobile, user().inviterMobile);

		// Resets the app's shared preferences before the second login as the inviter.
		SharedPreferencesUtil.reset(code);
		me = me(inviter.mobile);
		me.getView().findViewById(2131363269).performClick();
		InviteFriendsActivity invite = open(nextStarted(me.getActivity()));
		// The success count must reach 1, the one user who named this inviter.
		until(() -> "1".equals(((TextView) invite.findViewById(R.id.invite_friends_success_count)).getText().toString()));
		invite.findViewById(R.id.tv_invite_myinvite).performClick();
		MyInviteActivity friends = open(nextStarted(invite));
		ListView list = ((PullToRefreshListView) friends.findViewById(R.id.pull_list)).getRefreshableView();
		until(() -> MyInviteActivity.getFriends(friends).size() == 1);
		// getView is asked for the position after the header rows, because the list adapter counts
		// headers first, so that row is the first friend.
		assertEquals("137****7002", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list)
				.findViewById(R.id.li_user_name)).getText().toString());

		// Installs a package under that name on the shadow package manager before the share flow
		// runs.
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		shadowOf(invite.getPackageManager()).installPackage(weChat);
		HBWebViewActivity page = open(new Intent(invite, HBWebViewActivity.class).putExtra(HBWebViewActivity.EXTRA_TITLE, "邀请好友")
				.putExtra(HBWebViewActivity.EXTRA_URL, server.server.getUrl() + "/static/invite.html"));
		// find walks the decor view tree for the Cordova web view; the bridge registered under
		// JS_NAME is then called directly, the way page script would call it.
		CordovaWebView web = find(page.getWindow().getDecorView());
		((CordovaWebView.Bridge) shadowOf(web).getJavascriptInterface(CordovaWebView.JS_NAME)).share("邀请", "一起赚收益",
				server.server.getUrl() + "/static/invite.html", "");
		until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_to_wx_friend).performClick();
		// One sent request means the friend share went out once; opening WXEntryActivity with
		// error code 0 then reports success, after which the server must hold the inviter's mobile
		// as the only share.
		assertEquals(1, WXAPIFactory.sentRequests.size());
		WXEntryActivity answer = open(new Intent(page, WXEntryActivity.class).putExtra(WXAPIFactory.EXTRA_ERR_CODE, 0));
		until(answer::isFinishing);
		assertEquals(List.of(inviter.mobile), server.server.getState().points.shares);
	}

	/** The ids of the kind ("20", "21", "3") the user has read. */
	private Set<String> read(String kind) {
		// Read marks are keyed by userId, a slash and the kind; a missing key gives an empty set,
		// so the polling in the first test just keeps waiting.
		return server.server.getState().points.read.getOrDefault(user().userId + "/" + kind, Set.of());
	}

	/**
	 * Returns the first user in the state's users map, first adding the default account with trade
	 * password 112233 when the map is empty.
	 */
	private State.User user() {
		State state = server.server.getState();
		if (state.users.isEmpty()) {
			state.addUser(MOBILE, "abc123").payPassword = "112233";
		}
		return state.users.values().iterator().next();
	}

	/**
	 * Depth-first search that returns the first CordovaWebView in the tree, or null when there is
	 * none; for a view that is not a ViewGroup the loop never runs.
	 */
	private static CordovaWebView find(View view) {
		if (view instanceof CordovaWebView) {
			return (CordovaWebView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			CordovaWebView web = find(((ViewGroup) view).getChildAt(i));
			if (web != null) {
				return web;
			}
		}
		return null;
	}

	/**
	 * Makes sure the default account exists on the server before logging in with its mobile.
	 */
	private MeFragment me() {
		user();
		return me(MOBILE);
	}

	/** The user logs in through the login screen; the main screen then shows the Me tab. */
	private MeFragment me(String mobile) {
		// Every account here uses the password abc123, so logins differ only by mobile.
		LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
		((HBEditText) login.findViewById(R.id.edt_account)).setText(mobile);
		((HBEditText) login.findViewById(R.id.edt_pwd)).setText("abc123");
		login.findViewById(R.id.btn_login).performClick();
		until(login::isFinishing);
		MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		main.findViewById(R.id.tab_me).performClick();
		// Item 3 of the pager is the Me tab; its view appears only after the tab click is handled,
		// hence the wait before returning.
		MeFragment me = (MeFragment) MainActivity.getPagerAdapter(main).getItem(3);
		until(() -> me.getView() != null);
		return me;
	}
}
