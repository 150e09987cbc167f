package com.renrotix.lockton.modules.news;

public final class R {
  private R() {}

  public static final class id {
    public static int LNewDetailFragment2 = 2131361819;

    public static int LNewsLandingFragment = 2131361820;

    public static int action_LNewsLandingFragment_to_LNewDetailFragment2 = 2131361961;

    public static int clContainer = 2131362115;

    public static int containerLNewDetail = 2131362136;

    public static int ivLike = 2131362384;

    public static int ivNew = 2131362388;

    public static int nav_host_fragment = 2131362554;

    public static int pb = 2131362616;

    public static int pbImgNew = 2131362629;

    public static int rvNew = 2131362713;

    public static int tlCategories = 2131362869;

    public static int tvLike = 2131362994;

    public static int tvNumberLike = 2131363014;

    public static int tvTitle = 2131363078;

    public static int w_new_navigation_xml = 2131363147;

    public static int wvDetail = 2131363160;

    private id() {}
  }

  public static final class layout {
    public static int activity_l_new_detail = 2131558442;

    public static int activity_l_news_landing = 2131558443;

    public static int fragment_l_new_detail = 2131558554;

    public static int fragment_l_news_landing = 2131558555;

    public static int row_l_new = 2131558781;

    private layout() {}
  }

  public static final class navigation {
    public static int l_new_navigation = 2131820548;

    private navigation() {}
  }

  public static final class string {
    public static int hello_blank_fragment = 2132017241;

    private string() {}
  }
}
