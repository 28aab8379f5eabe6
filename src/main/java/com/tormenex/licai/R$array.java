/*
 * Holds the int IDs, type byte 0x07, of array resources, which Resources.getStringArray,
 * getIntArray or obtainTypedArray resolve to the arrays themselves.
 */
package com.tormenex.licai;

/**
 * Fields are listed alphabetically but indexes are not: gl_menu_label is 0x0000 and gl_menu_icon
 * is 0x0001, and each index from 0x0000 to 0x000e is used once.
 */
public final class R$array {
    public static final int applycash_type=0x7f070008;

    public static final int applycash_type_two=0x7f07000e;

    public static final int assign_tab_content=0x7f070002;

    public static final int country_codes=0x7f07000b;

    public static final int deal_tab_content=0x7f070005;

    public static final int gl_menu_icon=0x7f070001;

    public static final int gl_menu_label=0x7f070000;

    public static final int income_rate=0x7f070007;

    public static final int income_uplan=0x7f07000a;

    public static final int interest_tickets=0x7f070006;

    public static final int notice=0x7f070009;

    public static final int order_tab_content=0x7f070003;

    public static final int order_tab_content_two=0x7f070004;

    public static final int preferences_front_light_options=0x7f07000d;

    public static final int preferences_front_light_values=0x7f07000c;
}
