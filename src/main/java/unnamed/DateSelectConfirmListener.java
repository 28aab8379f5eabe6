/*
 * Confirm click for the date dialog: reads the Integer tags of the year and month views, passes
 * them as onSelect(year, month), then dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.widget.dialog.BaseDialog;
import com.zenbevio.secure.widget.dialog.DateSelectDialog$SelectListener;

public final class DateSelectConfirmListener implements View.OnClickListener {
    final DateSelectDialog$SelectListener listener;
    final TextView yearView;
    final TextView monthView;
    final BaseDialog dialog;

    public DateSelectConfirmListener(DateSelectDialog$SelectListener listener, TextView yearView, TextView monthView, BaseDialog dialog) {
        this.listener = listener;
        this.yearView = yearView;
        this.monthView = monthView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing and the dialog stays open.
        if (listener != null) {
            // Both tags must hold Integer values; a null tag fails on unboxing and a tag of
            // another type fails the cast.
            listener.onSelect((Integer) yearView.getTag(), (Integer) monthView.getTag());
            dialog.dismiss();
        }
    }
}
