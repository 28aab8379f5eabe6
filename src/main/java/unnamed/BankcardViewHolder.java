/*
 * Holds the label and status text views of one card row, looked up once so that a recycled row can
 * be rebound without searching its views again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.ui.SecureRes;

class BankcardViewHolder {
    final BankcardSelectAdapter adapter;
    TextView cardText;
    TextView statusText;

    public BankcardViewHolder(BankcardSelectAdapter adapter, View view) {
        this.adapter = adapter;
        cardText = (TextView) view.findViewById(SecureRes.id.cardLabel);
        statusText = (TextView) view.findViewById(SecureRes.id.cardStatus);
    }
}
