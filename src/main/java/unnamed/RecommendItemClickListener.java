package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.entity.MallGoodsListEntity;
import com.tormenex.licai.entity.MyGoodsEntity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

/**
 * Click handler for the recommended goods list on the mall home fragment. It copies the tapped
 * recommendation into a MyGoodsEntity and starts the goods detail activity with it. The guard and
 * every field read use the same recommend list, so the clicked position must be a valid index into
 * it.
 */
public class RecommendItemClickListener implements AdapterView.OnItemClickListener {
    final MallHomeFragment fragment;

    public RecommendItemClickListener(MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The position from the adapter is the list index; the row id is not used.
     */
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int positon, long id) {
        // Returns before building an intent when the recommend list is null or has no entries.
        if ((MallHomeFragment.getRecommendList(fragment) == null)
                || (MallHomeFragment.getRecommendList(fragment).size() <= 0)) {
            return;
        }

        Intent intent = new Intent(fragment.getActivity(),
                MallGoodsDetailsActivity.class);
        MyGoodsEntity entity = new MyGoodsEntity();
        // The same RecommendListBean is read once per field. The mapping matches the goods list
        // click handler: category name to goods name, market price to real price, and category id
        // to goods id. Goods price, both picture links and the id are copied straight across. For
        // example, goodsPrice 50 with marketPrice 80 gives real price 80.
        entity
                .setGoodsName(((MallGoodsListEntity.RecommendListBean) MallHomeFragment
                        .getRecommendList(fragment).get((int) positon)).getCategoryName());
        entity
                .setGoodsPrice(((MallGoodsListEntity.RecommendListBean) MallHomeFragment
                        .getRecommendList(fragment).get((int) positon)).getGoodsPrice());
        entity
                .setGoodsRealPrice(((MallGoodsListEntity.RecommendListBean) MallHomeFragment
                        .getRecommendList(fragment).get((int) positon)).getMarketPrice());
        entity
                .setGoodsId(((MallGoodsListEntity.RecommendListBean) MallHomeFragment
                        .getRecommendList(fragment).get((int) positon)).getCategoryId());
        entity
                .setPicDetailLink(((MallGoodsListEntity.RecommendListBean) MallHomeFragment
                        .getRecommendList(fragment).get((int) positon)).getPicDetailLink());
        entity
                .setPicMiniLink(((MallGoodsListEntity.RecommendListBean) MallHomeFragment
                        .getRecommendList(fragment).get((int) positon)).getPicMiniLink());
        entity
                .setId(((MallGoodsListEntity.RecommendListBean) MallHomeFragment
                        .getRecommendList(fragment).get((int) positon)).getId());

        // Uses the same extra key string as the goods list click, so the detail activity reads
        // either source the same way.
        intent.putExtra(
                "com.tormenex.licai.ui.mall.fragment.MallHomeFragment.MYGOODSENTITY", entity);
        fragment.startActivity(intent);
    }
}
