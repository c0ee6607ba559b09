/*
 * Maps string names to fixed int values through public static final fields and has no behaviour of
 * its own. Most values are set inline, so they are compile-time constants inlined into callers,
 * and editing one needs every user recompiled. The nine fields assigned in the static block are
 * blank finals that callers load from this class at run time. Every name here also appears in
 * AppcompatStringIds with the same value, but the two classes share nothing, so each must be
 * edited on its own.
 */
package scm.resources;

public final class StringIds {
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
    /**
     * Values rise in name order but are not contiguous: confirm is 2131624039 and the next field
     * jumps to 2131624045, so no value can be computed from a neighbour.
     */
    public static final int confirm = 2131624039;
    public static final int excatch_dialog_dont_send = 2131624045;
    public static final int excatch_dialog_message;
    public static final int excatch_dialog_remember = 2131624047;
    public static final int excatch_dialog_send = 2131624048;
    /**
     * format_time_days_ago and most of its neighbours are blank finals filled in the static block;
     * of this group, only hours_ago and yesterday are inlined.
     */
    public static final int format_time_days_ago;
    public static final int format_time_days_hours_ago;
    public static final int format_time_hours_ago = 2131624069;
    public static final int format_time_hours_min_ago;
    public static final int format_time_minutes_ago;
    public static final int format_time_seconds_ago;
    public static final int format_time_yesterday = 2131624073;
    public static final int loading = 2131624086;
    public static final int loading_error = 2131624088;
    public static final int preferences = 2131624135;
    public static final int retry = 2131624138;
    public static final int save = 2131624146;
    public static final int scm_about = 2131624147;
    public static final int scm_app_for_android;
    public static final int scm_really_cool;
    public static final int scm_send_friend;
    public static final int scm_share = 2131624151;
    public static final int status_bar_notification_info_overflow = 2131624163;
    public static final int tos_continue = 2131624171;
    public static final int tos_quit = 2131624172;

    static {
        // Each blank final above must be assigned exactly once here, or compilation fails. These
        // values fill the gaps between the inline ones, for example 2131624046 between 2131624045
        // and 2131624047.
        excatch_dialog_message = 2131624046;
        format_time_days_ago = 2131624067;
        format_time_days_hours_ago = 2131624068;
        format_time_hours_min_ago = 2131624070;
        format_time_minutes_ago = 2131624071;
        format_time_seconds_ago = 2131624072;
        scm_app_for_android = 2131624148;
        scm_really_cool = 2131624149;
        scm_send_friend = 2131624150;
    }
}
