package com.tormenex.licai.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.ui.web.InvestmentFragment;

/**
 * 首页 ViewPagerAdapter
 * 
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {

	private Context context;
	private HomeFragment homeFragment;
	private MeFragment meFragment;
	private InvestmentFragment investmentFragment;

	public MyViewPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		BaseFragment mFragment = null;

		switch (position) {
		case 0:

			if (null == homeFragment) {
				homeFragment = new HomeFragment();
			}
			mFragment = homeFragment;
			break;
		case 1:
			if (null == investmentFragment) {
				investmentFragment = new InvestmentFragment();
			}
			mFragment = investmentFragment;

			break;

		case 2:
			if (null == meFragment) {
				meFragment = new MeFragment();
			}
			mFragment = meFragment;
			break;

		}

		return mFragment;
	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String pageTitle = null;
		switch (position) {
		case 0:
			pageTitle = context.getString(R.string.title_home);
			break;
		case 1:
			pageTitle = context.getString(R.string.fragment_investment_title_tv);
			break;

		case 2:
			pageTitle = context.getString(R.string.title_me);
			break;

		default:
			break;
		}
		return pageTitle;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_UNCHANGED;
	}
}
