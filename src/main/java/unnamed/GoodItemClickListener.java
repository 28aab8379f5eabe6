/*
 * Click handler for the mall home goods list. It copies the tapped goods entry into a
 * MyGoodsEntity and opens the goods detail activity with that entity as an extra. The entry is
 * looked up by the clicked position in the fragment's goods items, so adapter rows must line up
 * one-to-one with that list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.entity.MallGoodsListEntity;
import com.tormenex.licai.entity.MyGoodsEntity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

public class GoodItemClickListener implements AdapterView.OnItemClickListener {
    final MallHomeFragment fragment;

    public GoodItemClickListener(MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The adapter position is used directly as the list index; the row id is not read.
     */
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int positon, long id) {
        // When the goods list is null or empty, the method returns without building or starting an
        // intent.
        if ((MallHomeFragment.getGoodList(fragment) == null)
                || (MallHomeFragment.getGoodList(fragment).size() <= 0)) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(),
                MallGoodsDetailsActivity.class);
        MyGoodsEntity entity = new MyGoodsEntity();
        // The same GoodListBean is fetched again for each field. Category name becomes goods name,
        // goods price stays goods price, market price becomes real price, and category id becomes
        // goods id. The picture links and id are copied as they are. For example, goodsPrice 99
        // and marketPrice 129 give goodsPrice 99 and goodsRealPrice 129.
        entity
                .setGoodsName(((MallGoodsListEntity.GoodListBean) MallHomeFragment
                        .getGoodItems(fragment).get((int) positon)).getCategoryName());
        entity
                .setGoodsPrice(((MallGoodsListEntity.GoodListBean) MallHomeFragment
                        .getGoodItems(fragment).get((int) positon)).getGoodsPrice());
        entity
                .setGoodsRealPrice(((MallGoodsListEntity.GoodListBean) MallHomeFragment
                        .getGoodItems(fragment).get((int) positon)).getMarketPrice());
        entity
                .setGoodsId(((MallGoodsListEntity.GoodListBean) MallHomeFragment
                        .getGoodItems(fragment).get((int) positon)).getCategoryId());
        entity
                .setPicDetailLink(((MallGoodsListEntity.GoodListBean) MallHomeFragment
                        .getGoodItems(fragment).get((int) positon)).getPicDetailLink());
        entity
                .setPicMiniLink(((MallGoodsListEntity.GoodListBean) MallHomeFragment
                        .getGoodItems(fragment).get((int) positon)).getPicMiniLink());
        entity
                .setId(((MallGoodsListEntity.GoodListBean) MallHomeFragment
                        .getGoodItems(fragment).get((int) positon)).getId());
        // The detail activity has to read the entity under this exact key string.
        intent.putExtra(
                "com.tormenex.licai.ui.mall.fragment.MallHomeFragment.MYGOODSENTITY", entity);
        fragment.startActivity(intent);
    }
}
