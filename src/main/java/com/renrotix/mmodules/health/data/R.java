package com.renrotix.mmodules.health.data;

public final class R {

    private R() {
        // NOP
    }
}
