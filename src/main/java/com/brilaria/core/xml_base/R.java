package com.brilaria.core.xml_base;

public final class R {
    private R() {}

    public static final class array {
        public static final int cache_options = 2130903041;
        public static final int themes = 2130903054;

        private array() {}
    }

    public static final class attr {
        public static final int accountTypeMainToolbarColor = 2130968578;
        public static final int appLogo = 2130968645;
        public static final int backgroundAccent = 2130968680;
        public static final int backgroundWave = 2130968692;
        public static final int buyColor = 2130968770;
        public static final int buyVolume = 2130968771;
        public static final int chartLoadingViewColor = 2130968800;
        public static final int checkboxTheme = 2130968805;
        public static final int chevronColor = 2130968817;
        public static final int closeTradingCarouselIcon = 2130968870;
        public static final int contestBackground = 2130968984;
        public static final int creditInfoIcon = 2130969007;
        public static final int dateItemBackground = 2130969026;
        public static final int description = 2130969041;
        public static final int dialogNegativeButtonColor = 2130969044;
        public static final int dividerColor = 2130969049;
        public static final int dividerDrawable = 2130969050;
        public static final int dividerMainHorizontal = 2130969056;
        public static final int dividerMainVertical = 2130969057;
        public static final int editEquityIcon = 2130969110;
        public static final int emptyColor = 2130969119;
        public static final int highlightColor = 2130969270;
        public static final int instrumentEditIcon = 2130969412;
        public static final int instrumentSaveIcon = 2130969413;
        public static final int lineColor = 2130969562;
        public static final int lineWidth = 2130969565;
        public static final int listItemChevronColor = 2130969571;
        public static final int loadingColor = 2130969584;
        public static final int mainContentBackground = 2130969613;
        public static final int mainContentDivider = 2130969614;
        public static final int messageDateColor = 2130969687;
        public static final int messageSenderColor = 2130969688;
        public static final int messageTopicColor = 2130969689;
        public static final int messagesTextColor = 2130969690;
        public static final int minTextSize = 2130969696;
        public static final int moreButtonColor = 2130969705;
        public static final int name = 2130969753;
        public static final int neutralTextColor = 2130969764;
        public static final int openRoundIcon = 2130969783;
        public static final int overviewDonutProgressColor = 2130969787;
        public static final int overviewGradientEnd = 2130969788;
        public static final int overviewGradientStart = 2130969789;
        public static final int overviewStopLossColor = 2130969790;
        public static final int overviewTextColor = 2130969791;
        public static final int pagerIndicatorSelected = 2130969801;
        public static final int pagerIndicatorUnselected = 2130969802;
        public static final int precision = 2130969841;
        public static final int priceTooltipColor = 2130969850;
        public static final int promoPagerBackgroundColor = 2130969858;
        public static final int selectorCalendarTab = 2130969938;
        public static final int selectorMain = 2130969939;
        public static final int sellColor = 2130969941;
        public static final int sellVolume = 2130969942;
        public static final int settingBackground = 2130969944;
        public static final int settingCardBackground = 2130969945;
        public static final int sizeToFit = 2130970385;
        public static final int status = 2130970574;
        public static final int swipeMenuItemTextColor = 2130970607;
        public static final int switchCompatStyle = 2130970609;
        public static final int tabLayoutBalanceMenu = 2130970627;
        public static final int tabLayoutBalanceMenuInverse = 2130970628;
        public static final int tabLayoutHeroStyle = 2130970629;
        public static final int tabLayoutPrimaryStyle = 2130970630;
        public static final int tabLayoutPrimaryTextStyle = 2130970631;
        public static final int tabLayoutSecondaryStyle = 2130970632;
        public static final int tabLayoutTertiaryStyle = 2130970633;
        public static final int tabLayoutTertiaryTextStyle = 2130970634;
        public static final int tabletBalanceDivider = 2130970651;
        public static final int tabletListSelectorStyle = 2130970652;
        public static final int text = 2130970658;
        public static final int textColorShowcase = 2130970704;
        public static final int toolbarBackground = 2130970773;
        public static final int toolbarBalanceArrowColor = 2130970774;
        public static final int toolbarBalanceSecondaryTextColor = 2130970775;
        public static final int toolbarBalanceTextColor = 2130970776;
        public static final int toolbarContentColor = 2130970777;
        public static final int toolbarIconColor = 2130970778;
        public static final int tradingCarouselGreyButtonColor = 2130970806;
        public static final int trendChartViewStyle = 2130970813;
        public static final int type = 2130970818;
        public static final int volumeBarViewStyle = 2130970854;

        private attr() {}
    }

