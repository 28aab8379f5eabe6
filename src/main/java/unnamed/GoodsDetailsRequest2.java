package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallGoodsParamSet;
import com.tormenex.licai.ui.mall.activity.PersonalActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Loads the product the screen offers; like NewsGoodsDetailTask it names no goods, so the server
 * answers with its featured one.
 */
public class GoodsDetailsRequest2 extends BackgroundExecutor.Task {
	final PersonalActivity activity;

	public GoodsDetailsRequest2(PersonalActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			activity.successGoodsDetails(Wallet.getInstance(activity.mContext).getMallGoodsDetail(
					new MallGoodsParamSet.GetMallGoodsDetailParam("", "1", SharedPreferencesUtil.getUserId(activity))));
		} catch (WalletException e) {
			activity.failGoodsDetails(e.getResult());
		}
	}
}
