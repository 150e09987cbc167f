package com.renrotix.lockton.modules.sst;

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
        public static int l_sst_emo_navigation = 2131362407;
        public static int LSstEMOFragment = 2131361823;
        public static int main = 2131362474;
        public static int lyDocumentsList = 2131362447;
        public static int etSearch = 2131362234;
        public static int guideline = 2131362284;
        public static int lyFilter = 2131362448;
        public static int cvItem = 2131362157;
        public static int ivFillScreen = 2131362373;
        public static int tvSubTitle = 2131363065;
        public static int tvTitle = 2131363078;
        public static int vLine = 2131363116;
        public static int btClose = 2131362066;
        public static int rvParameter = 2131362716;
        public static int lyData = 2131362444;
        public static int LSstEMODetailFragment = 2131361822;
        public static int gpSendResult = 2131362274;
        public static int tvResultTitle = 2131363043;
        public static int tvExam = 2131362968;
        public static int tvIndication = 2131362990;
        public static int clContainer = 2131362115;
        public static int cbTerm = 2131362100;
        public static int tvText = 2131363070;
        public static int ivCheck = 2131362353;
        public static int btAcceptTerm = 2131362057;
        public static int cvCardExam = 2131362154;
        public static int ivCircle = 2131362354;
        public static int etDescription = 2131362218;
        public static int btSend = 2131362081;
        public static int lyContainerQuestion = 2131362437;
        public static int etTitle = 2131362236;
        public static int tvDate = 2131362931;
        public static int etEmail = 2131362223;
        public static int rvTraining = 2131362732;
        public static int spType = 2131362779;
        public static int spTypeRequest = 2131362781;
        public static int spSeverity = 2131362777;
        public static int etLocation = 2131362225;
        public static int etReason = 2131362231;
        public static int rvIncident = 2131362703;
        public static int LSstEMOReportFragment = 2131361824;
        public static int LSstIncidentAddRequestFragment = 2131361825;
        public static int LSstIncidentDetailFragment = 2131361826;
        public static int LSstIncidentFragment = 2131361827;
        public static int l_sst_incident_navigation = 2131362408;
        public static int btButton = 2131362061;
        public static int LSstMinuteAddFragment = 2131361828;
        public static int LSstMinuteDetailFragment = 2131361829;
        public static int LSstMinuteFragment = 2131361830;
        public static int LSstMinuteParticipantFragment = 2131361831;
        public static int LSstMyIncidentFragment = 2131361832;
        public static int LSstMyMinuteFragment = 2131361833;
        public static int LSstSCTRFragment = 2131361834;
        public static int LSstTrainingContentFragment = 2131361835;
        public static int LSstTrainingCourseDetailFragment = 2131361836;
        public static int LSstTrainingCourseFragment = 2131361837;
        public static int LSstTrainingFragment = 2131361838;
        public static int LSstTrainingSurveyConstancyFragment = 2131361839;
        public static int LSstTrainingSurveyFragment = 2131361840;
        public static int LSstTrainingSurveyQuestionFragment = 2131361841;
        public static int MTextView2 = 2131361883;
        public static int MTextView3 = 2131361884;
        public static int tvParticipant = 2131363022;
        public static int tvLocation = 2131362995;
        public static int pb = 2131362616;
        public static int MTextView1 = 2131361879;
        public static int container = 2131362134;
        public static int tvDateTitle = 2131362945;
        public static int tvType = 2131363089;
        public static int tvLocationTitle = 2131362996;
        public static int l_sst_minute_navigation = 2131362409;
        public static int l_sst_training_navigation = 2131362410;
        public static int tvIncident = 2131362987;
        public static int tvDni = 2131362955;
        public static int tvPhone = 2131363025;
        public static int tvEmail = 2131362961;
        public static int tvOrganizer = 2131363020;
        public static int rvMinute = 2131362712;
        public static int rvCourse = 2131362687;
        public static int icClose = 2131362297;
        public static int ivImg = 2131362379;
        public static int tvIncorrect = 2131362988;
        public static int tvInCorrect = 2131362986;
        public static int action_LSstEMODetailFragment_to_LSstEMOReportFragment = 2131361962;
        public static int action_LSstEMOFragment_to_LSstEMODetailFragment = 2131361963;
        public static int action_LSstIncidentFragment_to_LSstIncidentAddRequestFragment = 2131361964;
        public static int action_LSstIncidentFragment_to_LSstMyIncidentFragment = 2131361965;
        public static int action_LSstIncidentFragment_to_LSstSCTRFragment = 2131361966;
        public static int action_LSstMinuteAddFragment_to_LSstMinuteParticipantFragment = 2131361967;
        public static int action_LSstMinuteFragment_to_LSstMinuteAddFragment = 2131361968;
        public static int action_LSstMinuteFragment_to_LSstMyMinuteFragment = 2131361969;
        public static int action_LSstMyIncidentFragment_to_LSstIncidentDetailFragment = 2131361970;
        public static int action_LSstMyMinuteFragment_to_LSstMinuteDetailFragment = 2131361971;
        public static int action_LSstTrainingContentFragment_to_LSstTrainingCourseFragment = 2131361972;
        public static int action_LSstTrainingContentFragment_to_LSstTrainingSurveyFragment = 2131361973;
        public static int action_LSstTrainingCourseFragment_to_LSstTrainingCourseDetailFragment = 2131361974;
        public static int action_LSstTrainingFragment_to_LSstTrainingContentFragment = 2131361975;
        public static int action_LSstTrainingSurveyFragment_to_LSstTrainingSurveyQuestionFragment = 2131361976;
        public static int action_LSstTrainingSurveyQuestionFragment_to_LSstTrainingSurveyConstancyFragment = 2131361977;
        public static int btOk = 2131362075;
        public static int vPagerGeneric = 2131363118;
        public static int tlIndicator = 2131362870;
        public static int rvSurvey = 2131362729;
        public static int ivDelete = 2131362363;
        public static int rvSubFunctionality = 2131362728;
        public static int ivIcon = 2131362376;
        public static int MTextView = 2131361878;
        public static int gpSignature = 2131362275;
        public static int tvAttachTitle = 2131362897;
        public static int tvDescription = 2131362950;
        public static int tvEndDate = 2131362965;
        public static int tvStartDate = 2131363060;
        public static int tvExamsTaken = 2131362969;
        public static int tvAvailable = 2131362903;
        public static int tvReason = 2131363034;
        public static int lySeeResult = 2131362453;
        public static int tvSendResult = 2131363051;
        public static int tvDateIncidenceTitle = 2131362937;
        public static int tvDateIncidence = 2131362936;
        public static int rvFile = 2131362698;
        public static int rvParticipant = 2131362717;
        public static int tvDescriptionTitle = 2131362952;
        public static int tvName = 2131363007;
        public static int tvEndTime = 2131362967;
        public static int tvStartTime = 2131363062;
        public static int MTextView6 = 2131361887;
        public static int MTextView7 = 2131361888;
        public static int MTextView9 = 2131361890;
        public static int MTextView8 = 2131361889;
        public static int MTextView5 = 2131361886;
        public static int btDownload = 2131362069;
        public static int btStart = 2131362084;
        public static int MTextView4 = 2131361885;
        public static int tvDateRegisterTitle = 2131362941;
        public static int tvDateRegister = 2131362940;
        public static int btFinish = 2131362070;
        public static int ivImageLoading = 2131362378;
        public static int pbImageLoading = 2131362626;
        public static int tvCompany = 2131362920;
        public static int rvMedicalExam = 2131362711;
        public static int rvExam = 2131362695;
        public static int tvMessage = 2131363002;
        public static int tvDateExam = 2131362935;
        public static int tvSignatureTitle = 2131363055;
        public static int tvDateRealization = 2131362939;
        public static int tvSignature = 2131363054;
        public static int btAddFile = 2131362058;
        public static int MTextView10 = 2131361880;
        public static int tvTitleHeader = 2131363083;
        public static int ivAvatar = 2131362344;
        public static int tvTypeRequestTitle = 2131363095;
        public static int tvFilesTitle = 2131362976;
        public static int vVideo = 2131363119;
        public static int tvAffiliate = 2131362890;
        public static int wvVideo = 2131363165;
        public static int tvStateTitle = 2131363064;
        public static int tvTypeExam = 2131363090;
        public static int pbAvatar = 2131362617;
        public static int btSeeResult = 2131362080;
        public static int tvPercentage = 2131363024;
        public static int view1 = 2131363122;
        public static int view5 = 2131363126;
        public static int view3 = 2131363124;
        public static int tvCorrect = 2131362926;
        public static int tvState = 2131363063;
        public static int view7 = 2131363128;
        public static int view = 2131363121;
        public static int ivSignature = 2131362396;
        public static int pbSignature = 2131362635;
        public static int rlContainer = 2131362671;
        public static int linearLayout = 2131362423;
        public static int tvReportTitle = 2131363039;
        public static int pbImg = 2131362627;
        public static int tvTypeSeverity = 2131363096;
        public static int rlImage = 2131362673;
        public static int tvTheme = 2131363076;
        public static int tvHour = 2131362982;
        public static int view6 = 2131363127;
        public static int view4 = 2131363125;
        public static int vpPdf = 2131363143;
        public static int pbImgHeader = 2131362628;
        public static int ivImgHeader = 2131362381;
        public static int view2 = 2131363123;
        public static int tvHourExam = 2131362983;
        public static int tvHourTitle = 2131362984;
        public static int tvTypeExamTitle = 2131363091;
        public static int tvTypeSeverityTitle = 2131363097;
        public static int tvTitle2 = 2131363079;
        public static int vpPager = 2131363142;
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

        public static int activity_l_sst_emo = 2131558447;
        public static int fragment_l_sst_emo = 2131558557;
        public static int row_l_sst_parameter_type_zero = 2131558800;
        public static int fragment_l_sst_emo_detail = 2131558558;
        public static int activity_l_sst_incident = 2131558448;
        public static int dialog_l_sst_emo_terms = 2131558517;
        public static int fragment_l_sst_emo_report = 2131558559;
        public static int fragment_l_sst_incident = 2131558560;
        public static int row_l_sst_incident = 2131558788;
        public static int fragment_l_sst_incident_add_request = 2131558561;
        public static int fragment_l_sst_incident_detail = 2131558562;
        public static int row_l_sst_incident_cstr = 2131558789;
        public static int row_l_sst_incident_file = 2131558790;
        public static int activity_l_sst_landing = 2131558449;
        public static int activity_l_sst_training = 2131558450;
        public static int activity_lsst_minute = 2131558453;
        public static int fragment_l_sst_minute = 2131558563;
        public static int row_l_sst_minute = 2131558793;
        public static int fragment_l_sst_minute_add = 2131558564;
        public static int fragment_l_sst_minute_detail = 2131558565;
        public static int fragment_l_sst_minute_participant = 2131558566;
        public static int row_l_sst_parameter_type_one = 2131558797;
        public static int row_l_sst_minute_participant = 2131558794;
        public static int row_l_sst_parameter_type_three = 2131558798;
        public static int row_l_sst_minute_participant_item = 2131558796;
        public static int row_l_sst_parameter_type_two = 2131558799;
        public static int row_l_sst_minute_participant_delete = 2131558795;
        public static int fragment_l_sst_my_incident = 2131558567;
        public static int fragment_l_sst_my_minute = 2131558568;
        public static int dialog_l_sst_training_survey_result = 2131558518;
        public static int fragment_l_sst_sctr = 2131558569;
        public static int row_l_sst_medical_exam = 2131558791;
        public static int row_l_sst_medical_exam_realized = 2131558792;
        public static int layout_l_sst_sctr_pager_view = 2131558653;
        public static int fragment_l_sst_training = 2131558570;
        public static int row_l_sst_training = 2131558802;
        public static int fragment_l_sst_training_content = 2131558571;
        public static int row_l_sst_functionality = 2131558787;
        public static int fragment_l_sst_training_course = 2131558572;
        public static int row_l_sst_course = 2131558786;
        public static int fragment_l_sst_training_course_detail = 2131558573;
        public static int fragment_l_sst_training_survey = 2131558574;
        public static int row_l_sst_survey = 2131558801;
        public static int fragment_l_sst_training_survey_constancy = 2131558575;
        public static int fragment_l_sst_training_survey_question = 2131558576;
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

        public static int l_sst_emo_navigation = 2131820550;
        public static int l_sst_incident_navigation = 2131820551;
        public static int l_sst_minute_navigation = 2131820552;
        public static int l_sst_training_navigation = 2131820553;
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
}