    public static final class bool {
        public static final int allow_condition_value_labels = 2131034114;
        public static final int tablet = 2131034123;

        private bool() {}
    }

    public static final class color {
        public static final int blueBackground = 2131099686;
        public static final int borderOnBackgroundPrimary = 2131099687;
        public static final int borderOnSurfacePrimary = 2131099688;
        public static final int dangerous = 2131099739;
        public static final int dangerousButtonDisabled = 2131099740;
        public static final int dividerOnPrimary = 2131099785;
        public static final int dividerOnSurfacePrimary = 2131099786;
        public static final int economic_calendar_dark_gray = 2131099787;
        public static final int economic_calendar_divider_color = 2131099788;
        public static final int economic_calendar_error_text_color = 2131099789;
        public static final int economic_calendar_events_background = 2131099790;
        public static final int economic_calendar_filters_background = 2131099791;
        public static final int economic_calendar_green_tab = 2131099792;
        public static final int economic_calendar_grey_tab = 2131099793;
        public static final int economic_calendar_grey_tab_border = 2131099794;
        public static final int economic_calendar_light_gray = 2131099795;
        public static final int economic_calendar_main_text_color = 2131099796;
        public static final int economic_calendar_transparent = 2131099797;
        public static final int economic_calenendar_volatility_high = 2131099798;
        public static final int economic_calenendar_volatility_low = 2131099799;
        public static final int economic_calenendar_volatility_medium = 2131099800;
        public static final int greenBackground = 2131099814;
        public static final int green_enabled_disabled = 2131099815;
        public static final int green_grey = 2131099816;
        public static final int grey_green = 2131099818;
        public static final int iconBackground = 2131099890;
        public static final int iconBackgroundSurface = 2131099891;
        public static final int iconFill = 2131099892;
        public static final int loading = 2131099922;
        public static final int onOverlay = 2131100590;
        public static final int pressedOnSurface = 2131100595;
        public static final int primary = 2131100596;
        public static final int primaryBackground = 2131100597;
        public static final int primaryButtonDisabled = 2131100598;
        public static final int primaryButtonPressed = 2131100599;
        public static final int primaryOnDark = 2131100600;
        public static final int primaryOnLight = 2131100601;
        public static final int primarySurface = 2131100602;
        public static final int redBackground = 2131100617;
        public static final int riskHigh = 2131100623;
        public static final int riskVeryHigh = 2131100624;
        public static final int secondary = 2131100625;
        public static final int secondaryButtonDisabled = 2131100626;
        public static final int secondaryOnLight = 2131100627;
        public static final int secondarySurface = 2131100628;
        public static final int segmentControlBackground = 2131100635;
        public static final int segmentControlSurface = 2131100636;
        public static final int snackbarSurface = 2131100933;
        public static final int success = 2131101051;
        public static final int successButtonDisabled = 2131101052;
        public static final int tablet_more_button_dark = 2131101084;
        public static final int tablet_more_button_light = 2131101085;
        public static final int tablet_screen_background_dark = 2131101086;
        public static final int tablet_screen_background_light = 2131101087;
        public static final int tablet_window_background_dark = 2131101088;
        public static final int tablet_window_background_light = 2131101089;
        public static final int tertiaryOnLight = 2131101090;
        public static final int textIconDisabled = 2131101093;
        public static final int text_main = 2131101095;
        public static final int text_main_light = 2131101096;
        public static final int text_primary = 2131101097;
        public static final int trading_hero_image_text = 2131101107;
        public static final int transparent = 2131101108;
        public static final int tv_green_disabled = 2131101109;
        public static final int tv_input = 2131101110;
        public static final int tv_input_inverted = 2131101111;
        public static final int tv_notification_negative = 2131101112;
        public static final int tv_notification_neutral = 2131101113;
        public static final int tv_notification_positive = 2131101114;
        public static final int tv_red_disabled = 2131101115;
        public static final int warning = 2131101118;
        public static final int white_selector = 2131101122;
        public static final int yellowBackground = 2131101123;

        private color() {}
    }

