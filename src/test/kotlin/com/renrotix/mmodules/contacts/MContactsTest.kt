/*
 * Opens the contacts screen through openView after seeding a session and waits until its list
 * shows two rows. It then checks what each row shows and which intents its call icon and phone
 * text start. The second test replaces the adapter's data with a contact that has no numbers, to
 * check that a reused row is cleared.
 */
package com.renrotix.mmodules.contacts

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.profile.openView
import com.renrotix.mmodules.profile.seedSession
import com.renrotix.mmodules.profile.texts
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The contacts of the plan's company ("renrotix.modules.contacts"), to call or WhatsApp. */
@RunWith(RobolectricTestRunner::class)
class MContactsTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Returns the screen and its list only once two rows are laid out, which both tests need
     * before they read children by index.
     */
    private fun open(): Pair<AppCompatActivity, RecyclerView> {
        seedSession(server.backend)
        val screen = openView("renrotix.modules.contacts") as AppCompatActivity
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.takeIf { it.childCount == 2 } }
        return screen to list
    }

    @Test
    fun rowsDialAndOpenWhatsApp() {
        val (screen, list) = open()
        assertEquals("Contactos", screen.supportActionBar?.title)
        // The first row shows name, role, two phone numbers and an e-mail, while the second row
        // shows only a name and one number.
        assertEquals(listOf("Carla mendoza", "Ejecutiva de cuenta", "987654321", "912345678",
            "carla.mendoza@broker.example"), texts(list.getChildAt(0)))
        assertEquals(listOf("Mesa de ayuda", "016001234"), texts(list.getChildAt(1)))

        // The cell phone icon dials the first number, and the phone text starts an intent for
        // another app's package, with the same number in a jid extra.
        list.getChildAt(0).findViewById<View>(R.id.ivCellPhone).performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:987654321", dial.action to dial.dataString)
        list.getChildAt(0).findViewById<View>(R.id.textViewPhone).performClick()
        val whatsApp = shadowOf(screen).nextStartedActivity
        assertEquals("com.whatsapp" to "987654321@s.whatsapp.net", whatsApp.`package` to whatsApp.getStringExtra("jid"))
    }

    @Test
    fun reusedRowDropsTheNumbersOfItsLastContact() {
        val (_, list) = open()
        @Suppress("UNCHECKED_CAST")
        (list.adapter as MRecyclerViewAdapter<MContact>).update(listOf(MContact(name = "sin número")))
        waitFor { list.takeIf { it.childCount == 1 } }
        val row = list.getChildAt(0)
        // The name is shown with a capital first letter, and the second text is empty.
        assertEquals(listOf("Sin número", ""), texts(row))
        // No phone views are left over from the earlier contact.
        assertEquals(0, row.findViewById<ViewGroup>(R.id.lyPhone).childCount)
        row.findViewById<View>(R.id.ivCellPhone).performClick()
        // With no number, the call icon shows a toast instead of dialing.
        assertEquals("Próximamente", ShadowToast.getTextOfLatestToast())
    }
}
