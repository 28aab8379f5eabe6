/*
 * A paging image banner with a dot indicator. initViews() inflates the layout and connects the
 * ViewPager to a BannerAdapter. The adapter shares the bannerViews list, which is changed in place
 * and then followed by notifyDataSetChanged(). refreshBannerView() clears that list and builds one
 * page per Banner, each with an image loaded from a normalised URL. It then sizes the dots to
 * match and returns to the first page. Page changes go to MallBannerPageListener and image clicks
 * to MallBannerClickListener. Both are built with this view and read its private fields through
 * the static accessors.
 */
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

import unnamed.MallBannerClickListener;
import unnamed.MallBannerPageListener;

public class MallBannerView extends RelativeLayout{

	private ViewPager viewPager;

	/**
	 * The same list instance the adapter holds, so it must be changed in place rather than
	 * replaced.
	 */
	private List<View> bannerViews;

	private BannerAdapter adapter;

	private PlanViewPagerDot dotIndicator;

	private Context context;
	
	private OnItemUrlListener itemUrlListener;

	// Accessors used by the page and click listeners
	public static Context getBannerContext(MallBannerView view) {
		return view.context;
	}

	public static ViewPager getViewPager(MallBannerView view) {
		return view.viewPager;
	}

	public static PlanViewPagerDot getDotIndicator(MallBannerView view) {
		return view.dotIndicator;
	}

	public List<View> getmBannerViewList() {
		return bannerViews;
	}

	public ViewPager getmBannerViewPager() {
		return viewPager;
	}

	
	public MallBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		initViews();
	}

	/**
	 * Field initializers run before the constructor body, so this listener exists by the time
	 * initViews() registers it.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new MallBannerPageListener(this);

	@SuppressWarnings("deprecation")
	private void initViews() {
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View bannerLayout = layoutInflater.inflate(
				R.layout.fragment_mall_banner, this);
		viewPager = (ViewPager) bannerLayout.findViewById(R.id.viewpager);
		dotIndicator = (PlanViewPagerDot) bannerLayout.findViewById(R.id.dot);
		bannerViews = new ArrayList<View>();
		adapter = new BannerAdapter(bannerViews);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(pageChangeListener);
	}

	// Makes the banner square, as tall as the screen is wide
	public void setInitHeight(){
		DisplayMetrics dm = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		// The cast needs the pager's parent in the layout to be a RelativeLayout.
		RelativeLayout.LayoutParams params = (LayoutParams) viewPager.getLayoutParams();
		params.height = width;
		viewPager.setLayoutParams(params);
	}
	
	public void refreshBannerView(QueryResult<Banner> result) {
		// The old pages and dots are cleared and the adapter notified before the null check, so a
		// null result leaves the banner empty.
		bannerViews.clear();
		dotIndicator.resetDot();
		adapter.notifyDataSetChanged();
		if(result != null){
			List<Banner> banners = result.getData();
			// Expects getData() to be non-null when result is non-null.
			int size = banners.size();
			for (int i = 0; i < size; i++) {
				bannerViews.add(createBannerItem(banners, i));
			}
			// One dot per banner, so the indicator matches the page count.
			dotIndicator.setDot(size);
			adapter.notifyDataSetChanged();
			
			// Returns to the first page after every refresh.
			viewPager.setCurrentItem(0);
		}
		
	}

	private View createBannerItem(final List<Banner> banners, final int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.mall_home_view_pager,null);
		HBBannerImageView imageView = (HBBannerImageView) view.findViewById(R.id.iv_image);
		imageView.setUrl(formatUrl(banners.get(position).getFtpPath()));
		imageView.setEnabled(true);
		// Each image's listener is given the full banner list.
		imageView.setOnClickListener(new MallBannerClickListener(this, banners));

		return view;
	}

	// Strips "war/" and adds an http scheme when none is present
	private String formatUrl(String url) {
		String result;
		if (TextUtils.isEmpty(url)) {
			result = "";
		} else {
			result = url;
			if (result.contains("war/")) {
				result = result.replace("war/", "");
			}

			// Checks for a scheme anywhere in the string, not just at the start. Empty or null
			// input returns "" without a scheme.
			if (!result.contains("http://") && !result.contains("https://")) {
				result = "http://" + result;
			}
		}
		return result;
	}

	public boolean isNull() {
		// True when no pages are loaded, for example after a refresh with a null result.
		return bannerViews == null || bannerViews.size() <= 0;
	}

	public void setOnItemUrlListener(OnItemUrlListener itemUrlListener) {
		this.itemUrlListener = itemUrlListener;
	}

	/**
	 * Meant to receive a banner's link URL and title.
	 */
	public interface OnItemUrlListener{
		public void itemUrlListener(String linkUrl, String title);
	}
}
