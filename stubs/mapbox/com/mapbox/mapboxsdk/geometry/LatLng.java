package com.mapbox.mapboxsdk.geometry;

/** Stand-in for Mapbox's LatLng (see com.mapbox.mapboxsdk.Mapbox). */
public class LatLng {
    private final double latitude;
    private final double longitude;

    /**
     * No range check here, unlike Mapbox's LatLng, which rejects a NaN latitude or one outside -90
     * to 90.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
