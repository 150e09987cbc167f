package com.renrotix.mmodules.maffiliate.data;

public final class R {
    private R() {
    }
}
