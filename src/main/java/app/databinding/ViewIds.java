/*
 * Re-exports view identifier integers under a second class name: each of the 763 fields copies the
 * int held by the R.id field of exactly the same name, so ViewIds.map and R.id.map read the same
 * value. There are no methods and no mutable state. The static final fields are assigned once, in
 * the order written, when ViewIds is first initialized. Callers then read them as ViewIds.NAME
 * wherever R.id.NAME would otherwise be written. The list is kept in ASCII order of field name,
 * and the ordering rule is traced below wherever it is not obvious.
 */
package app.databinding;

/**
 * The annotation sits on the class, so it covers every field below. It silences tools that report
 * members with no references. It has source retention, so it changes nothing in the compiled
 * constants and does nothing at run time; removing it only changes what an IDE or lint pass
 * reports.
 */
@SuppressWarnings("unused")
public final class ViewIds {
  /**
   * R is used without an import, so Java resolves it to a class R in this same package, with id as
   * its nested class. Each initializer simply reads R.id.NAME. Because this field is static, final
   * and of type int, it is a compile-time constant exactly when R.id.ALT is one. In that case
   * readers get the number inlined and may use ViewIds.ALT as a switch case label. Otherwise it is
   * set once during class initialization and cannot be a case label.
   */
  public static final int ALT = R.id.ALT;

  /**
   * Every name from ALT down to VOIP starts with an upper-case letter. Upper-case letters (65 to
   * 90 in ASCII) sort before lower-case ones (97 to 122), which is why these 64 fields come before
   * accessibility_action_clickable_span rather than being mixed in alphabetically. A new all-caps
   * name belongs somewhere inside this block.
   */
  public static final int ARABIC = R.id.ARABIC;

  /**
   * BENGALI follows ARABIC on 'A' < 'B' and precedes BOTTOM_END on 'E' < 'O' at the second
   * character. Names are compared one character at a time. Length matters only when one name is a
   * prefix of the other.
   */
  public static final int BENGALI = R.id.BENGALI;

  /**
   * BOTTOM_END and BOTTOM_START share the prefix BOTTOM_ and split on 'E' < 'S'. The same
   * comparison later puts TOP_END before TOP_START.
   */
  public static final int BOTTOM_END = R.id.BOTTOM_END;

  public static final int BOTTOM_START = R.id.BOTTOM_START;

  /**
   * CENTER and the lower-case center declared further down are two different fields, because Java
   * identifiers are case-sensitive. Each copies its own R.id field, and nothing in this class
   * makes the two ints equal or different. Code must name the one it means with exactly that case.
   */
  public static final int CENTER = R.id.CENTER;

  /**
   * CHINESE_SIMPLIFIED follows CENTER because the second characters compare 'E' < 'H'. It precedes
   * CHINESE_TRADITIONAL on 'S' < 'T' after the shared prefix.
   */
  public static final int CHINESE_SIMPLIFIED = R.id.CHINESE_SIMPLIFIED;

  public static final int CHINESE_TRADITIONAL = R.id.CHINESE_TRADITIONAL;

  /**
   * CTRL sorts after both CHINESE names because its second letter 'T' (84) comes after 'H' (72).
   * Underscores and letters alike are compared by their ASCII codes.
   */
  public static final int CTRL = R.id.CTRL;

  /**
   * DEFAULT is a legal field name only because it is upper case. Java keywords are all lower case,
   * so a resource whose name is a keyword, such as default or new, could appear neither in R.id
   * nor here.
   */
  public static final int DEFAULT = R.id.DEFAULT;

  public static final int DUTCH = R.id.DUTCH;

  /**
   * ENGLISH and every other field are plain ints, not enum constants. The compiler therefore
   * checks only that an int is passed. It cannot tell ENGLISH apart from a field such as map where
   * one of them is expected.
   */
  public static final int ENGLISH = R.id.ENGLISH;

  /**
   * FIXED_LINE comes before FIXED_LINE_OR_MOBILE because, when one name is a prefix of the other,
   * the shorter one sorts first. The same rule orders map before map_wrapper and text before
   * text2.
   */
  public static final int FIXED_LINE = R.id.FIXED_LINE;

  public static final int FIXED_LINE_OR_MOBILE = R.id.FIXED_LINE_OR_MOBILE;

  public static final int FRENCH = R.id.FRENCH;

  /**
   * FUNCTION follows FRENCH because 'R' (82) < 'U' (85) at the second character. This is the same
   * comparison made for every neighbouring pair in the list.
   */
  public static final int FUNCTION = R.id.FUNCTION;

  public static final int GERMAN = R.id.GERMAN;

  public static final int GUJARATI = R.id.GUJARATI;

  public static final int HEBREW = R.id.HEBREW;

  public static final int HINDI = R.id.HINDI;

  public static final int INDONESIA = R.id.INDONESIA;

  public static final int ITALIAN = R.id.ITALIAN;

  public static final int JAPANESE = R.id.JAPANESE;

  public static final int KOREAN = R.id.KOREAN;

  public static final int LEFT = R.id.LEFT;

  /**
   * The LOCALE_ names compare underscores too. LOCALE_NETWORK precedes LOCALE_NETWORK_SIM as its
   * prefix. LOCALE_ONLY follows because 'N' < 'O' after LOCALE_. LOCALE_SIM then precedes
   * LOCALE_SIM_NETWORK, again as a prefix.
   */
  public static final int LOCALE_NETWORK = R.id.LOCALE_NETWORK;

  public static final int LOCALE_NETWORK_SIM = R.id.LOCALE_NETWORK_SIM;

  public static final int LOCALE_ONLY = R.id.LOCALE_ONLY;

  public static final int LOCALE_SIM = R.id.LOCALE_SIM;

  public static final int LOCALE_SIM_NETWORK = R.id.LOCALE_SIM_NETWORK;

  public static final int META = R.id.META;

  public static final int MOBILE = R.id.MOBILE;

  public static final int NATIONAL = R.id.NATIONAL;

  /**
   * NATIONAL sits before the NETWORK_ names because 'A' < 'E' at the second character. Within
   * NETWORK_, LOCALE comes before ONLY, and ONLY before SIM, on 'L' < 'O' < 'S'.
   */
  public static final int NETWORK_LOCALE = R.id.NETWORK_LOCALE;

  public static final int NETWORK_LOCALE_SIM = R.id.NETWORK_LOCALE_SIM;

  public static final int NETWORK_ONLY = R.id.NETWORK_ONLY;

  public static final int NETWORK_SIM = R.id.NETWORK_SIM;

  public static final int NETWORK_SIM_LOCALE = R.id.NETWORK_SIM_LOCALE;

  /**
   * PAGER has a lower-case twin, pager. As with CENTER and center, the two fields are unrelated in
   * this class, and each holds whatever its own R.id field holds.
   */
  public static final int PAGER = R.id.PAGER;

  /**
   * Each initializer names its R.id field directly. If the resource behind PERSONAL_NUMBER is
   * renamed or deleted, this line stops compiling. The field must then be removed or renamed here
   * too, along with every reader of ViewIds.PERSONAL_NUMBER.
   */
  public static final int PERSONAL_NUMBER = R.id.PERSONAL_NUMBER;

  public static final int PORTUGUESE = R.id.PORTUGUESE;

  public static final int PREMIUM_RATE = R.id.PREMIUM_RATE;

  public static final int PUNJABI = R.id.PUNJABI;

  /**
   * RIGHT, like LEFT, pairs with a lower-case field further down. A search for usages must use the
   * exact case to find the intended one.
   */
  public static final int RIGHT = R.id.RIGHT;

  public static final int RUSSIAN = R.id.RUSSIAN;

  public static final int SHARED_COST = R.id.SHARED_COST;

