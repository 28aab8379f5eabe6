package com.tormenex.licai.views;

import com.tormenex.licai.entity.City;

/**
 * 选择监听器
 */
public class CityWheelView$OnWheelViewListener {
        /**
         * Does nothing by default; override to receive the padded index and its item.
         */
        public void onSelected(int selectedIndex, City item) {
        }
    }
