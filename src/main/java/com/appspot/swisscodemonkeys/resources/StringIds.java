/*
 * Holds a flat table of int constants, one per named string entry, so that other code can refer to
 * an entry by name rather than by a raw number. Each field is public static final with a literal
 * initializer, which makes it a compile-time constant. javac copies that constant into every class
 * that reads it, so changing a value here has no effect on those classes until they are recompiled
 * as well. All 237 values share the upper half 0x7f0e, and their lower halves rise together with
 * the alphabetical order of the field names. The class keeps no state and has no methods, so it
 * imposes no order of calls.
 */
package com.appspot.swisscodemonkeys.resources;

/**
 * String resource ids.
 */
public final class StringIds {

	/**
	 * Lower halves begin at 0x0000 and grow by one per field, so abc_action_bar_up_description on
	 * the next line is 0x0001, the second entry. Up to about, a field's lower half equals its
	 * zero-based position in this list.
	 */
	public static final int abc_action_bar_home_description = 0x7f0e0000;
	public static final int abc_action_bar_up_description = 0x7f0e0001;
	public static final int abc_action_menu_overflow_description = 0x7f0e0002;
	public static final int abc_action_mode_done = 0x7f0e0003;
	public static final int abc_activity_chooser_view_see_all = 0x7f0e0004;
	public static final int abc_activitychooserview_choose_application = 0x7f0e0005;
	public static final int abc_capital_off = 0x7f0e0006;
	public static final int abc_capital_on = 0x7f0e0007;
	/**
	 * The twelve abc_font_family_ fields occupy 0x0008 through 0x0013 with no break, one value per
	 * line.
	 */
	public static final int abc_font_family_body_1_material = 0x7f0e0008;
	public static final int abc_font_family_body_2_material = 0x7f0e0009;
	public static final int abc_font_family_button_material = 0x7f0e000a;
	public static final int abc_font_family_caption_material = 0x7f0e000b;
	public static final int abc_font_family_display_1_material = 0x7f0e000c;
	public static final int abc_font_family_display_2_material = 0x7f0e000d;
	public static final int abc_font_family_display_3_material = 0x7f0e000e;
	public static final int abc_font_family_display_4_material = 0x7f0e000f;
	public static final int abc_font_family_headline_material = 0x7f0e0010;
	public static final int abc_font_family_menu_material = 0x7f0e0011;
	public static final int abc_font_family_subhead_material = 0x7f0e0012;
	public static final int abc_font_family_title_material = 0x7f0e0013;
	/**
	 * The abc_search and abc_searchview fields follow the font group directly. abc_search_hint
	 * (0x0014) sorts ahead of abc_searchview_description_clear because an underscore comes before
	 * the letter v.
	 */
	public static final int abc_search_hint = 0x7f0e0014;
	public static final int abc_searchview_description_clear = 0x7f0e0015;
	public static final int abc_searchview_description_query = 0x7f0e0016;
	public static final int abc_searchview_description_search = 0x7f0e0017;
	public static final int abc_searchview_description_submit = 0x7f0e0018;
	public static final int abc_searchview_description_voice = 0x7f0e0019;
	public static final int abc_shareactionprovider_share_with = 0x7f0e001a;
	public static final int abc_shareactionprovider_share_with_application = 0x7f0e001b;
	public static final int abc_toolbar_collapse_description = 0x7f0e001c;
	/**
	 * about at 0x001d ends the first unbroken run. The next field takes 0x001f, and no field in
	 * this class holds 0x001e.
	 */
	public static final int about = 0x7f0e001d;
	/**
	 * From here to the end, a field's lower half is its zero-based position plus one. Code that
	 * derives one id by adding an offset to another must not do so across this step: for example,
	 * about plus one is 0x001e, not appbar_scrolling_view_behavior.
	 */
	public static final int appbar_scrolling_view_behavior = 0x7f0e001f;
	public static final int attribution1 = 0x7f0e0020;
	public static final int attribution2 = 0x7f0e0021;
	public static final int author_info = 0x7f0e0022;
	/**
	 * Fields are ordered by the whole name, character by character, not by word. That is why
	 * billing_consume_error_message (0x0023) comes before billing_error_consume (0x0024): c sorts
	 * before e.
	 */
	public static final int billing_consume_error_message = 0x7f0e0023;
	public static final int billing_error_consume = 0x7f0e0024;
	public static final int billing_error_purchase = 0x7f0e0025;
	public static final int billing_error_store = 0x7f0e0026;
	public static final int billing_error_title = 0x7f0e0027;
	public static final int billing_purchase_completed = 0x7f0e0028;
	public static final int billing_purchase_error_message = 0x7f0e0029;
	public static final int billing_store = 0x7f0e002a;
	public static final int billing_store_not_available = 0x7f0e002b;
	public static final int billing_store_not_ready = 0x7f0e002c;
	public static final int billing_store_not_ready_message = 0x7f0e002d;
	public static final int blurb_options_title = 0x7f0e002e;
	public static final int bottom_sheet_behavior = 0x7f0e002f;
	public static final int change_password_message = 0x7f0e0030;
	public static final int character_counter_pattern = 0x7f0e0031;
	public static final int click_for_more = 0x7f0e0032;
	public static final int click_to_login = 0x7f0e0033;
	public static final int click_to_signup = 0x7f0e0034;
	/**
	 * Each colorN pair lists summary before title, because "_summary" sorts before "_title". For
	 * example, color1_summary is 0x0035 and color1_title is 0x0036, and the eight values run
	 * through 0x003c.
	 */
	public static final int color1_summary = 0x7f0e0035;
	public static final int color1_title = 0x7f0e0036;
	public static final int color2_summary = 0x7f0e0037;
	public static final int color2_title = 0x7f0e0038;
	public static final int color3_summary = 0x7f0e0039;
	public static final int color3_title = 0x7f0e003a;
	public static final int color4_summary = 0x7f0e003b;
	public static final int color4_title = 0x7f0e003c;
	/**
	 * com_facebook_ fields follow color4_title because "col" sorts before "com". The group runs
	 * from 0x003d to 0x0053.
	 */
	public static final int com_facebook_device_auth_instructions = 0x7f0e003d;
	public static final int com_facebook_image_download_unknown_error = 0x7f0e003e;
	public static final int com_facebook_internet_permission_error_message = 0x7f0e003f;
	public static final int com_facebook_internet_permission_error_title = 0x7f0e0040;
	public static final int com_facebook_like_button_liked = 0x7f0e0041;
	public static final int com_facebook_like_button_not_liked = 0x7f0e0042;
	public static final int com_facebook_loading = 0x7f0e0043;
	public static final int com_facebook_loginview_cancel_action = 0x7f0e0044;
	public static final int com_facebook_loginview_log_in_button = 0x7f0e0045;
	public static final int com_facebook_loginview_log_in_button_continue = 0x7f0e0046;
	public static final int com_facebook_loginview_log_in_button_long = 0x7f0e0047;
	public static final int com_facebook_loginview_log_out_action = 0x7f0e0048;
	public static final int com_facebook_loginview_log_out_button = 0x7f0e0049;
	public static final int com_facebook_loginview_logged_in_as = 0x7f0e004a;
	public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f0e004b;
	public static final int com_facebook_send_button_text = 0x7f0e004c;
	public static final int com_facebook_share_button_text = 0x7f0e004d;
	public static final int com_facebook_smart_device_instructions = 0x7f0e004e;
	public static final int com_facebook_smart_device_instructions_or = 0x7f0e004f;
	public static final int com_facebook_smart_login_confirmation_cancel = 0x7f0e0050;
	public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f0e0051;
	public static final int com_facebook_smart_login_confirmation_title = 0x7f0e0052;
	public static final int com_facebook_tooltip_default = 0x7f0e0053;
	/**
	 * common_google_play_services_ fields come after every com_facebook_ field because the
	 * underscore (0x5F) sorts before a lowercase m (0x6D) in code-point order. This group starts
	 * at 0x0054.
	 */
	public static final int common_google_play_services_enable_button = 0x7f0e0054;
	public static final int common_google_play_services_enable_text = 0x7f0e0055;
	public static final int common_google_play_services_enable_title = 0x7f0e0056;
	public static final int common_google_play_services_install_button = 0x7f0e0057;
	public static final int common_google_play_services_install_text = 0x7f0e0058;
	public static final int common_google_play_services_install_title = 0x7f0e0059;
	public static final int common_google_play_services_notification_channel_name = 0x7f0e005a;
	public static final int common_google_play_services_notification_ticker = 0x7f0e005b;
	public static final int common_google_play_services_unknown_issue = 0x7f0e005c;
	public static final int common_google_play_services_unsupported_text = 0x7f0e005d;
	public static final int common_google_play_services_update_button = 0x7f0e005e;
	public static final int common_google_play_services_update_text = 0x7f0e005f;
	public static final int common_google_play_services_update_title = 0x7f0e0060;
	public static final int common_google_play_services_updating_text = 0x7f0e0061;
	public static final int common_google_play_services_wear_update_text = 0x7f0e0062;
	public static final int common_open_on_phone = 0x7f0e0063;
	public static final int common_signin_button_text = 0x7f0e0064;
	public static final int common_signin_button_text_long = 0x7f0e0065;
	/**
	 * complete_action_using and confirm fall between common_signin_button_text_long and the crop_
	 * fields purely by spelling. Their values are 0x0066 and 0x0067.
	 */
	public static final int complete_action_using = 0x7f0e0066;
	public static final int confirm = 0x7f0e0067;
	/**
	 * The three crop_ fields take 0x0068 to 0x006a in alphabetical order: discard, rotate, save.
	 */
	public static final int crop_discard = 0x7f0e0068;
	public static final int crop_rotate = 0x7f0e0069;
	public static final int crop_save = 0x7f0e006a;
	public static final int dialog_color_picker = 0x7f0e006b;
	public static final int email_subject_jokes = 0x7f0e006c;
	/**
	 * The four excatch_dialog_ fields run 0x006d to 0x0070. dont_send sorts first and send sorts
	 * last.
	 */
	public static final int excatch_dialog_dont_send = 0x7f0e006d;
	public static final int excatch_dialog_message = 0x7f0e006e;
	public static final int excatch_dialog_remember = 0x7f0e006f;
	public static final int excatch_dialog_send = 0x7f0e0070;
	public static final int extra_email_line_jokes = 0x7f0e0071;
	public static final int extra_email_line_love = 0x7f0e0072;
	public static final int extra_line = 0x7f0e0073;
	/**
	 * Like every other field, facebook_app_id holds only an int id. The string entry it names is
	 * not stored in this class.
	 */
	public static final int facebook_app_id = 0x7f0e0074;
	public static final int feedback_clipboard = 0x7f0e0075;
	public static final int feedback_input = 0x7f0e0076;
	public static final int feedback_no = 0x7f0e0077;
	public static final int feedback_simple_cancel = 0x7f0e0078;
	public static final int feedback_simple_message = 0x7f0e0079;
	public static final int feedback_simple_title = 0x7f0e007a;
	public static final int feedback_tap = 0x7f0e007b;
	public static final int feedback_text = 0x7f0e007c;
	public static final int feedback_text_after = 0x7f0e007d;
	public static final int feedback_thanks = 0x7f0e007e;
	public static final int feedback_yes = 0x7f0e007f;
	public static final int feedback_your_rating = 0x7f0e0080;
	public static final int fileprovider_image_folder = 0x7f0e0081;
	public static final int forgot_password = 0x7f0e0082;
	/**
	 * The seven format_time_ fields run 0x0083 to 0x0089. days_ago precedes days_hours_ago because
	 * "a" sorts before "h".
	 */
	public static final int format_time_days_ago = 0x7f0e0083;
	public static final int format_time_days_hours_ago = 0x7f0e0084;
	public static final int format_time_hours_ago = 0x7f0e0085;
	public static final int format_time_hours_min_ago = 0x7f0e0086;
	public static final int format_time_minutes_ago = 0x7f0e0087;
	public static final int format_time_seconds_ago = 0x7f0e0088;
	public static final int format_time_yesterday = 0x7f0e0089;
	public static final int gcm_fallback_notification_channel_label = 0x7f0e008a;
	public static final int gcm_unavailable = 0x7f0e008b;
	public static final int hint_email = 0x7f0e008c;
	public static final int hint_password = 0x7f0e008d;
	/**
	 * iab_id and iab_key are ids (0x008e and 0x008f), not the entries' contents. Any text for them
	 * is fetched by id elsewhere.
	 */
	public static final int iab_id = 0x7f0e008e;
	public static final int iab_key = 0x7f0e008f;
	public static final int image_saved = 0x7f0e0090;
	public static final int interstitial_exit = 0x7f0e0091;
	public static final int interstitial_in_app = 0x7f0e0092;
	public static final int invalid_email = 0x7f0e0093;
	public static final int jokes_footer = 0x7f0e0094;
	public static final int justgallery = 0x7f0e0095;
	public static final int loading = 0x7f0e0096;
	public static final int loading_categories_failed = 0x7f0e0097;
	public static final int loading_error = 0x7f0e0098;
	public static final int loading_jokes = 0x7f0e0099;
	public static final int loading_love = 0x7f0e009a;
	public static final int loading_more = 0x7f0e009b;
	public static final int login_button_test = 0x7f0e009c;
	public static final int login_facebook = 0x7f0e009d;
	public static final int login_google = 0x7f0e009e;
	public static final int login_message = 0x7f0e009f;
	public static final int login_or_signup_with = 0x7f0e00a0;
	public static final int login_required = 0x7f0e00a1;
	public static final int login_scheme = 0x7f0e00a2;
	public static final int login_show_all_options = 0x7f0e00a3;
	public static final int login_twitter = 0x7f0e00a4;
	public static final int login_welcome = 0x7f0e00a5;
	public static final int login_with = 0x7f0e00a6;
	public static final int love_footer = 0x7f0e00a7;
	public static final int love_subject = 0x7f0e00a8;
	public static final int messenger_send_button_text = 0x7f0e00a9;
	public static final int method_email_password = 0x7f0e00aa;
	public static final int more_apps = 0x7f0e00ab;
	public static final int new_password_hint = 0x7f0e00ac;
	public static final int no_blurbs_remaining = 0x7f0e00ad;
	public static final int no_password_account_toast = 0x7f0e00ae;
	public static final int not_now = 0x7f0e00af;
	public static final int offerwall_menu = 0x7f0e00b0;
	public static final int offerwall_message = 0x7f0e00b1;
	public static final int ok = 0x7f0e00b2;
	public static final int old_password_hint = 0x7f0e00b3;
	public static final int other_apps = 0x7f0e00b4;
	public static final int out_of_memory_toast = 0x7f0e00b5;
	public static final int password_toggle_content_description = 0x7f0e00b6;
	/**
	 * The four path_password_ fields take 0x00b7 to 0x00ba. path_password_eye sorts ahead of its
	 * longer variants because a shorter name that is a prefix of another sorts first.
	 */
	public static final int path_password_eye = 0x7f0e00b7;
	public static final int path_password_eye_mask_strike_through = 0x7f0e00b8;
	public static final int path_password_eye_mask_visible = 0x7f0e00b9;
	public static final int path_password_strike_through = 0x7f0e00ba;
	public static final int pickup_footer = 0x7f0e00bb;
	public static final int pickup_subject = 0x7f0e00bc;
	public static final int please_update = 0x7f0e00bd;
	public static final int please_wait = 0x7f0e00be;
	/**
	 * The pref_ fields (0x00bf to 0x00c6) precede preferences (0x00c7), because the underscore in
	 * "pref_" sorts before the "e" in "prefe".
	 */
	public static final int pref_category = 0x7f0e00bf;
	public static final int pref_footer_summary = 0x7f0e00c0;
	public static final int pref_footer_title = 0x7f0e00c1;
	public static final int pref_limit_summary = 0x7f0e00c2;
	public static final int pref_limit_text = 0x7f0e00c3;
	public static final int pref_settings = 0x7f0e00c4;
	public static final int pref_subject_summary = 0x7f0e00c5;
	public static final int pref_subject_title = 0x7f0e00c6;
	public static final int preferences = 0x7f0e00c7;
	public static final int press_color_to_apply = 0x7f0e00c8;
	public static final int retriable_login_error = 0x7f0e00c9;
	public static final int retry = 0x7f0e00ca;
	/**
	 * s1 through s7 take seven consecutive values, 0x00cb to 0x00d1. Digits sort before letters,
	 * so s7 comes just before save at 0x00d2.
	 */
	public static final int s1 = 0x7f0e00cb;
	public static final int s2 = 0x7f0e00cc;
	public static final int s3 = 0x7f0e00cd;
	public static final int s4 = 0x7f0e00ce;
	public static final int s5 = 0x7f0e00cf;
	public static final int s6 = 0x7f0e00d0;
	public static final int s7 = 0x7f0e00d1;
	public static final int save = 0x7f0e00d2;
	/**
	 * The five scm_ fields (0x00d3 to 0x00d7) follow save because "sa" sorts before "sc".
	 */
	public static final int scm_about = 0x7f0e00d3;
	public static final int scm_app_for_android = 0x7f0e00d4;
	public static final int scm_really_cool = 0x7f0e00d5;
	public static final int scm_send_friend = 0x7f0e00d6;
	public static final int scm_share = 0x7f0e00d7;
	/**
	 * The three search_ad_ fields (0x00d8 to 0x00da) sort ahead of search_menu_title at 0x00db,
	 * because a sorts before m.
	 */
	public static final int search_ad_channel = 0x7f0e00d8;
	public static final int search_ad_default_suffix = 0x7f0e00d9;
	public static final int search_ad_fallback_config = 0x7f0e00da;
	public static final int search_menu_title = 0x7f0e00db;
	/**
	 * send_email sorts before send_email_title, and that before send_email_title_jokes and
	 * send_email_title_love, by the shorter-prefix-first rule. Together they take 0x00dc to
	 * 0x00df.
	 */
	public static final int send_email = 0x7f0e00dc;
	public static final int send_email_title = 0x7f0e00dd;
	public static final int send_email_title_jokes = 0x7f0e00de;
	public static final int send_email_title_love = 0x7f0e00df;
	public static final int share = 0x7f0e00e0;
	public static final int signup_with = 0x7f0e00e1;
	public static final int single_blurb_mode = 0x7f0e00e2;
	public static final int status_bar_notification_info_overflow = 0x7f0e00e3;
	public static final int submit_login = 0x7f0e00e4;
	public static final int submit_signup = 0x7f0e00e5;
	/**
	 * The three theme_ fields take 0x00e6 to 0x00e8 in alphabetical order: dark, green, love.
	 */
	public static final int theme_dark = 0x7f0e00e6;
	public static final int theme_green = 0x7f0e00e7;
	public static final int theme_love = 0x7f0e00e8;
	public static final int toast_network_error = 0x7f0e00e9;
	public static final int top_apps = 0x7f0e00ea;
	/**
	 * tos_continue and tos_quit take 0x00eb and 0x00ec, with continue first because c sorts before
	 * q.
	 */
	public static final int tos_continue = 0x7f0e00eb;
	public static final int tos_quit = 0x7f0e00ec;
	/**
	 * yes ends the table at 0x00ed, which is 237. That equals its zero-based position 236 plus the
	 * one skipped value, which confirms that the class holds 237 fields. A new field needs a value
	 * no other field uses, because two equal constants cannot both appear as case labels in one
	 * switch, and javac rejects such a switch.
	 */
	public static final int yes = 0x7f0e00ed;

}
