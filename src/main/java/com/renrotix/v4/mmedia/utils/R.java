package com.renrotix.v4.mmedia.utils;

public final class R {
    private R() {
    }
}
