package kids.puzzle.drag;

public final class R {

    public static final class anim {
        public static final int animationdress_list = 2130968576;
        public static final int image10 = 2130968577;
        public static final int image11 = 2130968578;
        public static final int image12 = 2130968579;
        public static final int image13 = 2130968580;
        public static final int image14 = 2130968581;
        public static final int image2 = 2130968582;
        public static final int image3 = 2130968583;
        public static final int image4 = 2130968584;
        public static final int image5 = 2130968585;
        public static final int image6 = 2130968586;
        public static final int image7 = 2130968587;
        public static final int image8 = 2130968588;
        public static final int image9 = 2130968589;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonSize = 2130771974;
        public static final int circleCrop = 2130771973;
        public static final int colorScheme = 2130771975;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
        public static final int scopeUris = 2130771976;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131296256;
        public static final int common_google_signin_btn_text_dark = 2131296273;
        public static final int common_google_signin_btn_text_dark_default = 2131296257;
        public static final int common_google_signin_btn_text_dark_disabled = 2131296258;
        public static final int common_google_signin_btn_text_dark_focused = 2131296259;
        public static final int common_google_signin_btn_text_dark_pressed = 2131296260;
        public static final int common_google_signin_btn_text_light = 2131296274;
        public static final int common_google_signin_btn_text_light_default = 2131296261;
        public static final int common_google_signin_btn_text_light_disabled = 2131296262;
        public static final int common_google_signin_btn_text_light_focused = 2131296263;
        public static final int common_google_signin_btn_text_light_pressed = 2131296264;
        public static final int common_plus_signin_btn_text_dark = 2131296275;
        public static final int common_plus_signin_btn_text_dark_default = 2131296265;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131296266;
        public static final int common_plus_signin_btn_text_dark_focused = 2131296267;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131296268;
        public static final int common_plus_signin_btn_text_light = 2131296276;
        public static final int common_plus_signin_btn_text_light_default = 2131296269;
        public static final int common_plus_signin_btn_text_light_disabled = 2131296270;
        public static final int common_plus_signin_btn_text_light_focused = 2131296271;
        public static final int common_plus_signin_btn_text_light_pressed = 2131296272;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
    }

