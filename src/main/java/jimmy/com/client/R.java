package jimmy.com.client;

public final class R {
    
    public static final class color {
        public static final int colorAccent = 2130968576;
        
        public static final int colorPrimary = 2130968578;
        
        public static final int colorPrimaryDark = 2130968579;
    }
    
    public static final class dimen {
        public static final int qr_code_size = 2131034112;
    }
    
    public static final class id {
        public static final int btnCancel = 2131165184;
        
        public static final int btnConfirm = 2131165185;
        
        public static final int cvAmShippingAddress = 2131165186;
        
        public static final int cvCalculator = 2131165187;
        
        public static final int cvChargesTable = 2131165188;
        
        public static final int cvTaoBaoClaim = 2131165189;
        
        public static final int cvZhShippingAddress = 2131165190;
        
        public static final int etAuthCode = 2131165191;
        
        public static final int etHeight = 2131165192;
        
        public static final int etLength = 2131165193;
        
        public static final int etName = 2131165194;
        
        public static final int etPassword = 2131165195;
        
        public static final int etPhone = 2131165196;
        
        public static final int etSearchKeyWord = 2131165197;
        
        public static final int etWeight = 2131165198;
        
        public static final int etWidth = 2131165199;
        
        public static final int flContainer = 2131165200;
        
        public static final int flContent = 2131165201;
        
        public static final int ivAdd = 2131165202;
        
        public static final int ivBack = 2131165203;
        
        public static final int ivDelete = 2131165204;
        
        public static final int ivDetail = 2131165205;
        
        public static final int ivIcon = 2131165206;
        
        public static final int ivMap = 2131165207;
        
        public static final int ivQrCode = 2131165208;
        
        public static final int llNormal = 2131165209;
        
        public static final int llReceiverArea = 2131165210;
        
        public static final int llReceiverStreet = 2131165211;
        
        public static final int llResult = 2131165212;
        
        public static final int llTopBulletins = 2131165213;
        
        public static final int pricity = 2131165214;
        
        public static final int rvAddress = 2131165215;
        
        public static final int rvAllGoods = 2131165216;
        
        public static final int rvBulletins = 2131165217;
        
        public static final int rvPickUpRecord = 2131165218;
        
        public static final int sbProgress = 2131165219;
        
        public static final int srlRefresh = 2131165220;
        
        public static final int tvAuthCodeError = 2131165221;
        
        public static final int tvBulletin1 = 2131165222;
        
        public static final int tvBulletin2 = 2131165223;
        
        public static final int tvBulletin3 = 2131165224;
        
        public static final int tvConfirm = 2131165225;
        
        public static final int tvContent = 2131165226;
        
        public static final int tvDisclaimer = 2131165227;
        
        public static final int tvEmpty = 2131165228;
        
        public static final int tvExpireDate = 2131165229;
        
        public static final int tvForgetPassword = 2131165230;
        
        public static final int tvGetAuthCode = 2131165231;
        
        public static final int tvInfo = 2131165232;
        
        public static final int tvLogin = 2131165233;
        
        public static final int tvLogout = 2131165234;
        
        public static final int tvMoney = 2131165235;
        
        public static final int tvMoreMessage = 2131165236;
        
        public static final int tvName = 2131165237;
        
        public static final int tvNoLogin = 2131165238;
        
        public static final int tvPassword = 2131165239;
        
        public static final int tvPasswordError = 2131165240;
        
        public static final int tvPhone = 2131165241;
        
        public static final int tvPhoneError = 2131165242;
        
        public static final int tvPickUpRecord = 2131165243;
        
        public static final int tvReceiver = 2131165244;
        
        public static final int tvReceiverAddress = 2131165245;
        
        public static final int tvReceiverAddressCopy = 2131165246;
        
        public static final int tvReceiverArea = 2131165247;
        
        public static final int tvReceiverAreaCopy = 2131165248;
        
        public static final int tvReceiverCopy = 2131165249;
        
        public static final int tvReceiverPhone = 2131165250;
        
        public static final int tvReceiverPhoneCopy = 2131165251;
        
        public static final int tvReceiverStreet = 2131165252;
        
        public static final int tvReceiverStreetCopy = 2131165253;
        
        public static final int tvRegister = 2131165254;
        
        public static final int tvResult = 2131165255;
        
        public static final int tvSearch = 2131165256;
        
        public static final int tvSignUp = 2131165257;
        
        public static final int tvStoreName = 2131165258;
        
        public static final int tvTabCenter = 2131165259;
        
        public static final int tvTabIndex = 2131165260;
        
        public static final int tvTabMe = 2131165261;
        
        public static final int tvTime = 2131165262;
        
        public static final int tvTitle = 2131165263;
        
        public static final int tvToll = 2131165264;
        
        public static final int vpMain = 2131165265;
        
