package androidx.viewpager;

public final class R {

    public static final class attr {
        public static final int alpha = 2130968633;
        public static final int font = 2130969220;
        public static final int fontProviderAuthority = 2130969222;
        public static final int fontProviderCerts = 2130969223;
        public static final int fontProviderFetchStrategy = 2130969225;
        public static final int fontProviderFetchTimeout = 2130969226;
        public static final int fontProviderPackage = 2130969227;
        public static final int fontProviderQuery = 2130969228;
        public static final int fontStyle = 2130969230;
        public static final int fontVariationSettings = 2130969231;
        public static final int fontWeight = 2130969232;
        public static final int ttcIndex = 2130970817;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100577;
        public static final int notification_icon_bg_color = 2131100578;
        public static final int ripple_material_light = 2131100622;
        public static final int secondary_text_default_material_light = 2131100632;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165315;
        public static final int compat_button_inset_vertical_material = 2131165316;
        public static final int compat_button_padding_horizontal_material = 2131165317;
        public static final int compat_button_padding_vertical_material = 2131165318;
        public static final int compat_control_corner_material = 2131165319;
        public static final int compat_notification_large_icon_max_height = 2131165320;
        public static final int compat_notification_large_icon_max_width = 2131165321;
        public static final int notification_action_icon_size = 2131166198;
        public static final int notification_action_text_size = 2131166199;
        public static final int notification_big_circle_margin = 2131166200;
        public static final int notification_content_margin_start = 2131166201;
        public static final int notification_large_icon_height = 2131166202;
        public static final int notification_large_icon_width = 2131166203;
        public static final int notification_main_column_padding_top = 2131166204;
        public static final int notification_media_narrow_margin = 2131166205;
        public static final int notification_right_icon_size = 2131166206;
        public static final int notification_right_side_padding_top = 2131166207;
        public static final int notification_small_icon_background_padding = 2131166208;
        public static final int notification_small_icon_size_as_large = 2131166209;
        public static final int notification_subtext_size = 2131166210;
        public static final int notification_top_pad = 2131166211;
        public static final int notification_top_pad_large_text = 2131166212;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131232057;
        public static final int notification_bg = 2131232058;
        public static final int notification_bg_low = 2131232059;
        public static final int notification_bg_low_normal = 2131232060;
        public static final int notification_bg_low_pressed = 2131232061;
        public static final int notification_bg_normal = 2131232062;
        public static final int notification_bg_normal_pressed = 2131232063;
        public static final int notification_icon_background = 2131232064;
        public static final int notification_template_icon_bg = 2131232066;
        public static final int notification_template_icon_low_bg = 2131232067;
        public static final int notification_tile_bg = 2131232068;
        public static final int notify_panel_notification_icon_bg = 2131232069;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131427396;
        public static final int action_divider = 2131427398;
        public static final int action_image = 2131427399;
        public static final int action_text = 2131427406;
        public static final int actions = 2131427407;
        public static final int async = 2131427437;
        public static final int blocking = 2131427461;
        public static final int chronometer = 2131427521;
        public static final int forever = 2131427756;
        public static final int icon = 2131427861;
        public static final int icon_group = 2131427866;
        public static final int info = 2131427889;
        public static final int italic = 2131428048;
        public static final int line1 = 2131428071;
        public static final int line3 = 2131428072;
        public static final int normal = 2131428201;
        public static final int notification_background = 2131428204;
        public static final int notification_main_column = 2131428205;
        public static final int notification_main_column_container = 2131428206;
        public static final int right_icon = 2131428322;
        public static final int right_side = 2131428324;
        public static final int tag_transition_group = 2131429214;
        public static final int tag_unhandled_key_event_manager = 2131429215;
        public static final int tag_unhandled_key_listeners = 2131429216;
        public static final int text = 2131429221;
        public static final int text2 = 2131429223;
        public static final int time = 2131429277;
        public static final int title = 2131429282;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131492946;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131624179;
        public static final int notification_action_tombstone = 2131624180;
        public static final int notification_template_custom_big = 2131624187;
        public static final int notification_template_icon_group = 2131624188;
        public static final int notification_template_part_chronometer = 2131624192;
        public static final int notification_template_part_time = 2131624193;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132085815;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132149104;
        public static final int TextAppearance_Compat_Notification_Info = 2132149105;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132149107;
        public static final int TextAppearance_Compat_Notification_Time = 2132149110;
        public static final int TextAppearance_Compat_Notification_Title = 2132149112;
        public static final int Widget_Compat_NotificationActionContainer = 2132149557;
        public static final int Widget_Compat_NotificationActionText = 2132149558;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968633, 2130969453};
        public static final int[] FontFamily = {2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969220, 2130969230, 2130969231, 2130969232, 2130970817};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }

    private R() {
    }
}
