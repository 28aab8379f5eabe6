/*
 * Hosts the four main tabs in a ViewPager and sends every tab switch through it: tab clicks,
 * MainPageChangeListener, tag(), results from child screens and push tags. The pages array is both
 * the adapter's source and a cache of the live fragments, so other methods call into the home,
 * investment and me pages directly. contentView shows any pending update and follows a push tag.
 * onActivityResult chains the avatar pick, the crop and the upload.
 */
package com.tormenex.licai.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.entity.Avatar;
import com.tormenex.licai.entity.NoticeEntity;
import com.tormenex.licai.entity.UpdateEntity;
import com.tormenex.licai.ui.account.GeneralizeFragment;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity;
import com.tormenex.licai.ui.interfacee.GoIntentInterface;
import com.tormenex.licai.ui.interfacee.ProductFlagInterface;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;
import com.tormenex.licai.ui.web.InvestmentFragment;
import com.tormenex.licai.utils.CutPhotoUtil;
import com.tormenex.licai.utils.DoubleBackEvent;
import com.tormenex.licai.utils.GoIntent;
import com.tormenex.licai.utils.ImageManager;

import java.io.File;

import unnamed.AvatarUploadFailRunnable;
import unnamed.AvatarUploadSuccessRunnable;
import unnamed.AvatarUploadTask;
import unnamed.GoIntentListener;
import unnamed.MainActivityHandler;
import unnamed.MainPageChangeListener;
import unnamed.SelectMallTabRunnable;
import unnamed.ShowMustUpdateDialogRunnable;
import unnamed.ShowUpdateDialogRunnable;

/**
 * 主界面: the home, investment, mall and me tabs in one pager. It shows the update that the start
 * screen found, routes a push's tag through GoIntent, and takes the results of the screens the tabs
 * open (avatar pick and crop, log out, "go to tab" results 1001 to 1004).
 */
public class MainActivity extends BaseFragmentActivity implements GoIntentInterface, ProductFlagInterface {

	public static final String EXTRA_UPDATEENTITY = "com.tormenex.licai.ui.MainActivity.EXTRA_UPDATEENTITY";
	public static final String EXTRA_TAG_GETUI = "com.tormenex.licai.ui.MainActivity.EXTRA_TAG_GETUI";
	public static final String EXTRA_TAG_GETUI_TITLE = "com.tormenex.licai.ui.MainActivity.EXTRA_TAG_GETUI_TITLE";
	public static final String EXTRA_TAG_GETUI_URL = "com.tormenex.licai.ui.MainActivity.EXTRA_TAG_GETUI_URL";

	/** The tab views, in page order. */
	private static final int[] TABS = { R.id.tab_home, R.id.tab_invest, R.id.tab_mall, R.id.tab_me };

	public HBUpdateDialog mDaiUpdateDialog;
	public ProgressDialog mProgressDialog;
	/**
	 * Shown before the avatar upload; helpers reach it through getLoadingDialog.
	 */
	private ProgressDialog loadingDialog;
	private NoticeDialog noticeDialog;
	private NoticeEntity noticeEntity;
	private AQuery query;
	private ViewPager viewPager;
	private FragmentPagerAdapter pagerAdapter;
	/**
	 * Created up front so getItem has fragments to return. instantiateItem replaces them with the
	 * fragments the manager actually attaches, which after a restore can be the restored ones.
	 */
	private final Fragment[] pages = { new HomeFragment(), new InvestmentFragment(), new MallHomeFragment(), new MeFragment() };
	private int indexPage = 0;
	/**
	 * Message 1 drives the unread badge; hasMessage is what sends it.
	 */
	private Handler handler = new MainActivityHandler(this);
	private DoubleBackEvent doubleBackEvent = new DoubleBackEvent();

	public static FragmentPagerAdapter getPagerAdapter(MainActivity activity) {
		return activity.pagerAdapter;
	}

	public static ViewPager getViewPager(MainActivity activity) {
		return activity.viewPager;
	}

	public static void setIndexPage(MainActivity activity, int index) {
		activity.indexPage = index;
	}

