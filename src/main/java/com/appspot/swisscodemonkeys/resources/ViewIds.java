/*
 * Holds a fixed table of named int identifiers that other code reads as static fields, for example
 * ViewIds.retry_button, when it needs to refer to an entry by number. Most entries are hex
 * literals whose values rise in the same order as their names. Fifteen are decimal numbers
 * assigned in the static initializer, and each falls into a step the hex list skips or below its
 * first value, so no two fields share a value. All values lie in 0x7f09xxxx, apart from the
 * 0x7f0bxxxx values in LayoutIds, so a number from one class never equals one from the other.
 */
package com.appspot.swisscodemonkeys.resources;

/**
 * Final and stateless: it serves only as a holder for static int fields that every caller shares
 * read-only.
 */
public final class ViewIds
{
    /**
     * Names are ordered with capitals first, so ProgressBar01 precedes the lowercase entries, and
     * value order follows name order: 0x7f090006 here, then 0x7f09000d for action0.
     */
    public static final int ProgressBar01 = 0x7f090006;
    public static final int action0 = 0x7f09000d;
    public static final int action_bar = 0x7f09000e;
    public static final int action_bar_activity_content = 0x7f09000f;
    public static final int action_bar_container = 0x7f090010;
    public static final int action_bar_root = 0x7f090011;
    public static final int action_bar_spinner = 0x7f090012;
    public static final int action_bar_subtitle = 0x7f090013;
    public static final int action_bar_title = 0x7f090014;
    public static final int action_container = 0x7f090015;
    public static final int action_context_bar = 0x7f090016;
    public static final int action_divider = 0x7f090017;
    public static final int action_image = 0x7f090018;
    public static final int action_menu_divider = 0x7f090019;
    public static final int action_menu_presenter = 0x7f09001a;
    public static final int action_mode_bar = 0x7f09001b;
    public static final int action_mode_bar_stub = 0x7f09001c;
    public static final int action_mode_close_button = 0x7f09001d;
    public static final int action_text = 0x7f09001e;
    public static final int actions = 0x7f09001f;
    public static final int activity_chooser_view_content = 0x7f090020;
    public static final int adPlaceholder = 0x7f090021;
    /**
     * Fields given literal values are compile-time constants that javac inlines into each reading
     * class, so changing a number here does not reach already compiled callers until they are
     * rebuilt.
     */
    public static final int add = 0x7f090022;
    public static final int adjust_height = 0x7f090023;
    public static final int adjust_width = 0x7f090024;
    public static final int alertTitle = 0x7f090025;
    public static final int async = 0x7f090028;
    public static final int attribution = 0x7f090029;
    public static final int auto = 0x7f09002a;
    public static final int automatic = 0x7f09002b;
    public static final int blocking = 0x7f09002d;
    public static final int blurb_list = 0x7f09002f;
    public static final int bottom = 0x7f090031;
    public static final int box_count = 0x7f090032;
    public static final int browser_actions_header_text = 0x7f090033;
    public static final int browser_actions_menu_item_icon = 0x7f090034;
    public static final int browser_actions_menu_item_text = 0x7f090035;
    public static final int browser_actions_menu_items = 0x7f090036;
    public static final int browser_actions_menu_view = 0x7f090037;
    public static final int button = 0x7f090038;
    public static final int buttonPanel = 0x7f090039;
    public static final int cancel_action = 0x7f09003a;
    public static final int cancel_button = 0x7f09003b;
    public static final int center = 0x7f09003e;
    public static final int checkbox = 0x7f090041;
    public static final int chronometer = 0x7f090042;
    public static final int colorPanels = 0x7f090046;
    public static final int colorPickerView = 0x7f090047;
    public static final int com_facebook_body_frame = 0x7f090048;
    public static final int com_facebook_button_xout = 0x7f090049;
    public static final int com_facebook_device_auth_instructions = 0x7f09004a;
    public static final int com_facebook_fragment_container = 0x7f09004b;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f09004c;
    public static final int com_facebook_smart_instructions_0 = 0x7f09004d;
    public static final int com_facebook_smart_instructions_or = 0x7f09004e;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f09004f;
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f090050;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f090051;
    public static final int comment_score = 0x7f090052;
    public static final int confirmation_code = 0x7f090053;
    public static final int container = 0x7f090054;
    public static final int content = 0x7f090055;
    public static final int contentPanel = 0x7f090056;
    public static final int controls = 0x7f090057;
    public static final int coordinator = 0x7f090058;
    public static final int cropImageView = 0x7f09005a;
    public static final int custom = 0x7f09005b;
    public static final int customPanel = 0x7f09005c;
    public static final int dark = 0x7f09005d;
    public static final int decor_content_parent = 0x7f09005e;
    public static final int default_activity_button = 0x7f09005f;
    public static final int design_bottom_sheet = 0x7f090060;
    /**
     * design_menu_item_action_area also exists in LayoutIds with the value 0x7f0b0036; the two are
     * different numbers and are not interchangeable.
     */
    public static final int design_menu_item_action_area = 0x7f090061;
    public static final int design_menu_item_action_area_stub = 0x7f090062;
    public static final int design_menu_item_text = 0x7f090063;
    public static final int design_navigation_view = 0x7f090064;
    public static final int devmode_auth_id = 0x7f090065;
    public static final int devmode_create = 0x7f090066;
    public static final int devmode_login = 0x7f090067;
    public static final int devmodelogin = 0x7f090068;
    public static final int discardButton = 0x7f09006a;
    public static final int display_always = 0x7f09006b;
    public static final int edit_query = 0x7f09006c;
    public static final int email = 0x7f09006d;
    public static final int end = 0x7f09006e;
    public static final int end_padder = 0x7f09006f;
    /**
     * The excatch_ entries sit together because of the name ordering and run from 0x7f090073 to
     * 0x7f090078; the skipped 0x7f090072 just before them is error_text, assigned in the static
     * block.
     */
    public static final int excatch_cancel_button = 0x7f090073;
    public static final int excatch_dialog_message = 0x7f090074;
    public static final int excatch_log_ok = 0x7f090075;
    public static final int excatch_log_text = 0x7f090076;
    public static final int excatch_remember_box = 0x7f090077;
    public static final int excatch_send_button = 0x7f090078;
    public static final int expand_activities_button = 0x7f09007a;
    public static final int expanded_menu = 0x7f09007b;
    public static final int extra_layout = 0x7f09007c;
    /**
     * feedback_dialog shares its name with a LayoutIds field, but here it is 0x7f09007d while
     * there it is 0x7f0b003f, so code must pick the class that matches how the number is used.
     */
    public static final int feedback_dialog = 0x7f09007d;
    public static final int feedback_feedback = 0x7f09007e;
    public static final int feedback_marketcopy = 0x7f09007f;
    public static final int feedback_ratingbar = 0x7f090080;
    public static final int feedback_ratingtext = 0x7f090081;
    public static final int feedback_thanks = 0x7f090082;
    public static final int fill = 0x7f090083;
    public static final int fixed = 0x7f090086;
    public static final int forever = 0x7f090087;
    public static final int ghost_view = 0x7f090089;
    public static final int home = 0x7f09008a;
    public static final int icon = 0x7f09008c;
    public static final int icon_group = 0x7f09008d;
    public static final int icon_only = 0x7f09008e;
    public static final int image = 0x7f090090;
    public static final int info = 0x7f090091;
    public static final int inline = 0x7f090092;
    public static final int italic = 0x7f090093;
    public static final int item_divider = 0x7f090094;
    public static final int item_title = 0x7f090095;
    public static final int item_touch_helper_previous_elevation = 0x7f090096;
    public static final int large = 0x7f090097;
    public static final int largeLabel = 0x7f090098;
    public static final int layout = 0x7f09009a;
    public static final int left = 0x7f09009b;
    public static final int light = 0x7f09009c;
    public static final int line1 = 0x7f09009d;
    public static final int line3 = 0x7f09009e;
    public static final int listMode = 0x7f09009f;
    public static final int list_item = 0x7f0900a0;
    public static final int loadingProgressBar = 0x7f0900a1;
    public static final int loadingTextView = 0x7f0900a2;
    public static final int loading_error_text = 0x7f0900a3;
    public static final int loading_view = 0x7f0900a4;
    public static final int login_facebook = 0x7f0900a5;
    public static final int login_google = 0x7f0900a6;
    public static final int login_password = 0x7f0900a7;
    public static final int login_twitter = 0x7f0900a8;
    public static final int login_welcome_text = 0x7f0900a9;
    public static final int masked = 0x7f0900ab;
    public static final int media_actions = 0x7f0900ac;
    public static final int message = 0x7f0900ad;
    public static final int messenger_send_button = 0x7f0900ae;
    public static final int mini = 0x7f0900b0;
    public static final int multiply = 0x7f0900b1;
    public static final int navigation_header_container = 0x7f0900b2;
    public static final int never_display = 0x7f0900b4;
    public static final int newColorPanel = 0x7f0900b5;
    public static final int new_password = 0x7f0900b6;
    public static final int none = 0x7f0900b8;
    public static final int normal = 0x7f0900b9;
    public static final int notification_background = 0x7f0900ba;
    public static final int notification_main_column = 0x7f0900bb;
    public static final int notification_main_column_container = 0x7f0900bc;
    public static final int okButton = 0x7f0900bd;
    public static final int oldColorPanel = 0x7f0900be;
    public static final int old_password = 0x7f0900bf;
    public static final int open_graph = 0x7f0900c0;
    public static final int optionList = 0x7f0900c1;
    public static final int page = 0x7f0900c2;
    public static final int parallax = 0x7f0900c3;
    public static final int parentPanel = 0x7f0900c4;
    public static final int parent_matrix = 0x7f0900c5;
    public static final int password = 0x7f0900c6;
    public static final int passwordlogin = 0x7f0900c7;
    public static final int pin = 0x7f0900c8;
    public static final int previewImage = 0x7f0900c9;
    /**
     * progressBar1 and progress_bar are separate from progressBar in the static block, which works
     * out to 0x7f0900ca, so the three names map to the consecutive numbers 0x7f0900ca, 0x7f0900cb
     * and 0x7f0900cc.
     */
    public static final int progressBar1 = 0x7f0900cb;
    public static final int progress_bar = 0x7f0900cc;
    public static final int progress_circular = 0x7f0900cd;
    public static final int progress_horizontal = 0x7f0900ce;
    public static final int radio = 0x7f0900cf;
    public static final int reset_password = 0x7f0900d0;
    public static final int right = 0x7f0900d2;
    public static final int right_icon = 0x7f0900d3;
    public static final int right_side = 0x7f0900d4;
    public static final int rotateButton = 0x7f0900d6;
    public static final int saveButton = 0x7f0900d7;
    public static final int save_image_matrix = 0x7f0900d8;
    public static final int save_non_transition_alpha = 0x7f0900d9;
    public static final int save_scale_type = 0x7f0900da;
    public static final int screen = 0x7f0900dc;
    public static final int scroll = 0x7f0900dd;
    public static final int scrollIndicatorDown = 0x7f0900de;
    public static final int scrollIndicatorUp = 0x7f0900df;
    public static final int scrollView = 0x7f0900e0;
    public static final int scrollable = 0x7f0900e1;
    public static final int search_badge = 0x7f0900e2;
    public static final int search_bar = 0x7f0900e3;
    public static final int search_button = 0x7f0900e4;
    public static final int search_close_btn = 0x7f0900e5;
    public static final int search_edit_frame = 0x7f0900e6;
    public static final int search_go_btn = 0x7f0900e7;
    public static final int search_mag_icon = 0x7f0900e8;
    public static final int search_plate = 0x7f0900e9;
    public static final int search_src_text = 0x7f0900ea;
    public static final int search_voice_btn = 0x7f0900eb;
    public static final int select_dialog_listview = 0x7f0900ec;
    public static final int send = 0x7f0900ed;
    public static final int shortcut = 0x7f0900ef;
    public static final int show_all_options = 0x7f0900f3;
    public static final int small = 0x7f0900f4;
    public static final int smallLabel = 0x7f0900f5;
    public static final int snackbar_action = 0x7f0900f6;
    public static final int snackbar_text = 0x7f0900f7;
    public static final int sociallogin = 0x7f0900f9;
    public static final int spacer = 0x7f0900fa;
    public static final int split_action_bar = 0x7f0900fb;
    public static final int src_atop = 0x7f0900fc;
    public static final int src_in = 0x7f0900fd;
    public static final int src_over = 0x7f0900fe;
    public static final int standard = 0x7f0900ff;
    public static final int start = 0x7f090100;
    public static final int status_bar_latest_event_content = 0x7f090101;
    public static final int submenuarrow = 0x7f090102;
    public static final int submit = 0x7f090103;
    public static final int submit_area = 0x7f090104;
    public static final int tabMode = 0x7f090105;
    public static final int tag_transition_group = 0x7f090106;
    public static final int text = 0x7f090107;
    public static final int text1 = 0x7f090108;
    public static final int text2 = 0x7f090109;
    public static final int textSpacerNoButtons = 0x7f09010a;
    public static final int textSpacerNoTitle = 0x7f09010b;
    public static final int text_input_password_toggle = 0x7f09010d;
    public static final int textinput_counter = 0x7f09010e;
    public static final int textinput_error = 0x7f09010f;
    public static final int time = 0x7f090110;
    public static final int title = 0x7f090111;
    public static final int titleDivider = 0x7f090112;
    public static final int titleDividerNoCustom = 0x7f090113;
    public static final int titleText = 0x7f090114;
    public static final int title_template = 0x7f090115;
    public static final int toggle_mode = 0x7f090116;
    public static final int top = 0x7f090117;
    public static final int topPanel = 0x7f090118;
    public static final int touch_outside = 0x7f090119;
    public static final int transition_current_scene = 0x7f09011a;
    public static final int transition_layout_save = 0x7f09011b;
    public static final int transition_position = 0x7f09011c;
    public static final int transition_scene_layoutid_cache = 0x7f09011d;
    public static final int transition_transform = 0x7f09011e;
    public static final int uniform = 0x7f09011f;
    public static final int unknown = 0x7f090120;
    public static final int up = 0x7f090121;
    public static final int view_offset_helper = 0x7f090123;
    public static final int visible = 0x7f090124;
    public static final int wide = 0x7f090126;
    public static final int wrap_content = 0x7f090128;
    public static final int wrapper = 0x7f090129;
    /**
     * These fifteen fields are blank finals set by the static block, so they are not constant
     * expressions: each read loads the field at run time and, unlike the hex fields above, they
     * cannot be used as switch case labels. The language requires each to be assigned exactly once
     * in that block.
     */
    public static final int ImageView01;
    public static final int SCMView;
    public static final int TextView01;
    public static final int blurb_image;
    public static final int blurb_list_container;
    public static final int error_text;
    public static final int fragMainId;
    public static final int main;
    public static final int nickname;
    public static final int progressBar;
    public static final int retry_button;
    public static final int scmAdId;
    public static final int short_info;
    public static final int text_contents;
    public static final int webView;
    static {
        // 2131296260 is 0x7f090004 in hex, below ProgressBar01 at 0x7f090006; SCMView and
        // TextView01 below become 0x7f090007 and 0x7f09000b, both in the steps skipped between
        // ProgressBar01 and action0 at 0x7f09000d.
        ImageView01 = 2131296260;
        SCMView = 2131296263;
        TextView01 = 2131296267;
        // blurb_image is 0x7f09002e and blurb_list_container is 0x7f090030, which bracket
        // blurb_list at 0x7f09002f, so those three identifiers are consecutive.
        blurb_image = 2131296302;
        blurb_list_container = 2131296304;
        error_text = 2131296370;
        // fragMainId works out to 0x7f090088, between forever and ghost_view, and main to
        // 0x7f0900aa, between login_welcome_text and masked.
        fragMainId = 2131296392;
        main = 2131296426;
        // nickname is 0x7f0900b7, between new_password and none; retry_button below is 0x7f0900d1,
        // right after reset_password at 0x7f0900d0.
        nickname = 2131296439;
        progressBar = 2131296458;
        retry_button = 2131296465;
        // scmAdId is 0x7f0900db and short_info is 0x7f0900ee, each filling one skipped step, the
        // first after save_scale_type and the second between send and shortcut.
        scmAdId = 2131296475;
        short_info = 2131296494;
        // text_contents is 0x7f09010c, between textSpacerNoTitle and text_input_password_toggle,
        // and webView below is 0x7f090125, between visible and wide.
        text_contents = 2131296524;
        webView = 2131296549;
    }

    /**
     * Public no-argument constructor; an instance can be created but exposes nothing beyond the
     * shared static fields.
     */
    public ViewIds() {
    }
}
