package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Google Play services' location API: the fused provider lives in the Play services
 * app, which a JVM host doesn't have, so positions come from the platform LocationManager (under
 * Robolectric, the location the test or run sets).
 */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
