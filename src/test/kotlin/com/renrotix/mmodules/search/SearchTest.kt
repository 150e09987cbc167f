/*
 * Each test hosts MSearchFragment in a bare AppCompatActivity, after a session is seeded and the
 * configuration has loaded. It first waits for the full result list, which includes the "Mesa de
 * ayuda" contact. It then switches tabs by tapping their labels and reads started intents through
 * Robolectric's shadow. search submits a query the way the keyboard does.
 */
package com.renrotix.mmodules.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.configLoaded
import com.renrotix.mmodules.seedSession
import com.renrotix.mmodules.start
import com.renrotix.mmodules.tap
import com.renrotix.mmodules.texts
import com.renrotix.mmodules.until
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.wlapp.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard's search tab; its fragment is shown in a plain activity as the tab shows it. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Set in open() before every test.
     */
    private lateinit var screen: AppCompatActivity

    @Before
    fun open() {
        seedSession(server)
        configLoaded()
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist as soon as open()
        // returns.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, MSearchFragment()).commitNow()
    }

    private fun search(text: String) {
        val field = screen.findViewById<EditText>(R.id.etSearch)
        field.setText(text)
        // The query is submitted through the editor action IME_ACTION_SEARCH, as the keyboard's
        // search key sends it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun everyCategoryIsFoundAndProvidersAndFaqsOpenTheirDetail() {
        // The help-desk contact appearing marks that the unfiltered results have loaded.
        val all = until { screen.texts().takeIf { "Mesa de ayuda" in it } }
        assertTrue("Clínica San Felipe" in all)
        // 6 providers of plan 101, 2 contacts of business 10, 2 Spanish FAQs, 10 coverages, 3 services.
        assertEquals(23, screen.findViewById<RecyclerView>(R.id.rvAll).adapter?.itemCount)

        screen.tap("Preguntas")
        screen.tap("¿Qué cubre la emergencia?")
        // Tapping a question starts the FAQ detail; start(faq) then builds that activity so its
        // answer can be read.
        val faq = until { shadowOf(screen).nextStartedActivity }
        assertEquals("com.renrotix.mmodules.faq.MFaqDetailActivity", faq.component?.className)
        val answer = start(faq)
        assertTrue("La atención de emergencia en clínicas afiliadas al 90%." in answer.texts())

        screen.tap("Proveedores")
        screen.tap("Clínica San Felipe")
        val provider = until { shadowOf(screen).nextStartedActivity }
        assertEquals("com.renrotix.mmodules.mhealth.providers.MProviderDetailActivity", provider.component?.className)
        // The provider travels whole as the serializable extra "MPROVIDER".
        assertEquals(11L, (provider.getSerializableExtra("MPROVIDER") as MProvider).idSupplier)
    }

    @Test
    fun aTextNarrowsTheResultsAndAnEmptyTabSaysSo() {
        until { screen.texts().takeIf { "Mesa de ayuda" in it } }
        search("arequipa")
        // The help-desk contact disappearing marks that the narrowed results have replaced the
        // full list.
        val found = until { screen.texts().takeIf { "Mesa de ayuda" !in it } }
        assertTrue("Clínica Arequipa" in found)
        assertFalse("Clínica San Felipe" in found)

        screen.tap("Contactos")
        // Nothing under Contacts matches "arequipa", so the empty-search message is visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvTextSearch).visibility)
    }
}