        public static final int wvCalculation = 2131165266;
        
        public static final int wvContent = 2131165267;
        
        public static final int wvInformation = 2131165268;
    }
    
    public static final class mipmap {
        public static final int bg_login_register = 2131427328;
        
        public static final int bg_me_top = 2131427329;
        
        public static final int btn_back_nor = 2131427330;
        
        public static final int btn_back_pre = 2131427331;
        
        public static final int ic_address = 2131427332;
        
        public static final int ic_am_toll_address = 2131427333;
        
        public static final int ic_arrow_1 = 2131427334;
        
        public static final int ic_arrow_2 = 2131427335;
        
        public static final int ic_arrow_3 = 2131427336;
        
        public static final int ic_center_nor = 2131427337;
        
        public static final int ic_center_pre = 2131427338;
        
        public static final int ic_close = 2131427339;
        
        public static final int ic_default_address_icon = 2131427340;
        
        public static final int ic_delete = 2131427341;
        
        public static final int ic_freight_calculator = 2131427342;
        
        public static final int ic_freight_charges_table = 2131427343;
        
        public static final int ic_hint = 2131427344;
        
        public static final int ic_index_nor = 2131427345;
        
        public static final int ic_index_pre = 2131427346;
        
        public static final int ic_information_nor = 2131427347;
        
        public static final int ic_information_pre = 2131427348;
        
        public static final int ic_launcher = 2131427349;
        
        public static final int ic_launcher2 = 2131427350;
        
        public static final int ic_login_logo = 2131427351;
        
        public static final int ic_main_logo = 2131427352;
        
        public static final int ic_me_nor = 2131427353;
        
        public static final int ic_me_pre = 2131427354;
        
        public static final int ic_net_toll_address = 2131427355;
        
        public static final int ic_qr_code = 2131427356;
        
        public static final int ic_splash_logo = 2131427357;
        
        public static final int ic_tao_bao_claim = 2131427358;
    }
    
    public static final class layout {
        public static final int abc_action_bar_title_item = 2131361792;
        
        public static final int abc_action_bar_up_container = 2131361793;
        
        public static final int abc_action_bar_view_list_nav_layout = 2131361794;
        
        public static final int abc_action_menu_item_layout = 2131361795;
        
        public static final int abc_action_menu_layout = 2131361796;
        
        public static final int abc_action_mode_bar = 2131361797;
        
        public static final int abc_action_mode_close_item_material = 2131361798;
        
        public static final int abc_activity_chooser_view = 2131361799;
        
        public static final int abc_activity_chooser_view_list_item = 2131361800;
        
        public static final int abc_alert_dialog_button_bar_material = 2131361801;
        
        public static final int abc_alert_dialog_material = 2131361802;
        
        public static final int abc_alert_dialog_title_material = 2131361803;
        
        public static final int abc_dialog_title_material = 2131361804;
        
        public static final int abc_expanded_menu_layout = 2131361805;
        
        public static final int abc_list_menu_item_checkbox = 2131361806;
        
        public static final int abc_list_menu_item_icon = 2131361807;
        
        public static final int abc_list_menu_item_layout = 2131361808;
        
        public static final int abc_list_menu_item_radio = 2131361809;
        
        public static final int abc_popup_menu_header_item_layout = 2131361810;
        
        public static final int abc_popup_menu_item_layout = 2131361811;
        
        public static final int abc_screen_content_include = 2131361812;
        
        public static final int abc_screen_simple = 2131361813;
        
        public static final int abc_screen_simple_overlay_action_mode = 2131361814;
        
        public static final int abc_screen_toolbar = 2131361815;
        
        public static final int abc_search_dropdown_item_icons_2line = 2131361816;
        
        public static final int abc_search_view = 2131361817;
        
        public static final int abc_select_dialog_material = 2131361818;
        
        public static final int activity_login = 2131361819;
        
        public static final int activity_main = 2131361820;
        
        public static final int activity_privacy_policy = 2131361821;
        
        public static final int activity_register = 2131361822;
        
        public static final int activity_splash = 2131361823;
        
        public static final int activity_template = 2131361824;
        
        public static final int activity_update_password = 2131361825;
        
        public static final int camera = 2131361826;
        
        public static final int design_bottom_navigation_item = 2131361827;
        
        public static final int design_bottom_sheet_dialog = 2131361828;
        
        public static final int design_layout_snackbar = 2131361829;
        
        public static final int design_layout_snackbar_include = 2131361830;
        
        public static final int design_layout_tab_icon = 2131361831;
        
        public static final int design_layout_tab_text = 2131361832;
        
        public static final int design_menu_item_action_area = 2131361833;
        
        public static final int design_navigation_item = 2131361834;
        
        public static final int design_navigation_item_header = 2131361835;
        
        public static final int design_navigation_item_separator = 2131361836;
        
