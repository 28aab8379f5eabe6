package unnamed;

import android.widget.PopupWindow;

import com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsFragment;

/**
 * When the choose popup closes, the page shows the quantity chosen in it.
 */
public class ChoosePopupDismissListener implements PopupWindow.OnDismissListener {
    final MallGoodsDetailsFragment fragment;

    public ChoosePopupDismissListener(MallGoodsDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        MallGoodsDetailsFragment.getQuantityView(fragment).setText(MallGoodsDetailsFragment.getPopupQuantityView(fragment).getText());
    }
}
