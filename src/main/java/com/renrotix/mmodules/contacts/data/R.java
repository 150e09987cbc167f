package com.renrotix.mmodules.contacts.data;

public final class R {
    private R() {
    }
}
