package com.renrotix.mmodules.exclusions;

public final class R {

    private R() {
    }

    public static final class id {
        public static int MExclusionDetailFragment2 = 2131361856;

        public static int MExclusionsLandingFragment = 2131361857;

        public static int action_MExclusionsLandingFragment_to_MExclusionDetailFragment2 = 2131361987;

        public static int clContainer = 2131362115;

        public static int imageView = 2131362313;

        public static int m_exclusions_navigation = 2131362467;

        public static int nav_host_fragment = 2131362554;

        public static int pb = 2131362616;

        public static int rvContent = 2131362686;

        public static int rvExclusion = 2131362696;

        public static int tvContent = 2131362925;

        public static int tvDescription = 2131362950;

        public static int tvIndex = 2131362989;

        public static int tvTitle = 2131363078;

        public static int view = 2131363121;

        private id() {
        }
    }

    public static final class style {
        public static int MExclusionDescriptionDetail = 2132082997;

        public static int MExclusionRow = 2132082998;

        public static int MExclusionRowContentDetail = 2132082999;

        private style() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2132017241;

        private string() {
        }
    }

    public static final class layout {
        public static int activity_m_exclusions_landing = 2131558461;

        public static int fragment_m_exclusion_detail = 2131558593;

        public static int fragment_m_exclusions_landing = 2131558594;

        public static int row_m_exclusion = 2131558812;

        public static int row_m_exclusion_content = 2131558813;

        private layout() {
        }
    }

    public static final class navigation {
        public static int m_exclusions_navigation = 2131820558;

        private navigation() {
        }
    }
}