  /**
   * SHIFT follows SHARED_COST because 'A' < 'I' at the third character. Both follow RUSSIAN on 'R'
   * < 'S' at the first character.
   */
  public static final int SHIFT = R.id.SHIFT;

  /**
   * SIM_LOCALE precedes SIM_LOCALE_NETWORK as its prefix. SIM_NETWORK and SIM_NETWORK_LOCALE come
   * next on 'L' < 'N', and SIM_ONLY closes the group on 'N' < 'O'.
   */
  public static final int SIM_LOCALE = R.id.SIM_LOCALE;

  public static final int SIM_LOCALE_NETWORK = R.id.SIM_LOCALE_NETWORK;

  public static final int SIM_NETWORK = R.id.SIM_NETWORK;

  public static final int SIM_NETWORK_LOCALE = R.id.SIM_NETWORK_LOCALE;

  public static final int SIM_ONLY = R.id.SIM_ONLY;

  public static final int SPANISH = R.id.SPANISH;

  public static final int SWEDISH = R.id.SWEDISH;

  /**
   * SYM follows SWEDISH on 'W' (87) < 'Y' (89) at the second character. It precedes TOLL_FREE on
   * the first character.
   */
  public static final int SYM = R.id.SYM;

  public static final int TOLL_FREE = R.id.TOLL_FREE;

  public static final int TOP_END = R.id.TOP_END;

  public static final int TOP_START = R.id.TOP_START;

  public static final int TURKISH = R.id.TURKISH;

  /**
   * UAN precedes UKRAINIAN and UNKNOWN because the second letters compare 'A' < 'K' < 'N'.
   */
  public static final int UAN = R.id.UAN;

  public static final int UKRAINIAN = R.id.UKRAINIAN;

  public static final int UNKNOWN = R.id.UNKNOWN;

  public static final int VOICEMAIL = R.id.VOICEMAIL;

  /**
   * VOIP is the last upper-case field. VOICEMAIL precedes it because the fourth characters compare
   * 'C' < 'P'.
   */
  public static final int VOIP = R.id.VOIP;

  /**
   * This is the first lower-case name: 'a' is 97 in ASCII, above every upper-case letter. It
   * precedes the custom-action fields because, after accessibility_, 'a' < 'c'.
   */
  public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

  /**
   * The accessibility_custom_action_ fields run from 0 to 31, 32 in all, and are sorted as text
   * rather than as numbers. The order is _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4
   * to _9. A new _32 would go after _31, since '2' > '1', and before _4, since '3' < '4'.
   */
  public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

  public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

  public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

  public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

  public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

  public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

  public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

  public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

  public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

  public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

  public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

  public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

  /**
   * _2 lands after _19 because the first differing character is '2' against '1'. The shorter
   * length of _2 plays no part once a character differs.
   */
  public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

  public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

  public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

  public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

  public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

  public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

  public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

  public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

  public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

  public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

  public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

  public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

  /**
   * _30 and _31 follow _3 as longer names sharing its prefix. They precede _4 on '3' < '4'.
   */
  public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

  public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

  public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

  public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

  public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

  public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

  public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

  public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

  /**
   * action0 sorts before action_bar because the digit '0' (48) is below the underscore (95).
   */
  public static final int action0 = R.id.action0;

  public static final int action_bar = R.id.action_bar;

  public static final int action_bar_activity_content = R.id.action_bar_activity_content;

  public static final int action_bar_container = R.id.action_bar_container;

  public static final int action_bar_root = R.id.action_bar_root;

  public static final int action_bar_spinner = R.id.action_bar_spinner;

  public static final int action_bar_subtitle = R.id.action_bar_subtitle;

  public static final int action_bar_title = R.id.action_bar_title;

  public static final int action_container = R.id.action_container;

  public static final int action_context_bar = R.id.action_context_bar;

  public static final int action_divider = R.id.action_divider;

  public static final int action_image = R.id.action_image;

  public static final int action_menu_divider = R.id.action_menu_divider;

  public static final int action_menu_presenter = R.id.action_menu_presenter;

  public static final int action_mode_bar = R.id.action_mode_bar;

  public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

  public static final int action_mode_close_button = R.id.action_mode_close_button;

  public static final int action_text = R.id.action_text;

  /**
   * actions comes after every action_ name because '_' (95) is below 's' (115).
   * activity_chooser_view_content follows it because the fifth characters compare 'o' < 'v'.
   */
  public static final int actions = R.id.actions;

  public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

  /**
   * The ad_ names precede add, adjust_height, adjust_width and ads_banner. After "ad", the
   * underscore (95) sorts below 'd' (100), 'j' (106) and 's' (115).
   */
  public static final int ad_app_icon = R.id.ad_app_icon;

  public static final int ad_body = R.id.ad_body;

  public static final int ad_call_to_action = R.id.ad_call_to_action;

  public static final int ad_headline = R.id.ad_headline;

  public static final int add = R.id.add;

  public static final int adjust_height = R.id.adjust_height;

  public static final int adjust_width = R.id.adjust_width;

  public static final int ads_banner = R.id.ads_banner;

  public static final int ads_bottom_item_line = R.id.ads_bottom_item_line;

  public static final int alertTitle = R.id.alertTitle;

  public static final int all = R.id.all;

  public static final int alphaView = R.id.alphaView;

  public static final int always = R.id.always;

  public static final int amu_text = R.id.amu_text;

  public static final int app_root = R.id.app_root;

  public static final int area_geozone_tv = R.id.area_geozone_tv;

  public static final int area_tv = R.id.area_tv;

  /**
   * arrowGroupGeozone precedes arrow_left because 'G' (71) is below '_' (95). Within a shared
   * prefix, a camel-case continuation always sorts before an underscore one.
   */
  public static final int arrowGroupGeozone = R.id.arrowGroupGeozone;

  public static final int arrow_left = R.id.arrow_left;

  public static final int arrow_right = R.id.arrow_right;

  public static final int async = R.id.async;

  public static final int auto = R.id.auto;

  public static final int beginning = R.id.beginning;

  public static final int blocking = R.id.blocking;

  public static final int bluetoothConnect = R.id.bluetoothConnect;

  public static final int bluetoothRefreshList = R.id.bluetoothRefreshList;

  public static final int bottom = R.id.bottom;

  public static final int browser_actions_header_text = R.id.browser_actions_header_text;

  public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;

  public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;

  public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;

  public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;

  /**
   * The bt_ names precede btnColorField because, after "bt", '_' (95) is below 'n' (110). Each
   * field name matches its R.id name character for character, and that match is the only link
   * between the two.
   */
  public static final int bt_cancel_field_name = R.id.bt_cancel_field_name;

  public static final int bt_save_filed_name = R.id.bt_save_filed_name;

  public static final int btnColorField = R.id.btnColorField;

  public static final int btnColorFieldSave = R.id.btnColorFieldSave;

  /**
   * btn_goto_map follows btnColorFieldSave on 'C' < '_'. This is the camel-before-underscore rule
   * again.
   */
  public static final int btn_goto_map = R.id.btn_goto_map;

  public static final int btn_import_kml = R.id.btn_import_kml;

  public static final int btn_use_internal_gps = R.id.btn_use_internal_gps;

  public static final int buttonPanel = R.id.buttonPanel;

  /**
   * The cancel_ names split after cancel_ as follows. 'a' < 'b' puts cancel_action first. "bt"
   * against "bu" puts cancel_bt before cancel_button on 't' < 'u'. cancel_tv comes last on 'b' <
   * 't'.
   */
  public static final int cancel_action = R.id.cancel_action;

  public static final int cancel_bt = R.id.cancel_bt;

  public static final int cancel_button = R.id.cancel_button;

  public static final int cancel_tv = R.id.cancel_tv;

  public static final int caption_select_device = R.id.caption_select_device;

  public static final int ccp = R.id.ccp;

