package com.caldedex.dingbalib;

/**
 * Every field is a resource ID for a dimension, not a size in pixels or dp. Resolve it through
 * Resources before use. getDimension returns a float. getDimensionPixelOffset truncates.
 * getDimensionPixelSize rounds, and lifts any nonzero result to at least one pixel. For example,
 * 0.4 px gives 0 from the offset call but 1 from the size call, so swapping one call for the other
 * can change a layout by a pixel. As in the color class, these literal constants are copied into
 * callers at compile time, so a changed value only reaches classes that are rebuilt.
 */
public final class R$dimen {
    public static final int abc_action_bar_content_inset_material = 2131230733;
    /**
     * This ID is lower than the one declared just above it. The list is sorted by name, not by
     * value, so no ID can be inferred from where it sits.
     */
    public static final int abc_action_bar_default_height_material = 2131230721;
    public static final int abc_action_bar_default_padding_end_material = 2131230734;
    public static final int abc_action_bar_default_padding_start_material = 2131230735;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230838;
    public static final int abc_action_bar_overflow_padding_end_material = 2131230839;
    public static final int abc_action_bar_overflow_padding_start_material = 2131230840;
    public static final int abc_action_bar_progress_bar_size = 2131230722;
    public static final int abc_action_bar_stacked_max_height = 2131230841;
    public static final int abc_action_bar_stacked_tab_max_width = 2131230842;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230843;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230844;
    public static final int abc_action_button_min_height_material = 2131230845;
    public static final int abc_action_button_min_width_material = 2131230846;
    public static final int abc_action_button_min_width_overflow_material = 2131230847;
    public static final int abc_alert_dialog_button_bar_height = 2131230720;
    public static final int abc_button_inset_horizontal_material = 2131230848;
    public static final int abc_button_inset_vertical_material = 2131230849;
    public static final int abc_button_padding_horizontal_material = 2131230850;
    public static final int abc_button_padding_vertical_material = 2131230851;
    public static final int abc_config_prefDialogWidth = 2131230725;
    public static final int abc_control_corner_material = 2131230852;
    public static final int abc_control_inset_material = 2131230853;
    public static final int abc_control_padding_material = 2131230854;
    public static final int abc_dialog_fixed_height_major = 2131230726;
    public static final int abc_dialog_fixed_height_minor = 2131230727;
    public static final int abc_dialog_fixed_width_major = 2131230728;
    public static final int abc_dialog_fixed_width_minor = 2131230729;
    public static final int abc_dialog_list_padding_vertical_material = 2131230855;
    public static final int abc_dialog_min_width_major = 2131230730;
    public static final int abc_dialog_min_width_minor = 2131230731;
    public static final int abc_dialog_padding_material = 2131230856;
    public static final int abc_dialog_padding_top_material = 2131230857;
    public static final int abc_disabled_alpha_material_dark = 2131230858;
    public static final int abc_disabled_alpha_material_light = 2131230859;
    public static final int abc_dropdownitem_icon_width = 2131230860;
    public static final int abc_dropdownitem_text_padding_left = 2131230861;
    public static final int abc_dropdownitem_text_padding_right = 2131230862;
    public static final int abc_edit_text_inset_bottom_material = 2131230863;
    public static final int abc_edit_text_inset_horizontal_material = 2131230864;
    public static final int abc_edit_text_inset_top_material = 2131230865;
    public static final int abc_floating_window_z = 2131230866;
    public static final int abc_list_item_padding_horizontal_material = 2131230867;
    public static final int abc_panel_menu_list_width = 2131230868;
    public static final int abc_search_view_preferred_width = 2131230869;
    public static final int abc_search_view_text_min_width = 2131230732;
    public static final int abc_seekbar_track_background_height_material = 2131230870;
    public static final int abc_seekbar_track_progress_height_material = 2131230871;
    public static final int abc_select_dialog_padding_start_material = 2131230872;
    public static final int abc_switch_padding = 2131230744;
    public static final int abc_text_size_body_1_material = 2131230873;
    public static final int abc_text_size_body_2_material = 2131230874;
    public static final int abc_text_size_button_material = 2131230875;
    public static final int abc_text_size_caption_material = 2131230876;
    public static final int abc_text_size_display_1_material = 2131230877;
    public static final int abc_text_size_display_2_material = 2131230878;
    public static final int abc_text_size_display_3_material = 2131230879;
    public static final int abc_text_size_display_4_material = 2131230880;
    public static final int abc_text_size_headline_material = 2131230881;
    public static final int abc_text_size_large_material = 2131230882;
    public static final int abc_text_size_medium_material = 2131230883;
    public static final int abc_text_size_menu_material = 2131230884;
    public static final int abc_text_size_small_material = 2131230885;
    public static final int abc_text_size_subhead_material = 2131230886;
    public static final int abc_text_size_subtitle_material_toolbar = 2131230723;
    public static final int abc_text_size_title_material = 2131230887;
    public static final int abc_text_size_title_material_toolbar = 2131230724;
    public static final int activity_horizontal_margin = 2131230745;
    public static final int activity_vertical_margin = 2131230746;
    public static final int alert_width = 2131230747;
    public static final int comment_text_size = 2131230748;
    public static final int common_circle_width = 2131230749;
    public static final int common_load_more_padding = 2131230750;
    public static final int common_load_more_progress_size = 2131230751;
    public static final int common_loading_progress_size = 2131230752;
    public static final int common_loading_text_lines_spacing = 2131230753;
    public static final int common_loading_text_margin = 2131230754;
    public static final int cpb_default_stroke_width = 2131230755;
    public static final int design_appbar_elevation = 2131230888;
    public static final int design_bottom_sheet_modal_elevation = 2131230889;
    public static final int design_bottom_sheet_modal_peek_height = 2131230890;
    public static final int design_fab_border_width = 2131230891;
    public static final int design_fab_elevation = 2131230892;
    public static final int design_fab_image_size = 2131230893;
    public static final int design_fab_size_mini = 2131230894;
    public static final int design_fab_size_normal = 2131230895;
    public static final int design_fab_translation_z_pressed = 2131230896;
    public static final int design_navigation_elevation = 2131230897;
    public static final int design_navigation_icon_padding = 2131230898;
    public static final int design_navigation_icon_size = 2131230899;
    public static final int design_navigation_max_width = 2131230736;
    public static final int design_navigation_padding_bottom = 2131230900;
    public static final int design_navigation_separator_vertical_padding = 2131230901;
    public static final int design_snackbar_action_inline_max_width = 2131230737;
    public static final int design_snackbar_background_corner_radius = 2131230738;
    public static final int design_snackbar_elevation = 2131230902;
    public static final int design_snackbar_extra_spacing_horizontal = 2131230739;
    public static final int design_snackbar_max_width = 2131230740;
    public static final int design_snackbar_min_width = 2131230741;
    public static final int design_snackbar_padding_horizontal = 2131230903;
    public static final int design_snackbar_padding_vertical = 2131230904;
    public static final int design_snackbar_padding_vertical_2lines = 2131230742;
    public static final int design_snackbar_text_size = 2131230905;
    public static final int design_tab_max_width = 2131230906;
    public static final int design_tab_scrollable_min_width = 2131230743;
    public static final int design_tab_text_size = 2131230907;
    public static final int design_tab_text_size_2line = 2131230908;
    /**
     * The dimen_N fields sort as text, not as numbers, and their IDs follow that text order. For
     * example, dimen_100 at 2131230758 falls between dimen_10 at 2131230757 and dimen_11 at
     * 2131230759. A loop that walks IDs upward therefore does not visit sizes in increasing order.
     * The number in a name is not checked against the resolved dimension anywhere in this class.
     */
    public static final int dimen_1 = 2131230756;
    public static final int dimen_10 = 2131230757;
    public static final int dimen_100 = 2131230758;
    public static final int dimen_11 = 2131230759;
    public static final int dimen_110 = 2131230760;
    public static final int dimen_12 = 2131230761;
    public static final int dimen_120 = 2131230762;
    public static final int dimen_13 = 2131230763;
    public static final int dimen_130 = 2131230764;
    public static final int dimen_14 = 2131230765;
    public static final int dimen_140 = 2131230766;
    public static final int dimen_15 = 2131230767;
    public static final int dimen_150 = 2131230768;
    public static final int dimen_16 = 2131230769;
    public static final int dimen_160 = 2131230770;
    public static final int dimen_17 = 2131230771;
    public static final int dimen_170 = 2131230772;
    public static final int dimen_18 = 2131230773;
    public static final int dimen_180 = 2131230774;
    public static final int dimen_19 = 2131230775;
    public static final int dimen_190 = 2131230776;
    public static final int dimen_2 = 2131230777;
    public static final int dimen_20 = 2131230778;
    public static final int dimen_200 = 2131230779;
    public static final int dimen_21 = 2131230780;
    public static final int dimen_22 = 2131230781;
    public static final int dimen_220 = 2131230782;
    public static final int dimen_23 = 2131230783;
    public static final int dimen_24 = 2131230784;
    public static final int dimen_25 = 2131230785;
    public static final int dimen_250 = 2131230786;
    public static final int dimen_26 = 2131230787;
    public static final int dimen_27 = 2131230788;
    public static final int dimen_28 = 2131230789;
    public static final int dimen_280 = 2131230790;
    public static final int dimen_29 = 2131230791;
    public static final int dimen_290 = 2131230792;
    public static final int dimen_3 = 2131230793;
    public static final int dimen_30 = 2131230794;
    public static final int dimen_300 = 2131230795;
    public static final int dimen_35 = 2131230796;
    public static final int dimen_37 = 2131230797;
    public static final int dimen_4 = 2131230798;
    public static final int dimen_40 = 2131230799;
    public static final int dimen_400 = 2131230800;
    public static final int dimen_45 = 2131230801;
    public static final int dimen_5 = 2131230802;
    public static final int dimen_50 = 2131230803;
    public static final int dimen_500 = 2131230804;
    public static final int dimen_55 = 2131230805;
    public static final int dimen_6 = 2131230806;
    public static final int dimen_60 = 2131230807;
    public static final int dimen_600 = 2131230808;
    public static final int dimen_7 = 2131230809;
    public static final int dimen_70 = 2131230810;
    public static final int dimen_700 = 2131230811;
    public static final int dimen_8 = 2131230812;
    public static final int dimen_80 = 2131230813;
    public static final int dimen_9 = 2131230814;
    public static final int dimen_90 = 2131230815;
    /**
     * The dimen_zero fields are ordinary IDs and are themselves nonzero ints. Only resolving them
     * gives the dimension, so code that tests the field against 0 to mean "no size" never matches.
     */
    public static final int dimen_zero = 2131230816;
    public static final int dimen_zero_3 = 2131230817;
    public static final int dimen_zero_5 = 2131230818;
    public static final int disabled_alpha_material_dark = 2131230909;
    public static final int disabled_alpha_material_light = 2131230910;
    public static final int highlight_alpha_material_colored = 2131230911;
    public static final int highlight_alpha_material_dark = 2131230912;
    public static final int highlight_alpha_material_light = 2131230913;
    /**
     * The sequence skips 2131230819 between dimen_zero_5 and this field. It also skips 2131230821
     * and 2131230822 before nav_first_text_size. IDs in this class are not contiguous, so an ID
     * computed by adding an offset to another field may belong to no field here.
     */
    public static final int input_text_size = 2131230820;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230914;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230915;
    public static final int item_touch_helper_swipe_escape_velocity = 2131230916;
    public static final int nav_first_text_size = 2131230823;
    public static final int nav_second_text_size = 2131230824;
    public static final int normal_text_size = 2131230825;
    public static final int notification_large_icon_height = 2131230917;
    public static final int notification_large_icon_width = 2131230918;
    public static final int notification_subtext_size = 2131230919;
    public static final int pickerview_textsize = 2131230920;
    public static final int pickerview_topbar_btn_textsize = 2131230921;
    public static final int pickerview_topbar_height = 2131230922;
    public static final int pickerview_topbar_paddingleft = 2131230923;
    public static final int pickerview_topbar_paddingright = 2131230924;
    public static final int pickerview_topbar_title_textsize = 2131230925;
    public static final int progress_circle_radius = 2131230826;
    public static final int refresh_footer_height = 2131230827;
    /**
     * The size_NN fields are separate from the dimen_NN fields with the same number. For example,
     * size_12 is 2131230829 and dimen_12 is 2131230761. The two are not interchangeable by value
     * even when they resolve to the same measure, so pick the field by name.
     */
    public static final int size_11 = 2131230828;
    public static final int size_12 = 2131230829;
    public static final int size_13 = 2131230830;
    public static final int size_14 = 2131230831;
    public static final int size_15 = 2131230832;
    public static final int size_16 = 2131230833;
    public static final int size_17 = 2131230834;
    public static final int size_18 = 2131230835;
    public static final int size_36 = 2131230836;
    public static final int size_40 = 2131230837;
}
