package com.renrotix.mmodules.faq.data;

public final class R {

    private R() {
        // NOP
    }
}
