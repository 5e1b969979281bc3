package com.ixlatec.app;

public final class R {
    private R() {}

    public static final class array {
        public static final int eligible_countries_contest = 2130903045;
        public static final int supported_chart_languages_codes = 2130903050;
        public static final int supported_languages_codes = 2130903053;

        private array() {}
    }

    public static final class bool {
        public static final int default_account_remember = 2131034115;

        private bool() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231751;
        public static final int ic_launcher_foreground = 2131231752;

        private drawable() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131820544;
        public static final int ic_launcher_foreground = 2131820545;
        public static final int ic_launcher_round = 2131820546;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2132083004;
        public static final int appsflyer_dev_key = 2132083008;
        public static final int build_type = 2132083182;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132083315;
        public static final int default_account_email = 2132083597;
        public static final int default_account_password = 2132083598;
        public static final int default_web_client_id = 2132083602;
        public static final int file_provider_authority = 2132083969;
        public static final int firebase_database_url = 2132083987;
        public static final int gcm_defaultSenderId = 2132083995;
        public static final int google_api_key = 2132084029;
        public static final int google_app_id = 2132084030;
        public static final int google_crash_reporting_api_key = 2132084031;
        public static final int google_storage_bucket = 2132084032;
        public static final int instabug_token = 2132084235;
        public static final int project_id = 2132085444;
        public static final int zoho_live_chat_access_key = 2132086127;
        public static final int zoho_live_chat_app_key = 2132086128;

        private string() {}
    }

    public static final class xml {
        public static final int data_extraction_rules = 2132344835;
        public static final int file_paths = 2132344836;
        public static final int locale_config = 2132344838;
        public static final int network_security_config = 2132344839;

        private xml() {}
    }
}
