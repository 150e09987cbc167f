package com.renrotix.lockton.modules.userplans;

public final class R {

    public static final class layout {
        public static int activity_l_user_plans = 2131558451;
        public static int row_l_user_plan = 2131558807;

        private layout() {
        }
    }

    private R() {
    }

    public static final class id {
        public static int MTextView = 2131361878;
        public static int appCompatImageView2 = 2131362033;
        public static int ivPlan = 2131362390;
        public static int pbImgPlan = 2131362630;
        public static int rlContainer = 2131362671;
        public static int rvUserPlans = 2131362733;
        public static int tvCompany = 2131362920;
        public static int tvPlanName = 2131363027;

        private id() {
        }
    }
}