    public static final class drawable {
        public static final int aniamtion11 = 2130837504;
        public static final int animation12 = 2130837505;
        public static final int background = 2130837506;
        public static final int bg = 2130837507;
        public static final int border = 2130837508;
        public static final int btn_app = 2130837509;
        public static final int btn_hard = 2130837510;
        public static final int btn_home = 2130837511;
        public static final int btn_inapp = 2130837512;
        public static final int btn_normal = 2130837513;
        public static final int btn_play_next = 2130837514;
        public static final int btn_play_same = 2130837515;
        public static final int btn_rate = 2130837516;
        public static final int btn_save = 2130837517;
        public static final int btn_setting = 2130837518;
        public static final int btn_share = 2130837519;
        public static final int btn_wall = 2130837520;
        public static final int button = 2130837521;
        public static final int common_full_open_on_phone = 2130837522;
        public static final int common_google_signin_btn_icon_dark = 2130837523;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837524;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837525;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837526;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837527;
        public static final int common_google_signin_btn_icon_light = 2130837528;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837529;
        public static final int common_google_signin_btn_icon_light_focused = 2130837530;
        public static final int common_google_signin_btn_icon_light_normal = 2130837531;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837532;
        public static final int common_google_signin_btn_text_dark = 2130837533;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837534;
        public static final int common_google_signin_btn_text_dark_focused = 2130837535;
        public static final int common_google_signin_btn_text_dark_normal = 2130837536;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837537;
        public static final int common_google_signin_btn_text_light = 2130837538;
        public static final int common_google_signin_btn_text_light_disabled = 2130837539;
        public static final int common_google_signin_btn_text_light_focused = 2130837540;
        public static final int common_google_signin_btn_text_light_normal = 2130837541;
        public static final int common_google_signin_btn_text_light_pressed = 2130837542;
        public static final int common_ic_googleplayservices = 2130837543;
        public static final int common_plus_signin_btn_icon_dark = 2130837544;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837545;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837546;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837547;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837548;
        public static final int common_plus_signin_btn_icon_light = 2130837549;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837550;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837551;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837552;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837553;
        public static final int common_plus_signin_btn_text_dark = 2130837554;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837555;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837556;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837557;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837558;
        public static final int common_plus_signin_btn_text_light = 2130837559;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837560;
        public static final int common_plus_signin_btn_text_light_focused = 2130837561;
        public static final int common_plus_signin_btn_text_light_normal = 2130837562;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837563;
        public static final int e = 2130837564;
        public static final int e_pressed = 2130837565;
        public static final int easy = 2130837566;
        public static final int f1 = 2130837567;
        public static final int f2 = 2130837568;
        public static final int f3 = 2130837569;
        public static final int f4 = 2130837570;
        public static final int five = 2130837571;
        public static final int five1 = 2130837572;
        public static final int fl1 = 2130837573;
        public static final int fl2 = 2130837574;
        public static final int fl3 = 2130837575;
        public static final int fl4 = 2130837576;
        public static final int fl5 = 2130837577;
        public static final int flag = 2130837578;
        public static final int fly1 = 2130837579;
        public static final int fly2 = 2130837580;
        public static final int fly3 = 2130837581;
        public static final int fly4 = 2130837582;
        public static final int four = 2130837583;
        public static final int four1 = 2130837584;
        public static final int frame1 = 2130837585;
        public static final int frame2 = 2130837586;
        public static final int gradient_background1 = 2130837587;
        public static final int h = 2130837588;
        public static final int h1 = 2130837589;
        public static final int h2 = 2130837590;
        public static final int h3 = 2130837591;
        public static final int h4 = 2130837592;
        public static final int home = 2130837593;
        public static final int home1 = 2130837594;
        public static final int ic_launcher = 2130837595;
        public static final int image1 = 2130837596;
        public static final int image10 = 2130837597;
        public static final int image10_icon = 2130837598;
        public static final int image10_icon1 = 2130837599;
        public static final int image11 = 2130837600;
        public static final int image11_icon = 2130837601;
        public static final int image11_icon1 = 2130837602;
        public static final int image12 = 2130837603;
        public static final int image12_icon = 2130837604;
        public static final int image12_icon1 = 2130837605;
        public static final int image13 = 2130837606;
        public static final int image13_icon = 2130837607;
        public static final int image13_icon1 = 2130837608;
        public static final int image14 = 2130837609;
        public static final int image14_icon = 2130837610;
        public static final int image14_icon1 = 2130837611;
        public static final int image15 = 2130837612;
        public static final int image15_icon = 2130837613;
        public static final int image15_icon1 = 2130837614;
        public static final int image16 = 2130837615;
        public static final int image16_icon = 2130837616;
        public static final int image16_icon1 = 2130837617;
        public static final int image1_icon = 2130837618;
        public static final int image1_icon1 = 2130837619;
        public static final int image2 = 2130837620;
        public static final int image2_icon = 2130837621;
        public static final int image2_icon1 = 2130837622;
        public static final int image3 = 2130837623;
        public static final int image3_icon = 2130837624;
        public static final int image3_icon1 = 2130837625;
        public static final int image4 = 2130837626;
        public static final int image4_icon = 2130837627;
        public static final int image4_icon1 = 2130837628;
        public static final int image5 = 2130837629;
        public static final int image5_icon = 2130837630;
        public static final int image5_icon1 = 2130837631;
        public static final int image6 = 2130837632;
        public static final int image6_icon = 2130837633;
        public static final int image6_icon1 = 2130837634;
        public static final int image7 = 2130837635;
        public static final int image7_icon = 2130837636;
        public static final int image7_icon1 = 2130837637;
        public static final int image8 = 2130837638;
        public static final int image8_icon = 2130837639;
        public static final int image8_icon1 = 2130837640;
        public static final int image9 = 2130837641;
        public static final int image9_icon = 2130837642;
        public static final int image9_icon1 = 2130837643;
        public static final int img_1 = 2130837644;
        public static final int inapp = 2130837645;
        public static final int inapp1 = 2130837646;
        public static final int more_apps = 2130837647;
        public static final int more_apps1 = 2130837648;
        public static final int morea = 2130837649;
        public static final int new_button = 2130837650;
        public static final int noads = 2130837651;
        public static final int nothanks = 2130837652;
        public static final int play_next = 2130837653;
        public static final int play_next1 = 2130837654;
        public static final int play_same = 2130837655;
        public static final int play_same1 = 2130837656;
        public static final int question = 2130837657;
        public static final int rate = 2130837658;
        public static final int rate_us = 2130837659;
        public static final int rate_us1 = 2130837660;
        public static final int save1 = 2130837661;
        public static final int select_image = 2130837662;
        public static final int select_level = 2130837663;
        public static final int setting = 2130837664;
        public static final int setting1 = 2130837665;
        public static final int share = 2130837666;
        public static final int share1 = 2130837667;
        public static final int soundoff = 2130837668;
        public static final int soundon = 2130837669;
        public static final int three = 2130837670;
    }

