/*
 * Holds named integer ids for individual views, one public static final int per name, with no
 * methods and no mutable state. Callers read a field to get the number for a named view. Most
 * fields are constant expressions whose values are copied into callers at compile time. Eighteen
 * are blank finals that only receive values in the static block at the end of the class, so they
 * are read at run time. Values rise with the alphabetical order of the names, which makes it easy
 * to check where a new entry belongs.
 */
package com.appspot.swisscodemonkeys.resources2;

/**
 * Every field is a plain int, so an id from this class and a layout id from the sibling class can
 * be confused without any compiler error. The two classes use separate numeric ranges: these are
 * around 2131296xxx and the layout ids are around 2131427xxx.
 */
public final class ViewIds {

    /**
     * Names with capitals, such as ProgressBar01 and TextView01, sort before lowercase ones, and
     * their values follow that order: 2131296262 and 2131296267 come before action0 at 2131296269.
     */
    public final static int ProgressBar01 = 2131296262;

    public final static int TextView01 = 2131296267;

    public final static int action0 = 2131296269;

    public final static int action_bar = 2131296270;

    public final static int action_bar_activity_content = 2131296271;

    public final static int action_bar_container = 2131296272;

    public final static int action_bar_root = 2131296273;

    public final static int action_bar_spinner = 2131296274;

    public final static int action_bar_subtitle = 2131296275;

    public final static int action_bar_title = 2131296276;

    public final static int action_container = 2131296277;

    public final static int action_context_bar = 2131296278;

    public final static int action_divider = 2131296279;

    public final static int action_image = 2131296280;

    public final static int action_menu_divider = 2131296281;

    public final static int action_menu_presenter = 2131296282;

    public final static int action_mode_bar = 2131296283;

    public final static int action_mode_bar_stub = 2131296284;

    public final static int action_mode_close_button = 2131296285;

    public final static int action_text = 2131296286;

    public final static int actions = 2131296287;

    public final static int activity_chooser_view_content = 2131296288;

    public final static int add = 2131296290;

    public final static int adjust_height = 2131296291;

    public final static int adjust_width = 2131296292;

    public final static int alertTitle = 2131296293;

    public final static int async = 2131296296;

    public final static int attribution = 2131296297;

    public final static int auto = 2131296298;

    public final static int automatic = 2131296299;

    public final static int blocking = 2131296301;

    public final static int bottom = 2131296305;

    public final static int box_count = 2131296306;

    public final static int browser_actions_header_text = 2131296307;

    public final static int browser_actions_menu_item_icon = 2131296308;

    public final static int browser_actions_menu_item_text = 2131296309;

    public final static int browser_actions_menu_items = 2131296310;

    public final static int browser_actions_menu_view = 2131296311;

    public final static int button = 2131296312;

    public final static int buttonPanel = 2131296313;

    public final static int cancel_action = 2131296314;

    public final static int cancel_button = 2131296315;

    public final static int center = 2131296318;

    public final static int checkbox = 2131296321;

    public final static int chronometer = 2131296322;

    public final static int colorPanels = 2131296326;

    public final static int colorPickerView = 2131296327;

    public final static int com_facebook_body_frame = 2131296328;

    public final static int com_facebook_button_xout = 2131296329;

    public final static int com_facebook_device_auth_instructions = 2131296330;

    public final static int com_facebook_fragment_container = 2131296331;

    public final static int com_facebook_login_fragment_progress_bar = 2131296332;

    public final static int com_facebook_smart_instructions_0 = 2131296333;

    public final static int com_facebook_smart_instructions_or = 2131296334;

    public final static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296335;

    public final static int com_facebook_tooltip_bubble_view_text_body = 2131296336;

    public final static int com_facebook_tooltip_bubble_view_top_pointer = 2131296337;

    public final static int confirmation_code = 2131296339;

    public final static int content = 2131296341;

    public final static int contentPanel = 2131296342;

    /**
     * This is a blank final with no value on this line. It is set to 2131296343 in the static
     * block, between contentPanel at 2131296342 and cropImageView at 2131296346. Because it is not
     * a constant expression, it cannot be used as a switch case label.
     */
    public final static int controls;

