/*
 * Holds named integer ids for layouts, one public static final int per name, so other code can
 * refer to a layout by name rather than by a raw number. The class has no methods and shares no
 * mutable state, so reading a field is the only way it is used. Most fields are constant
 * expressions, but five are blank finals filled in by the static block at the end. Values rise as
 * the names go in alphabetical order, and this holds for the block-assigned ones too.
 */
package com.appspot.swisscodemonkeys.resources2;

/**
 * Every field is a plain int, so nothing at compile time stops a layout id from being passed where
 * a view id from the sibling id class is expected.
 */
public final class LayoutIds {

    /**
     * Constants like this one are inlined into any class that reads them when that class is
     * compiled, so changing a value here has no effect on those callers until they are recompiled.
     */
    public final static int abc_action_bar_title_item = 2131427328;

    public final static int abc_action_bar_up_container = 2131427329;

    public final static int abc_action_menu_item_layout = 2131427330;

    public final static int abc_action_menu_layout = 2131427331;

    public final static int abc_action_mode_bar = 2131427332;

    public final static int abc_action_mode_close_item_material = 2131427333;

    public final static int abc_activity_chooser_view = 2131427334;

    public final static int abc_activity_chooser_view_list_item = 2131427335;

    public final static int abc_alert_dialog_button_bar_material = 2131427336;

    public final static int abc_alert_dialog_material = 2131427337;

    public final static int abc_alert_dialog_title_material = 2131427338;

    public final static int abc_dialog_title_material = 2131427339;

    public final static int abc_expanded_menu_layout = 2131427340;

    public final static int abc_list_menu_item_checkbox = 2131427341;

    public final static int abc_list_menu_item_icon = 2131427342;

    public final static int abc_list_menu_item_layout = 2131427343;

    public final static int abc_list_menu_item_radio = 2131427344;

    public final static int abc_popup_menu_header_item_layout = 2131427345;

    public final static int abc_popup_menu_item_layout = 2131427346;

    public final static int abc_screen_content_include = 2131427347;

    public final static int abc_screen_simple = 2131427348;

    public final static int abc_screen_simple_overlay_action_mode = 2131427349;

    public final static int abc_screen_toolbar = 2131427350;

    public final static int abc_search_dropdown_item_icons_2line = 2131427351;

    public final static int abc_search_view = 2131427352;

    public final static int abc_select_dialog_material = 2131427353;

    public final static int abc_tooltip = 2131427354;

    public final static int actionbar_loading = 2131427355;

    /**
     * This is a blank final. The static block must assign it exactly once, otherwise compilation
     * fails. It cannot be used as a switch case label, and reading it from another class triggers
     * initialization of this class.
     */
    public final static int activity_browser_login;

    public final static int activity_changepassword = 2131427357;

    public final static int activity_ex_catch = 2131427358;

    public final static int activity_ex_catch_log = 2131427359;

    public final static int activity_password_and_social_login = 2131427360;

    public final static int activity_sociallogin;

    public final static int browser_actions_context_menu_page = 2131427363;

    public final static int browser_actions_context_menu_row = 2131427364;

    public final static int chooser_dialog = 2131427369;

    public final static int chooser_list_item = 2131427370;

    public final static int com_facebook_activity_layout = 2131427371;

    public final static int com_facebook_device_auth_dialog_fragment = 2131427372;

    public final static int com_facebook_login_fragment = 2131427373;

    public final static int com_facebook_smart_device_dialog_fragment = 2131427374;

    public final static int com_facebook_tooltip_bubble = 2131427375;

    /**
     * The name feedback_dialog is also used in the view id class, where it holds the different
     * value 2131296381. The two fields must not be swapped.
     */
    public final static int dialog_color_picker = 2131427390;

    public final static int feedback_dialog = 2131427391;

    /**
     * This is assigned 2131427392 in the static block, which fits between feedback_dialog at
     * 2131427391 and fragment_image_crop at 2131427393.
     */
    public final static int fragment_devmodelogin;

    public final static int fragment_image_crop = 2131427393;

    public final static int fragment_passwordlogin;

    public final static int fragment_sociallogin;

    public final static int loading = 2131427399;

    public final static int loading_error = 2131427400;

    public final static int messenger_button_send_blue_large = 2131427402;

    public final static int messenger_button_send_blue_round = 2131427403;

    public final static int messenger_button_send_blue_small = 2131427404;

    public final static int messenger_button_send_white_large = 2131427405;

    public final static int messenger_button_send_white_round = 2131427406;

    public final static int messenger_button_send_white_small = 2131427407;

    public final static int notification_action = 2131427408;

    public final static int notification_action_tombstone = 2131427409;

    public final static int notification_media_action = 2131427410;

    public final static int notification_media_cancel_action = 2131427411;

    public final static int notification_template_big_media = 2131427412;

    public final static int notification_template_big_media_custom = 2131427413;

    public final static int notification_template_big_media_narrow = 2131427414;

    public final static int notification_template_big_media_narrow_custom = 2131427415;

    public final static int notification_template_custom_big = 2131427416;

    public final static int notification_template_icon_group = 2131427417;

    public final static int notification_template_lines_media = 2131427418;

    public final static int notification_template_media = 2131427419;

    public final static int notification_template_media_custom = 2131427420;

    public final static int notification_template_part_chronometer = 2131427421;

    public final static int notification_template_part_time = 2131427422;

    public final static int post_feedback = 2131427423;

    public final static int select_dialog_item_material = 2131427426;

    public final static int select_dialog_multichoice_material = 2131427427;

    public final static int select_dialog_singlechoice_material = 2131427428;

    public final static int share_activity = 2131427429;

    public final static int share_groupheader_item = 2131427430;

    public final static int share_item = 2131427431;

    /**
     * The values are not contiguous. For example, share_item is 2131427431 and this is 2131427433,
     * so an id cannot be derived by adding one to its neighbour.
     */
    public final static int support_simple_spinner_dropdown_item = 2131427433;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Here 2131427356 lands between actionbar_loading at 2131427355 and
        // activity_changepassword at 2131427357, so the sorted order of ids still holds for the
        // block-assigned values.
        activity_browser_login = 2131427356;
        activity_sociallogin = 2131427361;
        fragment_devmodelogin = 2131427392;
        fragment_passwordlogin = 2131427394;
        fragment_sociallogin = 2131427395;
    }
}
