/*
 * Shows short toasts in one custom layout, styled as success or failure. One Toast, and one AQuery
 * bound to its view, are made in the constructor and reused. Each call restyles the same label and
 * shows that toast again.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.tormenex.licai.R;

/**
 * 吐司工具类
 */

public class HBToast {

    private Toast toast;

    private AQuery query;

    public HBToast(Context context){
        View toastView = LayoutInflater.from(context).inflate(R.layout.hb_toast, null);

        toast = new Toast(context);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);

        query = new AQuery(toastView);
    }

    public void success(String content){
        // Null or empty text shows nothing. The text is parsed as HTML, so its tags are rendered
        // rather than shown.
        if(!TextUtils.isEmpty(content)){
            query.id(R.id.item_name).text(Html.fromHtml(content)).textColor(query.getContext().getResources().getColor(R.color.detail_item_selected_color))
                    .background(R.drawable.hb_toast_success_bg);
            toast.show();
        }
    }

    public void success(int content){
        // Takes a string resource id, and has no empty check.
        query.id(R.id.item_name).text(content).textColor(query.getContext().getResources().getColor(R.color.detail_item_selected_color))
                .background(R.drawable.hb_toast_success_bg);
        toast.show();
    }

    public void fail(String content){
        if(!TextUtils.isEmpty(content)){
            query.id(R.id.item_name).text(Html.fromHtml(content)).textColor(query.getContext().getResources().getColor(R.color.error_tip))
                    .background(R.drawable.hb_toast_fail_bg);
            toast.show();
        }
    }

    public void fail(int content){
        // Same as the String version but reads a string resource id, with the fail background and
        // the error_tip color.
        query.id(R.id.item_name).text(content).textColor(query.getContext().getResources().getColor(R.color.error_tip))
                .background(R.drawable.hb_toast_fail_bg);
        toast.show();
    }
}
