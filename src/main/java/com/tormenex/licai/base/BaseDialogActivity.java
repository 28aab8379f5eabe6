/*
 * Activity base that routes the framework's legacy dialog callbacks through a DialogRegistry.
 * Subclasses register IDialogProtocol dialogs in registerDialogs, which runs right after the base
 * onCreate, and onCreateDialog and onPrepareDialog delegate to the registry by id.
 */
package com.tormenex.licai.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.tormenex.licai.dialog.protocol.DialogRegistry;
import com.tormenex.licai.dialog.protocol.IDialogProtocol;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public abstract class BaseDialogActivity extends BaseActivity {

    private DialogRegistry dialogRegistry = new DialogRegistry();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the layout and base setup exist before dialogs register.
        registerDialogs();
    }

    protected abstract void registerDialogs();

    public void registerDialog(IDialogProtocol dialog) {
        dialogRegistry.registerDialog(dialog);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        return dialogRegistry.create(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        dialogRegistry.prepare(id, dialog);
    }

    public boolean isUserAuthed() {
        // True only when the stored id card validation value is exactly "Y"; a null value gives
        // false.
        return TextUtils.equals("Y",
                SharedPreferencesUtil.getIdCardValidate(this));
    }

}
