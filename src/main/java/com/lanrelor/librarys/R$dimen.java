/*
 * Holds named integer constants under dimension names. Values written inline are compile-time
 * constants that javac copies into each class that reads them, so changing one means recompiling
 * those classes. The two fields assigned in the static initializer are not constant expressions,
 * so they are read from this class once it is initialized.
 */
package com.lanrelor.librarys;

public final class R$dimen {
    public static final int bar_height = 2131230737;
    public static final int header_footer_internal_padding = 2131230731;
    public static final int header_footer_left_right_padding = 2131230728;
    public static final int header_footer_top_bottom_padding = 2131230729;
    public static final int header_top_padding = 2131230730;
    public static final int image_thumbnail_size = 2131230734;
    public static final int indicator_corner_radius = 2131230726;
    public static final int indicator_internal_padding;
    public static final int indicator_right_padding;
    public static final int large = 2131230720;
    public static final int medium = 2131230721;
    public static final int more_padding = 2131230732;
    public static final int more_paddingLeft = 2131230733;
    public static final int normal = 2131230722;
    public static final int notification_large_icon_height = 2131230736;
    public static final int notification_large_icon_width = 2131230735;
    public static final int small = 2131230723;
    public static final int small_2 = 2131230724;

    static {
        indicator_internal_padding = 2131230727;
        indicator_right_padding = 2131230725;
    }
}
