package com.renrotix.v4.mmodules.authentication.data;

public final class R {
    private R() {
    }
}
