/*
 * Shows a full-screen popup of share targets and sends a title and link to Weibo or WeChat. The
 * constructor inflates the panel and attaches a click listener to each button, passing this
 * manager. The listeners read its state through the static accessors and call the send methods.
 * The Weibo path uses an installed client if a plain-text send handler is found, otherwise a web
 * share page. The WeChat path checks that the app is installed and builds a webpage message. It
 * sends the message directly with a logo thumbnail when no image URL is set, or hands it to a
 * background task otherwise.
 */
package com.tormenex.licai.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBToast;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;

import java.util.List;

import unnamed.QQShareClickListener;
import unnamed.WeChatFriendClickListener;
import unnamed.WeChatGroupClickListener;
import unnamed.WeiboShareClickListener;
import unnamed.ShareCancelClickListener;
import unnamed.WeChatShareTask;

/**
 * 分享功能的帮助类,所有需要分享类都必须实现ShareInterface接口
 */
public class ShareManager {

    /** 微信邀请注册分享链接 */
    public static final String SHARE_WEI_XIN_URL = "http://www.finance.example/wxuser/goInviteFriendForApp?mobile=";
    /**
     * Inflated once in initSharePanel; holds the share buttons and is the popup's content.
     */
    private View panelView;
    /**
     * Built in the constructor, so showSharePanel, dismissSharePanel and the send methods may
     * assume it is set.
     */
    private PopupWindow popupWindow;
    private Activity activity;
    private ShareInterface shareInterface;
    private HBToast toast;
    /**
     * When empty, the WeChat share uses the bundled logo thumbnail and sends at once. Otherwise
     * the send is handed to a background task.
     */
    private String imageUrl;
    /**
     * When non-empty, replaces the default invite link returned by getShareURL.
     */
    private String shareUrl;

    // accessors used by the panel's click listeners
    public static ShareInterface getShareInterface(ShareManager manager) {
        return manager.shareInterface;
    }

    public static PopupWindow getPopupWindow(ShareManager manager) {
        return manager.popupWindow;
    }

    public static Activity getActivity(ShareManager manager) {
        return manager.activity;
    }

    public View getmPanelView() {
        return panelView;
    }

