package com.renrotix.lockton.modules.profile;

/**
 * Class is used to have all the path of all the resources
 */
public final class R {

    /**
     * Default constructor
     */
    private R() {
        // not called
    }

    /**
     * Class is used for have all ids
     */
    public static final class id {

        /**
         * Default constructor
         */
        private id() {
            // not called
        }

        public static int nav_host_fragment = 2131362554;
        public static int LProfileFragment = 2131361821;
        public static int l_profile_navigation = 2131362406;
        public static int rlContainer = 2131362671;
        public static int btContacts = 2131362067;
        public static int pbPhotoUser = 2131362633;
        public static int frameLayout = 2131362265;
        public static int rvDataUser = 2131362689;
        public static int tvTitleDependent = 2131363082;
        public static int rvDependents = 2131362690;
        public static int ivUser = 2131362397;
        public static int tvUserName = 2131363098;
        public static int tvNamePlan = 2131363011;
        public static int pb = 2131362616;
        public static int tvTitle = 2131363078;
        public static int tvValue = 2131363101;
        public static int ivEdit = 2131362365;
        public static int menu_settings = 2131362506;
    }

    /**
     * Class is used for have all layouts
     */
    public static final class layout {

        /**
         * Default constructor
         */
        private layout() {
            // not called
        }

        public static int activity_l_profile = 2131558444;
        public static int fragment_l_profile = 2131558556;
        public static int row_l_profile = 2131558782;
    }

    /**
     * Class is used for have all navigations
     */
    public static final class navigation {

        /**
         * Default constructor
         */
        private navigation() {
            // not called
        }

        public static int l_profile_navigation = 2131820549;
    }

    /**
     * Class is used for have all strings
     */
    public static final class string {

        /**
         * Default constructor
         */
        private string() {
            // not called
        }

        public static int hello_blank_fragment = 2132017241;
    }

    /**
     * Class is used for have all menus
     */
    public static final class menu {

        /**
         * Default constructor
         */
        private menu() {
            // not called
        }

        public static int profile_menu = 2131689476;
    }
}
