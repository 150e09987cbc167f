package com.renrotix.lockton.modules.loveyourselfmore;

public final class R {
    private R() {
    }

    public static final class navigation {
        public static int navigation_l_love_yourself_more_diagnosis = 2131820578;
        public static int navigation_l_love_yourself_more_encounters = 2131820579;
        public static int navigation_l_love_yourself_more_training = 2131820580;

        private navigation() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2132017241;

        private string() {
        }
    }

    public static final class layout {
        public static int activity_l_love_yourself_more = 2131558436;
        public static int activity_l_love_yourself_more_diagnosis = 2131558437;
        public static int activity_l_love_yourself_more_encounters = 2131558438;
        public static int activity_l_love_yourself_more_mailbox = 2131558439;
        public static int activity_l_love_yourself_more_training = 2131558440;
        public static int dialog_l_content_indication = 2131558510;
        public static int dialog_l_response_survey = 2131558515;
        public static int dialog_l_welcome_to_training = 2131558520;
        public static int fragment_l_course_survey_question = 2131558535;
        public static int fragment_l_love_yoursel_more_training = 2131558541;
        public static int fragment_l_love_yourself_event_inquest = 2131558542;
        public static int fragment_l_love_yourself_more_diagnosis = 2131558543;
        public static int fragment_l_love_yourself_more_diagnosis_detail = 2131558544;
        public static int fragment_l_love_yourself_more_diagnosis_survey = 2131558545;
        public static int fragment_l_love_yourself_more_encounter_detail = 2131558546;
        public static int fragment_l_love_yourself_more_encounters = 2131558547;
        public static int fragment_l_love_yourself_more_training_detail = 2131558548;
        public static int layout_l_love_yourself_training_detail_certificate = 2131558641;
        public static int layout_l_love_yourself_training_detail_content = 2131558642;
        public static int layout_l_love_yourself_training_detail_evaluation = 2131558643;
        public static int layout_l_love_yourself_training_detail_result = 2131558644;
        public static int layout_l_love_yourself_training_detail_survey = 2131558645;
        public static int row_l_love_yourself_more_diagnosis_content = 2131558772;
        public static int row_l_love_yourself_more_diagnosis_detail = 2131558773;
        public static int row_l_love_yourself_more_event = 2131558774;
        public static int row_l_love_yourself_more_functionality = 2131558775;
        public static int row_l_love_yourself_more_training_course = 2131558776;
        public static int row_l_training_course_content_pdf = 2131558804;
        public static int row_l_training_course_content_video = 2131558805;
        public static int row_l_training_evaluation_result = 2131558806;

        private layout() {
        }
    }

