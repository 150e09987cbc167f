package com.renrotix.v4.mcore.ui;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static int backgroundColor = 0x7f04004c;
        public static int drawableEnd = 0x7f040194;
        public static int drawableEndFormat = 0x7f040196;
        public static int drawableStart = 0x7f04019a;
        public static int drawableStartFormat = 0x7f04019c;
        public static int gridColumnCount = 0x7f040226;
        public static int gridHeight = 0x7f040227;
        public static int gridLineVisibility = 0x7f040228;
        public static int gridRowCount = 0x7f040229;
        public static int gridWidth = 0x7f04022a;
        public static int interactive = 0x7f04025d;
        public static int justification = 0x7f040280;
        public static int letterColor = 0x7f0402e0;
        public static int letterSize = 0x7f0402e1;
        public static int lineColor = 0x7f0402e6;
        public static int lineWidth = 0x7f0402e9;
        public static int progress = 0x7f040448;
        public static int progressColor = 0x7f04044b;
        public static int progressColor2 = 0x7f04044c;
        public static int progressMax = 0x7f04044d;
        public static int rememberStreakLine = 0x7f040462;
        public static int snapToGrid = 0x7f0404a0;
        public static int streakColor = 0x7f0404c2;
        public static int streakGrid = 0x7f0404c3;
        public static int streakWidth = 0x7f0404c4;
        public static int stroke = 0x7f0404c5;
        public static int textColor = 0x7f040528;
        public static int textColorMonth = 0x7f04052a;
        public static int textColorYear = 0x7f04052c;
        public static int textFontFamily = 0x7f04052f;
        public static int textSize = 0x7f04053d;
        public static int textSizeMonth = 0x7f04053e;
        public static int textSizeYear = 0x7f04053f;
    }
    public static final class color {
        private color() {}
        public static int colorAccent = 0x7f060030;
        public static int colorAccentDark = 0x7f060031;
        public static int colorPrimary = 0x7f060033;
        public static int colorPrimaryDark = 0x7f060034;
        public static int colorSecondary = 0x7f060036;
        public static int colorTertiary = 0x7f060037;
        public static int componentsColorTitleDate = 0x7f060043;
        public static int mColorBabyBlue80 = 0x7f060228;
        public static int mColorBackground39 = 0x7f060229;
        public static int mColorBackground46 = 0x7f06022a;
        public static int mColorBackground99 = 0x7f06022b;
        public static int mColorBackgroundEc = 0x7f06022c;
        public static int mColorBackgroundFb = 0x7f06022d;
        public static int mColorGreen10 = 0x7f06022e;
        public static int mColorGreen4c = 0x7f06022f;
        public static int mColorGreyEb = 0x7f060230;
        public static int mColorGreyF5 = 0x7f060231;
        public static int mColorGreyF8 = 0x7f060232;
        public static int mColorGreyFb = 0x7f060233;
        public static int mColorLabel4d = 0x7f060234;
        public static int mColorLabel50 = 0x7f060235;
        public static int mColorLabel51 = 0x7f060236;
        public static int mColorLabelC6 = 0x7f060237;
        public static int mColorLabelGreen22 = 0x7f060238;
        public static int mColorLabelLightBlue00 = 0x7f060239;
        public static int mColorLabelPurple73 = 0x7f06023a;
        public static int mColorLightBlue43 = 0x7f06023b;
        public static int mColorLightBlue62 = 0x7f06023c;
        public static int mColorLightBlue6a = 0x7f06023d;
        public static int mColorLine44 = 0x7f06023e;
        public static int mColorLineD8 = 0x7f06023f;
        public static int mColorLineEb = 0x7f060240;
        public static int mColorPurple46 = 0x7f060241;
        public static int mColorPurple84 = 0x7f060242;
        public static int mColorRedF9 = 0x7f060243;
        public static int mColorSalmonFd = 0x7f060244;
        public static int mColorSalmonFf = 0x7f060245;
    }
    public static final class dimen {
        private dimen() {}
        public static int mBottomNavHeight = 0x7f07021b;
        public static int mToolbarHeight = 0x7f07021c;
    }
    public static final class drawable {
        private drawable() {}
        public static int bg_m_blue_purple_gradient_12 = 0x7f080097;
        public static int bg_m_button_default_12 = 0x7f080098;
        public static int bg_m_button_default_23 = 0x7f080099;
        public static int bg_m_button_secondary_default = 0x7f08009a;
        public static int bg_m_custom_current_day_default = 0x7f08009b;
        public static int bg_m_custom_day_default = 0x7f08009c;
        public static int bg_m_custom_day_selected = 0x7f08009d;
        public static int bg_m_custom_day_unselected = 0x7f08009e;
        public static int bg_m_gradient_white_ff_d8_border_whiteeb_8 = 0x7f08009f;
        public static int bg_m_greyf5_8 = 0x7f0800a0;
        public static int bg_m_pale_grey_19 = 0x7f0800a2;
        public static int bg_m_sky_blue_gradient_12 = 0x7f0800a4;
        public static int bg_m_spinner_white_arrow_purple_8 = 0x7f0800a5;
        public static int bg_m_spinner_whited8_arrow_gunmetal_8 = 0x7f0800a6;
        public static int bg_m_white_10 = 0x7f0800a7;
        public static int bg_m_white_18 = 0x7f0800a8;
        public static int bg_m_white_8 = 0x7f0800a9;
        public static int bg_m_whitefc_border_whiteeb_8 = 0x7f0800ab;
        public static int bg_m_whiteff_border_whiteeb_8 = 0x7f0800ac;
        public static int ic_arrow_previous = 0x7f0800d1;
        public static int ic_m_arrow = 0x7f080125;
        public static int ic_m_arrow_next = 0x7f080126;
        public static int ic_m_arrow_right_little_periwinkle = 0x7f080127;
        public static int ic_m_baseline_call_16 = 0x7f080128;
        public static int ic_m_calendar = 0x7f08012a;
        public static int ic_m_cell_phone_large = 0x7f08012b;
        public static int ic_m_check_green06 = 0x7f08012c;
        public static int ic_m_check_periwinkle73 = 0x7f08012d;
        public static int ic_m_circle_event = 0x7f08012e;
        public static int ic_m_conversation_sky_blue = 0x7f080130;
        public static int ic_m_date_time_clock = 0x7f080131;
        public static int ic_m_doctor = 0x7f080133;
        public static int ic_m_document = 0x7f080135;
        public static int ic_m_health_suitcase = 0x7f08013c;
        public static int ic_m_heart_dislike = 0x7f08013d;
        public static int ic_m_heart_like = 0x7f08013e;
        public static int ic_m_icon_renrotix = 0x7f080141;
        public static int ic_m_lens_search = 0x7f080143;
        public static int ic_m_like = 0x7f080144;
        public static int ic_m_like_gray = 0x7f080145;
        public static int ic_m_like_sky_blue = 0x7f080146;
        public static int ic_m_place = 0x7f08014b;
        public static int ic_m_plus_grey50 = 0x7f08014c;
        public static int ic_m_plus_little = 0x7f08014d;
        public static int ic_m_settings = 0x7f080153;
        public static int ic_m_trash_greyb4 = 0x7f080155;
        public static int ic_m_warning_violet73 = 0x7f080156;
        public static int ic_m_whatsapp_large = 0x7f080157;
        public static int ic_m_whatsapp_small = 0x7f080158;
        public static int ic_m_x_white = 0x7f080159;
        public static int img_m_arrow_bottom_gunmetal50 = 0x7f08016e;
        public static int img_m_arrow_bottom_purple = 0x7f08016f;
        public static int img_m_point_medical_center = 0x7f080171;
    }
    public static final class font {
        private font() {}
        public static int helvetica = 0x7f090000;
        public static int helvetica_neue_bold = 0x7f090001;
        public static int mfont_helvetica = 0x7f090002;
        public static int mfont_helvetica_neue = 0x7f090003;
    }
    public static final class id {
        private id() {}
        public static int ALWAYS_SNAP = 0x7f0a0001;
        public static int NONE = 0x7f0a0066;
        public static int START_END = 0x7f0a006c;
        public static int ivCurrentDay = 0x7f0a0239;
        public static int ivCustomEvent = 0x7f0a023a;
        public static int lyContentDay = 0x7f0a0287;
        public static int lyCustomDay = 0x7f0a028b;
        public static int lyProgressBar = 0x7f0a0294;
        public static int lyWeekdays = 0x7f0a029b;
        public static int mImageViewBack = 0x7f0a029e;
        public static int mImageViewNext = 0x7f0a029f;
        public static int mTextViewTitle = 0x7f0a02a0;
        public static int tvCustomDay = 0x7f0a0471;
        public static int tvTitleMonth = 0x7f0a050c;
        public static int tvTitleYear = 0x7f0a050d;
        public static int tvWeekday = 0x7f0a051e;
        public static int tvWord = 0x7f0a0525;
    }
    public static final class layout {
        private layout() {}
        public static int layout_calendar = 0x7f0d00e4;
        public static int layout_custom_calendar_bar = 0x7f0d00e5;
        public static int layout_custom_calendar_bar_format = 0x7f0d00e6;
        public static int layout_custom_day = 0x7f0d00e7;
        public static int layout_m_word_view = 0x7f0d010c;
        public static int layout_week_day = 0x7f0d010d;
        public static int m_layout_progress_bar = 0x7f0d0116;
        public static int m_simple_spinner_item = 0x7f0d0126;
    }
    public static final class string {
        private string() {}
        public static int m_gallery_option = 0x7f14006f;
        public static int m_photo_option = 0x7f140070;
        public static int m_request_permission_message = 0x7f140071;
        public static int m_select_image_title = 0x7f140072;
        public static int m_select_photo_title = 0x7f140073;
    }
    public static final class style {
        private style() {}
        public static int MAlertDialogTheme = 0x7f150131;
        public static int MH1 = 0x7f15013b;
        public static int MH1N = 0x7f15013c;
        public static int MH2 = 0x7f15013d;
        public static int MH220 = 0x7f15013e;
        public static int MH221 = 0x7f15013f;
        public static int MH3 = 0x7f150140;
        public static int MH318 = 0x7f150141;
        public static int MH3N = 0x7f150142;
        public static int MH4 = 0x7f150143;
        public static int MH5 = 0x7f150144;
        public static int MH5B = 0x7f150145;
        public static int MH6 = 0x7f150146;
        public static int MH6B = 0x7f150147;
        public static int MH7 = 0x7f150148;
        public static int MH7B = 0x7f150149;
        public static int MH7N = 0x7f15014a;
        public static int MMenuItemTextAppearance = 0x7f15014c;
        public static int MTabTextTheme = 0x7f15015b;
        public static int NegativeButtonStyle = 0x7f150170;
        public static int PositiveButtonStyle = 0x7f15017f;
    }
    public static final class styleable {
        private styleable() {}
        public static int[] MCalendarBarFormatLayout = { 0x7f040196, 0x7f04019c, 0x7f04052a, 0x7f04052c, 0x7f04053e, 0x7f04053f };
        public static int MCalendarBarFormatLayout_drawableEndFormat = 0;
        public static int MCalendarBarFormatLayout_drawableStartFormat = 1;
        public static int MCalendarBarFormatLayout_textColorMonth = 2;
        public static int MCalendarBarFormatLayout_textColorYear = 3;
        public static int MCalendarBarFormatLayout_textSizeMonth = 4;
        public static int MCalendarBarFormatLayout_textSizeYear = 5;
        public static int[] MCalendarBarLayout = { 0x7f040194, 0x7f04019a, 0x7f040528, 0x7f04052f, 0x7f04053d };
        public static int MCalendarBarLayout_drawableEnd = 0;
        public static int MCalendarBarLayout_drawableStart = 1;
        public static int MCalendarBarLayout_textColor = 2;
        public static int MCalendarBarLayout_textFontFamily = 3;
        public static int MCalendarBarLayout_textSize = 4;
        public static int[] MCircularProgressView = { 0x7f04004c, 0x7f040448, 0x7f04044b, 0x7f04044c, 0x7f04044d, 0x7f0404c5 };
        public static int MCircularProgressView_backgroundColor = 0;
        public static int MCircularProgressView_progress = 1;
        public static int MCircularProgressView_progressColor = 2;
        public static int MCircularProgressView_progressColor2 = 3;
        public static int MCircularProgressView_progressMax = 4;
        public static int MCircularProgressView_stroke = 5;
        public static int[] MGridBehavior = { 0x7f040227, 0x7f04022a };
        public static int MGridBehavior_gridHeight = 0;
        public static int MGridBehavior_gridWidth = 1;
        public static int[] MGridLine = { 0x7f040226, 0x7f040229, 0x7f0402e6, 0x7f0402e9 };
        public static int MGridLine_gridColumnCount = 0;
        public static int MGridLine_gridRowCount = 1;
        public static int MGridLine_lineColor = 2;
        public static int MGridLine_lineWidth = 3;
        public static int[] MLetterBoard = { 0x7f040226, 0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022a, 0x7f0402e0, 0x7f0402e1, 0x7f0402e6, 0x7f0402e9, 0x7f0404a0, 0x7f0404c4 };
        public static int MLetterBoard_gridColumnCount = 0;
        public static int MLetterBoard_gridHeight = 1;
        public static int MLetterBoard_gridLineVisibility = 2;
        public static int MLetterBoard_gridRowCount = 3;
        public static int MLetterBoard_gridWidth = 4;
        public static int MLetterBoard_letterColor = 5;
        public static int MLetterBoard_letterSize = 6;
        public static int MLetterBoard_lineColor = 7;
        public static int MLetterBoard_lineWidth = 8;
        public static int MLetterBoard_snapToGrid = 9;
        public static int MLetterBoard_streakWidth = 10;
        public static int[] MLetterGrid = { 0x7f0402e0, 0x7f0402e1 };
        public static int MLetterGrid_letterColor = 0;
        public static int MLetterGrid_letterSize = 1;
        public static int[] MStreakView = { 0x7f04025d, 0x7f040462, 0x7f0404a0, 0x7f0404c2, 0x7f0404c3, 0x7f0404c4 };
        public static int MStreakView_interactive = 0;
        public static int MStreakView_rememberStreakLine = 1;
        public static int MStreakView_snapToGrid = 2;
        public static int MStreakView_streakColor = 3;
        public static int MStreakView_streakGrid = 4;
        public static int MStreakView_streakWidth = 5;
        public static int[] MTextView = { 0x7f040280 };
        public static int MTextView_justification = 0;
    }
}
