package com.jz.jxzxzk;

public final class R {
    public static final class array {
        public static int bd_cover = 2130903040;
        public static int chinese_week_string_array = 2130903041;
        public static int course_training_info_education = 2130903042;
        public static int course_training_info_gender = 2130903043;
        public static int environment = 2130903044;
        public static int product_classify_rank = 2130903045;
        public static int product_classify_type = 2130903046;
        public static int read_tip = 2130903047;

        private array() {
        }
    }

    public static final class attr {
        public static int navbarBg = 2130969413;
        public static int navbarTitle = 2130969414;

        private attr() {
        }
    }

    public static final class color {
        public static int bg_main = 2131099688;
        public static int colorAccent = 2131099728;
        public static int colorButtonDisable = 2131099729;
        public static int colorButtonPressed = 2131099730;
        public static int colorLabelBackground = 2131099731;
        public static int colorPrimary = 2131099732;
        public static int colorPrimaryDark = 2131099733;
        public static int colorTabBackground = 2131099734;
        public static int color_191919 = 2131099735;
        public static int color_1ECC78 = 2131099736;
        public static int color_1FCC78 = 2131099737;
        public static int color_242925 = 2131099738;
        public static int color_243030 = 2131099739;
        public static int color_2B5FF6 = 2131099740;
        public static int color_333333 = 2131099741;
        public static int color_404856 = 2131099742;
        public static int color_4174D9 = 2131099743;
        public static int color_49524B = 2131099745;
        public static int color_5E6262 = 2131099746;
        public static int color_666666 = 2131099747;
        public static int color_7B807C = 2131099748;
        public static int color_7b807c = 2131099749;
        public static int color_828284 = 2131099750;
        public static int color_8A8E8E = 2131099751;
        public static int color_97D4B7 = 2131099752;
        public static int color_999999 = 2131099753;
        public static int color_A6B592 = 2131099754;
        public static int color_AAAAAA = 2131099755;
        public static int color_ADB2AE = 2131099756;
        public static int color_B2B6B6 = 2131099757;
        public static int color_CDCDCD = 2131099758;
        public static int color_CECECE = 2131099759;
        public static int color_D8D8D8 = 2131099760;
        public static int color_D9D9D9 = 2131099761;
        public static int color_E0E0E0 = 2131099762;
        public static int color_E55C00 = 2131099763;
        public static int color_E9E9E9 = 2131099764;
        public static int color_EBEBEB = 2131099765;
        public static int color_EBF7F1 = 2131099766;
        public static int color_EDEDED = 2131099767;
        public static int color_EEEEEE = 2131099768;
        public static int color_EFF2F0 = 2131099769;
        public static int color_F2F5F7 = 2131099770;
        public static int color_F2F7F5 = 2131099771;
        public static int color_F3F3F3 = 2131099772;
        public static int color_F5F5F5 = 2131099773;
        public static int color_F5F8FA = 2131099774;
        public static int color_F9F9F9 = 2131099775;
        public static int color_FF2626 = 2131099776;
        public static int color_FF5319 = 2131099777;
        public static int color_FF5533 = 2131099778;
        public static int color_FF6600 = 2131099779;
        public static int color_FF6A00 = 2131099780;
        public static int color_FF6B00 = 2131099781;
        public static int color_FF9A9A = 2131099782;
        public static int color_FFBB00 = 2131099783;
        public static int color_FFDED9 = 2131099784;
        public static int color_FFE8D9 = 2131099785;
        public static int color_FFF0F0 = 2131099786;
        public static int color_white = 2131099787;
        public static int select_common_text_color = 2131100370;
        public static int transparent = 2131100384;

        private color() {
        }
    }

