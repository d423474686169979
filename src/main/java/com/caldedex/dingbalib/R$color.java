package com.caldedex.dingbalib;

/**
 * Every field here is a resource ID, not a color. The int has no ARGB meaning and must be resolved
 * first, for example through ContextCompat.getColor or Resources.getColor, before anything is
 * drawn. Passing a field straight to setTextColor or setBackgroundColor still compiles, but it
 * paints whatever color those ID bits happen to form. Each field is a static final int set from a
 * literal, so javac copies the value into every class that reads it. Editing a number here does
 * nothing for callers that are already compiled: they keep the old value until they are rebuilt as
 * well.
 */
public final class R$color {
    public static final int abc_background_cache_hint_selector_material_dark = 2131493035;
    public static final int abc_background_cache_hint_selector_material_light = 2131493036;
    public static final int abc_color_highlight_material = 2131493037;
    /**
     * IDs do not follow the alphabetical order of the names. This field holds the lowest value in
     * the class even though it is the fourth entry, and the entry above it is higher. Never work
     * out an ID from its position in the list or from a neighbour's value. Always refer to it by
     * name.
     */
    public static final int abc_input_method_navigation_guard = 2131492864;
    public static final int abc_primary_text_disable_only_material_dark = 2131493038;
    public static final int abc_primary_text_disable_only_material_light = 2131493039;
    public static final int abc_primary_text_material_dark = 2131493040;
    public static final int abc_primary_text_material_light = 2131493041;
    public static final int abc_search_url_text = 2131493042;
    public static final int abc_search_url_text_normal = 2131492865;
    public static final int abc_search_url_text_pressed = 2131492866;
    public static final int abc_search_url_text_selected = 2131492867;
    public static final int abc_secondary_text_material_dark = 2131493043;
    public static final int abc_secondary_text_material_light = 2131493044;
    public static final int accent_material_dark = 2131492868;
    public static final int accent_material_light = 2131492869;
    /**
     * The alpha_NN_black and alpha_NN_white pairs run from 05 to 95 in steps of 5, which makes 19
     * pairs. Here they take consecutive IDs, alternating black then white. Nothing in this class
     * ties the percentage in a name to an actual alpha. The color comes only from the resolved
     * resource, so a name must not be read as a promise about its value.
     */
    public static final int alpha_05_black = 2131492870;
    public static final int alpha_05_white = 2131492871;
    public static final int alpha_10_black = 2131492872;
    public static final int alpha_10_white = 2131492873;
    public static final int alpha_15_black = 2131492874;
    public static final int alpha_15_white = 2131492875;
    public static final int alpha_20_black = 2131492876;
    public static final int alpha_20_white = 2131492877;
    public static final int alpha_25_black = 2131492878;
    public static final int alpha_25_white = 2131492879;
    public static final int alpha_30_black = 2131492880;
    public static final int alpha_30_white = 2131492881;
    public static final int alpha_35_black = 2131492882;
    public static final int alpha_35_white = 2131492883;
    public static final int alpha_40_black = 2131492884;
    public static final int alpha_40_white = 2131492885;
    public static final int alpha_45_black = 2131492886;
    public static final int alpha_45_white = 2131492887;
    public static final int alpha_50_black = 2131492888;
    public static final int alpha_50_white = 2131492889;
    public static final int alpha_55_black = 2131492890;
    public static final int alpha_55_white = 2131492891;
    public static final int alpha_60_black = 2131492892;
    public static final int alpha_60_white = 2131492893;
    public static final int alpha_65_black = 2131492894;
    public static final int alpha_65_white = 2131492895;
    public static final int alpha_70_black = 2131492896;
    public static final int alpha_70_white = 2131492897;
    public static final int alpha_75_black = 2131492898;
    public static final int alpha_75_white = 2131492899;
    public static final int alpha_80_black = 2131492900;
    public static final int alpha_80_white = 2131492901;
    public static final int alpha_85_black = 2131492902;
    public static final int alpha_85_white = 2131492903;
    public static final int alpha_90_black = 2131492904;
    public static final int alpha_90_white = 2131492905;
    public static final int alpha_95_black = 2131492906;
    public static final int alpha_95_white = 2131492907;
    public static final int background_floating_material_dark = 2131492908;
    public static final int background_floating_material_light = 2131492909;
    public static final int background_material_dark = 2131492910;
    public static final int background_material_light = 2131492911;
    public static final int base_bg = 2131492912;
    public static final int base_msg_color = 2131492913;
    public static final int bgColor_overlay = 2131492914;
    public static final int bg_city_btn = 2131492915;
    public static final int bg_city_grid_btn = 2131492916;
    public static final int bg_city_title = 2131492917;
    public static final int bg_color = 2131492918;
    public static final int bg_net = 2131492919;
    public static final int bg_remark_edit = 2131492920;
    public static final int black = 2131492921;
    public static final int blue_btn_bg_color = 2131492922;
    public static final int blue_btn_bg_pressed_color = 2131492923;
    public static final int bright_foreground_disabled_material_dark = 2131492924;
    public static final int bright_foreground_disabled_material_light = 2131492925;
    public static final int bright_foreground_inverse_material_dark = 2131492926;
    public static final int bright_foreground_inverse_material_light = 2131492927;
    public static final int bright_foreground_material_dark = 2131492928;
    public static final int bright_foreground_material_light = 2131492929;
    public static final int btn_bg_color = 2131492930;
    public static final int btn_orange = 2131492931;
    public static final int btn_yellow = 2131492932;
    public static final int button_material_dark = 2131492933;
    public static final int button_material_light = 2131492934;
    public static final int button_text_color = 2131492935;
    public static final int colorAccent = 2131492936;
    public static final int colorPrimary = 2131492937;
    public static final int colorPrimaryDark = 2131492938;
    public static final int color_red = 2131492939;
    public static final int cpb_default_color = 2131492940;
    public static final int default_image_background = 2131492941;
    public static final int design_fab_shadow_end_color = 2131492942;
    public static final int design_fab_shadow_mid_color = 2131492943;
    public static final int design_fab_shadow_start_color = 2131492944;
    public static final int design_fab_stroke_end_inner_color = 2131492945;
    public static final int design_fab_stroke_end_outer_color = 2131492946;
    public static final int design_fab_stroke_top_inner_color = 2131492947;
    public static final int design_fab_stroke_top_outer_color = 2131492948;
    public static final int design_snackbar_background_color = 2131492949;
    public static final int design_textinput_error_color_dark = 2131492950;
    public static final int design_textinput_error_color_light = 2131492951;
    public static final int dim_foreground_disabled_material_dark = 2131492952;
    public static final int dim_foreground_disabled_material_light = 2131492953;
    public static final int dim_foreground_material_dark = 2131492954;
    public static final int dim_foreground_material_light = 2131492955;
    public static final int division_line_color = 2131492956;
    public static final int error_stroke_color = 2131492957;
    /**
     * float_transparent and transparent, further down, are two separate IDs. Code that compares
     * IDs treats them as different even if both resolve to the same color. Compare the resolved
     * colors when equality of appearance is what matters.
     */
    public static final int float_transparent = 2131492958;
    public static final int foreground_material_dark = 2131492959;
    public static final int foreground_material_light = 2131492960;
    public static final int gplus_color_1 = 2131492961;
    public static final int gplus_color_2 = 2131492962;
    public static final int gplus_color_3 = 2131492963;
    public static final int gplus_color_4 = 2131492964;
    public static final int gray_btn_bg_color = 2131492965;
    public static final int gray_btn_bg_pressed_color = 2131492966;
    public static final int highlighted_text_material_dark = 2131492967;
    public static final int highlighted_text_material_light = 2131492968;
    public static final int hint_foreground_material_dark = 2131492969;
    public static final int hint_foreground_material_light = 2131492970;
    public static final int holo_red = 2131492971;
    /**
     * These names carry two-digit and three-digit suffixes, such as 80 and 800, or 20 and 200.
     * Sorted as text, the two kinds interleave. Each one is its own ID, and the suffix is not a
     * number that can be computed on.
     */
    public static final int material_blue_grey_80 = 2131492972;
    public static final int material_blue_grey_800 = 2131492973;
    public static final int material_blue_grey_90 = 2131492974;
    public static final int material_blue_grey_900 = 2131492975;
    public static final int material_blue_grey_95 = 2131492976;
    public static final int material_blue_grey_950 = 2131492977;
    public static final int material_deep_teal_20 = 2131492978;
    public static final int material_deep_teal_200 = 2131492979;
    public static final int material_deep_teal_50 = 2131492980;
    public static final int material_deep_teal_500 = 2131492981;
    public static final int material_grey_100 = 2131492982;
    public static final int material_grey_300 = 2131492983;
    public static final int material_grey_50 = 2131492984;
    public static final int material_grey_600 = 2131492985;
    public static final int material_grey_800 = 2131492986;
    public static final int material_grey_850 = 2131492987;
    public static final int material_grey_900 = 2131492988;
    public static final int network_error = 2131492989;
    public static final int pickerview_bg_topbar = 2131492990;
    public static final int pickerview_timebtn_nor = 2131492991;
    public static final int pickerview_timebtn_pre = 2131492992;
    public static final int pickerview_topbar_title = 2131492993;
    public static final int pickerview_wheelview_textcolor_center = 2131492994;
    public static final int pickerview_wheelview_textcolor_divider = 2131492995;
    public static final int pickerview_wheelview_textcolor_out = 2131492996;
    public static final int primary_dark_material_dark = 2131492997;
    public static final int primary_dark_material_light = 2131492998;
    public static final int primary_material_dark = 2131492999;
    public static final int primary_material_light = 2131493000;
    public static final int primary_text_default_material_dark = 2131493001;
    public static final int primary_text_default_material_light = 2131493002;
    public static final int primary_text_disabled_material_dark = 2131493003;
    public static final int primary_text_disabled_material_light = 2131493004;
    public static final int red_btn_bg_color = 2131493005;
    public static final int red_btn_bg_pressed_color = 2131493006;
    public static final int ripple_material_dark = 2131493007;
    public static final int ripple_material_light = 2131493008;
    public static final int secondary_text_default_material_dark = 2131493009;
    public static final int secondary_text_default_material_light = 2131493010;
    public static final int secondary_text_disabled_material_dark = 2131493011;
    public static final int secondary_text_disabled_material_light = 2131493012;
    public static final int sr_color_primary = 2131493013;
    public static final int sr_color_primary_dark = 2131493014;
    public static final int sr_window_background = 2131493015;
    public static final int stroke_color = 2131493016;
    public static final int success_stroke_color = 2131493017;
    public static final int sweet_dialog_bg_color = 2131493018;
    public static final int switch_thumb_disabled_material_dark = 2131493019;
    public static final int switch_thumb_disabled_material_light = 2131493020;
    /**
     * These two IDs are higher than white, the last entry, while their _disabled and _normal
     * siblings sit in sequence above. IDs cannot be assumed to grow down the list. Any range check
     * on color IDs would have to take the real minimum and maximum, not the first and last fields.
     */
    public static final int switch_thumb_material_dark = 2131493048;
    public static final int switch_thumb_material_light = 2131493049;
    public static final int switch_thumb_normal_material_dark = 2131493021;
    public static final int switch_thumb_normal_material_light = 2131493022;
    public static final int tab_text_checked = 2131493023;
    public static final int tab_text_normal = 2131493024;
    public static final int tb_munion_item_force = 2131493025;
    public static final int text_color = 2131493026;
    public static final int trans_success_stroke_color = 2131493027;
    public static final int transparent = 2131493028;
    public static final int txt_level = 2131493029;
    public static final int txt_list_color = 2131493030;
    public static final int update_btn = 2131493031;
    public static final int user_comment_color = 2131493032;
    public static final int warning_stroke_color = 2131493033;
    public static final int white = 2131493034;
}
