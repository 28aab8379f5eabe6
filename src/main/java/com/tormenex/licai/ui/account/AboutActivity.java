/*
 * Dialog-capable activity that sets no layout and registers no dialogs.
 */
package com.tormenex.licai.ui.account;

import com.tormenex.licai.base.BaseDialogActivity;

public class AboutActivity extends BaseDialogActivity {

	@Override
	public void contentView() {
	}

	@Override
	protected void registerDialogs() {
		
	}

}
