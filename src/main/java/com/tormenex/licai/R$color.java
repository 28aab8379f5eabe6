/*
 * Lists int IDs, type byte 0x08, for the app's color resources. Each must be turned into a real
 * color through Resources.getColor before drawing. The ID itself is not an ARGB value: passing
 * divide_line (0x7f080000) straight to setTextColor or setBackgroundColor would paint with those
 * bits as the color, not the color the resource defines.
 */
package com.tormenex.licai;

/**
 * Entry indexes span 0x0000 to 0x00a6. Because the fields appear in name order, colors that sit
 * next to each other by index are often far apart in this list.
 */
public final class R$color {
    /**
     * auth_step_selector_evaluate_button, gesture_cancel_text_color,
     * mall_text_color_selector_red_gray, mq_selector_evaluate_button and text_color_grey hold the
     * last five indexes, 0x00a2 to 0x00a6.
     */
    public static final int auth_step_selector_evaluate_button=0x7f0800a2;

    public static final int background_black=0x7f080007;

    public static final int background_gray=0x7f080005;

    public static final int background_gray_black=0x7f08004b;

    /**
     * background_light_black, background_middle_black, background_gray_black, background_red_dark
     * and background_red_gray run from 0x0049 to 0x004d in that order.
     */
    public static final int background_light_black=0x7f080049;

    public static final int background_middle_black=0x7f08004a;

    public static final int background_red_dark=0x7f08004c;

    public static final int background_red_gray=0x7f08004d;

    public static final int background_white=0x7f080006;

    public static final int background_white_alpha=0x7f080063;

    public static final int balance_color=0x7f080029;

    public static final int bg_bank_top_layout=0x7f08002a;

    public static final int bg_head_line=0x7f080034;

    public static final int bg_login_end_color=0x7f08000e;

    public static final int bg_loing_bottom=0x7f08000f;

    public static final int bg_mainselector_selected=0x7f080010;

    public static final int bg_menu_line=0x7f08001c;

    /**
     * The five bg_plan_color_ entries run red 0x002c, violet 0x002d, cyan 0x002e, greed 0x002f and
     * blue 0x0030.
     */
    public static final int bg_plan_color_blue=0x7f080030;

    public static final int bg_plan_color_cyan=0x7f08002e;

    public static final int bg_plan_color_greed=0x7f08002f;

    public static final int bg_plan_color_red=0x7f08002c;

    public static final int bg_plan_color_violet=0x7f08002d;

    public static final int bg_plan_label_color=0x7f080031;

    public static final int bg_switch_tab=0x7f080033;

    public static final int bg_switch_tab_select=0x7f080032;

    public static final int bg_tv_orange=0x7f08001d;

    /**
     * The yellow button colors sit at 0x0052 (normal), 0x0053 (pressed) and 0x0054 (pressed2).
     */
    public static final int button_color_yellow_normal=0x7f080052;

    public static final int button_color_yellow_pressed=0x7f080053;

    public static final int button_color_yellow_pressed2=0x7f080054;

    public static final int button_pressed=0x7f08003b;

    public static final int button_red_disable=0x7f080048;

    /**
     * The red button colors run normal 0x0046, pressed 0x0047 and disable 0x0048, an order that
     * the alphabetical field list hides.
     */
    public static final int button_red_normal=0x7f080046;

    public static final int button_red_pressed=0x7f080047;

    public static final int color_bg_titlebar=0x7f080056;

    public static final int color_bg_titlebar_bg=0x7f08005f;

    public static final int color_bg_titlebar_text=0x7f080060;

    public static final int color_item_regular_btn=0x7f080057;

    public static final int color_main_green=0x7f080058;

    public static final int color_notice_yellow=0x7f08005a;

    public static final int color_yellow=0x7f08009f;

    public static final int color_yellow_regular_home_line=0x7f080059;

    public static final int credit_detail_state_noreturned=0x7f08001b;

    /**
     * The credit_state_color_ run is red 0x0016, yellow 0x0017, gray 0x0018, blue 0x0019 and green
     * 0x001a, with credit_detail_state_noreturned next at 0x001b.
     */
    public static final int credit_state_color_blue=0x7f080019;

    public static final int credit_state_color_gray=0x7f080018;

    public static final int credit_state_color_green=0x7f08001a;

    public static final int credit_state_color_red=0x7f080016;

    public static final int credit_state_color_yellow=0x7f080017;

    public static final int deal_income_color=0x7f08002b;

    /**
     * divide_line holds entry 0x0000. It is followed by main_color at 0x0001, text_black at 0x0002
     * and hint_text_color at 0x0003.
     */
    public static final int divide_line=0x7f080000;

