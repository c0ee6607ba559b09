/*
 * Maps names to fixed int ids, one public static final int per name, with no methods. The names
 * are declared in alphabetical order, and each value is greater than the one declared before it,
 * though not every number in the run is used. Most fields are compile-time constants. Eleven are
 * blank finals given their values in the static block at the end, and those values still fit the
 * ascending order.
 */
package com.appspot.swisscodemonkeys.resources2;

/**
 * String resource ids.
 */
public final class StringIds {
	/**
	 * The first 29 names share one prefix and take consecutive values, 2131623936 through
	 * 2131623964.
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
	 * No field holds 2131623965 to 2131623967, so values resume at 2131623968. Nothing in the
	 * class checks that ids are distinct, so a new id must avoid every value already used.
	 */
	public static final int attribution1 = 2131623968;
	public static final int attribution2 = 2131623969;
	/**
	 * This follows attribution2 at 2131623969, leaving 14 values unused before 2131623984.
	 */
	public static final int change_password_message = 2131623984;
	public static final int click_to_login = 2131623987;
	public static final int click_to_signup = 2131623988;
	/**
	 * The color fields pair a summary and a title for each number from 1 to 4, in consecutive
	 * values 2131623989 to 2131623996.
	 */
	public static final int color1_summary = 2131623989;
	public static final int color1_title = 2131623990;
	public static final int color2_summary = 2131623991;
	public static final int color2_title = 2131623992;
	public static final int color3_summary = 2131623993;
	public static final int color3_title = 2131623994;
	public static final int color4_summary = 2131623995;
	public static final int color4_title = 2131623996;
	/**
	 * These 23 fields share one prefix and run consecutively from 2131623997 to 2131624019.
	 */
	public static final int com_facebook_device_auth_instructions = 2131623997;
	public static final int com_facebook_image_download_unknown_error = 2131623998;
	public static final int com_facebook_internet_permission_error_message = 2131623999;
	public static final int com_facebook_internet_permission_error_title = 2131624000;
	public static final int com_facebook_like_button_liked = 2131624001;
	public static final int com_facebook_like_button_not_liked = 2131624002;
	public static final int com_facebook_loading = 2131624003;
	public static final int com_facebook_loginview_cancel_action = 2131624004;
	public static final int com_facebook_loginview_log_in_button = 2131624005;
	public static final int com_facebook_loginview_log_in_button_continue = 2131624006;
	public static final int com_facebook_loginview_log_in_button_long = 2131624007;
	public static final int com_facebook_loginview_log_out_action = 2131624008;
	public static final int com_facebook_loginview_log_out_button = 2131624009;
	public static final int com_facebook_loginview_logged_in_as = 2131624010;
	public static final int com_facebook_loginview_logged_in_using_facebook = 2131624011;
	public static final int com_facebook_send_button_text = 2131624012;
	public static final int com_facebook_share_button_text = 2131624013;
	public static final int com_facebook_smart_device_instructions = 2131624014;
	public static final int com_facebook_smart_device_instructions_or = 2131624015;
	public static final int com_facebook_smart_login_confirmation_cancel = 2131624016;
	public static final int com_facebook_smart_login_confirmation_continue_as = 2131624017;
	public static final int com_facebook_smart_login_confirmation_title = 2131624018;
	public static final int com_facebook_tooltip_default = 2131624019;
	/**
	 * These 18 fields run consecutively from 2131624020 to 2131624037.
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
	public static final int complete_action_using = 2131624038;
	public static final int confirm = 2131624039;
	public static final int crop_discard = 2131624040;
	public static final int crop_rotate = 2131624041;
	public static final int crop_save = 2131624042;
	public static final int dialog_color_picker = 2131624043;
	/**
	 * 2131624044 is skipped between dialog_color_picker and this group.
	 */
	public static final int excatch_dialog_dont_send = 2131624045;
	public static final int excatch_dialog_message = 2131624046;
	public static final int excatch_dialog_remember = 2131624047;
	public static final int excatch_dialog_send = 2131624048;
	/**
	 * Twelve consecutive ids, 2131624053 to 2131624064, follow a gap of four unused values.
	 */
	public static final int feedback_clipboard = 2131624053;
	public static final int feedback_input = 2131624054;
	public static final int feedback_no = 2131624055;
	public static final int feedback_simple_cancel = 2131624056;
	public static final int feedback_simple_message = 2131624057;
	public static final int feedback_simple_title = 2131624058;
	public static final int feedback_tap = 2131624059;
	public static final int feedback_text = 2131624060;
	public static final int feedback_text_after = 2131624061;
	public static final int feedback_thanks = 2131624062;
	public static final int feedback_yes = 2131624063;
	public static final int feedback_your_rating = 2131624064;
	public static final int fileprovider_image_folder = 2131624065;
	/**
	 * Blank final. Its value, 2131624066, is set in the static block and falls between
	 * fileprovider_image_folder (2131624065) and format_time_days_ago (2131624067).
	 */
	public static final int forgot_password;
	/**
	 * Seven consecutive ids, 2131624067 to 2131624073.
	 */
	public static final int format_time_days_ago = 2131624067;
	public static final int format_time_days_hours_ago = 2131624068;
	public static final int format_time_hours_ago = 2131624069;
	public static final int format_time_hours_min_ago = 2131624070;
	public static final int format_time_minutes_ago = 2131624071;
	public static final int format_time_seconds_ago = 2131624072;
	public static final int format_time_yesterday = 2131624073;
	public static final int hint_email = 2131624076;
	public static final int hint_password = 2131624077;
	public static final int image_saved = 2131624080;
	public static final int interstitial_exit = 2131624081;
	public static final int interstitial_in_app = 2131624082;
	/**
	 * Blank final set to 2131624083 below, between interstitial_in_app (2131624082) and
	 * justgallery (2131624085).
	 */
	public static final int invalid_email;
	public static final int justgallery = 2131624085;
	public static final int loading = 2131624086;
	public static final int loading_error = 2131624088;
	/**
	 * The login ids run from 2131624092 to 2131624102. login_or_signup_with, login_scheme,
	 * login_welcome and login_with are blank finals assigned in the static block, filling
	 * 2131624096, 2131624098, 2131624101 and 2131624102.
	 */
	public static final int login_button_test = 2131624092;
	public static final int login_facebook = 2131624093;
	public static final int login_google = 2131624094;
	public static final int login_message = 2131624095;
	public static final int login_or_signup_with;
	public static final int login_scheme;
	public static final int login_show_all_options = 2131624099;
	public static final int login_twitter = 2131624100;
	public static final int login_welcome;
	public static final int login_with;
	public static final int messenger_send_button_text = 2131624105;
	/**
	 * Gets 2131624106 in the static block, between messenger_send_button_text (2131624105) and
	 * new_password_hint (2131624108).
	 */
	public static final int method_email_password;
	public static final int new_password_hint = 2131624108;
	public static final int no_password_account_toast = 2131624110;
	public static final int old_password_hint = 2131624115;
	public static final int other_apps = 2131624116;
	public static final int out_of_memory_toast = 2131624117;
	/**
	 * Jumps to 2131624125 from out_of_memory_toast's 2131624117.
	 */
	public static final int please_update = 2131624125;
	public static final int pref_category = 2131624127;
	public static final int preferences = 2131624135;
	public static final int press_color_to_apply = 2131624136;
	/**
	 * Takes 2131624137 in the static block, just before retry at 2131624138.
	 */
	public static final int retriable_login_error;
	public static final int retry = 2131624138;
	/**
	 * s1 to s7 are seven consecutive ids, 2131624139 to 2131624145.
	 */
	public static final int s1 = 2131624139;
	public static final int s2 = 2131624140;
	public static final int s3 = 2131624141;
	public static final int s4 = 2131624142;
	public static final int s5 = 2131624143;
	public static final int s6 = 2131624144;
	public static final int s7 = 2131624145;
	/**
	 * save and the five names after it take consecutive values 2131624146 to 2131624151.
	 */
	public static final int save = 2131624146;
	public static final int scm_about = 2131624147;
	public static final int scm_app_for_android = 2131624148;
	public static final int scm_really_cool = 2131624149;
	public static final int scm_send_friend = 2131624150;
	public static final int scm_share = 2131624151;
	/**
	 * Four search ids follow without a gap, 2131624152 to 2131624155; the next id is signup_with
	 * at 2131624161.
	 */
	public static final int search_ad_channel = 2131624152;
	public static final int search_ad_default_suffix = 2131624153;
	public static final int search_ad_fallback_config = 2131624154;
	public static final int search_menu_title = 2131624155;
	/**
	 * Gets 2131624161 in the static block; status_bar_notification_info_overflow follows at
	 * 2131624163.
	 */
	public static final int signup_with;
	public static final int status_bar_notification_info_overflow = 2131624163;
	/**
	 * submit_login and submit_signup are set to 2131624164 and 2131624165 below.
	 */
	public static final int submit_login;
	public static final int submit_signup;
	/**
	 * The last three ids, 2131624170 to 2131624172, are the largest in the class.
	 */
	public static final int top_apps = 2131624170;
	public static final int tos_continue = 2131624171;
	public static final int tos_quit = 2131624172;

	static {
		// Each blank final must be assigned exactly once here, or the class fails to compile.
		// Because these fields are not initialized with constant expressions, they are not
		// compile-time constants. Other classes read them at run time, which initializes this
		// class, instead of copying the number at compile time, and they cannot serve as switch
		// case labels.
		forgot_password = 2131624066;
		invalid_email = 2131624083;
		login_or_signup_with = 2131624096;
		login_scheme = 2131624098;
		login_welcome = 2131624101;
		login_with = 2131624102;
		method_email_password = 2131624106;
		retriable_login_error = 2131624137;
		signup_with = 2131624161;
		submit_login = 2131624164;
		submit_signup = 2131624165;
	}
}
