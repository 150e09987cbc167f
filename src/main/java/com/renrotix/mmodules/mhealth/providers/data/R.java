package com.renrotix.mmodules.mhealth.providers.data;

public final class R {

  private R() {
  }
}
