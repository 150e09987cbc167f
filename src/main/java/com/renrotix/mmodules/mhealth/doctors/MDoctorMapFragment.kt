/*
 * Shows the doctor's area on a map in a tab of the doctor detail. Mapbox is initialised with the
 * access token before the layout is inflated, because the MapView needs that instance. The
 * fragment forwards its create, start, stop and view-destroy callbacks to the MapView it holds,
 * and it sets a map style once the map is ready.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.maps.MapView
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

/**
 * Pestaña "Ubicación" del detalle: el mapa de la zona del médico.
 */
class MDoctorMapFragment : RenrotixFragment() {

    private var mapView: MapView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Mapbox.getInstance(requireContext(), getString(R.string.mapbox_access_token))
        val root = inflater.inflate(R.layout.fragment_m_doctor_map, container, false)
        mapView = root.findViewById<MapView>(R.id.mapView).apply {
            onCreate(savedInstanceState)
            getMapAsync { it.setStyle("mapbox://styles/mapbox/streets-v11") }
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
        // Cleared so that a later onStart or onStop cannot reach a map whose view was already
        // destroyed.
        mapView = null
    }
}