    public static final class dimen {
        public static final int account_active_circle_size = 2131165266;
        public static final int account_condition_height = 2131165268;
        public static final int account_options_width = 2131165270;
        public static final int account_type_circle_size = 2131165273;
        public static final int add_funds_button_height = 2131165275;
        public static final int advanced_toggle_height = 2131165276;
        public static final int brief_item_margin = 2131165283;
        public static final int brief_logo_size = 2131165284;
        public static final int calendar_filters_margin = 2131165287;
        public static final int calendar_tab_side_margin = 2131165288;
        public static final int calendar_tab_top_margin = 2131165289;
        public static final int card_corner_radius = 2131165291;
        public static final int card_elevation = 2131165292;
        public static final int channels_drawer_width = 2131165296;
        public static final int closed_order_height = 2131165298;
        public static final int condition_arrow_height = 2131165322;
        public static final int condition_distance = 2131165323;
        public static final int condition_height = 2131165324;
        public static final int condition_margin = 2131165325;
        public static final int condition_price_height = 2131165326;
        public static final int control_height = 2131165327;
        public static final int control_height_extra = 2131165328;
        public static final int control_height_large = 2131165329;
        public static final int control_height_larger = 2131165330;
        public static final int control_height_smaller = 2131165331;
        public static final int country_code_dialog_width = 2131165332;
        public static final int document_list_bottom_padding = 2131165389;
        public static final int document_thumbnail_size = 2131165390;
        public static final int economic_calendar_card_elevation = 2131165391;
        public static final int economic_calendar_date_item_vertical_padding = 2131165392;
        public static final int economic_calendar_event_currency_width = 2131165393;
        public static final int economic_calendar_event_details_value_text_width = 2131165394;
        public static final int economic_calendar_event_divider_offset = 2131165395;
        public static final int economic_calendar_event_flag_height = 2131165396;
        public static final int economic_calendar_event_flag_width = 2131165397;
        public static final int economic_calendar_event_list_bottom_padding = 2131165398;
        public static final int economic_calendar_event_list_horizontal_margin = 2131165399;
        public static final int economic_calendar_event_list_left_padding = 2131165400;
        public static final int economic_calendar_event_timestamp_width = 2131165401;
        public static final int economic_calendar_header_text_size = 2131165402;
        public static final int economic_calendar_info_volatility_text_size = 2131165403;
        public static final int economic_calendar_large_text_size = 2131165404;
        public static final int economic_calendar_list_item_padding = 2131165405;
        public static final int economic_calendar_list_item_padding_big = 2131165406;
        public static final int economic_calendar_normal_text_size = 2131165407;
        public static final int economic_calendar_revised_background_size = 2131165408;
        public static final int economic_calendar_revised_text_size = 2131165409;
        public static final int economic_calendar_small_text_size = 2131165410;
        public static final int economic_calendar_smallest_text_size = 2131165411;
        public static final int economic_calendar_stroke_width = 2131165412;
        public static final int economic_calendar_stroke_width_half = 2131165413;
        public static final int economic_calendar_stroke_width_inverse = 2131165414;
        public static final int economic_calendar_toolbar_text_size = 2131165415;
        public static final int economic_calendar_value_text_width = 2131165416;
        public static final int empty_order_list_icon_size = 2131165417;
        public static final int hero_background_height = 2131165457;
        public static final int highlight_vertical_margin = 2131165461;
        public static final int instrument_button_height = 2131165549;
        public static final int instrument_price = 2131165550;
        public static final int instrument_toolbar_title_padding = 2131165551;
        public static final int list_height = 2131165558;
        public static final int login_control_height = 2131165560;
        public static final int main_tabbar_height = 2131165949;
        public static final int margin_extra = 2131165950;
        public static final int margin_half = 2131165951;
        public static final int margin_large = 2131165952;
        public static final int margin_larger = 2131165953;
        public static final int margin_normal = 2131165954;
        public static final int margin_small = 2131165955;
        public static final int notifications_checkbox_margin = 2131166213;
        public static final int open_order_height = 2131166215;
        public static final int options_width = 2131166217;
        public static final int order_fragment_height = 2131166218;
        public static final int order_info_popup_height = 2131166219;
        public static final int order_info_popup_width = 2131166220;
        public static final int order_item_height = 2131166221;
        public static final int overview_equity_progress_size = 2131166222;
        public static final int overview_tooltip_padding = 2131166223;
        public static final int padding_instrument = 2131166225;
        public static final int phone_dialog_fragment = 2131166231;
        public static final int points_pager_indicators_distance = 2131166233;
        public static final int points_pager_indicators_outline_width = 2131166234;
        public static final int profile_big_divider_size = 2131166235;
        public static final int profile_card_padding_large = 2131166236;
        public static final int profile_card_padding_normal = 2131166237;
        public static final int profile_drawable_padding = 2131166238;
        public static final int profile_item_divider_padding = 2131166239;
        public static final int profile_photo_size = 2131166240;
        public static final int progressbar_order_size = 2131166242;
        public static final int promo_description_text_size_default = 2131166243;
        public static final int promo_description_text_size_max = 2131166244;
        public static final int promo_description_text_size_min = 2131166245;
        public static final int promo_item_height = 2131166246;
        public static final int promo_pager_indicator_height = 2131166247;
        public static final int promo_title_text_size = 2131166248;
        public static final int promo_title_text_size_max = 2131166249;
        public static final int promo_tooltip_pointer_size = 2131166250;
        public static final int proof_of_address_top_padding = 2131166251;
        public static final int rate_star = 2131166253;
        public static final int sales_point_info_height = 2131166254;
        public static final int sales_point_margin = 2131166255;
        public static final int sales_point_message_text = 2131166256;
        public static final int sales_point_title_text = 2131166257;
        public static final int sales_points_indicator_height = 2131166258;
        public static final int setting_item_icon_width = 2131166259;
        public static final int slider_interval_step_distance = 2131166342;
        public static final int spinner_item_height = 2131166394;
        public static final int tab_icon = 2131166425;
        public static final int tablet_actionbar_height = 2131166426;
        public static final int tablet_analytics_tabs_height = 2131166427;
        public static final int tablet_authorization_logo_screen = 2131166428;
        public static final int tablet_authorization_screen_width = 2131166429;
        public static final int tablet_balance_fragment_height = 2131166430;
        public static final int tablet_balance_fragment_height_extended = 2131166431;
        public static final int tablet_balance_fragment_width = 2131166432;
        public static final int tablet_fragment_padding_huge = 2131166433;
        public static final int tablet_fragment_padding_large = 2131166434;
        public static final int tablet_fragment_padding_normal = 2131166435;
        public static final int tablet_fragment_padding_small = 2131166436;
        public static final int tablet_instrument_control_height = 2131166437;
        public static final int tablet_launcher_fragment_width = 2131166438;
        public static final int tablet_launcher_padding = 2131166439;
        public static final int tablet_main_tabbar_height = 2131166440;
        public static final int tablet_order_padding = 2131166441;
        public static final int tablet_orders_tabs_height = 2131166442;
        public static final int tablet_seekbar_labels_margin_horizontal = 2131166443;
        public static final int tablet_seekbar_labels_margin_vertical = 2131166444;
        public static final int tablet_tab_icon = 2131166445;
        public static final int tablet_tabs_default_height = 2131166446;
        public static final int tablet_toolbar_space_size = 2131166447;
        public static final int text_extra = 2131166448;
        public static final int text_giant = 2131166449;
        public static final int text_huge = 2131166450;
        public static final int text_large = 2131166451;
        public static final int text_larger = 2131166452;
        public static final int text_normal = 2131166453;
        public static final int text_small = 2131166454;
        public static final int text_smaller = 2131166455;
        public static final int tick_chart_height = 2131166456;
        public static final int tick_circle = 2131166457;
        public static final int tick_tooltip_height = 2131166458;
        public static final int tick_tooltip_text = 2131166459;
        public static final int tick_tooltip_text_padding_bottom = 2131166460;
        public static final int tick_tooltip_text_padding_left = 2131166461;
        public static final int tick_tooltip_width = 2131166462;
        public static final int toolbar_elevation = 2131166463;
        public static final int toolbar_padding = 2131166464;
        public static final int tooltip_bubble_padding = 2131166465;
        public static final int tooltip_margin = 2131166468;
        public static final int tooltip_price = 2131166471;
        public static final int trade_button_price = 2131166475;
        public static final int trade_button_text = 2131166476;
        public static final int trade_container_height = 2131166477;
        public static final int trade_header_height = 2131166478;
        public static final int trade_instrument_name = 2131166479;
        public static final int trade_margin_bottom = 2131166480;
        public static final int trading_central_video_height = 2131166481;
        public static final int trading_icons_size = 2131166486;
        public static final int trading_progress_size = 2131166487;
        public static final int trading_tab_shadow = 2131166488;
        public static final int upload_new_item_height = 2131166489;
        public static final int version_code_text_size = 2131166491;
        public static final int welcome_bonus_number_size = 2131166492;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bcg_auth_gradient = 2131230875;
        public static final int bg_calendar_tab_selected = 2131230881;
        public static final int bg_calendar_tab_selected_dark = 2131230882;
        public static final int bg_calendar_tab_unselected = 2131230883;
        public static final int bg_calendar_tab_unselected_dark = 2131230884;
        public static final int btn_green = 2131230928;
        public static final int divider_horizontal_grey = 2131231013;
        public static final int divider_horizontal_grey_light = 2131231014;
        public static final int divider_vertical_gray = 2131231015;
        public static final int divider_vertical_gray_light = 2131231016;
        public static final int edit_text_thin_underline_normal = 2131231026;
        public static final int edit_text_thin_underline_selected = 2131231027;
        public static final int edit_text_thin_underline_selector = 2131231028;
        public static final int ic_arrow_back = 2131231319;
        public static final int ic_arrow_back_green = 2131231322;
        public static final int ic_credit_info = 2131231389;
        public static final int ic_credit_info_dark = 2131231390;
        public static final int ic_edit_stop_loss = 2131231404;
        public static final int ic_edit_stop_loss_dark = 2131231405;
        public static final int ic_hero_trader_open_round_dot = 2131231470;
        public static final int ic_hero_trader_open_round_dot_light = 2131231471;
        public static final int ic_logo_light = 2131231760;
        public static final int rounded_corner_button_background = 2131232094;
        public static final int rounded_corner_button_background_inverse = 2131232095;
        public static final int rounded_corner_button_background_with_border = 2131232096;
        public static final int selector_balance_menu = 2131232358;
        public static final int selector_balance_menu_inverse = 2131232359;
        public static final int selector_calendar_tab = 2131232360;
        public static final int selector_calendar_tab_dark = 2131232361;
        public static final int selector_grey_main = 2131232362;
        public static final int selector_grey_main_light = 2131232363;
        public static final int tv_bg_settings_ripple = 2131232782;
        public static final int tv_menu_settings = 2131232783;
        public static final int window_background = 2131232822;
        public static final int window_background_light = 2131232823;

