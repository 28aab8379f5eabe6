package com.tormenex.licai.dialog;

/**
 * Callbacks from the dialog: sendverify asks for a code, and commit receives the typed mobile
 * number and code.
 */
public interface CodeDialog$CodeDialogInterface{
		public void sendverify();
		
		public void commit(String mobile,String code);
	}
