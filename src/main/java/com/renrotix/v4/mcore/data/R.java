package com.renrotix.v4.mcore.data;

public final class R {
    private R() {}
}
