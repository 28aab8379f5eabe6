/*
 * Support-library fragment base for welcome pages; it adds an empty onAnimationStart hook that
 * subclasses can override and otherwise keeps default Fragment behaviour.
 */
package com.tormenex.licai.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFirstWelcomeFragment extends Fragment {

    /**
      * 给每一个单独fragment使用的animation
     */
   public void onAnimationStart() {

   }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        // Defers entirely to Fragment; subclasses supply their own view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }



 }
