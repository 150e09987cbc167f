/*
 * Each getViewModelFactory call builds a new MProviderFilterViewModel with fresh filter and local
 * repositories, then hands it to createFactory.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import androidx.lifecycle.ViewModelProvider
import com.renrotix.mmodules.mhealth.providers.data.MProviderFilterRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository

/**
 * Dependencies of the provider filter.
 */
object MProviderFilterWrapper {
    fun getViewModelFactory(): ViewModelProvider.Factory =
        MProviderFilterViewModel(MProviderFilterRepository(), MLocalRepository()).createFactory()
}
