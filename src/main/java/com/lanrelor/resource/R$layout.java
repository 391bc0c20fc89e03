/*
 * Holds named layout identifiers as compile-time int constants in a final class, whose type name
 * matches the binary name of a nested class layout inside a class R. Edits reach callers only on
 * recompilation, since javac inlines these values. No two share a value, and none equals any value
 * in R$id.
 */
package com.lanrelor.resource;

public final class R$layout {
    public static final int activity_crop = 2130903040;
    public static final int dialog_alert_msg = 2130903041;
    public static final int dialog_loading = 2130903042;
    /**
     * Adjacent constants need not be consecutive: 2130903043, which lies between dialog_loading
     * and this field, is not assigned in this class.
     */
    public static final int layout_bottom_button = 2130903044;
    public static final int layout_done_cancel = 2130903047;
    public static final int layout_empty_textview = 2130903048;
    public static final int layout_fragment_list = 2130903050;
    public static final int layout_fragment_refresh = 2130903051;
    public static final int layout_fragment_sticky_list = 2130903053;
    public static final int layout_header = 2130903056;
    public static final int layout_header_contain_fragment = 2130903057;
    public static final int layout_list_fragment = 2130903067;
    public static final int layout_list_view = 2130903069;
    public static final int layout_listview = 2130903070;
    public static final int layout_money = 2130903072;
    public static final int layout_search = 2130903093;
    public static final int layout_search_list_fragment = 2130903094;
    public static final int layout_search_sticky_listview = 2130903095;
    public static final int layout_search_sticky_listview_1 = 2130903096;
    public static final int layout_top_listview = 2130903111;
    public static final int layout_top_search_listview = 2130903112;
    public static final int layout_top_viewpage = 2130903113;
    public static final int list_item_key_title_value = 2130903140;
    public static final int list_item_key_value = 2130903141;
    public static final int list_item_key_value2 = 2130903142;
    public static final int list_item_key_value_noback = 2130903143;
    public static final int list_item_key_value_shape = 2130903144;
    public static final int list_item_resource_article = 2130903158;
    public static final int list_item_sticky_header = 2130903161;
    public static final int list_view = 2130903164;

    /**
     * This group is declared after list_view at 2130903164 yet holds lower values such as
     * 2130903099, so the listing is not sorted numerically.
     */
    public static final int layout_take_picture = 2130903099;
    public static final int list_item_detail_key_value = 2130903131;
    public static final int list_item_detail_key_value_1 = 2130903132;
    public static final int list_item_image_category = 2130903139;
    /**
     * Callers must spell list_item_singel_key exactly as it stands, because Java matches field
     * names character for character.
     */
    public static final int list_item_singel_key = 2130903160;

    public static final int layout_webview = 2130903125;
    public static final int layout_talk_history = 2130903100;
    public static final int widget_date_picker = 2130903172;
    public static final int list_item_detial_content = 2130903133;
    public static final int layout_notification_item = 2130903075;

    /**
     * list_view_foot through viewpager take the consecutive values 2130903165 to 2130903171,
     * directly after list_view at 2130903164.
     */
    public static final int list_view_foot = 2130903165;
    public static final int pager_sliding_tab_strip = 2130903166;
    public static final int pull_listview = 2130903167;
    public static final int pull_to_refresh_header_horizontal = 2130903168;
    public static final int pull_to_refresh_header_vertical = 2130903169;
    public static final int sticky_listview = 2130903170;
    public static final int viewpager = 2130903171;
    public static final int layout_pager_tabs = 2130903076;
    public static final int list_item_detial_title = 2130903134;
    public static final int list_item_gridview = 2130903136;
}
