/*
 * Holds integer identifiers for strings as public static final int fields read by name. All fields
 * but one are compile-time constants, which javac inlines into each class that uses them, so
 * callers see a changed value only after recompiling. rsp_failure is a blank final set in the
 * static initializer, so it is read at run time instead. Every value begins with 0x7f11, and the
 * values rise down the list.
 */
package app.res.ids;

public final class StringIds {

    /**
     * This is the lowest value, 0x7f110003. The 27 fields from here through
     * abc_toolbar_collapse_description run with no gap.
     */
    public static final int abc_action_bar_home_description = 0x7f110003;

    public static final int abc_action_bar_up_description = 0x7f110004;

    public static final int abc_action_menu_overflow_description = 0x7f110005;

    public static final int abc_action_mode_done = 0x7f110006;

    public static final int abc_activity_chooser_view_see_all = 0x7f110007;

    public static final int abc_activitychooserview_choose_application = 0x7f110008;

    public static final int abc_capital_off = 0x7f110009;

    public static final int abc_capital_on = 0x7f11000a;

    public static final int abc_menu_alt_shortcut_label = 0x7f11000b;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f11000c;

    public static final int abc_menu_delete_shortcut_label = 0x7f11000d;

    public static final int abc_menu_enter_shortcut_label = 0x7f11000e;

    public static final int abc_menu_function_shortcut_label = 0x7f11000f;

    public static final int abc_menu_meta_shortcut_label = 0x7f110010;

    public static final int abc_menu_shift_shortcut_label = 0x7f110011;

    public static final int abc_menu_space_shortcut_label = 0x7f110012;

    public static final int abc_menu_sym_shortcut_label = 0x7f110013;

    public static final int abc_prepend_shortcut_label = 0x7f110014;

    public static final int abc_search_hint = 0x7f110015;

    public static final int abc_searchview_description_clear = 0x7f110016;

    public static final int abc_searchview_description_query = 0x7f110017;

    public static final int abc_searchview_description_search = 0x7f110018;

    public static final int abc_searchview_description_submit = 0x7f110019;

    public static final int abc_searchview_description_voice = 0x7f11001a;

    public static final int abc_shareactionprovider_share_with = 0x7f11001b;

    public static final int abc_shareactionprovider_share_with_application = 0x7f11001c;

    public static final int abc_toolbar_collapse_description = 0x7f11001d;

    /**
     * The values jump here from 0x7f11001d to 0x7f11005e, and no field in this class holds the
     * values in between.
     */
    public static final int app_loading = 0x7f11005e;

    public static final int app_loading_more = 0x7f11005f;

    public static final int app_no_more_data = 0x7f110063;

    public static final int appbar_scrolling_view_behavior = 0x7f11006f;

    public static final int bottom_sheet_behavior = 0x7f110073;

    public static final int character_counter_content_description = 0x7f1100a9;

    public static final int character_counter_pattern = 0x7f1100aa;

    public static final int choose_browser = 0x7f1100ae;

    /**
     * The nine cube_ptr_ fields take the unbroken run from 0x7f11010c through 0x7f110114, in name
     * order.
     */
    public static final int cube_ptr_hours_ago = 0x7f11010c;

    public static final int cube_ptr_last_update = 0x7f11010d;

    public static final int cube_ptr_minutes_ago = 0x7f11010e;

    public static final int cube_ptr_pull_down = 0x7f11010f;

    public static final int cube_ptr_pull_down_to_refresh = 0x7f110110;

    public static final int cube_ptr_refresh_complete = 0x7f110111;

    public static final int cube_ptr_refreshing = 0x7f110112;

    public static final int cube_ptr_release_to_refresh = 0x7f110113;

    public static final int cube_ptr_seconds_ago = 0x7f110114;

    public static final int fab_transformation_scrim_behavior = 0x7f110165;

    public static final int fab_transformation_sheet_behavior = 0x7f110166;

    public static final int failure = 0x7f110168;

    public static final int fgh_mask_bottom = 0x7f110178;

