/*
 * Grid adapter for points products. Each row gets the product name, the points it costs, and an
 * image that the image loader displays with the default options from ImageManager.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.PruductIntegralListBean;
import com.tormenex.licai.ui.account.integral.IntegralActivity;
import com.tormenex.licai.utils.ImageManager;
import com.nostra13.universalimageloader.core.ImageLoader;

public class IntegralProductAdapter extends QuickAdapter {
    final IntegralActivity activity;

    public IntegralProductAdapter(IntegralActivity activity, Context context, int layoutItemResId) {
        super(context, layoutItemResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        // Items are cast to PruductIntegralListBean, so the adapter must be filled only with that
        // type, or the cast throws ClassCastException.
        PruductIntegralListBean record = (PruductIntegralListBean) item;
        bindProductView(helper, record);
    }

    protected void bindProductView(BaseAdapterHelper helper, PruductIntegralListBean model) {
        // A null item skips binding, so the recycled row keeps the name, points and image it was
        // last bound with.
        if (model != null) {
            ImageView imgHead = helper.getView(R.id.iv_goods_img);
            TextView tvName = helper.getView(R.id.tv_goods_name);
            TextView tvNeedIntegral = helper.getView(R.id.tv_goods_need_integral);

            tvName.setText(model.getName());
            tvNeedIntegral.setText(model.getPointAmount());

            // The image is loaded asynchronously and set into the view once it is ready.
            ImageLoader.getInstance().displayImage(model.getImageUrl(), imgHead, ImageManager.UNIVERSAL_IMAGE_LOADER_PLAN_OPTION_DEFAULT);
        }
    }
}
