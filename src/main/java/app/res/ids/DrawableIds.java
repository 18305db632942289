/*
 * Holds integer identifiers for drawables as public static final int fields that other code reads
 * by name. Most fields have a literal initializer, which makes them compile-time constants. javac
 * copies such constants into every class that uses them, so a changed value reaches a caller only
 * after that caller is recompiled. Three fields get their values in the static initializer at the
 * end instead, so they are plain static finals read at run time. Every value starts with 0x7f08,
 * and the values rise as the field names go down the list.
 */
package app.res.ids;

/**
 * The class is final and every member is static, so callers reach the fields through the class
 * name.
 */
public final class DrawableIds {

    /**
     * This is the lowest value in the class, 0x7f08003a. From here through abc_vector_test the 86
     * values run with no gap, each one more than the field above it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08003a;

    public static final int abc_action_bar_item_background_material = 0x7f08003b;

    public static final int abc_btn_borderless_material = 0x7f08003c;

    public static final int abc_btn_check_material = 0x7f08003d;

    public static final int abc_btn_check_material_anim = 0x7f08003e;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003f;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080040;

    public static final int abc_btn_colored_material = 0x7f080041;

    public static final int abc_btn_default_mtrl_shape = 0x7f080042;

    public static final int abc_btn_radio_material = 0x7f080043;

    public static final int abc_btn_radio_material_anim = 0x7f080044;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080045;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080046;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080047;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080048;

    public static final int abc_cab_background_internal_bg = 0x7f080049;

    public static final int abc_cab_background_top_material = 0x7f08004a;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08004b;

    public static final int abc_control_background_material = 0x7f08004c;

    public static final int abc_dialog_material_background = 0x7f08004d;

    public static final int abc_edit_text_material = 0x7f08004e;

    public static final int abc_ic_ab_back_material = 0x7f08004f;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080050;

    public static final int abc_ic_clear_material = 0x7f080051;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080052;

    public static final int abc_ic_go_search_api_material = 0x7f080053;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080054;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080055;

    public static final int abc_ic_menu_overflow_material = 0x7f080056;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080057;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080058;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080059;

    public static final int abc_ic_search_api_material = 0x7f08005a;

    public static final int abc_ic_star_black_16dp = 0x7f08005b;

    public static final int abc_ic_star_black_36dp = 0x7f08005c;

    public static final int abc_ic_star_black_48dp = 0x7f08005d;

    public static final int abc_ic_star_half_black_16dp = 0x7f08005e;

    public static final int abc_ic_star_half_black_36dp = 0x7f08005f;

    public static final int abc_ic_star_half_black_48dp = 0x7f080060;

    public static final int abc_ic_voice_search_api_material = 0x7f080061;

    public static final int abc_item_background_holo_dark = 0x7f080062;

    public static final int abc_item_background_holo_light = 0x7f080063;

    public static final int abc_list_divider_material = 0x7f080064;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080065;

    public static final int abc_list_focused_holo = 0x7f080066;

    public static final int abc_list_longpressed_holo = 0x7f080067;

    public static final int abc_list_pressed_holo_dark = 0x7f080068;

    public static final int abc_list_pressed_holo_light = 0x7f080069;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08006a;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f08006b;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f08006c;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08006d;

    public static final int abc_list_selector_holo_dark = 0x7f08006e;

    public static final int abc_list_selector_holo_light = 0x7f08006f;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080070;

    public static final int abc_popup_background_mtrl_mult = 0x7f080071;

    public static final int abc_ratingbar_indicator_material = 0x7f080072;

    public static final int abc_ratingbar_material = 0x7f080073;

    public static final int abc_ratingbar_small_material = 0x7f080074;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080075;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080076;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080077;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080078;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080079;

    public static final int abc_seekbar_thumb_material = 0x7f08007a;

    public static final int abc_seekbar_tick_mark_material = 0x7f08007b;

    public static final int abc_seekbar_track_material = 0x7f08007c;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08007d;

    public static final int abc_spinner_textfield_background_material = 0x7f08007e;

    public static final int abc_switch_thumb_material = 0x7f08007f;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080080;

    public static final int abc_tab_indicator_material = 0x7f080081;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080082;

    public static final int abc_text_cursor_material = 0x7f080083;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080084;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080085;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080086;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080087;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080088;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080089;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08008a;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f08008b;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08008c;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08008d;

    public static final int abc_textfield_search_material = 0x7f08008e;

    /**
     * This ends the unbroken run at 0x7f08008f. The next field jumps to 0x7f080092, so 0x7f080090
     * and 0x7f080091 have no field here. The number of fields cannot be worked out from the span
     * of values.
     */
    public static final int abc_vector_test = 0x7f08008f;

    public static final int avd_hide_password = 0x7f080092;

    public static final int avd_show_password = 0x7f080093;

    public static final int bg_brand_btn_shape_empty = 0x7f080096;

    /**
     * This jumps 0x10 past bg_brand_btn_shape_empty, from 0x7f080096 to 0x7f0800a6.
     */
    public static final int bg_et_radius12 = 0x7f0800a6;

    public static final int btn_checkbox_checked_mtrl = 0x7f0800c6;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c7;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c8;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c9;

    public static final int btn_radio_off_mtrl = 0x7f0800ca;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800cb;

    public static final int btn_radio_on_mtrl = 0x7f0800cc;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800cd;

