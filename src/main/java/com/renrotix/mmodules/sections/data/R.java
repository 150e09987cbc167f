package com.renrotix.mmodules.sections.data;

public final class R {
    private R() {}
}
