package com.caldedex.dingba;

/**
 * Each field is an integer handle for a view or layout id, looked up through the platform's
 * resource calls such as findViewById. A number means something only against the resource table
 * packaged with the app. Editing a value here alone makes lookups miss the view or return a
 * different one.
 */
public final class R$id {
    /**
     * Every field is a static final int with a constant initializer, so Java inlines the number
     * into each class that reads it. Changing a value here without recompiling those readers
     * leaves them holding the old number.
     */
    public static final int action0 = 2131558818;
    public static final int action_bar = 2131558496;
    /**
     * This is the smallest value in the class, 2131558400. The largest is wheel_view_wv at
     * 2131558894. Code that range-checks these ids must stay within those ends as the table
     * stands.
     */
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558495;
    public static final int action_bar_root = 2131558491;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558465;
    public static final int action_bar_title = 2131558464;
    public static final int action_context_bar = 2131558497;
    public static final int action_divider = 2131558822;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558493;
    public static final int action_mode_bar_stub = 2131558492;
    public static final int action_mode_close_button = 2131558466;
    public static final int activity_chooser_view_content = 2131558467;
    public static final int actionbarLayout = 2131558841;
    public static final int ad_image = 2131558862;
    public static final int ad_viewpager = 2131558808;
    public static final int alertTitle = 2131558479;
    public static final int all = 2131558459;
    public static final int always = 2131558451;
    public static final int atDescTextView = 2131558853;
    public static final int atLayout = 2131558848;
    public static final int atTextView = 2131558852;
    public static final int backImageView = 2131558856;
    public static final int back_imgbtn = 2131558864;
    public static final int banner_ad = 2131558672;
    public static final int beginning = 2131558449;
    public static final int bga = 2131558713;
    public static final int bga_layout = 2131558551;
    public static final int birthday_layout = 2131558582;
    public static final int book_btn = 2131558757;
    public static final int bottom = 2131558429;
    public static final int btnCancel = 2131558732;
    public static final int btnSubmit = 2131558734;
    public static final int btn_cancel = 2131558565;
    public static final int btn_confirm = 2131558566;
    public static final int btn_login = 2131558594;
    public static final int btn_opinion_submit = 2131558602;
    public static final int btn_pay = 2131558550;
    public static final int btn_save = 2131558572;
    public static final int btn_select = 2131558703;
    public static final int btn_set_cancel = 2131558657;
    public static final int btn_sign = 2131558746;
    public static final int btn_submit = 2131558514;
    public static final int btn_verticode = 2131558593;
    public static final int buttonPanel = 2131558474;
    public static final int cancel_action = 2131558819;
    public static final int cancel_btn = 2131558886;
    public static final int card_img = 2131558544;
    public static final int catalog = 2131558754;
    /**
     * Names such as center, left, fill_horizontal or multiply hold id handles, not the values the
     * platform uses for that setting. For example, Gravity.CENTER is 17, while this field is
     * 2131558430. Passing it to setGravity would not centre anything.
     */
    public static final int center = 2131558430;
    public static final int center_horizontal = 2131558431;
    public static final int center_layout = 2131558775;
    public static final int center_vertical = 2131558432;
    public static final int check_agree = 2131558548;
    public static final int check_alipay = 2131558617;
    public static final int check_box = 2131558584;
    public static final int check_weixin = 2131558615;
    public static final int checkbox = 2131558488;
    /**
     * checkbox_1 to checkbox_5 currently run without gaps, from 2131558726 to 2131558730. A loop
     * such as checkbox_1 + i works only while the table keeps them that way, and nothing in this
     * class enforces it.
     */
    public static final int checkbox_1 = 2131558726;
    public static final int checkbox_2 = 2131558727;
    public static final int checkbox_3 = 2131558728;
    public static final int checkbox_4 = 2131558729;
    public static final int checkbox_5 = 2131558730;
    public static final int checkbox_collect = 2131558797;
    public static final int checkedImageView = 2131558861;
    public static final int chronometer = 2131558825;
    public static final int circle_rbtn = 2131558717;
    public static final int city_text = 2131558755;
    public static final int clear = 2131558564;
    public static final int click_text = 2131558692;
    public static final int clipImageLayout = 2131558644;
    public static final int clip_horizontal = 2131558444;
    public static final int clip_vertical = 2131558445;
    public static final int closeImageView = 2131558845;
    public static final int collapseActionView = 2131558452;
    public static final int comment_btn = 2131558790;
    public static final int comment_layot = 2131558678;
    public static final int common_toolbar = 2131558688;
    public static final int compile = 2131558563;
    public static final int confirm_txt = 2131558690;
    public static final int contacts_list = 2131558663;
    public static final int contentPanel = 2131558480;
    public static final int content_container = 2131558810;
    public static final int content_layout = 2131558517;
    public static final int custom = 2131558486;
    public static final int customPanel = 2131558485;
    /**
     * day (2131558838) sits between month (2131558837) and hour (2131558839) in value order.
     * Alphabetical order here says nothing about the numbers.
     */
    public static final int day = 2131558838;
    public static final int decor_content_parent = 2131558494;
    public static final int default_activity_button = 2131558470;
    public static final int design_bottom_sheet = 2131558694;
    public static final int design_menu_item_action_area = 2131558701;
    public static final int design_menu_item_action_area_stub = 2131558700;
    public static final int design_menu_item_text = 2131558699;
    public static final int design_navigation_view = 2131558698;
    public static final int detail_listview = 2131558685;
    public static final int disableHome = 2131558414;
    public static final int divider = 2131558846;
    public static final int dot_rGroup = 2131558646;
    public static final int edit_brief = 2131558626;
    public static final int edit_brithday = 2131558545;
    public static final int edit_code = 2131558592;
    public static final int edit_location = 2131558622;
    public static final int edit_member = 2131558625;
    public static final int edit_mobile = 2131558543;
    public static final int edit_moblie = 2131558591;
    public static final int edit_query = 2131558498;
    public static final int edit_start = 2131558621;
    public static final int edit_txt_content = 2131558521;
    public static final int edit_username = 2131558547;
    public static final int edt_opinion_write = 2131558600;
    public static final int empty_relative = 2131558667;
    public static final int end = 2131558433;
    public static final int end_padder = 2131558830;
    public static final int enterAlways = 2131558421;
    public static final int enterAlwaysCollapsed = 2131558422;
    public static final int exitUntilCollapsed = 2131558423;
    public static final int expand_activities_button = 2131558468;
    public static final int expanded_menu = 2131558487;
    public static final int fill = 2131558446;
    public static final int fill_horizontal = 2131558447;
    public static final int fill_vertical = 2131558434;
    public static final int find_rbtn = 2131558718;
    public static final int finish_btn = 2131558636;
    public static final int first_layout = 2131558805;
    public static final int fixed = 2131558460;
    public static final int go_banner = 2131558756;
    public static final int gridView = 2131558858;
    public static final int gridview_photo = 2131558522;
    public static final int guide_view = 2131558573;
    public static final int gv_photos = 2131558637;
    public static final int hScrollView = 2131558850;
    public static final int head_layout = 2131558722;
    public static final int home = 2131558404;
    public static final int homeAsUp = 2131558415;
    public static final int hour = 2131558839;
    public static final int icon = 2131558472;
    public static final int ifRoom = 2131558453;
    public static final int image = 2131558469;
    public static final int imageRemoveBtn = 2131558855;
    public static final int imageView = 2131558854;
    public static final int image_album = 2131558736;
    public static final int image_back = 2131558632;
    public static final int image_graph = 2131558779;
    public static final int image_index = 2131558739;
    public static final int image_photo = 2131558780;
    public static final int imagesLinearLayout = 2131558851;
    public static final int img_arrow = 2131558743;
    public static final int img_check = 2131558635;
    public static final int img_close = 2131558884;
    public static final int img_compile_headPhoto = 2131558557;
    public static final int img_delete = 2131558799;
    public static final int img_empty = 2131558811;
    public static final int img_foucs = 2131558778;
    public static final int img_headImg = 2131558723;
    public static final int img_icon = 2131558807;
    public static final int img_pic = 2131558798;
    public static final int img_setting = 2131558721;
    public static final int img_share = 2131558788;
    public static final int img_teaman = 2131558774;
    public static final int img_travel_1 = 2131558761;
    public static final int img_travel_2 = 2131558766;
    public static final int img_urls = 2131558783;
    public static final int img_user_ic = 2131558747;
    public static final int imgbtn_back = 2131558643;
    public static final int imgbtn_cancel = 2131558519;
    public static final int imgbtn_comment = 2131558661;
    public static final int imgbtn_enter = 2131558731;
    public static final int imgbtn_photo = 2131558781;
    public static final int imgbtn_share = 2131558660;
    public static final int info = 2131558829;
    public static final int info_alert = 2131558691;
    public static final int info_txt = 2131558689;
    public static final int item_touch_helper_previous_elevation = 2131558405;
    public static final int iv_normal_refresh_footer_chrysanthemum = 2131558888;
    public static final int iv_normal_refresh_header_arrow = 2131558891;
    public static final int iv_normal_refresh_header_chrysanthemum = 2131558892;
    public static final int journey_layout = 2131558585;
    public static final int latest_comment_layout = 2131558680;
    public static final int layout = 2131558555;
    public static final int layout_addtalk_top = 2131558518;
    public static final int layout_alipay = 2131558616;
    public static final int layout_card = 2131558725;
    public static final int layout_comment = 2131558789;
    public static final int layout_content = 2131558740;
    public static final int layout_discount = 2131558612;
    public static final int layout_end_station = 2131558527;
    public static final int layout_item_content = 2131558752;
    public static final int layout_item_travel = 2131558806;
    public static final int layout_left_la = 2131558735;
    public static final int layout_linkman = 2131558662;
    public static final int layout_loading = 2131558523;
    public static final int layout_main = 2131558702;
    public static final int layout_moneny = 2131558710;
    public static final int layout_more = 2131558759;
    public static final int layout_normal_refresh_footer = 2131558887;
    public static final int layout_number = 2131558800;
    public static final int layout_order = 2131558670;
    public static final int layout_personal_top = 2131558629;
    public static final int layout_quan = 2131558724;
    public static final int layout_return_time = 2131558531;
    public static final int layout_select = 2131558634;
    public static final int layout_select_time = 2131558529;
    public static final int layout_speakcomment_top = 2131558513;
    public static final int layout_start_station = 2131558525;
    public static final int layout_start_time = 2131558539;
    public static final int layout_tab = 2131558603;
    public static final int layout_top = 2131558741;
    public static final int layout_weixin = 2131558614;
    public static final int left = 2131558435;
    public static final int line1 = 2131558823;
    public static final int line3 = 2131558827;
    public static final int linear = 2131558462;
    public static final int listMode = 2131558411;
    public static final int list_item = 2131558471;
    public static final int list_recycler_view = 2131558714;
    public static final int list_view = 2131558885;
    public static final int listview_layout = 2131558524;
    public static final int llayout_set = 2131558651;
    public static final int load_layout = 2131558671;
    public static final int loading_msg = 2131558815;
    public static final int loading_progress = 2131558814;
    public static final int logoImageView = 2131558859;
    public static final int lv_ablum_ar = 2131558639;
    public static final int mainRelLayout = 2131558842;
    public static final int main_book_layout = 2131558535;
    public static final int main_fragment = 2131558598;
    public static final int main_img = 2131558589;
    public static final int main_layout = 2131558620;
    public static final int main_radio = 2131558716;
    public static final int main_viewpager = 2131558715;
    public static final int media_actions = 2131558821;
    public static final int message_icon = 2131558816;
    public static final int message_info = 2131558817;
    public static final int middle = 2131558450;
    public static final int min = 2131558840;
    public static final int mini = 2131558448;
    public static final int mobile_edit = 2131558581;
    public static final int month = 2131558837;
    public static final int multiply = 2131558439;
    public static final int nameTextView = 2131558860;
    public static final int navigation_header_container = 2131558697;
    public static final int negotiate_check = 2131558588;
    public static final int network_layout = 2131558812;
    public static final int never = 2131558454;
    public static final int none = 2131558416;
    public static final int normal = 2131558412;
    public static final int number_edit = 2131558579;
    public static final int okImageView = 2131558857;
    /**
     * options1, options2 and options3 are consecutive (2131558832 to 2131558834). Any code that
     * steps from one to the next relies on that.
     */
    public static final int options1 = 2131558832;
    public static final int options2 = 2131558833;
    public static final int options3 = 2131558834;
    public static final int optionspicker = 2131558831;
    public static final int outmost_container = 2131558809;
    public static final int parallax = 2131558427;
    public static final int parentPanel = 2131558476;
    public static final int parise_img_btn = 2131558791;
    public static final int parise_txt = 2131558785;
    public static final int pay_btn = 2131558712;
    public static final int personal_rbtn = 2131558719;
    public static final int phone_img = 2131558542;
    public static final int pic_num_txt = 2131558784;
    public static final int pin = 2131558428;
    public static final int progressWheel = 2131558813;
    public static final int progress_circular = 2131558406;
    public static final int progress_horizontal = 2131558407;
    public static final int quan_layout = 2131558707;
    public static final int radio = 2131558490;
    public static final int radio_first = 2131558574;
    public static final int radio_group = 2131558570;
    public static final int radio_men = 2131558571;
    public static final int radio_second = 2131558575;
    public static final int radio_third = 2131558576;
    public static final int recycle_card = 2131558648;
    public static final int recycle_comment = 2131558669;
    public static final int recycle_contacts = 2131558597;
    public static final int recycle_find = 2131558705;
    public static final int recycle_go = 2131558706;
    public static final int recycle_list = 2131558552;
    public static final int recycle_order = 2131558720;
    public static final int recycler_travel = 2131558687;
    public static final int recycler_view = 2131558630;
    public static final int result_txt = 2131558618;
    public static final int right = 2131558436;
    public static final int rlayout_compile_headPhoto = 2131558556;
    public static final int rlayout_compile_nickName = 2131558558;
    public static final int rlayout_compile_top = 2131558553;
    public static final int rlayout_compile_userMsg = 2131558560;
    public static final int rlayout_opinion_top = 2131558599;
    public static final int rlayout_photo_list = 2131558638;
    public static final int rlayout_set_about = 2131558655;
    public static final int rlayout_set_clear = 2131558652;
    public static final int rlayout_set_conn = 2131558656;
    public static final int rlayout_set_opinion = 2131558653;
    public static final int rlayout_set_top = 2131558650;
    public static final int rlayout_update = 2131558654;
    public static final int screen = 2131558440;
    public static final int scroll = 2131558424;
    public static final int scrollIndicatorDown = 2131558484;
    public static final int scrollIndicatorUp = 2131558481;
    public static final int scrollView = 2131558482;
    public static final int scrollable = 2131558461;
    public static final int search_badge = 2131558500;
    public static final int search_bar = 2131558499;
    public static final int search_button = 2131558501;
    public static final int search_close_btn = 2131558506;
    public static final int search_edit_frame = 2131558502;
    public static final int search_mag_icon = 2131558503;
    public static final int search_plate = 2131558504;
    public static final int search_src_text = 2131558505;
    /**
     * search_voice_btn is declared before search_go_btn but holds the larger number, 2131558509
     * against 2131558508. Do not infer value order from declaration order.
     */
    public static final int search_voice_btn = 2131558509;
    public static final int search_go_btn = 2131558508;
    /**
     * Arithmetic on these ids is unreliable. seat_1 + 2 gives 2131558794, which is seat_last, not
     * seat_3 (2131558795). Look each seat up by its own field.
     */
    public static final int seat_1 = 2131558792;
    public static final int seat_2 = 2131558793;
    public static final int seat_3 = 2131558795;
    public static final int seat_4 = 2131558796;
    /**
     * seat_last falls between seat_2 (2131558793) and seat_3 (2131558795). A view's position in a
     * layout cannot be read from its id.
     */
    public static final int seat_last = 2131558794;
    public static final int select_dialog_listview = 2131558510;
    public static final int shortcut = 2131558489;
    public static final int showCustom = 2131558417;
    public static final int showHome = 2131558418;
    public static final int showTitle = 2131558419;
    public static final int sidrbar = 2131558668;
    public static final int smart = 2131558463;
    public static final int snackbar_action = 2131558696;
    public static final int snackbar_text = 2131558695;
    public static final int snap = 2131558425;
    public static final int spacer = 2131558475;
    public static final int speak_card = 2131558782;
    public static final int speak_txt = 2131558751;
    public static final int split_action_bar = 2131558408;
    public static final int src_atop = 2131558441;
    public static final int src_in = 2131558442;
    public static final int src_over = 2131558443;
    public static final int start = 2131558437;
    public static final int status_bar_latest_event_content = 2131558820;
    public static final int submit_area = 2131558507;
    public static final int tabMode = 2131558413;
    public static final int tags_txt = 2131558787;
    public static final int talk_photo_img = 2131558704;
    public static final int text = 2131558828;
    public static final int text2 = 2131558826;
    public static final int textCounterTextView = 2131558849;
    public static final int textEditText = 2131558847;
    public static final int textSpacerNoButtons = 2131558483;
    public static final int textView = 2131558549;
    public static final int text_add = 2131558803;
    public static final int text_comment = 2131558679;
    public static final int text_comment_content = 2131558683;
    public static final int text_comment_time = 2131558682;
    public static final int text_comment_user = 2131558681;
    public static final int text_condition = 2131558773;
    public static final int text_content = 2131558804;
    public static final int text_count = 2131558738;
    public static final int text_hot_name = 2131558770;
    public static final int text_info_1 = 2131558764;
    public static final int text_info_2 = 2131558769;
    public static final int text_intro = 2131558684;
    public static final int text_letter = 2131558666;
    public static final int text_location_time = 2131558624;
    public static final int text_memeber = 2131558802;
    public static final int text_minus = 2131558801;
    public static final int text_mobile_1 = 2131558627;
    public static final int text_mobile_2 = 2131558628;
    public static final int text_name = 2131558771;
    public static final int text_new_price_title = 2131558673;
    public static final int text_notice = 2131558686;
    public static final int text_now_price = 2131558674;
    public static final int text_number = 2131558711;
    public static final int text_price = 2131558538;
    public static final int text_price_1 = 2131558763;
    public static final int text_price_2 = 2131558768;
    public static final int text_price_title = 2131558537;
    public static final int text_safe_title = 2131558583;
    public static final int text_sell = 2131558676;
    public static final int text_sell_title = 2131558675;
    public static final int text_start = 2131558677;
    public static final int text_start_time = 2131558623;
    public static final int text_time = 2131558772;
    public static final int text_title = 2131558536;
    public static final int text_type_1 = 2131558762;
    public static final int text_type_2 = 2131558767;
    public static final int text_user_info = 2131558586;
    public static final int text_user_name = 2131558567;
    public static final int text_user_number = 2131558568;
    public static final int text_user_phone = 2131558569;
    public static final int ticket_type_recycle = 2131558541;
    public static final int ticket_type_scroll = 2131558619;
    public static final int time = 2131558824;
    public static final int timepicker = 2131558835;
    public static final int tips_layout = 2131558786;
    public static final int title = 2131558473;
    public static final int titleEditText = 2131558844;
    public static final int titleLayout = 2131558843;
    public static final int title_layout = 2131558664;
    public static final int title_layout_catalog = 2131558665;
    public static final int title_template = 2131558478;
    public static final int title_txt = 2131558863;
    public static final int top = 2131558438;
    public static final int topPanel = 2131558477;
    public static final int top_layout = 2131558659;
    public static final int touch_outside = 2131558693;
    public static final int travel_btn = 2131558758;
    /**
     * The paired _1 and _2 fields in this group differ by 5. travel_list 2131558760 and
     * 2131558765, img_travel 2131558761 and 2131558766, text_type 2131558762 and 2131558767,
     * text_price 2131558763 and 2131558768, text_info 2131558764 and 2131558769. The pattern holds
     * only for the current table and should not be computed from.
     */
    public static final int travel_list_1 = 2131558760;
    public static final int travel_list_2 = 2131558765;
    public static final int tvTitle = 2131558733;
    public static final int tv_line_ar = 2131558641;
    public static final int tv_preview_ar = 2131558642;
    public static final int tv_normal_refresh_footer_all_status = 2131558890;
    public static final int tv_normal_refresh_footer_status = 2131558889;
    public static final int tv_normal_refresh_header_status = 2131558893;
    public static final int txt_add = 2131558580;
    public static final int txt_addTalk = 2131558520;
    public static final int txt_add_comment = 2131558515;
    public static final int txt_add_contacts = 2131558596;
    public static final int txt_back = 2131558590;
    public static final int txt_buy_ticket = 2131558534;
    public static final int txt_cardId = 2131558753;
    public static final int txt_compile_nickName = 2131558559;
    public static final int txt_compile_userMsg = 2131558561;
    public static final int txt_content = 2131558882;
    public static final int txt_data = 2131558709;
    public static final int txt_discount = 2131558613;
    public static final int txt_download = 2131558883;
    public static final int txt_end = 2131558744;
    public static final int txt_end_station = 2131558528;
    public static final int txt_end_title = 2131558606;
    public static final int txt_fans = 2131558776;
    public static final int txt_focus = 2131558777;
    public static final int txt_info = 2131558516;
    public static final int txt_load_info = 2131558633;
    public static final int txt_minus = 2131558578;
    public static final int txt_name = 2131558737;
    public static final int txt_number = 2131558611;
    public static final int txt_opinion_info = 2131558601;
    public static final int txt_price = 2131558708;
    public static final int txt_return_time = 2131558532;
    public static final int txt_save = 2131558647;
    public static final int txt_seat_out_address = 2131558577;
    public static final int txt_select_photo = 2131558640;
    public static final int txt_select_seat = 2131558533;
    public static final int txt_set_out_time = 2131558610;
    public static final int txt_speak_time = 2131558750;
    public static final int txt_start = 2131558742;
    public static final int txt_start_station = 2131558526;
    public static final int txt_start_time = 2131558530;
    public static final int txt_start_title = 2131558605;
    public static final int txt_ticket_time = 2131558608;
    public static final int txt_time = 2131558540;
    public static final int txt_time_back = 2131558745;
    public static final int txt_title = 2131558562;
    public static final int txt_top_text = 2131558554;
    public static final int txt_total = 2131558609;
    public static final int txt_total_price = 2131558649;
    public static final int txt_type = 2131558607;
    public static final int txt_uids = 2131558587;
    public static final int txt_user_agreement = 2131558595;
    public static final int txt_user_level = 2131558749;
    public static final int txt_user_name = 2131558748;
    public static final int txt_version_info = 2131558881;
    /**
     * This block of sixteen fields covers 2131558865 through 2131558880, but it is not declared in
     * value order. For example, umeng_common_notification (2131558869) comes before
     * umeng_common_rich_notification_continue (2131558867).
     */
    public static final int umeng_common_icon_view = 2131558865;
    public static final int umeng_common_notification_controller = 2131558866;
    public static final int umeng_common_notification = 2131558869;
    public static final int umeng_common_rich_notification_continue = 2131558867;
    public static final int umeng_common_rich_notification_cancel = 2131558868;
    public static final int umeng_common_progress_text = 2131558871;
    public static final int umeng_common_title = 2131558870;
    public static final int umeng_common_progress_bar = 2131558872;
    public static final int umeng_update_frame = 2131558873;
    public static final int umeng_update_wifi_indicator = 2131558874;
    public static final int umeng_update_id_close = 2131558875;
    public static final int umeng_update_content = 2131558876;
    public static final int umeng_update_id_check = 2131558877;
    public static final int umeng_update_id_ok = 2131558878;
    public static final int umeng_update_id_cancel = 2131558879;
    public static final int umeng_update_id_ignore = 2131558880;
    public static final int up = 2131558409;
    public static final int useLogo = 2131558420;
    public static final int username_img = 2131558546;
    public static final int version_text = 2131558658;
    public static final int view_offset_helper = 2131558410;
    public static final int view_pager = 2131558645;
    public static final int view_pager_imgs = 2131558631;
    public static final int view_pager_order = 2131558604;
    public static final int web_level_declare = 2131558511;
    public static final int webview_ad = 2131558512;
    /**
     * wheel_view_wv holds the largest value in the class, 2131558894.
     */
    public static final int wheel_view_wv = 2131558894;
    public static final int withText = 2131558455;
    public static final int wrap_content = 2131558426;
    public static final int x = 2131558456;
    public static final int y = 2131558457;
    public static final int year = 2131558836;
    public static final int z = 2131558458;

    /**
     * An instance carries no state. All members are static and are read through the class name.
     */
    public R$id() {
    }
}
