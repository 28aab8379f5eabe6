/*
 * Same dialog registry pattern as BaseDialogActivity, built on BaseFragmentActivity:
 * registerDialogs runs after the base onCreate, and onCreateDialog and onPrepareDialog look
 * dialogs up by id.
 */
package com.tormenex.licai.base;

import android.app.Dialog;
import android.os.Bundle;

import com.tormenex.licai.dialog.protocol.DialogRegistry;
import com.tormenex.licai.dialog.protocol.IDialogProtocol;

public abstract class BaseDialogFragmentActivity extends BaseFragmentActivity {
    private DialogRegistry dialogRegistry = new DialogRegistry();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerDialogs();
    }

    protected abstract void registerDialogs();

    public void registerDialog(IDialogProtocol dialog) {
        dialogRegistry.registerDialog(dialog);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Whatever the registry returns for the id is handed to the framework as the dialog.
        return dialogRegistry.create(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        dialogRegistry.prepare(id, dialog);
    }
}
