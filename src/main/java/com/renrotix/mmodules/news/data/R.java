package com.renrotix.mmodules.news.data;

public final class R {
    private R() {}
}
