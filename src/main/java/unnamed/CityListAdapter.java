/*
 * Adapter over the list of City objects it is given; each row reuses the recycled view when there
 * is one and shows only the city name, in the layout's text1 view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.City;
import com.tormenex.licai.ui.mall.fragment.MallCityAreaFragment;

import java.util.List;

/**
 * List adapter for the city names of one province, in the province list's row layout.
 */
public class CityListAdapter extends BaseAdapter {
    final MallCityAreaFragment fragment;
    /**
     * Stored as given, not copied, so count and rows follow the list's current contents after
     * notifyDataSetChanged.
     */
    private List<City> cities;

    public CityListAdapter(MallCityAreaFragment fragment, Context context, List<City> cities) {
        this.fragment = fragment;
        this.cities = cities;
    }

    public int getCount() {
        return cities.size();
    }

    public City getItem(int position) {
        return cities.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflation happens only when convertView is null, with attachToRoot false so the parent only
     * supplies layout params; a recycled row has its text overwritten.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_item_area_list, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(cities.get(position).getCityName());
        return convertView;
    }
}
