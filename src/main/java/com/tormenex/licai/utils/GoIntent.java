/*
 * Maps a numeric function id, plus an optional title and url, to a screen. Most ids start a fixed
 * Activity, ids 1, 5 and 22 are handed to the GoIntentInterface listener, and web-page ids open
 * HBWebViewActivity. The Context and listener from the constructor are used on every call, and
 * setFlag can replace the listener later. No intent here sets FLAG_ACTIVITY_NEW_TASK, so the
 * Context must be able to start activities without it, as an Activity can.
 */
package com.tormenex.licai.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tormenex.licai.ui.account.AcountActivity;
import com.tormenex.licai.ui.account.GeneralizeActivity;
import com.tormenex.licai.ui.account.InviteFriendsActivity;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.ui.account.SetFastItemActivity;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherActivity;
import com.tormenex.licai.ui.account.news.NoticeActivity;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash;
import com.tormenex.licai.ui.deal.DealFragmentActivity;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;
import com.tormenex.licai.ui.finance.RegularPlanHomeActivity;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;
import com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity;
import com.tormenex.licai.ui.interfacee.GoIntentInterface;
import com.tormenex.licai.ui.mall.activity.MallOrderActivity;
import com.tormenex.licai.ui.web.HBWebViewActivity;

/**
 * 通用的页面跳转
 */
public class GoIntent {
    private Context context;

    /**
     * Receives the ids this class does not open itself; it must be non-null before an id of 1, 5
     * or 22 arrives.
     */
    private GoIntentInterface listener;

    public GoIntent(Context context, GoIntentInterface listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * title and url are read only by cases 11, 17, 18, 999 and the default.
     */
    public void goIntentActivity(int funcId, String title, String url) {
        switch (funcId) {
            case 1:
                // The listener receives the same id it was chosen for, so one callback can tell
                // cases 1, 5 and 22 apart.
                listener.goRechargeOrApplyCash(1);
                break;
            case 2:
                context.startActivity(new Intent(context,
                        IntestTicketFragmentActivity.class));
                break;
            case 3:
                context.startActivity(new Intent(context,
                        GeneralizeActivity.class));
                break;
            case 4:
                context.startActivity(new Intent(context,
                        InviteFriendsActivity.class));
                break;
            case 5:
                listener.goRechargeOrApplyCash(5);
                break;
            case 6:
                context.startActivity(new Intent(context,
                        KCodeActivity.class));
                break;
            case 7:
                context.startActivity(new Intent(context,
                        CurrentPlanHomeActivity.class));
                break;
            case 8:
                context.startActivity(new Intent(context, AddTurnoutCash.class));
                break;
            case 9:
                context.startActivity(new Intent(context,
                        RegularPlanHomeActivity.class));
                break;
            case 10:
                context.startActivity(new Intent(context, AcountActivity.class));
                break;
            case 11:
                // Cases 11 and 17 open the page directly, while 999 and the default first check
                // that url is non-empty.
                openWebPage(context, title, url);
                break;
            case 12:
                context.startActivity(new Intent(context,
                        OrderFragmentActivity.class));
                break;
            case 13:
                context.startActivity(new Intent(context,
                        DealFragmentActivity.class));
                break;
            case 14:
                context.startActivity(new Intent(context,
                        TaskEverydayActivity.class));
                break;
            case 15:
                // Cases 15 and 16 open the same screen and differ only in the product id extra, 0
                // or 999; both pass status 0.
                context.startActivity(new Intent(context,
                        IntestTicketFragmentActivity.class)
                        .putExtra("com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.EXTRA_PRODUCT_ID", "0")
                        .putExtra("com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.EXTRA_PRODUCT_STAUS", "0"));
                break;
            case 16:
                context.startActivity(new Intent(context,
                        IntestTicketFragmentActivity.class)
                        .putExtra("com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.EXTRA_PRODUCT_ID", "999")
                        .putExtra("com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.EXTRA_PRODUCT_STAUS", "0"));
                break;
            case 17:
                openWebPage(context, title, url);
                break;
            case 18:
            {
                // Unlike openWebPage, this passes url unchanged, with no userId or channel
                // appended.
                Intent intent = new Intent(context, HBWebViewActivity.class);
                intent.putExtra("extra_title", title);
                intent.putExtra("extra_url", url);
                context.startActivity(intent);
            }
                break;
            case 20:
                // Cases 20 and 21 open NoticeActivity with EXTRA_TAG 1 or 0.
                context.startActivity(new Intent(context, NoticeActivity.class)
                        .putExtra(NoticeActivity.EXTRA_TAG, 1));

                break;
            case 21:
                context.startActivity(new Intent(context, NoticeActivity.class)
                        .putExtra(NoticeActivity.EXTRA_TAG, 0));

                break;
            case 22:
                listener.goRechargeOrApplyCash(22);
                break;
            case 23:
                context.startActivity(new Intent(context,
                        CashCouponActivity.class));
                break;
            case 24:
                context.startActivity(new Intent(context,
                        PoundageVoucherActivity.class));
                break;
            case 25:
                context.startActivity(new Intent(context,
                        UPlanHomeActivity.class));
                break;
            case 26:
                context.startActivity(new Intent(context,
                        MallOrderActivity.class));
                break;
            case 999:
                if (!TextUtils.isEmpty(url))
                    openWebPage(context, title, url);
                break;
            case 9999:
                context.startActivity(new Intent(context, SetFastItemActivity.class));
                break;
            // Any id not listed, such as 19, acts like 999: it opens the page only when url is
            // non-empty and otherwise does nothing.
            default:
                if (!TextUtils.isEmpty(url))
                    openWebPage(context, title, url);
                break;
        }
    }

    /**
     * 查看外部网页
     */
    private static void openWebPage(Context context, String title, String url) {
        // Appends the value of SharedPreferencesUtil.getUserId and channel=LBAndroid, using ? when
        // url has no ? and & otherwise. So "/a" becomes "/a?userId=ID&channel=LBAndroid" and
        // "/a?x=1" becomes "/a?x=1&userId=ID&channel=LBAndroid". url must be non-null.
        Intent intent = new Intent(context, HBWebViewActivity.class);
        intent.putExtra("extra_title", title);
        if(!url.contains("?")){
            intent.putExtra("extra_url",
                    url+"?userId="+SharedPreferencesUtil.getUserId(context)+"&channel=LBAndroid");
        }else{
            intent.putExtra("extra_url",
                    url+"&userId="+SharedPreferencesUtil.getUserId(context)+"&channel=LBAndroid");
        }
        context.startActivity(intent);
    }

    public void setFlag(GoIntentInterface listener) {
        // Later dispatches of 1, 5 and 22 go to this new listener.
        this.listener = listener;
    }

}
