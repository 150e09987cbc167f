package com.renrotix.mmodules.mhealthplan.data;

public final class R {
    private R() {}
}
