/*
 * Supplies int IDs, type byte 0x09, for dimension resources, with indexes from 0x0000 to 0x0042.
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset convert the stored
 * value from its unit to pixels for the current display. Using an ID directly, such as
 * padding_small (0x7f09000f), as a pixel count would give a size in the billions.
 */
package com.tormenex.licai;

public final class R$dimen {
    public static final int credit_circle_radiu=0x7f09001e;

    public static final int credit_item_height=0x7f09001d;

    public static final int divide_height=0x7f090016;

    public static final int hb_unify_divider_height=0x7f090025;

    public static final int header_footer_left_right_padding=0x7f090011;

    public static final int header_footer_top_bottom_padding=0x7f090012;

    /**
     * The indicator_ dimens run right_padding 0x0013, corner_radius 0x0014 and internal_padding
     * 0x0015, right after the header_footer_ pair at 0x0011 and 0x0012.
     */
    public static final int indicator_corner_radius=0x7f090014;

    public static final int indicator_internal_padding=0x7f090015;

    public static final int indicator_right_padding=0x7f090013;

    public static final int line_width_thin=0x7f090021;

    /**
     * mall_size_level0_5 (0x0029) has a lower index than mall_size_level0 (0x002a) and
     * mall_size_level1 (0x002b).
     */
    public static final int mall_size_level0=0x7f09002a;

    public static final int mall_size_level0_5=0x7f090029;

    public static final int mall_size_level1=0x7f09002b;

    public static final int margin_small=0x7f090028;

    public static final int menuChildSize=0x7f090024;

    /**
     * menuFromDegrees, menuToDegrees and menuChildSize are dimen entries 0x0022, 0x0023 and
     * 0x0024, separate from the fromDegrees, toDegrees and childSize attribute IDs.
     */
    public static final int menuFromDegrees=0x7f090022;

    public static final int menuToDegrees=0x7f090023;

    public static final int more_icon_height=0x7f090020;

    public static final int mq_audio_edge=0x7f09003f;

    public static final int mq_audio_textSize=0x7f090040;

    public static final int mq_chat_box_height=0x7f09002e;

    public static final int mq_custom_keyboard_height=0x7f09003e;

    public static final int mq_edit_toolbar_height=0x7f090042;

    /**
     * mq_size_levelN has index 0x0030 + N for N from 1 to 10, so level10 gives 0x003a and follows
     * level9 at 0x0039, though name order lists it second.
     */
    public static final int mq_size_level1=0x7f090031;

    public static final int mq_size_level10=0x7f09003a;

    public static final int mq_size_level2=0x7f090032;

    public static final int mq_size_level3=0x7f090033;

    public static final int mq_size_level4=0x7f090034;

    public static final int mq_size_level5=0x7f090035;

    public static final int mq_size_level6=0x7f090036;

    public static final int mq_size_level7=0x7f090037;

    public static final int mq_size_level8=0x7f090038;

    public static final int mq_size_level9=0x7f090039;

    /**
     * By index, mq_textSize_rich_text (0x003b) comes before mq_textSize_level1 (0x003c) and level2
     * (0x003d).
     */
    public static final int mq_textSize_level1=0x7f09003c;

    public static final int mq_textSize_level2=0x7f09003d;

    public static final int mq_textSize_rich_text=0x7f09003b;

    public static final int mq_title_height=0x7f09002d;

    public static final int mq_title_left_right_textSize=0x7f090030;

    public static final int mq_titlebar_textSize=0x7f09002f;

    public static final int mq_top_tip_height=0x7f090041;

    /**
     * The padding_ scale goes from xxxhuge at 0x0009 through xxhuge, xhuge, huge, large, medium
     * and small to micro at 0x0010.
     */
    public static final int padding_huge=0x7f09000c;

    public static final int padding_large=0x7f09000d;

    public static final int padding_medium=0x7f09000e;

    public static final int padding_micro=0x7f090010;

    public static final int padding_small=0x7f09000f;

    public static final int padding_xhuge=0x7f09000b;

    public static final int padding_xxhuge=0x7f09000a;

    public static final int padding_xxxhuge=0x7f090009;

    public static final int plan_item_type_top=0x7f09001b;

    public static final int plan_rate_top_dime=0x7f09001c;

    public static final int plan_type_line_width=0x7f09001f;

    /**
     * The text_size_ scale descends by index: xxxxhuge 0x0000, xxxhuge 0x0001, xxhuge 0x0002,
     * xhuge 0x0003, huge 0x0004, large 0x0005, medium 0x0006, small 0x0007, then main at 0x0008.
     */
    public static final int text_size_huge=0x7f090004;

    public static final int text_size_large=0x7f090005;

    public static final int text_size_main=0x7f090008;

    public static final int text_size_medium=0x7f090006;

    public static final int text_size_money_largest=0x7f09002c;

    public static final int text_size_small=0x7f090007;

    public static final int text_size_xhuge=0x7f090003;

    public static final int text_size_xxhuge=0x7f090002;

    public static final int text_size_xxxhuge=0x7f090001;

    public static final int text_size_xxxxhuge=0x7f090000;

    public static final int toolbar_height=0x7f090027;

    public static final int unify_account_height=0x7f090019;

    public static final int unify_divider_height=0x7f09001a;

    public static final int unify_radius=0x7f090017;

    public static final int unify_radius_invite=0x7f090026;

    public static final int unify_stroke_width=0x7f090018;
}
