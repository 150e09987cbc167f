package com.renrotix.mmodules.maffiliate.api;

public final class R {
    private R() {
    }
}