  /**
   * center is distinct from CENTER. center_horizontal and center_vertical follow it as longer
   * names sharing its prefix, split on 'h' < 'v'.
   */
  public static final int center = R.id.center;

  public static final int center_horizontal = R.id.center_horizontal;

  public static final int center_vertical = R.id.center_vertical;

  /**
   * The chBox names come before ch_import_field because 'B' (66) < '_' (95). The whole ch group
   * precedes checkbox because both 'B' and '_' sort below 'e' (101).
   */
  public static final int chBoxFields = R.id.chBoxFields;

  public static final int chBoxNeighbors = R.id.chBoxNeighbors;

  public static final int chBoxShowFields = R.id.chBoxShowFields;

  public static final int chBoxTechnicalLosses = R.id.chBoxTechnicalLosses;

  public static final int ch_import_field = R.id.ch_import_field;

  public static final int checkbox = R.id.checkbox;

  public static final int checked = R.id.checked;

  public static final int chip = R.id.chip;

  public static final int chip_group = R.id.chip_group;

  public static final int chronometer = R.id.chronometer;

  /**
   * clGroupGeozone leads the cl group. The cl_ names follow on 'G' < '_', and clear_text comes
   * after all of them since '_' < 'e'.
   */
  public static final int clGroupGeozone = R.id.clGroupGeozone;

  public static final int cl_backup = R.id.cl_backup;

  public static final int cl_dev_list = R.id.cl_dev_list;

  public static final int cl_item_kml = R.id.cl_item_kml;

  public static final int cl_item_search_result = R.id.cl_item_search_result;

  public static final int cl_measure_info = R.id.cl_measure_info;

  public static final int clear_text = R.id.clear_text;

  public static final int clip_horizontal = R.id.clip_horizontal;

  public static final int clip_vertical = R.id.clip_vertical;

  public static final int close_iv = R.id.close_iv;

  public static final int collapseActionView = R.id.collapseActionView;

  /**
   * colorPicker follows collapseActionView because "coll" and "colo" differ at 'l' < 'o'.
   * colorPreview then follows on 'i' < 'r'.
   */
  public static final int colorPicker = R.id.colorPicker;

  public static final int colorPreview = R.id.colorPreview;

  public static final int confirm_button = R.id.confirm_button;

  /**
   * container precedes content on 'a' < 'e' at the fifth character. content then precedes
   * contentPanel as its prefix, and contentPanel precedes content_parcel on 'P' < '_'.
   */
  public static final int container = R.id.container;

  public static final int content = R.id.content;

  public static final int contentPanel = R.id.contentPanel;

  public static final int content_parcel = R.id.content_parcel;

  public static final int coordinator = R.id.coordinator;

  public static final int corrector_offset_val_indicator = R.id.corrector_offset_val_indicator;

  public static final int countryCodeHolder = R.id.countryCodeHolder;

  public static final int custom = R.id.custom;

  public static final int customPanel = R.id.customPanel;

  public static final int cut = R.id.cut;

  public static final int dark = R.id.dark;

  /**
   * dataBinding precedes date_geozone_tv because "data" and "date" split on 'a' < 'e'.
   */
  public static final int dataBinding = R.id.dataBinding;

  public static final int date_geozone_tv = R.id.date_geozone_tv;

  public static final int date_picker_actions = R.id.date_picker_actions;

  public static final int date_tv = R.id.date_tv;

  public static final int decor_content_parent = R.id.decor_content_parent;

  public static final int default_activity_button = R.id.default_activity_button;

  public static final int delete_button = R.id.delete_button;

  public static final int delete_iv_work = R.id.delete_iv_work;

  public static final int design_bottom_sheet = R.id.design_bottom_sheet;

  public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

  public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

  public static final int design_menu_item_text = R.id.design_menu_item_text;

  public static final int design_navigation_view = R.id.design_navigation_view;

  public static final int detailed_tabs = R.id.detailed_tabs;

  public static final int diagnostic_text_view = R.id.diagnostic_text_view;

  public static final int dialog_button = R.id.dialog_button;

  public static final int dialog_header = R.id.dialog_header;

  public static final int disableHome = R.id.disableHome;

  public static final int down = R.id.down;

  public static final int drawer_layout = R.id.drawer_layout;

  public static final int dropdown_menu = R.id.dropdown_menu;

  /**
   * The ed_ names precede editText_carrierNumber on '_' < 'i'. The editText_ names precede
   * edit_query on 'T' < '_'.
   */
  public static final int ed_field_name = R.id.ed_field_name;

  public static final int ed_field_note = R.id.ed_field_note;

  public static final int ed_field_note_et = R.id.ed_field_note_et;

  public static final int ed_input_coordinates = R.id.ed_input_coordinates;

  public static final int ed_search = R.id.ed_search;

  public static final int editText_carrierNumber = R.id.editText_carrierNumber;

  public static final int editText_search = R.id.editText_search;

  public static final int edit_query = R.id.edit_query;

  public static final int edit_rename_iv = R.id.edit_rename_iv;

  public static final int email_ll = R.id.email_ll;

  public static final int end = R.id.end;

  public static final int end_padder = R.id.end_padder;

  /**
   * This field, like every field here, holds only an int identifier. Reading it never touches a
   * view or any text a user typed, so it can be read before any view exists.
   */
  public static final int et_login_sign_in = R.id.et_login_sign_in;

  public static final int et_name_sign_in = R.id.et_name_sign_in;

  public static final int et_password_sign_in = R.id.et_password_sign_in;

  public static final int et_search_main = R.id.et_search_main;

  /**
   * expand_activities_button precedes expanded_menu on '_' < 'e' after "expand".
   */
  public static final int expand_activities_button = R.id.expand_activities_button;

  public static final int expanded_menu = R.id.expanded_menu;

  public static final int externalGpsIco = R.id.externalGpsIco;

  public static final int fab_label = R.id.fab_label;

  public static final int fade = R.id.fade;

  public static final int fastscroll = R.id.fastscroll;

  public static final int fieldloader = R.id.fieldloader;

  /**
   * The prefix rule puts fill first, then the two fill_ names. filled comes after them because '_'
   * < 'e', and filter_chip follows on 'l' < 't'.
   */
  public static final int fill = R.id.fill;

  public static final int fill_horizontal = R.id.fill_horizontal;

  public static final int fill_vertical = R.id.fill_vertical;

  public static final int filled = R.id.filled;

  public static final int filter_chip = R.id.filter_chip;

  public static final int fixed = R.id.fixed;

  /**
   * floatingActionButton comes first as a prefix. floatingActionButton2 follows because '2' (50)
   * sorts below 'G' (71), 'R' and 'S', which head the named variants.
   */
  public static final int floatingActionButton = R.id.floatingActionButton;

  public static final int floatingActionButton2 = R.id.floatingActionButton2;

  public static final int floatingActionButtonGetGeoPoint = R.id.floatingActionButtonGetGeoPoint;

  public static final int floatingActionButtonRecycleBin = R.id.floatingActionButtonRecycleBin;

  public static final int floatingActionButtonSaveTrack = R.id.floatingActionButtonSaveTrack;

  public static final int forever = R.id.forever;

  public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;

  public static final int frameAds = R.id.frameAds;

  public static final int frameTouchMap = R.id.frameTouchMap;

  public static final int ghost_view = R.id.ghost_view;

  public static final int ghost_view_holder = R.id.ghost_view_holder;

  public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

  public static final int gone = R.id.gone;

  public static final int group_divider = R.id.group_divider;

  public static final int guideline = R.id.guideline;

  public static final int guidelineGeozone = R.id.guidelineGeozone;

  public static final int hexEdit = R.id.hexEdit;

  public static final int home = R.id.home;

  public static final int homeAsUp = R.id.homeAsUp;

  public static final int hueSatView = R.id.hueSatView;

  public static final int hybrid = R.id.hybrid;

