/*
 * Binds one sale-record detail row. The header block is shown only for records flagged as heads,
 * then the date, model, sale count and time are filled in.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.RecordDetailEntity;
import com.tormenex.licai.ui.account.SellRecordDetailActivity;
import com.tormenex.licai.utils.FormatUtil;

public class RecordDetailAdapter extends QuickAdapter {

    final SellRecordDetailActivity activity;

    public RecordDetailAdapter(SellRecordDetailActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        bindItem(helper, (RecordDetailEntity) item);
    }

    protected void bindItem(BaseAdapterHelper helper, RecordDetailEntity record) {
        helper.getView(R.id.item_titleLayout).setVisibility(View.GONE);

        // The head flag sets the header's visibility on every bind, so a reused row never keeps
        // the previous row's header.
        if (record.getIsShowHead()) {
            helper.getView(R.id.item_titleLayout).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_titleLayout).setVisibility(View.GONE);
        }

        // The same saledate string is parsed twice with the pattern yyyy-MM-dd HH:mm:ss: once to
        // month-day for the header date, and once to hour-minute for the row time.
        helper.setText(R.id.item_date, FormatUtil.parseDate(record.getSaledate(), "yyyy-MM-dd HH:mm:ss", "MM-dd"));//设置日期
        helper.setText(R.id.tv_model, record.getProductModel());//机型
        // The sale count fills the placeholder in the recordTotal format string.
        helper.setText(R.id.tv_saleTotal, String.format(activity.getString(R.string.recordTotal), record.getSaleCount()));
        helper.setText(R.id.tv_time, FormatUtil.parseDate(record.getSaledate(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
    }
}
