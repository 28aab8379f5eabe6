package unnamed;

import android.view.View;

import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBBannerView;

public class BannerClickListener implements View.OnClickListener {

	final HBBannerView banner;
	final String url;
	final String title;

	public BannerClickListener(HBBannerView banner, String url, String title) {
		this.banner = banner;
		this.url = url;
		this.title = title;
	}

	@Override
	public void onClick(View v) {
		String link = url;
		if (HBBannerView.getItemUrlListener(banner) != null && link!=null &&(link.contains("http://") || link.contains("https://"))) {
			// Append platform and channel parameters that the link does not carry yet
			if(!link.contains("?")){
				// A link without a query gets "?platform=1&channel=LBAndroid&from=LBAndroid", so
				// no mobile parameter is added in this case.
				link += "?platform=1&channel=LBAndroid&from=LBAndroid";
			}else{
				// In this branch the user's stored mobile number is appended without checking
				// whether the link already carries one.
				link += "&mobile="+SharedPreferencesUtil.getUserMobile(banner.getContext());
				if(!link.contains("platform=1")){
					link += "&platform=1";
				}
				if(!link.contains("channel=LBAndroid")){
					link += "&channel=LBAndroid";
				}
				if(!link.contains("from=LBAndroid")){
					link += "&from=LBAndroid";
				}
			} 
			
			HBBannerView.getItemUrlListener(banner).itemUrlListener(title, link);
		}
	}

}
