package com.renrotix.mmodules.mdownloadplans.data;

public final class R {
    private R() {
    }
}
