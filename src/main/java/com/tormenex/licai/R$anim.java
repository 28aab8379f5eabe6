/*
 * Maps each animation resource name to the int ID that Android calls such as
 * AnimationUtils.loadAnimation take to find that animation. Each ID packs the package byte 0x7f,
 * the type byte 0x04 shared by every field here, and a 16-bit entry index.
 */
package com.tormenex.licai;

/**
 * Entry indexes run without gaps from 0x0000 (animation_alpha_in) to 0x001a (zoom_out), which
 * gives 27 IDs, and here they follow name order.
 */
public final class R$anim {
    /**
     * As static final int constants, these values are copied into any class that reads them, so a
     * changed ID takes effect there only after that class is rebuilt.
     */
    public static final int animation_alpha_in=0x7f040000;

    public static final int animation_alpha_in_repid=0x7f040001;

    public static final int animation_bottomin_quickly_with_alpha_change=0x7f040002;

    public static final int animation_bottomin_with_alpha_change=0x7f040003;

    public static final int animation_leftin_with_alpha_change=0x7f040004;

    public static final int animation_rightin_with_alpha_change=0x7f040005;

    public static final int list_animation=0x7f040006;

    public static final int mq_loading=0x7f040007;

    public static final int mq_message_form_enter=0x7f040008;

    public static final int mq_message_form_exit=0x7f040009;

    public static final int navagation_gridview_anim=0x7f04000a;

    public static final int navagation_gridview_anim_slow=0x7f04000b;

    public static final int pophidden_anim=0x7f04000c;

    public static final int popshow_anim=0x7f04000d;

    public static final int shake=0x7f04000e;

    public static final int slide_in_from_bottom=0x7f04000f;

    public static final int slide_in_from_top=0x7f040010;

    public static final int slide_left_in=0x7f040011;

    public static final int slide_left_out=0x7f040012;

    public static final int slide_out_to_bottom=0x7f040013;

    public static final int slide_out_to_top=0x7f040014;

    public static final int slide_right_in=0x7f040015;

    public static final int slide_right_out=0x7f040016;

    public static final int stay_still=0x7f040017;

    public static final int submit_loading_dot=0x7f040018;

    public static final int zoom_in=0x7f040019;

    public static final int zoom_out=0x7f04001a;
}
