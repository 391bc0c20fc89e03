/*
 * Defines integer constants under layout names. Four are compile-time constants that are copied
 * into callers. The two header fields are set in the static initializer and read from this class
 * at run time.
 */
package com.lanrelor.librarys;

public final class R$layout {
    public static final int activity_crop = 2130903040;
    public static final int layout_done_cancel = 2130903047;
    public static final int layout_notification_item = 2130903075;
    public static final int pull_listview = 2130903167;
    public static final int pull_to_refresh_header_horizontal;
    public static final int pull_to_refresh_header_vertical;

    static {
        pull_to_refresh_header_horizontal = 2130903168;
        pull_to_refresh_header_vertical = 2130903169;
    }
}
