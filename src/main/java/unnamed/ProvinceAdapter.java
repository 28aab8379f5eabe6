/*
 * List adapter that shows province names from a list shared with the province area fragment. Rows
 * are inflated from the area item layout and recycled through a ProvinceViewHolder kept in the
 * view tag. Each row's text is the province name. Rows beyond the last one shown slide up into
 * place. The list is held by reference, so changes the fragment makes show up after
 * notifyDataSetChanged.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ProvinceAndCity;
import com.tormenex.licai.ui.mall.fragment.MallProvinceAreaFragment;

import java.util.List;

public class ProvinceAdapter extends BaseAdapter {
    /**
     * Position of the most recently bound row. It drives the slide-in test, and 0 means no
     * animation for the next row.
     */
    private int lastPosition = 0;
    final MallProvinceAreaFragment fragment;
    /**
     * Raw list whose elements are cast to ProvinceAndCity in getView.
     */
    private List items;

    public ProvinceAdapter(MallProvinceAreaFragment fragment, Context context, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A null convertView means a new row: it is inflated, a holder is created, and the holder is
     * stored as the view's tag. A recycled row reuses the holder from its tag.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ProvinceViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.layout_item_area_list, parent, false);
            holder = new ProvinceViewHolder(this);
            // The name view is found once per inflated row by a fixed numeric id and then cached
            // in the holder.
            holder.nameView = ((TextView) convertView.findViewById(16908308));
            convertView.setTag(holder);
        } else {
            holder = (ProvinceViewHolder) convertView.getTag();
        }
        ProvinceAndCity province = (ProvinceAndCity) this.items.get(position);
        holder.nameView.setText(province.getProvinceName());
        // Slide in rows that appear while scrolling down
        if ((this.lastPosition < position) && (this.lastPosition != 0)) {
            // The row starts two row-heights below its slot and slides to 0 over 500 ms. For
            // example, a height of 48 px starts at 96.
            ObjectAnimator.ofFloat(convertView, "translationY", new float[]{2 * convertView.getHeight(), 0.0F}).setDuration(500L).start();
        }

        // Updated on every bind, so scrolling back up binds lower positions that fail the test and
        // are not animated.
        this.lastPosition = position;
        return convertView;
    }
}
