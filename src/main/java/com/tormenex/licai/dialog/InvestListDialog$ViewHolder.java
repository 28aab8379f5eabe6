package com.tormenex.licai.dialog;

import android.widget.TextView;

/**
 * Caches the row's views so a recycled row skips findViewById.
 */
public final class InvestListDialog$ViewHolder {
		public TextView name;
		public TextView viewBtn;

final InvestListDialog dialog;

public InvestListDialog$ViewHolder(InvestListDialog dialog){
super();
this.dialog = dialog;
}
}
