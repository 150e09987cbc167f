package com.renrotix.lockton.modules.memolockton;

public final class R {

    public static final class id {
        public static int LMemoCardFragment = 2131361814;
        public static int LMemoCategoryFragment = 2131361815;
        public static int LMemoLandingFragment = 2131361816;
        public static int LMemoLevelFragment = 2131361817;
        public static int LMemoQuestionFragment = 2131361818;
        public static int MTextView = 2131361878;
        public static int MTextView2 = 2131361883;
        public static int MTextView3 = 2131361884;
        public static int MTextView4 = 2131361885;
        public static int MTextView6 = 2131361887;
        public static int MTextView7 = 2131361888;
        public static int MTextView8 = 2131361889;
        public static int action_LMemoCardFragment_to_LMemoQuestionFragment = 2131361956;
        public static int action_LMemoCategoryFragment_to_LMemoLevelFragment = 2131361957;
        public static int action_LMemoLandingFragment_to_LMemoCategoryFragment = 2131361958;
        public static int action_LMemoLevelFragment_to_LMemoCardFragment = 2131361959;
        public static int action_LMemoQuestionFragment_self = 2131361960;
        public static int btContinue = 2131362068;
        public static int btOk = 2131362075;
        public static int clDialog = 2131362118;
        public static int cvItem = 2131362157;
        public static int flView = 2131362255;
        public static int frameLayout = 2131362265;
        public static int ivBackground = 2131362345;
        public static int ivCard = 2131362348;
        public static int ivCard1 = 2131362349;
        public static int ivCard2 = 2131362350;
        public static int ivCardAnonymous = 2131362351;
        public static int ivHeader = 2131362375;
        public static int ivIcon = 2131362376;
        public static int ivImg = 2131362379;
        public static int l_memo_navigation = 2131362405;
        public static int ltAnimation = 2131362429;
        public static int lyAnswer = 2131362430;
        public static int lyBody = 2131362432;
        public static int menu_memo_point = 2131362505;
        public static int nav_host_fragment = 2131362554;
        public static int pb = 2131362616;
        public static int pbCard = 2131362618;
        public static int pbIcon = 2131362621;
        public static int pbImageBackground = 2131362623;
        public static int pbImageCard1 = 2131362624;
        public static int pbImageCard2 = 2131362625;
        public static int pbImgHeader = 2131362628;
        public static int pbProgress = 2131362634;
        public static int rlContainer = 2131362671;
        public static int rvCard = 2131362684;
        public static int rvLevel = 2131362708;
        public static int rvOption = 2131362715;
        public static int rvSection = 2131362722;
        public static int tvAdvance = 2131362889;
        public static int tvCardTitle = 2131362911;
        public static int tvCategory = 2131362912;
        public static int tvCompleteLevel = 2131362921;
        public static int tvCompleted = 2131362922;
        public static int tvDescription = 2131362950;
        public static int tvGroup = 2131362980;
        public static int tvLevel = 2131362992;
        public static int tvLevels = 2131362993;
        public static int tvMenuPoints = 2131363001;
        public static int tvOption = 2131363018;
        public static int tvPoints = 2131363029;
        public static int tvQuestion = 2131363033;
        public static int tvTheme = 2131363076;
        public static int tvTitle = 2131363078;
        public static int tvValidateRespond = 2131363100;
        public static int view = 2131363121;
        public static int view1 = 2131363122;
        public static int view2 = 2131363123;
        public static int vpTopic = 2131363144;
        public static int vpaItems = 2131363145;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_l_memo_landing = 2131558441;
        public static int dialog_l_memo_card = 2131558511;
        public static int dialog_l_memo_complete = 2131558512;
        public static int fragment_l_memo_card = 2131558549;
        public static int fragment_l_memo_category = 2131558550;
        public static int fragment_l_memo_landing = 2131558551;
        public static int fragment_l_memo_level = 2131558552;
        public static int fragment_l_memo_question = 2131558553;
        public static int layout_l_menu_memo_points = 2131558646;
        public static int layout_l_topic_view_pager = 2131558654;
        public static int row_l_memo_card = 2131558777;
        public static int row_l_memo_level = 2131558778;
        public static int row_l_memo_question_option = 2131558779;
        public static int row_l_memo_section = 2131558780;
        public static int row_l_topic_view_pager = 2131558803;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_l_memo_points = 2131689475;

        private menu() {
        }
    }

    public static final class navigation {
        public static int l_memo_navigation = 2131820547;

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