    public static final class id {
        public static final int action_settings = 2131492928;
        public static final int adjust_height = 2131492864;
        public static final int adjust_width = 2131492865;
        public static final int auto = 2131492870;
        public static final int button1 = 2131492874;
        public static final int button_five = 2131492885;
        public static final int button_four = 2131492883;
        public static final int button_help = 2131492894;
        public static final int button_three = 2131492881;
        public static final int dark = 2131492871;
        public static final int exitBtn = 2131492889;
        public static final int f1 = 2131492922;
        public static final int fly1 = 2131492921;
        public static final int h1 = 2131492923;
        public static final int icon_only = 2131492867;
        public static final int image1 = 2131492906;
        public static final int image10 = 2131492915;
        public static final int image11 = 2131492916;
        public static final int image12 = 2131492917;
        public static final int image13 = 2131492918;
        public static final int image14 = 2131492919;
        public static final int image2 = 2131492907;
        public static final int image3 = 2131492908;
        public static final int image4 = 2131492909;
        public static final int image5 = 2131492910;
        public static final int image6 = 2131492911;
        public static final int image7 = 2131492912;
        public static final int image8 = 2131492913;
        public static final int image9 = 2131492914;
        public static final int imageView1 = 2131492873;
        public static final int imageView_save = 2131492905;
        public static final int image_home = 2131492891;
        public static final int image_home_next = 2131492898;
        public static final int image_play_next = 2131492904;
        public static final int image_play_same = 2131492902;
        public static final int iv_settings = 2131492877;
        public static final int iv_settings1 = 2131492876;
        public static final int light = 2131492872;
        public static final int main = 2131492920;
        public static final int moreAppId = 2131492886;
        public static final int moves_text = 2131492899;
        public static final int none = 2131492866;
        public static final int rateBtn = 2131492887;
        public static final int rel1 = 2131492903;
        public static final int rel_nextlevel1 = 2131492901;
        public static final int relativeLayou6 = 2131492888;
        public static final int relativeLayout0 = 2131492878;
        public static final int relativeLayout1 = 2131492879;
        public static final int relativeLayout4 = 2131492882;
        public static final int relativeLayout5 = 2131492880;
        public static final int relativeLayout6 = 2131492884;
        public static final int relative_next_level = 2131492897;
        public static final int relative_parent_view = 2131492895;
        public static final int relative_select_images = 2131492875;
        public static final int relative_top_header = 2131492890;
        public static final int scrollView1 = 2131492926;
        public static final int sound = 2131492925;
        public static final int standard = 2131492868;
        public static final int start = 2131492924;
        public static final int statusview1 = 2131492896;
        public static final int text1 = 2131492893;
        public static final int text2 = 2131492892;
        public static final int timer_text = 2131492900;
        public static final int webView1 = 2131492927;
        public static final int wide = 2131492869;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361792;
    }

