/*
 * Holds a flat table of named int constants in one final class, with no methods and no mutable
 * state; loading the class only assigns literals. Callers read a field by name and get a fixed
 * number, and no two names share a value. The names run in ascending character order and the
 * values rise with them, mostly one apart, so a field's place in the list predicts its value
 * except across a single jump near the middle.
 */
package com.appspot.swisscodemonkeys.resources;

/**
 * Final, so it cannot be subclassed, and it has no instance fields, so every use goes through the
 * static fields. Each field is a static final int set from a literal, which Java treats as a
 * compile-time constant and copies into every class that reads it; changing a value here does not
 * reach already compiled callers until they are recompiled too.
 */
public final class DrawableIds
{
    /**
     * Lowest value in the table. From here each field is one above the field before it, so
     * abc_action_bar_item_background_material is 2131230727 and abc_btn_borderless_material is
     * 2131230728. Inserting a field in the middle while keeping that pattern means shifting every
     * later value, and all values must stay distinct.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

    public static final int abc_action_bar_item_background_material = 2131230727;

    public static final int abc_btn_borderless_material = 2131230728;

    public static final int abc_btn_check_material = 2131230729;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

    public static final int abc_btn_colored_material = 2131230732;

    public static final int abc_btn_default_mtrl_shape = 2131230733;

    public static final int abc_btn_radio_material = 2131230734;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

    public static final int abc_cab_background_internal_bg = 2131230739;

    public static final int abc_cab_background_top_material = 2131230740;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

    public static final int abc_control_background_material = 2131230742;

    public static final int abc_dialog_material_background = 2131230743;

    public static final int abc_edit_text_material = 2131230744;

    public static final int abc_ic_ab_back_material = 2131230745;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

    public static final int abc_ic_clear_material = 2131230747;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

    public static final int abc_ic_go_search_api_material = 2131230749;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

    public static final int abc_ic_menu_overflow_material = 2131230752;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

    public static final int abc_ic_search_api_material = 2131230756;

    public static final int abc_ic_star_black_16dp = 2131230757;

    public static final int abc_ic_star_black_36dp = 2131230758;

    public static final int abc_ic_star_black_48dp = 2131230759;

    public static final int abc_ic_star_half_black_16dp = 2131230760;

    public static final int abc_ic_star_half_black_36dp = 2131230761;

    public static final int abc_ic_star_half_black_48dp = 2131230762;

    public static final int abc_ic_voice_search_api_material = 2131230763;

    public static final int abc_item_background_holo_dark = 2131230764;

    public static final int abc_item_background_holo_light = 2131230765;

    public static final int abc_list_divider_mtrl_alpha = 2131230766;

    public static final int abc_list_focused_holo = 2131230767;

    public static final int abc_list_longpressed_holo = 2131230768;

    public static final int abc_list_pressed_holo_dark = 2131230769;

    public static final int abc_list_pressed_holo_light = 2131230770;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

    public static final int abc_list_selector_background_transition_holo_light = 2131230772;

    /**
     * Dark and light variants are separate fields one apart, dark first because d sorts before l.
     * Code choosing between them must name each field rather than add one to the dark value.
     */
    public static final int abc_list_selector_disabled_holo_dark = 2131230773;

    public static final int abc_list_selector_disabled_holo_light = 2131230774;

    public static final int abc_list_selector_holo_dark = 2131230775;

    public static final int abc_list_selector_holo_light = 2131230776;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

    public static final int abc_popup_background_mtrl_mult = 2131230778;

    public static final int abc_ratingbar_indicator_material = 2131230779;

    public static final int abc_ratingbar_material = 2131230780;

    public static final int abc_ratingbar_small_material = 2131230781;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;

    public static final int abc_seekbar_thumb_material = 2131230787;

    public static final int abc_seekbar_tick_mark_material = 2131230788;

    public static final int abc_seekbar_track_material = 2131230789;

    public static final int abc_spinner_mtrl_am_alpha = 2131230790;

    public static final int abc_spinner_textfield_background_material = 2131230791;

    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    /**
     * Six handle fields, left, middle and right, each with a dark and a light form, take
     * 2131230797 through 2131230802 in that order.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230798;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230802;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230803;

    public static final int abc_textfield_default_mtrl_alpha = 2131230804;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;

    public static final int abc_textfield_search_material = 2131230807;

    /**
     * Last of the 83 fields with the abc_ prefix, which run from 2131230726 to 2131230808 with no
     * gap.
     */
    public static final int abc_vector_test = 2131230808;

