/*
 * Shows a title bar that opens a popup with two lists: provinces in one, and the cities of the
 * chosen province in the other. The constructor inflates the bar and builds the popup once, and
 * setDatas fills both adapters. The bar's click listener, both adapters and both item listeners
 * are created with this spinner, and the static accessors give them its popup, adapters, selection
 * callback and selectedProvinceIndex. That index is the state they share: setDatas resets it to 0
 * and setSelectedProvinceIndex moves it. setScreenHeight must be called before the popup height is
 * recomputed, because adjustPopupHeight measures from it.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.City;
import com.tormenex.licai.entity.ProvinceAndCity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityAdapter;
import unnamed.CityItemClickListener;
import unnamed.DoubleSpinnerClickListener;
import unnamed.ProvinceAdapter2;
import unnamed.ProvinceItemClickListener;

public class HBDoubleSpinner extends RelativeLayout {
    /**
     * Created during field initialisation, with this spinner, before the constructor body runs;
     * initViews attaches it to the anchor view.
     */
    private OnClickListener clickListener = new DoubleSpinnerClickListener(this);

    private OnDismissListener dismissListener;


    private Context context;


    //popupwindow
    private PopupWindow popupWindow;

    private ListView provinceList;

    private ListView cityList;

    private QuickAdapter<ProvinceAndCity> provinceAdapter;

    private QuickAdapter<City> cityAdapter;

    /**
     * Position in the province adapter of the province whose cities fill the city list; it is 0
     * after every setDatas.
     */
    private int selectedProvinceIndex = 0;

    /**
     * Screen height in pixels, supplied by the caller; it stays 0 until setScreenHeight is called.
     */
    private int screenHeight;

    private OnSelectCityClickListener selectCityListener;

    private View anchorView;

    private ImageView arrowView;

    private TextView titleView;

    // Accessors used by the listeners and adapters of this spinner
    public static int getSelectedProvinceIndex(HBDoubleSpinner spinner) {
        return spinner.selectedProvinceIndex;
    }

    /**
     * Stores the index and returns the same value, so a caller can assign and use it in one
     * expression.
     */
    public static int setSelectedProvinceIndex(HBDoubleSpinner spinner, int index) {
        spinner.selectedProvinceIndex = index;
        return index;
    }

    public static QuickAdapter getCityAdapter(HBDoubleSpinner spinner) {
        return spinner.cityAdapter;
    }

    public static QuickAdapter getProvinceAdapter(HBDoubleSpinner spinner) {
        return spinner.provinceAdapter;
    }

    public static PopupWindow getPopupWindow(HBDoubleSpinner spinner) {
        return spinner.popupWindow;
    }

    public static OnSelectCityClickListener getSelectCityListener(HBDoubleSpinner spinner) {
        return spinner.selectCityListener;
    }

    /**
     * Lets code outside this class resize the popup, since adjustPopupHeight is private.
     */
    public static void refreshPopupHeight(HBDoubleSpinner spinner) {
        spinner.adjustPopupHeight();
    }

    public HBDoubleSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both init steps read the context field, so it must be assigned before they run.
        this.context = context;
        initViews();
        initPopup();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.hb_spinner, this);
        anchorView = view.findViewById(R.id.anchor_view);
        arrowView = (ImageView) view.findViewById(R.id.arrow);
        titleView = (TextView) view.findViewById(R.id.title);
        anchorView.setOnClickListener(clickListener);
    }

    private void initPopup() {
        // Inflated with a null root, so the root's layout attributes are not applied; the
        // PopupWindow supplies the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.hb_double_spinner, null);

        provinceList = (ListView) view.findViewById(R.id.province_listview);
        cityList = (ListView) view.findViewById(R.id.city_listview);

        view.findViewById(R.id.popup_bg).setBackgroundColor(context.getResources().getColor(R.color.spinner_divider));

        // Full width and content height to start with; refreshPopupHeight later replaces the
        // height.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置mPopupWindow点击外部可以消失
        popupWindow.setOutsideTouchable(true);
        //这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //加上这个popupwindow中的ListView才可以接收点击事件
        popupWindow.setFocusable(true);
        // Forwards the dismissal to the listener given to setOnDismiss, if one is set.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        // Both adapters start on empty lists and are filled by setDatas.
        provinceAdapter = new ProvinceAdapter2(this, context, R.layout.section_choose_bank_item, new ArrayList<ProvinceAndCity>());
        cityAdapter = new CityAdapter(this, context, R.layout.section_choose_city_item, new ArrayList<City>());

        provinceList.setOnItemClickListener(new ProvinceItemClickListener(this));

        cityList.setOnItemClickListener(new CityItemClickListener(this));

        provinceList.setAdapter(provinceAdapter);

        cityList.setAdapter(cityAdapter);
    }

    public void setDatas(List<ProvinceAndCity> list) {
        provinceAdapter.clear();
        cityAdapter.clear();

        // Reset so that the selected province matches the city list loaded below, which always
        // belongs to the first province.
        selectedProvinceIndex = 0;
        provinceAdapter.addAll(list);
        // Checks the adapter count rather than reading the list, so an empty list leaves the city
        // list empty instead of reading element 0.
        if (provinceAdapter.getCount() > 0) {
            cityAdapter.addAll(list.get(0).getCityList());
        }
    }

    public void setOnDismiss(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnItemClickListener(OnSelectCityClickListener listener) {
        selectCityListener = listener;
    }

    public void setScreenHeight(int height) {
        screenHeight = height;
    }

    private void adjustPopupHeight() {
        int[] location = new int[2];

        getLocationOnScreen(location);

        // Uses 80% of the space from the spinner's top edge to the bottom of the screen. Example:
        // screenHeight 1920 with a top at y = 400 gives (1920 - 400) * 0.8 = 1216 pixels; the cast
        // drops any fraction.
        int popupHeight = (int) ((screenHeight - location[1]) * 0.8);

        popupWindow.setHeight(popupHeight);
    }

    public void setSpinnerTitle(int rid) {
        titleView.setText(rid);
    }

    public void setSpinnerTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Changes only the enabled state of the title view.
     */
    public void setEditEnable(boolean enable) {
        titleView.setEnabled(enable);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setArrowVisibility(int visible) {
        arrowView.setVisibility(visible);
    }

    public interface OnDismissListener {
        public void onDismiss();
    }

    /**
     * Callback for the city chosen in the popup, stored by setOnItemClickListener and handed out
     * by getSelectCityListener.
     */
    public interface OnSelectCityClickListener {
        public void onSelectCityClick(City city);
    }

}
