package com.tormenex.licai.dialog;

/**
 * Only the code is passed to commit here, unlike the plain code dialog.
 */
public interface CodeInviteDialog$CodeInviteDialogInterface{
		public void commit(String code);
	}
