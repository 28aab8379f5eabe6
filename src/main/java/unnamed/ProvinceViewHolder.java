/*
 * Row cache that ProvinceAdapter stores as a view tag, holding the name TextView so recycled rows
 * skip the lookup.
 */
package unnamed;

import android.widget.TextView;

class ProvinceViewHolder {
    TextView nameView;
    final ProvinceAdapter adapter;

    ProvinceViewHolder(ProvinceAdapter adapter) {
        this.adapter = adapter;
    }
}