  /**
   * i_agree_checkbox sorts before icon because '_' (95) is below 'c' (99). Short prefixes follow
   * the same code comparison as long ones.
   */
  public static final int i_agree_checkbox = R.id.i_agree_checkbox;

  public static final int icon = R.id.icon;

  public static final int icon_group = R.id.icon_group;

  public static final int icon_only = R.id.icon_only;

  public static final int ifRoom = R.id.ifRoom;

  public static final int im_app_icon = R.id.im_app_icon;

  /**
   * image comes first as a prefix. Then come the imageButton names, imageView_arrow and the image_
   * names, ordered 'B' < 'V' < '_'. The img_ names follow all image names on 'a' < 'g'.
   */
  public static final int image = R.id.image;

  public static final int imageButton = R.id.imageButton;

  public static final int imageButton_show_menu = R.id.imageButton_show_menu;

  public static final int imageButton_toolbar_search = R.id.imageButton_toolbar_search;

  public static final int imageView_arrow = R.id.imageView_arrow;

  public static final int image_flag = R.id.image_flag;

  public static final int image_title = R.id.image_title;

  public static final int img_clear_query = R.id.img_clear_query;

  public static final int img_dismiss = R.id.img_dismiss;

  /**
   * include_profile precedes included_toolbar on '_' < 'd'.
   */
  public static final int include_profile = R.id.include_profile;

  public static final int included_toolbar = R.id.included_toolbar;

  public static final int info = R.id.info;

  public static final int invisible = R.id.invisible;

  public static final int italic = R.id.italic;

  public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

  /**
   * ivSearchSavedField heads the iv group because 'S' (83) < '_' (95). The iv_ names then follow
   * in code order; for example, iv_close_dialog_take_file precedes iv_close_map_type on 'd' < 'm'.
   */
  public static final int ivSearchSavedField = R.id.ivSearchSavedField;

  public static final int iv_back_company_name = R.id.iv_back_company_name;

  public static final int iv_back_import_kml = R.id.iv_back_import_kml;

  public static final int iv_back_saved_fields = R.id.iv_back_saved_fields;

  public static final int iv_btn_login_sign_in = R.id.iv_btn_login_sign_in;

  public static final int iv_btn_login_sign_up = R.id.iv_btn_login_sign_up;

  public static final int iv_close_dialog_bluetooth_device = R.id.iv_close_dialog_bluetooth_device;

  public static final int iv_close_dialog_field_note = R.id.iv_close_dialog_field_note;

  public static final int iv_close_dialog_settings_accuracy = R.id.iv_close_dialog_settings_accuracy;

  public static final int iv_close_dialog_settings_period = R.id.iv_close_dialog_settings_period;

  public static final int iv_close_dialog_take_file = R.id.iv_close_dialog_take_file;

  public static final int iv_close_map_type = R.id.iv_close_map_type;

  public static final int iv_delete_item_field = R.id.iv_delete_item_field;

  public static final int iv_delete_saved_fields = R.id.iv_delete_saved_fields;

  public static final int iv_export_field = R.id.iv_export_field;

  public static final int iv_geozone_field = R.id.iv_geozone_field;

  public static final int iv_import_kml_map = R.id.iv_import_kml_map;

  public static final int iv_login_sign_in = R.id.iv_login_sign_in;

  public static final int iv_map_layers = R.id.iv_map_layers;

  public static final int iv_name_sign_in = R.id.iv_name_sign_in;

  public static final int iv_office_name_detail = R.id.iv_office_name_detail;

  public static final int iv_password_sign_in = R.id.iv_password_sign_in;

  public static final int iv_period_request_external_gps = R.id.iv_period_request_external_gps;

  public static final int iv_period_request_internal_gps = R.id.iv_period_request_internal_gps;

  public static final int iv_profile_icon = R.id.iv_profile_icon;

  public static final int iv_remove_item_coordinates = R.id.iv_remove_item_coordinates;

  public static final int iv_saved_field = R.id.iv_saved_field;

  public static final int labeled = R.id.labeled;

  public static final int largeLabel = R.id.largeLabel;

  public static final int lb_measure_caption = R.id.lb_measure_caption;

  public static final int left = R.id.left;

  public static final int light = R.id.light;

  /**
   * line1 and line3 precede linear_flag_border because digits (48 to 57) sort below lower-case
   * letters.
   */
  public static final int line1 = R.id.line1;

  public static final int line3 = R.id.line3;

  public static final int linear_flag_border = R.id.linear_flag_border;

  public static final int linear_flag_holder = R.id.linear_flag_holder;

  /**
   * listMode precedes list_item on 'M' (77) < '_'.
   */
  public static final int listMode = R.id.listMode;

  public static final int list_item = R.id.list_item;

  public static final int list_of_backup = R.id.list_of_backup;

  public static final int list_of_fields = R.id.list_of_fields;

  public static final int list_of_kml = R.id.list_of_kml;

  /**
   * llProfileLogout precedes every ll_ name for the camel-case reason. ll_ch_maplayers lands after
   * the ll_caption_ names because "ll_ca" and "ll_ch" split on 'a' < 'h'.
   */
  public static final int llProfileLogout = R.id.llProfileLogout;

  public static final int ll_accuracy = R.id.ll_accuracy;

  public static final int ll_accuracy_name = R.id.ll_accuracy_name;

  public static final int ll_button_login_sign_in = R.id.ll_button_login_sign_in;

  public static final int ll_button_login_sign_up = R.id.ll_button_login_sign_up;

  public static final int ll_caption_import_kml = R.id.ll_caption_import_kml;

  public static final int ll_caption_profile = R.id.ll_caption_profile;

  public static final int ll_caption_saved_fields = R.id.ll_caption_saved_fields;

  public static final int ll_ch_maplayers = R.id.ll_ch_maplayers;

  public static final int ll_correction_measure_text = R.id.ll_correction_measure_text;

  public static final int ll_device_detail = R.id.ll_device_detail;

  public static final int ll_device_name_detail = R.id.ll_device_name_detail;

  public static final int ll_externalGpsIco = R.id.ll_externalGpsIco;

  public static final int ll_get_kml_file = R.id.ll_get_kml_file;

  public static final int ll_get_plt_file = R.id.ll_get_plt_file;

  public static final int ll_get_shp_file = R.id.ll_get_shp_file;

  public static final int ll_gps_setting = R.id.ll_gps_setting;

  public static final int ll_imageButton = R.id.ll_imageButton;

  public static final int ll_internal_p_name = R.id.ll_internal_p_name;

  /**
   * ll_imageButton, ll_internal_p_name and ll_iv_map_layers are ordered by their fifth characters,
   * 'm' < 'n' < 'v'.
   */
  public static final int ll_iv_map_layers = R.id.ll_iv_map_layers;

  public static final int ll_main_item_accuracy = R.id.ll_main_item_accuracy;

  public static final int ll_main_item_bluetooth_device = R.id.ll_main_item_bluetooth_device;

  public static final int ll_main_item_offices = R.id.ll_main_item_offices;

  public static final int ll_main_item_peiod = R.id.ll_main_item_peiod;

  public static final int ll_map_type_hybrid = R.id.ll_map_type_hybrid;

  public static final int ll_map_type_normal = R.id.ll_map_type_normal;

  public static final int ll_map_type_satellite = R.id.ll_map_type_satellite;

  public static final int ll_map_type_terrain = R.id.ll_map_type_terrain;

  public static final int ll_name_organization_profile = R.id.ll_name_organization_profile;

  public static final int ll_period_internal_gps = R.id.ll_period_internal_gps;

  public static final int ll_period_request_external_gps = R.id.ll_period_request_external_gps;

  public static final int ll_search_main = R.id.ll_search_main;

  public static final int ll_undo_fab = R.id.ll_undo_fab;

