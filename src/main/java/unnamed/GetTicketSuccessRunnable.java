/*
 * Success path for the ticket fragment: ends the refresh state, then writes the remaining draw
 * count into the draw-count view as HTML.
 */
package unnamed;

import android.text.Html;

import com.tormenex.licai.entity.GetTicketEntity;
import com.tormenex.licai.ui.interestticket.GetTicketFragment;

public class GetTicketSuccessRunnable implements Runnable {
		final GetTicketFragment fragment;
		final GetTicketEntity entity;

		public GetTicketSuccessRunnable(GetTicketFragment fragment, GetTicketEntity entity) {
				this.fragment = fragment;
				this.entity = entity;
		}

		@Override
		public void run() {
				GetTicketFragment.getScrollView(fragment).onRefreshComplete();
				// Html.fromHtml turns the br tag into a line break and the font tag into red text;
				// a count of 3 appears as a red 3 before 次.
				String drawTxt = String.format("收益满额送抽奖机会<br/>可抽奖次数<font color=\"#ff5a5a\">%s</font>次", entity.getDrawRestCount());
				GetTicketFragment.getDrawCountView(fragment).setText(Html.fromHtml(drawTxt));
		}

}
