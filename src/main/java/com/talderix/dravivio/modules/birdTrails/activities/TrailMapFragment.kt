package com.talderix.dravivio.modules.birdTrails.activities

import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The map of one bird trail: a pin at the trail's position, taken from the arguments "lat" and
 * "lon" (decimal degrees as text). Without a readable position the map stays as it opens.
 */
class TrailMapFragment : SupportMapFragment(), OnMapReadyCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        val latitude = arguments?.getString("lat")?.toDoubleOrNull() ?: return
        val longitude = arguments?.getString("lon")?.toDoubleOrNull() ?: return
        val position = LatLng(latitude, longitude)
        map.addMarker(MarkerOptions().position(position))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 14f))
    }
}