    public static final int avd_hide_password = 2131230809;

    public static final int avd_show_password = 2131230810;

    public static final int blue_separator = 2131230811;

    /**
     * Both camera_crop_ fields are plain int constants like the rest, 2131230812 and 2131230813,
     * and the class attaches no unit or size to either value.
     */
    public static final int camera_crop_height = 2131230812;

    public static final int camera_crop_width = 2131230813;

    public static final int chrome = 2131230814;

    /**
     * Start of a run of 24 fields sharing the com_ prefix, valued 2131230815 through 2131230838.
     * This run comes before the common_ fields because the underscore character sorts below the
     * letter m.
     */
    public static final int com_facebook_auth_dialog_background = 2131230815;

    public static final int com_facebook_auth_dialog_cancel_background = 2131230816;

    public static final int com_facebook_auth_dialog_header_background = 2131230817;

    public static final int com_facebook_button_background = 2131230818;

    public static final int com_facebook_button_icon = 2131230819;

    public static final int com_facebook_button_icon_blue = 2131230820;

    public static final int com_facebook_button_icon_white = 2131230821;

    public static final int com_facebook_button_like_background = 2131230822;

    public static final int com_facebook_button_like_icon_selected = 2131230823;

    public static final int com_facebook_button_login_background = 2131230824;

    public static final int com_facebook_button_login_logo = 2131230825;

    public static final int com_facebook_button_login_silver_background = 2131230826;

    public static final int com_facebook_button_send_background = 2131230827;

    public static final int com_facebook_button_send_icon_blue = 2131230828;

    public static final int com_facebook_button_send_icon_white = 2131230829;

    public static final int com_facebook_close = 2131230830;

    public static final int com_facebook_favicon_blue = 2131230831;

    public static final int com_facebook_profile_picture_blank_portrait = 2131230832;

    public static final int com_facebook_profile_picture_blank_square = 2131230833;

    public static final int com_facebook_send_button_icon = 2131230834;

    public static final int com_facebook_tooltip_black_background = 2131230835;

    public static final int com_facebook_tooltip_black_bottomnub = 2131230836;

    public static final int com_facebook_tooltip_black_topnub = 2131230837;

    public static final int com_facebook_tooltip_black_xout = 2131230838;

    public static final int com_facebook_tooltip_blue_background = 2131230839;

    public static final int com_facebook_tooltip_blue_bottomnub = 2131230840;

    public static final int com_facebook_tooltip_blue_topnub = 2131230841;

    public static final int com_facebook_tooltip_blue_xout = 2131230842;

    public static final int common_full_open_on_phone = 2131230843;

    /**
     * The 18 common_google_signin_btn_ fields that follow take 2131230844 to 2131230861, one value
     * per name, in the same ascending character order.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230844;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230845;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230846;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230847;

    public static final int common_google_signin_btn_icon_disabled = 2131230848;

    public static final int common_google_signin_btn_icon_light = 2131230849;

    public static final int common_google_signin_btn_icon_light_focused = 2131230850;

    public static final int common_google_signin_btn_icon_light_normal = 2131230851;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230852;

    public static final int common_google_signin_btn_text_dark = 2131230853;

    public static final int common_google_signin_btn_text_dark_focused = 2131230854;

    public static final int common_google_signin_btn_text_dark_normal = 2131230855;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230856;

    public static final int common_google_signin_btn_text_disabled = 2131230857;

    public static final int common_google_signin_btn_text_light = 2131230858;

    public static final int common_google_signin_btn_text_light_focused = 2131230859;

    public static final int common_google_signin_btn_text_light_normal = 2131230860;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230861;

    /**
     * Six design_ fields run from 2131230862 to 2131230867.
     */
    public static final int design_bottom_navigation_item_background = 2131230862;

    public static final int design_fab_background = 2131230863;

    public static final int design_ic_visibility = 2131230864;

    public static final int design_ic_visibility_off = 2131230865;

    public static final int design_password_eye = 2131230866;

    public static final int design_snackbar_background = 2131230867;

    public static final int facebook = 2131230868;

    public static final int fb_logo = 2131230869;

    public static final int google = 2131230870;

    public static final int googleg_disabled_color_18 = 2131230871;

