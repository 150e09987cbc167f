package com.renrotix.mmodules.medicalrest.ui

import androidx.lifecycle.ViewModelProvider
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRepository
import com.renrotix.mmodules.medicalrest.viewmodel.MMedicalRestViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository

/**
 * Factory of the medical rest screens' view model, with the repositories it reads.
 */
internal val viewModelFactory: ViewModelProvider.Factory
    get() = MMedicalRestViewModel(
        MFunctionalityRepository(),
        MJsonRepository(),
        MMedicalRestRepository(),
        MLocalRepository()
    ).createFactory()
