/*
 * Maps layout names to integer resource IDs held as static constants, so callers can refer to
 * layouts by name. The first group is initialized inline, which makes each one a compile-time
 * constant copied into referencing classes when they are compiled. The second group is assigned in
 * the static initializer, so those values are read from this class at runtime once it is
 * initialized.
 */
package com.lanrelor.rubik.disease;

public final class R$layout {
    /**
     * Inline hex values are constant expressions, so changing one requires recompiling every class
     * that reads it, because the value is embedded there rather than looked up.
     */
    public static final  int activity_crop = 0x7f030000;
    public static final  int dialog_alert_msg = 0x7f030001;
    public static final  int dialog_loading = 0x7f030002;
    public static final  int layout_bottom_button = 0x7f030004;
    public static final  int layout_done_cancel = 0x7f030007;
    public static final  int layout_empty_textview = 0x7f030008;
    public static final  int layout_fragment_list = 0x7f03000a;
    public static final  int layout_fragment_refresh = 0x7f03000b;
    public static final  int layout_fragment_sticky_list = 0x7f03000d;
    public static final  int layout_header = 0x7f030010;
    public static final  int layout_header_contain_fragment = 0x7f030011;
    public static final  int layout_list_view = 0x7f03001d;
    public static final  int layout_listview = 0x7f03001e;
    public static final  int layout_money = 0x7f030020;
    public static final  int layout_notification_item = 0x7f030023;
    public static final  int layout_pager_tabs = 0x7f030024;
    public static final  int layout_search = 0x7f030035;
    public static final  int layout_search_sticky_listview_1 = 0x7f030038;
    public static final  int layout_take_picture = 0x7f03003b;
    public static final  int layout_talk_history = 0x7f03003c;
    public static final  int layout_top_viewpage = 0x7f030049;
    public static final  int layout_webview = 0x7f030055;
    public static final  int list_item_detail_key_value = 0x7f03005b;
    public static final  int list_item_detail_key_value_1 = 0x7f03005c;
    public static final  int list_item_gridview = 0x7f030060;
    public static final  int list_item_image_category = 0x7f030063;
    public static final  int list_item_key_title_value = 0x7f030064;
    public static final  int list_item_key_value = 0x7f030065;
    public static final  int list_item_key_value2 = 0x7f030066;
    public static final  int list_item_key_value_noback = 0x7f030067;
    public static final  int list_item_key_value_shape = 0x7f030068;
    public static final  int list_item_resource_article = 0x7f030076;
    public static final  int list_view = 0x7f03007c;
    public static final  int list_view_foot = 0x7f03007d;
    public static final  int pager_sliding_tab_strip = 0x7f03007e;
    public static final  int pull_listview = 0x7f03007f;
    public static final  int pull_to_refresh_header_horizontal = 0x7f030080;
    public static final  int pull_to_refresh_header_vertical = 0x7f030081;
    public static final  int sticky_listview = 0x7f030082;
    public static final  int viewpager = 0x7f030083;
    public static final  int widget_date_picker = 0x7f030084;
    /**
     * These are blank finals declared without a value; the language requires the static block
     * below to assign each exactly once before class initialization completes, or compilation
     * fails.
     */
    public static final  int layout_list_fragment;
    public static final  int layout_search_list_fragment;
    public static final  int layout_search_sticky_listview;
    public static final  int layout_top_listview;
    public static final  int layout_top_search_listview;
    public static final  int list_item_detial_content;
    public static final  int list_item_detial_title;
    public static final  int list_item_singel_key;
    public static final  int list_item_sticky_header;

    /**
     * Instances carry no state, since every field is static.
     */
    public R$layout() {
    }

    static {
        // These assignments run once, when the class is first initialized, so reading one of these
        // fields triggers initialization of this class, unlike reading the inline constants above.
        layout_list_fragment = 2130903067;
        layout_search_list_fragment = 2130903094;
        layout_search_sticky_listview = 2130903095;
        layout_top_listview = 2130903111;
        layout_top_search_listview = 2130903112;
        list_item_detial_content = 2130903133;
        list_item_detial_title = 2130903134;
        list_item_singel_key = 2130903160;
        list_item_sticky_header = 2130903161;
    }
}