  public static final int loading_tv_message = R.id.loading_tv_message;

  public static final int loading_view = R.id.loading_view;

  public static final int logo_iv = R.id.logo_iv;

  public static final int lv_choose_accuracy_dialog = R.id.lv_choose_accuracy_dialog;

  public static final int lv_choose_bluetooth_device_dialog = R.id.lv_choose_bluetooth_device_dialog;

  public static final int lv_choose_period_dialog = R.id.lv_choose_period_dialog;

  public static final int lv_list_coordinates = R.id.lv_list_coordinates;

  public static final int lv_list_search_result = R.id.lv_list_search_result;

  public static final int main_screen_root = R.id.main_screen_root;

  /**
   * map comes first as a prefix, then map_wrapper. map_wrapper precedes marquee on 'p' < 'r' at
   * the third character, and masked follows on 'r' < 's'.
   */
  public static final int map = R.id.map;

  public static final int map_wrapper = R.id.map_wrapper;

  public static final int marquee = R.id.marquee;

  public static final int masked = R.id.masked;

  /**
   * measureFloatActionMenu precedes measure_toolbar on 'F' < '_'. Both precede media_actions
   * because "meas" and "medi" split on 'a' < 'd'.
   */
  public static final int measureFloatActionMenu = R.id.measureFloatActionMenu;

  public static final int measure_toolbar = R.id.measure_toolbar;

  public static final int media_actions = R.id.media_actions;

  public static final int menu_reset_map = R.id.menu_reset_map;

  public static final int menu_save_kml = R.id.menu_save_kml;

  public static final int menu_search = R.id.menu_search;

  public static final int message = R.id.message;

  public static final int middle = R.id.middle;

  public static final int mini = R.id.mini;

  public static final int month_grid = R.id.month_grid;

  public static final int month_navigation_bar = R.id.month_navigation_bar;

  public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;

  public static final int month_navigation_next = R.id.month_navigation_next;

  public static final int month_navigation_previous = R.id.month_navigation_previous;

  public static final int month_title = R.id.month_title;

  public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;

  /**
   * mtrl_calendar_day_selector_frame precedes mtrl_calendar_days_of_week because '_' (95) is below
   * 's' (115). mtrl_card_checked_layer_id follows all the mtrl_calendar_ names on 'l' < 'r'.
   */
  public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;

  public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;

  public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;

  public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;

  public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;

  public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;

  public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;

  public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

  public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

  public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

  public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;

  public static final int mtrl_picker_header = R.id.mtrl_picker_header;

  public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;

  public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;

  public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;

  public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;

  public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;

  public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;

  public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;

  public static final int multiply = R.id.multiply;

  public static final int name_ll = R.id.name_ll;

  public static final int navigation_header_container = R.id.navigation_header_container;

  public static final int never = R.id.never;

  public static final int new_name_et = R.id.new_name_et;

  /**
   * none, normal, off and on are ordinary identifiers, not keywords or literals, and they are
   * independent of each other. on and off hold two separate R.id ints, not boolean values.
   */
  public static final int none = R.id.none;

  public static final int normal = R.id.normal;

  public static final int notification_background = R.id.notification_background;

  public static final int notification_main_column = R.id.notification_main_column;

  public static final int notification_main_column_container = R.id.notification_main_column_container;

  public static final int numberPickerCm = R.id.numberPickerCm;

  public static final int numberPickerMetter = R.id.numberPickerMetter;

  public static final int off = R.id.off;

  public static final int offset_indicator_layout = R.id.offset_indicator_layout;

  public static final int on = R.id.on;

  public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;

  public static final int onDateChanged = R.id.onDateChanged;

  public static final int outline = R.id.outline;

  public static final int packed = R.id.packed;

  /**
   * pager is the lower-case counterpart of PAGER. Reading ViewIds.pager and reading ViewIds.PAGER
   * touch two different fields.
   */
  public static final int pager = R.id.pager;

  public static final int parallax = R.id.parallax;

  /**
   * parent comes first as a prefix. parentPanel follows, and parent_matrix comes last on 'P' <
   * '_'.
   */
  public static final int parent = R.id.parent;

  public static final int parentPanel = R.id.parentPanel;

  public static final int parent_matrix = R.id.parent_matrix;

  /**
   * pass_ll precedes password_toggle because '_' (95) is below 'w' (119).
   */
  public static final int pass_ll = R.id.pass_ll;

  public static final int password_toggle = R.id.password_toggle;

  public static final int pb_loading_splash = R.id.pb_loading_splash;

  public static final int pb_saved_field_delete = R.id.pb_saved_field_delete;

  public static final int percent = R.id.percent;

  public static final int phone_ll = R.id.phone_ll;

  public static final int pin = R.id.pin;

  /**
   * Every place_autocomplete_ name precedes every places_autocomplete_ name because, after
   * "place", '_' is below 's'. Inside each group the suffixes compare the same way; for example,
   * powered precedes prediction on 'o' < 'r'.
   */
  public static final int place_autocomplete_clear_button = R.id.place_autocomplete_clear_button;

  public static final int place_autocomplete_powered_by_google = R.id.place_autocomplete_powered_by_google;

  public static final int place_autocomplete_prediction_primary_text = R.id.place_autocomplete_prediction_primary_text;

  public static final int place_autocomplete_prediction_secondary_text = R.id.place_autocomplete_prediction_secondary_text;

  public static final int place_autocomplete_progress = R.id.place_autocomplete_progress;

  public static final int place_autocomplete_search_button = R.id.place_autocomplete_search_button;

  public static final int place_autocomplete_search_input = R.id.place_autocomplete_search_input;

  public static final int place_autocomplete_separator = R.id.place_autocomplete_separator;

  public static final int places_autocomplete_action_bar = R.id.places_autocomplete_action_bar;

  public static final int places_autocomplete_back_button = R.id.places_autocomplete_back_button;

  public static final int places_autocomplete_clear_button = R.id.places_autocomplete_clear_button;

  public static final int places_autocomplete_content = R.id.places_autocomplete_content;

  public static final int places_autocomplete_edit_text = R.id.places_autocomplete_edit_text;

  public static final int places_autocomplete_error = R.id.places_autocomplete_error;

  public static final int places_autocomplete_error_message = R.id.places_autocomplete_error_message;

  public static final int places_autocomplete_error_progress = R.id.places_autocomplete_error_progress;

  public static final int places_autocomplete_list = R.id.places_autocomplete_list;

  public static final int places_autocomplete_overlay_content = R.id.places_autocomplete_overlay_content;

  public static final int places_autocomplete_overlay_root = R.id.places_autocomplete_overlay_root;

  /**
   * places_autocomplete_powered_by_google precedes places_autocomplete_powered_by_google_separator
   * as its prefix. The two are separate fields with separate values.
   */
  public static final int places_autocomplete_powered_by_google = R.id.places_autocomplete_powered_by_google;

  public static final int places_autocomplete_powered_by_google_separator = R.id.places_autocomplete_powered_by_google_separator;

  public static final int places_autocomplete_prediction_primary_text = R.id.places_autocomplete_prediction_primary_text;

  public static final int places_autocomplete_prediction_secondary_text = R.id.places_autocomplete_prediction_secondary_text;

  public static final int places_autocomplete_progress = R.id.places_autocomplete_progress;

  public static final int places_autocomplete_sad_cloud = R.id.places_autocomplete_sad_cloud;

  public static final int places_autocomplete_search_bar = R.id.places_autocomplete_search_bar;

  public static final int places_autocomplete_search_bar_container = R.id.places_autocomplete_search_bar_container;

  public static final int places_autocomplete_search_bar_separator = R.id.places_autocomplete_search_bar_separator;

  public static final int places_autocomplete_search_button = R.id.places_autocomplete_search_button;

  public static final int places_autocomplete_search_input = R.id.places_autocomplete_search_input;

