package com.renrotix.mmodules.faq;

public final class R {

    public static final class id {
        public static int MFaqDetailFragment = 2131361858;

        public static int MFaqsFragment = 2131361859;

        public static int action_MFaqsFragment_to_MFaqDetailFragment = 2131361988;

        public static int clContainer = 2131362115;

        public static int containerFaqDetail = 2131362135;

        public static int imageView = 2131362313;

        public static int mfaq_navigation = 2131362508;

        public static int nav_host_fragment = 2131362554;

        public static int pb = 2131362616;

        public static int recyclerView = 2131362660;

        public static int textView = 2131362836;

        public static int tvAnswer = 2131362895;

        public static int tvQuestion = 2131363033;

        private id() {
        }
    }

    public static final class style {
        public static int MFaqContentDetail = 2132083000;

        public static int MFaqItemTitle = 2132083001;

        public static int MFaqTitleDetail = 2132083002;

        private style() {
        }
    }

    public static final class layout {
        public static int activity_m_faq_detail = 2131558462;

        public static int activity_m_faqs = 2131558463;

        public static int fragment_m_faq_detail = 2131558595;

        public static int fragment_m_faqs = 2131558596;

        public static int row_m_faq = 2131558814;

        private layout() {
        }
    }

    public static final class navigation {
        public static int mfaq_navigation = 2131820567;

        private navigation() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2132017241;

        private string() {
        }
    }

    private R() {
    }
}