        private drawable() {}
    }

    public static final class id {
        public static final int about = 2131427345;
        public static final int account = 2131427383;
        public static final int accounts = 2131427384;
        public static final int afterTextChangedListener = 2131427417;
        public static final int app_settings = 2131427432;
        public static final int button = 2131427490;
        public static final int change = 2131427511;
        public static final int change_password = 2131427512;
        public static final int contact_us = 2131427556;
        public static final int content = 2131427558;
        public static final int coordinator = 2131427563;
        public static final int default_account_verification = 2131427583;
        public static final int disabled = 2131427603;
        public static final int end_icon = 2131427643;
        public static final int header_view = 2131427774;
        public static final int help = 2131427775;
        public static final int icon = 2131427861;
        public static final int invite_friends = 2131428045;
        public static final int kyc_questionnaire = 2131428054;
        public static final int legal = 2131428068;
        public static final int listChangeListener = 2131428077;
        public static final int live_chat = 2131428080;
        public static final int logout = 2131428088;
        public static final int menu_left = 2131428126;
        public static final int menu_right = 2131428127;
        public static final int messages = 2131428132;
        public static final int messaging = 2131428133;
        public static final int no_internet = 2131428195;
        public static final int no_internet_animation_dark = 2131428196;
        public static final int no_internet_animation_light = 2131428197;
        public static final int no_internet_text_dark = 2131428198;
        public static final int no_internet_text_light = 2131428199;
        public static final int not_verified = 2131428203;
        public static final int notifications = 2131428207;
        public static final int onTabChangedListener = 2131428214;
        public static final int positions = 2131428264;
        public static final int privacy_policy = 2131428278;
        public static final int privacy_security = 2131428279;
        public static final int profile = 2131428280;
        public static final int profile_header = 2131428281;
        public static final int progress = 2131428282;
        public static final int progress_global = 2131428285;
        public static final int quotes = 2131428290;
        public static final int record = 2131428293;
        public static final int relogin = 2131428299;
        public static final int report_bug = 2131428306;
        public static final int root = 2131428326;
        public static final int session_expired_container = 2131428367;
        public static final int settings = 2131428369;
        public static final int snackbar_image = 2131428954;
        public static final int sumsub_account_verification = 2131429185;
        public static final int support = 2131429186;
        public static final int text = 2131429221;
        public static final int theme = 2131429273;
        public static final int tint_list = 2131429281;
        public static final int title_text = 2131429285;
        public static final int trading = 2131429301;
        public static final int transitionName = 2131429302;
        public static final int verified = 2131429362;
        public static final int version = 2131429363;
        public static final int view_profile = 2131429372;

