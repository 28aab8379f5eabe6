package com.tormenex.licai.ui;

/**
 * Single callback set through setOnDialogClickListener.
 */
public interface LBInviteMobileDialog$OnDialogClickListener {
    public void onConfirm();
}
