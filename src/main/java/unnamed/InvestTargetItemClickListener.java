/*
 * Receives item clicks on the invest-target list. The handler does nothing, so tapping a row
 * changes no state and starts no screen.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.InvestTargetFragment;

/**
 * 
 * @ClassName: InvestTargetItemClickListener
 * @Description: 列表项点击，暂不处理
 */
public class InvestTargetItemClickListener implements AdapterView.OnItemClickListener {
    final InvestTargetFragment fragment;

    public InvestTargetItemClickListener(InvestTargetFragment fragment) {
        super();
        this.fragment=fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
    }
    
}
