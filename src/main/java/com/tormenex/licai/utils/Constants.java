/*
 * Holds the app's fixed server base addresses, web page addresses built by appending paths to
 * URL_BASE, broadcast action strings and two share-way codes. All except PUBLIC_NUMBER are static
 * final with constant-expression values, so Java inlines them into the classes that read them;
 * those classes must be recompiled to see a changed value.
 */
package com.tormenex.licai.utils;

public class Constants {

    /**
     * A compile-time false, so a block guarded by if (DEBUGGABLE) compiles to dead code.
     */
    public final static boolean DEBUGGABLE = false;

    // 服务器UAT
    public final static String BASE_UAT = "http://www.lending-uat.example";

    public final static String BASE_URL = "http://www.lending.example/javaservice/";

    public final static String BASE_CONSTANSE_URL = "http://wx.lending.example";

    public final static String BASE_BANK_LOGO_PATH = "http://www.lending.example";

    public final static String BASE_PRODUCT_URL = "http://www.lending.example";

    /**
     * This field and SERVICE_PRODUCT_BASE_URL hold the same value but are separate, so either can
     * change alone.
     */
    public final static String SERVICE_BASE_URL = "http://gg.lending.example/gonggao/";

    public final static String SERVICE_PRODUCT_BASE_URL = "http://gg.lending.example/gonggao/";

    public final static String ACTION_REGISTER_SUCCESSED = "com.tormenex.licai.REGISTER_SUCCESSED";

    public final static String SERVICE_TEST_BASE_URL = "http://wxw.lending.example/javaservice/";

    /**
     * Every CONTRACT_ and URL_ page below, plus PERSONAL_RULE_LINK and MALL_GOODS_DETAILS_PHOTO,
     * is built from this, so changing it moves them all.
     */
    public final static String URL_BASE = "http://www.lending.example";

    public final static String CONTRACT_VERSION_DECLARE = URL_BASE + "/app/version/index.html";

    public final static String CONTRACT_REGISTER_USER = URL_BASE + "/wxabout/regAgreement";

    public final static String CONTRACT_NEW_MAN_HELP = URL_BASE + "/app/help/index.html";

    public final static String CONTRACT_HELP_CENTER = URL_BASE + "/webindex/goKcodeActivation?hasHeadFoot=false";

    public final static String CONTRACT_HELP_RECHARGE = URL_BASE + "/help/topUp.html";

    public final static String CONTRACT_HELP_APPLYCASH = URL_BASE + "/help/withdraw.html";

    public final static String CONTRACT_HELP_TURNOUT = URL_BASE + "/help/rollOut.html";

    public final static String CONTRACT_HELP_BUY = URL_BASE + "/help/invest.html";

    public final static String CONTRACT_ASSING = URL_BASE + "/web/financ/lenderTransferAgreement";

    public final static String CONTRACT_BANK_LIMIT = URL_BASE + "/wxtrade/limitTable";

    public final static String CONTRACT_ABOUT_TORMENEX = URL_BASE + "/webabout/aboutUs?hasHeadFoot=index";

    public final static String CONTRACT_GUARANTEE = URL_BASE + "/wxabout/goGuaranteeLetter";

    public final static String URL_INVITATION_DETAILS = URL_BASE + "/wxactivity/goSeedetails";

    /**
     * Addresses ending in a parameter name and = are incomplete; the caller appends the value,
     * such as a mobile number.
     */
    public final static String URL_HTML_SHARE = URL_BASE + "/wxuser/goInviteFriendForApp?mobile=";

    public final static String URL_MY_QR_CODE = URL_BASE + "/wxtrade/goMyQuickMark?mobile=";

    public final static String URL_TICKET_SHARE = URL_BASE + "/wxactivity/activity_20151202Share?sharePhone=";

    public final static String URL_TICKET_SHAKE = URL_BASE + "/wxactivity/activity_20151212?userId=";

    public final static String URL_KCODE_ACTIVE_DETAIL = URL_BASE + "/wxactivity/goActivityKCodeDetail";

    public final static String PERSONAL_RULE_LINK = URL_BASE + "/wxactivity/goPrivateRule";

    /**
     * Not final, so it can be reassigned at run time and is never inlined.
     */
    public static String PUBLIC_NUMBER = URL_BASE + "/app/weixin/index.html";

    public final static int SHARE_WAYK_CODE = 1;

    public final static int SHARE_WAYK_INTETEST_TICKET = 2;

    // 微商城商品详情图片
    public final static String MALL_GOODS_DETAILS_PHOTO = URL_BASE + "/wxgoods/goGoodsDetailImg?commodityID=";

    public static final String ACTION_CAST_UPDATE = "com.tormenex.licai.ACTION_CAST_UPDATE";

    public static final String ACTION_RESETNEWPASSWORD_SUCCESSED = "com.tormenex" +
            ".licaio.RESETNEWPASSWORD_SUCCESSED";
}
