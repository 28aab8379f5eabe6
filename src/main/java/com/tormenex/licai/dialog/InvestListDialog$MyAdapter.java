package com.tormenex.licai.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tormenex.licai.R;

import unnamed.InvestListDialogItemClickListener;

public class InvestListDialog$MyAdapter extends BaseAdapter{
		
		private LayoutInflater inflater;
		
		public InvestListDialog$MyAdapter(InvestListDialog dialog, Context context){
			this.dialog = dialog;
			this.inflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			// Each call reads the coupon's list again, so the coupon and its list must not be
			// null.
			return InvestListDialog.getCoupon(dialog).getScatteredList().size();
		}

		@Override
		public Object getItem(int position) {
			return InvestListDialog.getCoupon(dialog).getScatteredList().get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the id.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			InvestListDialog$ViewHolder holder;
			// Recycled rows keep their holder in the tag, so lookups happen only when a row is
			// first inflated.
			if (convertView == null) {
				holder = new InvestListDialog$ViewHolder(dialog);
				convertView = inflater.inflate(R.layout.dialog_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.tv_dialog_item_name);
				holder.viewBtn = (TextView) convertView.findViewById(R.id.tv_dialog_item_view);
				convertView.setTag(holder);
			} else {
				holder = (InvestListDialog$ViewHolder) convertView.getTag();
			}
			
			holder.name.setText(InvestListDialog.getCoupon(dialog).getScatteredList().get(position).getProductName());
			
			// The listener is replaced on every bind, so a recycled row reports its current
			// position, not an old one.
			holder.viewBtn.setOnClickListener(new InvestListDialogItemClickListener(this,position));
			
			return convertView;
		}

public final InvestListDialog dialog;
}
