package com.renrotix.mmodules.medicalrest.data;

public final class R {
    private R() {
    }
}
