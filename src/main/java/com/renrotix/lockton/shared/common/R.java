package com.renrotix.lockton.shared.common;

public final class R {
	private R() {}

	public static final class color {
		public static int ic_l_color_state_azure00_grayb0 = 2131099764;

		public static int ic_l_color_state_list = 2131099765;

		public static int ic_l_selector_radio_button = 2131099766;

		public static int mLColorAzure00 = 2131100233;

		public static int mLColorBlack00 = 2131100234;

		public static int mLColorBrightCoralRed = 2131100235;

		public static int mLColorBrightGreen = 2131100236;

		public static int mLColorEmeraldGreen = 2131100237;

		public static int mLColorGoldenOrange = 2131100238;

		public static int mLColorIntenseRed = 2131100239;

		public static int mLColorLightGray = 2131100240;

		public static int mLColorMediumGray = 2131100241;

		public static int mLColorWhiteEC = 2131100242;

		public static int mLColorWhiteFF = 2131100243;

		private color() {}
	}

	public static final class drawable {
		public static int bg_l_azure00_12 = 2131230842;

		public static int bg_l_azure00_8 = 2131230843;

		public static int bg_l_blackd7_12 = 2131230844;

		public static int bg_l_gainsboro24 = 2131230845;

		public static int bg_l_greya9_12 = 2131230846;

		public static int bg_l_greyec_8 = 2131230847;

		public static int bg_l_light_gray_3 = 2131230848;

		public static int bg_l_light_gray_8 = 2131230849;

		public static int bg_l_light_gray_9 = 2131230850;

		public static int bg_l_progress_gray_skyblue = 2131230851;

		public static int bg_l_rectangle_border_gray = 2131230852;

		public static int bg_l_rectangle_gray = 2131230853;

		public static int bg_l_rectangle_gray_degrade = 2131230854;

		public static int bg_l_rectangle_red = 2131230855;

		public static int bg_l_rectangle_sky_blue = 2131230856;

		public static int bg_l_selector_enable_azure_8 = 2131230857;

		public static int bg_l_spinner_whitefc_border_whiteeb_8 = 2131230858;

		public static int bg_l_stroke_azure00_8 = 2131230859;

		public static int bg_l_stroke_light_gray_9 = 2131230860;

		public static int bg_l_white_border_14 = 2131230861;

		public static int bg_l_white_border_18 = 2131230862;

		public static int bg_l_white_border_6 = 2131230863;

		public static int bg_l_white_border_8 = 2131230864;

		public static int bg_l_white_border_azure_12 = 2131230865;

		public static int bg_l_white_border_grey1f = 2131230866;

		public static int bg_l_white_border_light_gray_6 = 2131230867;

		public static int bg_l_white_border_sky_blue_6 = 2131230868;

		public static int bg_l_white_top_20 = 2131230869;

		public static int bg_l_white_top_30 = 2131230870;

		public static int ic_l_arrow_black = 2131230943;

		public static int ic_l_arrow_next = 2131230944;

		public static int ic_l_arrow_previous = 2131230945;

		public static int ic_l_arrow_white = 2131230946;

		public static int ic_l_baseline_calendar_month_15 = 2131230947;

		public static int ic_l_baseline_cancel_24 = 2131230948;

		public static int ic_l_baseline_check_box_24 = 2131230949;

		public static int ic_l_baseline_uncheck_box_24 = 2131230950;

		public static int ic_l_bg_white_shadow_bottom = 2131230951;

		public static int ic_l_calendar = 2131230952;

		public static int ic_l_camera = 2131230953;

		public static int ic_l_camera_video_sky_blue = 2131230954;

		public static int ic_l_category_icon = 2131230955;

		public static int ic_l_check_azure_little = 2131230956;

		public static int ic_l_check_gray = 2131230957;

		public static int ic_l_check_green00 = 2131230958;

		public static int ic_l_check_green_6c_15 = 2131230959;

		public static int ic_l_check_mark = 2131230960;

		public static int ic_l_check_smoll = 2131230961;

		public static int ic_l_check_white_circle_azure = 2131230962;

		public static int ic_l_circle_black_4 = 2131230963;

		public static int ic_l_clock = 2131230964;

