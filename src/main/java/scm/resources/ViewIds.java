/*
 * Gives view identifiers as int fields, with no methods. Fields with initializers are compile-time
 * constants copied into callers at compile time. The eight blank finals, the six excatch widgets
 * plus loading_view and retry_button, are set in the static block. Callers read those eight from
 * this class at run time, which triggers its initialization on first use.
 */
package scm.resources;

public final class ViewIds {
    /**
     * Fields are listed by name, with uppercase names first, and their values rise in that order:
     * ProgressBar01 is 2131296262, then TextView01 2131296267 and action0 2131296269. Gaps between
     * neighbours are common, so a value cannot be derived from its position.
     */
    public static final int ProgressBar01 = 2131296262;
    public static final int TextView01 = 2131296267;
    public static final int action0 = 2131296269;
    public static final int action_container = 2131296277;
    public static final int action_divider = 2131296279;
    public static final int action_image = 2131296280;
    public static final int action_text = 2131296286;
    public static final int actions = 2131296287;
    public static final int adjust_height = 2131296291;
    public static final int adjust_width = 2131296292;
    public static final int async = 2131296296;
    public static final int auto = 2131296298;
    public static final int blocking = 2131296301;
    public static final int bottom = 2131296305;
    public static final int cancel_action = 2131296314;
    public static final int chronometer = 2131296322;
    public static final int dark = 2131296349;
    public static final int end = 2131296366;
    public static final int end_padder = 2131296367;
    public static final int excatch_cancel_button;
    /**
     * This name also exists in StringIds with the different value 2131624046, so the class
     * qualifier decides which number a caller gets.
     */
    public static final int excatch_dialog_message;
    public static final int excatch_log_ok;
    public static final int excatch_log_text;
    public static final int excatch_remember_box;
    public static final int excatch_send_button;
    public static final int forever = 2131296391;
    public static final int icon = 2131296396;
    public static final int icon_group = 2131296397;
    public static final int icon_only = 2131296398;
    public static final int info = 2131296401;
    public static final int italic = 2131296403;
    public static final int left = 2131296411;
    public static final int light = 2131296412;
    public static final int line1 = 2131296413;
    public static final int line3 = 2131296414;
    public static final int loading_view;
    public static final int media_actions = 2131296428;
    public static final int none = 2131296440;
    public static final int normal = 2131296441;
    public static final int notification_background = 2131296442;
    public static final int notification_main_column = 2131296443;
    public static final int notification_main_column_container = 2131296444;
    public static final int retry_button;
    public static final int right = 2131296466;
    public static final int right_icon = 2131296467;
    public static final int right_side = 2131296468;
    public static final int standard = 2131296511;
    public static final int start = 2131296512;
    public static final int status_bar_latest_event_content = 2131296513;
    public static final int tag_transition_group = 2131296518;
    public static final int text = 2131296519;
    public static final int text2 = 2131296521;
    public static final int time = 2131296528;
    public static final int title = 2131296529;
    public static final int top = 2131296535;
    public static final int wide = 2131296550;

    static {
        // The six excatch values are consecutive, 2131296371 through 2131296376, in the same order
        // as the field names.
        excatch_cancel_button = 2131296371;
        excatch_dialog_message = 2131296372;
        excatch_log_ok = 2131296373;
        excatch_log_text = 2131296374;
        excatch_remember_box = 2131296375;
        excatch_send_button = 2131296376;
        loading_view = 2131296420;
        retry_button = 2131296465;
    }
}
