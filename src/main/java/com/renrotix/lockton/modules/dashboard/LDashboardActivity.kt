/*
 * Hosts the dashboard, with a bottom navigation bar wired to the nav host. It keeps a badge on the
 * notifications tab in step with the unread count. That count arrives two ways: from the view
 * model's LiveData and from the MNotificationListener callback. Both paths go through
 * loadDataBadge. Tab titles come from the stored language strings and are reapplied when the
 * language changes. On start it requests the default permissions if any is missing, and the menu
 * callback opens the profile.
 */
package com.renrotix.lockton.modules.dashboard

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.badge.BadgeDrawable
import com.renrotix.lockton.modules.dashboard.databinding.ActivityLDashboardBinding
import com.renrotix.lockton.shared.common.component.utils.LChangeLanguageInterface
import com.renrotix.mmodules.notifications.data.MNotificationRepository
import com.renrotix.mmodules.notifications.utils.MNotificationListener
import com.renrotix.mmodules.notifications.viewmodel.MNotificationViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.interfaces.MMenuListener
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mmedia.utils.MPermissionUtils

class LDashboardActivity : RenrotixActivity(), MNotificationListener,
    LChangeLanguageInterface, MMenuListener {
    private lateinit var binding: ActivityLDashboardBinding
    private var mBadge: BadgeDrawable? = null

    /**
     * Created lazily through a factory on first access, which happens in setUpObserves.
     */
    private val viewModel: MNotificationViewModel by viewModels {
        MNotificationViewModel(
            repository = MNotificationRepository(),
            localRepository = MLocalRepository()
        ).createFactory()
    }
    /**
     * The cast throws if the injector returns a different preferences type.
     */
    private val preferences: MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Observers are registered before setUpUI asks for the count, so the result has a
        // subscriber.
        setUpObserves()
        setUpUI()
    }

    override fun updateNotificationCounter(counter: Int) {
        loadDataBadge(counter)
    }

    private fun setUpUI() {
        hideToolbar()
        setUpNavigation()

        //Notifications
        createBadge()
        // Counts delivered here or through updateNotificationCounter both land in loadDataBadge.
        viewModel.getCountNotification()
        //Permissions
        if (!hasPermission()) {
            mRequestPermissions()
        }
    }

    private fun setUpObserves() {
        viewModel.getCountNotificationStatus().observe(this) { counter ->
            counter?.let { loadDataBadge(it) }
        }
    }


    private fun setUpNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        binding.bottomNavView.setupWithNavController(navController)
        changeTitleMenu()
    }

    /**
     * Each language entry id from 7 to 10 renames one tab; for example, id 9 sets the search tab's
     * title. Other ids are ignored. Any exception is logged and stops the remaining entries
     * without crashing the screen.
     */
    private fun changeTitleMenu() {
        try {
            val menu: Menu = binding.bottomNavView.menu
            preferences.language()?.home?.forEach { home ->
                when (home.id) {
                    7 -> menu.findItem(R.id.homeFragment).setTitle(home.name)
                    8 -> menu.findItem(R.id.providersFragment).setTitle(home.name)
                    9 -> menu.findItem(R.id.searchFragment).setTitle(home.name)
                    10 -> menu.findItem(R.id.notificationFragment).setTitle(home.name)
                }

            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }


    private fun createBadge() {
        mBadge = binding.bottomNavView.getOrCreateBadge(R.id.notificationFragment)
        mBadge?.backgroundColor = mColor(com.renrotix.lockton.shared.common.R.color.mLColorAzure00)
        // Hidden until a positive count arrives.
        mBadge?.isVisible = false
    }

    /**
     * The badge shows only as a dot, because no number is set. A counter of 3 makes it visible; 0
     * or a negative value hides it and clears any number.
     */
    private fun loadDataBadge(counter: Int) {
        if (counter > 0) {
            mBadge?.isVisible = true
        } else {
            mBadge?.isVisible = false
            mBadge?.clearNumber()
        }
    }

    override fun goToFeatureByFunctionality(functionality: Long) {

    }

    override fun goToNewsDetail(idNew: Int) {

    }

    // Permissions

    private fun hasPermission(): Boolean {
        // Returns false at the first permission not granted; an empty list counts as all granted.
        for (permission in MPermissionUtils.getPermissionDefault()) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
        }
        return true
    }

    private fun mRequestPermissions() {
        // Runs only when hasPermission found a permission missing.
        ActivityCompat.requestPermissions(
            this, MPermissionUtils.getPermissionDefault(),
            25
        )
    }


    /**
     * The tabs' menu icons open the profile, where the settings and sign-out are.
     */
    override fun onOpenMenu() {
        try {
            // Errors while opening the profile are logged, not thrown.
            navigation.goToActivity(this, null, "lockton.profile", isWithoutToken = false)
        } catch (e: Exception) { mLog.e(e) }
    }

    override fun onChangeLanguage() {
        changeTitleMenu()
    }
}