        private id() {}
    }

    public static final class integer {
        public static final int calendar_countries_rows = 2131492869;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_wrapper = 2131623966;
        public static final int loading_button_view = 2131624116;
        public static final int v2_forex_snackbar_view = 2131624408;
        public static final int v2_fragment_wrapper = 2131624409;
        public static final int v2_view_button_secondary = 2131624427;

        private layout() {}
    }

    public static final class string {
        public static final int client_name = 2132083307;
        public static final int device_config = 2132083610;
        public static final int document_example_base_url = 2132083690;
        public static final int economic_calendar_locale = 2132083777;
        public static final int empty = 2132083793;
        public static final int fabric_key = 2132083900;
        public static final int featured_ideas_encryption_key = 2132083962;
        public static final int forex_public_api_base_url = 2132083992;
        public static final int gcm_sender_id = 2132083997;
        public static final int google_tracker_id = 2132084033;
        public static final int locale = 2132084807;
        public static final int promo_reach_for_success_terms_and_conditions_bangladesh_pakistan = 2132085451;
        public static final int promo_reach_for_success_terms_and_conditions_india = 2132085452;
        public static final int support_email = 2132085825;
        public static final int trading_central_cis_video = 2132085917;
        public static final int trading_central_eng_video = 2132085918;
        public static final int trading_central_token = 2132085919;

