package com.renrotix.mmodules.mhealth.refund.ui

import androidx.lifecycle.ViewModelProvider
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.mhealth.refund.data.MRefundRepository
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository

/**
 * Factory of the refund screens' view model, with every repository it reads.
 */
internal val viewModelFactory: ViewModelProvider.Factory
    get() = MRefundViewModel(
        MFunctionalityRepository(),
        MRefundRepository(),
        MServiceRepository(),
        MJsonRepository(),
        MLocalRepository()
    ).createFactory()
