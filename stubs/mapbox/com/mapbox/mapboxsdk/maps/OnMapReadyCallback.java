package com.mapbox.mapboxsdk.maps;

/** Stand-in for Mapbox's OnMapReadyCallback. */
public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
