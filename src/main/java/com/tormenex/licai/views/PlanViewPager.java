/*
 * Carousel of investment plan cards: a ViewPager of inflated cards with a dot indicator below it.
 * refreshBannerView clears the old pages and dots, builds one card per entity with
 * createBannerView, then sizes the dots and returns to the first page. The adapter holds a
 * reference to bannerViews, so that list is cleared and refilled in place and never replaced.
 * Click and page-change listeners built in other classes read this view's state through the public
 * static accessors, and isLoggedIn checks the stored user id.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BannerAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.HomePlanEntity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.SecurityContractClickListener;
import unnamed.PlanItemClickListener2;
import unnamed.PlanPageChangeListener;

public class PlanViewPager extends RelativeLayout {

	private OnItemUrlListener urlListener;

	/**
	 * Banner 的 ViewPager
	 */
	private ViewPager bannerPager;

	/**
	 * banner 下面的点的布局
	 */
	private PlanViewPagerDot dotIndicator;

	private BannerAdapter adapter;

	/**
	 * 点击安全协议
	 */
	private IintetfaceClickListener clickListener;

	/**
	 * 数据列表
	 */
	private List<HomePlanEntity> planList;
	private List<View> bannerViews;

	/**
	 * 页面切换监听
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new PlanPageChangeListener(PlanViewPager.this);

	public static IintetfaceClickListener getClickListener(PlanViewPager pager) {
		return pager.clickListener;
	}

	public static boolean isUserLoggedIn(PlanViewPager pager) {
		return pager.isLoggedIn();
	}

	public static Context getContext(PlanViewPager pager) {
		return pager.context;
	}

	public static PlanViewPagerDot getDotIndicator(PlanViewPager pager) {
		return pager.dotIndicator;
	}

	/**
	 * refreshBannerView clears the current list and, for non-null input, swaps in a new copy, so a
	 * reference fetched earlier may end up empty.
	 */
	public static List<HomePlanEntity> getPlanList(PlanViewPager pager) {
		return pager.planList;
	}

	public static List<View> getBannerViews(PlanViewPager pager) {
		return pager.bannerViews;
	}

	public List<View> getmBannerViewList() {
		return bannerViews;
	}

	private Context context;

	public ViewPager getmBannerViewPager() {
		return bannerPager;
	}

	public PlanViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// planList starts empty, so the accessors return a list even before the first refresh.
		this.planList = new ArrayList<HomePlanEntity>();
		initView();
	}

	private void initView() {
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as root attaches the inflated layout as this view's child, so the
		// findViewById calls below search inside it.
		View v = inflater.inflate(R.layout.layout_plan_pager, this);
		bannerPager = (ViewPager) v.findViewById(R.id.home_banner_viewpager);
		dotIndicator = (PlanViewPagerDot) v.findViewById(R.id.lin_viewpage_dot);
		bannerViews = new ArrayList<View>();
		adapter = new BannerAdapter(bannerViews);
		bannerPager.setAdapter(adapter);
		bannerPager.setOnPageChangeListener(pageChangeListener);
	}

	/**
	 * 设置初始高度，高宽比为 240:640
	 */
	public void setInitHeight() {
		// Uses the pager's current width, so it must run after layout; before that getWidth is 0
		// and the height becomes 0. Example: width 1080 gives 1080 * 240 / 640 = 405.
		int height = bannerPager.getWidth() * 240 / 640;
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerPager.getLayoutParams();
		params.height = height;
		bannerPager.setLayoutParams(params);
	}

	public void refreshBannerView(QueryResult<HomePlanEntity> list) {
		// planList holds a copy of the list passed in last time, so clear() leaves the
		// caller's data list intact.
		this.planList.clear();
		this.bannerViews.clear();
		dotIndicator.resetDot();
		// Notifying right after clearing keeps the adapter in step with the empty list, which is
		// where a null argument leaves the carousel.
		adapter.notifyDataSetChanged();
		if (list != null) {
			List<HomePlanEntity> datas = list.getData();
			// getData must not return null here, as copying a null list throws.
			planList = new ArrayList<HomePlanEntity>(datas);
			int dataSize = datas.size();
			for (int i = 0; i < dataSize; i++) {
				bannerViews.add(createBannerView(datas.get(i)));
			}
			// Called after resetDot, because setDot appends dots rather than replacing them.
			dotIndicator.setDot(dataSize);
			adapter.notifyDataSetChanged();
			bannerPager.setCurrentItem(0);
		}

	}

	private View createBannerView(HomePlanEntity entity) {

		View view = LayoutInflater.from(context).inflate(R.layout.layout_plan_item, null);
		((TextView) view.findViewById(R.id.cardview_tv_interesting)).setText(entity.getAnnualRate());

		// - 标题
		TextView itemTitleTV = (TextView) view.findViewById(R.id.banner_item_title);
		itemTitleTV.setText(entity.getShowName());

		// -- 进度占比
		TextView schedule = (TextView) view.findViewById(R.id.now);
		// The ratio shows its whole part, so "50.5" shows as 50.
		schedule.setText(String.valueOf(Double.valueOf(entity.getFinishedRatio()).intValue()));

		// 6 -- 新手专享 0不显示
		view.findViewById(R.id.fist_common).setVisibility(TextUtils.equals("1", entity.getIsRecommend()) ? View.VISIBLE : View.INVISIBLE);
		// 7 -- 圆形进度条
		HomeCircleSeekBar progress = (HomeCircleSeekBar) view.findViewById(R.id.id_progress);
		// The circle gets the same truncated value as the text above.
		progress.setPercent(Double.valueOf(entity.getFinishedRatio()).intValue());
		// 安全协议
		view.findViewById(R.id.item_seller).setOnClickListener(new SecurityContractClickListener(PlanViewPager.this));

		// 加息
		if (!TextUtils.isEmpty(entity.getAdjustRate()) && Float.valueOf(entity.getAdjustRate()) > 0) {// >0显示加息
			// Example: an adjust rate of 1.5 shows the special_add text followed by 1.5%.
			view.findViewById(R.id.cardview_rl_adjust).setVisibility(View.VISIBLE);
			((TextView) view.findViewById(R.id.cardview_tv_adjust)).setText(String.format(context.getString(R.string.special_add) + "%s", entity.getAdjustRate()) + "%");

		} else {
			view.findViewById(R.id.cardview_rl_adjust).setVisibility(View.GONE);
		}

		// 3 _-- 期限

		if (TextUtils.equals("2", entity.getSellingType())) {
			((TextView) view.findViewById(R.id.cardview_tv_remain)).setText(getResources().getString(R.string.planlist_item_queue));
			((TextView) view.findViewById(R.id.min_amount)).setText(String.format(getResources().getString(R.string.planlist_item_tmun), entity.getInvestMinAmount()));

		} else {
			// Outside selling type 2, remaining days are shown when present and not "0"; otherwise
			// the remaining periods are shown.
			if (!TextUtils.isEmpty(entity.getRemanDays()) && !TextUtils.equals("0", entity.getRemanDays())) {
				((TextView) view.findViewById(R.id.cardview_tv_remain)).setText(String.format(getResources().getString(R.string.i_planlist_item_tv_dis), entity.getRemanDays()));
			} else {
				((TextView) view.findViewById(R.id.cardview_tv_remain)).setText(String.format(getResources().getString(R.string.i_planlist_item_tv_dis2), entity.getRemanPeriods()));
			}
			((TextView) view.findViewById(R.id.min_amount)).setText(String.format(getResources().getString(R.string.planlist_item_tmun), entity.getInvestMinAmount()));
		}
		// 8 立即出借
		view.findViewById(R.id.item_seller2).setOnClickListener(new PlanItemClickListener2(PlanViewPager.this, entity));
		// Only when min, hour, day and sec are all "0" can the button be enabled, and then only
		// while the finished ratio is below 100; e.g. 99.9 enables it and 100 disables it with the
		// ended text. Any other time value disables it with the beginners text.
		if (TextUtils.equals("0", entity.getMin()) && TextUtils.equals("0", entity.getHour()) && TextUtils.equals("0", entity.getDay()) && TextUtils.equals("0", entity.getSec())) {
			if (Double.valueOf(entity.getFinishedRatio()) < Double.valueOf(100)) {
				view.findViewById(R.id.item_seller2).setEnabled(true);
				((TextView) view.findViewById(R.id.item_seller2)).setText(getResources().getString(R.string.i_immege_invest));
			} else {
				view.findViewById(R.id.item_seller2).setEnabled(false);
				((TextView) view.findViewById(R.id.item_seller2)).setText(getResources().getString(R.string.i_immege_investment_planendofproposal));
			}
		} else {
			view.findViewById(R.id.item_seller2).setEnabled(false);
			((TextView) view.findViewById(R.id.item_seller2)).setText(getResources().getString(R.string.planlist_item_beginners));
		}

		return view;
	}

	public boolean isNull() {
		// True when no cards are built, including before the first refresh and after a refresh
		// with null.
		return (bannerViews == null || bannerViews.size() <= 0);
	}

	/**
	 * 点击接口
	 * 
	 * @param urlListener
	 */
	public void setOnItemUrlListener(OnItemUrlListener urlListener) {
		this.urlListener = urlListener;
	}

	private boolean isLoggedIn() {
		String userId = SharedPreferencesUtil.getUserId(context);
		// A stored user id that is null or empty counts as logged out.
		return !TextUtils.isEmpty(userId);
	}

	/**
	 * 安全协议
	 * 
	 * @param securityListener
	 */
	public void setIintetfaceClickListener(IintetfaceClickListener securityListener) {
		this.clickListener = securityListener;
	}

	/**
	 * Callback read through getClickListener; it stays null until setIintetfaceClickListener is
	 * called.
	 */
	public interface IintetfaceClickListener {
		void showSecurityContract();
	}

	public interface OnItemUrlListener {
		void itemUrlListener(String url, String title);
	}

}