    public final static int cropImageView = 2131296346;

    public final static int custom = 2131296347;

    public final static int customPanel = 2131296348;

    public final static int dark = 2131296349;

    public final static int decor_content_parent = 2131296350;

    public final static int default_activity_button = 2131296351;

    /**
     * The devmode fields on the next lines are all blank finals. Each must be assigned exactly
     * once in the static block, or the class fails to compile.
     */
    public final static int devmode_auth_id;

    public final static int devmode_create;

    public final static int devmode_login;

    public final static int devmodelogin;

    public final static int discardButton = 2131296362;

    public final static int display_always = 2131296363;

    public final static int edit_query = 2131296364;

    public final static int email;

    public final static int end = 2131296366;

    public final static int end_padder = 2131296367;

    public final static int excatch_cancel_button = 2131296371;

    public final static int excatch_dialog_message = 2131296372;

    public final static int excatch_log_ok = 2131296373;

    public final static int excatch_log_text = 2131296374;

    public final static int excatch_remember_box = 2131296375;

    public final static int excatch_send_button = 2131296376;

    public final static int expand_activities_button = 2131296378;

    public final static int expanded_menu = 2131296379;

    public final static int extra_layout = 2131296380;

    /**
     * This has the same name as a field in the layout id class, but the values differ: 2131296381
     * here and 2131427391 there. Code must qualify the name with the right class.
     */
    public final static int feedback_dialog = 2131296381;

    public final static int feedback_feedback = 2131296382;

    public final static int feedback_marketcopy = 2131296383;

    public final static int feedback_ratingbar = 2131296384;

    public final static int feedback_ratingtext = 2131296385;

    public final static int feedback_thanks = 2131296386;

    public final static int forever = 2131296391;

    public final static int home = 2131296394;

    public final static int icon = 2131296396;

    public final static int icon_group = 2131296397;

    public final static int icon_only = 2131296398;

    public final static int image = 2131296400;

    public final static int info = 2131296401;

    public final static int inline = 2131296402;

    public final static int italic = 2131296403;

    public final static int item_divider = 2131296404;

    public final static int item_title = 2131296405;

    public final static int large = 2131296407;

    public final static int left = 2131296411;

    public final static int light = 2131296412;

    public final static int line1 = 2131296413;

    public final static int line3 = 2131296414;

    public final static int listMode = 2131296415;

    public final static int list_item = 2131296416;

    public final static int loading_view = 2131296420;

    /**
     * The login fields on the next lines are blank finals. Reading any of them from another class
     * runs this class's static initializer first, so that the assigned value is seen.
     */
    public final static int login_facebook;

    public final static int login_google;

    public final static int login_password;

    public final static int login_twitter;

    public final static int login_welcome_text;

    public final static int media_actions = 2131296428;

    /**
     * This is assigned 2131296429 in the static block, one after media_actions at 2131296428 and
     * one before messenger_send_button at 2131296430.
     */
    public final static int message;

    public final static int messenger_send_button = 2131296430;

    public final static int multiply = 2131296433;

    public final static int never_display = 2131296436;

    public final static int newColorPanel = 2131296437;

    /**
     * The new_password and old_password fields hold separate ids, 2131296438 and 2131296447. They
     * sit apart because alphabetical order puts other names between them.
     */
    public final static int new_password = 2131296438;

    public final static int none = 2131296440;

    public final static int normal = 2131296441;

    public final static int notification_background = 2131296442;

    public final static int notification_main_column = 2131296443;

    public final static int notification_main_column_container = 2131296444;

    public final static int okButton = 2131296445;

    public final static int oldColorPanel = 2131296446;

    public final static int old_password = 2131296447;

    public final static int open_graph = 2131296448;

    public final static int optionList = 2131296449;

    public final static int page = 2131296450;

    public final static int parentPanel = 2131296452;

    /**
     * The password field is a blank final set to 2131296454. By contrast, passwordlogin on the
     * next line is a constant expression, 2131296455, so the two are read in different ways even
     * though their values are adjacent.
     */
    public final static int password;

    public final static int passwordlogin = 2131296455;