        private string() {}
    }

    public static final class style {
        public static final int ActionBar_TitleTextStyle = 2132148224;
        public static final int AlertDialog = 2132148226;
        public static final int AlertDialog_Light = 2132148229;
        public static final int Analytics_Text = 2132148233;
        public static final int Analytics_Text_Title = 2132148234;
        public static final int CardView_White = 2132148541;
        public static final int CheckBoxStyle = 2132148542;
        public static final int CheckBoxStyle_Light = 2132148543;
        public static final int PersonalInformationEditText = 2132148720;
        public static final int PersonalInformationEditText_NoUnderline = 2132148721;
        public static final int PopupMenu = 2132148736;
        public static final int RateDialogAnimation = 2132148737;
        public static final int Switch = 2132149020;
        public static final int Switch_Light = 2132149021;
        public static final int TabLayout_BalanceMenu = 2132149022;
        public static final int TabLayout_BalanceMenuInverse = 2132149024;
        public static final int TabLayout_BalanceMenuInverse_Light = 2132149025;
        public static final int TabLayout_BalanceMenu_Light = 2132149023;
        public static final int TabLayout_Hero_Light = 2132149026;
        public static final int TabLayout_Primary = 2132149027;
        public static final int TabLayout_Primary_Light = 2132149028;
        public static final int TabLayout_Secondary = 2132149029;
        public static final int TabLayout_Secondary_Light = 2132149030;
        public static final int TabLayout_Tertiary = 2132149031;
        public static final int TabLayout_Tertiary_Light = 2132149032;
        public static final int TabletListSelector = 2132149033;
        public static final int TabletListSelector_Light = 2132149034;
        public static final int TextAppearance_App_Heading = 2132149035;
        public static final int TextAppearance_App_Large = 2132149036;
        public static final int TextAppearance_App_Large_Accent = 2132149037;
        public static final int TextAppearance_App_Large_Heading = 2132149038;
        public static final int TextAppearance_App_Medium = 2132149039;
        public static final int TextAppearance_App_Medium_Accent = 2132149040;
        public static final int TextAppearance_App_Medium_Black = 2132149041;
        public static final int TextAppearance_App_Medium_Neutral = 2132149042;
        public static final int TextAppearance_App_Medium_Primary = 2132149043;
        public static final int TextAppearance_App_Medium_Primary_SansSerif = 2132149044;
        public static final int TextAppearance_App_Small = 2132149045;
        public static final int TextAppearance_App_Small_Accent = 2132149046;
        public static final int TextAppearance_App_Small_Black = 2132149047;
        public static final int TextAppearance_App_Small_Black_Bold = 2132149048;
        public static final int TextAppearance_App_Small_Neutral = 2132149049;
        public static final int TextAppearance_App_Small_PrimaryColor = 2132149050;
        public static final int TextAppearance_App_Small_Tertiary = 2132149051;
        public static final int TextAppearance_App_Smallest = 2132149052;
        public static final int TextAppearance_App_Smallest_Tertiary = 2132149053;
        public static final int TextAppearance_App_Tiny = 2132149054;
        public static final int TextAppearance_App_Tiny_Neutral = 2132149055;
        public static final int TextAppearance_ShowCase = 2132149208;
        public static final int TextAppearance_ShowCase_Title = 2132149209;
        public static final int TextAppearance_TabLayout_BalanceMenu = 2132149210;
        public static final int TextAppearance_TabLayout_BalanceMenuInverse = 2132149212;
        public static final int TextAppearance_TabLayout_BalanceMenuInverse_Light = 2132149213;
        public static final int TextAppearance_TabLayout_BalanceMenu_Light = 2132149211;
        public static final int TextAppearance_TabLayout_Primary = 2132149214;
        public static final int TextAppearance_TabLayout_Primary_Light = 2132149215;
        public static final int TextAppearance_TabLayout_Secondary = 2132149216;
        public static final int TextAppearance_TabLayout_Secondary_Light = 2132149217;
        public static final int TextAppearance_TabLayout_Tertiary = 2132149218;
        public static final int Theme_App = 2132149222;
        public static final int Theme_App_Auth = 2132149223;
        public static final int Theme_App_Dialog = 2132149224;
        public static final int Theme_App_Dialog_Light = 2132149225;
        public static final int Theme_App_Light = 2132149226;
        public static final int Theme_App_ProgressBarRed = 2132149227;
        public static final int Theme_Dialog_Alert = 2132149256;
        public static final int Theme_Dialog_Rate = 2132149257;
        public static final int Toolbar_Verification = 2132149468;
        public static final int TrendChartView = 2132149469;
        public static final int TrendChartView_Light = 2132149470;
        public static final int VolumeBarView = 2132149471;
        public static final int Widget_ActionMode = 2132149472;
        public static final int Widget_ActionMode_Light = 2132149473;
        public static final int Widget_App_Button = 2132149474;
        public static final int Widget_App_Button_Bordered = 2132149475;
        public static final int Widget_App_Button_Bordered_SmallestText = 2132149476;
        public static final int Widget_App_Button_Borderless = 2132149477;
        public static final int Widget_App_Button_Borderless_Promo = 2132149478;
        public static final int Widget_App_Button_Borderless_Promo_Green = 2132149479;
        public static final int Widget_App_Button_Borderless_Promo_Grey = 2132149480;
        public static final int Widget_App_Button_Inverse = 2132149481;
        public static final int Widget_App_Button_Inverse_SmallText = 2132149482;
        public static final int Widget_EconomicCalendar_Header = 2132149570;
        public static final int Widget_EconomicCalendar_Header_MainColor = 2132149571;
        public static final int Widget_EconomicCalendar_Large = 2132149572;
        public static final int Widget_EconomicCalendar_Large_DarkGray = 2132149573;
        public static final int Widget_EconomicCalendar_Large_MainColor = 2132149574;
        public static final int Widget_EconomicCalendar_Medium = 2132149575;
        public static final int Widget_EconomicCalendar_Medium_Bold = 2132149576;
        public static final int Widget_EconomicCalendar_Medium_Bold_MainColor = 2132149577;
        public static final int Widget_EconomicCalendar_Medium_DarkGray = 2132149578;
        public static final int Widget_EconomicCalendar_Medium_LightGray = 2132149579;
        public static final int Widget_EconomicCalendar_Medium_MainColor = 2132149580;
        public static final int Widget_EconomicCalendar_Small = 2132149581;
        public static final int Widget_EconomicCalendar_Small_MainColor = 2132149582;
        public static final int Widget_EconomicCalendar_Smallest = 2132149583;
        public static final int Widget_EconomicCalendar_Smallest_LightGray = 2132149584;
        public static final int Widget_EconomicCalendar_Toolbar = 2132149585;

