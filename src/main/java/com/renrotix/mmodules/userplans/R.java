package com.renrotix.mmodules.userplans;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}
        public static int ic_m_icon_background_user_plan = 0x7f080140;
        public static int ic_m_logo_renrotix_white = 0x7f080149;
        public static int m_user_plan_bg_shape = 0x7f080187;
    }
    public static final class id {
        private id() {}
        public static int MTextView = 0x7f0a0056;
        public static int appCompatImageView = 0x7f0a00f0;
        public static int appCompatImageView2 = 0x7f0a00f1;
        public static int ivPlan = 0x7f0a0256;
        public static int pbImgPlan = 0x7f0a0346;
        public static int rvUserPlans = 0x7f0a03ad;
        public static int tvCompany = 0x7f0a0468;
        public static int tvPlanName = 0x7f0a04d3;
    }
    public static final class layout {
        private layout() {}
        public static int activity_m_user_plans = 0x7f0d0056;
        public static int row_m_user_plan = 0x7f0d01b1;
    }
    public static final class style {
        private style() {}
        public static int module_userplan_background = 0x7f1504e7;
        public static int module_userplan_image_background = 0x7f1504e8;
        public static int module_userplan_image_header = 0x7f1504e9;
        public static int module_userplan_text_description = 0x7f1504ea;
    }
}
