/*
 * Holds named integer resource identifiers as public static final int compile-time constants in a
 * final class that cannot be subclassed. The type name matches the binary name that javac gives a
 * nested class id inside a class R. javac copies such constants into every class that reads them,
 * so a changed value reaches callers only after they are recompiled. An id passed to an Android
 * resource lookup finds a resource only if it equals the id recorded in the packaged resource
 * table, so these numbers have to stay in step with that table.
 */
package com.lanrelor.resource;

public final class R$id {
    /**
     * Declaration order is unrelated to value: this field is larger than the header fields below
     * it. No two fields in the class share a value, so each id maps back to exactly one name.
     */
    public static final int dialog_loading_text = 2131296308;
    public static final int header_left_large = 2131296282;
    public static final int header_left_small = 2131296281;
    public static final int header_progress = 2131296352;
    public static final int header_right_large = 2131296285;
    public static final int header_right_small = 2131296284;
    public static final int header_title = 2131296283;
    public static final int key = 2131296299;
    public static final int list_foot_loading_text = 2131296659;
    public static final int list_item_detail_layout = 2131296302;
    public static final int list_item_image_category_ico = 2131296613;
    public static final int list_item_single_key_text = 2131296655;
    public static final int pb_loading = 2131296337;
	public static final int pull_loading = 2131296338;
    public static final int pull_refresh_list = 2131296660;
    public static final int search_button = 2131296495;
    public static final int search_edit = 2131296494;
    public static final int search_quit = 2131296492;
    public static final int value = 2131296301;
    public static final int webview = 2131296280;
    public static final int webview_empty = 2131296591;
    public static final int webview_loading = 2131296592;

    /**
     * These seven values are 2131296303 to 2131296307 plus 2131296332 and 2131296333, so a group
     * declared together need not form one numeric block.
     */
    public static final int crop_image = 2131296304;
    public static final int turn = 2131296305;
    public static final int tv_content = 2131296307;
    public static final int tv_title = 2131296306;
    public static final int done_cancel_bar = 2131296303;
    public static final int btn_cancel = 2131296332;
    public static final int btn_done = 2131296333;


    /**
     * Values run opposite to declaration order: wheel_day is 2131296668, wheel_month is one less
     * and wheel_year is two less. No code may assume that declaration order matches numeric order.
     */
    public static final int wheel_day = 2131296668;
    public static final int wheel_month = 2131296667;
    public static final int wheel_year = 2131296666;

    public static final int gridView = 2131296608;
    public static final int letterlistview = 2131296294;
    public static final int emptyview = 2131296292;
    public static final int mapview = 2131296295;

    public static final int ico_tip = 2131296617;
    /**
     * Every value from 2131296256 to 2131296308 is used exactly once, by this group, the pull-mode
     * names below and the header, webview and dialog fields above. A new field given a value
     * inside that run would duplicate an existing one.
     */
    public static final int left = 2131296259;
    public static final int right = 2131296258;
    public static final int both = 2131296257;
    public static final int none = 2131296256;
    public static final int dismiss = 2131296261;
    public static final int reveal = 2131296260;
    public static final int choice = 2131296262;
    public static final int top = 2131296265;
    public static final int bottom = 2131296266;
    public static final int middle = 2131296264;

    /**
     * pullFromStart and pullFromEnd, declared further down at 2131296271 and 2131296272, sit
     * numerically between disabled at 2131296270 and manualOnly at 2131296273.
     */
    public static final int manualOnly = 2131296273;
    public static final int disabled = 2131296270;
    public static final int pullDownFromTop = 2131296274;
    public static final int pullUpFromBottom = 2131296275;
    public static final int flip = 2131296277;
    public static final int rotate = 2131296276;
    /**
     * gridview differs from gridView only in letter case. Java treats them as two fields with
     * different values, 2131296278 here and 2131296608 above, so a one-letter case slip selects
     * the other id.
     */
    public static final int gridview = 2131296278;
    public static final int scrollview = 2131296279;
    public static final int pullFromEnd = 2131296272;
    public static final int pullFromStart = 2131296271;
    public static final int rectangle = 2131296269;
    public static final int auto = 2131296263;
    public static final int last = 2131296298;
    public static final int simpleRipple = 2131296267;
    public static final int ico = 2131296300;
    public static final int doubleRipple = 2131296268;
    public static final int next = 2131296297;
    public static final int submit = 2131296296;
    public static final int pager = 2131296289;
    public static final int sticky_header = 2131296656;
    public static final int fl_inner = 2131296661;
    public static final int pull_to_refresh_image = 2131296662;
    public static final int pull_to_refresh_progress = 2131296663;
    public static final int pull_to_refresh_text = 2131296664;
    public static final int pull_to_refresh_sub_text = 2131296665;

    public static final int new_msg_red_text = 2131296287;
    public static final int new_msg_red_img = 2131296288;
    public static final int list_view_foot_layout = 2131296658;
    public static final int header_right_small_img_btn = 2131296286;
    public static final int list_container = 2131296293;
    public static final int listview_loading = 2131296291;
    /**
     * list_view here is 2131296290, a different value from R$layout.list_view at 2130903164, so a
     * caller has to name the class to get the view id rather than the layout id.
     */
    public static final int list_view = 2131296290;
	public static final int tabs = 2131296430;
	/**
	 * The six notification_progress_layout fields take consecutive values 2131296424 to 2131296429
	 * in declaration order, and tabs just above is numerically next at 2131296430.
	 */
	public static final int notification_progress_layout_iv = 2131296424;
    public static final int notification_progress_layout_tv_title = 2131296425;
    public static final int notification_progress_layout_progress=2131296426;
    public static final int notification_progress_layout_tv_progress=2131296427;
    public static final int notification_progress_layout_number_progress_bar = 2131296428;
    public static final int notification_progress_layout_tv_content = 2131296429;
	public static final int list_bottom_view = 2131296551;
    public static final int list_empty_view = 2131296550;
    public static final int viewpage_loading = 2131296552;
    public static final int empty = 2131296417;
    public static final int lay_money = 2131296418;
    public static final int choose_pic = 2131296504;
    public static final int take_pic = 2131296505;
    public static final int talk_history = 2131296506;

    /**
     * search_ico at 2131296493 lies between search_quit at 2131296492 and search_edit at
     * 2131296494, which are declared near the top.
     */
    public static final int search_ico = 2131296493;
    public static final int layout_img_category = 2131296612;
    public static final int list_item_image_category_ico_1 = 2131296614;
    public static final int title = 2131296616;
    public static final int list_item_image_category_text = 2131296615;
    public static final int detail_content_text = 2131296602;
    public static final int detail_title_text = 2131296603;
    public static final int article_text_order = 2131296646;
    public static final int article_list_layout = 2131296647;
    public static final int list_item_article_image = 2131296648;
    public static final int list_item_article_title = 2131296649;
    public static final int list_item_article_content = 2131296650;
    public static final int list_item_article_count = 2131296651;
    public static final int layout_name_card = 2131296353;
    public static final int name = 2131296354;
    public static final int tv_header = 2131296355;
    public static final int num = 2131296356;


    /**
     * These four continue the block begun by layout_name_card, giving consecutive values
     * 2131296353 through 2131296360. The value 2131296352 just before that block belongs to
     * header_progress.
     */
    public static final int title_layout = 2131296357;
    public static final int title_mes = 2131296358;
    public static final int tip_layout = 2131296359;
    public static final int tip_mes = 2131296360;
}
