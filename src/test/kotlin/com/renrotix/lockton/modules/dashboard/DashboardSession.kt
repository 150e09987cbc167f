/*
 * Seeds the preferences that a completed login of user 12345678 leaves, so dashboard tests can
 * build LDashboardActivity directly. The plan and flag values match that user's data on the
 * backend. spanish and english are built by language() with only the home, coming-soon and
 * notification values the tests read. seedSession waits for the app config before writing anything
 * and must run before the activity is built. row() lays out a RecyclerView so that its view
 * holders exist.
 */
package com.renrotix.lockton.modules.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.WLLApplication
import com.renrotix.wlapp.waitFor
import main.java.com.renrotix.v4.mcore.domain.MLanguage
import main.java.com.renrotix.v4.mcore.domain.MLanguageCompany
import main.java.com.renrotix.v4.mcore.domain.MLanguageCompanyFlag
import main.java.com.renrotix.v4.mcore.domain.MLanguageData
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag
import main.java.com.renrotix.v4.mcore.domain.MLanguageValue
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-in's user 12345678 and her plans (data/users.json): two Spanish, one English sibling. */
val planEs = MPlan(id = 101, plan = "Plan Salud Total", company = "Renrotix Corp", companyId = 10, languageId = 1, matchId = "A")
/**
 * Shares matchId A with planEs but uses language 2, making it the English sibling of the same
 * plan.
 */
val planEn = MPlan(id = 201, plan = "Total Health Plan", company = "Renrotix Corp", companyId = 10, languageId = 2, matchId = "A")
/**
 * matchId B separates it from the A pair, so the session holds two plan groups.
 */
val planDental = MPlan(id = 102, plan = "Plan Dental", company = "Renrotix Corp", companyId = 10, languageId = 1, matchId = "B")
val flagEs = MLanguageFlag(1, "", "Español")
val flagEn = MLanguageFlag(2, "", "English")

/**
 * Turns id-to-text pairs into MLanguageValue entries in the order given.
 */
private fun values(vararg names: Pair<Int, String>) = names.map { MLanguageValue(it.first, it.second) }

/**
 * Fills MLanguage's positional constructor. It sets the id and company 10, the given home values,
 * a single entry 3 reading Próximamente and the given notifications, and leaves every other list
 * empty.
 */
private fun language(id: Long, home: List<MLanguageValue>, notifications: List<MLanguageValue> = emptyList()) =
    MLanguage(id, listOf(10L), emptyList(), home, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), values(3 to "Próximamente"), notifications, emptyList())

/**
 * Home ids 7 to 10 supply the four tab titles. The notification values include the time units used
 * to show how long ago a notice came.
 */
val spanish = language(1, values(1 to "Hola", 5 to "Noticias", 7 to "Inicio", 8 to "Proveedores", 9 to "Buscador", 10 to "Avisos", 12 to "Idioma"),
    values(0 to "Mis avisos", 1 to "Sin avisos", 2 to "seg.", 3 to "min.", 4 to "h", 5 to "Ahora", 6 to "días"))
/**
 * The English set has no notification values and no home id 12, unlike the Spanish one.
 */
val english = language(2, values(1 to "Hello", 5 to "News", 7 to "Home", 8 to "Providers", 9 to "Search", 10 to "Alerts"))

/**
 * Until the login lands: waits for the app's config, then saves what a login of 12345678 saves
 * (token of the stand-in, session, languages) plus the chosen [plan] and its language. The user has
 * granted the permissions the dashboard asks for.
 */
fun seedSession(server: BackendRule, plan: MPlan? = planEs) {
    // Blocks until WLLApplication reports appConfig loaded, before any preference is written.
    waitFor { (RuntimeEnvironment.getApplication() as WLLApplication).configLoaded.value }
    // Grants the default permission set up front, so the dashboard finds them already granted.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*MPermissionUtils.getPermissionDefault())
    MDataInjector.getInstance().providePreferences().apply {
        saveToken(server.backend.newToken("12345678"))
        // The session lists all three plans, whatever plan is passed below.
        saveSession(MAffiliate("12345678", "ANA", "torres", "Ruiz", "C-0001", 0, listOf(planEs, planEn, planDental)))
        saveAllLanguage(MLanguageData(MLanguageCompany(listOf(10L), listOf(flagEs, flagEn), listOf(MLanguageCompanyFlag(listOf(10L), listOf(flagEs, flagEn)))),
            listOf(spanish, english)))
        // With a null plan, only the token, session and languages are saved, as after a login that
        // still needs a plan choice. With a non-null plan, the Spanish flag and language are saved
        // even for planEn.
        plan?.let {
            saveHealthPlan(it)
            saveLanguageFlag(flagEs)
            saveLanguage(spanish)
        }
    }
}

/** The row at [position], once the list is laid out as on a phone screen. */
fun RecyclerView.row(position: Int): View {
    // Measures at exactly 1080 by 4000 pixels and lays out so the adapter binds the rows that fit.
    // A position outside that height has no holder, and the !! then throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