		public static int ic_l_close_15 = 2131230965;

		public static int ic_l_custom_progress_bar = 2131230966;

		public static int ic_l_default_indicator = 2131230967;

		public static int ic_l_download = 2131230968;

		public static int ic_l_download_11 = 2131230969;

		public static int ic_l_dumbbells_icon = 2131230970;

		public static int ic_l_edit_pincel = 2131230971;

		public static int ic_l_eye = 2131230972;

		public static int ic_l_face_happy = 2131230973;

		public static int ic_l_face_neutral_disable = 2131230974;

		public static int ic_l_face_neutral_enable = 2131230975;

		public static int ic_l_face_satisfied_disable = 2131230976;

		public static int ic_l_face_satisfied_enable = 2131230977;

		public static int ic_l_face_unsatisfied_disable = 2131230978;

		public static int ic_l_face_unsatisfied_enable = 2131230979;

		public static int ic_l_face_very_satisfied_disable = 2131230980;

		public static int ic_l_face_very_satisfied_enable = 2131230981;

		public static int ic_l_face_very_unsatified_disable = 2131230982;

		public static int ic_l_face_very_unsatisfied_enable = 2131230983;

		public static int ic_l_fullscreen_24 = 2131230984;

		public static int ic_l_guide_points = 2131230985;

		public static int ic_l_hand_sky_blue = 2131230986;

		public static int ic_l_home = 2131230987;

		public static int ic_l_indicator_oval_selector = 2131230988;

		public static int ic_l_indicator_selector = 2131230989;

		public static int ic_l_location = 2131230990;

		public static int ic_l_message_big = 2131230991;

		public static int ic_l_notification = 2131230992;

		public static int ic_l_pdf = 2131230993;

		public static int ic_l_pdf_icon = 2131230994;

		public static int ic_l_plus = 2131230995;

		public static int ic_l_providers = 2131230996;

		public static int ic_l_rectangle_red_4 = 2131230997;

		public static int ic_l_rectangle_sky = 2131230998;

		public static int ic_l_rectangle_sky_blue_4 = 2131230999;

		public static int ic_l_registry = 2131231000;

		public static int ic_l_search = 2131231001;

		public static int ic_l_selected_indicator = 2131231002;

		public static int ic_l_state_azure00_greya9_12 = 2131231003;

		public static int ic_l_sure_azure = 2131231004;

		public static int ic_l_user_default = 2131231005;

		public static int ic_l_user_gray = 2131231006;

		public static int ic_l_user_sky_blue = 2131231007;

		public static int ic_l_x_circle_red = 2131231008;

		public static int img_l_anonymous_letter = 2131231079;

		public static int img_l_arrow_bottom_black = 2131231080;

		public static int img_l_logo_lockton_black = 2131231081;

		public static int img_l_logo_lockton_white = 2131231082;

		public static int img_l_memo_mask_brain = 2131231083;

		public static int img_l_memolockton_brain = 2131231084;

		public static int img_l_people = 2131231085;

		private drawable() {}
	}

	public static final class id {
		public static int MImageView2 = 2131361860;

		public static int MTextView5 = 2131361886;

		public static int btCancel = 2131362065;

		public static int btOk = 2131362075;

		public static int cvFirm = 2131362156;

		public static int ivClose = 2131362355;

		public static int ivIcon = 2131362376;

		public static int rlContainer = 2131362671;

		public static int tlIndicator = 2131362870;

		public static int tvClear = 2131362915;

		public static int tvMessage = 2131363002;

		public static int tvSave = 2131363045;

		public static int tvTitle = 2131363078;

		public static int vPagerGeneric = 2131363118;

		private id() {}
	}

	public static final class layout {
		public static int dialog_l_message = 2131558514;

		public static int dialog_l_signature = 2131558516;

		public static int layout_l_generic_pager_view = 2131558636;

		private layout() {}
	}

	public static final class style {
		public static int AppBottomSheetDialogTheme = 2132082700;

		public static int CustomBottomSheetStyle = 2132082984;

		public static int LTabTextTheme = 2132082992;

		public static int ShapeAppearanceOverlay_App_CornerSize8 = 2132083132;

		public static int Widget_App_Button = 2132083498;

		private style() {}
	}
}
