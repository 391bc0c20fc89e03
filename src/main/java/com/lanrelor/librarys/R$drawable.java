/*
 * Groups integer constants under drawable names, with no methods and no state beyond these fields.
 * Inline values are compile-time constants that are copied into callers when those callers are
 * compiled. The five fields left blank in their declarations get their values in the static block,
 * so other classes read them from here at run time and pick up a change without being recompiled.
 */
package com.lanrelor.librarys;

public final class R$drawable {
    public static final int camera_crop_height = 2130837639;
    public static final int camera_crop_width = 2130837640;
    public static final int default_ptr_flip;
    public static final int default_ptr_rotate;
    public static final int detail_photo_border = 2130837657;
    public static final int divider = 2130837658;
    public static final int ic_action_cancel = 2130837660;
    public static final int ic_action_done = 2130837661;
    public static final int ic_menu_3d_globe = 2130837664;
    public static final int ic_menu_camera_video_view = 2130837665;
    public static final int ic_menu_view_details = 2130837666;
    public static final int indicator_arrow;
    public static final int indicator_autocrop = 2130837737;
    public static final int indicator_bg_bottom;
    public static final int indicator_bg_top;
    public static final int selectable_background = 2130837798;
    public static final int texture = 2130837799;
    public static final int tile = 2130837800;

    static {
        default_ptr_flip = 2130837655;
        default_ptr_rotate = 2130837656;
        indicator_arrow = 2130837736;
        indicator_bg_bottom = 2130837738;
        indicator_bg_top = 2130837739;
    }
}
