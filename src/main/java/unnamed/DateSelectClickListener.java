/*
 * Click handler shared by several views: the clicked view's id picks which DateSelectDialog helper
 * runs, a and b acting on the start text view, c and d on the end text view. Any other id is
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.c.ae$i;
import com.zenbevio.secure.widget.dialog.DateSelectDialog;

public final class DateSelectClickListener implements View.OnClickListener {
    final TextView endView;
    final Context context;
    final TextView startView;

    public DateSelectClickListener(Context context, TextView start, TextView end) {
        this.context = context;
        this.startView = start;
        this.endView = end;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each matching branch returns at once, so one click calls at most one helper.
        if (id == ae$i.ar) {
            DateSelectDialog.a(context, startView);
            return;
        }
        if (id == ae$i.at) {
            DateSelectDialog.b(context, startView);
            return;
        }
        if (id == ae$i.au) {
            DateSelectDialog.c(context, endView);
            return;
        }
        if (id == ae$i.aw) {
            DateSelectDialog.d(context, endView);
            return;
        }
    }
}
