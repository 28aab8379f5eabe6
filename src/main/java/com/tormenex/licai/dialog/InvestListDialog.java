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

/**
 * Bottom dialog that lists the products in the coupon's scattered list.
 */
public class InvestListDialog extends Dialog implements View.OnClickListener{
	
	private ListView listView;
	private Context context;
	private AQuery query;

	private CashCouponEntity coupon;
	private View.OnClickListener clickListener;

	public static CashCouponEntity getCoupon(InvestListDialog dialog) {
		return dialog.coupon;
	}

	public static Context getDialogContext(InvestListDialog dialog) {
		return dialog.context;
	}

	public InvestListDialog(Context context,CashCouponEntity coupon) {
		super(context,R.style.dialogBottom);
		this.context = context;
		this.coupon = coupon;
		// The animation is set before the view is set up, when the window is first used.
		this.getWindow().setWindowAnimations(R.style.BottomInAndOut);
		setupView(context);
	}
	
	
	/**
	 * Writes into the layout's title view, not the window title. String arguments resolve here
	 * rather than to Dialog.setTitle(CharSequence).
	 */
	public void setTitle(String text){
		query.id(R.id.tv_dialog_title).text(text);
	}
		
	/**
	 * The same listener serves both the dismiss and the detail views. Each call binds both again.
	 */
	public void setClickListener(View.OnClickListener l) {
		this.clickListener = l;
		bindClickListeners();
	}
	
	private void bindClickListeners() {
		query.id(R.id.tv_dialog_benifit_dismiss).clicked(clickListener).id(R.id.tv_dialog_benifit_detail).clicked(clickListener);
		
	}
	
	private void setupView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_benifit_bottom, null);
		setContentView(view);
		// A touch outside the dialog does not close it.
		setCanceledOnTouchOutside(false);
		query = new AQuery(view);
		Window window = getWindow(); 

        WindowManager.LayoutParams wl = window.getAttributes(); 

        // Height wraps the content, and the dialog is centred.
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        wl.gravity = Gravity.CENTER;

        window.setAttributes(wl); 
		listView = (ListView) view.findViewById(R.id.lv_coupon);
		// This id must match the case in onClick, which dismisses the dialog.
		findViewById(2131362029).setOnClickListener(this);
		// The adapter reads the coupon's list on every call, so it is never copied.
		listView.setAdapter(new InvestListDialog$MyAdapter(this, context));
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
}