  public static final int places_autocomplete_separator = R.id.places_autocomplete_separator;

  public static final int places_autocomplete_try_again = R.id.places_autocomplete_try_again;

  public static final int places_autocomplete_try_again_progress = R.id.places_autocomplete_try_again_progress;

  public static final int preferenceDivider = R.id.preferenceDivider;

  /**
   * progressBar comes first as a prefix, then progressBar2, because '2' (50) sorts below 'C' and
   * 'I'. progressDiscoveryBluetoothFragment follows on 'B' < 'D'. progress_circular comes after
   * all the camel-case names on the underscore.
   */
  public static final int progressBar = R.id.progressBar;

  public static final int progressBar2 = R.id.progressBar2;

  public static final int progressBarConnect = R.id.progressBarConnect;

  public static final int progressBarImportFile = R.id.progressBarImportFile;

  public static final int progressDiscoveryBluetoothFragment = R.id.progressDiscoveryBluetoothFragment;

  public static final int progress_circular = R.id.progress_circular;

  public static final int progress_horizontal = R.id.progress_horizontal;

  public static final int progress_load_backup = R.id.progress_load_backup;

  public static final int radio = R.id.radio;

  public static final int rb_choose_accuracy_item = R.id.rb_choose_accuracy_item;

  public static final int rb_choose_office_item_offices = R.id.rb_choose_office_item_offices;

  public static final int rb_choose_period_item = R.id.rb_choose_period_item;

  public static final int recycler_countryDialog = R.id.recycler_countryDialog;

  public static final int rename_bt = R.id.rename_bt;

  public static final int res_title_tv = R.id.res_title_tv;

  public static final int result_list = R.id.result_list;

  /**
   * result_output_tv precedes result_output_tv_new as its prefix. Each copies its own R.id field.
   */
  public static final int result_output_tv = R.id.result_output_tv;

  public static final int result_output_tv_new = R.id.result_output_tv_new;

  /**
   * right, right_icon and right_side follow the prefix rule, with 'i' < 's' ordering the last two.
   * right is a field separate from RIGHT.
   */
  public static final int right = R.id.right;

  public static final int right_icon = R.id.right_icon;

  public static final int right_side = R.id.right_side;

  /**
   * rlClickConsumer precedes the rl_ names on 'C' < '_'. The rl group follows the right group
   * because "ri" and "rl" split on 'i' < 'l'.
   */
  public static final int rlClickConsumer = R.id.rlClickConsumer;

  public static final int rl_dialog_bluetooth_devices_caption = R.id.rl_dialog_bluetooth_devices_caption;

  public static final int rl_dialog_settings_accuracy = R.id.rl_dialog_settings_accuracy;

  public static final int rl_dialog_settings_period = R.id.rl_dialog_settings_period;

  public static final int rl_holder = R.id.rl_holder;

  public static final int rl_query_holder = R.id.rl_query_holder;

  public static final int rl_title = R.id.rl_title;

  public static final int rounded = R.id.rounded;

  public static final int rv_profile_geozone = R.id.rv_profile_geozone;

  public static final int satellite = R.id.satellite;

  public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

  public static final int save_overlay_view = R.id.save_overlay_view;

  public static final int scale = R.id.scale;

  public static final int screen = R.id.screen;

  /**
   * scrollIndicatorDown precedes scrollIndicatorUp on 'D' < 'U', and the scrollIndicator names
   * precede scrollView on 'I' < 'V'. scrollable comes last because 'V' (86) is below 'a' (97),
   * even though alphabetically it would come first.
   */
  public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

  public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

  public static final int scrollView = R.id.scrollView;

  public static final int scrollable = R.id.scrollable;

  public static final int search_badge = R.id.search_badge;

  public static final int search_bar = R.id.search_bar;

  public static final int search_button = R.id.search_button;

  public static final int search_close_btn = R.id.search_close_btn;

  public static final int search_edit_frame = R.id.search_edit_frame;

  public static final int search_go_btn = R.id.search_go_btn;

  public static final int search_mag_icon = R.id.search_mag_icon;

  public static final int search_plate = R.id.search_plate;

  public static final int search_query_et = R.id.search_query_et;

  public static final int search_src_text = R.id.search_src_text;

  public static final int search_voice_btn = R.id.search_voice_btn;

  public static final int select_dialog_listview = R.id.select_dialog_listview;

  public static final int selected = R.id.selected;

  public static final int share_button = R.id.share_button;

  public static final int shortcut = R.id.shortcut;

  /**
   * showCustom, showHome and showTitle come first on 'C' < 'H' < 'T'. show_iv follows them on the
   * underscore, and show_iv_new follows show_iv as a longer name.
   */
  public static final int showCustom = R.id.showCustom;

  public static final int showHome = R.id.showHome;

  public static final int showTitle = R.id.showTitle;

  public static final int show_iv = R.id.show_iv;

  public static final int show_iv_new = R.id.show_iv_new;

  public static final int slide = R.id.slide;

  public static final int smallLabel = R.id.smallLabel;

  public static final int snackbar_action = R.id.snackbar_action;

  public static final int snackbar_text = R.id.snackbar_text;

  public static final int spacer = R.id.spacer;

  public static final int split_action_bar = R.id.split_action_bar;

  public static final int spread = R.id.spread;

  public static final int spread_inside = R.id.spread_inside;

  public static final int src_atop = R.id.src_atop;

  public static final int src_in = R.id.src_in;

  public static final int src_over = R.id.src_over;

  public static final int standard = R.id.standard;

  public static final int star_button = R.id.star_button;

  /**
   * star_button precedes start because "star_" and "start" split on '_' < 't'. start then precedes
   * start_log_recording as its prefix.
   */
  public static final int start = R.id.start;

  public static final int start_log_recording = R.id.start_log_recording;

  public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

  public static final int stretch = R.id.stretch;

  public static final int submenuarrow = R.id.submenuarrow;

  public static final int submit_area = R.id.submit_area;

  public static final int swatchView = R.id.swatchView;

  public static final int swipe_content = R.id.swipe_content;

  public static final int swipe_left = R.id.swipe_left;

  public static final int swipe_right = R.id.swipe_right;

  public static final int tabMode = R.id.tabMode;

  /**
   * The tag_accessibility_ suffixes are ordered 'a' < 'c' < 'h' < 'p'. Later,
   * tag_unhandled_key_event_manager precedes tag_unhandled_key_listeners on 'e' < 'l'.
   */
  public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

  public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

  public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

  public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

  public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

  public static final int tag_transition_group = R.id.tag_transition_group;

  public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

  public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

  public static final int terms_and_conditions_tv = R.id.terms_and_conditions_tv;

  public static final int terrain = R.id.terrain;

  /**
   * test_checkbox_android_button_tint precedes test_checkbox_app_button_tint because "an" and "ap"
   * split on 'n' < 'p'.
   */
  public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;

  public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;

  /**
   * text comes first as a prefix, then text2, because '2' sorts below 'S'. The textSpacer names
   * precede the textView names on 'S' < 'V'.
   */
  public static final int text = R.id.text;

  public static final int text2 = R.id.text2;

  public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

  public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

  /**
   * textView10 and textView11 precede textView8 because the digits are compared as characters: '1'
   * < '8'. So the number 8 sorts after 10 and 11.
   */
  public static final int textView10 = R.id.textView10;

  public static final int textView11 = R.id.textView11;

  public static final int textView8 = R.id.textView8;

  public static final int textView_code = R.id.textView_code;

  public static final int textView_countryName = R.id.textView_countryName;

  public static final int textView_noresult = R.id.textView_noresult;

  public static final int textView_selectedCountry = R.id.textView_selectedCountry;

  public static final int textView_title = R.id.textView_title;