    /**
     * At 0x7f0800cf this skips 0x7f0800ce, the value one above btn_radio_on_to_off_mtrl_animation.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800cf;

    public static final int design_fab_background = 0x7f0800d0;

    public static final int design_ic_visibility = 0x7f0800d1;

    public static final int design_ic_visibility_off = 0x7f0800d2;

    public static final int design_password_eye = 0x7f0800d3;

    public static final int design_snackbar_background = 0x7f0800d4;

    public static final int edit_text_bg = 0x7f0800df;

    public static final int edit_text_bg_test = 0x7f0800e0;

    public static final int et_cursor = 0x7f0800e1;

    /**
     * et_cursor at 0x7f0800e1 is followed by this field at 0x7f0801e0. That jump of 0xff is the
     * widest in the class.
     */
    public static final int gray_circle = 0x7f0801e0;

    public static final int ic_arrow_right = 0x7f0801ef;

    public static final int ic_avatar_small = 0x7f0801f5;

    public static final int ic_cancel_circle = 0x7f0801fc;

    public static final int ic_china_signup = 0x7f080202;

    public static final int ic_data_is_empty = 0x7f080228;

    public static final int ic_earth_signup = 0x7f080230;

    public static final int ic_email_small = 0x7f080234;

    public static final int ic_mtrl_chip_checked_black = 0x7f08025f;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080260;

    public static final int ic_mtrl_chip_close_circle = 0x7f080261;

    public static final int ic_nav_back = 0x7f080262;

    public static final int ic_nav_back_white = 0x7f080263;

    public static final int ic_password_small = 0x7f08026e;

    public static final int ic_password_visibility = 0x7f08026f;

    public static final int ic_password_visibility_off = 0x7f080270;

    public static final int ic_password_visibility_selector = 0x7f080271;

    public static final int ic_search = 0x7f08028a;

    public static final int ic_share = 0x7f080292;

    public static final int ic_upgrade = 0x7f0802a1;

    public static final int iv_search_hint = 0x7f0802b2;

    public static final int md_btn_selected = 0x7f0802b3;

    public static final int md_btn_selected_dark = 0x7f0802b4;

    public static final int md_btn_selector = 0x7f0802b5;

    public static final int md_btn_selector_dark = 0x7f0802b6;

    public static final int md_btn_selector_ripple = 0x7f0802b7;

    public static final int md_btn_selector_ripple_dark = 0x7f0802b8;

    public static final int md_btn_shape = 0x7f0802b9;

    public static final int md_item_selected = 0x7f0802ba;

    public static final int md_item_selected_dark = 0x7f0802bb;

    public static final int md_nav_back = 0x7f0802bc;

    public static final int md_selector = 0x7f0802bd;

    public static final int md_selector_dark = 0x7f0802be;

    public static final int md_transparent = 0x7f0802bf;

    /**
     * This field has no initializer, so it is a blank final that the static block below must
     * assign exactly once. Unlike its neighbours with literal values, it is not a constant
     * expression. It cannot be used as a switch case label or an annotation value, and callers
     * read it at run time, not as an inlined copy.
     */
    public static final int ms__arrow;

    /**
     * This is a blank final like ms__arrow. The static block gives it 0x7f0802c1, one above
     * ms__arrow and one below ms__drop_down_shadow.
     */
    public static final int ms__drawable;

    public static final int ms__drop_down_shadow = 0x7f0802c2;

    public static final int ms__menu_down = 0x7f0802c3;

    /**
     * This is a blank final set to 0x7f0802c4 in the static block. That places it between
     * ms__menu_down (0x7f0802c3) and ms__shadow_background (0x7f0802c5), so the list keeps rising.
     */
    public static final int ms__selector;

    public static final int ms__shadow_background = 0x7f0802c5;

    public static final int mtrl_snackbar_background = 0x7f0802c6;

    public static final int mtrl_tabs_default_indicator = 0x7f0802c7;

    public static final int navigation_empty_icon = 0x7f0802c8;

    public static final int notification_action_background = 0x7f0802c9;

    public static final int notification_bg = 0x7f0802ca;

    public static final int notification_bg_low = 0x7f0802cb;

    public static final int notification_bg_low_normal = 0x7f0802cc;

    public static final int notification_bg_low_pressed = 0x7f0802cd;

    public static final int notification_bg_normal = 0x7f0802ce;

    public static final int notification_bg_normal_pressed = 0x7f0802cf;

    public static final int notification_icon_background = 0x7f0802d0;

    public static final int notification_template_icon_bg = 0x7f0802d1;

    public static final int notification_template_icon_low_bg = 0x7f0802d2;

    public static final int notification_tile_bg = 0x7f0802d3;

    public static final int notify_panel_notification_icon_bg = 0x7f0802d4;

    /**
     * At 0x7f0802d6 this skips 0x7f0802d5, and the next field jumps on to 0x7f0802ee.
     */
    public static final int ptr_rotate_arrow = 0x7f0802d6;

    public static final int tooltip_frame_dark = 0x7f0802ee;

    /**
     * This is the highest value in the class, 0x7f0802ef.
     */
    public static final int tooltip_frame_light = 0x7f0802ef;

    static {
        // The block runs once, when the class is initialized. Reading a non-constant field such as
        // this one triggers that initialization; reading a literal-initialized field does not. The
        // value 0x7f0802c0 sits one above md_transparent (0x7f0802bf).
        ms__arrow = 0x7f0802c0;
        // Removing an assignment here leaves a static blank final unassigned, and assigning one
        // twice is also rejected. Either way compilation fails.
        ms__drawable = 0x7f0802c1;
        // This fills the one value missing between 0x7f0802c3 and 0x7f0802c5.
        ms__selector = 0x7f0802c4;
    }
}
