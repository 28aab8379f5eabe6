/*
 * List item click handler for ID-card type selection. It fetches the clicked position's item from
 * the adapter returned by the static IDCardTypeSelectDialog.a(), passes it to the listener, then
 * dismisses baseDialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zenbevio.secure.widget.dialog.BaseDialog;
import com.zenbevio.secure.widget.dialog.IDCardTypeSelectDialog;
import com.zenbevio.secure.widget.dialog.IDCardTypeSelectDialog$IDCardTypeSelectListener;

public class IDCardTypeItemClickListener implements AdapterView.OnItemClickListener {
    final IDCardTypeSelectDialog typeDialog;
    final IDCardTypeSelectDialog$IDCardTypeSelectListener listener;
    final BaseDialog baseDialog;

    public IDCardTypeItemClickListener(IDCardTypeSelectDialog typeDialog, IDCardTypeSelectDialog$IDCardTypeSelectListener listener, BaseDialog baseDialog) {
        this.typeDialog = typeDialog;
        this.listener = listener;
        this.baseDialog = baseDialog;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The cast requires every item of that adapter to be a String[]; any other item type
        // throws here before the listener runs.
        String[] arrayList = (String[]) IDCardTypeSelectDialog.a().getItem(position);
        listener.onSelect(arrayList);
        // Dismissal comes after onSelect, so the listener runs while the dialog is still showing.
        baseDialog.dismiss();
    }
}