    public static final class drawable {
        public static int auth_login_btn_bg = 2131230806;
        public static int auth_login_nav_back = 2131230807;
        public static int bg_launcher = 2131230810;
        public static int bg_splash = 2131230811;
        public static int check_account_disable = 2131230824;
        public static int common_bg_white_16r = 2131230825;
        public static int common_btn_disable_10r = 2131230826;
        public static int common_btn_disable_20r = 2131230827;
        public static int common_btn_disable_22r = 2131230828;
        public static int common_btn_disable_25r = 2131230829;
        public static int common_btn_disable_30r = 2131230830;
        public static int common_btn_disable_5r = 2131230831;
        public static int common_btn_enable_10r = 2131230832;
        public static int common_btn_enable_20r = 2131230833;
        public static int common_btn_enable_22r = 2131230834;
        public static int common_btn_enable_25r = 2131230835;
        public static int common_btn_enable_30r = 2131230836;
        public static int common_btn_enable_5r = 2131230837;
        public static int common_btn_pressed_10r = 2131230838;
        public static int common_btn_pressed_20r = 2131230839;
        public static int common_btn_pressed_25r = 2131230840;
        public static int common_btn_pressed_5r = 2131230841;
        public static int ic_launcher_background = 2131230856;
        public static int ic_launcher_foreground = 2131230857;
        public static int line_v_ededed = 2131230865;
        public static int loading_rotate_progress = 2131230866;
        public static int oval_ff5319 = 2131230910;
        public static int oval_ffffff_8dp = 2131230911;
        public static int rect_f5f8fa_r5 = 2131230974;
        public static int rect_primary_stoke1_r5 = 2131230975;
        public static int select_common_btn_10r = 2131230976;
        public static int select_common_btn_20r = 2131230977;
        public static int select_common_btn_22r = 2131230978;
        public static int select_common_btn_25r = 2131230979;
        public static int select_common_btn_30r = 2131230980;
        public static int select_common_btn_5r = 2131230981;
        public static int select_phone_login_submit = 2131230982;
        public static int selector_bg_account_claim = 2131230983;
        public static int selector_check_account_claim = 2131230984;
        public static int selector_dialog_permission_agree = 2131230985;
        public static int selector_home_tab_bg = 2131230986;
        public static int selector_home_tab_tc = 2131230987;
        public static int selector_login_agree = 2131230988;
        public static int shape_bg_common_tab_bg_1r = 2131230989;
        public static int shape_bg_common_tab_bg_r10 = 2131230990;
        public static int shape_bg_home_tab_normal = 2131230991;
        public static int shape_bg_home_tab_press = 2131230992;
        public static int shape_download_progressbar = 2131230993;
        public static int shape_player_progressbar = 2131230994;
        public static int shape_stroke_2b5ff6_1dp_r5 = 2131230995;
        public static int shape_video_bg = 2131230997;
        public static int voal_def_avatar = 2131231032;

        private drawable() {
        }
    }

