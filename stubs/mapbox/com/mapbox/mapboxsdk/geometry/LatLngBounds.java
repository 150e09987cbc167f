package com.mapbox.mapboxsdk.geometry;

/** Stand-in for Mapbox's LatLngBounds: the box around the points included. */
public class LatLngBounds {
    public final double north, south, east, west;

    private LatLngBounds(double north, double south, double east, double west) {
        this.north = north;
        this.south = south;
        this.east = east;
        this.west = west;
    }

    public LatLng getCenter() {
        return new LatLng((north + south) / 2, (east + west) / 2);
    }

    public static class Builder {
        private double north = -90, south = 90, east = -180, west = 180;
        private int count;

        public Builder include(LatLng point) {
            north = Math.max(north, point.getLatitude());
            south = Math.min(south, point.getLatitude());
            east = Math.max(east, point.getLongitude());
            west = Math.min(west, point.getLongitude());
            count++;
            return this;
        }

        /** Like Mapbox's, needs at least two points. */
        public LatLngBounds build() {
            // Throws IllegalStateException here, where Mapbox throws its own
            // InvalidLatLngBoundsException.
            if (count < 2) throw new IllegalStateException("Cannot create a LatLngBounds from less than 2 points");
            return new LatLngBounds(north, south, east, west);
        }
    }
}
