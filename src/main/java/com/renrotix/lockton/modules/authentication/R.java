package com.renrotix.lockton.modules.authentication;

public final class R {
    private R() {
    }

    public static final class id {
        public static int MTextView = 2131361878;
        public static int MTextView1 = 2131361879;
        public static int MTextView2 = 2131361883;
        public static int MTextView3 = 2131361884;
        public static int MTextView4 = 2131361885;
        public static int MTextView5 = 2131361886;
        public static int MTextView6 = 2131361887;
        public static int MTextView7 = 2131361888;
        public static int btLogIn = 2131362072;
        public static int btOk = 2131362075;
        public static int btUpdate = 2131362085;
        public static int cbTermsConditions = 2131362101;
        public static int etDoc = 2131362221;
        public static int etEmail = 2131362223;
        public static int etNewPassword = 2131362228;
        public static int etPassword = 2131362229;
        public static int etRepeatNewPassword = 2131362232;
        public static int guideline2 = 2131362285;
        public static int ilDoc = 2131362307;
        public static int ilEmail = 2131362308;
        public static int ilNewPassword = 2131362309;
        public static int ilPassword = 2131362310;
        public static int ilRepeatNewPassword = 2131362311;
        public static int nestedScrollView = 2131362566;
        public static int nsContainer = 2131362581;
        public static int pb = 2131362616;
        public static int rlContainer = 2131362671;
        public static int tvForgotPassword = 2131362978;
        public static int view = 2131363121;

        private id() {
        }
    }

    public static final class string {
        public static int terms_and_conditions = 2132017411;

        private string() {
        }
    }

    public static final class layout {
        public static int activity_l_change_password = 2131558431;
        public static int activity_l_login = 2131558435;
        public static int activity_l_recover_password = 2131558445;
        public static int dialog_l_terms_conditions = 2131558519;

        private layout() {
        }
    }
}
