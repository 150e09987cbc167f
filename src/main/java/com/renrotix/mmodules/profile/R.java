package com.renrotix.mmodules.profile;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int bg_m_profile_contact = 2131230883;
        public static int ic_m_edit = 2131231030;
        public static int ic_m_icon_background = 2131231039;
        public static int ic_m_icon_profile = 2131231042;
        public static int ic_m_settings_white = 2131231060;
        public static int m_profile_bg_shape = 2131231108;
        public static int m_profile_white_8 = 2131231109;
        public static int m_profile_white_shape = 2131231110;
    }

    public static final class id {
        private id() {}

        public static int MTextView = 2131361878;
        public static int appCompatImageView2 = 2131362033;
        public static int btContacts = 2131362067;
        public static int clDialog = 2131362118;
        public static int ivBroker = 2131362347;
        public static int ivCompany = 2131362357;
        public static int ivEdit = 2131362365;
        public static int ivInsurance = 2131362383;
        public static int ivSettings = 2131362395;
        public static int ivUser = 2131362397;
        public static int lyDialog = 2131362446;
        public static int rvDataUser = 2131362689;
        public static int rvDependents = 2131362690;
        public static int tvLogout = 2131362997;
        public static int tvNamePlan = 2131363011;
        public static int tvTitle = 2131363078;
        public static int tvTitleDependent = 2131363082;
        public static int tvUserName = 2131363098;
        public static int tvUserPlans = 2131363099;
        public static int tvValue = 2131363101;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_m_profile = 2131558611;
        public static int layout_m_settings_dialog = 2131558667;
        public static int row_m_profile_key_value = 2131558822;
    }

    public static final class string {
        private string() {}

        public static int m_gallery_option = 2132017263;
        public static int m_photo_option = 2132017264;
        public static int m_select_image_title = 2132017266;
        public static int m_select_photo_title = 2132017267;
    }

    public static final class style {
        private style() {}

        public static int module_profile_background = 2132083922;
        public static int module_profile_icon_settings = 2132083923;
        public static int module_profile_image_background_user = 2132083924;
        public static int module_profile_title = 2132083925;
    }
}
