/*
 * Feeds a pager four welcome fragments at positions 0 to 3. Each fragment is created on first
 * request and kept in a field, so later requests for the same position return the same instance.
 */
package com.tormenex.licai.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.tormenex.licai.base.BaseFirstWelcomeFragment;
import com.tormenex.licai.ui.firswecome.FirstWelcomeFirst;
import com.tormenex.licai.ui.firswecome.FirstWelcomeFour;
import com.tormenex.licai.ui.firswecome.FirstWelcomeSecond;
import com.tormenex.licai.ui.firswecome.FirstWelcomeThird;

public class FirstWelcomeViewAdapter extends FragmentStatePagerAdapter {
	private Context context;

	public FirstWelcomeViewAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	private FirstWelcomeFirst first;
	private FirstWelcomeSecond second;
	private FirstWelcomeThird third;
	private FirstWelcomeFour fourth;

	@Override
	public Fragment getItem(int position) {

		BaseFirstWelcomeFragment fragment = null;
		// A position outside 0 to 3 matches no case, so null is returned.
		switch (position) {
		case 0:
			if (first == null) {
				first = new FirstWelcomeFirst();
			}
			fragment = first;
			break;
		case 1:
			if (second == null) {
				second = new FirstWelcomeSecond();
			}
			fragment = second;
			break;
		case 2:
			if (third == null) {
				third = new FirstWelcomeThird();
			}
			fragment = third;
			break;
		case 3:
			if (fourth == null) {
				fourth = new FirstWelcomeFour();
			}
			fragment = fourth;
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		// Fixed at 4 to match the four cases handled by getItem.
		return 4;
	}

}
