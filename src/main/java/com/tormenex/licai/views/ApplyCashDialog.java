/*
 * Builds a full-screen confirmation dialog that shows a cash amount and an arrival time, with
 * cancel and confirm buttons. The constructor inflates the layout and caches the two text views.
 * It routes both buttons to one shared ApplyCashClickListener2 built with this dialog. The caller
 * registers an ApplyDialogInterface through setCodeDialogInterface, and the static
 * getCommitCallback hands that callback to code that holds the dialog. The setters fill in the
 * amount, as plain or styled text, and the arrival time.
 */
package com.tormenex.licai.views;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;

import unnamed.ApplyCashClickListener2;

public class ApplyCashDialog extends Dialog {

    private AQuery aQuery;
    private Context context;

    private ApplyDialogInterface codeDialogInterface;

    private TextView moneyAmountView;
    private TextView arriveTimeView;

    /**
     * Field initializers run before the constructor body, so the listener already exists when
     * initView attaches it.
     */
    private View.OnClickListener clickListener = new ApplyCashClickListener2(this);

    /**
     * Returns null until setCodeDialogInterface has been called.
     */
    public static ApplyDialogInterface getCommitCallback(ApplyCashDialog dialog) {
        return dialog.codeDialogInterface;
    }

    public ApplyCashDialog(Context context) {
        super(context, R.style.nomalDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        getWindow().setWindowAnimations(R.style.DialogWindowAnim);
        View view = LayoutInflater.from(context).inflate(R.layout.apply_cash_dialog, null);

        moneyAmountView = (TextView) view.findViewById(R.id.money_amount_id);
        arriveTimeView = (TextView) view.findViewById(R.id.tv_arrive_time);
        setContentView(view);
        // Taps outside the dialog do not dismiss it; only the buttons act.
        setCanceledOnTouchOutside(false);
        aQuery = new AQuery(view);
        // Both buttons get the same listener, so it can only tell them apart by the clicked view.
        aQuery.id(R.id.btn_balance_cancel).clicked(clickListener)
                .id(R.id.btn_balance_confirm).clicked(clickListener);
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        // The window fills the screen in both directions, and the layout is centred in it.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        window.setAttributes(lp);
    }

    public void setCodeDialogInterface(
            ApplyDialogInterface codeDialogInterface) {
        this.codeDialogInterface = codeDialogInterface;
    }

    public static interface ApplyDialogInterface {
        void commit();
    }

    public void setMoneyAmount(String amount) {
        // The field is set in initView, so this lookup in the content view only runs if it was
        // null.
        if (moneyAmountView == null)
            moneyAmountView = (TextView) findViewById(R.id.money_amount_id);
        moneyAmountView.setText(amount);
    }

    public void setArriveTime(String arriver_time) {
        if(arriveTimeView==null)
            arriveTimeView= (TextView) findViewById(R.id.tv_arrive_time);
        arriveTimeView.setText(arriver_time);
    }
    /**
     * The Spanned overload keeps the styling spans, for example a coloured amount.
     */
    public void setMoneyAmount(Spanned text) {
        if (moneyAmountView == null)
            moneyAmountView = (TextView) findViewById(R.id.money_amount_id);
        moneyAmountView.setText(text);
    }
}
