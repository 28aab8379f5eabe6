/*
 * Inflates the fw_first layout without a parent view group and returns it as this welcome page's
 * view, adding no state or logic of its own on top of the base welcome fragment class.
 */
package com.tormenex.licai.ui.firswecome;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFirstWelcomeFragment;

/**
 * 第一张欢迎页面.
 */ 
public class FirstWelcomeFirst extends BaseFirstWelcomeFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fw_first, null);
        return view;
    }

}
