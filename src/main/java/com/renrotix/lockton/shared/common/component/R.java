package com.renrotix.lockton.shared.common.component;

public final class R {
	private R() {}

	public static final class id {
		public static int MTextView2 = 2131361883;

		public static int btNext = 2131362074;

		public static int container = 2131362134;

		public static int etRequest = 2131362233;

		public static int ivClose = 2131362355;

		public static int ivDeleteAttached = 2131362364;

		public static int ivFaceFive = 2131362367;

		public static int ivFaceFour = 2131362368;

		public static int ivFaceOne = 2131362369;

		public static int ivFaceThree = 2131362370;

		public static int ivFaceTwo = 2131362371;

		public static int ivFlag = 2131362374;

		public static int ivSelected = 2131362393;

		public static int ivWidgetDeleteAdjunct = 2131362398;

		public static int ivWidgetPlus = 2131362399;

		public static int layoutContainer = 2131362414;

		public static int linearLayout = 2131362423;

		public static int lyAttached = 2131362431;

		public static int lyContainerCheck = 2131362435;

		public static int lyContainerFiles = 2131362436;

		public static int lyContentIndicator = 2131362440;

		public static int lyContentText = 2131362441;

		public static int lyWidgetAdjunct = 2131362460;

		public static int pbFlag = 2131362620;

		public static int rGroup = 2131362651;

		public static int rbAnswerHorizontal = 2131362656;

		public static int rlContainer = 2131362671;

		public static int rvDescription = 2131362691;

		public static int rvLanguage = 2131362707;

		public static int spAnswer = 2131362774;

		public static int tvAnswer = 2131362895;

		public static int tvAttached = 2131362898;

		public static int tvFaceFive = 2131362970;

		public static int tvFaceFour = 2131362971;

		public static int tvFaceOne = 2131362972;

		public static int tvFaceThree = 2131362973;

		public static int tvFaceTwo = 2131362974;

		public static int tvPoint = 2131363028;

		public static int tvTitle = 2131363078;

		public static int tvWidgetAdjunct = 2131363108;

		private id() {}
	}

	public static final class layout {
		public static int dialog_l_change_language = 2131558509;

		public static int layout_l_adjunct_answer = 2131558632;

		public static int layout_l_check_box_answer = 2131558633;

		public static int layout_l_check_list_answer = 2131558634;

		public static int layout_l_indicator_view = 2131558637;

		public static int layout_l_large_answer = 2131558638;

		public static int layout_l_lineal_answer = 2131558639;

		public static int layout_l_list_answer = 2131558640;

		public static int layout_l_multiple_answer = 2131558647;

		public static int layout_l_multiple_file_answer = 2131558648;

		public static int layout_l_question = 2131558649;

		public static int layout_l_radio_button_horizontal_answer = 2131558650;

		public static int layout_l_rating_face_answer = 2131558651;

		public static int layout_l_short_answer = 2131558652;

		public static int layout_l_widget_adjunct = 2131558655;

		public static int row_l_language = 2131558771;

		public static int row_l_question_description_type_one = 2131558783;

		public static int row_l_question_description_type_zero = 2131558784;

		private layout() {}
	}
}
