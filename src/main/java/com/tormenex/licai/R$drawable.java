/*
 * Maps each drawable name to a fixed int id, held as public static final fields of one final class
 * with no methods, so callers read a field such as R$drawable.icon and pass the number on. No
 * state changes and no call order applies, because every field is a compile-time constant set
 * where it is declared. All 850 values share the upper half 0x7f02 and together fill 0x7f020000
 * through 0x7f020351 with no gap and no repeat. Fields are listed by name in character order. 837
 * of them take consecutive values in that order, while 13 hold the top values 0x7f020345 to
 * 0x7f020351 out of sequence.
 */
package com.tormenex.licai;

/**
 * Final with no declared constructor, so the implicit public no-argument constructor is the only
 * one, yet nothing needs an instance: every field is static and read through the class name. Each
 * field is a static final int set to a literal, so Java treats it as a constant expression and
 * copies the number into every class that reads it; after a value changes here, each such class
 * must be compiled again or it keeps the old number. The same rule lets these fields serve as
 * switch case labels, and since all values differ, labels drawn from this class never collide.
 */
public final class R$drawable {
    /**
     * Starts the consecutive run: the low 16 bits count the run fields declared before this one,
     * which is none, so the value is 0x7f020000, printed in decimal as 2130837504. No field in the
     * class is 0, so a caller can keep 0 as a marker for no entry chosen without clashing with any
     * of these values.
     */
    public static final int added_benefits=0x7f020000;
    public static final int already_signin=0x7f020001;
    public static final int authentication=0x7f020002;
    public static final int background=0x7f020003;
    public static final int background_centre=0x7f020004;
    public static final int background_investment=0x7f020005;
    public static final int background_left=0x7f020006;
    public static final int background_line=0x7f020007;
    public static final int background_lnvestment=0x7f020008;
    public static final int background_my_account=0x7f020009;
    /**
     * Number words sort as text, so the suffixed fields follow the plain background_my_account at
     * 0x7f020009 in the order five, four, three, two: five is 0x7f02000a and two is 0x7f02000d.
     * Adding a step of 1 to the base value therefore reaches five, not two.
     */
    public static final int background_my_account_five=0x7f02000a;
    public static final int background_my_account_four=0x7f02000b;
    public static final int background_my_account_three=0x7f02000c;
    public static final int background_my_account_two=0x7f02000d;
    public static final int background_right=0x7f02000e;
    public static final int background_two=0x7f02000f;
    /**
     * Out of sequence: background_two above at 0x7f02000f and bank_card below at 0x7f020010 are
     * consecutive, while this field sits among the 13 top values at 0x7f02034e. Anything that
     * assumes values grow with declaration order, such as a binary search over the fields as
     * listed, goes wrong at this line.
     */
    public static final int background_white=0x7f02034e;
    public static final int bank_card=0x7f020010;
    /**
     * Another top value, 0x7f02034b, listed by name between bank_card and banner_button, whose
     * values 0x7f020010 and 0x7f020011 stay adjacent because this field is outside the run.
     */
    public static final int banks_color=0x7f02034b;
    public static final int banner_button=0x7f020011;
    public static final int banner_circle_default=0x7f020012;
    public static final int banner_default_1=0x7f020013;
    public static final int banner_pull=0x7f020014;
    public static final int bg_account_arrow=0x7f020015;
    /**
     * Holds 0x7f020345, one above the 0x7f020344 of zx_code_line, the last field listed, so this
     * is the first of the 13 top values. bg_action_bar_spit below takes 0x7f020346, which makes
     * these two the only top-range fields that are neighbours both in the listing and in value.
     */
    public static final int bg_action_bar=0x7f020345;
    public static final int bg_action_bar_spit=0x7f020346;
    /**
     * Worked example of the run rule: 22 run fields precede this one, the 16 from added_benefits
     * to background_two plus the 6 from bank_card to bg_account_arrow, with background_white,
     * banks_color and the two bg_action_bar fields skipped. So the value is 0x7f020000 plus 0x16,
     * which prints in decimal as 2130837526.
     */
    public static final int bg_alpha_radius_gray=0x7f020016;
    public static final int bg_alpha_radius_gray_radiussmall=0x7f020017;
    public static final int bg_alpha_radius_gray_small=0x7f020018;
    public static final int bg_alpha_radius_personal_yellow=0x7f020019;
    public static final int bg_alpha_radius_red=0x7f02001a;
    public static final int bg_alpha_radius_regular=0x7f02001b;
    public static final int bg_alpha_radius_retangle=0x7f02001c;
    public static final int bg_alpha_radius_retangle_gray=0x7f02001d;
    public static final int bg_alpha_radius_retangle_red=0x7f02001e;
    public static final int bg_alpha_radius_retangle_white=0x7f02001f;
    public static final int bg_alpha_radius_white=0x7f020020;
    public static final int bg_alpha_retangle_black=0x7f020021;
    public static final int bg_assign_confirm=0x7f020022;
    public static final int bg_auth=0x7f020023;
    public static final int bg_banks=0x7f020024;
    public static final int bg_banks_text_color=0x7f020025;
    /**
     * Ordering is by character code, and the underscore (0x5F) comes before lower-case letters,
     * which is why bg_blue_button_selector precedes bg_bluebtn_background_normal and holds the
     * lower value, 0x7f020026 against 0x7f020027.
     */
    public static final int bg_blue_button_selector=0x7f020026;
    public static final int bg_bluebtn_background_normal=0x7f020027;
    public static final int bg_bluebtn_background_pressed=0x7f020028;
    public static final int bg_bottom_radius_gray=0x7f020029;
    public static final int bg_btn_background_disable=0x7f02002a;
    /**
     * The normal and pressed entries of each pair land on consecutive values, 0x7f02002b and
     * 0x7f02002c with invite and 0x7f02002d and 0x7f02002e without it, only because their names
     * sort next to each other. bg_btn_background_disable sorts ahead of both at 0x7f02002a, so no
     * fixed offset finds a given state across every group.
     */
    public static final int bg_btn_background_invite_normal=0x7f02002b;
    public static final int bg_btn_background_invite_pressed=0x7f02002c;
    public static final int bg_btn_background_normal=0x7f02002d;
    public static final int bg_btn_background_pressed=0x7f02002e;
    public static final int bg_btn_background_retangle_disable=0x7f02002f;
    public static final int bg_btn_background_retangle_normal=0x7f020030;
    public static final int bg_btn_background_retangle_pressed=0x7f020031;
    public static final int bg_btn_background_retangle_radius_disable=0x7f020032;
    public static final int bg_btn_background_retangle_radius_normal=0x7f020033;
    public static final int bg_btn_background_retangle_radius_pressed=0x7f020034;
    /**
     * The blue group takes 0x7f020035, 0x7f020036 and 0x7f020037 in the order normal, pressed,
     * selector, while the gray group that follows has only normal and select at 0x7f020038 and
     * 0x7f020039. Group sizes differ, so each value has to be read from its field by name.
     */
    public static final int bg_btn_blue_normal=0x7f020035;
    public static final int bg_btn_blue_pressed=0x7f020036;
    public static final int bg_btn_blue_selector=0x7f020037;
    public static final int bg_btn_gray_normal=0x7f020038;
    public static final int bg_btn_gray_select=0x7f020039;
    public static final int bg_btn_light_yellow_normal=0x7f02003a;
    public static final int bg_btn_light_yellow_pressed=0x7f02003b;
    public static final int bg_btn_orage_normal=0x7f02003c;
    public static final int bg_btn_orage_select=0x7f02003d;
    public static final int bg_btn_radius_blue=0x7f02003e;
    public static final int bg_btn_radius_blue_pressed=0x7f02003f;
    public static final int bg_btn_red_disable=0x7f020040;
    public static final int bg_btn_red_normal=0x7f020041;
    public static final int bg_btn_red_retangle=0x7f020042;
    public static final int bg_btn_red_retangle_normal=0x7f020043;
    public static final int bg_btn_red_retangle_normal_white=0x7f020044;
    public static final int bg_btn_red_retangle_white=0x7f020045;
    public static final int bg_btn_red_select=0x7f020046;
    public static final int bg_btn_yellow_background_normal=0x7f020047;
    public static final int bg_btn_yellow_normal=0x7f020048;
    public static final int bg_btn_yellow_pressed=0x7f020049;
    public static final int bg_buttom_poundage=0x7f02004a;
    public static final int bg_button_gray=0x7f02004b;
    public static final int bg_button_homeplan_selector=0x7f02004c;
    public static final int bg_button_invite_selector=0x7f02004d;
    public static final int bg_button_orage=0x7f02004e;
    public static final int bg_button_red=0x7f02004f;
    public static final int bg_button_red_retangle_select=0x7f020050;
    public static final int bg_button_red_retangle_select_white=0x7f020051;
    public static final int bg_button_retangle_radius_selector=0x7f020052;
    public static final int bg_button_retangle_selector=0x7f020053;
    public static final int bg_button_selector=0x7f020054;
    public static final int bg_button_selector_grey=0x7f020055;
    public static final int bg_button_selector_with_disable=0x7f020056;
    public static final int bg_button_verify_radius_selector=0x7f020057;
    public static final int bg_checkbox=0x7f020058;
    public static final int bg_checkbox_bond=0x7f020059;
    public static final int bg_checkbox_gray=0x7f02005a;
    public static final int bg_checkbox_kcode=0x7f02005b;
    public static final int bg_checkbox_mall_set_default_address_selector=0x7f02005c;
    public static final int bg_currentplan_text_color=0x7f02005d;
    public static final int bg_dot_gray=0x7f02005e;
    public static final int bg_dot_light=0x7f02005f;
    public static final int bg_dot_red=0x7f020060;
    public static final int bg_dot_selector=0x7f020061;
    public static final int bg_dotted_line=0x7f020062;
    public static final int bg_edit_kcode=0x7f020063;
    public static final int bg_edittext_isfocuse=0x7f020064;
    public static final int bg_ensure_bottom=0x7f020065;
    public static final int bg_ensure_top=0x7f020066;
    public static final int bg_finance_cars=0x7f020067;
    public static final int bg_finance_consume=0x7f020068;
    public static final int bg_finance_gupiao=0x7f020069;
    public static final int bg_finance_label=0x7f02006a;
    public static final int bg_finance_newexperience=0x7f02006b;
    public static final int bg_finance_private_placement=0x7f02006c;
    public static final int bg_finance_support=0x7f02006d;
    public static final int bg_gray_retangle_radius=0x7f02006e;
    /**
     * The three guide dot fields sort as one, three, two, giving one 0x7f02006f, three 0x7f020070
     * and two 0x7f020071. A loop that adds a page index to the first value reaches three's entry
     * on the second page.
     */
    public static final int bg_guide_dot_one_selector=0x7f02006f;
    public static final int bg_guide_dot_three_selector=0x7f020070;
    public static final int bg_guide_dot_two_selector=0x7f020071;
    public static final int bg_home_plan_button=0x7f020072;
    public static final int bg_image_currentplan_selector=0x7f020073;
    public static final int bg_image_investment_selector=0x7f020074;
    public static final int bg_image_investment_selector_right=0x7f020075;
    public static final int bg_image_regular_selector=0x7f020076;
    public static final int bg_investment_regular_round=0x7f020077;
    public static final int bg_investment_round=0x7f020078;
    public static final int bg_item_assign=0x7f020079;
    public static final int bg_light_yellow_button_selector=0x7f02007a;
    public static final int bg_locked_after=0x7f02007b;
    public static final int bg_locked_before=0x7f02007c;
    public static final int bg_locked_selected=0x7f02007d;
    public static final int bg_login_color=0x7f02007e;
    /**
     * Top value 0x7f020348, listed beside bg_menu_line at 0x7f02034d. Both sit by name between
     * bg_login_color at 0x7f02007e and bg_middle_poundage at 0x7f02007f, which keep consecutive
     * values because these two are outside the run.
     */
    public static final int bg_mainselector_selected=0x7f020348;
    public static final int bg_menu_line=0x7f02034d;
    public static final int bg_middle_poundage=0x7f02007f;
    public static final int bg_plan_blue=0x7f020080;
    public static final int bg_plan_cyan=0x7f020081;
    public static final int bg_plan_greed=0x7f020082;
    public static final int bg_plan_red=0x7f020083;
    public static final int bg_plan_violet=0x7f020084;
    /**
     * Holds 0x7f02034a, while bg_plan_violet above and bg_radius_button_blue_selector below hold
     * the consecutive 0x7f020084 and 0x7f020085.
     */
    public static final int bg_popu=0x7f02034a;
    public static final int bg_radius_button_blue_selector=0x7f020085;
    public static final int bg_radius_button_large_select_red=0x7f020086;
    public static final int bg_radius_large_red=0x7f020087;
    public static final int bg_radius_large_red_disable=0x7f020088;
    public static final int bg_radius_large_red_pressed=0x7f020089;
    public static final int bg_radius_retangle_dark_gray=0x7f02008a;
    public static final int bg_red_text_selector=0x7f02008b;
    public static final int bg_regular_text_color=0x7f02008c;
    public static final int bg_retangle_background=0x7f02008d;
    public static final int bg_retangle_gray=0x7f02008e;
    public static final int bg_retangle_white_out_gray=0x7f02008f;
    public static final int bg_ring_radius_gray=0x7f020090;
    public static final int bg_ring_radius_red=0x7f020091;
    public static final int bg_selector_personal=0x7f020092;
    public static final int bg_shape_grey=0x7f020093;
    public static final int bg_shape_integral=0x7f020094;
    public static final int bg_shape_white=0x7f020095;
    public static final int bg_shape_white_small=0x7f020096;
    public static final int bg_small_half_ring=0x7f020097;
    public static final int bg_switch_button=0x7f020098;
    public static final int bg_switch_tab=0x7f020099;
    public static final int bg_switch_tab_red_normal=0x7f02009a;
    public static final int bg_switch_tab_red_tiem=0x7f02009b;
    /**
     * Top value 0x7f02034c. The next name, bg_swtich_tab_red_select, sorts after every bg_switch
     * name because at the first letter where they differ i (0x69) precedes t (0x74), so it
     * continues the run at 0x7f02009c right after bg_switch_tab_red_tiem at 0x7f02009b.
     */
    public static final int bg_switch_tab_select=0x7f02034c;
    public static final int bg_swtich_tab_red_select=0x7f02009c;
    /**
     * Word suffixes order these four as four, one, three, two at 0x7f02009d through 0x7f0200a0, so
     * one is not the lowest and two is the highest. A progress step can only be mapped to a field
     * by its name, not by adding the step to a base value.
     */
    public static final int bg_targetitem_progress_four=0x7f02009d;
    public static final int bg_targetitem_progress_one=0x7f02009e;
    public static final int bg_targetitem_progress_three=0x7f02009f;
    public static final int bg_targetitem_progress_two=0x7f0200a0;
    public static final int bg_text_radius_gray=0x7f0200a1;
    public static final int bg_text_radius_retangle=0x7f0200a2;
    public static final int bg_text_radius_retangle_bottom=0x7f0200a3;
    public static final int bg_text_radius_retangle_top=0x7f0200a4;
    public static final int bg_text_retangle_dialog_verify=0x7f0200a5;
    public static final int bg_text_retangle_dialog_verify_disable=0x7f0200a6;
    public static final int bg_text_retangle_dialog_verify_normal=0x7f0200a7;
    public static final int bg_text_retangle_focus=0x7f0200a8;
    public static final int bg_text_retangle_focused=0x7f0200a9;
    public static final int bg_text_retangle_green_raduis=0x7f0200aa;
    public static final int bg_text_retangle_nofocus=0x7f0200ab;
    public static final int bg_text_retangle_red=0x7f0200ac;
    public static final int bg_text_retangle_red_raduis=0x7f0200ad;
    public static final int bg_text_retangle_red_raduis2=0x7f0200ae;
    public static final int bg_text_retangle_unfocus=0x7f0200af;
    public static final int bg_text_retangle_verify=0x7f0200b0;
    public static final int bg_textview_selector=0x7f0200b1;
    public static final int bg_toast_fail=0x7f0200b2;
    public static final int bg_toast_success=0x7f0200b3;
    public static final int bg_togglebutton_income_selector=0x7f0200b4;
    public static final int bg_togglebutton_rule_selector=0x7f0200b5;
    public static final int bg_top=0x7f0200b6;
    public static final int bg_top_poundage=0x7f0200b7;
    public static final int bg_top_radius_gray=0x7f0200b8;
    public static final int bg_transfer_radius_retangle=0x7f0200b9;
    public static final int bg_tv_orange_retangle=0x7f0200ba;
    public static final int bg_tv_red_retangle=0x7f0200bb;
    public static final int bg_white_radius_retangle_bottom=0x7f0200bc;
    public static final int bg_white_radius_retangle_left=0x7f0200bd;
    public static final int bg_white_radius_retangle_right=0x7f0200be;
    public static final int bg_white_retangle_radius=0x7f0200bf;
    public static final int bg_yellow_button_selector=0x7f0200c0;
    public static final int boot_page_start=0x7f0200c1;
    public static final int border=0x7f0200c2;
    public static final int btn_back_normal=0x7f0200c3;
    public static final int btn_back_pressed=0x7f0200c4;
    public static final int btn_cession=0x7f0200c5;
    public static final int btn_checkbox=0x7f0200c6;
    /**
     * A name that is a prefix of another sorts first, so checkbox takes 0x7f0200c7, checkbox_on
     * 0x7f0200c8 and checkbox_on_gray 0x7f0200c9.
     */
    public static final int checkbox=0x7f0200c7;
    public static final int checkbox_on=0x7f0200c8;
    public static final int checkbox_on_gray=0x7f0200c9;
    public static final int choose_eara_item_selector=0x7f0200ca;
    public static final int choose_item_right=0x7f0200cb;
    public static final int choosearea_bg_left=0x7f0200cc;
    public static final int choosearea_bg_mid=0x7f0200cd;
    public static final int cloud=0x7f0200ce;
    public static final int color_tv_red=0x7f0200cf;
    /**
     * Colour groups run blue, gray, red, each with one before two: blue at 0x7f0200d0 and
     * 0x7f0200d1, gray at 0x7f0200d2 and 0x7f0200d3, red at 0x7f0200d4 and 0x7f0200d5. Within a
     * colour the two entries differ by exactly 1, and between colours by 2.
     */
    public static final int current_coupon_blue_one=0x7f0200d0;
    public static final int current_coupon_blue_two=0x7f0200d1;
    public static final int current_coupon_gray_one=0x7f0200d2;
    public static final int current_coupon_gray_two=0x7f0200d3;
    public static final int current_coupon_red_one=0x7f0200d4;
    public static final int current_coupon_red_two=0x7f0200d5;
    public static final int current_interest=0x7f0200d6;
    public static final int current_point=0x7f0200d7;
    public static final int current_red_line=0x7f0200d8;
    public static final int dark_gray_frame=0x7f0200d9;
    public static final int default_avatar=0x7f0200da;
    public static final int default_avatar_account=0x7f0200db;
    public static final int default_avatar_big=0x7f0200dc;
    public static final int default_image=0x7f0200dd;
    public static final int default_ptr_flip=0x7f0200de;
    public static final int default_ptr_rotate=0x7f0200df;
    public static final int details_background=0x7f0200e0;
    public static final int details_of_vouchers=0x7f0200e1;
    public static final int dialog_bg=0x7f0200e2;
    public static final int direction=0x7f0200e3;
    public static final int direction_below=0x7f0200e4;
    public static final int direction_below_small=0x7f0200e5;
    public static final int drawable_dot_line_vertical=0x7f0200e6;
    public static final int drawable_dot_red=0x7f0200e7;
    public static final int drawable_dot_white=0x7f0200e8;
    public static final int drawable_progress=0x7f0200e9;
    public static final int enjoy_plan=0x7f0200ea;
    public static final int expired_coupon_gray_line=0x7f0200eb;
    public static final int finance_bg_u=0x7f0200ec;
    public static final int financial_background=0x7f0200ed;
    public static final int financial_bg_current=0x7f0200ee;
    public static final int financial_bg_regular=0x7f0200ef;
    /**
     * The three gesture_node values 0x7f0200f0 to 0x7f0200f2 are unrelated to
     * lock_pattern_node_normal and lock_pattern_node_pressed further down at 0x7f020238 and
     * 0x7f020239. The suffixes match, but each entry is reached only through its own name.
     */
    public static final int gesture_node_normal=0x7f0200f0;
    public static final int gesture_node_pressed=0x7f0200f1;
    public static final int gesture_node_wrong=0x7f0200f2;
    public static final int grey_checkbox_on=0x7f0200f3;
    public static final int grey_checkbox_on_grey=0x7f0200f4;
    public static final int guide_page=0x7f0200f5;
    public static final int guide_page_button=0x7f0200f6;
    public static final int guide_page_select_button=0x7f0200f7;
    public static final int has_ended=0x7f0200f8;
    public static final int hb_bg_banks=0x7f0200f9;
    public static final int hb_bg_banks_sub_text_color=0x7f0200fa;
    public static final int hb_bg_sub_banks=0x7f0200fb;
    public static final int hb_bg_switch_tab=0x7f0200fc;
    public static final int hb_bg_tab=0x7f0200fd;
    public static final int hb_dot=0x7f0200fe;
    public static final int hb_tab_text_color=0x7f0200ff;
    public static final int head_function=0x7f020100;
    public static final int hello=0x7f020101;
    public static final int home=0x7f020102;
    public static final int home_arc=0x7f020103;
    public static final int home_no=0x7f020104;
    public static final int home_redflag=0x7f020105;
    /**
     * Listed after home_redflag at 0x7f020105 because the names first differ at m against n, so
     * the honme fields continue the run from 0x7f020106 rather than sitting among the home fields.
     */
    public static final int honme_circle=0x7f020106;
    public static final int honme_fire=0x7f020107;
    public static final int honme_help=0x7f020108;
    public static final int honme_recharge=0x7f020109;
    /**
     * The plain honme_recharge is 0x7f020109, then five 0x7f02010a, four 0x7f02010b, three
     * 0x7f02010c and two 0x7f02010d, so the number named in the suffix falls as the value rises.
     */
    public static final int honme_recharge_five=0x7f02010a;
    public static final int honme_recharge_four=0x7f02010b;
    public static final int honme_recharge_three=0x7f02010c;
    public static final int honme_recharge_two=0x7f02010d;
    public static final int honme_share=0x7f02010e;
    public static final int ic_assined_state=0x7f02010f;
    public static final int ic_creditor_state_button_blue=0x7f020110;
    public static final int ic_creditor_state_button_gray=0x7f020111;
    public static final int ic_creditor_state_button_green=0x7f020112;
    public static final int ic_mainselector_background=0x7f020113;
    public static final int ic_noreturn_state=0x7f020114;
    public static final int ic_retangle_button_red=0x7f020115;
    public static final int ic_returned_state=0x7f020116;
    public static final int icon=0x7f020117;
    public static final int icon_about=0x7f020118;
    public static final int icon_account=0x7f020119;
    public static final int icon_account_dropdown_box=0x7f02011a;
    public static final int icon_account_enjoy_plan=0x7f02011b;
    public static final int icon_account_interest=0x7f02011c;
    public static final int icon_account_share=0x7f02011d;
    public static final int icon_account_terminal=0x7f02011e;
    public static final int icon_account_vouchers=0x7f02011f;
    /**
     * Placed after every icon_account_ name: up to icon_account the names match, then the
     * underscore (0x5F) precedes i (0x69). So this field follows icon_account_vouchers at
     * 0x7f02011f and takes 0x7f020120.
     */
    public static final int icon_accountinterest=0x7f020120;
    public static final int icon_add=0x7f020121;
    public static final int icon_add_location=0x7f020122;
    public static final int icon_asset=0x7f020123;
    public static final int icon_assignment_at_any_time=0x7f020124;
    public static final int icon_assignment_of_debt=0x7f020125;
    public static final int icon_back=0x7f020126;
    public static final int icon_back_arrow=0x7f020127;
    public static final int icon_back_black=0x7f020128;
    public static final int icon_back_on=0x7f020129;
    public static final int icon_bank=0x7f02012a;
    public static final int icon_bar=0x7f02012b;
    public static final int icon_btn_refresh=0x7f02012c;
    public static final int icon_buy_help=0x7f02012d;
    public static final int icon_buy_security=0x7f02012e;
    public static final int icon_camera=0x7f02012f;
    public static final int icon_cancel=0x7f020130;
    public static final int icon_cash_coupon=0x7f020131;
    public static final int icon_certificate_of_account=0x7f020132;
    public static final int icon_certification=0x7f020133;
    public static final int icon_circle=0x7f020134;
    public static final int icon_close=0x7f020135;
    public static final int icon_close_maller=0x7f020136;
    public static final int icon_close_on=0x7f020137;
    public static final int icon_close_small=0x7f020138;
    public static final int icon_code=0x7f020139;
    public static final int icon_compile=0x7f02013a;
    public static final int icon_confirm=0x7f02013b;
    public static final int icon_confirmation_page=0x7f02013c;
    public static final int icon_correct=0x7f02013d;
    public static final int icon_coupon=0x7f02013e;
    public static final int icon_customer_service=0x7f02013f;
    public static final int icon_customer_service_new=0x7f020140;
    public static final int icon_customer_service_new_on=0x7f020141;
    public static final int icon_daily_attendance_deletion=0x7f020142;
    public static final int icon_default_banner=0x7f020143;
    public static final int icon_details_of_vouchers=0x7f020144;
    public static final int icon_down=0x7f020145;
    public static final int icon_duedate=0x7f020146;
    public static final int icon_ensure=0x7f020147;
    public static final int icon_exchange_voucher=0x7f020148;
    public static final int icon_explain=0x7f020149;
    public static final int icon_fillingdate=0x7f02014a;
    public static final int icon_fingerprint_identification_security_settings_grey=0x7f02014b;
    public static final int icon_fingerprint_identification_security_settings_grey_green=0x7f02014c;
    public static final int icon_fortune=0x7f02014d;
    public static final int icon_from_the_investment=0x7f02014e;
    public static final int icon_gesture_password_grey=0x7f02014f;
    public static final int icon_gesture_password_grey_dot=0x7f020150;
    public static final int icon_gesture_password_left=0x7f020151;
    public static final int icon_gesture_password_left_grey=0x7f020152;
    public static final int icon_gesture_password_medium=0x7f020153;
    public static final int icon_gesture_password_medium_grey=0x7f020154;
    public static final int icon_gesture_password_red_dot=0x7f020155;
    public static final int icon_gesture_password_right=0x7f020156;
    public static final int icon_gesture_password_right_grey=0x7f020157;
    public static final int icon_graycircle=0x7f020158;
    public static final int icon_guarantee=0x7f020159;
    public static final int icon_has_been_sold_out=0x7f02015a;
    public static final int icon_help=0x7f02015b;
    public static final int icon_help_center=0x7f02015c;
    public static final int icon_help_on=0x7f02015d;
    public static final int icon_home_activity=0x7f02015e;
    public static final int icon_home_high_income=0x7f02015f;
    public static final int icon_home_line=0x7f020160;
    public static final int icon_home_line_right=0x7f020161;
    public static final int icon_home_low_risk=0x7f020162;
    public static final int icon_home_low_threshold=0x7f020163;
    public static final int icon_home_mall=0x7f020164;
    public static final int icon_home_mall_selected=0x7f020165;
    public static final int icon_home_more_features=0x7f020166;
    public static final int icon_home_more_flexible=0x7f020167;
    public static final int icon_home_please_look_forward=0x7f020168;
    public static final int icon_home_share=0x7f020169;
    public static final int icon_i_want_to_customize=0x7f02016a;
    public static final int icon_id=0x7f02016b;
    public static final int icon_immediate_experience=0x7f02016c;
    public static final int icon_imprint=0x7f02016d;
    public static final int icon_increaseinterest=0x7f02016e;
    public static final int icon_information=0x7f02016f;
    public static final int icon_information_white=0x7f020170;
    public static final int icon_integral_display=0x7f020171;
    public static final int icon_integral_prompting=0x7f020172;
    public static final int icon_integration_shadow=0x7f020173;
    public static final int icon_interest_rate_coupon=0x7f020174;
    public static final int icon_interests=0x7f020175;
    public static final int icon_interests_redpoint=0x7f020176;
    public static final int icon_into_black=0x7f020177;
    public static final int icon_investing_and_financing=0x7f020178;
    public static final int icon_investing_and_financing_on=0x7f020179;
    public static final int icon_investment_back=0x7f02017a;
    public static final int icon_investment_details_line=0x7f02017b;
    public static final int icon_investment_details_revenue=0x7f02017c;
    public static final int icon_investment_green=0x7f02017d;
    public static final int icon_investment_red=0x7f02017e;
    public static final int icon_invisible=0x7f02017f;
    public static final int icon_invitation=0x7f020180;
    public static final int icon_invite_friends_banner=0x7f020181;
    public static final int icon_invite_others=0x7f020182;
    public static final int icon_list_message=0x7f020183;
    public static final int icon_list_news=0x7f020184;
    public static final int icon_lnvestment=0x7f020185;
    public static final int icon_lnvestment_exclusive=0x7f020186;
    public static final int icon_loan_agreement=0x7f020187;
    public static final int icon_local=0x7f020188;
    public static final int icon_lock_period=0x7f020189;
    public static final int icon_logo=0x7f02018a;
    public static final int icon_logo_white=0x7f02018b;
    public static final int icon_low_risk=0x7f02018c;
    public static final int icon_maintenance_announcement=0x7f02018d;
    public static final int icon_message_list_no_data=0x7f02018e;
    public static final int icon_mobile=0x7f02018f;
    public static final int icon_money=0x7f020190;
    public static final int icon_more=0x7f020191;
    public static final int icon_more_on=0x7f020192;
    public static final int icon_my_account=0x7f020193;
    public static final int icon_my_account_not_logged_in=0x7f020194;
    public static final int icon_my_account_on=0x7f020195;
    public static final int icon_new=0x7f020196;
    public static final int icon_next=0x7f020197;
    public static final int icon_no_head=0x7f020198;
    public static final int icon_open_maller=0x7f020199;
    /**
     * icon_open_smal takes 0x7f02019a and icon_open_small takes 0x7f02019b. They are two separate
     * fields with different values, so writing one name where the other is meant still compiles
     * and selects a different entry.
     */
    public static final int icon_open_smal=0x7f02019a;
    public static final int icon_open_small=0x7f02019b;
    public static final int icon_order_add=0x7f02019c;
    public static final int icon_order_black=0x7f02019d;
    public static final int icon_order_exclusive=0x7f02019e;
    public static final int icon_order_white=0x7f02019f;
    public static final int icon_other=0x7f0201a0;
    public static final int icon_personal_center_shopping=0x7f0201a1;
    public static final int icon_personal_center_shopping_five=0x7f0201a2;
    public static final int icon_personal_center_shopping_four=0x7f0201a3;
    public static final int icon_personal_center_shopping_three=0x7f0201a4;
    public static final int icon_personal_center_shopping_two=0x7f0201a5;
    public static final int icon_personal_tailor=0x7f0201a6;
    public static final int icon_please_login_first=0x7f0201a7;
    public static final int icon_points_of_balance=0x7f0201a8;
    public static final int icon_pop_off=0x7f0201a9;
    public static final int icon_pop_up_box=0x7f0201aa;
    public static final int icon_private_custom_suspension=0x7f0201ab;
    public static final int icon_product=0x7f0201ac;
    public static final int icon_profit=0x7f0201ad;
    public static final int icon_prompt=0x7f0201ae;
    public static final int icon_prompt_maller=0x7f0201af;
    public static final int icon_prompt_sign=0x7f0201b0;
    public static final int icon_pull_down=0x7f0201b1;
    public static final int icon_pulldown_black=0x7f0201b2;
    public static final int icon_pulldown_red=0x7f0201b3;
    public static final int icon_pullup=0x7f0201b4;
    public static final int icon_qrcode=0x7f0201b5;
    public static final int icon_questionmark=0x7f0201b6;
    public static final int icon_quit=0x7f0201b7;
    public static final int icon_ratecoupon_red=0x7f0201b8;
    public static final int icon_real_name_authentication=0x7f0201b9;
    public static final int icon_real_name_authentication_grey=0x7f0201ba;
    public static final int icon_receipt_address=0x7f0201bb;
    public static final int icon_recharge=0x7f0201bc;
    public static final int icon_recommend=0x7f0201bd;
    public static final int icon_record=0x7f0201be;
    public static final int icon_redbigpoint=0x7f0201bf;
    public static final int icon_refresh=0x7f0201c0;
    /**
     * The twelve frame fields sort as text, so 10, 11 and 12 come right after 1: animation1 is
     * 0x7f0201c1, animation10 0x7f0201c2, animation12 0x7f0201c4, animation2 0x7f0201c5 and
     * animation9 0x7f0201cc. Adding n minus 1 to the first value does not give frame n; for n = 4
     * it yields 0x7f0201c4, which is animation12.
     */
    public static final int icon_refresh_animation1=0x7f0201c1;
    public static final int icon_refresh_animation10=0x7f0201c2;
    public static final int icon_refresh_animation11=0x7f0201c3;
    public static final int icon_refresh_animation12=0x7f0201c4;
    public static final int icon_refresh_animation2=0x7f0201c5;
    public static final int icon_refresh_animation3=0x7f0201c6;
    public static final int icon_refresh_animation4=0x7f0201c7;
    public static final int icon_refresh_animation5=0x7f0201c8;
    public static final int icon_refresh_animation6=0x7f0201c9;
    public static final int icon_refresh_animation7=0x7f0201ca;
    public static final int icon_refresh_animation8=0x7f0201cb;
    public static final int icon_refresh_animation9=0x7f0201cc;
    public static final int icon_retrieve_password=0x7f0201cd;
    public static final int icon_sales_records=0x7f0201ce;
    public static final int icon_scan_red=0x7f0201cf;
    public static final int icon_scaning=0x7f0201d0;
    public static final int icon_scanning=0x7f0201d1;
    public static final int icon_security=0x7f0201d2;
    public static final int icon_securityinterest=0x7f0201d3;
    public static final int icon_select=0x7f0201d4;
    public static final int icon_service_black=0x7f0201d5;
    public static final int icon_service_black_gif=0x7f0201d6;
    public static final int icon_service_red=0x7f0201d7;
    public static final int icon_service_white=0x7f0201d8;
    public static final int icon_service_white_gif=0x7f0201d9;
    public static final int icon_set_black=0x7f0201da;
    public static final int icon_setting=0x7f0201db;
    public static final int icon_share=0x7f0201dc;
    public static final int icon_shortcut_menu=0x7f0201dd;
    public static final int icon_sign=0x7f0201de;
    public static final int icon_sign_button=0x7f0201df;
    public static final int icon_sign_in=0x7f0201e0;
    public static final int icon_sign_in_background=0x7f0201e1;
    public static final int icon_sign_in_button=0x7f0201e2;
    public static final int icon_signin_black=0x7f0201e3;
    /**
     * The plain icon_signin_black is 0x7f0201e3 and its suffixed fields follow as five, four,
     * three, two at 0x7f0201e4 to 0x7f0201e7, the same word order as the other numbered families.
     */
    public static final int icon_signin_black_five=0x7f0201e4;
    public static final int icon_signin_black_four=0x7f0201e5;
    public static final int icon_signin_black_three=0x7f0201e6;
    public static final int icon_signin_black_two=0x7f0201e7;
    public static final int icon_sns_qq=0x7f0201e8;
    public static final int icon_sns_sina=0x7f0201e9;
    public static final int icon_sns_wechat=0x7f0201ea;
    public static final int icon_sns_wechat_circle=0x7f0201eb;
    public static final int icon_sns_wechat_group=0x7f0201ec;
    public static final int icon_sns_weibo=0x7f0201ed;
    public static final int icon_submib_fail=0x7f0201ee;
    public static final int icon_submib_success=0x7f0201ef;
    public static final int icon_succeed=0x7f0201f0;
    public static final int icon_task=0x7f0201f1;
    public static final int icon_telephone=0x7f0201f2;
    public static final int icon_terminal=0x7f0201f3;
    public static final int icon_the_balance_of=0x7f0201f4;
    public static final int icon_times_tamp=0x7f0201f5;
    public static final int icon_title_page=0x7f0201f6;
    public static final int icon_top_up=0x7f0201f7;
    public static final int icon_towards_the_right=0x7f0201f8;
    public static final int icon_transaction_black=0x7f0201f9;
    public static final int icon_unbundling=0x7f0201fa;
    public static final int icon_unselect=0x7f0201fb;
    public static final int icon_upgrade=0x7f0201fc;
    public static final int icon_upward=0x7f0201fd;
    public static final int icon_user=0x7f0201fe;
    public static final int icon_user_blue=0x7f0201ff;
    public static final int icon_valuedate=0x7f020200;
    public static final int icon_vertical_line=0x7f020201;
    public static final int icon_vip=0x7f020202;
    public static final int icon_visible=0x7f020203;
    public static final int icon_voucher=0x7f020204;
    public static final int icon_vouchers_bottom=0x7f020205;
    public static final int icon_vouchers_top=0x7f020206;
    public static final int icon_weixin=0x7f020207;
    /**
     * icon_withdraw at 0x7f020208 and its four suffixed fields at 0x7f020209 to 0x7f02020c close
     * the icon_ names. From here img1 continues the run at 0x7f02020d with no gap.
     */
    public static final int icon_withdraw=0x7f020208;
    public static final int icon_withdraw_five=0x7f020209;
    public static final int icon_withdraw_four=0x7f02020a;
    public static final int icon_withdraw_three=0x7f02020b;
    public static final int icon_withdraw_two=0x7f02020c;
    /**
     * Text order puts img10, img11 and img12 between img1 and img2, so img1 is 0x7f02020d, img12
     * 0x7f020210, img2 0x7f020211 and img9 0x7f020218. The twelve values are consecutive, but
     * 0x7f02020d plus 8 is img6, not img9.
     */
    public static final int img1=0x7f02020d;
    public static final int img10=0x7f02020e;
    public static final int img11=0x7f02020f;
    public static final int img12=0x7f020210;
    public static final int img2=0x7f020211;
    public static final int img3=0x7f020212;
    public static final int img4=0x7f020213;
    public static final int img5=0x7f020214;
    public static final int img6=0x7f020215;
    public static final int img7=0x7f020216;
    public static final int img8=0x7f020217;
    public static final int img9=0x7f020218;
    public static final int indicator=0x7f020219;
    public static final int indicator_arrow=0x7f02021a;
    public static final int indicator_bg_bottom=0x7f02021b;
    public static final int indicator_bg_top=0x7f02021c;
    public static final int input_box=0x7f02021d;
    /**
     * The four introductory fields sort as four, one, three, two, at 0x7f02021e, 0x7f02021f,
     * 0x7f020220 and 0x7f020221. The screen named one therefore has the second value, not the
     * first.
     */
    public static final int introductory_four=0x7f02021e;
    public static final int introductory_one=0x7f02021f;
    public static final int introductory_three=0x7f020220;
    public static final int introductory_two=0x7f020221;
    public static final int investment_background=0x7f020222;
    public static final int investment_background_me=0x7f020223;
    public static final int investment_iabel=0x7f020224;
    public static final int investment_round=0x7f020225;
    public static final int investment_round_no=0x7f020226;
    public static final int investment_security=0x7f020227;
    public static final int invitation_banner=0x7f020228;
    public static final int invitationlist_no_data=0x7f020229;
    public static final int iocn_hundred_investment=0x7f02022a;
    public static final int iocn_vouchers=0x7f02022b;
    public static final int item_card_image=0x7f02022c;
    public static final int k_bottol=0x7f02022d;
    public static final int k_checkbox=0x7f02022e;
    public static final int k_checkbox_on=0x7f02022f;
    public static final int k_red=0x7f020230;
    public static final int k_top=0x7f020231;
    public static final int lauching_background=0x7f020232;
    public static final int lauching_cloud=0x7f020233;
    public static final int lauching_logo=0x7f020234;
    public static final int laugch_background=0x7f020235;
    public static final int little_sign=0x7f020236;
    public static final int loading_anim=0x7f020237;
    public static final int lock_pattern_node_normal=0x7f020238;
    public static final int lock_pattern_node_pressed=0x7f020239;
    public static final int login_logo=0x7f02023a;
    public static final int luck_draw=0x7f02023b;
    public static final int luck_draw_share=0x7f02023c;
    /**
     * Holds 0x7f020347, third of the top values, while luck_draw_share above and
     * mall_selector_bg_grey below hold the consecutive 0x7f02023c and 0x7f02023d.
     */
    public static final int main_color=0x7f020347;
    public static final int mall_selector_bg_grey=0x7f02023d;
    public static final int mall_selector_bg_popuwindow_selection=0x7f02023e;
    public static final int mall_selector_checkbox_bg=0x7f02023f;
    public static final int mall_shape_layout_corner=0x7f020240;
    public static final int mall_shape_layout_corner_red=0x7f020241;
    public static final int mall_shape_layout_corner_solid_grey=0x7f020242;
    public static final int mall_shape_layout_corner_solid_red=0x7f020243;
    public static final int mall_shape_layout_corner_stroke_white=0x7f020244;
    public static final int mall_shape_layout_large_corner=0x7f020245;
    public static final int mall_shape_layout_larger_corner=0x7f020246;
    public static final int mall_shape_left_corner_no_right_line=0x7f020247;
    public static final int mall_shape_no_corner_no_right_line=0x7f020248;
    public static final int mall_shape_right_corner_no_left_line=0x7f020249;
    public static final int market=0x7f02024a;
    public static final int market_gray=0x7f02024b;
    public static final int market_icon_back=0x7f02024c;
    public static final int menu_color=0x7f02024d;
    /**
     * None of the mq_ fields is in the top range, so together they take one unbroken block from
     * 0x7f02024e here to 0x7f020305 for mq_voice_want_cancel, which is 184 values for 184 fields.
     */
    public static final int mq_anim_redirect_queue=0x7f02024e;
    public static final int mq_anim_voice_left_playing=0x7f02024f;
    public static final int mq_anim_voice_right_playing=0x7f020250;
    public static final int mq_arrow_right=0x7f020251;
    public static final int mq_bg_edit_view=0x7f020252;
    public static final int mq_bg_edit_view_pressed=0x7f020253;
    public static final int mq_bg_input_box=0x7f020254;
    public static final int mq_bg_msg_left=0x7f020255;
    public static final int mq_bg_msg_right=0x7f020256;
    public static final int mq_bg_title=0x7f020257;
    public static final int mq_bg_transparent=0x7f020258;
    public static final int mq_checkbox_uncheck=0x7f020259;
    public static final int mq_checkbox_unchecked=0x7f02025a;
    public static final int mq_conversation_edit_bg=0x7f02025b;
    /**
     * The 36 emoji fields fill 0x7f02025c through 0x7f02027f in text order: 1, then 10 to 19, 2,
     * 20 to 29, 3, 30 to 36, and then 4 to 9. mq_emoji_delete follows at 0x7f020280. So mq_emoji_1
     * plus 1 is mq_emoji_10, and mq_emoji_2 is 0x7f020267, eleven above mq_emoji_1.
     */
    public static final int mq_emoji_1=0x7f02025c;
    public static final int mq_emoji_10=0x7f02025d;
    public static final int mq_emoji_11=0x7f02025e;
    public static final int mq_emoji_12=0x7f02025f;
    public static final int mq_emoji_13=0x7f020260;
    public static final int mq_emoji_14=0x7f020261;
    public static final int mq_emoji_15=0x7f020262;
    public static final int mq_emoji_16=0x7f020263;
    public static final int mq_emoji_17=0x7f020264;
    public static final int mq_emoji_18=0x7f020265;
    public static final int mq_emoji_19=0x7f020266;
    public static final int mq_emoji_2=0x7f020267;
    public static final int mq_emoji_20=0x7f020268;
    public static final int mq_emoji_21=0x7f020269;
    public static final int mq_emoji_22=0x7f02026a;
    public static final int mq_emoji_23=0x7f02026b;
    public static final int mq_emoji_24=0x7f02026c;
    public static final int mq_emoji_25=0x7f02026d;
    public static final int mq_emoji_26=0x7f02026e;
    public static final int mq_emoji_27=0x7f02026f;
    public static final int mq_emoji_28=0x7f020270;
    public static final int mq_emoji_29=0x7f020271;
    public static final int mq_emoji_3=0x7f020272;
    public static final int mq_emoji_30=0x7f020273;
    public static final int mq_emoji_31=0x7f020274;
    public static final int mq_emoji_32=0x7f020275;
    public static final int mq_emoji_33=0x7f020276;
    public static final int mq_emoji_34=0x7f020277;
    public static final int mq_emoji_35=0x7f020278;
    public static final int mq_emoji_36=0x7f020279;
    public static final int mq_emoji_4=0x7f02027a;
    public static final int mq_emoji_5=0x7f02027b;
    public static final int mq_emoji_6=0x7f02027c;
    public static final int mq_emoji_7=0x7f02027d;
    public static final int mq_emoji_8=0x7f02027e;
    public static final int mq_emoji_9=0x7f02027f;
    public static final int mq_emoji_delete=0x7f020280;
    public static final int mq_evaluate_bad=0x7f020281;
    public static final int mq_evaluate_good=0x7f020282;
    public static final int mq_evaluate_medium=0x7f020283;
    public static final int mq_ic_add_img=0x7f020284;
    public static final int mq_ic_angry_face=0x7f020285;
    public static final int mq_ic_back=0x7f020286;
    public static final int mq_ic_back_white=0x7f020287;
    public static final int mq_ic_camera_active=0x7f020288;
    public static final int mq_ic_camera_nor=0x7f020289;
    public static final int mq_ic_camera_normal=0x7f02028a;
    public static final int mq_ic_camera_pressed=0x7f02028b;
    public static final int mq_ic_cb_checked=0x7f02028c;
    public static final int mq_ic_cb_normal=0x7f02028d;
    public static final int mq_ic_delete_icon=0x7f02028e;
    public static final int mq_ic_download=0x7f02028f;
    public static final int mq_ic_download_gray=0x7f020290;
    public static final int mq_ic_emoji_active=0x7f020291;
    public static final int mq_ic_emoji_btn_nor=0x7f020292;
    public static final int mq_ic_emoji_btn_pressed=0x7f020293;
    public static final int mq_ic_emoji_normal=0x7f020294;
    public static final int mq_ic_evaluate_active=0x7f020295;
    public static final int mq_ic_evaluate_normal=0x7f020296;
    public static final int mq_ic_file=0x7f020297;
    public static final int mq_ic_gallery_arrow_down=0x7f020298;
    public static final int mq_ic_gallery_arrow_up=0x7f020299;
    public static final int mq_ic_gallery_camera=0x7f02029a;
    public static final int mq_ic_gallery_holder=0x7f02029b;
    public static final int mq_ic_holder_avatar=0x7f02029c;
    public static final int mq_ic_holder_dark=0x7f02029d;
    public static final int mq_ic_holder_light=0x7f02029e;
    public static final int mq_ic_image_active=0x7f02029f;
    public static final int mq_ic_image_normal=0x7f0202a0;
    public static final int mq_ic_keyboard_nor=0x7f0202a1;
    public static final int mq_ic_keyboard_pressed=0x7f0202a2;
    public static final int mq_ic_mic_active=0x7f0202a3;
    public static final int mq_ic_mic_normal=0x7f0202a4;
    public static final int mq_ic_mid_record_mic_nor=0x7f0202a5;
    public static final int mq_ic_mid_record_pressed=0x7f0202a6;
    public static final int mq_ic_msg_failed=0x7f0202a7;
    public static final int mq_ic_neutral_face=0x7f0202a8;
    public static final int mq_ic_send_icon_grey=0x7f0202a9;
    public static final int mq_ic_send_icon_white=0x7f0202aa;
    public static final int mq_ic_smiling_face=0x7f0202ab;
    /**
     * With single-digit suffixes, text order and numeric order agree, so the three loading fields
     * are 0x7f0202ac, 0x7f0202ad and 0x7f0202ae for 1, 2 and 3.
     */
    public static final int mq_loading_1=0x7f0202ac;
    public static final int mq_loading_2=0x7f0202ad;
    public static final int mq_loading_3=0x7f0202ae;
    public static final int mq_radio_btn_checked=0x7f0202af;
    public static final int mq_radio_btn_uncheck=0x7f0202b0;
    /**
     * Two-digit suffixes keep text and numeric order the same, so the 32 fields from 00 to 31
     * satisfy value = 0x7f0202b1 + n. For n = 12 that gives 0x7f0202bd, the value of
     * mq_redirect_queue_12, and n = 31 gives 0x7f0202d0.
     */
    public static final int mq_redirect_queue_00=0x7f0202b1;
    public static final int mq_redirect_queue_01=0x7f0202b2;
    public static final int mq_redirect_queue_02=0x7f0202b3;
    public static final int mq_redirect_queue_03=0x7f0202b4;
    public static final int mq_redirect_queue_04=0x7f0202b5;
    public static final int mq_redirect_queue_05=0x7f0202b6;
    public static final int mq_redirect_queue_06=0x7f0202b7;
    public static final int mq_redirect_queue_07=0x7f0202b8;
    public static final int mq_redirect_queue_08=0x7f0202b9;
    public static final int mq_redirect_queue_09=0x7f0202ba;
    public static final int mq_redirect_queue_10=0x7f0202bb;
    public static final int mq_redirect_queue_11=0x7f0202bc;
    public static final int mq_redirect_queue_12=0x7f0202bd;
    public static final int mq_redirect_queue_13=0x7f0202be;
    public static final int mq_redirect_queue_14=0x7f0202bf;
    public static final int mq_redirect_queue_15=0x7f0202c0;
    public static final int mq_redirect_queue_16=0x7f0202c1;
    public static final int mq_redirect_queue_17=0x7f0202c2;
    public static final int mq_redirect_queue_18=0x7f0202c3;
    public static final int mq_redirect_queue_19=0x7f0202c4;
    public static final int mq_redirect_queue_20=0x7f0202c5;
    public static final int mq_redirect_queue_21=0x7f0202c6;
    public static final int mq_redirect_queue_22=0x7f0202c7;
    public static final int mq_redirect_queue_23=0x7f0202c8;
    public static final int mq_redirect_queue_24=0x7f0202c9;
    public static final int mq_redirect_queue_25=0x7f0202ca;
    public static final int mq_redirect_queue_26=0x7f0202cb;
    public static final int mq_redirect_queue_27=0x7f0202cc;
    public static final int mq_redirect_queue_28=0x7f0202cd;
    public static final int mq_redirect_queue_29=0x7f0202ce;
    public static final int mq_redirect_queue_30=0x7f0202cf;
    public static final int mq_redirect_queue_31=0x7f0202d0;
    public static final int mq_rotate_progress_bar=0x7f0202d1;
    public static final int mq_rotate_progress_bar_photopicker=0x7f0202d2;
    public static final int mq_selector_btn_photo_send=0x7f0202d3;
    public static final int mq_selector_checkbox=0x7f0202d4;
    public static final int mq_selector_emotion_indicator=0x7f0202d5;
    public static final int mq_selector_evaluate_et=0x7f0202d6;
    public static final int mq_selector_evaluate_rb=0x7f0202d7;
    public static final int mq_selector_grey=0x7f0202d8;
    public static final int mq_selector_ic_camera=0x7f0202d9;
    public static final int mq_selector_ic_evaluate=0x7f0202da;
    public static final int mq_selector_ic_image=0x7f0202db;
    public static final int mq_selector_input_bg=0x7f0202dc;
    public static final int mq_selector_item_bottom=0x7f0202dd;
    public static final int mq_selector_item_bottom_left=0x7f0202de;
    public static final int mq_selector_item_bottom_right=0x7f0202df;
    public static final int mq_selector_item_center=0x7f0202e0;
    public static final int mq_selector_item_folder=0x7f0202e1;
    public static final int mq_selector_item_top=0x7f0202e2;
    public static final int mq_selector_radio_btn=0x7f0202e3;
    public static final int mq_shape_agent_status_off_duty=0x7f0202e4;
    public static final int mq_shape_agent_status_offline=0x7f0202e5;
    public static final int mq_shape_agent_status_online=0x7f0202e6;
    public static final int mq_shape_bg_rich_text=0x7f0202e7;
    public static final int mq_shape_chat_unread_circle_bg=0x7f0202e8;
    public static final int mq_shape_cursor=0x7f0202e9;
    public static final int mq_shape_dashes_line=0x7f0202ea;
    public static final int mq_shape_dialog_bg=0x7f0202eb;
    /**
     * The three evaluate shapes take 0x7f0202ec to 0x7f0202ee in the order angry, neutral,
     * smiling, while the mq_evaluate_ fields above are ordered bad, good, medium at 0x7f020281 to
     * 0x7f020283. Each group's order comes from its own suffix words.
     */
    public static final int mq_shape_evaluate_angry=0x7f0202ec;
    public static final int mq_shape_evaluate_neutral=0x7f0202ed;
    public static final int mq_shape_evaluate_smiling=0x7f0202ee;
    public static final int mq_shape_leave_tip_gradient_line=0x7f0202ef;
    public static final int mq_shape_photo_folder_pw_bg=0x7f0202f0;
    public static final int mq_shape_scan_dialog=0x7f0202f1;
    public static final int mq_shape_send_back_normal=0x7f0202f2;
    public static final int mq_shape_send_back_pressed=0x7f0202f3;
    public static final int mq_voice_left_normal=0x7f0202f4;
    /**
     * The left playing levels take 0x7f0202f5 to 0x7f0202f7 for 1 to 3, and the right ones further
     * down take 0x7f020302 to 0x7f020304. So a right level's value is the left level's value plus
     * 13.
     */
    public static final int mq_voice_left_playing_level1=0x7f0202f5;
    public static final int mq_voice_left_playing_level2=0x7f0202f6;
    public static final int mq_voice_left_playing_level3=0x7f0202f7;
    /**
     * Nine single-digit levels run from 0x7f0202f8 for 1 up to 0x7f020300 for 9, so level n is
     * 0x7f0202f7 + n; n = 5 gives 0x7f0202fc, matching mq_voice_level5.
     */
    public static final int mq_voice_level1=0x7f0202f8;
    public static final int mq_voice_level2=0x7f0202f9;
    public static final int mq_voice_level3=0x7f0202fa;
    public static final int mq_voice_level4=0x7f0202fb;
    public static final int mq_voice_level5=0x7f0202fc;
    public static final int mq_voice_level6=0x7f0202fd;
    public static final int mq_voice_level7=0x7f0202fe;
    public static final int mq_voice_level8=0x7f0202ff;
    public static final int mq_voice_level9=0x7f020300;
    public static final int mq_voice_right_normal=0x7f020301;
    public static final int mq_voice_right_playing_level1=0x7f020302;
    public static final int mq_voice_right_playing_level2=0x7f020303;
    public static final int mq_voice_right_playing_level3=0x7f020304;
    public static final int mq_voice_want_cancel=0x7f020305;
    public static final int my_account_background=0x7f020306;
    public static final int my_account_integral=0x7f020307;
    public static final int navigationbar=0x7f020308;
    public static final int navigationbar_hover=0x7f020309;
    public static final int on_current_interest=0x7f02030a;
    public static final int on_icon_terminal=0x7f02030b;
    public static final int on_increase_interest=0x7f02030c;
    public static final int on_increase_interest_two=0x7f02030d;
    public static final int on_point=0x7f02030e;
    public static final int order_confirmation_background=0x7f02030f;
    public static final int personal_tailor_banner=0x7f020310;
    public static final int point=0x7f020311;
    /**
     * Holds 0x7f020349, fifth of the top values, listed between point at 0x7f020311 and
     * product_point at 0x7f020312.
     */
    public static final int pop_qr_code=0x7f020349;
    public static final int product_point=0x7f020312;
    public static final int progress_hb=0x7f020313;
    public static final int prompt=0x7f020314;
    public static final int prompt_recharge=0x7f020315;
    public static final int push=0x7f020316;
    public static final int recommended=0x7f020317;
    public static final int rectangle_forcorner_bg=0x7f020318;
    public static final int red_circle=0x7f020319;
    /**
     * Highest value in the class, 0x7f020351, decimal 2130838353. It is below 0x7fffffff, so every
     * field is a positive int, and signed comparison or sorting of these values matches their hex
     * order. The span from 0x7f020000 to here holds 850 values for 850 fields, so each value in it
     * belongs to exactly one field and a reverse lookup from value to name is one-to-one.
     */
    public static final int red_normal=0x7f020351;
    public static final int regular_coupon_blue_line=0x7f02031a;
    public static final int round=0x7f02031b;
    public static final int rule_description=0x7f02031c;
    public static final int ruler=0x7f02031d;
    public static final int sales_records=0x7f02031e;
    public static final int scan=0x7f02031f;
    public static final int search_close=0x7f020320;
    public static final int set_investment_round=0x7f020321;
    public static final int shadow_one=0x7f020322;
    public static final int shadow_two=0x7f020323;
    public static final int share=0x7f020324;
    public static final int sharing_function=0x7f020325;
    /**
     * Holds 0x7f020350, second highest, listed between sharing_function at 0x7f020325 and
     * sign_background at 0x7f020326.
     */
    public static final int shenma_main_color=0x7f020350;
    public static final int sign_background=0x7f020326;
    public static final int sign_top=0x7f020327;
    public static final int slogan=0x7f020328;
    public static final int small_circle_img=0x7f020329;
    public static final int src_icon_investing_and_financing=0x7f02032a;
    public static final int src_icon_more=0x7f02032b;
    public static final int src_icon_my_account=0x7f02032c;
    public static final int start_page_background=0x7f02032d;
    public static final int start_page_logo=0x7f02032e;
    /**
     * Ordered one, three, two, so one is 0x7f02032f, three 0x7f020330 and two 0x7f020331. A
     * sequence that steps upward from the first value shows three's entry second.
     */
    public static final int submit_loading_one=0x7f02032f;
    public static final int submit_loading_three=0x7f020330;
    public static final int submit_loading_two=0x7f020331;
    public static final int sure_security=0x7f020332;
    public static final int test_product=0x7f020333;
    public static final int test_product1=0x7f020334;
    public static final int test_product2=0x7f020335;
    public static final int the_message_list_no_data=0x7f020336;
    public static final int tip_homepage=0x7f020337;
    public static final int tip_order=0x7f020338;
    public static final int titlebar_back_selector=0x7f020339;
    /**
     * Holds 0x7f02034f, listed between titlebar_back_selector at 0x7f020339 and
     * triangular_arrowheads at 0x7f02033a.
     */
    public static final int transparent=0x7f02034f;
    public static final int triangular_arrowheads=0x7f02033a;
    public static final int unify_bg_item_title=0x7f02033b;
    /**
     * Five levels are ordered five, four, one, three, two at 0x7f02033c to 0x7f020340. vip_one is
     * 0x7f02033e in the middle and vip_two is the highest, so a level number cannot be turned into
     * its field by arithmetic on these values.
     */
    public static final int vip_five=0x7f02033c;
    public static final int vip_four=0x7f02033d;
    public static final int vip_one=0x7f02033e;
    public static final int vip_three=0x7f02033f;
    public static final int vip_two=0x7f020340;
    public static final int voucher=0x7f020341;
    public static final int wallet_download_qr=0x7f020342;
    public static final int white_circle=0x7f020343;
    /**
     * Last field listed and last of the consecutive run at 0x7f020344, which makes the run 0x345,
     * or 837, values long. Together with the 13 top values that accounts for all 850 fields.
     */
    public static final int zx_code_line=0x7f020344;
}