  /**
   * textWatcher follows every textView name on 'V' (86) < 'W' (87). text_input_end_icon follows
   * textWatcher on 'W' < '_'. textinput_counter comes after both text_input_ names since '_' <
   * 'i'.
   */
  public static final int textWatcher = R.id.textWatcher;

  public static final int text_input_end_icon = R.id.text_input_end_icon;

  public static final int text_input_start_icon = R.id.text_input_start_icon;

  public static final int textinput_counter = R.id.textinput_counter;

  public static final int textinput_error = R.id.textinput_error;

  public static final int textinput_helper_text = R.id.textinput_helper_text;

  public static final int thumbnail = R.id.thumbnail;

  public static final int time = R.id.time;

  /**
   * title precedes titleDividerNoCustom as a prefix, and the camel-case name precedes the title_
   * names. title_tv precedes title_tv_field_name_dialog, again as its prefix.
   */
  public static final int title = R.id.title;

  public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

  public static final int title_template = R.id.title_template;

  public static final int title_text = R.id.title_text;

  public static final int title_tv = R.id.title_tv;

  public static final int title_tv_field_name_dialog = R.id.title_tv_field_name_dialog;

  public static final int title_tv_field_note_dialog = R.id.title_tv_field_note_dialog;

  public static final int title_tv_field_note_dialog_et = R.id.title_tv_field_note_dialog_et;

  /**
   * toolbar precedes toolbarincl as a prefix. The toolbar names precede top because "too" and
   * "top" split on 'o' < 'p'.
   */
  public static final int toolbar = R.id.toolbar;

  public static final int toolbarincl = R.id.toolbarincl;

  public static final int top = R.id.top;

  public static final int topPanel = R.id.topPanel;

  public static final int touch_outside = R.id.touch_outside;

  public static final int transition_current_scene = R.id.transition_current_scene;

  public static final int transition_layout_save = R.id.transition_layout_save;

  public static final int transition_position = R.id.transition_position;

  public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

  public static final int transition_transform = R.id.transition_transform;

  public static final int turn_off_all_tv = R.id.turn_off_all_tv;

  public static final int turn_off_banner_tv = R.id.turn_off_banner_tv;

  public static final int turn_off_full_screen_tv = R.id.turn_off_full_screen_tv;

  /**
   * tvAccountName through tvRoleName come before tv_add_coordinate because every upper-case letter
   * sorts below '_'. Inside that block the comparison continues by code; for example, tvOk
   * precedes tvOkColor as its prefix.
   */
  public static final int tvAccountName = R.id.tvAccountName;

  public static final int tvAttributeAds = R.id.tvAttributeAds;

  public static final int tvBluetoothDeviceName = R.id.tvBluetoothDeviceName;

  public static final int tvBorderColorField = R.id.tvBorderColorField;

  public static final int tvBorderColorFieldSave = R.id.tvBorderColorFieldSave;

  public static final int tvBranchName = R.id.tvBranchName;

  public static final int tvCancelColor = R.id.tvCancelColor;

  public static final int tvGeozone = R.id.tvGeozone;

  public static final int tvGroupGeozone = R.id.tvGroupGeozone;

  public static final int tvLoginFullName = R.id.tvLoginFullName;

  public static final int tvMessage = R.id.tvMessage;

  public static final int tvOk = R.id.tvOk;

  public static final int tvOkColor = R.id.tvOkColor;

  public static final int tvProfileBranch = R.id.tvProfileBranch;

  public static final int tvProfileEmail = R.id.tvProfileEmail;

  public static final int tvProfileLogin = R.id.tvProfileLogin;

  public static final int tvProfileRole = R.id.tvProfileRole;

  public static final int tvRoleName = R.id.tvRoleName;

  public static final int tv_add_coordinate = R.id.tv_add_coordinate;

  public static final int tv_add_coordinates_save = R.id.tv_add_coordinates_save;

  public static final int tv_backup_name = R.id.tv_backup_name;

  /**
   * Each tv_bt_ name is followed directly by its _value twin, which is a longer name sharing its
   * prefix. All tv_bt_ names precede the tv_btn_ ones because '_' < 'n'.
   */
  public static final int tv_bt_device_name = R.id.tv_bt_device_name;

  public static final int tv_bt_device_name_value = R.id.tv_bt_device_name_value;

  public static final int tv_bt_lat_lon = R.id.tv_bt_lat_lon;

  public static final int tv_bt_lat_lon_value = R.id.tv_bt_lat_lon_value;

  public static final int tv_bt_sattelites = R.id.tv_bt_sattelites;

  public static final int tv_bt_sattelites_value = R.id.tv_bt_sattelites_value;

  public static final int tv_bt_speed = R.id.tv_bt_speed;

  public static final int tv_bt_speed_value = R.id.tv_bt_speed_value;

  public static final int tv_bt_status = R.id.tv_bt_status;

  public static final int tv_bt_status_value = R.id.tv_bt_status_value;

  public static final int tv_bt_time = R.id.tv_bt_time;

  public static final int tv_bt_time_value = R.id.tv_bt_time_value;

  public static final int tv_btn_cancel_dialog_need_registration = R.id.tv_btn_cancel_dialog_need_registration;

  public static final int tv_btn_login_sign_in = R.id.tv_btn_login_sign_in;

  public static final int tv_btn_login_sign_up = R.id.tv_btn_login_sign_up;

  public static final int tv_btn_no_dialog_no_gps = R.id.tv_btn_no_dialog_no_gps;

  public static final int tv_btn_registration_dialog_need_registration = R.id.tv_btn_registration_dialog_need_registration;

  public static final int tv_btn_yes_dialog_no_gps = R.id.tv_btn_yes_dialog_no_gps;

  public static final int tv_cancel_coordinates = R.id.tv_cancel_coordinates;

  public static final int tv_check_uncheck_all_kml = R.id.tv_check_uncheck_all_kml;

  /**
   * The tv_confirm_ names split first on the word after tv_confirm_, ordered 'a' < 'd' < 'm' < 'o'
   * < 'r'. Within each word, the accept name precedes the cancel name on 'a' < 'c'.
   */
  public static final int tv_confirm_accept_measure = R.id.tv_confirm_accept_measure;

  public static final int tv_confirm_delete_region_accept = R.id.tv_confirm_delete_region_accept;

  public static final int tv_confirm_delete_region_cancel = R.id.tv_confirm_delete_region_cancel;

  public static final int tv_confirm_make_backup_accept = R.id.tv_confirm_make_backup_accept;

  public static final int tv_confirm_make_backup_cancel = R.id.tv_confirm_make_backup_cancel;

  public static final int tv_confirm_offset_cancel = R.id.tv_confirm_offset_cancel;

  public static final int tv_confirm_restore_backup_accept = R.id.tv_confirm_restore_backup_accept;

  public static final int tv_confirm_restore_backup_cancel = R.id.tv_confirm_restore_backup_cancel;

  public static final int tv_delete_region_caption = R.id.tv_delete_region_caption;

  public static final int tv_description_dialog_no_gps = R.id.tv_description_dialog_no_gps;

  public static final int tv_edit_contour_menu = R.id.tv_edit_contour_menu;

  public static final int tv_field_note = R.id.tv_field_note;

  public static final int tv_gps_accuracy = R.id.tv_gps_accuracy;

  public static final int tv_gps_accuracy_value = R.id.tv_gps_accuracy_value;

  public static final int tv_gps_device_name = R.id.tv_gps_device_name;

  public static final int tv_gps_lat_lon = R.id.tv_gps_lat_lon;

  public static final int tv_gps_lat_lon_value = R.id.tv_gps_lat_lon_value;

  public static final int tv_gps_speed = R.id.tv_gps_speed;

  public static final int tv_gps_speed_value = R.id.tv_gps_speed_value;

  public static final int tv_gps_time = R.id.tv_gps_time;

  public static final int tv_gps_time_value = R.id.tv_gps_time_value;

