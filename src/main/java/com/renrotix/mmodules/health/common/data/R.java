package com.renrotix.mmodules.health.common.data;

public final class R {

    private R() {
        // NOP
    }
}
