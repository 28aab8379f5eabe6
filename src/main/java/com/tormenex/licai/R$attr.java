/*
 * Gives the int IDs, type byte 0x01, of the app's own attributes that layouts and themes can set
 * on views. An attribute ID names a slot, not a value: the value written in XML is read back by
 * asking a Theme or TypedArray for this ID. The dollar sign is part of the identifier, so code
 * names this class R$attr.
 */
package com.tormenex.licai;

/**
 * The 54 fields cover every entry index from 0x0000 (ptrRefreshableViewBackground) to 0x0035
 * (mq_iv_borderColor) exactly once.
 */
public final class R$attr {
    public static final int autoScaleTextViewStyle=0x7f010029;

    public static final int childSize=0x7f01001f;

    public static final int clear_enable=0x7f010014;

    public static final int content=0x7f01001b;

    public static final int fromDegrees=0x7f01001d;

    public static final int gif=0x7f01002e;

    public static final int gifViewStyle=0x7f010030;

    public static final int gridColor=0x7f010024;

    public static final int hide_horizontal_line=0x7f01001a;

    public static final int hint=0x7f010017;

    public static final int isgifimage=0x7f01002d;

    public static final int label_icon=0x7f010015;

    public static final int label_text=0x7f010019;

    public static final int leftHolderWidth=0x7f010020;

    public static final int lineColor=0x7f010023;

    public static final int lineWidth=0x7f010025;

    public static final int maxLength=0x7f010018;

    public static final int minTextSize=0x7f01002a;

    public static final int mq_fil_required=0x7f01002c;

    public static final int mq_fil_tip=0x7f01002b;

    /**
     * The mq_iv_ group runs 0x0031 to 0x0035 in the order isCircle, cornerRadius, isSquare,
     * borderWidth, borderColor, not in field order.
     */
    public static final int mq_iv_borderColor=0x7f010035;

    public static final int mq_iv_borderWidth=0x7f010034;

    public static final int mq_iv_cornerRadius=0x7f010032;

    public static final int mq_iv_isCircle=0x7f010031;

    public static final int mq_iv_isSquare=0x7f010033;

    public static final int passwordLength=0x7f010026;

    public static final int passwordTransformation=0x7f010027;

    public static final int passwordType=0x7f010028;

    public static final int paused=0x7f01002f;

    /**
     * The ptr-prefixed attributes fill the unbroken run 0x0000 to 0x0012, in an order unlike the
     * alphabetical field list; for example, ptrMode is 0x0004 and ptrAdapterViewBackground is
     * 0x0010.
     */
    public static final int ptrAdapterViewBackground=0x7f010010;

    public static final int ptrAnimationStyle=0x7f01000c;

    public static final int ptrDrawable=0x7f010006;

    public static final int ptrDrawableBottom=0x7f010012;

    public static final int ptrDrawableEnd=0x7f010008;

    public static final int ptrDrawableStart=0x7f010007;

    public static final int ptrDrawableTop=0x7f010011;

    public static final int ptrHeaderBackground=0x7f010001;

    public static final int ptrHeaderSubTextColor=0x7f010003;

    public static final int ptrHeaderTextAppearance=0x7f01000a;

    public static final int ptrHeaderTextColor=0x7f010002;

    public static final int ptrListViewExtrasEnabled=0x7f01000e;

    public static final int ptrMode=0x7f010004;

    public static final int ptrOverScroll=0x7f010009;

    public static final int ptrRefreshableViewBackground=0x7f010000;

    public static final int ptrRotateDrawableWhilePulling=0x7f01000f;

    public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;

    public static final int ptrShowIndicator=0x7f010005;

    public static final int ptrSubHeaderTextAppearance=0x7f01000b;

    public static final int show_label_vertical_line=0x7f010016;

    /**
     * textColor and textSize are attributes in package 0x7f at 0x0021 and 0x0022. Their IDs differ
     * from the platform attributes of the same names, which live in package 0x01.
     */
    public static final int textColor=0x7f010021;

    public static final int textSize=0x7f010022;

    public static final int toDegrees=0x7f01001e;

    public static final int type=0x7f010013;

    public static final int zoomRatio=0x7f01001c;
}
