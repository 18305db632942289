/*
 * Maps string names to fixed integer identifiers through static final int fields; the class is
 * final and holds no state beyond these constants.
 */
package app.imagepicker.res;

/**
 * Fields initialized at their declaration are compile-time constants, so javac copies each value
 * into the classes that read it; changing one needs those readers recompiled.
 */
public final class StringRes {
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    public static final int abc_search_hint = 2131820565;
    public static final int abc_searchview_description_clear = 2131820566;
    public static final int abc_searchview_description_query = 2131820567;
    public static final int abc_searchview_description_search = 2131820568;
    public static final int abc_searchview_description_submit = 2131820569;
    public static final int abc_searchview_description_voice = 2131820570;
    public static final int abc_shareactionprovider_share_with = 2131820571;
    public static final int abc_shareactionprovider_share_with_application = 2131820572;
    public static final int abc_toolbar_collapse_description = 2131820573;
    public static final int all_images = 2131820616;
    public static final int app_name = 2131820641;
    public static final int confirm = 2131820733;
    /**
     * Blank final, so it is not a constant expression; readers load it at run time and the static
     * block below must assign it exactly once or compilation fails.
     */
    public static final int confirm_format;
    public static final int image = 2131821035;
    public static final int maxnum;
    public static final int minnum;
    public static final int open_camera_failure;
    public static final int permission_camera_denied;
    public static final int permission_storage_denied;
    public static final int search_menu_title = 2131821375;
    public static final int sd_disable;
    public static final int status_bar_notification_info_overflow = 2131821442;
    public static final int takephoto = 2131821461;

    static {
        // Runs once when the class is initialized, before any of these seven fields can be read,
        // and assigns each blank final declared above.
        confirm_format = 2131820736;
        maxnum = 2131821117;
        minnum = 2131821127;
        open_camera_failure = 2131821185;
        permission_camera_denied = 2131821241;
        permission_storage_denied = 2131821246;
        sd_disable = 2131821370;
    }
}
