/*
 * Third welcome page: inflates fw_third and, once the view exists, builds an AQuery on it; no
 * clicks are wired here.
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

/**
 * 第三张欢迎页面.
 */ 
public class FirstWelcomeThird extends BaseFirstWelcomeFragment {

    private AQuery query;

    private int pageIndex = 0;

    private boolean enabled = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root means the layout's root params are not resolved against the container.
        View view = inflater.inflate(R.layout.fw_third, null);
        return view;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView is the view returned by onCreateView, so the query targets this page's layout.
        query = new AQuery(getView());


    }
}
