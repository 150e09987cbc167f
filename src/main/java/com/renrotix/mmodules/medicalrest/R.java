package com.renrotix.mmodules.medicalrest;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_m_medical_rest = 2131231050;
        private drawable() {
        }
    }

    public static final class id {
        public static int MAddMedicalRestFragment = 2131361847;
        public static int MMedicalRestDetailFragment = 2131361862;
        public static int MMedicalRestFragment = 2131361863;
        public static int MMedicalRestListFragment = 2131361864;
        public static int MMedicalRestSubFunFragment = 2131361865;
        public static int MTextView8 = 2131361889;
        public static int action_MMedicalRestListFragment_to_MMedicalRestDetailFragment = 2131361989;
        public static int btNext = 2131362074;
        public static int btOk = 2131362075;
        public static int btSend = 2131362081;
        public static int clContainer = 2131362115;
        public static int container = 2131362134;
        public static int etDiagnosis = 2131362219;
        public static int etDoctor = 2131362222;
        public static int etEmail = 2131362223;
        public static int etMedicalCenter = 2131362226;
        public static int etTelephone = 2131362235;
        public static int groupReason = 2131362280;
        public static int ivDeleteAttached = 2131362364;
        public static int ivIcon = 2131362376;
        public static int ivImg = 2131362379;
        public static int lyAttached = 2131362431;
        public static int lyParameter = 2131362450;
        public static int mmedical_rest_add_navigation = 2131362511;
        public static int mmedical_rest_list_navigation = 2131362512;
        public static int mmedical_rest_navigation = 2131362513;
        public static int mmedical_rest_sub_fun_navigation = 2131362514;
        public static int nav_host_fragment = 2131362554;
        public static int nsContainer = 2131362581;
        public static int pb = 2131362616;
        public static int pbImg = 2131362627;
        public static int pbWv = 2131362636;
        public static int rvDocument = 2131362693;
        public static int rvIndication = 2131362704;
        public static int rvRecord = 2131362720;
        public static int rvSubFunctionality = 2131362728;
        public static int tlTitles = 2131362872;
        public static int tvAttached = 2131362898;
        public static int tvCategory = 2131362912;
        public static int tvDataContactTitle = 2131362930;
        public static int tvDate = 2131362931;
        public static int tvDateContact = 2131362932;
        public static int tvDateEnd = 2131362933;
        public static int tvDateEndTitle = 2131362934;
        public static int tvDateStart = 2131362942;
        public static int tvDateStartEndTitle = 2131362943;
        public static int tvDateStartTitle = 2131362944;
        public static int tvDays = 2131362947;
        public static int tvDaysTitle = 2131362948;
        public static int tvDescription = 2131362950;
        public static int tvDiagnosis = 2131362953;
        public static int tvDiagnosisTitle = 2131362954;
        public static int tvDoctor = 2131362956;
        public static int tvDoctorTitle = 2131362958;
        public static int tvDocumentTitle = 2131362959;
        public static int tvEmail = 2131362961;
        public static int tvEmailTitle = 2131362962;
        public static int tvMedicalCenterTitle = 2131363000;
        public static int tvMessage = 2131363002;
        public static int tvNameFile = 2131363010;
        public static int tvParameterTitle = 2131363021;
        public static int tvPhone = 2131363025;
        public static int tvPhoneTitle = 2131363026;
        public static int tvReason = 2131363034;
        public static int tvReasonTitle = 2131363035;
        public static int tvSubTitle = 2131363065;
        public static int tvSupplier = 2131363067;
        public static int tvSupplierTitle = 2131363068;
        public static int tvTelephoneTitle = 2131363069;
        public static int tvTitle = 2131363078;
        public static int view = 2131363121;
        public static int view1 = 2131363122;
        public static int view2 = 2131363123;
        public static int view3 = 2131363124;
        public static int view4 = 2131363125;
        public static int view5 = 2131363126;
        public static int view6 = 2131363127;
        public static int view7 = 2131363128;
        public static int view8 = 2131363129;
        public static int view9 = 2131363130;
        public static int wvFile = 2131363162;
        private id() {
        }
    }

    public static final class layout {
        public static int activity_m_add_medical_rest = 2131558454;
        public static int activity_m_medical_rest = 2131558469;
        public static int activity_m_medical_rest_list = 2131558470;
        public static int activity_m_medical_rest_sub_fun = 2131558471;
        public static int dialog_m_medical_rest = 2131558521;
        public static int fragment_m_add_medical_rest = 2131558582;
        public static int fragment_m_medical_rest = 2131558602;
        public static int fragment_m_medical_rest_detail = 2131558603;
        public static int fragment_m_medical_rest_list = 2131558604;
        public static int fragment_m_medical_rest_sub_fun = 2131558605;
        public static int layout_m_medical_rest_attached = 2131558661;
        public static int layout_m_medical_rest_paramter = 2131558662;
        public static int row_m_medical_rest = 2131558816;
        public static int row_m_medical_rest_document = 2131558817;
        public static int row_m_medical_rest_functionality = 2131558818;
        public static int row_m_medical_rest_indication = 2131558819;
        private layout() {
        }
    }

    public static final class navigation {
        public static int mmedical_rest_add_navigation = 2131820568;
        public static int mmedical_rest_list_navigation = 2131820569;
        public static int mmedical_rest_navigation = 2131820570;
        public static int mmedical_rest_sub_fun_navigation = 2131820571;
        private navigation() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2132017241;
        private string() {
        }
    }

    public static final class style {
        public static int module_medical_rest_default_button = 2132083906;
        public static int module_medical_rest_request_titles = 2132083907;
        private style() {
        }
    }
}