    /**
     * The finance_color_ group spans 0x003c to 0x0041 as newexperience, gupiao, support, cars,
     * consume and private_placement.
     */
    public static final int finance_color_cars=0x7f08003f;

    public static final int finance_color_consume=0x7f080040;

    public static final int finance_color_gupiao=0x7f08003d;

    public static final int finance_color_newexperience=0x7f08003c;

    public static final int finance_color_private_placement=0x7f080041;

    public static final int finance_color_support=0x7f08003e;

    public static final int frozen_color=0x7f080028;

    public static final int gestrue_yellow_line=0x7f080014;

    public static final int gesture_cancel_text_color=0x7f0800a3;

    public static final int green=0x7f08005d;

    public static final int green_disable=0x7f08003a;

    public static final int grey_notice=0x7f080064;

    public static final int guide_color=0x7f080004;

    public static final int gustrue_error_tip=0x7f080013;

    public static final int hb_main_green_color=0x7f080038;

    public static final int hint_text_color=0x7f080003;

    public static final int hint_text_light=0x7f080061;

    /**
     * introducter_background_one, _two and _three are 0x004f, 0x0050 and 0x0051; three is listed
     * before two only because the fields are sorted by name.
     */
    public static final int introducter_background_one=0x7f08004f;

    public static final int introducter_background_three=0x7f080051;

    public static final int introducter_background_two=0x7f080050;

    public static final int invitation_light_blue=0x7f080066;

    public static final int light_gray_color=0x7f080055;

    public static final int light_red_color=0x7f08005e;

    public static final int tormenex_blue_main=0x7f08004e;

    public static final int main_blue=0x7f080036;

    public static final int main_color=0x7f080001;

    public static final int mall_popupwindow_transparent=0x7f080067;

    public static final int mall_text_color_selector_red_gray=0x7f0800a4;

    /**
     * Every index from 0x0069 (mq_colorPrimary) to 0x009e (mq_btn_slit_line_bg) is an mq_ color.
     * mq_selector_evaluate_button stands apart at 0x00a5.
     */
    public static final int mq_activity_bg=0x7f08006b;

    public static final int mq_activity_title_bg=0x7f08006d;

    public static final int mq_activity_title_textColor=0x7f08006c;

    public static final int mq_btn_slit_line_bg=0x7f08009e;

    public static final int mq_chat_audio_recorder_icon=0x7f080080;

    public static final int mq_chat_audio_recorder_tip_textColor=0x7f08007f;

    public static final int mq_chat_audio_tip_textColor=0x7f080087;

    public static final int mq_chat_direct_agent_nickname_textColor=0x7f08007e;

    public static final int mq_chat_et_textColor=0x7f080077;

    public static final int mq_chat_event_gray=0x7f08007d;

    public static final int mq_chat_left_bubble=0x7f080081;

    public static final int mq_chat_left_bubble_final=0x7f080075;

    public static final int mq_chat_left_link_textColor=0x7f080079;

    public static final int mq_chat_left_textColor=0x7f080078;

    public static final int mq_chat_right_bubble=0x7f080082;

    public static final int mq_chat_right_bubble_final=0x7f080076;

    public static final int mq_chat_right_link_textColor=0x7f08007b;

    public static final int mq_chat_right_textColor=0x7f08007a;

    public static final int mq_chat_robot_evaluate_textColor=0x7f080086;

    public static final int mq_chat_robot_menu_item_textColor=0x7f080084;

    public static final int mq_chat_robot_menu_tip_textColor=0x7f080085;

    public static final int mq_chat_unread_circle_bg=0x7f08007c;

    public static final int mq_circle_progress_bg=0x7f080096;

    public static final int mq_circle_progress_color=0x7f080097;

    public static final int mq_colorPrimary=0x7f080069;

    public static final int mq_colorPrimaryDark=0x7f08006a;

    public static final int mq_error=0x7f080070;

    /**
     * The mq_evaluate_ colors run enabled 0x0088, not_enabled 0x0089, hint 0x008a, good 0x008b,
     * medium 0x008c and bad 0x008d.
     */
    public static final int mq_evaluate_bad=0x7f08008d;

    public static final int mq_evaluate_enabled=0x7f080088;

    public static final int mq_evaluate_good=0x7f08008b;

    public static final int mq_evaluate_hint=0x7f08008a;

    public static final int mq_evaluate_medium=0x7f08008c;

    public static final int mq_evaluate_not_enabled=0x7f080089;

