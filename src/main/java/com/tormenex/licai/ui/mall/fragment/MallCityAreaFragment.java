/*
 * Lists the cities of one province, chosen by the position passed to newInstance, and reports a
 * tapped city to the host. When the host MallAreaSelectActivity already holds a non-empty
 * province-and-city result, the list is filled from it at once. Otherwise a progress dialog is
 * shown and a CityListRequest is handed to the activity's executeRequest. The outcome comes back
 * through postProvinceAndCity or postResult, which wrap it in CityListLoadedAction or
 * CityListFailedAction and run it through the activity's ui method. The cities list is shared with
 * the adapter, so it is changed in place and then notifyDataSetChanged is called.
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
import com.tormenex.licai.entity.City;
import com.tormenex.licai.entity.ProvinceAndCity;
import com.tormenex.licai.ui.mall.activity.MallAreaSelectActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityListAdapter;
import unnamed.CityListFailedAction;
import unnamed.CityListLoadedAction;
import unnamed.CityListRequest;

public class MallCityAreaFragment extends BaseFragment implements
        AdapterView.OnItemClickListener {

    public static final String TAG = "MallCityAreaFragment";
    /**
     * Argument key for the province index; onCreate reads it back under the same key.
     */
    private static final String ARG_PROVINCE_POSITION = "provincePosition";

    /**
     * Index into the province-and-city result list; it stays 0, the first province, when the
     * fragment has no arguments.
     */
    private int provincePosition;

    private ListView listView;
    private QueryResultProvinceAndCity provinceAndCityResult;

    private ProgressDialog progressDialog;
    private OnCityFragmentInteractionListener listener;
    private CityListAdapter adapter;
    /**
     * This same instance is given to the adapter and returned by getCities, and it is never
     * reassigned. Refills must therefore clear and add to it rather than replace it.
     */
    private List<City> cities = new ArrayList<City>();

    // Accessors used by the request and action classes
    public static void postProvinceAndCity(MallCityAreaFragment fragment, QueryResultProvinceAndCity result) {
        // Forwards to the private instance method, so that code outside the class can deliver a
        // loaded result.
        fragment.postProvinceAndCity(result);
    }

    public static void postResult(MallCityAreaFragment fragment, Result result) {
        // Forwards a failed result to the private postResult.
        fragment.postResult(result);
    }

    public static ProgressDialog getProgressDialog(MallCityAreaFragment fragment) {
        return fragment.progressDialog;
    }

    public static int getProvincePosition(MallCityAreaFragment fragment) {
        return fragment.provincePosition;
    }

    public static List<City> getCities(MallCityAreaFragment fragment) {
        return fragment.cities;
    }

    public static CityListAdapter getAdapter(MallCityAreaFragment fragment) {
        return fragment.adapter;
    }

    public static MallCityAreaFragment newInstance(int provincePosition) {
        MallCityAreaFragment fragment = new MallCityAreaFragment();
        Bundle args = new Bundle();
        // Storing the index in the arguments lets it be read back in onCreate instead of being
        // passed through a constructor.
        args.putInt(ARG_PROVINCE_POSITION, provincePosition);
        fragment.setArguments(args);
        return fragment;
    }

    public MallCityAreaFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, provincePosition keeps its default of 0.
        if (getArguments() != null) {
            provincePosition = getArguments().getInt(ARG_PROVINCE_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_mall_city_area,
                container, false);

        listView = (ListView) layout
                .findViewById(R.id.fragment_mall_city_area_list_view);
        listView.setOnItemClickListener(this);

        // The cast needs the host to be MallAreaSelectActivity; any other host throws
        // ClassCastException here.
        provinceAndCityResult = ((MallAreaSelectActivity) getActivity())
                .getQueryResultProvinceAndCity();

        // The adapter receives the shared cities list, so later changes to that list show after
        // notifyDataSetChanged.
        adapter = new CityListAdapter(this, getContext(), cities);
        listView.setAdapter(adapter);

        // The cached path is taken only when the result and its list exist and the list has at
        // least one entry; every other case fetches.
        if (provinceAndCityResult != null
                && provinceAndCityResult.getList() != null
                && provinceAndCityResult.getList().size() > 0) {
            // The fragment keeps its fields when only its view is rebuilt, so the old cities are
            // cleared first to avoid listing them twice.
            if (cities != null && cities.size() > 0) {
                cities.clear();
            }

            // provincePosition must be a valid index: position 2 needs at least 3 provinces, or
            // get throws IndexOutOfBoundsException.
            cities.addAll(((ProvinceAndCity) provinceAndCityResult.getList().get(provincePosition))
                    .getCityList());
            adapter.notifyDataSetChanged();
        } else {
            requestProvinceAndCity();
        }

        return layout;
    }

    /**
     * 接收主线程发来的市区信息
     */
    private void postProvinceAndCity(final QueryResultProvinceAndCity result) {
        ((MallAreaSelectActivity) getActivity()).ui(new CityListLoadedAction(this,
                result));
    }

    /**
     * 接收主线程发来的结果
     */
    private void postResult(final Result result) {
        ((MallAreaSelectActivity) getActivity()).ui(new CityListFailedAction(this,
                result));
    }

    /**
     * 请求市区信息
     */
    private void requestProvinceAndCity() {
        // The dialog is kept in a field so the request and action classes can reach it through
        // getProgressDialog.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        ((MallAreaSelectActivity) getActivity())
                .executeRequest(new CityListRequest(
                        this, "", 0, ""));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the interface fails at once with a RuntimeException,
        // instead of failing later at the first tap.
        if (context instanceof OnCityFragmentInteractionListener) {
            listener = (OnCityFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference makes onItemClick ignore taps that arrive after detach.
        listener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The item is read through the clicked list's adapter, so the position maps to the city
        // shown in that row.
        City city = (City) parent.getAdapter().getItem(position);
        if (city != null && listener != null) {
            listener.onCityFragmentInteraction(city);
        }
    }

    /**
     * Implemented by the host activity, which onAttach requires, to receive the city the user
     * picked.
     */
    public interface OnCityFragmentInteractionListener {
        /**
         * 如果选择了一个城市，主界面需要一些处理
         */
        void onCityFragmentInteraction(City city);
    }

}