    public final static int previewImage = 2131296457;

    public final static int progressBar1 = 2131296459;

    public final static int progress_bar = 2131296460;

    public final static int progress_circular = 2131296461;

    public final static int progress_horizontal = 2131296462;

    public final static int radio = 2131296463;

    public final static int reset_password;

    public final static int retry_button = 2131296465;

    public final static int right = 2131296466;

    public final static int right_icon = 2131296467;

    public final static int right_side = 2131296468;

    public final static int rotateButton = 2131296470;

    public final static int saveButton = 2131296471;

    public final static int screen = 2131296476;

    public final static int scroll = 2131296477;

    public final static int scrollIndicatorDown = 2131296478;

    public final static int scrollIndicatorUp = 2131296479;

    public final static int scrollView = 2131296480;

    public final static int search_badge = 2131296482;

    public final static int search_bar = 2131296483;

    public final static int search_button = 2131296484;

    public final static int search_close_btn = 2131296485;

    public final static int search_edit_frame = 2131296486;

    public final static int search_go_btn = 2131296487;

    public final static int search_mag_icon = 2131296488;

    public final static int search_plate = 2131296489;

    public final static int search_src_text = 2131296490;

    public final static int search_voice_btn = 2131296491;

    public final static int select_dialog_listview = 2131296492;

    public final static int send = 2131296493;

    public final static int shortcut = 2131296495;

    public final static int show_all_options;

    public final static int small = 2131296500;

    /**
     * This is set to 2131296505 in the static block. The next constant, spacer, is 2131296506, so
     * the alphabetical order of values is kept.
     */
    public final static int sociallogin;

    public final static int spacer = 2131296506;

    public final static int split_action_bar = 2131296507;

    public final static int src_atop = 2131296508;

    public final static int src_in = 2131296509;

    public final static int src_over = 2131296510;

    public final static int standard = 2131296511;

    public final static int start = 2131296512;

    public final static int status_bar_latest_event_content = 2131296513;

    public final static int submenuarrow = 2131296514;

    /**
     * The submit field is a blank final set to 2131296515. It comes just before submit_area at
     * 2131296516.
     */
    public final static int submit;

    public final static int submit_area = 2131296516;

    public final static int tabMode = 2131296517;

    public final static int tag_transition_group = 2131296518;

    public final static int text = 2131296519;

    public final static int text1 = 2131296520;

    public final static int text2 = 2131296521;

    public final static int textSpacerNoButtons = 2131296522;

    public final static int textSpacerNoTitle = 2131296523;

    public final static int time = 2131296528;

    public final static int title = 2131296529;

    public final static int titleDivider = 2131296530;

    public final static int titleDividerNoCustom = 2131296531;

    public final static int titleText = 2131296532;

    public final static int title_template = 2131296533;

    public final static int toggle_mode = 2131296534;

    public final static int top = 2131296535;

    public final static int topPanel = 2131296536;

    public final static int uniform = 2131296543;

    public final static int unknown = 2131296544;

    public final static int up = 2131296545;

    public final static int wide = 2131296550;

    public final static int wrap_content = 2131296552;

    /**
     * The wrapper field is the last declared field and gets the highest value, 2131296553, one
     * above wrap_content at 2131296552.
     */
    public final static int wrapper;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // The order of these assignments does not matter, because each one only stores a literal.
        // What does matter is that every blank final above gets exactly one assignment here.
        controls = 2131296343;
        devmode_auth_id = 2131296357;
        devmode_create = 2131296358;
        devmode_login = 2131296359;
        devmodelogin = 2131296360;
        email = 2131296365;
        login_facebook = 2131296421;
        login_google = 2131296422;
        login_password = 2131296423;
        login_twitter = 2131296424;
        login_welcome_text = 2131296425;
        message = 2131296429;
        password = 2131296454;
        reset_password = 2131296464;
        show_all_options = 2131296499;
        sociallogin = 2131296505;
        submit = 2131296515;
        // This is the largest value in the class. Any new id whose name sorts after wrapper would
        // be expected to take a larger number.
        wrapper = 2131296553;
    }
}
