package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

/** Stand-in for Play services' LocationResult: the positions of one update. */
public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
