/*
 * Shows a bottom-styled dialog that lists the product names in a coupon's scattered list. The
 * constructor sets the window animation, and setupView inflates the layout, sizes the window and
 * fills the ListView through MyAdapter. MyAdapter reads the coupon's list again on every call.
 * setClickListener attaches a caller's listener to two views. A click on the view with the numeric
 * id used in setupView and onClick closes the dialog.
 */
package com.tormenex.licai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.entity.CashCouponEntity;
import android.widget.BaseAdapter;
import android.widget.TextView;
import unnamed.InvestListDialogItemClickListener;

public class InvestListDialog extends Dialog implements View.OnClickListener{
	
	private ListView listView;
	private Context context;
	private AQuery query;

	private CashCouponEntity coupon;
	private View.OnClickListener clickListener;

	public static CashCouponEntity getCoupon(InvestListDialog dialog) {
		return dialog.coupon;
	}

	public static Context getContext(InvestListDialog dialog) {
		return dialog.context;
	}

	public InvestListDialog(Context context,CashCouponEntity coupon) {
		super(context,R.style.dialogBottom);
		this.context = context;
		// coupon must be set before setupView runs, because the adapter reads it through
		// getCoupon.
		this.coupon = coupon;
		this.getWindow().setWindowAnimations(R.style.BottomInAndOut);
		setupView(context);
	}
	
	
	public void setTitle(String text){
		// query is created in setupView, so this works once the constructor has returned.
		query.id(R.id.tv_dialog_title).text(text);
	}
		
	public void setClickListener(View.OnClickListener l) {
		this.clickListener = l;
		bindClickListeners();
	}
	
	private void bindClickListeners() {
		// Binds the caller's listener to the dismiss and detail views. A null listener is passed
		// through as is.
		query.id(R.id.tv_dialog_benifit_dismiss).clicked(clickListener).id(R.id.tv_dialog_benifit_detail).clicked(clickListener);
		
	}
	
	private void setupView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_benifit_bottom, null);
		setContentView(view);
		// Taps outside the dialog do not close it.
		setCanceledOnTouchOutside(false);
		query = new AQuery(view);
		Window window = getWindow(); 

        WindowManager.LayoutParams wl = window.getAttributes(); 

        // The window height wraps the content, and the window is centered.
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        wl.gravity = Gravity.CENTER;

        window.setAttributes(wl); 
		listView = (ListView) view.findViewById(R.id.lv_coupon);
		// Same numeric id as in onClick, where a click on this view dismisses the dialog.
		findViewById(2131362029).setOnClickListener(this);
		listView.setAdapter(new MyAdapter(this, context));
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case 2131362029:
			this.dismiss();
			break;
		default:
			break;
		}
	}

	public static class MyAdapter extends BaseAdapter{

		private LayoutInflater inflater;

		public MyAdapter(InvestListDialog dialog, Context context){
			this.dialog = dialog;
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Reads the coupon's list on each call, so the count follows its current size.
			return InvestListDialog.getCoupon(dialog).getScatteredList().size();
		}

		@Override
		public Object getItem(int position) {
			return InvestListDialog.getCoupon(dialog).getScatteredList().get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// Only a new row inflates views and caches them in a ViewHolder; a recycled row takes
			// the holder from its tag.
			if (convertView == null) {
				holder = new ViewHolder(dialog);
				convertView = inflater.inflate(R.layout.dialog_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.tv_dialog_item_name);
				holder.viewBtn = (TextView) convertView.findViewById(R.id.tv_dialog_item_view);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.name.setText(InvestListDialog.getCoupon(dialog).getScatteredList().get(position).getProductName());

			// A new listener is made on every bind, so a recycled row's button carries its current
			// position.
			holder.viewBtn.setOnClickListener(new InvestListDialogItemClickListener(this,position));

			return convertView;
		}

		public final InvestListDialog dialog;
	}

	public final static class ViewHolder {
		public TextView name;
		public TextView viewBtn;

		final InvestListDialog dialog;

		public ViewHolder(InvestListDialog dialog){
			super();
			this.dialog = dialog;
		}
	}
}
