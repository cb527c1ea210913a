/*
 * Holds int constants, one per drawable name, for other code to reference by name. All but one are
 * compile-time constants, so javac copies their values into every class that uses them, and those
 * classes must be recompiled if a value here changes. ic_sandwich alone is a blank final set in
 * the static block. Reading it therefore loads and initializes this class, and it cannot serve as
 * a switch case label. The values are distinct and rise in the same order as the names sort.
 */
package app.core;

/**
 * No method reads these fields; each one is a plain lookup by name, and no two names share a
 * value.
 */
public final class DrawableIds {
    /**
     * The abc_ entries take consecutive values from 2131230727 through 2131230812, one per line.
     * Within this run each next name is exactly one higher, but that does not hold across the
     * whole class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    public static final int amu_bubble_mask = 2131230813;
    public static final int amu_bubble_shadow = 2131230814;
    public static final int avd_hide_password = 2131230815;
    public static final int avd_show_password = 2131230816;
    /**
     * Here the sequence first skips values; for example, 2131230819 has no name between
     * bg_btn_save_detail and bg_loading_dialog_styled. No id should be computed from a neighbor by
     * adding an offset.
     */
    public static final int bg_ads_action = 2131230817;
    public static final int bg_btn_save_detail = 2131230818;
    public static final int bg_loading_dialog_styled = 2131230820;
    public static final int bg_rl_login_pass_sign_in = 2131230821;
    public static final int bg_round_corner = 2131230822;
    public static final int btn_checkbox_checked_mtrl = 2131230825;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230826;
    public static final int btn_checkbox_unchecked_mtrl = 2131230827;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230828;
    public static final int btn_radio_off_mtrl = 2131230829;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230830;
    public static final int btn_radio_on_mtrl = 2131230831;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230832;
    /**
     * From close at 2131230838 through design_snackbar_background at 2131230863 the values are
     * again consecutive, 26 names for 26 values.
     */
    public static final int close = 2131230838;
    public static final int common_full_open_on_phone = 2131230839;
    public static final int common_google_signin_btn_icon_dark = 2131230840;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230841;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230842;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230843;
    public static final int common_google_signin_btn_icon_disabled = 2131230844;
    public static final int common_google_signin_btn_icon_light = 2131230845;
    public static final int common_google_signin_btn_icon_light_focused = 2131230846;
    public static final int common_google_signin_btn_icon_light_normal = 2131230847;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230848;
    public static final int common_google_signin_btn_text_dark = 2131230849;
    public static final int common_google_signin_btn_text_dark_focused = 2131230850;
    public static final int common_google_signin_btn_text_dark_normal = 2131230851;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230852;
    public static final int common_google_signin_btn_text_disabled = 2131230853;
    public static final int common_google_signin_btn_text_light = 2131230854;
    public static final int common_google_signin_btn_text_light_focused = 2131230855;
    public static final int common_google_signin_btn_text_light_normal = 2131230856;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230857;
    public static final int design_bottom_navigation_item_background = 2131230858;
    public static final int design_fab_background = 2131230859;
    public static final int design_ic_visibility = 2131230860;
    public static final int design_ic_visibility_off = 2131230861;
    public static final int design_password_eye = 2131230862;
    public static final int design_snackbar_background = 2131230863;
    public static final int exit_to_app = 2131230866;
    /**
     * The largest jump in the table falls here, from exit_to_app at 2131230866 to
     * googleg_disabled_color_18 at 2131231110.
     */
    public static final int googleg_disabled_color_18 = 2131231110;
    public static final int googleg_standard_color_18 = 2131231111;
    /**
     * Within the ic_ run values skip irregularly; for example, 2131231117 and 2131231120 through
     * 2131231123 have no name here. The number of names therefore does not match the span of
     * values.
     */
    public static final int ic_arrow_left_thick_grey600_18dp = 2131231115;
    public static final int ic_arrow_right_thick_grey600_18dp = 2131231116;
    public static final int ic_calendar_black_24dp = 2131231118;
    public static final int ic_check = 2131231119;
    public static final int ic_clear_black_24dp = 2131231124;
    public static final int ic_close = 2131231125;
    public static final int ic_content_save = 2131231126;
    public static final int ic_crosshairs_gps_grey = 2131231128;
    public static final int ic_delete = 2131231129;
    public static final int ic_edit_black_24dp = 2131231131;
    public static final int ic_email = 2131231132;
    public static final int ic_filter = 2131231133;
    public static final int ic_garronex = 2131231135;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231136;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231137;
    public static final int ic_launcher_background = 2131231138;
    public static final int ic_launcher_foreground = 2131231139;
    public static final int ic_login = 2131231141;
    public static final int ic_magnify = 2131231143;
    public static final int ic_marker_garronex = 2131231144;
    public static final int ic_menu_arrow_down_black_24dp = 2131231145;
    public static final int ic_menu_arrow_up_black_24dp = 2131231146;
    public static final int ic_mtrl_checked_circle = 2131231147;
    public static final int ic_mtrl_chip_checked_black = 2131231148;
    public static final int ic_mtrl_chip_checked_circle = 2131231149;
    public static final int ic_mtrl_chip_close_circle = 2131231150;
    public static final int ic_offset_arrow_right = 2131231151;
    public static final int ic_offset_car = 2131231152;
    public static final int ic_password = 2131231153;
    public static final int ic_pencil = 2131231154;
    /**
     * Declared without an initializer; Java's definite-assignment rule requires the static block
     * below to assign it exactly once. Because it is not a constant expression, every read is a
     * field access at run time and not an inlined literal.
     */
    public static final int ic_sandwich;
    public static final int ic_settings = 2131231157;
    public static final int ic_sign_up = 2131231158;
    public static final int ic_undo = 2131231159;
    public static final int ic_walking_man = 2131231160;
    public static final int login_bckg = 2131231162;
    public static final int mtrl_dialog_background = 2131231165;
    public static final int mtrl_dropdown_arrow = 2131231166;
    public static final int mtrl_ic_arrow_drop_down = 2131231167;
    public static final int mtrl_ic_arrow_drop_up = 2131231168;
    public static final int mtrl_ic_cancel = 2131231169;
    public static final int mtrl_ic_error = 2131231170;
    public static final int mtrl_popupmenu_background = 2131231171;
    public static final int mtrl_popupmenu_background_dark = 2131231172;
    public static final int mtrl_tabs_default_indicator = 2131231173;
    public static final int navigation_empty_icon = 2131231174;
    /**
     * From notification_action_background at 2131231220 through offset_dialog_arrow_right_down at
     * 2131231235 the values run without gaps. places_autocomplete_toolbar_shadow then skips one,
     * to 2131231237.
     */
    public static final int notification_action_background = 2131231220;
    public static final int notification_bg = 2131231221;
    public static final int notification_bg_low = 2131231222;
    public static final int notification_bg_low_normal = 2131231223;
    public static final int notification_bg_low_pressed = 2131231224;
    public static final int notification_bg_normal = 2131231225;
    public static final int notification_bg_normal_pressed = 2131231226;
    public static final int notification_icon_background = 2131231227;
    public static final int notification_template_icon_bg = 2131231228;
    public static final int notification_template_icon_low_bg = 2131231229;
    public static final int notification_tile_bg = 2131231230;
    public static final int notify_panel_notification_icon_bg = 2131231231;
    public static final int offset_dialog_arrow_left = 2131231232;
    public static final int offset_dialog_arrow_left_down = 2131231233;
    public static final int offset_dialog_arrow_right = 2131231234;
    public static final int offset_dialog_arrow_right_down = 2131231235;
    public static final int places_autocomplete_toolbar_shadow = 2131231237;
    public static final int places_ic_clear = 2131231238;
    public static final int places_ic_search = 2131231239;
    public static final int places_powered_by_google_dark = 2131231240;
    public static final int places_powered_by_google_light = 2131231241;
    public static final int powered_by_google_dark = 2131231242;
    public static final int powered_by_google_light = 2131231243;
    public static final int quantum_ic_arrow_back_grey600_24 = 2131231244;
    public static final int quantum_ic_clear_grey600_24 = 2131231245;
    public static final int quantum_ic_cloud_off_vd_theme_24 = 2131231246;
    public static final int quantum_ic_search_grey600_24 = 2131231247;
    public static final int ruler = 2131231250;
    public static final int test_custom_background = 2131231254;
    public static final int tooltip_frame_dark = 2131231256;
    public static final int tooltip_frame_light = 2131231257;

    static {
        // 2131231155 keeps ic_sandwich in sorted position, between ic_pencil at 2131231154 and
        // ic_settings at 2131231157.
        ic_sandwich = 2131231155;
    }
}
