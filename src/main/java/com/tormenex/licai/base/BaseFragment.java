/*
 * Support-library fragment base that picks up its host activity and an HBToast in
 * onActivityCreated. It exposes success and fail toasts plus empty refreshView and resetData hooks
 * for subclasses.
 */
package com.tormenex.licai.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormenex.licai.views.HBToast;

public class BaseFragment extends Fragment {
    public Activity mContext;

    private HBToast toast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext and toast exist only from here on; calling success or fail earlier dereferences
        // a null toast.
        mContext = getActivity();
        toast = new HBToast(mContext);

    }

    public void success(String message) {
        toast.success(message);
    }

    public void success(int resId) {
        toast.success(resId);
    }

    public void fail(String message) {
        toast.fail(message);
    }

    public void fail(int resId) {
        toast.fail(resId);
    }

    public void refreshView(){
    }

    public void resetData(){
    }
}
