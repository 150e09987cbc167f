package com.renrotix.lockton.modules.wellness;

public final class R {
  private R() {
  }

  public static final class id {
    public static int LWellnessLandingFragment = 2131361842;

    public static int LWellnessResultFragment = 2131361843;

    public static int LWellnessSurveyDetailFragment = 2131361844;

    public static int LWellnessSurveyFragment = 2131361845;

    public static int LWellnessTermsFragment = 2131361846;

    public static int action_LWellnessLandingFragment_to_LWellnessSurveyFragment = 2131361978;

    public static int action_LWellnessLandingFragment_to_LWellnessTermsFragment = 2131361979;

    public static int action_LWellnessSurveyDetailFragment_self = 2131361980;

    public static int action_LWellnessSurveyFragment_to_LWellnessResultFragment = 2131361981;

    public static int action_LWellnessSurveyFragment_to_LWellnessSurveyDetailFragment = 2131361982;

    public static int action_LWellnessTermsFragment_to_LWellnessSurveyFragment = 2131361983;

    public static int btAccept = 2131362056;

    public static int btCancel = 2131362065;

    public static int btOk = 2131362075;

    public static int btResultGeneral = 2131362079;

    public static int btSendEmail = 2131362082;

    public static int clContainer = 2131362115;

    public static int clContainerItem = 2131362116;

    public static int cvPdf = 2131362158;

    public static int etEmail = 2131362223;

    public static int ivIcon = 2131362376;

    public static int l_wellness_navigation = 2131362411;

    public static int lyButton = 2131362433;

    public static int lyContainerQuestion = 2131362437;

    public static int nav_host_fragment = 2131362554;

    public static int pb = 2131362616;

    public static int rlContainer = 2131362671;

    public static int rvSurvey = 2131362729;

    public static int rvTerms = 2131362730;

    public static int tvCategory = 2131362912;

    public static int tvDate = 2131362931;

    public static int tvDescription = 2131362950;

    public static int tvEmailTitle = 2131362962;

    public static int tvResultSurveyTitle = 2131363042;

    public static int tvReturnSurvey = 2131363044;

    public static int tvTitle = 2131363078;

    public static int vLinear = 2131363117;

    public static int wvDoc = 2131363161;

    public static int wvTerms = 2131363164;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_l_wellness_landing = 2131558452;

    public static int fragment_l_wellness_landing = 2131558577;

    public static int fragment_l_wellness_result = 2131558578;

    public static int fragment_l_wellness_survey = 2131558579;

    public static int fragment_l_wellness_survey_detail = 2131558580;

    public static int fragment_l_wellness_terms = 2131558581;

    public static int row_l_wellness_survey = 2131558808;

    public static int row_l_wellness_terms = 2131558809;

    private layout() {
    }
  }

  public static final class navigation {
    public static int l_wellness_navigation = 2131820554;

    private navigation() {
    }
  }

  public static final class string {
    public static int hello_blank_fragment = 2132017241;

    private string() {
    }
  }
}
