package com.renrotix.mmodules.mhealth.specialbenefits;

public final class R {
    private R() {
    }

    public static final class color {
        public static int mSpecialBenefitSubLineColor = 2131100244;

        private color() {
        }
    }

    public static final class drawable {
        public static int m_benefit_shape_grey = 2131231101;
        public static int m_benefit_shape_rect = 2131231102;

        private drawable() {
        }
    }

    public static final class style {
        public static int MSpecialBenefitDetailRow = 2132083033;
        public static int MSpecialBenefitItemTitle = 2132083034;
        public static int module_special_benefit_container_title = 2132083939;
        public static int module_special_benefit_item_detail_line = 2132083940;
        public static int module_special_benefit_item_detail_text = 2132083941;
        public static int module_special_benefit_text_copago = 2132083942;

        private style() {
        }
    }

    public static final class navigation {
        public static int m_special_benefits_navigation = 2131820563;

        private navigation() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2132017241;

        private string() {
        }
    }

    public static final class id {
        public static int MBenefitDetailFragment = 2131361849;
        public static int MBenefitsFragment = 2131361850;
        public static int MSpecialBenefitsFragment = 2131361877;
        public static int action_MBenefitsFragment_to_MBenefitDetailFragment = 2131361984;
        public static int action_MSpecialBenefitsFragment_to_MBenefitsFragment = 2131361993;
        public static int clContainer = 2131362115;
        public static int container = 2131362134;
        public static int etSearch = 2131362234;
        public static int frameLayout = 2131362265;
        public static int imageView = 2131362313;
        public static int imageView2 = 2131362314;
        public static int lyTitles = 2131362457;
        public static int lyValues = 2131362458;
        public static int m_special_benefits_navigation = 2131362471;
        public static int nav_host_fragment = 2131362554;
        public static int pb = 2131362616;
        public static int recyclerview = 2131362662;
        public static int textView = 2131362836;
        public static int textViewCopago = 2131362840;
        public static int textViewCoverage = 2131362841;
        public static int textViewDesc = 2131362842;
        public static int textViewTitle = 2131362854;
        public static int view = 2131363121;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_mspecial_benefits = 2131558491;
        public static int fragment_m_benefits = 2131558584;
        public static int fragment_m_benefits_detail = 2131558585;
        public static int fragment_m_special_benefits = 2131558622;
        public static int layout_m_benefit = 2131558657;
        public static int m_row_benefit = 2131558679;
        public static int m_row_benefit_detail = 2131558680;
        public static int m_row_special_benefit = 2131558692;

        private layout() {
        }
    }
}