    public static final class id {
        public static int account_cancellation_contact_tv = 2131296331;
        public static int account_cancellation_tips_iv = 2131296332;
        public static int account_cancellation_tips_ll = 2131296333;
        public static int account_claim_close_tv = 2131296334;
        public static int account_cliam_check_view = 2131296335;
        public static int account_cliam_user_id_tv = 2131296336;
        public static int account_cliam_wechat_avatar = 2131296337;
        public static int account_cliam_wechat_name_tv = 2131296338;
        public static int appbar_toolbar = 2131296378;
        public static int back = 2131296389;
        public static int bd_cover_click = 2131296393;
        public static int bottom_tel_card_view = 2131296403;
        public static int bt_userid = 2131296408;
        public static int bt_web = 2131296409;
        public static int btn_center = 2131296413;
        public static int btn_dialog_login_agreement_tips_confirm = 2131296415;
        public static int btn_dialog_login_agreement_tips_privacy_agreement = 2131296416;
        public static int btn_dialog_login_agreement_tips_user_agreement = 2131296417;
        public static int btn_dialog_tips_close = 2131296418;
        public static int btn_dialog_tips_left = 2131296419;
        public static int btn_dialog_tips_right = 2131296420;
        public static int btn_empty = 2131296421;
        public static int btn_error_retry = 2131296422;
        public static int btn_navbar_right = 2131296423;
        public static int btn_palay = 2131296424;
        public static int btn_phone_bind = 2131296425;
        public static int btn_wx_bind = 2131296426;
        public static int camera_ai_view = 2131296433;
        public static int cardView = 2131296435;
        public static int cb_activity_privacy_withdraw_permission = 2131296437;
        public static int cb_dialog_permission = 2131296438;
        public static int cb_login_agreement = 2131296439;
        public static int cl_camera_view = 2131296460;
        public static int cl_more_course = 2131296461;
        public static int cl_my_course = 2131296462;
        public static int cl_student_study = 2131296463;
        public static int cl_teacher_introduce = 2131296464;
        public static int cl_unregister_success_content_des = 2131296465;
        public static int confirm_account_tv = 2131296475;
        public static int constraintLayout = 2131296478;
        public static int content_one_tv = 2131296483;
        public static int content_parent = 2131296484;
        public static int content_two_tv = 2131296485;
        public static int current = 2131296491;
        public static int cv_write_pic = 2131296496;
        public static int edt_bind_tel_auth_code = 2131296547;
        public static int edt_bind_tel_tel = 2131296548;
        public static int environment = 2131296554;
        public static int environment_click = 2131296555;
        public static int et_search = 2131296557;
        public static int et_userid = 2131296558;
        public static int et_web = 2131296559;
        public static int fl_main = 2131296578;
        public static int fl_mine_course = 2131296579;
        public static int fly_toolbar_bottom = 2131296583;
        public static int ibtn_navbar_back = 2131296621;
        public static int icon_item_mine_function = 2131296624;
        public static int item_meituannav_bot = 2131296641;
        public static int item_meituannav_img = 2131296642;
        public static int item_meituannav_mnl = 2131296643;
        public static int item_meituannav_num = 2131296644;
        public static int item_meituannav_tv = 2131296645;
        public static int iv_ai_camera_back = 2131296651;
        public static int iv_ai_camera_title = 2131296652;
        public static int iv_ai_camera_toolbar = 2131296653;
        public static int iv_app = 2131296654;
        public static int iv_camera_ai_take = 2131296655;
        public static int iv_camera_ai_take_tips = 2131296656;
        public static int iv_course_cover = 2131296657;
        public static int iv_dialog_login_agreement_tips_cancel = 2131296658;
        public static int iv_dialog_new_tips_icon = 2131296659;
        public static int iv_dialog_tips_cancel = 2131296660;
        public static int iv_empty_logo = 2131296661;
        public static int iv_home_student_case = 2131296662;
        public static int iv_home_student_study = 2131296663;
        public static int iv_item_order_cover = 2131296665;
        public static int iv_knowledge_cover = 2131296666;
        public static int iv_login_head = 2131296667;
        public static int iv_login_logo = 2131296668;
        public static int iv_mine_avatar = 2131296669;
        public static int iv_mine_course_poster = 2131296670;
        public static int iv_my_course = 2131296671;
        public static int iv_teacher_introduce = 2131296675;
        public static int iv_toolbar_left = 2131296676;
        public static int iv_toolbar_more = 2131296677;
        public static int iv_toolbar_right = 2131296678;
        public static int iv_unregister_success_icon = 2131296679;
        public static int iv_unregister_success_title = 2131296680;
        public static int iv_user_profile_avatar = 2131296681;
        public static int iv_userid_close = 2131296682;
        public static int iv_video_play = 2131296683;
        public static int iv_web_close = 2131296684;
        public static int iv_write_pic = 2131296685;
        public static int layout_bottom = 2131296692;
        public static int layout_top = 2131296693;
        public static int ll_dialog_tips_title = 2131296703;
        public static int ll_empty_root = 2131296704;
        public static int ll_login_agreement = 2131296705;
        public static int ll_phone_login = 2131296706;
        public static int ll_search_header = 2131296708;
        public static int ll_student_case = 2131296709;
        public static int ll_student_study = 2131296710;
        public static int ll_video_lock = 2131296711;
        public static int ll_write_practice_list_header = 2131296712;
        public static int ll_wx_login = 2131296713;
        public static int lly_error_bg = 2131296714;
        public static int lly_navbar_root = 2131296715;
        public static int lly_toolbar_collsping_content = 2131296716;
        public static int lly_toolbar_right_content = 2131296717;
        public static int loading = 2131296723;
        public static int main_iv = 2131296730;
        public static int main_tv = 2131296731;
        public static int navbar = 2131296791;
        public static int nsv_home = 2131296810;
        public static int pb_dialog = 2131296830;
        public static int phone_operate_title_tv = 2131296833;
        public static int progress = 2131296844;
        public static int red_point_item_meituannav = 2131296870;
        public static int refresh = 2131296871;
        public static int rl_ai_camera_content = 2131296881;
        public static int rl_bind_wechat_submit = 2131296882;
        public static int rl_change_phone_login = 2131296883;
        public static int rl_permissions_file = 2131296884;
        public static int rl_search_input = 2131296885;
        public static int rl_toolbar = 2131296887;
        public static int rl_write_practice_list_search = 2131296888;
        public static int rl_wx_login = 2131296889;
        public static int rlv_dialog_bottom_cancel = 2131296890;
        public static int rlv_dialog_bottom_list = 2131296891;
        public static int rlv_more_course = 2131296892;
        public static int rlv_search_result = 2131296893;
        public static int rlv_writing_category = 2131296894;
        public static int rlv_writing_list = 2131296895;
        public static int rly_push_setting = 2131296896;
        public static int rly_toolbar_root = 2131296897;
        public static int root = 2131296898;
        public static int rv_mine_function = 2131296904;
        public static int rv_order = 2131296905;
        public static int rv_setting_function = 2131296906;
        public static int start = 2131296993;
        public static int sub_title_tv = 2131297002;
        public static int surface_container = 2131297008;
        public static int sv_dialog_permission_desc = 2131297011;
        public static int switch_src = 2131297013;
        public static int tab_main = 2131297015;
        public static int thumb = 2131297055;
        public static int title = 2131297057;
        public static int title_item_mine_function = 2131297061;
        public static int title_one_tv = 2131297062;
        public static int title_tv = 2131297064;
        public static int title_two_tv = 2131297065;
        public static int toolbar_collsping_content = 2131297067;
        public static int total = 2131297073;
        public static int tv_BdCover = 2131297086;
        public static int tv_about_version = 2131297087;
        public static int tv_account_cancellation = 2131297088;
        public static int tv_account_title = 2131297089;
        public static int tv_activity_privacy_agreement = 2131297090;
        public static int tv_activity_privacy_other_data_list = 2131297091;
        public static int tv_activity_privacy_permission_list = 2131297092;
        public static int tv_activity_privacy_summary = 2131297093;
        public static int tv_activity_privacy_user_agreement = 2131297094;
        public static int tv_activity_privacy_user_data_list = 2131297095;
        public static int tv_activity_privacy_withdraw_allow = 2131297096;
        public static int tv_activity_privacy_withdraw_desc = 2131297097;
        public static int tv_activity_privacy_withdraw_desc2 = 2131297098;
        public static int tv_activity_privacy_withdraw_permission = 2131297099;
        public static int tv_activity_privacy_withdraw_privacy_summary = 2131297100;
        public static int tv_android_id = 2131297101;
        public static int tv_app = 2131297102;
        public static int tv_bind_tel_no = 2131297104;
        public static int tv_bind_tel_send_msg = 2131297105;
        public static int tv_bind_tel_submit = 2131297106;
        public static int tv_bind_wechat_no = 2131297107;
        public static int tv_camera_ai_open_picture = 2131297108;
        public static int tv_change_wx_login = 2131297110;
        public static int tv_current_version = 2131297116;
        public static int tv_dialog_new_tips_msg = 2131297118;
        public static int tv_dialog_permission_allow = 2131297119;
        public static int tv_dialog_permission_cancel = 2131297120;
        public static int tv_dialog_permission_desc = 2131297121;
        public static int tv_dialog_permission_title = 2131297122;
        public static int tv_dialog_permission_visitor = 2131297123;
        public static int tv_dialog_tips_confirm = 2131297124;
        public static int tv_dialog_tips_msg = 2131297125;
        public static int tv_dialog_tips_title = 2131297126;
        public static int tv_dialog_update_cancel = 2131297127;
        public static int tv_dialog_update_confirm = 2131297128;
        public static int tv_empty_btn = 2131297130;
        public static int tv_empty_msg = 2131297131;
        public static int tv_error_msg = 2131297132;
        public static int tv_home_login = 2131297134;
        public static int tv_home_nick_name = 2131297135;
        public static int tv_home_student_case = 2131297136;
        public static int tv_home_student_study = 2131297137;
        public static int tv_item_order_buy_time = 2131297138;
        public static int tv_item_order_name = 2131297139;
        public static int tv_item_order_price = 2131297140;
        public static int tv_item_order_price_str = 2131297141;
        public static int tv_item_order_price_yuan = 2131297142;
        public static int tv_item_title = 2131297143;
        public static int tv_login_app_name = 2131297144;
        public static int tv_login_goto_main = 2131297145;
        public static int tv_login_user_agreement = 2131297146;
        public static int tv_message = 2131297148;
        public static int tv_mine_case_number = 2131297149;
        public static int tv_mine_course = 2131297150;
        public static int tv_mine_nickname = 2131297151;
        public static int tv_mine_user_id = 2131297152;
        public static int tv_more_course_title = 2131297153;
        public static int tv_my_course_title = 2131297154;
        public static int tv_navbar_right = 2131297155;
        public static int tv_navbar_style_right = 2131297156;
        public static int tv_navbar_title = 2131297157;
        public static int tv_oaid = 2131297158;
        public static int tv_oaid_tips = 2131297159;
        public static int tv_permissions_file = 2131297161;
        public static int tv_phone_bind = 2131297162;
        public static int tv_phone_login = 2131297163;
        public static int tv_phone_num = 2131297164;
        public static int tv_search_back = 2131297167;
        public static int tv_teacher_introduce_title = 2131297169;
        public static int tv_tips_dialog_msg = 2131297171;
        public static int tv_tips_dialog_title = 2131297172;
        public static int tv_toolbar_back = 2131297174;
        public static int tv_toolbar_left = 2131297175;
        public static int tv_toolbar_right = 2131297176;
        public static int tv_toolbar_title = 2131297177;
        public static int tv_unregister_success_ok = 2131297179;
        public static int tv_update_dialog_title = 2131297180;
        public static int tv_user_info_collect_phone_info = 2131297181;
        public static int tv_user_info_collect_user_info = 2131297182;
        public static int tv_user_profile_nickname = 2131297183;
        public static int tv_write_category_name = 2131297184;
        public static int tv_write_name = 2131297185;
        public static int tv_write_practice_list_back = 2131297186;
        public static int v_blur_overlay = 2131297192;
        public static int v_dialog_permission_line = 2131297193;
        public static int video_play = 2131297198;
        public static int view_ad_detail_navbar = 2131297200;
        public static int view_ad_detail_space = 2131297201;
        public static int webview = 2131297212;
        public static int wechat_info_rv = 2131297213;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131492909;
        public static int activity_account_cancellation = 2131492910;
        public static int activity_account_cancellation_confirm = 2131492911;
        public static int activity_ai_camera_take_picture = 2131492912;
        public static int activity_bind_wechat = 2131492913;
        public static int activity_common_h5 = 2131492914;
        public static int activity_debug = 2131492915;
        public static int activity_login = 2131492916;
        public static int activity_main = 2131492917;
        public static int activity_order = 2131492918;
        public static int activity_permissions_withdraw = 2131492919;
        public static int activity_phone_bind = 2131492920;
        public static int activity_phone_operate = 2131492921;
        public static int activity_privacy = 2131492922;
        public static int activity_privacy_withdraw = 2131492923;
        public static int activity_search = 2131492924;
        public static int activity_service = 2131492925;
        public static int activity_setting = 2131492926;
        public static int activity_simple_video_play = 2131492927;
        public static int activity_splash = 2131492928;
        public static int activity_unregister_success = 2131492929;
        public static int activity_user_info_collect = 2131492930;
        public static int activity_user_profile = 2131492931;
        public static int activity_write_practice_list = 2131492932;
        public static int activity_wxpay_result = 2131492933;
        public static int common_navbar = 2131492939;
        public static int custom_center_toast = 2131492940;
        public static int dialog_account_cancellation = 2131492957;
        public static int dialog_account_claim = 2131492958;
        public static int dialog_bottom_list2 = 2131492959;
        public static int dialog_common_tips_bottom = 2131492960;
        public static int dialog_download = 2131492961;
        public static int dialog_login_agreement_tips = 2131492962;
        public static int dialog_permission = 2131492963;
        public static int dialog_tips = 2131492964;
        public static int dialog_tips_common = 2131492965;
        public static int dialog_update = 2131492966;
        public static int dialog_update_permission = 2131492967;
        public static int fragment_common_h5 = 2131492968;
        public static int fragment_home = 2131492969;
        public static int fragment_mine = 2131492970;
        public static int item_bind_phone = 2131492973;
        public static int item_bottom_list2 = 2131492974;
        public static int item_knowledge = 2131492975;
        public static int item_mine_function = 2131492976;
        public static int item_more_course = 2131492977;
        public static int item_order = 2131492978;
        public static int item_setting = 2131492979;
        public static int item_write_category = 2131492980;
        public static int item_write_content = 2131492981;
        public static int loading_home = 2131492982;
        public static int viewgroup_common_progress_video = 2131493092;
        public static int viewgroup_empty = 2131493093;
        public static int viewgroup_empty_page = 2131493094;
        public static int viewgroup_error_page = 2131493095;
        public static int viewgroup_immerse_collaps_toolbar = 2131493096;
        public static int viewgroup_immerse_toolbar = 2131493097;
        public static int viewgroup_loading_page = 2131493098;
        public static int viewgroup_navbar = 2131493099;
        public static int viewgroup_tab = 2131493100;
        public static int viewgroup_toolbar = 2131493101;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_login_head = 2131558400;
        public static int ic_check_account_claim = 2131558401;
        public static int ic_launcher = 2131558402;
        public static int ic_launcher_round = 2131558403;
        public static int ic_login_phone = 2131558404;
        public static int ic_login_wechat = 2131558405;
        public static int icon_back_black = 2131558406;
        public static int icon_back_gray_new = 2131558407;
        public static int icon_back_white = 2131558408;
        public static int icon_camera_ai_take = 2131558409;
        public static int icon_camera_ai_take_tips = 2131558410;
        public static int icon_def_avatar = 2131558411;
        public static int icon_dialog_close = 2131558412;
        public static int icon_dialog_permission_agree_nor = 2131558413;
        public static int icon_dialog_permission_agree_sel = 2131558414;
        public static int icon_empty = 2131558415;
        public static int icon_empty_data = 2131558416;
        public static int icon_home_v2_tab_recommend_nor = 2131558417;
        public static int icon_image_dialog_close = 2131558418;
        public static int icon_knowledge_play = 2131558419;
        public static int icon_live_coupon_dialog_close = 2131558420;
        public static int icon_login_logo = 2131558421;
        public static int icon_login_phone = 2131558422;
        public static int icon_login_wechat_green = 2131558423;
        public static int icon_login_wechat_white = 2131558424;
        public static int icon_mine_about = 2131558425;
        public static int icon_mine_item_arrow = 2131558426;
        public static int icon_mine_order = 2131558427;
        public static int icon_mine_setting = 2131558428;
        public static int icon_mine_user_id_arrow = 2131558429;
        public static int icon_nav_back = 2131558430;
        public static int icon_new_mine_service = 2131558431;
        public static int icon_page_error = 2131558432;
        public static int icon_play_share_new = 2131558433;
        public static int icon_round_arrow_right = 2131558434;
        public static int icon_search_gray = 2131558435;
        public static int icon_seek_thumb = 2131558436;
        public static int icon_setting_account_cancellation = 2131558437;
        public static int icon_setting_login = 2131558438;
        public static int icon_setting_logout = 2131558439;
        public static int icon_setting_privacy = 2131558440;
        public static int icon_setting_upgrade = 2131558441;
        public static int icon_splash_slogan = 2131558442;
        public static int icon_tab_ai_nor = 2131558443;
        public static int icon_tab_ai_selected = 2131558444;
        public static int icon_tab_home_nor = 2131558445;
        public static int icon_tab_home_selected = 2131558446;
        public static int icon_tab_mine_nor = 2131558447;
        public static int icon_tab_mine_selected = 2131558448;
        public static int icon_video_lock = 2131558449;
        public static int icon_video_pause = 2131558450;
        public static int icon_video_play = 2131558451;
        public static int icon_web_refresh = 2131558452;
        public static int icon_works_decorate_preview_pause = 2131558453;
        public static int icon_works_decorate_preview_play = 2131558454;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int toast_without_permission = 2131755392;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820552;
        public static int LoadingProgressBarStyleLarge = 2131820824;
        public static int SplashTheme = 2131820981;
        public static int Theme_AppCompat_Full = 2131821127;
        public static int Theme_AppCompat_Translucent = 2131821136;
        public static int common_grid_rlv = 2131821666;
        public static int common_grid_rlv_2 = 2131821667;
        public static int common_grid_rlv_3 = 2131821668;
        public static int common_linearLayout_horizontal_rlv = 2131821669;
        public static int common_linearLayout_rlv = 2131821670;
        public static int common_linear_rlv = 2131821671;
        public static int common_nest_grid_rv = 2131821672;
        public static int common_nest_grid_rv_2 = 2131821673;
        public static int common_nest_grid_rv_3 = 2131821674;
        public static int common_nest_linear_rlv = 2131821675;

        private style() {
        }
    }

    public static final class styleable {
        public static int NavigationBar_navbarBg = 0;
        public static int NavigationBar_navbarTitle = 1;
        public static int[] NavigationBar = {2130969413, 2130969414};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int file_paths = 2131951619;
        public static int network_security_config = 2131951620;

        private xml() {
        }
    }
}
