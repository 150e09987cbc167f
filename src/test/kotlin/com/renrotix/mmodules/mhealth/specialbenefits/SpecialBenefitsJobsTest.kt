/*
 * The single test walks three levels inside one activity: the benefit list, a benefit's items and
 * an item's detail. Each level puts a new RecyclerView with the same recyclerview id on screen.
 * The test finds the next level by waiting for a view that is not the same object as the previous
 * one. Rows are read through texts, whose first entry is the row's title.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.openFunctionality
import com.renrotix.mmodules.mhealth.seedSession
import com.renrotix.mmodules.mhealth.texts
import com.renrotix.mmodules.mhealth.waitForRows
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plan's special benefits from their card on the health menu (functionality 3410), searched locally, then a benefit's items and an item's detail. */
@RunWith(RobolectricTestRunner::class)
class SpecialBenefitsJobsTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun browseSearchAndOpenABenefit() {
        seedSession(server)
        val screen = openFunctionality(3410, "Beneficios especiales") as AppCompatActivity
        assertEquals("Beneficios especiales", screen.supportActionBar?.title)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        // Waits until the list has the given number of rows, then keeps the first shown text of
        // each.
        val titles = { rows: Int -> list.waitForRows(rows).map { texts(it).first() } }
        assertEquals(listOf("Salud dental", "Salud visual", "Descuentos en farmacias"), titles(3))

        val search = screen.findViewById<EditText>(R.id.etSearch)
        // "DE" keeps "Salud dental" and "Descuentos en farmacias" and drops "Salud visual", so
        // matching ignores case.
        search.setText("DE")
        assertEquals(listOf("Salud dental", "Descuentos en farmacias"), titles(2))
        search.setText("v")
        assertEquals(2, list.adapter?.itemCount)
        // Clearing the query brings back all three benefits, and the first of them is then opened.
        search.setText("")
        list.waitForRows(3)[0].performClick()

        // The check uses !== so that the waited-for list is the new one and not the view found
        // before the tap.
        val itemList = waitFor { screen.findViewById<RecyclerView>(R.id.recyclerview).takeIf { it !== list } }
        val items = itemList.waitForRows(2)
        // The action bar title changes to the chosen benefit's name.
        assertEquals("Salud dental", screen.supportActionBar?.title)
        assertEquals(listOf("Prevención", "Tratamientos"), items.map { texts(it).first() })
        items[0].performClick()

        val detail = waitFor { screen.findViewById<RecyclerView>(R.id.recyclerview).takeIf { it !== itemList } }
        // In the detail row, the three labels come before their three values, in layout order.
        assertEquals(listOf("Limpieza dental", "Una limpieza al año en clínicas afiliadas.", "Cobertura", "Copago", "Frecuencia", "100%", "S/ 0", "Anual"),
            texts(detail.waitForRows(2)[0]))
    }
}
