package com.renrotix.mmodules.notifications.data;

public final class R {
    private R() {}
}
