/*
 * Full-screen image viewer: it reads an image URL array and a start index from the intent and
 * shows the images through ImagePagerAdapter in a HackyViewPager. ImagePageChangeListener keeps
 * the indicator text current, reaching the pager and indicator through the static accessors. A
 * saved page position takes precedence over the intent index when the activity is recreated.
 */
package com.tormenex.licai.ui.mall.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HackyViewPager;

import unnamed.ImagePagerAdapter;
import unnamed.ImagePageChangeListener;

public class MallImagePagerActivity extends FragmentActivity {

    @SuppressWarnings("unused")
    public static final String TAG = "MallImagePagerActivity";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";

    private HackyViewPager viewPager;
    private TextView indexView;
    private int currentIndex;

    public static HackyViewPager getViewPager(MallImagePagerActivity activity) {
        return activity.viewPager;
    }

    public static TextView getIndexView(MallImagePagerActivity activity) {
        return activity.indexView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_image_detail_pager);

        // Defaults to the first image when no index extra is given.
        currentIndex = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

        // getExtras() must be non-null here, so the activity needs to be started with the URL
        // extra.
        String[] imageUrls = getIntent().getExtras().getStringArray(EXTRA_IMAGE_URLS);

        viewPager = (HackyViewPager) findViewById(R.id.pager);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(this, getSupportFragmentManager(), imageUrls);
        viewPager.setAdapter(mAdapter);

        indexView = (TextView) findViewById(R.id.indicator);

        // The indicator starts at image 1 of the adapter's count, whatever the start index; the
        // change listener updates it after that.
        CharSequence text = getString(R.string.image_index, 1, viewPager.getAdapter().getCount());
        indexView.setText(text);

        // 更新下标
        viewPager.addOnPageChangeListener(new ImagePageChangeListener(this));

        // After recreation the saved page overrides the intent index.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(STATE_POSITION);
        }

        viewPager.setCurrentItem(currentIndex);
    }

    private static final String STATE_POSITION = "STATE_POSITION";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the visible page so onCreate can restore it.
        outState.putInt(STATE_POSITION, viewPager.getCurrentItem());
    }

}