    /**
     * The interface must return a usable activity here, because the toast and the panel inflation
     * both use it during construction.
     */
    public ShareManager(ShareInterface sinterface) {
        this.shareInterface = sinterface;
        this.activity = shareInterface.getActivity();
        toast = new HBToast(activity);
        initSharePanel();
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showSharePanel() {
        // The popup is MATCH_PARENT and centred on the decor view, so it covers the activity's
        // window.
        View v = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    public void dismissSharePanel() {
        popupWindow.dismiss();
    }

    private void initSharePanel() {
        // Inflated with a null parent because the PopupWindow supplies the layout size.
        panelView = LayoutInflater.from(activity).inflate(R.layout.share_panel, null);
        // ----------------------------------- init share panel
        // share QQ
        panelView.findViewById(R.id.share_to_qq).setOnClickListener(new QQShareClickListener(this));
        // share WeChat Friend
        panelView.findViewById(R.id.share_to_wx_friend).setOnClickListener(new WeChatFriendClickListener(this));
        // share WeChat Group
        panelView.findViewById(R.id.share_to_wx_group).setOnClickListener(new WeChatGroupClickListener(this));
        // share Weibo
        panelView.findViewById(R.id.share_to_sina_weibo).setOnClickListener(new WeiboShareClickListener(this));
        // share cancel
        panelView.findViewById(R.id.share_cancel).setOnClickListener(new ShareCancelClickListener(this));
        // 创建 PopupWindow
        popupWindow = new PopupWindow(panelView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        // init background
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.popup_window_background));
        // init animation style
        popupWindow.setAnimationStyle(R.style.fade_popup_window);
    }

    //新浪微博
    public void sendWeibo(String ...s) {
        // 首先检查客户端是否安装微博.如果没安装,用网页的形式来调用,借用ACTION_VIEW
        ResolveInfo info = findWeiboResolveInfo(activity);
        // s must hold at least two values, the title in s[0] and the URL in s[1]; fewer throws
        // ArrayIndexOutOfBoundsException.
        if (null != info) {
            sendWeiboIntent(activity, info, s[0], s[1]);
        } else {
            openWeiboShareUrl(activity, s[0], s[1]);
        }

        // The popup is dismissed in both branches, after the intent has been started.
        popupWindow.dismiss();
    }
    /**
     * 寻找安装的微博客户端
     * @return 微博客户端组件
     */
    private static ResolveInfo findWeiboResolveInfo(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Lists every activity that accepts plain-text ACTION_SEND. The first whose class name
        // contains the Weibo package string is returned, or null if none matches.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        for (ResolveInfo info : resInfo) {
            if (info.activityInfo.name.contains("com.sina.weibo")) {
                return info;
            }
        }
        return null;
    }
    /**
     * 分享微博
     * @param info ResolveInfo
     * @param title 分享的标题
     * @param url 分享的URL
     */
    private static void sendWeiboIntent(Activity activity, ResolveInfo info, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // Title and URL are joined with no separator: title "Join" and url "u" give "Joinu".
        intent.putExtra(Intent.EXTRA_TEXT, title + url);
        activity.startActivity(intent);
    }
    private static void openWeiboShareUrl(Activity activity, String msg, String url) {
        // URL and title are percent-encoded so spaces or '&' cannot split the query: "a b&c"
        // becomes "a%20b%26c". The pic and ralateUid parameters are sent empty.
        StringBuilder sb = new StringBuilder("http://service.weibo.com/share/share.php?");
        sb.append("url=").append(android.net.Uri.encode(url));
        sb.append("&appkey=").append("YOUR_WEIBO_APP_KEY");
        sb.append("&title=").append(android.net.Uri.encode(msg));
        sb.append("&pic=").append("");
        sb.append("&ralateUid=").append("");
        sb.append("&language=").append("zh_cn");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())));
    }

    //微信
    public void sendWeiXinFriend(String ...s) {
        // s[0] becomes the message title and s[1] its description; false selects a chat rather
        // than the timeline.
        sendWeiXin(s[0],s[1],false);
    }
    public void sendWeiXinGroup(String ...s) {
        sendWeiXin(s[0],s[1],true);
    }
    /**
     * 分享url
     * @param flag true表示分享到朋友圈，false表示分享给朋友
     */
    public void sendWeiXin(String title,String content,boolean flag){
        PackageManager pm = activity.getPackageManager();
        boolean isWeiXinInstalled = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is how
            // installation is detected.
            pm.getPackageInfo("com.tencent.mm", 0);
            isWeiXinInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isWeiXinInstalled = false;
        }

        if(!isWeiXinInstalled) {
            toast.fail(R.string.error_wx_not_installed);
            return;
        }

        // Runs only when the host is HBWebViewActivity and the saved share source is 2. It runs
        // before the request is built, so it does not wait on the send.
        if (activity instanceof HBWebViewActivity&&SharedPreferencesUtil.isShareFrom(activity)==2) {
            ((HBWebViewActivity) activity).SuccessedShareTicket();
        }
        IWXAPI api = shareInterface.getApi();
        // 初始化一个WXWebpageObject对象，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = getShareURL();
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // 这里替换一张自己工程里的图片资源
        if (TextUtils.isEmpty(getmIageurl())){


            // With no image URL, the logo resource is decoded and the request is sent
            // synchronously on the calling thread.
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo);


            if (thumb== null){
                thumb= BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo);
            }
            Log.d("ShareManager", thumb.getWidth() + " * " + thumb.getHeight());
            msg.thumbData = Util.bmpToByteArray(thumb, false);
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            // true posts to the WeChat timeline (朋友圈), false to a single chat.
            req.scene = flag?SendMessageToWX.Req.WXSceneTimeline:SendMessageToWX.Req.WXSceneSession;
            // 调用api接口发送数据到微信
            api.sendReq(req);
        }else {
            // The message has no thumbData at this point. The task receives it along with the flag
            // and the api, and runs on BackgroundExecutor.
            BackgroundExecutor.execute(new WeChatShareTask(this,"",0,"",msg,flag,api));
        }

    }

    public String getShareURL(){
        // The default link is the invite prefix, the stored mobile and "&from=LBAndroid": mobile
        // "123" gives the prefix followed by "123&from=LBAndroid".
        return TextUtils.isEmpty(shareUrl)?(SHARE_WEI_XIN_URL+SharedPreferencesUtil.getUserMobile(activity)+"&from=LBAndroid"):shareUrl;
    }

    public void setShareURL(String url){
        this.shareUrl=url;
    }



    public String getmIageurl() {
        return imageUrl;
    }

    public void setmIageurl(String mIageurl) {
        this.imageUrl = mIageurl;
    }

    /**
     * Implemented by the sharing host. getActivity is read once in the constructor, and getApi on
     * each WeChat send.
     */
    public interface ShareInterface {
        void qq();

        String[] wechat();

        String[] weibo();

        String buildTransaction(String type);

        Activity getActivity();

        IWXAPI getApi();
    }
}
