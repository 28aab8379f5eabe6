/*
 * Shows the account layout with the account-settings title and wires only the title bar's back
 * button, which leaves through onBackPressed; it registers no dialogs and loads no data into the
 * rows.
 */
package com.tormenex.licai.ui.account;

import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseDialogActivity;

public class AccounDetailActivity extends BaseDialogActivity implements View.OnClickListener{
	
	private AQuery query;

	@Override
	public void contentView() {
		setContentView(R.layout.account_fragment);
		query = new AQuery(this);
		
		query.id(R.id.fl_titlebar_contentview).text(R.string.account_setting_title).id(R.id.fl_titlebar_back).clicked(this);
	}

	@Override
	protected void registerDialogs() {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fl_titlebar_back:
			onBackPressed();
			break;

		default:
			break;
		}
	}

}
