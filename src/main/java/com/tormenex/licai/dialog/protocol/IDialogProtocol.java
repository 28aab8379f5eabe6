/*
 * Contract for a dialog tied to an integer id: create builds it, prepare refreshes it before
 * display, and show and dismiss control it.
 */
package com.tormenex.licai.dialog.protocol;

import android.app.Dialog;

public interface IDialogProtocol {
	
	int getDialogId();
	
	Dialog create();
	
	void prepare(Dialog dialog);
	
	void show();
	
	void dismiss();

}
