package com.tormenex.licai.ui;

/**
 * Callbacks for the dialog's confirm, cancel and send-verify actions.
 */
public interface HBTransPasswordDialog$OnDialogClickListener {
	public void onConfirm();
	public void onCancel();
	public void onSendVerify();
}
