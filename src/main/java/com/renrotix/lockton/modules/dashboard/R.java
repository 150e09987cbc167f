package com.renrotix.lockton.modules.dashboard;

public final class R {

    private R() {}

    public static final class layout {
        public static int activity_l_dashboard = 2131558432;

        private layout() {}
    }

    public static final class id {
        public static int bottomNavView = 2131362051;
        public static int homeFragment = 2131362293;
        public static int lockton_navigation = 2131362427;
        public static int nav_host_fragment = 2131362554;
        public static int notificationFragment = 2131362576;
        public static int providersFragment = 2131362650;
        public static int searchFragment = 2131362744;

        public static int action_homeFragment_to_notificationFragment = 2131362004;
        public static int action_homeFragment_to_providersFragment = 2131362005;
        public static int action_homeFragment_to_searchFragment = 2131362006;

        private id() {}
    }

    public static final class menu {
        public static int l_dashboard_menu = 2131689472;

        private menu() {}
    }

    public static final class navigation {
        public static int lockton_navigation = 2131820555;

        private navigation() {}
    }

    public static final class color {
        public static int icon_selector = 2131099767;

        private color() {}
    }

    public static final class style {
        public static int ActiveText = 2132082688;
        public static int InactiveText = 2132082990;
        public static int LBottomNavigationViewStyle = 2132082991;

        private style() {}
    }
}
