package com.renrotix.v4.mcore.core;

public final class R {
    private R() {}
}