    public static final int fgh_mask_top_pull = 0x7f110179;

    public static final int fgh_mask_top_release = 0x7f11017a;

    public static final int fgh_text_game_over = 0x7f11017b;

    public static final int fgh_text_loading = 0x7f11017c;

    public static final int fgh_text_loading_failed = 0x7f11017d;

    public static final int fgh_text_loading_finish = 0x7f11017e;

    public static final int floating_window_open_with_browser = 0x7f110186;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1101de;

    public static final int latest_version = 0x7f110222;

    public static final int md_back_label = 0x7f11023e;

    public static final int md_cancel_label = 0x7f11023f;

    public static final int md_choose_label = 0x7f110240;

    public static final int md_custom_label = 0x7f110241;

    public static final int md_done_label = 0x7f110242;

    public static final int md_error_label = 0x7f110243;

    public static final int md_presets_label = 0x7f110244;

    public static final int md_storage_perm_error = 0x7f110245;

    public static final int mtrl_chip_close_icon_content_description = 0x7f110250;

    public static final int net_error = 0x7f11025e;

    public static final int net_error_have_a_try = 0x7f11025f;

    public static final int new_folder = 0x7f110260;

    public static final int params_missing = 0x7f1102a0;

    public static final int password_toggle_content_description = 0x7f1102a5;

    public static final int path_password_eye = 0x7f1102a6;

    public static final int path_password_eye_mask_strike_through = 0x7f1102a7;

    public static final int path_password_eye_mask_visible = 0x7f1102a8;

    public static final int path_password_strike_through = 0x7f1102a9;

    public static final int permission_cancel = 0x7f1102ba;

    public static final int permission_close = 0x7f1102bb;

    public static final int permission_ok = 0x7f1102bc;

    public static final int permission_setting = 0x7f1102bd;

    public static final int ptr_frame_layout_content_empty = 0x7f110321;

    public static final int recycler_view_utils_app_name = 0x7f11032f;

    /**
     * This blank final has no initializer; it gets 0x7f110337 in the static block. That value
     * places it between recycler_view_utils_app_name (0x7f11032f) and search_menu_title
     * (0x7f11033f). Because it is not a constant expression, it cannot be a switch case label, and
     * the first read of it triggers class initialization.
     */
    public static final int rsp_failure;

    public static final int search_menu_title = 0x7f11033f;

    public static final int share = 0x7f110367;

    /**
     * The seventeen srl_ fields occupy 0x7f110371 through 0x7f110381 with no gap, in order.
     */
    public static final int srl_component_falsify = 0x7f110371;

    public static final int srl_content_empty = 0x7f110372;

    public static final int srl_footer_failed = 0x7f110373;

    public static final int srl_footer_finish = 0x7f110374;

    public static final int srl_footer_loading = 0x7f110375;

    public static final int srl_footer_nothing = 0x7f110376;

    public static final int srl_footer_pulling = 0x7f110377;

    public static final int srl_footer_refreshing = 0x7f110378;

    public static final int srl_footer_release = 0x7f110379;

    public static final int srl_header_failed = 0x7f11037a;

    public static final int srl_header_finish = 0x7f11037b;

    public static final int srl_header_loading = 0x7f11037c;

    public static final int srl_header_pulling = 0x7f11037d;

    public static final int srl_header_refreshing = 0x7f11037e;

    public static final int srl_header_release = 0x7f11037f;

    public static final int srl_header_secondary = 0x7f110380;

    public static final int srl_header_update = 0x7f110381;

    public static final int status_bar_notification_info_overflow = 0x7f110382;

    public static final int support_email = 0x7f110393;

    /**
     * This field and the one below hold the highest values, 0x7f1103fe and 0x7f1103ff.
     */
    public static final int we_content_is_empty = 0x7f1103fe;

    public static final int we_content_reload = 0x7f1103ff;

    static {
        // This must stay the only assignment to rsp_failure. A second assignment, or none at all,
        // is a compile error for a static blank final.
        rsp_failure = 0x7f110337;
    }
}
