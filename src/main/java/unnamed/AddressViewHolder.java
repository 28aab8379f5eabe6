/*
 * Holds the six views of one address row, looked up once when the row layout is inflated, so that
 * rebinding a recycled row needs no further findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenex.licai.R;

class AddressViewHolder {
    final ReceiptAddressAdapter adapter;
    ImageView selectedIcon;
    ImageView editIcon;
    TextView nameView;
    TextView phoneView;
    TextView defaultView;
    TextView addressView;

    public AddressViewHolder(ReceiptAddressAdapter receiptAddressAdapter, View converView) {
        adapter = receiptAddressAdapter;
        selectedIcon = (ImageView) converView.findViewById(R.id.selected_icon);
        editIcon = (ImageView) converView.findViewById(R.id.edit_icon);
        nameView = (TextView) converView.findViewById(R.id.name);
        phoneView = (TextView) converView.findViewById(R.id.phone);
        defaultView = (TextView) converView.findViewById(R.id.default_text);
        addressView = (TextView) converView.findViewById(R.id.address);
        // Storing itself as the tag is how the adapter gets the holder back from a recycled view;
        // without it, getTag would return no holder.
        converView.setTag(this);
    }
}