        public static final int design_navigation_item_subheader = 2131361837;
        
        public static final int design_navigation_menu = 2131361838;
        
        public static final int design_navigation_menu_item = 2131361839;
        
        public static final int design_text_input_password_icon = 2131361840;
        
        public static final int dialog_qr_code = 2131361841;
        
        public static final int dialog_yes_or_no = 2131361842;
        
        public static final int fragment_address = 2131361843;
        
        public static final int fragment_address_detail = 2131361844;
        
        public static final int fragment_bulletin = 2131361845;
        
        public static final int fragment_bulletin_detail = 2131361846;
        
        public static final int fragment_calculation = 2131361847;
        
        public static final int fragment_capture = 2131361848;
        
        public static final int fragment_charges_table = 2131361849;
        
        public static final int fragment_disclaimer = 2131361850;
        
        public static final int fragment_edit_address = 2131361851;
        
        public static final int fragment_main_center = 2131361852;
        
        public static final int fragment_main_index = 2131361853;
        
        public static final int fragment_main_information = 2131361854;
        
        public static final int fragment_main_me = 2131361855;
        
        public static final int fragment_pick_up_record = 2131361856;
        
        public static final int fragment_tao_bao_claim = 2131361857;
        
        public static final int list_item_address = 2131361858;
        
        public static final int list_item_bulletin = 2131361859;
        
        public static final int list_item_goods = 2131361860;
        
        public static final int list_item_search_goods = 2131361861;
        
        public static final int main_action_bar = 2131361862;
        
        public static final int main_bottom_bar = 2131361863;
        
        public static final int main_container = 2131361864;
        
        public static final int notification_action = 2131361865;
        
        public static final int notification_action_tombstone = 2131361866;
        
        public static final int notification_media_action = 2131361867;
        
        public static final int notification_media_cancel_action = 2131361868;
        
        public static final int notification_template_big_media = 2131361869;
        
        public static final int notification_template_big_media_custom = 2131361870;
        
        public static final int notification_template_big_media_narrow = 2131361871;
        
        public static final int notification_template_big_media_narrow_custom = 2131361872;
        
        public static final int notification_template_custom_big = 2131361873;
        
        public static final int notification_template_icon_group = 2131361874;
        
        public static final int notification_template_lines_media = 2131361875;
        
        public static final int notification_template_media = 2131361876;
        
        public static final int notification_template_media_custom = 2131361877;
        
        public static final int notification_template_part_chronometer = 2131361878;
        
        public static final int notification_template_part_time = 2131361879;
        
        public static final int select_dialog_item_material = 2131361880;
        
        public static final int select_dialog_multichoice_material = 2131361881;
        
        public static final int select_dialog_singlechoice_material = 2131361882;
        
        public static final int support_simple_spinner_dropdown_item = 2131361883;
        
        public static final int tooltip = 2131361884;
        
        public static final int view_subsection_seekbar = 2131361885;
    }
    
    public static final class raw {
        public static final int beep = 2131492864;
    }
    
    public static final class string {
        public static final int abc_action_bar_home_description = 2131558400;
        
        public static final int abc_action_bar_home_description_format = 2131558401;
        
        public static final int abc_action_bar_home_subtitle_description_format = 2131558402;
        
        public static final int abc_action_bar_up_description = 2131558403;
        
        public static final int abc_action_menu_overflow_description = 2131558404;
        
        public static final int abc_action_mode_done = 2131558405;
        
        public static final int abc_activity_chooser_view_see_all = 2131558406;
        
        public static final int abc_activitychooserview_choose_application = 2131558407;
        
        public static final int abc_capital_off = 2131558408;
        
        public static final int abc_capital_on = 2131558409;
        
        public static final int abc_font_family_body_1_material = 2131558410;
        
        public static final int abc_font_family_body_2_material = 2131558411;
        
        public static final int abc_font_family_button_material = 2131558412;
        
        public static final int abc_font_family_caption_material = 2131558413;
        
        public static final int abc_font_family_display_1_material = 2131558414;
        
        public static final int abc_font_family_display_2_material = 2131558415;
        
        public static final int abc_font_family_display_3_material = 2131558416;
        
        public static final int abc_font_family_display_4_material = 2131558417;
        
        public static final int abc_font_family_headline_material = 2131558418;
        
        public static final int abc_font_family_menu_material = 2131558419;
        
        public static final int abc_font_family_subhead_material = 2131558420;
        
        public static final int abc_font_family_title_material = 2131558421;
        
        public static final int abc_search_hint = 2131558422;
        
        public static final int abc_searchview_description_clear = 2131558423;
        
        public static final int abc_searchview_description_query = 2131558424;
        
        public static final int abc_searchview_description_search = 2131558425;
        
        public static final int abc_searchview_description_submit = 2131558426;
        
