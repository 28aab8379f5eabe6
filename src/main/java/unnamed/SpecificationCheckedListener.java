/*
 * Handles a change in the spec radio group of MallGoodsDetailsFragment by mapping the checked
 * button to the goods-list entry at the same position. It writes the quoted spec into two labels
 * and updates the remaining-stock label and the stock count. It then loads the spec's picture and
 * reports the category id to the host MallGoodsDetailsActivity.
 */
package unnamed;

import android.widget.RadioGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tormenex.licai.R;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsFragment;
import com.tormenex.licai.utils.ImageManager;

/**
 * A spec checked in the choose popup becomes the chosen one: its name (after the three-character
 * "selected" label, in quotes, as buildChoosePopupwindow reads it back), stock, photo and id.
 */
public class SpecificationCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MallGoodsDetailsFragment fragment;

    public SpecificationCheckedListener(MallGoodsDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Relies on the group's children being in the same order as getGoodsList, one button per
        // entry. For example, the third button selects entry 2.
        int index = group.indexOfChild(group.findViewById(checkedId));
        // indexOfChild gives -1 when no child has checkedId, for example when the check is cleared
        // and checkedId is -1. That case leaves everything unchanged.
        if (index < 0) {
            return;
        }
        MallGoodsDetailEntity.GoodsListBean goods = MallGoodsDetailsFragment.getGoodsList(fragment).get(index);
        String spec = fragment.getString(R.string.mall_selected) + "“" + goods.getCategoryName() + "”";
        MallGoodsDetailsFragment.getSpecSelectedView(fragment).setText(spec);
        MallGoodsDetailsFragment.getPopupSpecView(fragment).setText(spec);
        MallGoodsDetailsFragment.getRemainView(fragment).setText(goods.getRemainQuantity());
        // The remaining quantity must be an integer string, as parseInt requires. By this point
        // the labels above are already set.
        MallGoodsDetailsFragment.setStock(fragment, Integer.parseInt(goods.getRemainQuantity()));
        ImageLoader.getInstance().displayImage(goods.getPicLink(), MallGoodsDetailsFragment.getPopupImageView(fragment),
                ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
        ((MallGoodsDetailsActivity) fragment.getActivity()).putGoodsParamId(goods.getCategoryId());
    }
}
