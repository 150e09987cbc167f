/*
 * Publishes the device's position as LiveData of MLocation, fed by the fused location provider.
 * When the first observer becomes active, onActive emits the cached last location and then
 * subscribes the single locationCallback using the shared request. When no active observers
 * remain, onInactive removes that same callback, so updates run only while someone is observing.
 */
package com.renrotix.mmodules.health.common.data.location

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.renrotix.mmodules.health.common.data.MLocation

class MLocationLiveData(context: Context) : LiveData<MLocation>() {

    private var fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private val locationCallback = object : LocationCallback(){
        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
            super.onLocationAvailability(locationAvailability)
        }

        override fun onLocationResult(locationResults: LocationResult?) {
            if (locationResults != null) {
                // Each location in a batch overwrites value in turn, so only the last one stays as
                // the current value.
                locationResults.locations.forEach { value = MLocation(it.latitude, it.longitude) }
            }
        }
    }

    private fun startLocationUpdates(){
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    private fun stopLocationUpdates(){
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation(){
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener {
                if (it != null) {
                    value = MLocation(it.latitude, it.longitude)
                }
            }
            .addOnCanceledListener {
            }
            .addOnCompleteListener {

            }
    }

    override fun onInactive() {
        super.onInactive()
        stopLocationUpdates()
    }

    override fun onActive() {
        super.onActive()
        // The cached fix is fetched first so observers can get a value before the first periodic
        // update arrives; a null last location emits nothing.
        getLastLocation()
        startLocationUpdates()
    }

    companion object{
        val locationRequest : LocationRequest = LocationRequest.create().apply {
            // Updates are requested every 10000 ms but may be delivered as often as every 5000 ms.
            interval = 10000L
            fastestInterval = 5000L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
}
