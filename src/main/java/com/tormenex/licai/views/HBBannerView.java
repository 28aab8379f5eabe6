package com.tormenex.licai.views;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BannerAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Banner;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickListener;
import unnamed.BannerPageChangeListener;

/**
 * Banner carousel: a ViewPager of banner pictures with a dot indicator. A click on a banner with
 * a web link hands its name and link to the OnItemUrlListener.
 */
public class HBBannerView extends RelativeLayout {
	private ViewPager viewPager;
	private List<View> bannerViews;
	private BannerAdapter adapter;
	private PlanViewPagerDot dotIndicator;
	private Context context;
	private OnItemUrlListener itemUrlListener;
	private ViewPager.OnPageChangeListener pageChangeListener = new BannerPageChangeListener(this);

	// Accessors used by the page and click listeners
	public static OnItemUrlListener getItemUrlListener(HBBannerView view) {
		return view.itemUrlListener;
	}

	public static PlanViewPagerDot getDotIndicator(HBBannerView view) {
		return view.dotIndicator;
	}

	public HBBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_banner, this);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		dotIndicator = (PlanViewPagerDot) findViewById(R.id.dot);
		bannerViews = new ArrayList<View>();
		adapter = new BannerAdapter(bannerViews);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(pageChangeListener);
	}

	public List<View> getmBannerViewList() {
		return bannerViews;
	}

	public ViewPager getmBannerViewPager() {
		return viewPager;
	}

	// Makes the banner square, as tall as the screen is wide
	public void setInitHeight() {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		RelativeLayout.LayoutParams params = (LayoutParams) viewPager.getLayoutParams();
		params.height = dm.widthPixels;
		viewPager.setLayoutParams(params);
	}

	/**
	 * One page per banner; null leaves the carousel empty. Every refresh returns to the first
	 * page.
	 */
	public void refreshBannerView(QueryResult<Banner> result) {
		bannerViews.clear();
		dotIndicator.resetDot();
		adapter.notifyDataSetChanged();
		if (result != null) {
			List<Banner> banners = result.getData();
			for (Banner banner : banners) {
				bannerViews.add(createBannerItem(banner));
			}
			dotIndicator.setDot(banners.size());
			adapter.notifyDataSetChanged();
			viewPager.setCurrentItem(0);
		}
	}

	private View createBannerItem(Banner banner) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
		HBBannerImageView imageView = (HBBannerImageView) view.findViewById(R.id.iv_image);
		imageView.setUrl(formatUrl(banner.getFtpPath()));
		imageView.setOnClickListener(new BannerClickListener(this, banner.getRequestURL(), banner.getBannerName()));
		return view;
	}

	// Strips "war/" and adds an http scheme when none is present
	private String formatUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		String result = url.replace("war/", "");
		if (!result.contains("http://") && !result.contains("https://")) {
			result = "http://" + result;
		}
		return result;
	}

	public boolean isNull() {
		return bannerViews.size() <= 0;
	}

	public void setOnItemUrlListener(OnItemUrlListener itemUrlListener) {
		this.itemUrlListener = itemUrlListener;
	}

	public interface OnItemUrlListener {
		void itemUrlListener(String title, String url);
	}
}
