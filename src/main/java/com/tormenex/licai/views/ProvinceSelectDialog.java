/*
 * Builds a dialog from a layout holding a province wheel, a parent view and a confirm text, then
 * sets its window to full width and content height, placed at the bottom. The wheel listener and
 * the click listener each get this dialog and reach the callback and the wheel through the static
 * accessors. The same click listener serves the parent view and the confirm view.
 */
package com.tormenex.licai.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ProvinceAndCity;

import java.util.List;

import unnamed.ProvinceSelectConfirmListener;
import unnamed.ProvinceSelectDialogWheelListener;

/**
 * Full-width dialog at the bottom holding a province wheel. The confirm button passes the chosen
 * province to the callback; any click closes the dialog.
 */
public class ProvinceSelectDialog extends Dialog {
    private SelectCallBack callBack;
    private ProvinceWheelView wheelView;

    public static SelectCallBack getProvinceListener(ProvinceSelectDialog dialog) {
        return dialog.callBack;
    }

    public static ProvinceWheelView getWheelView(ProvinceSelectDialog dialog) {
        return dialog.wheelView;
    }

    public ProvinceSelectDialog(Context context, SelectCallBack callBack) {
        super(context, R.style.Dialog_Fullscreen);
        this.callBack = callBack;
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_select, null);
        setContentView(view);
        wheelView = (ProvinceWheelView) view.findViewById(R.id.wheel_view);
        wheelView.setOnWheelViewListener(new ProvinceSelectDialogWheelListener(this));
        // One listener instance for both views, so a click on the parent view goes through the
        // same code as the confirm button.
        View.OnClickListener clickListener = new ProvinceSelectConfirmListener(this);
        view.findViewById(R.id.parent_view).setOnClickListener(clickListener);
        view.findViewById(R.id.confirm_textview).setOnClickListener(clickListener);

        // The window attributes are changed after the content is set and override the style's
        // size, so the dialog is as wide as the screen and only as tall as its content.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * The wheel copies the list and pads it with blank rows.
     */
    public void setDatas(List<ProvinceAndCity> provinces) {
        wheelView.setItems(provinces);
    }

    /**
     * Receives the province picked in the dialog.
     */
    public interface SelectCallBack {
        void getProvince(ProvinceAndCity provinceAndCity);
    }
}