    public static final class layout {
        public static final int activity_levels = 2130903040;
        public static final int dialog = 2130903041;
        public static final int help = 2130903042;
        public static final int levels = 2130903043;
        public static final int more_app_dialog = 2130903044;
        public static final int mysurface = 2130903045;
        public static final int nextlevel = 2130903046;
        public static final int selectimages = 2130903047;
        public static final int splash = 2130903048;
        public static final int web_view = 2130903049;
    }

    public static final class menu {
        public static final int levels = 2131427328;
        public static final int main = 2131427329;
    }

    public static final class raw {
        public static final int bg_music = 2131034112;
        public static final int home_music = 2131034113;
        public static final int sound = 2131034114;
    }

    public static final class string {
        public static final int accept = 2131099677;
        public static final int action_settings = 2131099678;
        public static final int app_name = 2131099679;
        public static final int auth_google_play_services_client_facebook_display_name = 2131099680;
        public static final int auth_google_play_services_client_google_display_name = 2131099681;
        public static final int common_google_play_services_api_unavailable_text = 2131099648;
        public static final int common_google_play_services_enable_button = 2131099649;
        public static final int common_google_play_services_enable_text = 2131099650;
        public static final int common_google_play_services_enable_title = 2131099651;
        public static final int common_google_play_services_install_button = 2131099652;
        public static final int common_google_play_services_install_text_phone = 2131099653;
        public static final int common_google_play_services_install_text_tablet = 2131099654;
        public static final int common_google_play_services_install_title = 2131099655;
        public static final int common_google_play_services_invalid_account_text = 2131099656;
        public static final int common_google_play_services_invalid_account_title = 2131099657;
        public static final int common_google_play_services_network_error_text = 2131099658;
        public static final int common_google_play_services_network_error_title = 2131099659;
        public static final int common_google_play_services_notification_ticker = 2131099660;
        public static final int common_google_play_services_restricted_profile_text = 2131099661;
        public static final int common_google_play_services_restricted_profile_title = 2131099662;
        public static final int common_google_play_services_sign_in_failed_text = 2131099663;
        public static final int common_google_play_services_sign_in_failed_title = 2131099664;
        public static final int common_google_play_services_unknown_issue = 2131099665;
        public static final int common_google_play_services_unsupported_text = 2131099666;
        public static final int common_google_play_services_unsupported_title = 2131099667;
        public static final int common_google_play_services_update_button = 2131099668;
        public static final int common_google_play_services_update_text = 2131099669;
        public static final int common_google_play_services_update_title = 2131099670;
        public static final int common_google_play_services_updating_text = 2131099671;
        public static final int common_google_play_services_updating_title = 2131099672;
        public static final int common_google_play_services_wear_update_text = 2131099673;
        public static final int common_open_on_phone = 2131099674;
        public static final int common_signin_button_text = 2131099675;
        public static final int common_signin_button_text_long = 2131099676;
        public static final int create_calendar_message = 2131099682;
        public static final int create_calendar_title = 2131099683;
        public static final int decline = 2131099684;
        public static final int hello = 2131099685;
        public static final int hello_world = 2131099686;
        public static final int store_picture_message = 2131099687;
        public static final int store_picture_title = 2131099688;
        public static final int title_activity_custom_dialog = 2131099689;
        public static final int title_activity_levels = 2131099690;
        public static final int title_activity_main = 2131099691;
        public static final int title_activity_settings = 2131099692;
        public static final int title_activity_splash = 2131099693;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int Theme_IAPTheme = 2131230722;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {2130771971, 2130771972, 2130771973};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {2130771974, 2130771975, 2130771976};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
