/*
 * Tests the providers screen and a provider's detail. Before each test a session is seeded,
 * location permission is granted and a fixed device location is simulated, so distances can order
 * the providers. The list is read from its paging adapter and the map from its markers, and both
 * follow the same search. A filter dialog narrows by provider type. The detail test holds two
 * backend fetches on a latch to check the loading bar. It then follows the web, call and specialty
 * links out of the detail.
 */
package com.renrotix.mmodules.mhealth.providers

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.mmodules.barTitle
import com.renrotix.mmodules.engineIntent
import com.renrotix.mmodules.seedSession
import com.renrotix.mmodules.start
import com.renrotix.mmodules.tap
import com.renrotix.mmodules.texts
import com.renrotix.mmodules.until
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.wlapp.BackendRule
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Providers around the device (list, map, search, filter) and a provider's detail. */
@RunWith(RobolectricTestRunner::class)
class ProvidersTest {

    @get:Rule
    val server = BackendRule()

    @Before
    fun sessionAndPosition() {
        seedSession(server)
        val app = RuntimeEnvironment.getApplication()
        // Without these permissions the screen could not read the simulated position that orders
        // providers by distance.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device stands in Miraflores, Lima.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -12.12; longitude = -77.03; time = System.currentTimeMillis() })
    }

    /**
     * The screen is opened by its action name, with no extras.
     */
    private fun providers() = start(engineIntent("renrotix.providers"))

    @Test
    fun providersOfThePlanShowNearestFirstOnListAndMapAndThreeLettersSearch() {
        val screen = providers()
        until { screen.texts().takeIf { "Centro Médico Miraflores" in it } }
        assertEquals("Clínicas", screen.barTitle)
        @Suppress("UNCHECKED_CAST")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView).adapter as PagingDataAdapter<MProvider, *>
        // The order runs from nearest to farthest, with the Trujillo and Arequipa providers last.
        assertEquals(listOf("Centro Médico Miraflores", "Clínica Ricardo Palma", "Laboratorio Central Lima", "Clínica San Felipe",
            "Centro Médico Trujillo", "Clínica Arequipa"), list.snapshot().items.map { it.supplier })
        var ready: MapboxMap? = null
        // The map is handed over in a callback, so ready stays null until it runs and the test
        // waits on it.
        screen.findViewById<MapView>(R.id.mapView).getMapAsync { ready = it }
        val map = until { ready }
        // Six markers, one for each provider in the list.
        until { map.markers.size.takeIf { it == 6 } }

        val search = screen.findViewById<EditText>(R.id.etSearch)
        search.setText("Trujillo")
        until { screen.texts().takeIf { "Centro Médico Miraflores" !in it && "Centro Médico Trujillo" in it } }
        // Two letters don't start a new search, so the map keeps the single Trujillo marker.
        search.setText("Tr")
        until { map.markers.singleOrNull()?.takeIf { it.title == "Centro Médico Trujillo" } }

        // Selecting that marker opens the provider's detail, carrying provider 16.
        map.selectMarker(map.markers.single())
        val detail = until { shadowOf(screen).nextStartedActivity }
        assertEquals(16L, (detail.getSerializableExtra("MPROVIDER") as MProvider).idSupplier)
    }

    @Test
    fun theFilterNarrowsToTheChosenProviderType() {
        val screen = providers()
        until { screen.texts().takeIf { "Centro Médico Miraflores" in it } }
        screen.findViewById<View>(R.id.imageViewFilter).performClick()
        // The filter is a DialogFragment found by its tag in the activity's fragment manager.
        val filter = until { (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("CustomDialogFragment") as? DialogFragment }
        filter.requireView().tap("Laboratorio")
        filter.requireView().tap("Aplicar")
        val found = until { screen.texts().takeIf { "Centro Médico Miraflores" !in it } }
        assertTrue("Laboratorio Central Lima" in found)
    }

    @Test
    @Config(qualifiers = "es-rPE")
    fun detailShowsCoverageAndSpecialtiesAndOpensDoctorsWebAndCall() {
        // Both fetches are held back: the loading bar must stay while they run.
        val gate = CountDownLatch(1)
        // Each handler is swapped for one that waits on the latch and then calls the original one.
        // Both responses stay pending until the gate opens.
        listOf("get_supplierdetail", "get_specialties").forEach { name ->
            val real = server.backend.handlers.getValue(name)
            server.backend.handlers[name] = { gate.await(); real(it) }
        }
        val provider = MProvider().copy(idSupplier = 11, supplier = "Clínica San Felipe")
        val detail = start(engineIntent("renrotix.providers.detail", bundleOf("MPROVIDER" to provider)))
        // While both fetches are held back the progress bar has to be visible.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.pb).visibility)
        // Opening the gate lets both fetches finish. The bar is expected to hide only after the
        // detail's texts have shown.
        gate.countDown()

        val shown = until { detail.texts().takeIf { "Llamar: 012197000" in it } }
        assertTrue(listOf("Consulta ambulatoria", "Cubre : 80%", "Deducible : S/ 30").all { it in shown })
        until { detail.findViewById<View>(R.id.pb).visibility.takeIf { it == View.GONE } }

        detail.tap("Web")
        assertEquals("https://sanfelipe.example", shadowOf(detail).nextStartedActivity.dataString)
        val phone = detail.findViewById<TextView>(R.id.tvPhone)
        (phone.text as Spanned).getSpans(0, phone.text.length, URLSpan::class.java).single().onClick(phone)
        assertEquals("tel:012197000", shadowOf(detail).nextStartedActivity.dataString)

        detail.tap("Especialidades")
        // Under the specialties tab, tapping "Pediatría" opens the doctors screen with that
        // specialty, id 2.
        detail.tap("Pediatría")
        val doctors = until { shadowOf(detail).nextStartedActivity }
        assertEquals("com.renrotix.mmodules.mhealth.doctors.MDoctorsActivity", doctors.component?.className)
        assertEquals(2L, (doctors.getSerializableExtra("speciality_arg") as MSpecialty).specialtyId)
    }
}
