/*
 * Shows the goods' picture details as a web page inside a titled screen with a back button. The
 * string given to newInstance is stored under PICDETAILLINK, read back by getGoodsId, and appended
 * as the commodityID query value to a fixed remote address loaded into the WebView. The page gets
 * a GoodsDetailsPhotoWebViewClient, JavaScript is enabled and caching is turned off. The back
 * button asks the host MallGoodsDetailsActivity to switchIndex(0), and the activity's
 * MallGoodsDetailEntity is copied into detailEntity.
 */
package com.tormenex.licai.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.utils.Log;

import unnamed.GoodsDetailsPhotoWebViewClient;

public class MallGoodsDetailsPhotoFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Argument key written by newInstance and read by getGoodsId.
     */
    private static final String PICDETAILLINK = "com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsPhotoFragment.PICDETAILLINK";

    private View rootView;

    private TextView titleView;
    private AQuery query;

    private WebView webView;

    private MallGoodsDetailEntity detailEntity;
    private String goodsId;


    public static MallGoodsDetailsPhotoFragment newInstance(String picDetailLink) {

        Bundle bundle = new Bundle();
        bundle.putString(PICDETAILLINK, picDetailLink);


        MallGoodsDetailsPhotoFragment fragment = new MallGoodsDetailsPhotoFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public MallGoodsDetailsPhotoFragment() {
        // Required empty public constructor
    }

    /**
     * Returns the string passed to newInstance; the arguments must be set, which holds when the
     * fragment was made through newInstance.
     */
    public String getGoodsId(){ return getArguments().getString(PICDETAILLINK); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mall_goods_details_photo, null);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The id is read once the host activity exists, alongside the other view setup.
        goodsId = getGoodsId();

        query = new AQuery(rootView);

        titleView = (TextView) rootView.findViewById(R.id.fragment_mall_goods_details_picture_title);
        webView = (WebView) rootView.findViewById(R.id.fragment_mall_goods_details_picture_webview);
        titleView.setText(getString(R.string.goods_details));
        titleView.setVisibility(View.VISIBLE);

        // The cast needs the host to be MallGoodsDetailsActivity.
        loadDetailEntity();



        query.id(R.id.fragment_mall_goods_details_picture_back_button).clicked(this);

        Log.v("goodsId", "goodsId=" + getGoodsId());

        // The id from the arguments becomes the commodityID query value of the page that is
        // loaded.
        webView.loadUrl("https://www.shop.example/wxgoods/goGoodsDetailImg?commodityID=" + getGoodsId());
        Log.v("IMGEURL", "https://www.shop.example/wxgoods/goGoodsDetailImg?commodityID=" + getGoodsId());
        webView.setWebViewClient(new GoodsDetailsPhotoWebViewClient(this));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load fetch the page from the network rather than from the
        // cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    private void loadDetailEntity(){
        detailEntity = ((MallGoodsDetailsActivity) getActivity()).getMallGoodsDetailEntity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fragment_mall_goods_details_picture_back_button:
                ((MallGoodsDetailsActivity) getActivity()).switchIndex(0);
                break;
        }
    }


}
