package com.renrotix.mmodules.profile.data;

public final class R {
    private R() {}
}
