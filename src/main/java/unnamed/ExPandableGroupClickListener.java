/*
 * When a month group is clicked, reads that group from the adapter, puts its sale date and month
 * name into an intent as extras, and starts SellRecordDetailActivity with the adapter's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tormenex.licai.adapter.ExPandableAdapter;
import com.tormenex.licai.entity.MothSellEntity;
import com.tormenex.licai.ui.account.SellRecordDetailActivity;

/**
 * Opens the sell record details of one month group.
 */
public class ExPandableGroupClickListener implements View.OnClickListener {
    final ExPandableAdapter adapter;
    /**
     * The group is looked up when the click happens, not when the listener is made, so a changed
     * list yields whatever group then sits at this position.
     */
    final int groupPosition;

    public ExPandableGroupClickListener(ExPandableAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        MothSellEntity group = adapter.getGroup(groupPosition);
        Context context = ExPandableAdapter.contextOf(adapter);
        Intent intent = new Intent(context, SellRecordDetailActivity.class);
        intent.putExtra(SellRecordDetailActivity.EXTRA_SELL_DATE, group.getSaledate());
        intent.putExtra(SellRecordDetailActivity.EXTRA_MONT_NAME, group.getMonth());
        context.startActivity(intent);
    }
}
