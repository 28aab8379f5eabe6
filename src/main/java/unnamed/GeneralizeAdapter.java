package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Generalize;
import com.tormenex.licai.ui.account.GeneralizeFragment;

public class GeneralizeAdapter extends QuickAdapter<Generalize.list>
{
    final GeneralizeFragment fragment;

    public GeneralizeAdapter(GeneralizeFragment paramGeneralizeFragment, Context paramContext, int paramInt)
    {
        super(paramContext, paramInt);
        this.fragment = paramGeneralizeFragment;
    }

    protected void convert(BaseAdapterHelper paramBaseAdapterHelper, Generalize.list paramlist)
    {
        // convert delegates to fillItem, so row filling can be overridden in one place.
        fillItem(paramBaseAdapterHelper, paramlist);
    }

    protected void fillItem(BaseAdapterHelper paramBaseAdapterHelper, Generalize.list paramlist)
    {
        // Text and image are set for every row, whatever the end-time flag.
        paramBaseAdapterHelper.setText(2131363017, paramlist.getAc_list_ps());
        paramBaseAdapterHelper.setImageUrl(2131363016, paramlist.getAc_list_img());
        // An end-time flag of "0" picks one background, text colour and label. Any other value,
        // including null, picks the other set.
        if (TextUtils.equals("0", paramlist.getEndtimeflag()))
        {
            paramBaseAdapterHelper.setBackgroundResources(2131363018, R.drawable.bg_btn_background_retangle_disable);
            paramBaseAdapterHelper.setTextColor(2131363018, R.color.hint_text_color);
            paramBaseAdapterHelper.setText(2131363018, this.fragment.getString(R.string.selled));
            return;
        }
        paramBaseAdapterHelper.setBackgroundResources(2131363018, R.drawable.bg_btn_background_retangle_normal);
        paramBaseAdapterHelper.setTextColor(2131363018, R.color.background_white);
        paramBaseAdapterHelper.setText(2131363018, this.fragment.getString(R.string.hot_going_on));
    }
}
