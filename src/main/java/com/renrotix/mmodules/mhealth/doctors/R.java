package com.renrotix.mmodules.mhealth.doctors;

public final class R {

    public static final class color {
        public static int mDoctorColorTextRow = 0x7f060246;
        public static int mDoctorScheduleColorTextDay = 0x7f060247;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_m_doctor_filter = 0x7f080134;
        public static int ic_mschedule_check = 0x7f08015a;
        public static int ic_mschedule_check_selected = 0x7f08015b;
        public static int ic_mschedule_icono_heart = 0x7f08015c;
        public static int m_day_normal = 0x7f08017f;
        public static int m_day_selected = 0x7f080180;
        public static int m_doctor_shape = 0x7f080181;
        public static int m_doctor_shape_sky_blue = 0x7f080182;
        public static int m_doctor_white_corner_top_24 = 0x7f080183;

        private drawable() {
        }
    }

    public static final class id {
        public static int MDoctorDetailFragment = 0x7f0a003b;
        public static int MDoctorsFragment = 0x7f0a003c;
        public static int MTextView = 0x7f0a0056;
        public static int MTextView2 = 0x7f0a005b;
        public static int MTextView3 = 0x7f0a005c;
        public static int MTextView4 = 0x7f0a005d;
        public static int MTextView5 = 0x7f0a005e;
        public static int action_MDoctorsFragment_to_MDoctorDetailFragment = 0x7f0a00c1;
        public static int action_settings_doctor = 0x7f0a00dd;
        public static int btApply = 0x7f0a010b;
        public static int btCallClinic = 0x7f0a0110;
        public static int btnSearch = 0x7f0a0128;
        public static int clBackground = 0x7f0a0142;
        public static int clContainer = 0x7f0a0143;
        public static int clContent = 0x7f0a0145;
        public static int dayFriButton = 0x7f0a0172;
        public static int dayMonButton = 0x7f0a0173;
        public static int daySatButton = 0x7f0a0174;
        public static int daySunButton = 0x7f0a0175;
        public static int dayThuButton = 0x7f0a0176;
        public static int dayTueButton = 0x7f0a0177;
        public static int dayWedButton = 0x7f0a0178;
        public static int etSearch = 0x7f0a01ba;
        public static int flSchedule = 0x7f0a01ce;
        public static int fragmentContainerView = 0x7f0a01d6;
        public static int fragmentContainerView2 = 0x7f0a01d7;
        public static int frameLayout = 0x7f0a01d9;
        public static int guideline2 = 0x7f0a01ed;
        public static int imageView = 0x7f0a0209;
        public static int imageView2 = 0x7f0a020a;
        public static int imageView3 = 0x7f0a020b;
        public static int imageView4 = 0x7f0a020c;
        public static int imageViewClose = 0x7f0a020e;
        public static int imageViewLike = 0x7f0a0210;
        public static int info_window_description = 0x7f0a021a;
        public static int info_window_title = 0x7f0a021b;
        public static int ivCloseDialog = 0x7f0a0234;
        public static int linearLayoutDays = 0x7f0a0278;
        public static int lyContent = 0x7f0a0286;
        public static int mapView = 0x7f0a02ac;
        public static int mdoctor_navigation = 0x7f0a02c7;
        public static int nav_host_fragment = 0x7f0a02fa;
        public static int pb = 0x7f0a0338;
        public static int recyclerView = 0x7f0a0364;
        public static int rvDoctors = 0x7f0a0384;
        public static int rvMedicalCenter = 0x7f0a0396;
        public static int rvSelected = 0x7f0a03a4;
        public static int rvSpecialty = 0x7f0a03a6;
        public static int spLocationDepartment = 0x7f0a03d8;
        public static int spSpecialty = 0x7f0a03da;
        public static int tb = 0x7f0a040c;
        public static int textView = 0x7f0a0414;
        public static int textViewAddress = 0x7f0a0417;
        public static int textViewPlace = 0x7f0a041f;
        public static int textViewPrice = 0x7f0a0421;
        public static int textViewRanking = 0x7f0a0423;
        public static int textViewRate = 0x7f0a0424;
        public static int textViewSpecialty = 0x7f0a0425;
        public static int textViewTitle = 0x7f0a0426;
        public static int tvAddMedicalCenter = 0x7f0a0447;
        public static int tvAddSpecialty = 0x7f0a0448;
        public static int tvCmp = 0x7f0a0466;
        public static int tvCommentary = 0x7f0a0467;
        public static int tvContent = 0x7f0a046d;
        public static int tvDay = 0x7f0a0482;
        public static int tvDoctorName = 0x7f0a048d;
        public static int tvEmptySchedule = 0x7f0a0494;
        public static int tvEndHour = 0x7f0a0496;
        public static int tvLike = 0x7f0a04b2;
        public static int tvLocationTitle = 0x7f0a04b4;
        public static int tvNameClinic = 0x7f0a04c0;
        public static int tvNameDay = 0x7f0a04c1;
        public static int tvSearchMedicalCenter = 0x7f0a04e6;
        public static int tvSearchSpecialty = 0x7f0a04e7;
        public static int tvSpecialityTitle = 0x7f0a04f0;
        public static int tvSpecialty = 0x7f0a04f2;
        public static int tvStarHour = 0x7f0a04f3;
        public static int tvStartHour = 0x7f0a04f5;
        public static int view = 0x7f0a0531;
        public static int vpFragments = 0x7f0a0544;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_providers = 0x7f0d001c;
        public static int activity_add_specialties = 0x7f0d001d;
        public static int activity_m_doctor_schedule = 0x7f0d003a;
        public static int activity_m_doctors = 0x7f0d003b;
        public static int fragment_add_providers = 0x7f0d0082;
        public static int fragment_add_specialties = 0x7f0d0083;
        public static int fragment_m_doctor_detail = 0x7f0d00bb;
        public static int fragment_m_doctor_map = 0x7f0d00bc;
        public static int fragment_m_doctor_schedule = 0x7f0d00bd;
        public static int fragment_m_doctors = 0x7f0d00be;
        public static int fragment_m_medical_hours = 0x7f0d00c9;
        public static int layout_layer_info_window = 0x7f0d0100;
        public static int layout_m_day_schedule = 0x7f0d0102;
        public static int layout_m_doctor_schedule = 0x7f0d0103;
        public static int m_doctor_settings_dialog = 0x7f0d0115;
        public static int m_row_doctor = 0x7f0d011a;
        public static int m_row_doctor_schedule = 0x7f0d011b;
        public static int m_row_provider_schedule = 0x7f0d0122;
        public static int m_row_schedule = 0x7f0d0123;
        public static int m_row_specialty_schedule = 0x7f0d0125;

        private layout() {
        }
    }

    public static final class menu {
        public static int m_doctor_settings_menu = 0x7f0f0001;

        private menu() {
        }
    }

    public static final class navigation {
        public static int mdoctor_navigation = 0x7f110016;

        private navigation() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 0x7f140059;
        public static int mapbox_access_token = 0x7f140074;

        private string() {
        }
    }

    public static final class style {
        public static int MDoctorDetailButton = 0x7f150132;
        public static int MDoctorSettingDialogIconClose = 0x7f150133;
        public static int MDoctorTabTextAppearance = 0x7f150134;
        public static int MScheduleDoctorDetailButton = 0x7f150157;

        private style() {
        }
    }

    private R() {
    }
}
