package com.renrotix.lockton.modules.financialtest;

public final class R {

    private R() {}

    public static final class layout {
        public static int activity_l_financial_test = 2131558433;
        public static int fragment_l_financial_test = 2131558536;
        public static int fragment_l_financial_test_result = 2131558537;
        public static int fragment_l_financial_test_survey = 2131558538;
        public static int layout_l_financial_test_question = 2131558635;
        public static int row_l_result_pair_survey = 2131558785;

        private layout() {}
    }

    public static final class id {
        public static int LFinancialTestFragment = 2131361802;
        public static int LFinancialTestResultFragment = 2131361803;
        public static int LFinancialTestSurveyFragment = 2131361804;

        public static int action_LFinancialTestFragment_to_LFinancialTestSurveyFragment = 2131361944;
        public static int action_LFinancialTestSurveyFragment_self = 2131361945;
        public static int action_LFinancialTestSurveyFragment_to_LFinancialTestResultFragment = 2131361946;

        public static int btDownload = 2131362069;
        public static int btNext = 2131362074;
        public static int btStart = 2131362084;
        public static int container = 2131362134;
        public static int guideline2 = 2131362285;
        public static int ivHeader = 2131362375;
        public static int l_financial_test_navigation = 2131362403;
        public static int layoutContainer = 2131362414;
        public static int linearLayout = 2131362423;
        public static int lyContainerQuestion = 2131362437;
        public static int nav_host_fragment = 2131362554;
        public static int pb = 2131362616;
        public static int pbImg = 2131362627;
        public static int rlContainer = 2131362671;
        public static int rv = 2131362678;
        public static int tvDescription = 2131362950;
        public static int tvFirstValue = 2131362977;
        public static int tvMandatory = 2131362998;
        public static int tvMandatoryTitle = 2131362999;
        public static int tvOptionalTitle = 2131363019;
        public static int tvPoints = 2131363029;
        public static int tvQuestion = 2131363033;
        public static int tvSecondValue = 2131363048;
        public static int tvTitle = 2131363078;
        public static int view = 2131363121;

        private id() {}
    }

    public static final class navigation {
        public static int l_financial_test_navigation = 2131820545;

        private navigation() {}
    }

    public static final class string {
        public static int hello_blank_fragment = 2132017241;

        private string() {}
    }
}
