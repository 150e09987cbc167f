package com.renrotix.mmodules.search.data;

public final class R {
    private R() {
    }
}
