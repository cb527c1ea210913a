/*
 * Maps names to fixed int identifiers, one public static final int per name, with no methods and
 * no mutable state. Values rise by exactly one per declaration, from 2131230727 on the first
 * constant to 2131231257 on the last, so the 531 constants form a single run with no gaps and no
 * duplicates. Most constants carry their value in the declaration and are compile-time constants;
 * nine are blank finals whose values are set in the static block at the end, and those values fill
 * the nine holes their declarations leave in the run. Callers only read the fields, and nothing
 * changes a value after class initialization.
 */
package app.databinding;

/**
 * Declared final so no subclass can add or shadow constants; every member is static, so code reads
 * them as DrawableIds.name without an instance. Because every value differs from every other, an
 * int taken from here can be matched back to exactly one name by comparing it against the fields.
 */
public final class DrawableIds {
    /**
     * Base of the run: a constant declared k places after this one has the value 2131230727 + k.
     * For example, abc_btn_check_material is three places on, so its value is 2131230727 + 3 =
     * 2131230730.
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
    /**
     * The digits in suffixes such as _00001 and _00012 are only part of the identifier; the values
     * are still the next two in the run (2131230740, 2131230741), so numbers inside a name never
     * feed into its value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    /**
     * Spot check of the rule from the first constant: this one is 21 places on, and 2131230727 +
     * 21 = 2131230748. The same arithmetic also holds for the blank finals further down once the
     * static block has assigned them.
     */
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
    /**
     * The three sizes of the full star and the three of the half star are six separate ids
     * (2131230760 to 2131230765). A caller picking a size has to name the exact constant, because
     * the size in a name does not scale or otherwise relate to its value.
     */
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
    /**
     * Last abc_ constant. The abc_ prefix covers 86 declarations, with values from 2131230727
     * through 2131230812.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The next prefix continues straight on from the abc_ block: 2131230812 + 1 = 2131230813.
     * Prefix changes never reset or skip the count.
     */
    public static final int amu_bubble_mask = 2131230813;
    public static final int amu_bubble_shadow = 2131230814;
    /**
     * The hide and show pair differ by one (2131230815, 2131230816). Nothing in this class ties
     * that difference to its meaning, so code toggling between them should name each constant
     * rather than add or subtract 1.
     */
    public static final int avd_hide_password = 2131230815;
    public static final int avd_show_password = 2131230816;
    /**
     * The seven bg_ constants hold 2131230817 through 2131230823. Each one is independent, and
     * only its name links it to its neighbours.
     */
    public static final int bg_ads_action = 2131230817;
    public static final int bg_btn_save_detail = 2131230818;
    public static final int bg_ed_search = 2131230819;
    public static final int bg_loading_dialog_styled = 2131230820;
    public static final int bg_rl_login_pass_sign_in = 2131230821;
    public static final int bg_round_corner = 2131230822;
    public static final int bg_select_field = 2131230823;
    public static final int border_edit_text = 2131230824;
    /**
     * The eight btn_ constants interleave static states and transition animations in name order
     * (2131230825 to 2131230832). Callers cannot assume a state and its animation are adjacent, or
     * that any fixed offset separates them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230825;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230826;
    public static final int btn_checkbox_unchecked_mtrl = 2131230827;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230828;
    public static final int btn_radio_off_mtrl = 2131230829;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230830;
    public static final int btn_radio_on_mtrl = 2131230831;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230832;
    /**
     * Two ccp_ constants, 2131230833 and 2131230834. They follow the same one-per-line numbering
     * as every other prefix.
     */
    public static final int ccp_down_arrow = 2131230833;
    public static final int ccp_selectable_bg = 2131230834;
    public static final int checker_background = 2131230835;
    public static final int circle_background = 2131230836;
    public static final int circle_outline = 2131230837;
    public static final int close = 2131230838;
    /**
     * The common_ block spans 19 declarations, 2131230839 through 2131230857. Dark, light,
     * focused, normal and disabled variants each get a separate id, so one must be chosen by name
     * for each state.
     */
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
    /**
     * Six design_ constants, 2131230858 through 2131230863. design_ic_visibility and
     * design_ic_visibility_off are two distinct values, not one id plus a flag.
     */
    public static final int design_bottom_navigation_item_background = 2131230858;
    public static final int design_fab_background = 2131230859;
    public static final int design_ic_visibility = 2131230860;
    public static final int design_ic_visibility_off = 2131230861;
    public static final int design_password_eye = 2131230862;
    public static final int design_snackbar_background = 2131230863;
    public static final int edit_text_background = 2131230864;
    public static final int email_icom = 2131230865;
    public static final int exit_to_app = 2131230866;
    public static final int fab_add = 2131230867;
    /**
     * The double underscore in these two names is part of the identifier as written. References
     * must repeat it exactly, or the name will not resolve.
     */
    public static final int fastscroll__default_bubble = 2131230868;
    public static final int fastscroll__default_handle = 2131230869;
    public static final int fields_login_bg = 2131230870;
    /**
     * Start of the flag_ run: 239 consecutive declarations from 2131230871 here to 2131231109 for
     * flag_zimbabwe. Each name resolves to its own id, and position within the run follows name
     * order rather than any numeric code carried by the name.
     */
    public static final int flag_afghanistan = 2131230871;
    public static final int flag_albania = 2131230872;
    public static final int flag_algeria = 2131230873;
    public static final int flag_american_samoa = 2131230874;
    public static final int flag_andorra = 2131230875;
    public static final int flag_angola = 2131230876;
    public static final int flag_anguilla = 2131230877;
    public static final int flag_antarctica = 2131230878;
    public static final int flag_antigua_and_barbuda = 2131230879;
    public static final int flag_argentina = 2131230880;
    public static final int flag_armenia = 2131230881;
    public static final int flag_aruba = 2131230882;
    public static final int flag_australia = 2131230883;
    public static final int flag_austria = 2131230884;
    public static final int flag_azerbaijan = 2131230885;
    public static final int flag_bahamas = 2131230886;
    public static final int flag_bahrain = 2131230887;
    public static final int flag_bangladesh = 2131230888;
    public static final int flag_barbados = 2131230889;
    public static final int flag_belarus = 2131230890;
    public static final int flag_belgium = 2131230891;
    public static final int flag_belize = 2131230892;
    public static final int flag_benin = 2131230893;
    public static final int flag_bermuda = 2131230894;
    public static final int flag_bhutan = 2131230895;
    public static final int flag_bolivia = 2131230896;
    public static final int flag_bosnia = 2131230897;
    public static final int flag_botswana = 2131230898;
    public static final int flag_brazil = 2131230899;
    public static final int flag_british_virgin_islands = 2131230900;
    public static final int flag_brunei = 2131230901;
    public static final int flag_bulgaria = 2131230902;
    public static final int flag_burkina_faso = 2131230903;
    public static final int flag_burundi = 2131230904;
    public static final int flag_cambodia = 2131230905;
    public static final int flag_cameroon = 2131230906;
    public static final int flag_canada = 2131230907;
    public static final int flag_cape_verde = 2131230908;
    public static final int flag_cayman_islands = 2131230909;
    public static final int flag_central_african_republic = 2131230910;
    public static final int flag_chad = 2131230911;
    public static final int flag_chile = 2131230912;
    public static final int flag_china = 2131230913;
    public static final int flag_christmas_island = 2131230914;
    public static final int flag_cocos = 2131230915;
    public static final int flag_colombia = 2131230916;
    public static final int flag_comoros = 2131230917;
    public static final int flag_cook_islands = 2131230918;
    public static final int flag_costa_rica = 2131230919;
    public static final int flag_cote_divoire = 2131230920;
    public static final int flag_croatia = 2131230921;
    public static final int flag_cuba = 2131230922;
    public static final int flag_cyprus = 2131230923;
    public static final int flag_czech_republic = 2131230924;
    public static final int flag_democratic_republic_of_the_congo = 2131230925;
    public static final int flag_denmark = 2131230926;
    public static final int flag_djibouti = 2131230927;
    public static final int flag_dominica = 2131230928;
    public static final int flag_dominican_republic = 2131230929;
    public static final int flag_ecuador = 2131230930;
    public static final int flag_egypt = 2131230931;
    public static final int flag_el_salvador = 2131230932;
    public static final int flag_equatorial_guinea = 2131230933;
    public static final int flag_eritrea = 2131230934;
    public static final int flag_estonia = 2131230935;
    public static final int flag_ethiopia = 2131230936;
    public static final int flag_falkland_islands = 2131230937;
    public static final int flag_faroe_islands = 2131230938;
    public static final int flag_fiji = 2131230939;
    public static final int flag_finland = 2131230940;
    public static final int flag_france = 2131230941;
    public static final int flag_french_polynesia = 2131230942;
    public static final int flag_gabon = 2131230943;
    public static final int flag_gambia = 2131230944;
    public static final int flag_georgia = 2131230945;
    public static final int flag_germany = 2131230946;
    public static final int flag_ghana = 2131230947;
    public static final int flag_gibraltar = 2131230948;
    public static final int flag_greece = 2131230949;
    public static final int flag_greenland = 2131230950;
    public static final int flag_grenada = 2131230951;
    public static final int flag_guadeloupe = 2131230952;
    public static final int flag_guam = 2131230953;
    public static final int flag_guatemala = 2131230954;
    public static final int flag_guinea = 2131230955;
    public static final int flag_guinea_bissau = 2131230956;
    public static final int flag_guyana = 2131230957;
    public static final int flag_guyane = 2131230958;
    public static final int flag_haiti = 2131230959;
    public static final int flag_honduras = 2131230960;
    public static final int flag_hong_kong = 2131230961;
    public static final int flag_hungary = 2131230962;
    public static final int flag_iceland = 2131230963;
    public static final int flag_india = 2131230964;
    public static final int flag_indonesia = 2131230965;
    public static final int flag_iran = 2131230966;
    public static final int flag_iraq = 2131230967;
    /**
     * flag_iraq (2131230967) and flag_iraq_new (2131230968) are separate constants. Choosing one
     * says nothing about the other, and both stay valid lookups.
     */
    public static final int flag_iraq_new = 2131230968;
    public static final int flag_ireland = 2131230969;
    public static final int flag_isleof_man = 2131230970;
    public static final int flag_israel = 2131230971;
    public static final int flag_italy = 2131230972;
    public static final int flag_jamaica = 2131230973;
    public static final int flag_japan = 2131230974;
    public static final int flag_jordan = 2131230975;
    public static final int flag_kazakhstan = 2131230976;
    public static final int flag_kenya = 2131230977;
    public static final int flag_kiribati = 2131230978;
    public static final int flag_kosovo = 2131230979;
    public static final int flag_kuwait = 2131230980;
    public static final int flag_kyrgyzstan = 2131230981;
    public static final int flag_laos = 2131230982;
    public static final int flag_latvia = 2131230983;
    public static final int flag_lebanon = 2131230984;
    public static final int flag_lesotho = 2131230985;
    public static final int flag_liberia = 2131230986;
    public static final int flag_libya = 2131230987;
    public static final int flag_liechtenstein = 2131230988;
    public static final int flag_lithuania = 2131230989;
    public static final int flag_luxembourg = 2131230990;
    public static final int flag_macao = 2131230991;
    public static final int flag_macedonia = 2131230992;
    public static final int flag_madagascar = 2131230993;
    public static final int flag_malawi = 2131230994;
    public static final int flag_malaysia = 2131230995;
    public static final int flag_maldives = 2131230996;
    public static final int flag_mali = 2131230997;
    public static final int flag_malta = 2131230998;
    public static final int flag_marshall_islands = 2131230999;
    public static final int flag_martinique = 2131231000;
    public static final int flag_mauritania = 2131231001;
    public static final int flag_mauritius = 2131231002;
    public static final int flag_mexico = 2131231003;
    public static final int flag_micronesia = 2131231004;
    public static final int flag_moldova = 2131231005;
    public static final int flag_monaco = 2131231006;
    public static final int flag_mongolia = 2131231007;
    public static final int flag_montserrat = 2131231008;
    public static final int flag_morocco = 2131231009;
    public static final int flag_mozambique = 2131231010;
    public static final int flag_myanmar = 2131231011;
    public static final int flag_namibia = 2131231012;
    public static final int flag_nauru = 2131231013;
    public static final int flag_nepal = 2131231014;
    public static final int flag_netherlands = 2131231015;
    public static final int flag_netherlands_antilles = 2131231016;
    public static final int flag_new_caledonia = 2131231017;
    public static final int flag_new_zealand = 2131231018;
    public static final int flag_nicaragua = 2131231019;
    public static final int flag_niger = 2131231020;
    public static final int flag_nigeria = 2131231021;
    public static final int flag_niue = 2131231022;
    public static final int flag_norfolk_island = 2131231023;
    public static final int flag_north_korea = 2131231024;
    public static final int flag_norway = 2131231025;
    public static final int flag_of_montenegro = 2131231026;
    public static final int flag_oman = 2131231027;
    public static final int flag_pakistan = 2131231028;
    public static final int flag_palau = 2131231029;
    public static final int flag_palestine = 2131231030;
    public static final int flag_panama = 2131231031;
    public static final int flag_papua_new_guinea = 2131231032;
    public static final int flag_paraguay = 2131231033;
    public static final int flag_peru = 2131231034;
    public static final int flag_philippines = 2131231035;
    public static final int flag_pitcairn_islands = 2131231036;
    public static final int flag_poland = 2131231037;
    public static final int flag_portugal = 2131231038;
    public static final int flag_puerto_rico = 2131231039;
    public static final int flag_qatar = 2131231040;
    public static final int flag_republic_of_the_congo = 2131231041;
    public static final int flag_romania = 2131231042;
    public static final int flag_russian_federation = 2131231043;
    public static final int flag_rwanda = 2131231044;
    public static final int flag_saint_barthelemy = 2131231045;
    public static final int flag_saint_helena = 2131231046;
    public static final int flag_saint_kitts_and_nevis = 2131231047;
    public static final int flag_saint_lucia = 2131231048;
    public static final int flag_saint_pierre = 2131231049;
    public static final int flag_saint_vicent_and_the_grenadines = 2131231050;
    public static final int flag_samoa = 2131231051;
    public static final int flag_san_marino = 2131231052;
    public static final int flag_sao_tome_and_principe = 2131231053;
    public static final int flag_saudi_arabia = 2131231054;
    public static final int flag_senegal = 2131231055;
    public static final int flag_serbia = 2131231056;
    public static final int flag_serbia_and_montenegro = 2131231057;
    public static final int flag_seychelles = 2131231058;
    public static final int flag_sierra_leone = 2131231059;
    public static final int flag_singapore = 2131231060;
    public static final int flag_sint_maarten = 2131231061;
    public static final int flag_slovakia = 2131231062;
    public static final int flag_slovenia = 2131231063;
    public static final int flag_soloman_islands = 2131231064;
    public static final int flag_somalia = 2131231065;
    public static final int flag_south_africa = 2131231066;
    public static final int flag_south_georgia = 2131231067;
    public static final int flag_south_korea = 2131231068;
    /**
     * Placed by name order between flag_south_korea and flag_spain, so its value is 2131231069,
     * one more than the constant before it.
     */
    public static final int flag_soviet_union = 2131231069;
    public static final int flag_spain = 2131231070;
    public static final int flag_sri_lanka = 2131231071;
    public static final int flag_sudan = 2131231072;
    public static final int flag_suriname = 2131231073;
    public static final int flag_swaziland = 2131231074;
    public static final int flag_sweden = 2131231075;
    public static final int flag_switzerland = 2131231076;
    public static final int flag_syria = 2131231077;
    public static final int flag_taiwan = 2131231078;
    public static final int flag_tajikistan = 2131231079;
    public static final int flag_tanzania = 2131231080;
    public static final int flag_thailand = 2131231081;
    public static final int flag_tibet = 2131231082;
    public static final int flag_timor_leste = 2131231083;
    public static final int flag_togo = 2131231084;
    public static final int flag_tokelau = 2131231085;
    public static final int flag_tonga = 2131231086;
    /**
     * This constant sits in its name-order slot inside the flag_ run with value 2131231087. Code
     * that walks every value from flag_afghanistan to flag_zimbabwe will therefore include it
     * along with the others.
     */
    public static final int flag_transparent = 2131231087;
    public static final int flag_trinidad_and_tobago = 2131231088;
    public static final int flag_tunisia = 2131231089;
    public static final int flag_turkey = 2131231090;
    public static final int flag_turkmenistan = 2131231091;
    public static final int flag_turks_and_caicos_islands = 2131231092;
    public static final int flag_tuvalu = 2131231093;
    public static final int flag_uae = 2131231094;
    public static final int flag_uganda = 2131231095;
    public static final int flag_ukraine = 2131231096;
    public static final int flag_united_kingdom = 2131231097;
    public static final int flag_united_states_of_america = 2131231098;
    public static final int flag_uruguay = 2131231099;
    public static final int flag_us_virgin_islands = 2131231100;
    public static final int flag_uzbekistan = 2131231101;
    public static final int flag_vanuatu = 2131231102;
    public static final int flag_vatican_city = 2131231103;
    public static final int flag_venezuela = 2131231104;
    public static final int flag_vietnam = 2131231105;
    public static final int flag_wallis_and_futuna = 2131231106;
    public static final int flag_yemen = 2131231107;
    public static final int flag_zambia = 2131231108;
    public static final int flag_zimbabwe = 2131231109;
    /**
     * Two googleg_ constants, 2131231110 and 2131231111. They sit between the flag_ run and the
     * ic_ run because of name order alone.
     */
    public static final int googleg_disabled_color_18 = 2131231110;
    public static final int googleg_standard_color_18 = 2131231111;
    /**
     * The ic_ block spans 49 declarations, 2131231112 through 2131231160. Other prefixes further
     * down (icon_, new_ic_) hold names that look similar but have different values.
     */
    public static final int ic_account = 2131231112;
    public static final int ic_antenna = 2131231113;
    public static final int ic_arrow_down = 2131231114;
    public static final int ic_arrow_left_thick_grey600_18dp = 2131231115;
    public static final int ic_arrow_right_thick_grey600_18dp = 2131231116;
    public static final int ic_backspace_black_24dp = 2131231117;
    public static final int ic_calendar_black_24dp = 2131231118;
    public static final int ic_check = 2131231119;
    public static final int ic_check_import_kml = 2131231120;
    public static final int ic_checkbox_off = 2131231121;
    public static final int ic_checkbox_on = 2131231122;
    public static final int ic_circle = 2131231123;
    public static final int ic_clear_black_24dp = 2131231124;
    public static final int ic_close = 2131231125;
    public static final int ic_content_save = 2131231126;
    public static final int ic_credit_card = 2131231127;
    public static final int ic_crosshairs_gps_grey = 2131231128;
    public static final int ic_delete = 2131231129;
    public static final int ic_distance_measure = 2131231130;
    public static final int ic_edit_black_24dp = 2131231131;
    public static final int ic_email = 2131231132;
    public static final int ic_filter = 2131231133;
    /**
     * Listed between ic_filter and ic_garronex, so its value is 2131231134, one more than
     * ic_filter. Values follow position in the declarations, not strict alphabetical order:
     * ic_garronex sorts before this name yet holds the next number, 2131231135.
     */
    public static final int ic_import_kml_arrow = 2131231134;
    public static final int ic_garronex = 2131231135;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231136;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231137;
    public static final int ic_launcher_background = 2131231138;
    public static final int ic_launcher_foreground = 2131231139;
    public static final int ic_location_icon = 2131231140;
    public static final int ic_login = 2131231141;
    public static final int ic_logout = 2131231142;
    public static final int ic_magnify = 2131231143;
    public static final int ic_marker_garronex = 2131231144;
    public static final int ic_menu_arrow_down_black_24dp = 2131231145;
    public static final int ic_menu_arrow_up_black_24dp = 2131231146;
    /**
     * The four ic_mtrl_ constants (2131231147 to 2131231150) sit inside the ic_ run and not with
     * the mtrl_ block at 2131231165 onward, so the prefix alone does not put them in one numeric
     * range.
     */
    public static final int ic_mtrl_checked_circle = 2131231147;
    public static final int ic_mtrl_chip_checked_black = 2131231148;
    public static final int ic_mtrl_chip_checked_circle = 2131231149;
    public static final int ic_mtrl_chip_close_circle = 2131231150;
    public static final int ic_offset_arrow_right = 2131231151;
    public static final int ic_offset_car = 2131231152;
    public static final int ic_password = 2131231153;
    public static final int ic_pencil = 2131231154;
    public static final int ic_sandwich = 2131231155;
    public static final int ic_satellite = 2131231156;
    public static final int ic_settings = 2131231157;
    public static final int ic_sign_up = 2131231158;
    public static final int ic_undo = 2131231159;
    public static final int ic_walking_man = 2131231160;
    /**
     * icon_location (2131231161) and ic_location_icon (2131231140) are two separate ids despite
     * their similar names. Swapping one for the other silently refers to a different entry.
     */
    public static final int icon_location = 2131231161;
    public static final int login_bckg = 2131231162;
    public static final int login_to_app = 2131231163;
    public static final int logo = 2131231164;
    /**
     * Nine mtrl_ constants, 2131231165 through 2131231173. Each popup background variant, light or
     * _dark, has its own id.
     */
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
     * The new_ prefix starts here and runs 45 declarations, 2131231175 through 2131231219. All
     * nine blank finals fall in this stretch, so inside it values cannot be read off the
     * declaration line alone.
     */
    public static final int new_fields_login_bg = 2131231175;
    public static final int new_ic_add = 2131231176;
    public static final int new_ic_backup = 2131231177;
    public static final int new_ic_backup_restore = 2131231178;
    /**
     * A blank final: with no initializer it is not a compile-time constant, and Java requires
     * exactly one assignment, made in the static block as 2131231179. That value sits between
     * new_ic_backup_restore (2131231178) and new_ic_checked_off (2131231180). Because it is not a
     * constant expression, it cannot serve as a switch case label or an annotation value, and
     * other classes read it at run time instead of copying the number into their own code.
     */
    public static final int new_ic_check;
    public static final int new_ic_checked_off = 2131231180;
    public static final int new_ic_checked_on = 2131231181;
    public static final int new_ic_close = 2131231182;
    public static final int new_ic_content_save = 2131231183;
    public static final int new_ic_crosshairs_gps_grey = 2131231184;
    public static final int new_ic_dialog_map = 2131231185;
    public static final int new_ic_dollar_sign = 2131231186;
    /**
     * Reading this field from another class first triggers initialization of DrawableIds, so the
     * static block has run and the caller sees 2131231187, which fills the gap between 2131231186
     * and 2131231188.
     */
    public static final int new_ic_drag_handle;
    public static final int new_ic_export_field = 2131231188;
    public static final int new_ic_kml_file_picture = 2131231189;
    /**
     * Gets 2131231190 from the static block. It is a third, separate id next to ic_location_icon
     * and icon_location.
     */
    public static final int new_ic_location;
    public static final int new_ic_map = 2131231191;
    /**
     * new_ic_marker (2131231192) and new_ic_middle_marker (2131231199) are both blank finals, so
     * code that branches on them must use if/else comparisons rather than switch case labels.
     */
    public static final int new_ic_marker;
    public static final int new_ic_menu = 2131231193;
    public static final int new_ic_menu_by_points = 2131231194;
    public static final int new_ic_menu_input_coordinates = 2131231195;
    public static final int new_ic_menu_kml = 2131231196;
    public static final int new_ic_menu_record_track = 2131231197;
    public static final int new_ic_menu_saved_field = 2131231198;
    public static final int new_ic_middle_marker;
    /**
     * Six offset-arrow constants, 2131231200 through 2131231205: a plain, a _color and a _selector
     * form for each of left and right, each with its own id.
     */
    public static final int new_ic_offset_arrow_left = 2131231200;
    public static final int new_ic_offset_arrow_left_color = 2131231201;
    public static final int new_ic_offset_arrow_left_selector = 2131231202;
    public static final int new_ic_offset_arrow_right = 2131231203;
    public static final int new_ic_offset_arrow_right_color = 2131231204;
    public static final int new_ic_offset_arrow_right_selector = 2131231205;
    /**
     * Blank final, assigned 2131231206. It pairs by name with new_ic_stop, whose value 2131231218
     * is also assigned in the static block, so neither can be a constant expression.
     */
    public static final int new_ic_play;
    public static final int new_ic_plt_file_picture = 2131231207;
    public static final int new_ic_point_by_geo = 2131231208;
    public static final int new_ic_profile = 2131231209;
    public static final int new_ic_recycle_bin;
    public static final int new_ic_rename_field = 2131231211;
    public static final int new_ic_ruler = 2131231212;
    /**
     * Blank final, assigned 2131231213. It is distinct from new_ic_content_save (2131231183) and
     * ic_content_save (2131231126).
     */
    public static final int new_ic_save;
    public static final int new_ic_saved_field_menu = 2131231214;
    public static final int new_ic_search = 2131231215;
    public static final int new_ic_settings = 2131231216;
    public static final int new_ic_shp_file_picture = 2131231217;
    public static final int new_ic_stop;
    public static final int new_ic_undo = 2131231219;
    /**
     * The notification_ constants run from here to 2131231230, eleven in all.
     * notify_panel_notification_icon_bg follows at 2131231231 because of name order.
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
    /**
     * Four offset_dialog_ constants, 2131231232 through 2131231235. Each arrow direction and its
     * _down form is a separate value.
     */
    public static final int offset_dialog_arrow_left = 2131231232;
    public static final int offset_dialog_arrow_left_down = 2131231233;
    public static final int offset_dialog_arrow_right = 2131231234;
    public static final int offset_dialog_arrow_right_down = 2131231235;
    public static final int password_icon = 2131231236;
    /**
     * places_ constants take 2131231237 through 2131231241, and the two powered_by_ constants
     * without that prefix follow at 2131231242 and 2131231243, so the similar names land in two
     * adjacent but separate groups.
     */
    public static final int places_autocomplete_toolbar_shadow = 2131231237;
    public static final int places_ic_clear = 2131231238;
    public static final int places_ic_search = 2131231239;
    public static final int places_powered_by_google_dark = 2131231240;
    public static final int places_powered_by_google_light = 2131231241;
    public static final int powered_by_google_dark = 2131231242;
    public static final int powered_by_google_light = 2131231243;
    /**
     * Four quantum_ constants, 2131231244 through 2131231247.
     */
    public static final int quantum_ic_arrow_back_grey600_24 = 2131231244;
    public static final int quantum_ic_clear_grey600_24 = 2131231245;
    public static final int quantum_ic_cloud_off_vd_theme_24 = 2131231246;
    public static final int quantum_ic_search_grey600_24 = 2131231247;
    /**
     * roundcorner and roundcorner_black are consecutive (2131231248, 2131231249) and distinct; the
     * suffix selects a separate id, not a variant of the same one.
     */
    public static final int roundcorner = 2131231248;
    public static final int roundcorner_black = 2131231249;
    public static final int ruler = 2131231250;
    public static final int selection_band_overlay = 2131231251;
    public static final int selector_import_check = 2131231252;
    public static final int selector_picker_item_dialog = 2131231253;
    public static final int test_custom_background = 2131231254;
    public static final int thumbnail_border = 2131231255;
    public static final int tooltip_frame_dark = 2131231256;
    /**
     * Highest value in the class: 2131230727 + 530 = 2131231257. With the first constant it bounds
     * the run, so any int outside 2131230727..2131231257 matches no field here.
     */
    public static final int tooltip_frame_light = 2131231257;

    static {
        // Runs once during class initialization and gives each of the nine blank finals its only
        // value, in declaration order. Deleting an assignment or adding a second one for the same
        // field is a compile error under Java's definite-assignment rules for finals.
        new_ic_check = 2131231179;
        new_ic_drag_handle = 2131231187;
        new_ic_location = 2131231190;
        // new_ic_marker gets 2131231192, between new_ic_map (2131231191) and new_ic_menu
        // (2131231193).
        new_ic_marker = 2131231192;
        new_ic_middle_marker = 2131231199;
        new_ic_play = 2131231206;
        new_ic_recycle_bin = 2131231210;
        new_ic_save = 2131231213;
        // Last assignment, 2131231218, between new_ic_shp_file_picture (2131231217) and
        // new_ic_undo (2131231219). After it, all 531 values in the run are in place.
        new_ic_stop = 2131231218;
    }
}
