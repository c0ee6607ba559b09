/*
 * Publishes layout names as int constants, with no methods or instances. Fields given a value at
 * declaration are compile-time constants, which javac copies into every class that uses them. The
 * four fields assigned in the static block are instead read from this class at run time, which
 * initializes the class on first access.
 */
package scm.resources;

public final class LayoutIds {
    public static final int activity_ex_catch;
    public static final int activity_ex_catch_log;
    public static final int loading;
    public static final int loading_error;
    public static final int notification_action = 2131427408;
    public static final int notification_action_tombstone = 2131427409;
    public static final int notification_media_action = 2131427410;
    public static final int notification_media_cancel_action = 2131427411;
    public static final int notification_template_big_media = 2131427412;
    public static final int notification_template_big_media_custom = 2131427413;
    public static final int notification_template_big_media_narrow = 2131427414;
    public static final int notification_template_big_media_narrow_custom = 2131427415;
    public static final int notification_template_custom_big = 2131427416;
    public static final int notification_template_icon_group = 2131427417;
    public static final int notification_template_lines_media = 2131427418;
    public static final int notification_template_media = 2131427419;
    public static final int notification_template_media_custom = 2131427420;
    public static final int notification_template_part_chronometer = 2131427421;
    public static final int notification_template_part_time = 2131427422;

    static {
        // Changing one of these four takes effect for callers without recompiling them, unlike the
        // inlined fields above.
        activity_ex_catch = 2131427358;
        activity_ex_catch_log = 2131427359;
        loading = 2131427399;
        loading_error = 2131427400;
    }
}
