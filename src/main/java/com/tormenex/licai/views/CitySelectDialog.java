/*
 * Shows a full-width city picker at the bottom of the screen: a CityWheelView filled by setDatas,
 * with a parent view and a confirm text that share one click listener, and wheel selections sent
 * to a wheel listener. Both listeners receive this dialog and reach the wheel and the
 * SelectCallBack through the static accessors, and the chosen City is handed over through getCity.
 */
package com.tormenex.licai.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.entity.City;

import java.util.List;

import unnamed.CitySelectDialogClickListener;
import unnamed.CitySelectDialogWheelListener;

public class CitySelectDialog extends Dialog {
    private AQuery query;
    private View.OnClickListener clickListener = new CitySelectDialogClickListener(this);
    private SelectCallBack callBack;
    private CityWheelView wheelView;
    private Activity activity;

    /**
     * Lets the click and wheel listeners, which hold only this dialog, reach the callback and the
     * wheel.
     */
    public static SelectCallBack getCallBack(CitySelectDialog dialog) {
        return dialog.callBack;
    }

    public static CityWheelView getWheelView(CitySelectDialog dialog) {
        return dialog.wheelView;
    }

    /**
     * Replaces the callback given to the constructor and also stores the activity.
     */
    public void setMainActivity(Activity activity, SelectCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * initView must run before bindClicks, because the AQuery that bindClicks uses is created
     * there.
     */
    public CitySelectDialog(Context context, SelectCallBack callBack) {
        super(context, R.style.Dialog_Fullscreen);
        this.callBack = callBack;
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        initView(context);
        bindClicks();
    }

    private void bindClicks() {
        // The parent view and the confirm text both go to the same listener.
        query.id(R.id.parent_view).clicked(clickListener)
                .id(R.id.confirm_textview).clicked(clickListener);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_city_select, null);
        setContentView(view);

        wheelView = (CityWheelView) view.findViewById(R.id.wheel_view);
        //滑动选中事件
        wheelView.setOnWheelViewListener(new CitySelectDialogWheelListener(this));

        query = new AQuery(view);

        // Full width, content height and bottom gravity pin the dialog to the lower edge of the
        // screen.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public void setDatas(List<City> cities) {
        // The wheel pads the list and rebuilds its rows, so calling this again replaces the
        // cities.
        wheelView.setItems(cities);
    }

    public void setmSelectCallBack(SelectCallBack callBack) {
        this.callBack = callBack;
    }

    public interface SelectCallBack {
        public void getCity(City city);
    }
}
