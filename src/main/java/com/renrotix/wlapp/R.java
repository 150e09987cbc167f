package com.renrotix.wlapp;

/**
 * Resource identifiers of the application module.
 */
public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2132017180;
        public static int default_web_client_id = 2132017223;
        public static int gcm_defaultSenderId = 2132017236;
        public static int google_api_key = 2132017237;
        public static int google_app_id = 2132017238;
        public static int google_crash_reporting_api_key = 2132017239;
        public static int google_storage_bucket = 2132017240;
        public static int project_id = 2132017395;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132082701;
        public static int AppTheme_Base = 2132082702;
        public static int AppTheme_Base_custom = 2132082703;
        public static int AppTheme_Base_custom_font = 2132082704;
        public static int MAlertDialogTheme = 2132082993;
        public static int MNutritionRowTipNutritional = 2132083022;
        public static int MProviderSpecialitiesTitleTab = 2132083028;
        public static int NegativeButtonStyle = 2132083056;
        public static int PositiveButtonStyle = 2132083071;
        public static int Theme_KotlinApp = 2132083305;
        public static int Widget_App_Button = 2132083498;
        public static int module_medical_rest_request_titles = 2132083907;
        public static int module_notification_background = 2132083908;
        public static int module_notification_fragment_background = 2132083909;
        public static int module_notification_title = 2132083920;
        public static int module_nutrition_nutritional_diagnosis_titles = 2132083921;
        public static int module_refund_request_titles = 2132083927;
        public static int module_search_background = 2132083928;
        public static int module_search_coverage_row_item = 2132083929;
        public static int module_search_coverage_title = 2132083930;
        public static int module_search_fragment_background = 2132083932;
        public static int module_search_services_row_item = 2132083935;
        public static int module_search_services_title = 2132083936;
        public static int module_search_text_category = 2132083937;
        public static int module_search_title = 2132083938;
        public static int module_userplan_background = 2132083943;
        public static int module_userplan_image_background = 2132083944;
        public static int module_userplan_image_header = 2132083945;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_m_custom_current_day_default = 2131230875;
        public static int ic_arrow = 2131230927;
        public static int ic_img_splash = 2131230941;
        public static int ic_launcher_background = 2131231009;
        public static int ic_m_fcm_icon = 2131231034;
        public static int ic_m_rect_degrade = 2131231057;
        public static int ic_plus = 2131231073;
    }

    public static final class xml {
        private xml() {
        }

        public static int network_security_config = 2132213761;
        public static int provider_paths = 2132213762;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099681;
        public static int colorAccent = 2131099696;
        public static int colorOnPrimary = 2131099698;
        public static int colorPrimary = 2131099699;
        public static int colorPrimaryDark = 2131099700;
        public static int colorPrimaryVariant = 2131099701;
        public static int colorSecondary = 2131099702;
        public static int purple_200 = 2131100480;
        public static int purple_500 = 2131100481;
        public static int purple_700 = 2131100482;
        public static int teal_200 = 2131100495;
        public static int teal_700 = 2131100496;
        public static int white = 2131100501;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_l_splash_screen = 2131558446;
        public static int activity_main = 2131558489;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;
    }
}
