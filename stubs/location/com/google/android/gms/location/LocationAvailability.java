package com.google.android.gms.location;

/** Stand-in for Play services' LocationAvailability (see LocationServices). */
public final class LocationAvailability {
    public boolean isLocationAvailable() {
        return true;
    }
}
