/*
 * Checks the health sub-menu opened with functionality id 3100 and the plan services screen opened
 * with 3106. Each test seeds a session, starts the screen from an engine intent and waits for
 * backend texts to show. It then taps a row and reads the intent the screen started. A child row
 * opens its activity with the child's id and name as extras, and that tap is stored in the
 * backend's "health" data. A link row opens its address instead, and a service row opens the
 * providers screen for that service.
 */
package com.renrotix.mmodules.health

import android.content.Intent
import androidx.core.os.bundleOf
import com.renrotix.mmodules.barTitle
import com.renrotix.mmodules.engineIntent
import com.renrotix.mmodules.seedSession
import com.renrotix.mmodules.start
import com.renrotix.mmodules.tap
import com.renrotix.mmodules.texts
import com.renrotix.mmodules.until
import com.renrotix.wlapp.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The health sub-menu and the plan's services, opened by their functionality ids. */
@RunWith(RobolectricTestRunner::class)
class HealthMenuTest {

    /**
     * The backend behind this rule is also read directly, so the assertions can see which actions
     * it recorded.
     */
    @get:Rule
    val server = BackendRule()

    /**
     * The session has to be in place before any screen starts, because the screens load their data
     * from the backend with it.
     */
    @Before
    fun session() = seedSession(server)

    @Test
    fun subMenuOpensAChildByItsIdOrItsLinkAndRecordsTheTap() {
        val menu = start(engineIntent(3100, bundleOf("functionality_id_arg" to 3100L, "functionality_name_arg" to "Salud")))
        // The block yields null until "Horarios médicos" is listed, so the checks below only run
        // once the menu has loaded.
        until { menu.texts().takeIf { "Horarios médicos" in it } }
        assertEquals("Salud", menu.barTitle)
        assertTrue("Beneficios especiales" in menu.texts())

        // "Médicos" is a child entry: the next intent carries its own id, 3103, and its name, not
        // the menu's 3100.
        menu.tap("Médicos")
        val child = until { shadowOf(menu).nextStartedActivity }
        assertEquals("com.renrotix.mmodules.mhealth.doctors.MDoctorsActivity", child.component?.className)
        assertEquals(3103L, child.getLongExtra("functionality_id_arg", 0))
        assertEquals("Médicos", child.getStringExtra("functionality_name_arg"))
        // The tap is recorded separately from the launch, so the test waits until 3103 shows up in
        // the stored actions array.
        until { server.backend.data("health").getAsJsonArray("actions").toString().takeIf { "3103" in it } }

        // "Guía de salud" is a link entry: it starts ACTION_VIEW on its address rather than an
        // activity of the module.
        menu.tap("Guía de salud")
        val link = until { shadowOf(menu).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://salud.example/guia", link.dataString)
    }

    @Test
    fun planServicesListThePlansServicesAndOpenTheirProviders() {
        val services = start(engineIntent(3106, bundleOf("functionality_id_arg" to 3106L, "functionality_name_arg" to "Servicios")))
        val shown = until { services.texts().takeIf { "Emergencia" in it } }
        assertTrue("Hospitalización" in shown)
        // "Odontología" must stay off the list, which shows only the plan's services.
        assertFalse("Odontología" in shown)

        services.tap("Emergencia")
        val providers = until { shadowOf(services).nextStartedActivity }
        assertEquals("com.renrotix.mmodules.mhealth.providers.MProvidersActivity", providers.component?.className)
        // The service's id, 2, goes under SERVICE_ID_ARG, and its name is reused as the providers
        // screen's title extra.
        assertEquals(2L, providers.getLongExtra("SERVICE_ID_ARG", 0))
        assertEquals("Emergencia", providers.getStringExtra("functionality_name_arg"))
    }
}
