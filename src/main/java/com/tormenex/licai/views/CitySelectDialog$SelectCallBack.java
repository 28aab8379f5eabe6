package com.tormenex.licai.views;

import com.tormenex.licai.entity.City;

/**
 * Receives the city picked in the dialog.
 */
public interface CitySelectDialog$SelectCallBack {
        public void getCity(City city);
    }
