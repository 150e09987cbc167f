package com.google.android.gms.location;

/** Stand-in for Play services' LocationCallback (see LocationServices). */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
