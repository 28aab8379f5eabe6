package unnamed;

import android.view.View;

import com.tormenex.licai.adapter.IncomeDetailsTextAdapter;

/**
 * Row click of IncomeDetailsTextAdapter: the row's tag holds its position, which becomes the
 * selection before the adapter's item listener hears of it.
 */
public class IncomeDetailsTextClickListener implements View.OnClickListener {
    final IncomeDetailsTextAdapter adapter;

    public IncomeDetailsTextClickListener(IncomeDetailsTextAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        IncomeDetailsTextAdapter.setSelectedPositionOf(adapter, (Integer) view.getTag());
        adapter.setSelectedPosition(IncomeDetailsTextAdapter.selectedPositionOf(adapter));
        if (IncomeDetailsTextAdapter.itemClickListenerOf(adapter) != null) {
            IncomeDetailsTextAdapter.itemClickListenerOf(adapter).onItemClick(view,
                    IncomeDetailsTextAdapter.selectedPositionOf(adapter));
        }
    }
}
