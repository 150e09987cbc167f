package com.renrotix.mmodules.exclusions.data;

public final class R {

    private R() {
        // NOP
    }
}