  public static final int tv_handinput_point_number = R.id.tv_handinput_point_number;

  public static final int tv_import_kml_caption = R.id.tv_import_kml_caption;

  public static final int tv_import_kml_name = R.id.tv_import_kml_name;

  public static final int tv_input_coordinates_example = R.id.tv_input_coordinates_example;

  public static final int tv_item_handinput_point_number = R.id.tv_item_handinput_point_number;

  public static final int tv_item_input_latlon = R.id.tv_item_input_latlon;

  public static final int tv_kml_override_button_cancel = R.id.tv_kml_override_button_cancel;

  public static final int tv_kml_override_button_confirm = R.id.tv_kml_override_button_confirm;

  public static final int tv_kml_override_caption = R.id.tv_kml_override_caption;

  public static final int tv_kml_override_file_name = R.id.tv_kml_override_file_name;

  public static final int tv_load_more_message = R.id.tv_load_more_message;

  public static final int tv_make_backup_caption = R.id.tv_make_backup_caption;

  public static final int tv_map_type_caption = R.id.tv_map_type_caption;

  public static final int tv_map_type_hybrid = R.id.tv_map_type_hybrid;

  public static final int tv_map_type_normal = R.id.tv_map_type_normal;

  public static final int tv_map_type_satellite = R.id.tv_map_type_satellite;

  public static final int tv_map_type_terrain = R.id.tv_map_type_terrain;

  public static final int tv_measure_info_area = R.id.tv_measure_info_area;

  public static final int tv_measure_info_perimetr = R.id.tv_measure_info_perimetr;

  /**
   * tv_offset_caption precedes tv_offset_measure on 'c' < 'm'. tv_offset_measure is the prefix of
   * tv_offset_measure_centimeter and tv_offset_measure_meters, which split on 'c' < 'm'.
   */
  public static final int tv_offset_caption = R.id.tv_offset_caption;

  public static final int tv_offset_measure = R.id.tv_offset_measure;

  public static final int tv_offset_measure_centimeter = R.id.tv_offset_measure_centimeter;

  public static final int tv_offset_measure_meters = R.id.tv_offset_measure_meters;

  public static final int tv_period_request_external_gps = R.id.tv_period_request_external_gps;

  public static final int tv_period_request_internal_gps = R.id.tv_period_request_internal_gps;

  /**
   * tv_placeName_search_result precedes tv_problem_text on 'l' < 'r'. tv_problem_text precedes
   * tv_profile_company_name because "prob" and "prof" split on 'b' < 'f'.
   */
  public static final int tv_placeName_search_result = R.id.tv_placeName_search_result;

  public static final int tv_problem_text = R.id.tv_problem_text;

  public static final int tv_profile_company_name = R.id.tv_profile_company_name;

  public static final int tv_restore_backup_caption = R.id.tv_restore_backup_caption;

  public static final int tv_restore_backup_name = R.id.tv_restore_backup_name;

  public static final int tv_saved_fields_caption = R.id.tv_saved_fields_caption;

  public static final int tv_selected_device_name = R.id.tv_selected_device_name;

  public static final int tv_text_delete_region_confirm = R.id.tv_text_delete_region_confirm;

  public static final int tv_text_loading_dialog = R.id.tv_text_loading_dialog;

  public static final int tv_text_office_name_item_offices = R.id.tv_text_office_name_item_offices;

  public static final int tv_title_choose_accuracy_dialog = R.id.tv_title_choose_accuracy_dialog;

  public static final int tv_title_choose_device_dialog = R.id.tv_title_choose_device_dialog;

  public static final int tv_title_choose_period_dialog = R.id.tv_title_choose_period_dialog;

  public static final int tv_title_dialog_need_registration = R.id.tv_title_dialog_need_registration;

  public static final int tv_title_dialog_no_gps = R.id.tv_title_dialog_no_gps;

  public static final int tv_title_hand_input_coordinates = R.id.tv_title_hand_input_coordinates;

  public static final int tv_title_search_result = R.id.tv_title_search_result;

  public static final int tv_title_take_file_dialog = R.id.tv_title_take_file_dialog;

  public static final int tv_value_item_accuracy = R.id.tv_value_item_accuracy;

  public static final int tv_value_item_period = R.id.tv_value_item_period;

  public static final int tv_value_name_organization_profile = R.id.tv_value_name_organization_profile;

  public static final int unchecked = R.id.unchecked;

  public static final int undo_fab = R.id.undo_fab;

  public static final int uniform = R.id.uniform;

  public static final int unlabeled = R.id.unlabeled;

  public static final int up = R.id.up;

  /**
   * useLogo precedes user_status_layout because 'L' (76) is below 'r' (114) at the fourth
   * character.
   */
  public static final int useLogo = R.id.useLogo;

  public static final int user_status_layout = R.id.user_status_layout;

  /**
   * The vLine names precede the v_ names on 'L' < '_'. valueView then comes after every v_ name
   * because '_' (95) is below 'a' (97).
   */
  public static final int vLineAccount = R.id.vLineAccount;

  public static final int vLineBranch = R.id.vLineBranch;

  public static final int vLineExit = R.id.vLineExit;

  public static final int vLineFullName = R.id.vLineFullName;

  public static final int vLineGeozone = R.id.vLineGeozone;

  public static final int vLineRole = R.id.vLineRole;

  public static final int v_backup_item_line = R.id.v_backup_item_line;

  public static final int v_bottom_connect_bluetooth = R.id.v_bottom_connect_bluetooth;

  public static final int v_bottom_line = R.id.v_bottom_line;

  public static final int v_bottom_line_period_request_external_gps = R.id.v_bottom_line_period_request_external_gps;

  public static final int v_dialog_bluetooth_devices_caption = R.id.v_dialog_bluetooth_devices_caption;

  public static final int v_dialog_bluetooth_devices_caption_1 = R.id.v_dialog_bluetooth_devices_caption_1;

  public static final int v_dialog_setting_period_caption = R.id.v_dialog_setting_period_caption;

  public static final int v_import_kml_item_line = R.id.v_import_kml_item_line;

  public static final int v_middle_line = R.id.v_middle_line;

  public static final int v_saved_fields_item_line = R.id.v_saved_fields_item_line;

  public static final int v_top_line = R.id.v_top_line;

  /**
   * v_top_line1 sits between v_top_line and v_top_line_period_request_external_gps. The prefix
   * comes first, then '1' (49) before '_' (95).
   */
  public static final int v_top_line1 = R.id.v_top_line1;

  public static final int v_top_line_period_request_external_gps = R.id.v_top_line_period_request_external_gps;

  public static final int valueView = R.id.valueView;

  public static final int view2 = R.id.view2;

  /**
   * view2, viewLine1, viewLine2 and view_offset_helper are ordered '2' < 'L' < '_' after "view".
   * viewLine1 and viewLine2 split on their last digit.
   */
  public static final int viewLine1 = R.id.viewLine1;

  public static final int viewLine2 = R.id.viewLine2;

  public static final int view_offset_helper = R.id.view_offset_helper;

  /**
   * visible precedes visible_removing_fragment_view_tag as its prefix.
   */
  public static final int visible = R.id.visible;

  public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;

  public static final int webview = R.id.webview;

  public static final int wide = R.id.wide;

  public static final int window = R.id.window;

  public static final int withText = R.id.withText;

  /**
   * wrap and wrap_content end the list. A new name sorting after wrap_content, for example one
   * starting with 'x' or 'z', would be appended after it.
   */
  public static final int wrap = R.id.wrap;

  /**
   * A new field needs R.id to declare the same name first. Writing ViewIds.x = R.id.x for a name
   * that R.id lacks is a compile error, so a missing resource can never silently yield a default
   * value here.
   */
  public static final int wrap_content = R.id.wrap_content;
}
