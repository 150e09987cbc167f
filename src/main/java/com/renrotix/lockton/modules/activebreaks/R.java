package com.renrotix.lockton.modules.activebreaks;

public final class R {
    private R() {
    }

    public static final class id {
        public static int LActiveBreakDetailFragment = 2131361798;
        public static int LActiveBreaksFragment = 2131361799;
        public static int action_LActiveBreaksFragment_to_LActiveBreakDetailFragment = 2131361942;
        public static int ivIcon = 2131362376;
        public static int ivImg = 2131362379;
        public static int l_active_breaks_navigation = 2131362402;
        public static int nav_host_fragment = 2131362554;
        public static int pb = 2131362616;
        public static int pbImg = 2131362627;
        public static int rvActive = 2131362679;
        public static int tvTitle = 2131363078;
        public static int vpImage = 2131363141;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_l_active_breaks = 2131558430;
        public static int fragment_l_active_break_detail = 2131558532;
        public static int fragment_l_active_breaks = 2131558533;
        public static int row_l_active_breack = 2131558765;
        public static int row_l_active_breack_image_full = 2131558766;

        private layout() {
        }
    }

    public static final class navigation {
        public static int l_active_breaks_navigation = 2131820544;

        private navigation() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2132017241;

        private string() {
        }
    }
}
