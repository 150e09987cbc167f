package com.renrotix.mmodules.downloadplans;

public final class R {
    private R() {
    }

    public static final class id {
        public static int MDownloadPlanDocumentFragment = 2131361853;
        public static int MDownloadPlansLandingFragment = 2131361854;
        public static int action_MDownloadPlansLandingFragment_to_MDownloadPlanDocumentFragment = 2131361986;
        public static int clContainer = 2131362115;
        public static int ivImg = 2131362379;
        public static int m_download_plans_navigation = 2131362466;
        public static int nav_host_fragment = 2131362554;
        public static int pb = 2131362616;
        public static int pbImg = 2131362627;
        public static int rvDocument = 2131362693;
        public static int rvLanding = 2131362706;
        public static int tvTitle = 2131363078;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_m_download_plans_landing = 2131558460;
        public static int fragment_m_download_plan_document = 2131558591;
        public static int fragment_m_download_plans_landing = 2131558592;
        public static int m_row_download_plans = 2131558684;
        public static int m_row_download_plans_document = 2131558685;

        private layout() {
        }
    }

    public static final class navigation {
        public static int m_download_plans_navigation = 2131820557;

        private navigation() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2132017241;

        private string() {
        }
    }
}
