package com.renrotix.lockton.modules.home;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int btContacts = 2131362067;

        public static int btStart = 2131362084;

        public static int container = 2131362134;

        public static int frameLayout = 2131362265;

        public static int ivAvatar = 2131362344;

        public static int ivBackground = 2131362345;

        public static int ivClose = 2131362355;

        public static int ivFlag = 2131362374;

        public static int ivImage = 2131362377;

        public static int ivImg = 2131362379;

        public static int ivLike = 2131362384;

        public static int ivNew = 2131362388;

        public static int ivPagerNew = 2131362389;

        public static int pb = 2131362616;

        public static int pbAvatar = 2131362617;

        public static int pbFlag = 2131362620;

        public static int pbImage = 2131362622;

        public static int pbImg = 2131362627;

        public static int pbImgNew = 2131362629;

        public static int rlContainer = 2131362671;

        public static int rvHealth = 2131362701;

        public static int rvSections = 2131362723;

        public static int tvDescription = 2131362950;

        public static int tvMyPlanTitle = 2131363005;

        public static int tvMySectionTitle = 2131363006;

        public static int tvNewTitle = 2131363012;

        public static int tvNumberLike = 2131363014;

        public static int tvSeeMoreNew = 2131363049;

        public static int tvTitle = 2131363078;

        public static int tvUserName = 2131363098;

        public static int view = 2131363121;
    }

    public static final class layout {
        private layout() {
        }

        public static int dialog_l_memo_lockton = 2131558513;

        public static int fragment_l_home = 2131558540;

        public static int row_l_functionality_health = 2131558768;

        public static int row_l_functionality_section = 2131558769;

        public static int row_l_home_new = 2131558770;
    }

    public static final class string {
        private string() {
        }

        public static int hello_blank_fragment = 2132017241;
    }
}
