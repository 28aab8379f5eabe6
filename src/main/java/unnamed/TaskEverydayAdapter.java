/*
 * Binds each TaskEveryday.list row of the daily-task list to its views. convert casts the generic
 * item and delegates to bindItem. bindItem fills the counter, the HTML detail, the button label
 * and enabled state, the gift image, and an optional title and prize. It also attaches a
 * TaskItemClickListener that carries the row position, so a click is resolved against the
 * activity's task list.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.TaskEveryday;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.utils.ImageManager;
import com.nostra13.universalimageloader.core.ImageLoader;

public class TaskEverydayAdapter extends QuickAdapter {
    final TaskEverydayActivity activity;
    public TaskEverydayAdapter(TaskEverydayActivity activity, Context context, int layoutResourceId) {
        super(context, layoutResourceId);
        this.activity = activity;
    }
    @Override
    protected void convert(final BaseAdapterHelper helper, Object item) {
        // Every item must be a TaskEveryday.list, otherwise the cast throws ClassCastException.
        bindItem(helper, (TaskEveryday.list) item);
    }
    protected void bindItem(BaseAdapterHelper helper, final TaskEveryday.list item) {
        final TextView mTvTitle = helper.getView(R.id.tv_task);
        final ImageView mIvGift = helper.getView(R.id.iv_gift);
        final TextView mTvTextCounter = helper.getView(R.id.tv_counter);
        final TextView mTvPrize = helper.getView(R.id.tv_prize);
        final TextView mTvDetail = helper.getView(R.id.tv_task_detail);
        final TextView mBtnComplete = helper.getView(R.id.btn_complete);
        mTvTextCounter.setText(item.getMenuTwoName());
        mTvDetail.setText(Html.fromHtml(item.getDescDody()));
        mBtnComplete.setText(item.getButtonName());
        // The button is enabled only when fullFlag is exactly "0"; null or any other value
        // disables it.
        mBtnComplete.setEnabled(TextUtils.equals("0", item.getFullFlag()));
        ImageLoader.getInstance().displayImage(item.getImageUrl(), mIvGift, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_USER_ICON);
        // Both branches set visibility and text, so a reused row keeps no title from an earlier
        // item.
        if (item.getMenuOneName() != null) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(item.getMenuOneName());
        } else {
            mTvTitle.setVisibility(View.GONE);
            mTvTitle.setText("");
        }
        //空表示无任务奖金
        if (item.getRatris() != null && Double.parseDouble(item.getRatris()) >= 0) {
            //提示的奖金
            mTvPrize.setText("+" + item.getRatris() + item.getUnit());
        } else {
            // This branch runs when ratris is null or parses below zero. For example, "-1" leaves
            // the prize blank, while "0.5" with unit "%" shows "+0.5%".
            mTvPrize.setText("");
        }
        //设置按钮监听
        mBtnComplete.setOnClickListener(new TaskItemClickListener(activity, helper.getPosition()));
    }
}
