package com.renrotix.mmodules.mhealth.specialbenefits.data;

public final class R {
    private R() {
    }
}