	/**
	 * Selects only viewId and clears the other three, so one tab is highlighted at a time.
	 */
	public static void updateTabs(MainActivity activity, int viewId) {
		for (int id : TABS) {
			activity.findViewById(id).setSelected(id == viewId);
		}
	}

	public static ProgressDialog getLoadingDialog(MainActivity activity) {
		return activity.loadingDialog;
	}

	public static AQuery getAQuery(MainActivity activity) {
		return activity.query;
	}

	public static void showAvatar(MainActivity activity, Avatar avatar) {
		activity.ui(new AvatarUploadSuccessRunnable(activity, avatar));
	}

	public static void handleResult(MainActivity activity, Result result) {
		activity.ui(new AvatarUploadFailRunnable(activity, result));
	}

	@Override
	public void contentView() {
		setContentView(R.layout.layout_main);
		query = new AQuery(this);
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.loading));
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage(getString(R.string.loading));
		noticeDialog = new NoticeDialog(this);
		mDaiUpdateDialog = new HBUpdateDialog(this);
		mDaiUpdateDialog.setMainActivity(this, null);

		pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return pages[position];
			}

			@Override
			public int getCount() {
				return pages.length;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				Fragment fragment = (Fragment) super.instantiateItem(container, position);
				// Keeping the returned fragment here makes later pages[i] calls reach the fragment
				// on screen rather than the one created up front.
				pages[position] = fragment;
				return fragment;
			}
		};
		viewPager = (ViewPager) findViewById(R.id.main_pager);
		// A limit of 3 keeps all four pages alive once made, so the casts on pages[0], pages[1]
		// and pages[3] below reach live fragments.
		viewPager.setOffscreenPageLimit(pages.length - 1);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
		View.OnClickListener tabClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Maps the clicked view's ID to its index in TABS: tab_mall is index 2, so page 2
				// is shown.
				for (int i = 0; i < TABS.length; i++) {
					if (TABS[i] == v.getId()) {
						viewPager.setCurrentItem(i);
					}
				}
			}
		};
		for (int id : TABS) {
			findViewById(id).setOnClickListener(tabClick);
		}
		// Highlights home to match page 0 at start.
		updateTabs(this, TABS[0]);

		// Passes this activity to the static setFlag of three screens.
		IntestTicketFragmentActivity.setFlag(this);
		TaskEverydayActivity.setFlag(this);
		GeneralizeFragment.setFlag(this);
		WalletApplication.getApplication(this).addActivity("MainActivity", this);

		// A missing extra gives null, which showUpdate ignores.
		showUpdate((UpdateEntity) getIntent().getSerializableExtra(EXTRA_UPDATEENTITY));
		// 0 is the default when no push tag was passed and means no routing.
		int tag = getIntent().getIntExtra(EXTRA_TAG_GETUI, 0);
		if (tag != 0) {
			new GoIntent(this, this).goIntentActivity(tag, getIntent().getStringExtra(EXTRA_TAG_GETUI_TITLE),
					getIntent().getStringExtra(EXTRA_TAG_GETUI_URL));
		}
	}

	/**
	 * Update type "2" offers the update, "3" forces it; "1" (up to date) and no entity show nothing.
	 */
	private void showUpdate(UpdateEntity entity) {
		// A type other than 1, 2 or 3 still sets the URL and text but shows no dialog.
		if (entity == null || TextUtils.equals("1", entity.getUpdateType())) {
			return;
		}
		mDaiUpdateDialog.setNewVersionUrl(entity.getDownloadUrl());
		mDaiUpdateDialog.setContent(entity.getUpdateDesc());
		if (TextUtils.equals("2", entity.getUpdateType())) {
			ui(new ShowUpdateDialogRunnable(this));
		} else if (TextUtils.equals("3", entity.getUpdateType())) {
			ui(new ShowMustUpdateDialogRunnable(this));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the badge from the application's flag on every return to this screen.
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
		// Back from another screen, the page shown refreshes as switching to it does (the pager
		// makes its pages at its first layout).
		if (pages[viewPager.getCurrentItem()].getView() != null) {
			new MainPageChangeListener(this).onPageSelected(viewPager.getCurrentItem());
		}
	}

	/**
	 * The unread badge: message 1 with arg1 1 hides it, 0 shows it.
	 */
	public void hasMessage(boolean hasMessage) {
		Message msg = handler.obtainMessage(1);
		msg.arg1 = hasMessage ? 0 : 1;
		handler.sendMessage(msg);
	}

	public void setNoticeEntity(NoticeEntity entity) {
		noticeEntity = entity;
	}

	/**
	 * A level "2" notice pops up once; lower levels scroll on the home tab instead.
	 */
	public void ShowNotice() {
		// Needs level 2 and non-empty text. The entity is cleared after showing, so a second call
		// does nothing until setNoticeEntity is called again.
		if (noticeEntity != null && TextUtils.equals("2", noticeEntity.getMessage_level())
				&& !TextUtils.isEmpty(noticeEntity.getCommet())) {
			noticeDialog.setTitle(noticeEntity.getMESSAGE_TITLE());
			noticeDialog.setContent(noticeEntity.getCommet());
			noticeDialog.show();
			noticeEntity = null;
		}
	}

	public ViewPager getPager() {
		return viewPager;
	}

	public Activity getActivity() {
		return this;
	}

	@Override
	public void goRechargeOrApplyCash(final int tag) {
		// Tags 1 and 5 run the home shortcuts, tag 22 selects the mall tab, and any other tag is
		// ignored.
		switch (tag) {
		case 1:
		case 5:
			// The home shortcuts' checks: logged in, then the home page's (checked ID, bound card),
			// once the pager has made that page.
			viewPager.post(new Runnable() {
				@Override
				public void run() {
					if (isLoggedIn()) {
						// The cast assumes page 0 is a HomeFragment, which holds while pages keeps
						// its order.
						new GoIntentListener((HomeFragment) pages[0]).goRechargeOrApplyCash(tag);
					} else {
						intent(LoginActivity.class);
					}
				}
			});
			break;
		case 22:
			ui(new SelectMallTabRunnable(this));
			break;
		default:
			break;
		}
	}

	@Override
	public void tag(int tag) {
		// The tag is used directly as a page index, 0 for home up to 3 for me; ViewPager clamps
		// values outside that range.
		viewPager.setCurrentItem(tag);
	}

	/** The investment tab of the older version had its own current and regular pages. */
	public void gotoCurrentFragment() {
		viewPager.setCurrentItem(1);
	}

	public void gotoRegularFragment() {
		viewPager.setCurrentItem(1);
	}

	public void InvestmentFragmentCompleteRefresh() {
		// Ends the investment page's pull-to-refresh; it reaches that fragment through pages, so
		// it depends on instantiateItem having stored it.
		InvestmentFragment.getRefreshListView((InvestmentFragment) pages[1]).onRefreshComplete();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 0 camera, 1 gallery (the Me avatar picker), 2 the crop that follows either.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			// The camera wrote to images/tmp.png under the work folder, so the crop reads that
			// file rather than data.
			CutPhotoUtil.cutPhoto(this, Uri.fromFile(new File(ImageManager.getWorkFolder() + "/images/tmp.png")));
		} else if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			// The gallery returns the picked image's Uri in data, so a null data skips the crop.
			CutPhotoUtil.cutPhoto(this, data.getData());
		} else if (requestCode == 2 && resultCode == RESULT_OK) {
			loadingDialog.show();
			// showAvatar and handleResult post the upload's success and failure handling to the UI
			// thread.
			executeRequest(new AvatarUploadTask(this, "", 0, ""));
		} else if (requestCode == 10 && resultCode == RESULT_OK) {
			// Logged out in the account or task screen.
			((MeFragment) pages[3]).showViewOnAccountAreaByLoggedState();
		}
		// Checked for any request code after the branches above: 1001 lands on home, 1002 and 1003
		// both on the investment page, 1004 on me.
		switch (resultCode) {
		case 1001:
			viewPager.setCurrentItem(0);
			break;
		case 1002:
		case 1003:
			viewPager.setCurrentItem(1);
			break;
		case 1004:
			viewPager.setCurrentItem(3);
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// super runs only when DoubleBackEvent reports a double press, so a single press does not
		// leave.
		if (doubleBackEvent.isDoubleBackPressed(this)) {
			super.onBackPressed();
		}
	}
}
