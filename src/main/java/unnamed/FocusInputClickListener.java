/*
 * Moves focus to the SMS code field and opens the soft keyboard when the bound view is tapped.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

public class FocusInputClickListener implements View.OnClickListener {
    final PaySelectSmsDialog dialog;

    public FocusInputClickListener(PaySelectSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 设置可获得焦点
        PaySelectSmsDialog.getSmsInput(dialog).setFocusable(true);
        // Focusability is set first because requestFocus has no effect on a view that cannot take
        // focus.
        PaySelectSmsDialog.getSmsInput(dialog).requestFocus();
        // 打开输入法
        PaySelectSmsDialog.showSoftInput(dialog);
    }
}
