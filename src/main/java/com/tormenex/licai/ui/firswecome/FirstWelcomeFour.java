/*
 * Fourth welcome page: inflates fw_four, and once the view exists wires the fw_enabled view to a
 * FirstWelcomeClickListener built with this fragment.
 */
package com.tormenex.licai.ui.firswecome;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFirstWelcomeFragment;

import unnamed.FirstWelcomeClickListener;

/**
 * 第四张欢迎页面.
 */ 
public class FirstWelcomeFour extends BaseFirstWelcomeFragment {
    private AQuery query;

    private int pageIndex = 0;

    private boolean enabled = true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fw_four, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView returns the view made by onCreateView, so query works on this page's layout.
        query = new AQuery(getView());
        query.id(R.id.fw_enabled).clicked(new FirstWelcomeClickListener(this));



    }


}
