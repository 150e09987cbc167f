package com.renrotix.mmodules.search;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int bg_m_white_search_8 = 2131230890;
        public static int ic_img_contact_placeholder_search = 2131230938;
        public static int ic_img_coverage_search = 2131230939;
        public static int ic_img_provider_search = 2131230940;
        public static int ic_m_search = 2131231058;
    }

    public static final class id {
        private id() {}

        public static int clContainer = 2131362115;
        public static int etSearch = 2131362234;
        public static int frameLayout = 2131362265;
        public static int horizontalScrollView = 2131362295;
        public static int imageView = 2131362313;
        public static int imageView2 = 2131362314;
        public static int ivAll = 2131362342;
        public static int ivArrow = 2131362343;
        public static int ivBenefit = 2131362346;
        public static int ivCellPhone = 2131362352;
        public static int ivContact = 2131362358;
        public static int ivContacts = 2131362359;
        public static int ivCoverage = 2131362360;
        public static int ivFaq = 2131362372;
        public static int ivMenu = 2131362386;
        public static int ivMenuEnd = 2131362387;
        public static int ivProviders = 2131362391;
        public static int ivServices = 2131362394;
        public static int lyCoverage = 2131362442;
        public static int lyPhone = 2131362451;
        public static int lyService = 2131362454;
        public static int pb = 2131362616;
        public static int pbImg = 2131362627;
        public static int rvAll = 2131362681;
        public static int rvBenefit = 2131362683;
        public static int rvContacts = 2131362685;
        public static int rvCoverage = 2131362688;
        public static int rvFaq = 2131362697;
        public static int rvProviders = 2131362719;
        public static int rvServices = 2131362725;
        public static int textViewAddress = 2131362839;
        public static int textViewLikes = 2131362844;
        public static int textViewName = 2131362845;
        public static int textViewPhone = 2131362846;
        public static int textViewPosition = 2131362848;
        public static int textViewPrice = 2131362849;
        public static int textViewTitle = 2131362854;
        public static int tvAll = 2131362891;
        public static int tvBenefit = 2131362908;
        public static int tvClinic = 2131362916;
        public static int tvContacts = 2131362924;
        public static int tvCoverage = 2131362927;
        public static int tvDeductible = 2131362949;
        public static int tvFaq = 2131362975;
        public static int tvPhone = 2131363025;
        public static int tvProviders = 2131363031;
        public static int tvQuestion = 2131363033;
        public static int tvService = 2131363052;
        public static int tvServices = 2131363053;
        public static int tvTextSearch = 2131363075;
        public static int tvTitle = 2131363078;
        public static int viewLine = 2131363131;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_m_search = 2131558621;
        public static int m_row_phone_search = 2131558689;
        public static int row_contact_search = 2131558762;
        public static int row_coverage_search = 2131558763;
        public static int row_faq_search = 2131558764;
        public static int row_provider_search = 2131558837;
        public static int row_service_search = 2131558838;
    }

    public static final class string {
        private string() {}

        public static int hello_blank_fragment = 2132017241;
    }

    public static final class style {
        private style() {}

        public static int MRowIconNext = 2132083029;
        public static int MRowTextItem = 2132083030;
        public static int MSearchUnderlineTab = 2132083032;
        public static int module_search_background = 2132083928;
        public static int module_search_coverage_title = 2132083930;
        public static int module_search_editText = 2132083931;
        public static int module_search_fragment_background = 2132083932;
        public static int module_search_icon_menu = 2132083933;
        public static int module_search_icon_menu_end = 2132083934;
        public static int module_search_services_title = 2132083936;
        public static int module_search_text_category = 2132083937;
        public static int module_search_title = 2132083938;
    }
}
