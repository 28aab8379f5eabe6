/*
 * Second welcome page: inflates fw_second and adds no behaviour of its own.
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
 * 第二张欢迎页面.
 */ 
public class FirstWelcomeSecond extends BaseFirstWelcomeFragment {
    /**
     * An empty body, so this page does nothing when onAnimationStart is called.
     */
    @Override
    public void onAnimationStart() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fw_second, null);
        return view;
    }


}
