package com.renrotix.mmodules.news;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int bg_m_new_white_8 = 2131230881;
        public static int ic_m_heart_dislike = 2131231037;
        public static int ic_m_heart_like = 2131231038;
    }

    public static final class id {
        private id() {}

        public static int MNewDetailFragment = 2131361866;
        public static int MNewsFragment = 2131361867;
        public static int action_MNewsFragment_to_MNewDetailFragment = 2131361990;
        public static int containerNewDetail = 2131362137;
        public static int horizontalScrollView = 2131362295;
        public static int ivLike = 2131362384;
        public static int ivNew = 2131362388;
        public static int lyCategory = 2131362434;
        public static int mnew_navigation = 2131362515;
        public static int nav_host_fragment = 2131362554;
        public static int nsContainer = 2131362581;
        public static int pb = 2131362616;
        public static int pbImgNew = 2131362629;
        public static int rlContainer = 2131362671;
        public static int rvNew = 2131362713;
        public static int tvLike = 2131362994;
        public static int tvNumberLike = 2131363014;
        public static int tvTitle = 2131363078;
        public static int tvTitleCategory = 2131363081;
        public static int vpaNewItems = 2131363146;
        public static int wvNewDetail = 2131363163;
    }

    public static final class layout {
        private layout() {}

        public static int activity_m_new_detail = 2131558472;
        public static int activity_m_news_landing = 2131558473;
        public static int fragment_m_new_detail = 2131558606;
        public static int fragment_m_news = 2131558607;
        public static int layout_m_image_pager_view = 2131558660;
        public static int layout_widget_m_new_category = 2131558670;
        public static int m_row_new = 2131558686;
    }

    public static final class navigation {
        private navigation() {}

        public static int mnew_navigation = 2131820572;
    }
}
