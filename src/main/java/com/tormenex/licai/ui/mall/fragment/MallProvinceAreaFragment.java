/*
 * newInstance stores a serializable result in the arguments; onCreateView either copies its
 * non-empty list into provinces or shows a progress dialog and passes a LoadProvinceTask to the
 * host's executeRequest. The static methods expose the private dialog, list and adapter, and post
 * ProvinceCityRunnable or ProvinceFailRunnable through the host's ui method. The adapter is built
 * on the provinces list object itself, so refilling that list and calling notifyDataSetChanged
 * updates the rows.
 */
package com.tormenex.licai.ui.mall.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.entity.ProvinceAndCity;
import com.tormenex.licai.ui.mall.activity.MallAreaSelectActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadProvinceTask;
import unnamed.ProvinceAdapter;
import unnamed.ProvinceCityRunnable;
import unnamed.ProvinceFailRunnable;

/**
 * Lists the provinces, from the result the host was given or else loaded, and reports the tapped
 * province and its index to the host, which must be a MallAreaSelectActivity implementing
 * OnProvinceFragmentInteractionListener.
 */
public class MallProvinceAreaFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Key of the province result in the fragment's arguments, written by newInstance and read back
     * in onCreateView.
     */
    private static final String ARG_RESULT = "queryResult";

    /**
     * Created only when no provinces came with the arguments; otherwise it stays null.
     */
    private ProgressDialog progressDialog;
    /**
     * Set in onAttach and cleared in onDetach, so clicks arriving after detaching are ignored.
     */
    private OnProvinceFragmentInteractionListener listener;
    private ProvinceAdapter adapter;
    /**
     * One list object for the fragment's whole life: the adapter and getProvinceList share it, so
     * it is cleared and refilled, never replaced.
     */
    private List<ProvinceAndCity> provinces = new ArrayList<ProvinceAndCity>();

    /**
     * onCreateView reads these arguments, so the fragment must be made here rather than with the
     * plain constructor. A null result is allowed and makes onCreateView load the provinces
     * instead.
     */
    public static MallProvinceAreaFragment newInstance(QueryResultProvinceAndCity result) {
        MallProvinceAreaFragment fragment = new MallProvinceAreaFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RESULT, result);
        fragment.setArguments(args);
        return fragment;
    }

    // Accessors used by the task and runnable classes
    public static void onProvinceResult(MallProvinceAreaFragment fragment, QueryResultProvinceAndCity result) {
        ((MallAreaSelectActivity) fragment.getActivity()).ui(new ProvinceCityRunnable(fragment, result));
    }

    /**
     * Mirrors onProvinceResult with ProvinceFailRunnable. Both cast getActivity(), so the fragment
     * must still be attached to a MallAreaSelectActivity when either one runs.
     */
    public static void onProvinceError(MallProvinceAreaFragment fragment, Result result) {
        ((MallAreaSelectActivity) fragment.getActivity()).ui(new ProvinceFailRunnable(fragment, result));
    }

    /**
     * Returns null when the provinces came from the arguments and no dialog was shown.
     */
    public static ProgressDialog getProgressDialog(MallProvinceAreaFragment fragment) {
        return fragment.progressDialog;
    }

    public static List<ProvinceAndCity> getProvinceList(MallProvinceAreaFragment fragment) {
        return fragment.provinces;
    }

    public static ProvinceAdapter getProvinceAdapter(MallProvinceAreaFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.layout_fragment_mall_area, container, false);
        ListView listView = (ListView) layout.findViewById(R.id.province_listview);
        listView.setOnItemClickListener(this);
        adapter = new ProvinceAdapter(this, getContext(), provinces);
        listView.setAdapter(adapter);
        QueryResultProvinceAndCity result = (QueryResultProvinceAndCity) getArguments().getSerializable(ARG_RESULT);
        // The view can be created again while this fragment and its list survive; clearing first
        // keeps provinces from being added twice.
        provinces.clear();
        // A missing result, a null list and an empty list are all handled alike and lead to a
        // load.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            provinces.addAll(result.getList());
            adapter.notifyDataSetChanged();
        } else {
            // Kept in a field so the task and runnable classes can reach it through
            // getProgressDialog.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.show();
            ((MallAreaSelectActivity) getActivity()).executeRequest(new LoadProvinceTask(this, "", 0, ""));
        }
        return layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once on a host without the listener; the casts in this class also require the
        // host to be a MallAreaSelectActivity.
        if (context instanceof OnProvinceFragmentInteractionListener) {
            listener = (OnProvinceFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnProvinceFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            // position is used directly as the index into provinces, the same list the adapter
            // shows.
            listener.onProvinceFragmentInteraction(provinces.get(position), position);
        }
    }

    public interface OnProvinceFragmentInteractionListener {
        /**
         * A province was chosen; the host shows its cities.
         */
        void onProvinceFragmentInteraction(ProvinceAndCity province, int provinceIndex);
    }
}
