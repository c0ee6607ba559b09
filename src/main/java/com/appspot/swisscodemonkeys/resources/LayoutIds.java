/*
 * Holds a fixed table of named int identifiers that other code reads as static fields, such as
 * LayoutIds.loading, when it needs to refer to an entry by number. Most values are hex literals
 * listed in ascending order. Eleven are written in decimal and assigned in the static initializer
 * instead, and each of those lands either in a step the hex list skips or just past its last
 * value, so every value in the class is distinct. No method reads or changes them after class
 * initialization.
 */
package com.appspot.swisscodemonkeys.resources;

/**
 * Declared final so it cannot be subclassed; it serves only as a namespace for its static fields,
 * and an instance carries no state of its own.
 */
public final class LayoutIds
{
    /**
     * Each field initialized with a literal like this one is a compile-time constant, so javac
     * copies its value into every class that reads it; after changing a number here, those callers
     * must be recompiled too or they keep the old value.
     */
    public static final int abc_action_bar_title_item = 0x7f0b0000;
    public static final int abc_action_bar_up_container = 0x7f0b0001;
    public static final int abc_action_menu_item_layout = 0x7f0b0002;
    public static final int abc_action_menu_layout = 0x7f0b0003;
    public static final int abc_action_mode_bar = 0x7f0b0004;
    public static final int abc_action_mode_close_item_material = 0x7f0b0005;
    public static final int abc_activity_chooser_view = 0x7f0b0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0b0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0008;
    public static final int abc_alert_dialog_material = 0x7f0b0009;
    public static final int abc_alert_dialog_title_material = 0x7f0b000a;
    public static final int abc_dialog_title_material = 0x7f0b000b;
    public static final int abc_expanded_menu_layout = 0x7f0b000c;
    public static final int abc_list_menu_item_checkbox = 0x7f0b000d;
    public static final int abc_list_menu_item_icon = 0x7f0b000e;
    public static final int abc_list_menu_item_layout = 0x7f0b000f;
    public static final int abc_list_menu_item_radio = 0x7f0b0010;
    public static final int abc_popup_menu_header_item_layout = 0x7f0b0011;
    public static final int abc_popup_menu_item_layout = 0x7f0b0012;
    public static final int abc_screen_content_include = 0x7f0b0013;
    public static final int abc_screen_simple = 0x7f0b0014;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0015;
    public static final int abc_screen_toolbar = 0x7f0b0016;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0017;
    public static final int abc_search_view = 0x7f0b0018;
    public static final int abc_select_dialog_material = 0x7f0b0019;
    public static final int abc_tooltip = 0x7f0b001a;
    public static final int actionbar_loading = 0x7f0b001b;
    public static final int activity_browser_login = 0x7f0b001c;
    public static final int activity_changepassword = 0x7f0b001d;
    public static final int activity_ex_catch = 0x7f0b001e;
    public static final int activity_ex_catch_log = 0x7f0b001f;
    public static final int activity_password_and_social_login = 0x7f0b0020;
    public static final int activity_sociallogin = 0x7f0b0021;
    /**
     * Several values skipped by the hex list belong to the decimal fields below, for example
     * 0x7f0b0022 between the previous line's 0x7f0b0021 and this line's 0x7f0b0023.
     */
    public static final int browser_actions_context_menu_page = 0x7f0b0023;
    public static final int browser_actions_context_menu_row = 0x7f0b0024;
    public static final int chooser_dialog = 0x7f0b0029;
    public static final int chooser_list_item = 0x7f0b002a;
    public static final int com_facebook_activity_layout = 0x7f0b002b;
    public static final int com_facebook_device_auth_dialog_fragment = 0x7f0b002c;
    public static final int com_facebook_login_fragment = 0x7f0b002d;
    public static final int com_facebook_smart_device_dialog_fragment = 0x7f0b002e;
    public static final int com_facebook_tooltip_bubble = 0x7f0b002f;
    public static final int design_bottom_navigation_item = 0x7f0b0030;
    public static final int design_bottom_sheet_dialog = 0x7f0b0031;
    public static final int design_layout_snackbar = 0x7f0b0032;
    public static final int design_layout_snackbar_include = 0x7f0b0033;
    public static final int design_layout_tab_icon = 0x7f0b0034;
    public static final int design_layout_tab_text = 0x7f0b0035;
    public static final int design_menu_item_action_area = 0x7f0b0036;
    public static final int design_navigation_item = 0x7f0b0037;
    public static final int design_navigation_item_header = 0x7f0b0038;
    public static final int design_navigation_item_separator = 0x7f0b0039;
    public static final int design_navigation_item_subheader = 0x7f0b003a;
    public static final int design_navigation_menu = 0x7f0b003b;
    public static final int design_navigation_menu_item = 0x7f0b003c;
    public static final int design_text_input_password_icon = 0x7f0b003d;
    public static final int dialog_color_picker = 0x7f0b003e;
    public static final int feedback_dialog = 0x7f0b003f;
    public static final int fragment_devmodelogin = 0x7f0b0040;
    public static final int fragment_image_crop = 0x7f0b0041;
    public static final int fragment_passwordlogin = 0x7f0b0042;
    public static final int fragment_sociallogin = 0x7f0b0043;
    public static final int loading = 0x7f0b0047;
    public static final int loading_error = 0x7f0b0048;
    public static final int messenger_button_send_blue_large = 0x7f0b004a;
    public static final int messenger_button_send_blue_round = 0x7f0b004b;
    public static final int messenger_button_send_blue_small = 0x7f0b004c;
    public static final int messenger_button_send_white_large = 0x7f0b004d;
    public static final int messenger_button_send_white_round = 0x7f0b004e;
    public static final int messenger_button_send_white_small = 0x7f0b004f;
    public static final int notification_action = 0x7f0b0050;
    public static final int notification_action_tombstone = 0x7f0b0051;
    public static final int notification_media_action = 0x7f0b0052;
    public static final int notification_media_cancel_action = 0x7f0b0053;
    public static final int notification_template_big_media = 0x7f0b0054;
    public static final int notification_template_big_media_custom = 0x7f0b0055;
    public static final int notification_template_big_media_narrow = 0x7f0b0056;
    public static final int notification_template_big_media_narrow_custom = 0x7f0b0057;
    public static final int notification_template_custom_big = 0x7f0b0058;
    public static final int notification_template_icon_group = 0x7f0b0059;
    public static final int notification_template_lines_media = 0x7f0b005a;
    public static final int notification_template_media = 0x7f0b005b;
    public static final int notification_template_media_custom = 0x7f0b005c;
    public static final int notification_template_part_chronometer = 0x7f0b005d;
    public static final int notification_template_part_time = 0x7f0b005e;
    public static final int post_feedback = 0x7f0b005f;
    public static final int search_results = 0x7f0b0061;
    public static final int select_dialog_item_material = 0x7f0b0062;
    public static final int select_dialog_multichoice_material = 0x7f0b0063;
    public static final int select_dialog_singlechoice_material = 0x7f0b0064;
    public static final int share_activity = 0x7f0b0065;
    public static final int share_groupheader_item = 0x7f0b0066;
    public static final int share_item = 0x7f0b0067;
    public static final int support_simple_spinner_dropdown_item = 0x7f0b0069;
    /**
     * These eleven fields are blank finals filled in by the static block, so they are not constant
     * expressions: reads load the field at run time, and unlike the hex fields they cannot serve
     * as switch case labels. The language requires each to be assigned exactly once in that block.
     */
    public static final int blurb_details;
    public static final int card_empty;
    public static final int card_loading_failed;
    public static final int list_item_empty;
    public static final int list_item_error;
    public static final int list_item_loading;
    public static final int loading_overlay;
    public static final int rating_item_layout;
    public static final int single_blurb_layout;
    public static final int tabs_layout;
    public static final int web_help_layout;
    static {
        // 2131427362 is 0x7f0b0022 in hex, the value skipped between activity_sociallogin
        // (0x7f0b0021) and browser_actions_context_menu_page (0x7f0b0023), so it stays in the same
        // range as the hex fields without colliding with any of them.
        blurb_details = 2131427362;
        // card_empty and card_loading_failed become 0x7f0b0025 and 0x7f0b0026, both between
        // browser_actions_context_menu_row and chooser_dialog.
        card_empty = 2131427365;
        card_loading_failed = 2131427366;
        // The three list_item values are 0x7f0b0044 through 0x7f0b0046, consecutive and between
        // fragment_sociallogin and loading; loading_overlay below becomes 0x7f0b0049, just after
        // loading_error.
        list_item_empty = 2131427396;
        list_item_error = 2131427397;
        list_item_loading = 2131427398;
        loading_overlay = 2131427401;
        // rating_item_layout is 0x7f0b0060, between post_feedback and search_results, and
        // single_blurb_layout is 0x7f0b0068, between share_item and
        // support_simple_spinner_dropdown_item, while tabs_layout and web_help_layout (0x7f0b006a
        // and 0x7f0b006b) lie just past the last hex value.
        rating_item_layout = 2131427424;
        single_blurb_layout = 2131427432;
        tabs_layout = 2131427434;
        web_help_layout = 2131427435;
    }

    /**
     * Public no-argument constructor; an instance can be created but offers nothing beyond the
     * static fields.
     */
    public LayoutIds() {
    }
}