    /**
     * The mq_form_ colors take 0x0098 to 0x009d: tip_textColor, et_textColor, et_textColorHint,
     * et_bg_focus, et_bg_normal, shadow.
     */
    public static final int mq_form_et_bg_focus=0x7f08009b;

    public static final int mq_form_et_bg_normal=0x7f08009c;

    public static final int mq_form_et_textColor=0x7f080099;

    public static final int mq_form_et_textColorHint=0x7f08009a;

    public static final int mq_form_shadow=0x7f08009d;

    public static final int mq_form_tip_textColor=0x7f080098;

    public static final int mq_gray=0x7f08006f;

    public static final int mq_indicator_normal=0x7f080074;

    public static final int mq_indicator_selected=0x7f080073;

    public static final int mq_item_normal=0x7f080072;

    public static final int mq_item_pressed=0x7f080071;

    /**
     * The start, center and end colors of mq_loading_progress_ sit at 0x008e, 0x008f and 0x0090 in
     * that order, though centerColor is listed first here.
     */
    public static final int mq_loading_progress_centerColor=0x7f08008f;

    public static final int mq_loading_progress_endColor=0x7f080090;

    public static final int mq_loading_progress_startColor=0x7f08008e;

    /**
     * The mq_photo_ colors run activity_bg 0x0091, title_bg 0x0092, send_enabled 0x0093,
     * send_disabled 0x0094 and selected_color 0x0095.
     */
    public static final int mq_photo_activity_bg=0x7f080091;

    public static final int mq_photo_selected_color=0x7f080095;

    public static final int mq_photo_send_disabled=0x7f080094;

    public static final int mq_photo_send_enabled=0x7f080093;

    public static final int mq_photo_title_bg=0x7f080092;

    public static final int mq_selector_evaluate_button=0x7f0800a5;

    public static final int mq_top_pop_tip_bg=0x7f080083;

    public static final int mq_white=0x7f08006e;

    public static final int personal_line_yellow=0x7f0800a1;

    public static final int personal_yellow=0x7f0800a0;

    public static final int popup_main_background=0x7f080062;

    /**
     * The ten product_ colors hold 0x001e (product_one) to 0x0027 (product_ten) in counting order,
     * so product_N has index 0x001d + N; product_eight, for example, is 0x001d + 8 = 0x0025.
     */
    public static final int product_eight=0x7f080025;

    public static final int product_five=0x7f080022;

    public static final int product_four=0x7f080021;

    public static final int product_nine=0x7f080026;

    public static final int product_one=0x7f08001e;

    public static final int product_seven=0x7f080024;

    public static final int product_six=0x7f080023;

    public static final int product_ten=0x7f080027;

    public static final int product_three=0x7f080020;

    public static final int product_two=0x7f08001f;

    public static final int result_view=0x7f08005c;

    public static final int shenma_main_color=0x7f080037;

    /**
     * target_progress_one to _four follow the same counting pattern at 0x0042 to 0x0045.
     */
    public static final int target_progress_four=0x7f080045;

    public static final int target_progress_one=0x7f080042;

    public static final int target_progress_three=0x7f080044;

    public static final int target_progress_two=0x7f080043;

    public static final int text_black=0x7f080002;

    public static final int text_color_grey=0x7f0800a6;

    public static final int text_orage=0x7f080065;

    public static final int text_retangle_focus_color=0x7f080035;

    /**
     * toast_success is 0x0011 and toast_fail is 0x0012, right after bg_mainselector_selected at
     * 0x0010.
     */
    public static final int toast_fail=0x7f080012;

    public static final int toast_success=0x7f080011;

    /**
     * transparent names this app's own color resource at 0x0039, not android.R.color.transparent
     * or Color.TRANSPARENT. What it resolves to depends on the packaged resource.
     */
    public static final int transparent=0x7f080039;

    public static final int unify_bg_item_title=0x7f080015;

    /**
     * unify_grey_color at 0x0008 starts a run through 0x000d: blue normal, blue select, disable,
     * gray normal, gray select. unify_bg_item_title lies outside it at 0x0015 and
     * unify_orage_color_normal at 0x0068.
     */
    public static final int unify_blue_color_normal=0x7f080009;

    public static final int unify_blue_color_select=0x7f08000a;

    public static final int unify_color_disable=0x7f08000b;

    public static final int unify_gray_color_normal=0x7f08000c;

    public static final int unify_gray_color_select=0x7f08000d;

    public static final int unify_grey_color=0x7f080008;

    public static final int unify_orage_color_normal=0x7f080068;

    public static final int viewfinder_mask=0x7f08005b;
}
