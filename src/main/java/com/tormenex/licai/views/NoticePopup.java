/*
 * Popup that lists message categories with their unread counts below an anchor view and opens a
 * screen for the tapped category. The constructor inflates the list inside a RelativeLayout and
 * backs it with MyAdapter, which reads the NewsNumResult list on every call. show places the popup
 * PADDING pixels in from the right screen edge at the anchor's bottom, and onItemClick picks the
 * destination from the item's message type and dismisses the popup after launching it.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.entity.NewsNumResult;
import com.tormenex.licai.ui.account.GeneralizeActivity;
import com.tormenex.licai.ui.account.news.NoticeActivity;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.utils.Util;

public class NoticePopup extends PopupWindow implements AdapterView.OnItemClickListener {

	/**
	 * padding 10个像素
	 */
	protected final int PADDING = 10;

	/**
	 * 屏幕的宽度
	 */
	private int screenWidth;

	/**
	 * 屏幕的高度
	 */
	private int screenHeight;

	private ListView listView;

	private Rect rect = new Rect();
	/**
	 * Zero is Gravity.NO_GRAVITY, which showAtLocation treats as top-left, so the x and y passed
	 * in show are screen coordinates.
	 */
	private int gravity = 0;
	private final int[] location = new int[2];

	private AQuery query;
	private Context context;
	NewsNumResult news;

	public NoticePopup(Context ctx, NewsNumResult newsResult, int width, int height) {

		this.query = new AQuery(ctx);
		this.context = ctx;
		this.news = newsResult;

		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);

		screenWidth = Util.getScreenWidth(context);
		screenHeight = Util.getScreenHeight(context);

		setWidth(width);
		setHeight(height);
		// PopupWindow needs a non-null background for outside touches and the back key to dismiss
		// it on older platform versions.
		setBackgroundDrawable(new BitmapDrawable());

		View view = LayoutInflater.from(context).inflate(R.layout.messagelist, null);
		RelativeLayout container = new RelativeLayout(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Offsets the list 2 pixels down and PADDING pixels in from the container's right side.
		params.topMargin = 2;
		params.rightMargin = PADDING;
		container.addView(view, params);
		setContentView(container);

		listView = (ListView) view.findViewById(R.id.ListView);
		listView.setAdapter(new MyAdapter(ctx));
		listView.setOnItemClickListener(this);

	}

	public void show(View anchor) {

		anchor.getLocationOnScreen(location);

		rect.set(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());

		// With screen width 1080 and popup width 400, x is 1080 - 10 - 400 = 670. y is the
		// anchor's bottom edge on screen.
		showAtLocation(anchor, gravity, screenWidth - PADDING - getWidth(), rect.bottom);

	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Calling equals on the literal keeps a null type from throwing. Type 20 opens
		// NoticeActivity with tag 1, type 21 with tag 0, and type 3 opens GeneralizeActivity; type
		// 999 and any other type open the web page.
		if ("20".equals(news.getList().get(position).getMessage_app_type())) {
			context.startActivity(new Intent(context, NoticeActivity.class).putExtra(NoticeActivity.EXTRA_TAG, 1));
		} else if ("21".equals(news.getList().get(position).getMessage_app_type())) {
			context.startActivity(new Intent(context, NoticeActivity.class).putExtra(NoticeActivity.EXTRA_TAG, 0));
		} else if ("3".equals(news.getList().get(position).getMessage_app_type())) {
			context.startActivity(new Intent(context, GeneralizeActivity.class));
		} else if ("999".equals(news.getList().get(position).getMessage_app_type())) {
			// With no web address the method returns before dismiss, so the popup stays open.
			if (TextUtils.isEmpty(news.getList().get(position).getWebview())) {
				return;
			}
			Intent intent = new Intent(context, HBWebViewActivity.class);
			intent.putExtra("extra_title", news.getList().get(position).getMessage_name());
			// The parameters are joined with '&', so the stored address is expected to already
			// carry a query string.
			intent.putExtra("extra_url", news.getList().get(position).getWebview() + "&userId=" + SharedPreferencesUtil.getUserId(context) + "&channel=LBAndroid");
			context.startActivity(intent);
		} else {
			if (TextUtils.isEmpty(news.getList().get(position).getWebview())) {
				return;
			}
			Intent intent = new Intent(context, HBWebViewActivity.class);
			intent.putExtra("extra_title", news.getList().get(position).getMessage_name());
			intent.putExtra("extra_url", news.getList().get(position).getWebview() + "&userId=" + SharedPreferencesUtil.getUserId(context) + "&channel=LBAndroid");
			context.startActivity(intent);
		}
		dismiss();
	}

	public class MyAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public MyAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		public int getCount() {
			// Reads news on each call, so the constructor's newsResult and its list must not be
			// null.
			return news.getList().size();
		}

		public Object getItem(int position) {
			return news.getList().get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// Rows are recycled: a new row stores its child views in a ViewHolder tag, and a
			// reused row reads them back instead of searching again.
			if (convertView == null) {

				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.message_item, null);
				viewHolder.name = (TextView) convertView.findViewById(R.id.name);
				viewHolder.num = (TextView) convertView.findViewById(R.id.num);
				viewHolder.line = (View) convertView.findViewById(R.id.line);
				convertView.setTag(viewHolder);

			} else {
				viewHolder = (ViewHolder) convertView.getTag();

			}
			viewHolder.name.setText(news.getList().get(position).getMessage_name());
			// The count string must parse as an integer. Example: "9" shows "(9)", while "10" or
			// more shows "(...)".
			if (Integer.parseInt(news.getList().get(position).getMessage_count()) < 10) {
				viewHolder.num.setText("(" + news.getList().get(position).getMessage_count() + ")");
			} else {
				viewHolder.num.setText("(...)");
			}
			// The divider is hidden on the last row and shown on the others; both branches are
			// needed because a recycled row may carry the other state.
			if (position == news.getList().size() - 1) {
				viewHolder.line.setVisibility(View.GONE);
			} else {
				viewHolder.line.setVisibility(View.VISIBLE);
			}
			return convertView;
		}
	}

	public final class ViewHolder {
		public TextView name;
		public TextView num;
		public View line;
	}
}