    public static final int googleg_standard_color_18 = 2131230872;

    public static final int gradient_background_gray = 2131230873;

    /**
     * Last value before the one jump in the table. green_separator is 2131230874, but the next
     * field, ic_share, is 2131230906, a step of 32. Computing ic_share as 2131230874 plus one
     * would give 2131230875 and be off by 31, and so would every later field.
     */
    public static final int green_separator = 2131230874;

    /**
     * From here the step is one again, through vote_background at the end.
     */
    public static final int ic_share = 2131230906;

    public static final int ic_single_joke = 2131230907;

    public static final int indicator_autocrop = 2131230908;

    /**
     * Five login_ fields take 2131230909 through 2131230913.
     */
    public static final int login_email_pwd = 2131230909;

    public static final int login_facebook = 2131230910;

    public static final int login_google = 2131230911;

    public static final int login_googleplus = 2131230912;

    public static final int login_twitter = 2131230913;

    /**
     * love_separator comes before lovedark_separator because the underscore sorts below d, giving
     * 2131230914 and 2131230915.
     */
    public static final int love_separator = 2131230914;

    public static final int lovedark_separator = 2131230915;

    /**
     * Nine messenger_ fields run from 2131230916 to 2131230924.
     */
    public static final int messenger_bubble_large_blue = 2131230916;

    public static final int messenger_bubble_large_white = 2131230917;

    public static final int messenger_bubble_small_blue = 2131230918;

    public static final int messenger_bubble_small_white = 2131230919;

    public static final int messenger_button_blue_bg_round = 2131230920;

    public static final int messenger_button_blue_bg_selector = 2131230921;

    public static final int messenger_button_send_round_shadow = 2131230922;

    public static final int messenger_button_white_bg_round = 2131230923;

    public static final int messenger_button_white_bg_selector = 2131230924;

    public static final int navigation_empty_icon = 2131230925;

    public static final int new_topbutton = 2131230926;

    /**
     * Eleven notification_ fields take 2131230927 through 2131230937.
     * notify_panel_notification_icon_bg follows at 2131230938 because i sorts below y.
     */
    public static final int notification_action_background = 2131230927;

    public static final int notification_bg = 2131230928;

    public static final int notification_bg_low = 2131230929;

    public static final int notification_bg_low_normal = 2131230930;

    public static final int notification_bg_low_pressed = 2131230931;

    public static final int notification_bg_normal = 2131230932;

    public static final int notification_bg_normal_pressed = 2131230933;

    public static final int notification_icon_background = 2131230934;

    public static final int notification_template_icon_bg = 2131230935;

    public static final int notification_template_icon_low_bg = 2131230936;

    public static final int notification_tile_bg = 2131230937;

    public static final int notify_panel_notification_icon_bg = 2131230938;

    public static final int panel_background = 2131230939;

    public static final int pinned = 2131230940;

    /**
     * rating_star (2131230941) comes before rating_star_grey (2131230942), since a name sorts
     * before its own extension. Both come before ratingbar (2131230943), since the underscore
     * sorts below b.
     */
    public static final int rating_star = 2131230941;

    public static final int rating_star_grey = 2131230942;

    public static final int ratingbar = 2131230943;

    public static final int sticky = 2131230944;

    /**
     * Four tab_ fields take 2131230945 to 2131230948, and tape follows at 2131230949.
     */
    public static final int tab_blue_selected = 2131230945;

    public static final int tab_blue_unselected = 2131230946;

    public static final int tab_selected = 2131230947;

    public static final int tab_unselected = 2131230948;

    public static final int tape = 2131230949;

    public static final int tooltip_frame_dark = 2131230950;

    public static final int tooltip_frame_light = 2131230951;

    public static final int transparent_button = 2131230952;

    public static final int twitter = 2131230953;

    /**
     * video_placeholder and video_placeholder2 are separate constants, 2131230954 and 2131230955.
     * The trailing digit is part of the name, and nothing in the class derives one value from the
     * other.
     */
    public static final int video_placeholder = 2131230954;

    public static final int video_placeholder2 = 2131230955;

    /**
     * Highest value and last field. The class holds 200 fields spanning 231 numbers, and the 31
     * numbers no field uses all lie in the jump after green_separator. A field added after this
     * one keeps the ascending order only with a value above 2131230956.
     */
    public static final int vote_background = 2131230956;
}