    public static final class id {
        public static int LCourseSurveyQuestionFragment = 2131361801;
        public static int LLoveYourselfEventInquestFragment = 2131361806;
        public static int LLoveYourselfMoreDiagnosisDetailFragment = 2131361807;
        public static int LLoveYourselfMoreDiagnosisFragment = 2131361808;
        public static int LLoveYourselfMoreDiagnosisSurveyFragment = 2131361809;
        public static int LLoveYourselfMoreEncounterDetailFragment = 2131361810;
        public static int LLoveYourselfMoreEncountersFragment = 2131361811;
        public static int LLoveYourselfMoreTrainingDetailFragment = 2131361812;
        public static int LLoveYourselfMoreTrainingFragment = 2131361813;
        public static int MTextView14 = 2131361881;
        public static int MTextView15 = 2131361882;
        public static int action_LCourseSurveyQuestionFragment_self = 2131361943;
        public static int action_LLoveYourselfEventInquestFragment_self = 2131361948;
        public static int action_LLoveYourselfMoreDiagnosisDetailFragment_to_LLoveYourselfMoreDiagnosisSurveyFragment = 2131361949;
        public static int action_LLoveYourselfMoreDiagnosisFragment_to_LLoveYourselfMoreDiagnosisDetailFragment = 2131361950;
        public static int action_LLoveYourselfMoreDiagnosisSurveyFragment_self = 2131361951;
        public static int action_LLoveYourselfMoreEncounterDetailFragment_to_LLoveYourselfEventInquestFragment = 2131361952;
        public static int action_LLoveYourselfMoreEncountersFragment_to_LLoveYourselfMoreEncounterDetailFragment = 2131361953;
        public static int action_LLoveYourselfMoreTrainingDetailFragment_to_LCourseSurveyQuestionFragment = 2131361954;
        public static int action_LLoveYourselfMoreTrainingFragment_to_LLoveYourselfMoreTrainingDetailFragment = 2131361955;
        public static int btBack = 2131362060;
        public static int btCancel = 2131362065;
        public static int btInit = 2131362071;
        public static int btMeeting = 2131362073;
        public static int btNext = 2131362074;
        public static int btOk = 2131362075;
        public static int btQualify = 2131362077;
        public static int btRegister = 2131362078;
        public static int btSend = 2131362081;
        public static int btShowVideo = 2131362083;
        public static int calendarBarView = 2131362093;
        public static int calendarView = 2131362094;
        public static int cbCheck = 2131362099;
        public static int clContainer = 2131362115;
        public static int container = 2131362134;
        public static int cvFile = 2131362155;
        public static int cvPopup = 2131362159;
        public static int etMessage = 2131362227;
        public static int etSearch = 2131362234;
        public static int flBackground = 2131362253;
        public static int gpInquest = 2131362273;
        public static int includeCertificate = 2131362322;
        public static int includeContent = 2131362323;
        public static int includeEvaluation = 2131362324;
        public static int includeResult = 2131362325;
        public static int includeSurvey = 2131362326;
        public static int ivCheck = 2131362353;
        public static int ivImg = 2131362379;
        public static int lyButton = 2131362433;
        public static int lyContainerQuestion = 2131362437;
        public static int lyDataEvaluatión = 2131362445;
        public static int lyIndicator = 2131362449;
        public static int lyState = 2131362456;
        public static int nav_host_fragment = 2131362554;
        public static int navigation_l_love_yourself_more_diagnosis_xml = 2131362563;
        public static int navigation_l_love_yourself_more_encounters = 2131362564;
        public static int navigation_l_love_yourself_more_training_xml = 2131362565;
        public static int pb = 2131362616;
        public static int pbImg = 2131362627;
        public static int pbPercentage = 2131362632;
        public static int pbWv = 2131362636;
        public static int rlContainer = 2131362671;
        public static int rvContent = 2131362686;
        public static int rvCourse = 2131362687;
        public static int rvEvent = 2131362694;
        public static int rvFunctionalities = 2131362700;
        public static int rvPoints = 2131362718;
        public static int state = 2131362805;
        public static int tlSection = 2131362871;
        public static int tvButton = 2131362909;
        public static int tvCompleted = 2131362922;
        public static int tvContent = 2131362925;
        public static int tvDate = 2131362931;
        public static int tvDateEnd = 2131362933;
        public static int tvDateInit = 2131362938;
        public static int tvDescription = 2131362950;
        public static int tvDescriptionInquest = 2131362951;
        public static int tvDownload = 2131362960;
        public static int tvHour = 2131362982;
        public static int tvIntent = 2131362991;
        public static int tvLocation = 2131362995;
        public static int tvMessage = 2131363002;
        public static int tvModality = 2131363004;
        public static int tvName = 2131363007;
        public static int tvNumberQuestion = 2131363015;
        public static int tvNumberTry = 2131363016;
        public static int tvNumberqQuestion = 2131363017;
        public static int tvPercent = 2131363023;
        public static int tvPoint = 2131363028;
        public static int tvQualification = 2131363032;
        public static int tvRegistered = 2131363038;
        public static int tvText1 = 2131363071;
        public static int tvText2 = 2131363072;
        public static int tvText3 = 2131363073;
        public static int tvText4 = 2131363074;
        public static int tvTime = 2131363077;
        public static int tvTitle = 2131363078;
        public static int view = 2131363121;
        public static int wvCertificate = 2131363159;
        public static int wvDetail = 2131363160;

        private id() {
        }
    }
}
