/*
 * Activity that only inflates the shared assign detail layout and binds no data.
 */
package com.tormenex.licai.ui.account.assign;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseActivity;

public class AssignableDetailActivity extends BaseActivity {

	@Override
	public void contentView() {
		setContentView(R.layout.activity_assign_viewpage_detail);
	}
}
