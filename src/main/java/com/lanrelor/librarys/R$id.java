/*
 * Declares integer constants under view, mode and pull-direction names, with no methods or other
 * state. Each inline value is a compile-time constant that is copied into the classes using it
 * when they are compiled. fl_inner and the four pull_to_refresh fields are blank finals that get
 * their values in the static initializer, so they are read from this class after it initializes
 * rather than being copied into callers.
 */
package com.lanrelor.librarys;

public final class R$id {
    public static final int auto = 2131296263;
    public static final int both = 2131296257;
    public static final int bottom = 2131296266;
    public static final int btn_cancel = 2131296332;
    public static final int btn_done = 2131296333;
    public static final int choice = 2131296262;
    public static final int crop_image = 2131296304;
    public static final int disabled = 2131296270;
    public static final int dismiss = 2131296261;
    public static final int done_cancel_bar = 2131296303;
    public static final int doubleRipple = 2131296268;
    public static final int fl_inner;
    public static final int flip = 2131296277;
    public static final int gridview = 2131296278;
    public static final int left = 2131296259;
    public static final int manualOnly = 2131296273;
    public static final int middle = 2131296264;
    public static final int none = 2131296256;
    public static final int notification_progress_layout_iv = 2131296424;
    public static final int notification_progress_layout_number_progress_bar = 2131296428;
    public static final int notification_progress_layout_progress = 2131296426;
    public static final int notification_progress_layout_tv_content = 2131296429;
    public static final int notification_progress_layout_tv_progress = 2131296427;
    public static final int notification_progress_layout_tv_title = 2131296425;
    public static final int pullDownFromTop = 2131296274;
    public static final int pullFromEnd = 2131296272;
    public static final int pullFromStart = 2131296271;
    public static final int pullUpFromBottom = 2131296275;
    public static final int pull_refresh_list = 2131296660;
    public static final int pull_to_refresh_image;
    public static final int pull_to_refresh_progress;
    public static final int pull_to_refresh_sub_text;
    public static final int pull_to_refresh_text;
    public static final int rectangle = 2131296269;
    public static final int reveal = 2131296260;
    public static final int right = 2131296258;
    public static final int rotate = 2131296276;
    public static final int scrollview = 2131296279;
    public static final int simpleRipple = 2131296267;
    public static final int top = 2131296265;
    public static final int turn = 2131296305;
    public static final int webview = 2131296280;

    static {
        // Runs once, when the class is initialized. Outside code that touches any of these fields
        // first triggers that initialization, so ordinary callers see the assigned values and not
        // the default 0.
        fl_inner = 2131296661;
        pull_to_refresh_image = 2131296662;
        pull_to_refresh_progress = 2131296663;
        // The assignment order does not follow the value order. pull_to_refresh_sub_text is
        // assigned before pull_to_refresh_text yet holds the larger number, so nothing should
        // assume these fields are sorted.
        pull_to_refresh_sub_text = 2131296665;
        pull_to_refresh_text = 2131296664;
    }
}
