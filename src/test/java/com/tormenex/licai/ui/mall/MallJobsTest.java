/*
 * Robolectric tests of the mall run against a stub server: the goods page, its photos and specs,
 * booking a product, buying an order, shipping and receiving it, and managing receipt addresses.
 * Tests seed the user and addresses in State first, then log in and reach the screens through the
 * main tabs or by opening activities directly. They assert on both screen texts and the server's
 * mall maps. user() creates the single test user on first call, so address(user(), ...) can run
 * before logIn. confirmOrder returns an ActivityController so a test can pause and resume the
 * order screen around results and balance changes.
 */
package com.tormenex.licai.ui.mall;

import static com.tormenex.licai.Screens.nextStarted;
import static com.tormenex.licai.Screens.open;
import static com.tormenex.licai.Screens.text;
import static com.tormenex.licai.Screens.texts;
import static com.tormenex.licai.Screens.toast;
import static com.tormenex.licai.Screens.tradePassword;
import static com.tormenex.licai.Screens.type;
import static com.tormenex.licai.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.Screens;
import com.tormenex.licai.ServerRule;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.mall.MallOrderParamSet;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.entity.MallReceiptAddressEntity;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.ui.mall.activity.MallAddReceiptAddressActivity;
import com.tormenex.licai.ui.mall.activity.MallAreaSelectActivity;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;
import com.tormenex.licai.ui.mall.activity.MallEditReceiptAddressActivity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.ui.mall.activity.MallImagePagerActivity;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;
import com.tormenex.licai.ui.mall.activity.MallOrderActivity;
import com.tormenex.licai.ui.mall.activity.MallSeeLogisticsActivity;
import com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity;
import com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsFragment;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenuLayout;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.MallBannerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.MallGroup;
import stubserver.State;
import unnamed.BannerRefreshRunnable;

