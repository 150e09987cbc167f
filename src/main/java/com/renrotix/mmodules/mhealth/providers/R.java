package com.renrotix.mmodules.mhealth.providers;

public final class R {

  private R() {
  }

  public static final class drawable {

    public static int ic_m_blue_like=2131231017;

    public static int ic_m_close=2131231023;

    public static int ic_m_filter=2131231035;

    public static int ic_m_like=2131231044;

    public static int ic_m_line=2131231047;

    public static int ic_m_provider=2131231054;

    public static int ic_m_provider_clinic=2131231055;

    public static int ic_m_rect_degrade=2131231057;

    public static int ic_top_round=2131231075;

    public static int ic_top_round16=2131231076;

    public static int ic_type_check=2131231077;

    public static int ic_type_check_selected=2131231078;

    private drawable() {
    }
  }

  public static final class id {

    public static int addressTextView=2131362018;

    public static int btApply=2131362059;

    public static int btWeb=2131362087;

    public static int colContainer=2131362125;

    public static int container=2131362134;

    public static int coverageTextView=2131362147;

    public static int coverageView=2131362148;

    public static int deducibleTextView=2131362172;

    public static int etSearch=2131362234;

    public static int fragment=2131362261;

    public static int imageView=2131362313;

    public static int imageView2=2131362314;

    public static int imageViewCheck=2131362317;

    public static int imageViewClose=2131362318;

    public static int imageViewFilter=2131362319;

    public static int layout_bottom=2131362415;

    public static int lyCoverage=2131362442;

    public static int lySpecialities=2131362455;

    public static int mapView=2131362476;

    public static int pb=2131362616;

    public static int pbImg=2131362627;

    public static int providerImageView=2131362649;

    public static int rateTextView=2131362654;

    public static int recyclerView=2131362660;

    public static int recyclerViewProvider=2131362661;

    public static int specialtiesView=2131362787;

    public static int specialtyTextView=2131362788;

    public static int spinnerCoverage=2131362789;

    public static int spinnerLocationDepartment=2131362790;

    public static int textView=2131362836;

    public static int textViewAddress=2131362839;

    public static int textViewLikes=2131362844;

    public static int textViewPrice=2131362849;

    public static int textViewProvider=2131362850;

    public static int textViewTitle=2131362854;

    public static int titleTextView=2131362867;

    public static int tvCity=2131362913;

    public static int tvClinicTitle=2131362917;

    public static int tvCoverage=2131362927;

    public static int tvCoverageTab=2131362928;

    public static int tvPhone=2131363025;

    public static int tvSpecialtiesTab=2131363057;

    public static int typeTextView=2131363110;

    public static int view=2131363121;

    public static int view2=2131363123;

    public static int view3=2131363124;

    public static int view4=2131363125;

    private id() {
    }
  }

  public static final class layout {

    public static int activity_m_provider_detail=2131558477;

    public static int activity_m_providers=2131558478;

    public static int fragment_m_provider_detail=2131558612;

    public static int fragment_m_providers=2131558613;

    public static int layout_m_provider_filter=2131558663;

    public static int layout_m_providers=2131558664;

    public static int row_m_coverage=2131558811;

    public static int row_m_provider=2131558823;

    public static int row_m_provider_type=2131558824;

    public static int row_m_specialty=2131558830;

    public static int row_m_spinner=2131558831;

    private layout() {
    }
  }

  public static final class string {

    public static int hello_blank_fragment=2132017241;

    private string() {
    }
  }

  public static final class style {

    public static int MLayoutProviderTitle=2132083019;

    public static int MProviderCoverageRowItem=2132083023;

    public static int MProviderDetailButton=2132083024;

    public static int MProviderDetailLinkPhone=2132083025;

    public static int MProviderDetailTitle=2132083026;

    public static int MProviderFilterIconClose=2132083027;

    public static int MProviderSpecialitiesTitleTab=2132083028;

    private style() {
    }
  }
}
