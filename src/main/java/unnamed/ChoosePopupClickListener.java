package unnamed;

import android.view.View;

import com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsFragment;

/**
 * A tap on the choose popup outside its controls closes it.
 */
public class ChoosePopupClickListener implements View.OnClickListener {
    final MallGoodsDetailsFragment fragment;

    public ChoosePopupClickListener(MallGoodsDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissChoosePopupwindow();
    }
}