/** Jobs 31 to 33: the mall's goods and booking, buying and receiving an order, receipt addresses. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {
	/**
	 * Tests seed and inspect the stub server's State through this rule.
	 */
	@Rule
	public final ServerRule server = new ServerRule();

	/**
	 * The mobile of the one user that user() creates and logIn signs in with.
	 */
	private static final String MOBILE = "13600136000";

	@Test
	public void mallShowsTheGoodsAGoodsPageItsPhotosAndSpecsAndAPersonalProductIsBooked() {
		MainActivity main = mallTab();
		// Page 2 of the main pager is the mall page once the mall tab is chosen.
		View mall = MainActivity.getPagerAdapter(main).getItem(2).getView();
		assertTrue(texts(mall).containsAll(List.of("保温杯", "蓝牙耳机", "充电宝", "购物卡50元", "雨伞")));

		MallGoodsDetailsActivity page = goodsPage(main);
		MallGoodsDetailsFragment details = MallGoodsDetailsActivity.getDetailsFragment(page);
		assertEquals("保温杯", text(details.getView(), R.id.fragment_mall_goods_details_header_tv));
		MallBannerView photos = details.getView().findViewById(R.id.fragment_mall_goods_details_banner_image);
		// Tapping the first photo opens the image pager at 1/2, so the goods has two photos.
		photos.getmBannerViewList().get(0).findViewById(R.id.iv_image).performClick();
		MallImagePagerActivity pager = open(nextStarted(page));
		assertEquals("1/2", text(pager.getWindow().getDecorView(), R.id.indicator));

		details.getView().findViewById(R.id.fragment_mall_goods_details_specifications_tv).performClick();
		RadioGroup specs = details.choosePopupwindow.getContentView().findViewById(R.id.fragment_mall_goods_details_radiogroup);
		assertEquals("保温杯 白色", ((TextView) specs.getChildAt(0)).getText().toString());
		assertEquals("保温杯 黑色", ((TextView) specs.getChildAt(1)).getText().toString());
		// Only the first spec can be picked; the second is listed but not clickable.
		assertFalse(specs.getChildAt(1).isClickable());

		((EditText) mall.findViewById(R.id.et_personal_content)).setText("赵六");
		((EditText) mall.findViewById(R.id.et_personal_phone)).setText("13800001111");
		mall.findViewById(R.id.tv_check).performClick();
		// The booking is sent only after the confirm dialog is accepted.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_confirm_btn).performClick();
		List<Map<String, Object>> bookings = server.server.getState().mall.bookings;
		// The form is cleared only after the server has stored the booking, so both are awaited
		// together.
		until(() -> bookings.size() == 1 && text(mall, R.id.et_personal_content).isEmpty());
		// The booking stores the name under productKey and the phone under productValue.
		assertEquals("赵六", bookings.get(0).get("productKey"));
		assertEquals("13800001111", bookings.get(0).get("productValue"));
	}

	@Test
	public void aMallRefreshThatFindsNoBannersEmptiesTheCarousel() {
		MainActivity main = mallTab();
		MallHomeFragment mall = (MallHomeFragment) MainActivity.getPagerAdapter(main).getItem(2);
		// Waits for the real banners first, so emptying them is a change the test can see.
		until(() -> !MallHomeFragment.getBannerView(mall).isNull());
		QueryResult<Banner> none = new QueryResult<>("0000", "");
		none.setData(new ArrayList<>());
		// The refresh is run directly with an empty list instead of waiting for the app to query.
		new BannerRefreshRunnable(mall, none).run();
		// Screens.idle lets queued work run before the adapter count is read.
		Screens.idle(200);
		assertEquals(0, MallHomeFragment.getBannerView(mall).getmBannerViewPager().getAdapter().getCount());
	}

	@Test
	public void aGoodsBoughtWithSpecTermAddressAndTradePasswordIsOrderedShippedAndReceived() {
		// The user starts with a balance of 50000 and pay password 112233 (see user()).
		State.User u = user();
		address(u, "李四", "13911112222", "44", "广东省", "4403", "深圳市", "科技园1号");
		MallGoodsDetailsActivity page = goodsPage(mallTab());
		// Index 1 picks the second term; confirmOrder orders two of the first spec.
		ActivityController<MallConfirmOrderActivity> confirm = confirmOrder(page, 1);
		MallConfirmOrderActivity order = confirm.get();
		// The order total is 10,000.00, so after paying, 50000 − 10000 leaves the 40000 checked at
		// 362.
		until(() -> "10,000.00".equals(text(order, R.id.confirm_order_amount)));

		order.findViewById(R.id.receipt_address_layout).performClick();
		Intent pick = nextStarted(order);
		MallManageReceiptAddressActivity addresses = open(pick);
		ListView list = addresses.findViewById(R.id.receipt_address);
		until(() -> list.getChildCount() == 1);
		// Picking a row makes the address screen set its result with the chosen address.
		list.performItemClick(list.getChildAt(0), 0, 0);
		// The order screen is paused around receiveResult as it would be while the picker covered
		// it, then resumed so it shows the chosen consignee.
		confirm.pause();
		shadowOf(order).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
		confirm.resume();
		until(() -> "李四".equals(text(order, R.id.confirm_order_consignee_name)));
		order.findViewById(R.id.confirm_order_pay).performClick();
		tradePassword("112233");

		MallOrderActivity orders = open(nextStarted(order));
		until(() -> texts(orders).contains("未发货"));
		assertTrue(texts(orders).contains("保温杯 白色"));
		Map<String, Object> bought = server.server.getState().mall.orders.get(0);
		assertEquals("李四", bought.get("consigneeName"));
		assertEquals(0, new BigDecimal("40000").compareTo(u.balance));
		// Buying two units lowers the spec's stock on the server.
		assertEquals(18, server.server.getState().mall.stockOf("C1-1"));

		// Ships the order on the server side, turning it into one awaiting receipt.
		MallGroup.ship(server.server.getState(), (String) bought.get("spOrderId"));
		((ListView) orders.findViewById(R.id.list_order)).performItemClick(null, 0, 0);
		MallSeeOrderDetailsActivity detail = open(nextStarted(orders));
		until(() -> "待收货".equals(text(detail, R.id.tv_order_status)));
		detail.findViewById(R.id.btn_request_logistics).performClick();
		MallSeeLogisticsActivity logistics = open(nextStarted(detail));
		until(() -> texts(logistics).contains("商家已发货，快件已揽收"));

		detail.findViewById(R.id.btn_confirm_receipt).performClick();
		// The receipt is confirmed only after the dialog's button is pressed.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_roll_roll_btn).performClick();
		until(() -> "已完成".equals(text(detail, R.id.tv_order_status)));
		// The server map itself records the finished state.
		assertEquals("已完成", bought.get("state"));
	}

	@Test
	public void twoAddressesAreAddedOneEditedOneMadeDefaultAndOneDeletedBySwipe() {
		logIn();
		// The address screen is built with a controller so pause().resume() can reload its list
		// after each add or edit.
		ActivityController<MallManageReceiptAddressActivity> screen = Robolectric.buildActivity(MallManageReceiptAddressActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MallManageReceiptAddressActivity.class)).setup();
		MallManageReceiptAddressActivity manage = screen.get();
		ListView list = manage.findViewById(R.id.receipt_address);
		List<Map<String, Object>> held = server.server.getState().mall.addresses;

		MallAddReceiptAddressActivity add = addScreen(manage);
		type(add, R.id.mall_postcode_input, "13911112222");
		type(add, R.id.mall_address_detail_input, "科技园1号");
		// Picks the province at index 2 and the city at index 1.
		pickArea(add, 2, 1);
		add.findViewById(R.id.mall_list_title_save_text).performClick();
		// Saving without a consignee name is refused by a toast and nothing reaches the server.
		assertEquals("请填写收货人姓名", toast());
		assertTrue(held.isEmpty());
		type(add, R.id.mall_name_input, "李四");
		add.findViewById(R.id.mall_list_title_save_text).performClick();
		until(add::isFinishing);
		// Coming back from the add screen does not reload by itself; the pause and resume trigger
		// the reload.
		screen.pause().resume();
		until(() -> list.getChildCount() == 1);

		MallAddReceiptAddressActivity second = addScreen(manage);
		type(second, R.id.mall_name_input, "王五");
		type(second, R.id.mall_postcode_input, "13733334444");
		type(second, R.id.mall_address_detail_input, "西湖路2号");
		pickArea(second, 3, 0);
		second.findViewById(R.id.mall_list_title_save_text).performClick();
		until(second::isFinishing);
		screen.pause().resume();
		until(() -> list.getChildCount() == 2);
		assertEquals("广东省", held.get(0).get("provinceName"));
		// The first address stored becomes the default, marked by isDefault 1.
		assertEquals(1, held.get(0).get("isDefault"));
		assertEquals("杭州市", held.get(1).get("cityName"));

		list.getChildAt(1).findViewById(R.id.edit_icon).performClick();
		MallEditReceiptAddressActivity edit = open(nextStarted(manage));
		type(edit, R.id.edit_receipt_address_name, "王五一");
		edit.findViewById(R.id.receipt_address_save).performClick();
		until(edit::isFinishing);
		assertEquals("王五一", held.get(1).get("consigneeName"));
		screen.pause().resume();
		until(() -> texts(manage).contains("王五一"));

		// Button 0 of the second row makes it the default, and the first row loses its flag.
		swipeMenu(list, 1, 0);
		until(() -> Integer.valueOf(1).equals(held.get(1).get("isDefault")));
		assertEquals(0, held.get(0).get("isDefault"));
		// Waits for the reload and its loading dialog to end, so the next swipe hits the refreshed
		// rows.
		until(() -> list.getChildCount() == 2 && !MallManageReceiptAddressActivity.getLoadingDialog(manage).isShowing());
		// Button 1 deletes the first row, which is no longer the default.
		swipeMenu(list, 0, 1);
		until(() -> held.size() == 1 && list.getChildCount() == 1);
		assertEquals("王五一", held.get(0).get("consigneeName"));
		list.performItemClick(list.getChildAt(0), 0, 0);
		// Clicking a row returns it in the result under bundle/mallReceiptAddressEntityListBean.
		assertEquals("王五一", ((MallReceiptAddressEntity.ListBean) shadowOf(manage).getResultIntent().getBundleExtra("bundle")
				.getSerializable("mallReceiptAddressEntityListBean")).getConsigneeName());
	}

	@Test
	public void buyingNeedsTheRealNameTheTradePasswordAndEnoughBalance() {
		State.User u = user();
		// Without a real name, buying leads to the auth and bank screen instead of the spec popup.
		u.realName = null;
		// The address is made default so the order screen fills the consignee without picking one.
		address(u, "李四", "13911112222", "44", "广东省", "4403", "深圳市", "科技园1号").put("isDefault", 1);
		MainActivity main = mallTab();
		MallGoodsDetailsActivity page = goodsPage(main);
		page.findViewById(R.id.tv_buy).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.apply_cash_commit).performClick();
		assertEquals(AuthAndBankActivity.class.getName(), nextStarted(page).getComponent().getClassName());

		u.realName = "李四";
		// Stores the server's now verified state the way the app does, so the goods page lets the
		// purchase through.
		saveAuth(page, u);
		ActivityController<MallConfirmOrderActivity> confirm = confirmOrder(page, -1); // the term left as it is
		// The progress dialog must not be left showing once the order screen has opened.
		assertFalse(MallGoodsDetailsActivity.getProgressDialog(page).isShowing());
		MallConfirmOrderActivity order = confirm.get();
		until(() -> "李四".equals(text(order, R.id.confirm_order_consignee_name)));
		order.findViewById(R.id.confirm_order_pay).performClick();
		// 111111 is not the user's pay password 112233, so payment fails with no order and the
		// balance stays 50000.
		tradePassword("111111");
		until(() -> "交易密码错误".equals(toast()));
		assertTrue(server.server.getState().mall.orders.isEmpty());
		assertEquals(0, new BigDecimal("50000").compareTo(u.balance));

		// Lowering the balance to 100 below the order total; resuming the screen reloads and shows
		// the balance.
		u.balance = new BigDecimal("100");
		confirm.pause().resume();
		until(() -> order.findViewById(R.id.confirm_order_balance).getVisibility() == View.VISIBLE);
		order.findViewById(R.id.confirm_order_pay).performClick();
		// Waits for the shortfall prompt, which is the latest dialog shown once it has a cancel
		// button.
		until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.apply_cash_cancel) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.apply_cash_cancel).performClick();
		// Cancelling that prompt leads to the auth and bank screen.
		assertEquals(AuthAndBankActivity.class.getName(), nextStarted(order).getComponent().getClassName());
	}

	@Test
	public void anOrderHasNoLogisticsOrReceiptBeforeItShipsAndItsReceiptIsDelayedOnce() throws Exception {
		State.User u = user();
		Map<String, Object> a = address(u, "李四", "13911112222", "44", "广东省", "4403", "深圳市", "科技园1号");
		// Places the order through the API directly instead of through the screens; logIn's
		// returned activity serves as the context.
		Wallet.getInstance(logIn()).getMallConfirmBuy(new MallOrderParamSet.GetMallConfirmBuyParam(u.userId,
				"112233", "C2-1", "1", "", "", "", "", "", "F30", (String) a.get("consigneeId"), "LBAndroid"));
		MallOrderActivity orders = open(new Intent(RuntimeEnvironment.getApplication(), MallOrderActivity.class));
		until(() -> texts(orders).contains("未发货"));
		((ListView) orders.findViewById(R.id.list_order)).performItemClick(null, 0, 0);
		MallSeeOrderDetailsActivity detail = open(nextStarted(orders));
		until(() -> "未发货".equals(text(detail, R.id.tv_order_status)));
		detail.findViewById(R.id.btn_request_logistics).performClick();
		// Before shipping, both logistics and receipt are refused with toasts.
		assertEquals("订单未发货，暂无物流信息", toast());
		detail.findViewById(R.id.btn_confirm_receipt).performClick();
		assertEquals("该订单不能确认收货", toast());

		Map<String, Object> bought = server.server.getState().mall.orders.get(0);
		MallGroup.ship(server.server.getState(), (String) bought.get("spOrderId"));
		// Leaves the detail with the title's back button so the order is reopened with the shipped
		// state.
		detail.findViewById(R.id.title_left_img).performClick();
		((ListView) orders.findViewById(R.id.list_order)).performItemClick(null, 0, 0);
		MallSeeOrderDetailsActivity again = open(nextStarted(orders));
		until(() -> "待收货".equals(text(again, R.id.tv_order_status)));
		again.findViewById(R.id.btn_request_revoke).performClick();
		// Confirming the delay sets delayTag to 1 on the server while the order stays awaiting
		// receipt.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_roll_roll_btn).performClick();
		until(() -> "1".equals(bought.get("delayTag")) && !MallSeeOrderDetailsActivity.getLoadingDialog(again).isShowing()
				&& "待收货".equals(text(again, R.id.tv_order_status)));
		again.findViewById(R.id.btn_request_revoke).performClick();
		// A second delay is refused with the note, so a receipt can be delayed only once.
		assertEquals(again.getString(R.string.string_order_delay_receipt_note), toast());
		assertEquals("待收货", bought.get("state"));
	}

	@Test
	public void theAddressInUseIsNotDeletedAndAnUnchangedAddressIsNotSaved() {
		State.User u = user();
		Map<String, Object> a = address(u, "李四", "13911112222", "44", "广东省", "4403", "深圳市", "科技园1号");
		logIn();
		MallManageReceiptAddressActivity manage = open(new Intent(RuntimeEnvironment.getApplication(), MallManageReceiptAddressActivity.class)
				.putExtra("consigneeId", (String) a.get("consigneeId")));
		ListView list = manage.findViewById(R.id.receipt_address);
		until(() -> list.getChildCount() == 1);
		swipeMenu(list, 0, 1);
		// Deleting the address in use is refused and the server still holds it.
		assertEquals("该地址正在使用，不能删除", toast());
		assertEquals(1, server.server.getState().mall.addresses.size());

		list.getChildAt(0).findViewById(R.id.edit_icon).performClick();
		MallEditReceiptAddressActivity edit = open(nextStarted(manage));
		edit.findViewById(R.id.receipt_address_save).performClick();
		assertEquals("收货地址未修改", toast());
		// An edit saved without changes is refused and the edit screen stays open.
		assertFalse(edit.isFinishing());
	}

	// ---- the user and the screens on the way

	private State.User user() {
		State state = server.server.getState();
		// Only one user is ever created: later calls return the first stored user, whatever its
		// current balance.
		if (!state.users.isEmpty()) {
			return state.users.values().iterator().next();
		}
		State.User u = state.addUser(MOBILE, "abc123");
		u.balance = new BigDecimal("50000");
		u.payPassword = "112233";
		u.realName = "李四";
		u.idCard = "11010519491231002X";
		return u;
	}

	/** Logs in through the login screen. */
	private Activity logIn() {
		// Ensures the user exists on the server before the login screen checks it.
		user();
		return Screens.logIn(MOBILE, "abc123");
	}

	/** The user got verified: the app keeps the real-name state as it does after verifying. */
	private static void saveAuth(Activity activity, State.User u) {
		try {
			// Asks the server for the user's auth state and saves it in preferences; checked
			// exceptions become an AssertionError so the test fails on them.
			SharedPreferencesUtil.saveAuthEntity(activity, Wallet.getInstance(activity).getAuthState(new UserParamSet.ApplyCashParam(u.userId)));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private MainActivity mallTab() {
		logIn();
		MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		main.findViewById(R.id.tab_mall).performClick();
		// The mall page's view exists only after the tab is chosen, and its last goods text shows
		// its list has loaded.
		until(() -> MainActivity.getPagerAdapter(main).getItem(2).getView() != null
				&& texts(MainActivity.getPagerAdapter(main).getItem(2).getView()).contains("雨伞"));
		return main;
	}

	/** The first goods of the mall tab, its page loaded. */
	private static MallGoodsDetailsActivity goodsPage(MainActivity main) {
		MainActivity.getPagerAdapter(main).getItem(2).getView().findViewById(R.id.ll_goods_1).performClick();
		MallGoodsDetailsActivity page = open(nextStarted(main));
		// Waits for both the details fragment's view and its photo banner to load before
		// returning.
		until(() -> MallGoodsDetailsActivity.getDetailsFragment(page).getView() != null
				&& !((MallBannerView) page.findViewById(R.id.fragment_mall_goods_details_banner_image)).isNull());
		return page;
	}

	/** Two of the first spec over the term at the index (none chosen if below 0), bought from the spec popup: the order page. */
	private static ActivityController<MallConfirmOrderActivity> confirmOrder(MallGoodsDetailsActivity page, int term) {
		MallGoodsDetailsFragment details = MallGoodsDetailsActivity.getDetailsFragment(page);
		details.getView().findViewById(R.id.fragment_mall_goods_details_specifications_tv).performClick();
		View choose = details.choosePopupwindow.getContentView();
		((RadioGroup) choose.findViewById(R.id.fragment_mall_goods_details_radiogroup)).getChildAt(0).performClick();
		choose.findViewById(R.id.fragment_mall_popupwindow_quantity_btn_sub).performClick();
		// A term below 0 leaves the term popup untouched.
		if (term >= 0) {
			choose.findViewById(R.id.fragment_mall_popupwindow_choose_specification).performClick();
			View terms = MallGoodsDetailsActivity.getPopupWindow(page).getContentView();
			((RadioGroup) terms.findViewById(R.id.rg_terms)).getChildAt(term).performClick();
			// Tapping the container closes the term popup with the picked term.
			terms.findViewById(R.id.ll_product_content_container).performClick();
		}
		choose.findViewById(R.id.fragment_mall_popupwindow_confirmButton).performClick();
		// Built with setup and returned as a controller so callers can pause and resume the order
		// screen.
		return Robolectric.buildActivity(MallConfirmOrderActivity.class, nextStarted(page)).setup();
	}

	private static MallAddReceiptAddressActivity addScreen(MallManageReceiptAddressActivity manage) {
		manage.findViewById(R.id.add_new_receipt_address).performClick();
		return open(nextStarted(manage));
	}

	/** Picks the province and city at these places in the area screen the add screen opens; the title's back first returns from the cities to the provinces. */
	private static void pickArea(MallAddReceiptAddressActivity add, int province, int city) {
		add.findViewById(R.id.mall_address_select_area).performClick();
		Intent select = nextStarted(add);
		MallAreaSelectActivity area = open(select);
		ListView provinces = area.findViewById(R.id.province_listview);
		// The province row must exist as a child before it can be clicked.
		until(() -> provinces.getChildCount() > province);
		provinces.performItemClick(provinces.getChildAt(province), province, province);
		until(() -> area.findViewById(R.id.fragment_mall_city_area_list_view) != null);
		// The title's back returns from the cities to the provinces without finishing the area
		// screen, so the same province is picked again.
		area.findViewById(R.id.mall_list_title_back).performClick();
		assertTrue(area.findViewById(R.id.fragment_mall_city_area_list_view) == null && provinces.isShown() && !area.isFinishing());
		provinces.performItemClick(provinces.getChildAt(province), province, province);
		until(() -> area.findViewById(R.id.fragment_mall_city_area_list_view) != null
				&& ((ListView) area.findViewById(R.id.fragment_mall_city_area_list_view)).getChildCount() > city);
		ListView cities = area.findViewById(R.id.fragment_mall_city_area_list_view);
		cities.performItemClick(cities.getChildAt(city), city, city);
		// The area screen's result is handed back to the add screen by hand.
		shadowOf(add).receiveResult(select, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
	}

	/** Swipes the row open and taps the menu button at the index (0 = set as default, 1 = delete). */
	private static void swipeMenu(ListView list, int row, int button) {
		SwipeMenuLayout layout = (SwipeMenuLayout) list.getChildAt(row);
		// The swipe runs along the row's middle, starting 10 px from the list's right edge.
		float y = layout.getTop() + layout.getHeight() / 2f, from = list.getWidth() - 10;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
		// Five moves of 100 px each and a lift 500 px to the left over 300 ms are enough to open
		// the row's menu.
		for (int step = 1; step <= 5; step++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 50, MotionEvent.ACTION_MOVE, from - step * 100, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, from - 500, y, 0));
		assertTrue(layout.isOpen());
		((ViewGroup) layout.getChildAt(1)).getChildAt(button).performClick();
	}

	/** The server already holds this address of the user (not the default one). */
	private Map<String, Object> address(State.User u, String name, String mobile, String provinceId, String province, String cityId, String city, String street) {
		Map<String, Object> a = new LinkedHashMap<>();
		// The id is made from nextId, so each seeded address gets its own consigneeId.
		a.put("consigneeId", "A" + server.server.getState().nextId());
		a.put("userId", u.userId);
		a.put("consigneeName", name);
		a.put("consigneeMobile", mobile);
		a.put("provinceId", provinceId);
		a.put("provinceName", province);
		a.put("cityId", cityId);
		a.put("cityName", city);
		a.put("consigneeAddress", street);
		a.put("isDefault", 0);
		server.server.getState().mall.addresses.add(a);
		return a;
	}
}
