/*
 * Gathers string names and int values as public static final fields, with no methods. All fields
 * except scm_about and scm_share are given inline, so they become compile-time constants copied
 * into any class that reads them. Those two are blank finals set in the static block and read from
 * this class at run time. Every field of StringIds appears here with the same value, alongside the
 * abc_ entries and search_menu_title. The classes are separate, so a value changed in one stays as
 * it was in the other.
 */
package scm.resources.appcompat;

public final class AppcompatStringIds {
    /**
     * The abc_ strings run without gaps from 2131623936 for abc_action_bar_home_description to
     * 2131623964 for abc_toolbar_collapse_description, one step per field in name order.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_font_family_body_1_material = 2131623944;
    public static final int abc_font_family_body_2_material = 2131623945;
    public static final int abc_font_family_button_material = 2131623946;
    public static final int abc_font_family_caption_material = 2131623947;
    public static final int abc_font_family_display_1_material = 2131623948;
    public static final int abc_font_family_display_2_material = 2131623949;
    public static final int abc_font_family_display_3_material = 2131623950;
    public static final int abc_font_family_display_4_material = 2131623951;
    public static final int abc_font_family_headline_material = 2131623952;
    public static final int abc_font_family_menu_material = 2131623953;
    public static final int abc_font_family_subhead_material = 2131623954;
    public static final int abc_font_family_title_material = 2131623955;
    public static final int abc_search_hint = 2131623956;
    public static final int abc_searchview_description_clear = 2131623957;
    public static final int abc_searchview_description_query = 2131623958;
    public static final int abc_searchview_description_search = 2131623959;
    public static final int abc_searchview_description_submit = 2131623960;
    public static final int abc_searchview_description_voice = 2131623961;
    public static final int abc_shareactionprovider_share_with = 2131623962;
    public static final int abc_shareactionprovider_share_with_application = 2131623963;
    public static final int abc_toolbar_collapse_description = 2131623964;
    /**
     * The jump from 2131623964 to 2131624020 here shows the values are not a dense range, so code
     * must use the names rather than compute neighbouring values.
     */
    public static final int common_google_play_services_enable_button = 2131624020;
    public static final int common_google_play_services_enable_text = 2131624021;
    public static final int common_google_play_services_enable_title = 2131624022;
    public static final int common_google_play_services_install_button = 2131624023;
    public static final int common_google_play_services_install_text = 2131624024;
    public static final int common_google_play_services_install_title = 2131624025;
    public static final int common_google_play_services_notification_channel_name = 2131624026;
    public static final int common_google_play_services_notification_ticker = 2131624027;
    public static final int common_google_play_services_unknown_issue = 2131624028;
    public static final int common_google_play_services_unsupported_text = 2131624029;
    public static final int common_google_play_services_update_button = 2131624030;
    public static final int common_google_play_services_update_text = 2131624031;
    public static final int common_google_play_services_update_title = 2131624032;
    public static final int common_google_play_services_updating_text = 2131624033;
    public static final int common_google_play_services_wear_update_text = 2131624034;
    public static final int common_open_on_phone = 2131624035;
    public static final int common_signin_button_text = 2131624036;
    public static final int common_signin_button_text_long = 2131624037;
    public static final int confirm = 2131624039;
    public static final int excatch_dialog_dont_send = 2131624045;
    public static final int excatch_dialog_message = 2131624046;
    public static final int excatch_dialog_remember = 2131624047;
    public static final int excatch_dialog_send = 2131624048;
    public static final int format_time_days_ago = 2131624067;
    public static final int format_time_days_hours_ago = 2131624068;
    public static final int format_time_hours_ago = 2131624069;
    public static final int format_time_hours_min_ago = 2131624070;
    public static final int format_time_minutes_ago = 2131624071;
    public static final int format_time_seconds_ago = 2131624072;
    public static final int format_time_yesterday = 2131624073;
    public static final int loading = 2131624086;
    public static final int loading_error = 2131624088;
    public static final int preferences = 2131624135;
    public static final int retry = 2131624138;
    public static final int save = 2131624146;
    /**
     * scm_about and scm_share are blank finals here but inline constants in StringIds. The same
     * value is therefore inlined into callers of one class and loaded at run time from the other.
     */
    public static final int scm_about;
    public static final int scm_app_for_android = 2131624148;
    public static final int scm_really_cool = 2131624149;
    public static final int scm_send_friend = 2131624150;
    public static final int scm_share;
    /**
     * search_menu_title, 2131624155, has no counterpart in StringIds. It sits between scm_share's
     * 2131624151 and status_bar_notification_info_overflow's 2131624163.
     */
    public static final int search_menu_title = 2131624155;
    public static final int status_bar_notification_info_overflow = 2131624163;
    public static final int tos_continue = 2131624171;
    public static final int tos_quit = 2131624172;

    static {
        // Each blank final must be assigned exactly once in this block, or compilation fails.
        // These two fill the places 2131624147 and 2131624151 among the neighbouring inline scm_
        // values.
        scm_about = 2131624147;
        scm_share = 2131624151;
    }
}
