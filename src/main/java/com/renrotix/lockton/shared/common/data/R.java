package com.renrotix.lockton.shared.common.data;

public final class R {
    private R() {
    }
}
