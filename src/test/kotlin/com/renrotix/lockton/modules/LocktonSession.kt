package com.renrotix.lockton.modules

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.backend.Backend
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.wlapp.MainActivity
import com.renrotix.wlapp.WLLApplication
import com.renrotix.wlapp.waitFor
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Ana (12345678) logged in on her Spanish plan 101 of company 10, as the login and plan choice leave it. */
fun seedSession(backend: Backend, token: String = backend.newToken("12345678")) {
    MDataInjector.getInstance().providePreferences().apply {
        saveToken(token)
        saveSession(MAffiliate(docNum = "12345678", name = "Ana"))
        saveHealthPlan(MPlan(id = 101, plan = "Plan Salud Total", companyId = 10))
        saveLanguageFlag(MLanguageFlag(1, "", "Español"))
    }
}

/** The intent the navigation engine starts from a screen once appConfig.json is loaded. */
fun startedBy(navigate: (Context) -> Unit): Intent {
    waitFor { (RuntimeEnvironment.getApplication() as WLLApplication).configLoaded.value }
    val from = Robolectric.buildActivity(MainActivity::class.java).create().get()
    navigate(from)
    return shadowOf(from).nextStartedActivity
}

/** Lets the answers still on their way land. */
fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

/** The row view at [position], laid out. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