        public static final int abc_searchview_description_voice = 2131558427;
        
        public static final int abc_shareactionprovider_share_with = 2131558428;
        
        public static final int abc_shareactionprovider_share_with_application = 2131558429;
        
        public static final int abc_toolbar_collapse_description = 2131558430;
        
        public static final int am_address_edit = 2131558431;
        
        public static final int am_shipping_address = 2131558432;
        
        public static final int app_name = 2131558433;
        
        public static final int appbar_scrolling_view_behavior = 2131558434;
        
        public static final int auth_code = 2131558435;
        
        public static final int auth_code_error = 2131558436;
        
        public static final int auth_code_out_of_date = 2131558437;
        
        public static final int auth_code_time_hint = 2131558438;
        
        public static final int bottom_sheet_behavior = 2131558439;
        
        public static final int bulletin_message = 2131558440;
        
        public static final int cancel = 2131558441;
        
        public static final int character_counter_pattern = 2131558442;
        
        public static final int confirm = 2131558443;
        
        public static final int confirm_password = 2131558444;
        
        public static final int copy = 2131558445;
        
        public static final int copy_success = 2131558446;
        
        public static final int disclaimer = 2131558447;
        
        public static final int dont_send_auth_code_quick = 2131558448;
        
        public static final int exit_app_hint = 2131558449;
        
        public static final int forget_password = 2131558450;
        
        public static final int freight_calculator = 2131558451;
        
        public static final int freight_charges_table = 2131558452;
        
        public static final int get_auth_code = 2131558453;
        
        public static final int get_auth_code_failed = 2131558454;
        
        public static final int go_login_hint = 2131558455;
        
        public static final int hello_blank_fragment = 2131558456;
        
        public static final int input_info_no_null = 2131558457;
        
        public static final int is_delete_order = 2131558458;
        
        public static final int kuai_zi_ji = 2131558459;
        
        public static final int login = 2131558460;
        
        public static final int login_success = 2131558461;
        
        public static final int logout = 2131558462;
        
        public static final int logout_hint = 2131558463;
        
        public static final int main_center = 2131558464;
        
        public static final int main_index = 2131558465;
        
        public static final int main_information = 2131558466;
        
        public static final int main_me = 2131558467;
        
        public static final int money_format = 2131558468;
        
        public static final int more = 2131558469;
        
        public static final int more_than_max_length = 2131558470;
        
        public static final int new_password = 2131558471;
        
        public static final int no_goods = 2131558472;
        
        public static final int no_login = 2131558473;
        
        public static final int number_existed = 2131558474;
        
        public static final int number_no_exist = 2131558475;
        
        public static final int on_time = 2131558476;
        
        public static final int online_shopping = 2131558477;
        
        public static final int password = 2131558478;
        
        public static final int password_easy_error = 2131558479;
        
        public static final int password_error = 2131558480;
        
        public static final int password_no_same = 2131558481;
        
        public static final int password_toggle_content_description = 2131558482;
        
        public static final int path_password_eye = 2131558483;
        
        public static final int path_password_eye_mask_strike_through = 2131558484;
        
        public static final int path_password_eye_mask_visible = 2131558485;
        
        public static final int path_password_strike_through = 2131558486;
        
        public static final int phone_format_error = 2131558487;
        
        public static final int phone_is_no_null = 2131558488;
        
        public static final int phone_length_error = 2131558489;
        
        public static final int phone_number = 2131558490;
        
        public static final int phone_number_is_no_exist = 2131558491;
        
        public static final int pick_good_address = 2131558492;
        
        public static final int pick_up_record = 2131558493;
        
        public static final int please_input_code = 2131558494;
        
        public static final int register = 2131558495;
        
        public static final int register_failed = 2131558513;
        
        public static final int register_success = 2131558496;
        
        public static final int search = 2131558497;
        
        public static final int search_is_no_null = 2131558498;
        
        public static final int search_menu_title = 2131558499;
        
        public static final int send_auth_code_success = 2131558500;
        
        public static final int sign_up = 2131558501;
        
        public static final int status_bar_notification_info_overflow = 2131558502;
        
        public static final int store_phone = 2131558503;
        
        public static final int tao_bao_claim = 2131558504;
        
        public static final int update_password_failed = 2131558505;
        
        public static final int update_password_success = 2131558506;
        
        public static final int user_info_length_six = 2131558507;
        
        public static final int user_info_no_null = 2131558508;
        
        public static final int username = 2131558509;
        
        public static final int zh_address_edit = 2131558510;
        
        public static final int zh_shipping_address = 2131558511;
        
        public static final int zhu_hai = 2131558512;
    }
    
    public static final class style {
        public static final int DialogFullScreen = 2131623936;
    }
    
    public static final class xml {
        public static final int mn_update_file_provider = 2131755008;
    }
}