        private style() {}
    }

    public static final class styleable {
        public static final int AppTheme_accountTypeMainToolbarColor = 0;
        public static final int AppTheme_appLogo = 1;
        public static final int AppTheme_backgroundAccent = 2;
        public static final int AppTheme_backgroundWave = 3;
        public static final int AppTheme_chartLoadingViewColor = 4;
        public static final int AppTheme_checkboxTheme = 5;
        public static final int AppTheme_chevronColor = 6;
        public static final int AppTheme_closeTradingCarouselIcon = 7;
        public static final int AppTheme_contestBackground = 8;
        public static final int AppTheme_creditInfoIcon = 9;
        public static final int AppTheme_dateItemBackground = 10;
        public static final int AppTheme_dialogNegativeButtonColor = 11;
        public static final int AppTheme_dividerColor = 12;
        public static final int AppTheme_dividerDrawable = 13;
        public static final int AppTheme_dividerMainHorizontal = 14;
        public static final int AppTheme_dividerMainVertical = 15;
        public static final int AppTheme_editEquityIcon = 16;
        public static final int AppTheme_highlightColor = 17;
        public static final int AppTheme_instrumentEditIcon = 18;
        public static final int AppTheme_instrumentSaveIcon = 19;
        public static final int AppTheme_listItemChevronColor = 20;
        public static final int AppTheme_loadingColor = 21;
        public static final int AppTheme_mainContentBackground = 22;
        public static final int AppTheme_mainContentDivider = 23;
        public static final int AppTheme_messageDateColor = 24;
        public static final int AppTheme_messageSenderColor = 25;
        public static final int AppTheme_messageTopicColor = 26;
        public static final int AppTheme_messagesTextColor = 27;
        public static final int AppTheme_moreButtonColor = 28;
        public static final int AppTheme_neutralTextColor = 29;
        public static final int AppTheme_openRoundIcon = 30;
        public static final int AppTheme_overviewDonutProgressColor = 31;
        public static final int AppTheme_overviewGradientEnd = 32;
        public static final int AppTheme_overviewGradientStart = 33;
        public static final int AppTheme_overviewStopLossColor = 34;
        public static final int AppTheme_overviewTextColor = 35;
        public static final int AppTheme_pagerIndicatorSelected = 36;
        public static final int AppTheme_pagerIndicatorUnselected = 37;
        public static final int AppTheme_priceTooltipColor = 38;
        public static final int AppTheme_promoPagerBackgroundColor = 39;
        public static final int AppTheme_selectorCalendarTab = 40;
        public static final int AppTheme_selectorMain = 41;
        public static final int AppTheme_settingBackground = 42;
        public static final int AppTheme_settingCardBackground = 43;
        public static final int AppTheme_swipeMenuItemTextColor = 44;
        public static final int AppTheme_switchCompatStyle = 45;
        public static final int AppTheme_tabLayoutBalanceMenu = 46;
        public static final int AppTheme_tabLayoutBalanceMenuInverse = 47;
        public static final int AppTheme_tabLayoutHeroStyle = 48;
        public static final int AppTheme_tabLayoutPrimaryStyle = 49;
        public static final int AppTheme_tabLayoutPrimaryTextStyle = 50;
        public static final int AppTheme_tabLayoutSecondaryStyle = 51;
        public static final int AppTheme_tabLayoutTertiaryStyle = 52;
        public static final int AppTheme_tabLayoutTertiaryTextStyle = 53;
        public static final int AppTheme_tabletBalanceDivider = 54;
        public static final int AppTheme_tabletListSelectorStyle = 55;
        public static final int AppTheme_textColorShowcase = 56;
        public static final int AppTheme_toolbarBackground = 57;
        public static final int AppTheme_toolbarBalanceArrowColor = 58;
        public static final int AppTheme_toolbarBalanceSecondaryTextColor = 59;
        public static final int AppTheme_toolbarBalanceTextColor = 60;
        public static final int AppTheme_toolbarContentColor = 61;
        public static final int AppTheme_toolbarIconColor = 62;
        public static final int AppTheme_tradingCarouselGreyButtonColor = 63;
        public static final int AppTheme_trendChartViewStyle = 64;
        public static final int AppTheme_volumeBarViewStyle = 65;
        public static final int AutofitTextView_minTextSize = 0;
        public static final int AutofitTextView_precision = 1;
        public static final int AutofitTextView_sizeToFit = 2;
        public static final int CheckButtonView_text = 0;
        public static final int ProfileSettingView_status = 0;
        public static final int SentimentBarView_buyColor = 0;
        public static final int SentimentBarView_buyVolume = 1;
        public static final int SentimentBarView_emptyColor = 2;
        public static final int SentimentBarView_sellColor = 3;
        public static final int SentimentBarView_sellVolume = 4;
        public static final int SwipeMenuLayout_type = 0;
        public static final int TrendChartView_lineColor = 0;
        public static final int TrendChartView_lineWidth = 1;
        public static final int[] AppTheme = {2130968578, 2130968645, 2130968680, 2130968692, 2130968800, 2130968805,
                2130968817, 2130968870, 2130968984, 2130969007, 2130969026, 2130969044, 2130969049, 2130969050,
                2130969056, 2130969057, 2130969110, 2130969270, 2130969412, 2130969413, 2130969571, 2130969584,
                2130969613, 2130969614, 2130969687, 2130969688, 2130969689, 2130969690, 2130969705, 2130969764,
                2130969783, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969801, 2130969802,
                2130969850, 2130969858, 2130969938, 2130969939, 2130969944, 2130969945, 2130970607, 2130970609,
                2130970627, 2130970628, 2130970629, 2130970630, 2130970631, 2130970632, 2130970633, 2130970634,
                2130970651, 2130970652, 2130970704, 2130970773, 2130970774, 2130970775, 2130970776, 2130970777,
                2130970778, 2130970806, 2130970813, 2130970854};
        public static final int[] AutofitTextView = {2130969696, 2130969841, 2130970385};
        public static final int[] CheckButtonView = {2130970658};
        public static final int[] ProfileSettingView = {2130970574};
        public static final int[] SentimentBarView = {2130968770, 2130968771, 2130969119, 2130969941, 2130969942};
        public static final int[] SwipeMenuLayout = {2130970818};
        public static final int[] TrendChartView = {2130969562, 2130969565};

        private styleable() {}
    }
}
