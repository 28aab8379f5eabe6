/*
 * Shows a title bar that opens a popup with one list of banks and reports the bank the user picks.
 * The constructor inflates the bar and builds the popup once, and setDatas loads the banks. The
 * bar's click listener, the adapter and the list's item listener are created with this spinner,
 * and they reach the popup and the selection callback through the static accessors.
 * setScreenHeight must be called before the popup height is recomputed, because adjustPopupHeight
 * measures from it.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Bank;

import java.util.ArrayList;
import java.util.List;

import unnamed.BankAdapter;
import unnamed.BankItemClickListener;
import unnamed.BankSpinnerClickListener;

public class HBSpinner extends RelativeLayout {
    /**
     * Created with this spinner during field initialisation and attached to the anchor view in
     * initViews.
     */
    private OnClickListener clickListener = new BankSpinnerClickListener(this);

    private OnDismissListener dismissListener;


    private Context context;


    //popupwindow
    private PopupWindow popupWindow;

    private ListView bankList;

    private QuickAdapter<Bank> bankAdapter;

    /**
     * The list handed to BankAdapter when it is created; setDatas appends to it.
     */
    private List<Bank> banks;


    /**
     * Screen height in pixels from setScreenHeight; it stays 0 until that is called.
     */
    private int screenHeight;

    private OnSelectBankClickListener selectBankListener;

    private View anchorView;

    private ImageView arrowView;

    private TextView titleView;

    // Accessors used by the listeners of this spinner
    public static PopupWindow getPopupWindow(HBSpinner spinner) {
        return spinner.popupWindow;
    }

    public static OnSelectBankClickListener getSelectBankListener(HBSpinner spinner) {
        return spinner.selectBankListener;
    }

    public static void refreshPopupHeight(HBSpinner spinner) {
        spinner.adjustPopupHeight();
    }

    public HBSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initPopup();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.hb_spinner, this);
        anchorView = view.findViewById(R.id.anchor_view);
        arrowView = (ImageView) view.findViewById(R.id.arrow);
        titleView = (TextView) view.findViewById(R.id.title);
        anchorView.setOnClickListener(clickListener);
    }

    private void initPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.hb_single_spinner, null);

        // The single-list layout uses the province_listview id for its list.
        bankList = (ListView) view.findViewById(R.id.province_listview);

        view.findViewById(R.id.popup_bg).setBackgroundColor(context.getResources().getColor(R.color.spinner_divider));

        // Full width and content height to start with; refreshPopupHeight later replaces the
        // height.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置mPopupWindow点击外部可以消失
        popupWindow.setOutsideTouchable(true);
        //这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //加上这个popupwindow中的ListView才可以接收点击事件
        popupWindow.setFocusable(true);
        // Forwards the dismissal to the listener given to setOnDismiss, if one is set.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        banks = new ArrayList<>();

        bankAdapter = new BankAdapter(this, context, R.layout.hb_bank_item, banks);

        bankList.setOnItemClickListener(new BankItemClickListener(this));

        bankList.setAdapter(bankAdapter);
    }

    public void setDatas(List<Bank> list) {
        bankAdapter.clear();
        banks.addAll(list);
        bankAdapter.addAll(list);
    }

    public void setOnDismiss(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnItemClickListener(OnSelectBankClickListener listener) {
        selectBankListener = listener;
    }

    public void setScreenHeight(int height) {
        screenHeight = height;
    }

    private void adjustPopupHeight() {
        int[] location = new int[2];

        getLocationOnScreen(location);

        // Uses 80% of the distance from the spinner's top to the bottom of the screen. Example:
        // screenHeight 1280 with a top at y = 300 gives (1280 - 300) * 0.8 = 784 pixels.
        // setScreenHeight must have been called first.
        int popupHeight = (int) ((screenHeight - location[1]) * 0.8);

        popupWindow.setHeight(popupHeight);
    }

    public void setSpinnerTitle(String title) {
        titleView.setText(title);
    }

    public void setEditEnable(boolean enable) {
        titleView.setEnabled(enable);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setArrowVisibility(int visible) {
        arrowView.setVisibility(visible);
    }

    public interface OnDismissListener {
        public void onDismiss();
    }

    /**
     * Callback for the bank chosen in the popup, stored by setOnItemClickListener and handed out
     * by getSelectBankListener.
     */
    public interface OnSelectBankClickListener {
        public void onSelectBankClick(Bank bank);
    }

}
