/*
 * Hands the loaded goods list entity to the static showGoods of MallHomeFragment; the task only
 * carries the fragment and the entity to where it runs.
 */
package unnamed;

import com.tormenex.licai.entity.MallGoodsListEntity;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

public class GoodsListUiTask implements Runnable {
    final MallHomeFragment fragment;
    final MallGoodsListEntity entity;

    public GoodsListUiTask(MallHomeFragment fragment, MallGoodsListEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    public void run() {
        MallHomeFragment.showGoods(fragment, entity);
    }
}
