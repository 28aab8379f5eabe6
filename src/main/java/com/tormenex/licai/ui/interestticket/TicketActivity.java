/*
 * Activity with an empty contentView; construction creates a Handler on the constructing thread's
 * Looper.
 */
package com.tormenex.licai.ui.interestticket;

import android.os.Handler;

import com.tormenex.licai.base.BaseActivity;

public class TicketActivity extends BaseActivity {
	private Handler handler;

	{
		handler = new Handler();
	}

	@Override
	public void contentView() {

	}
}
