package com.renrotix.mmodules.mhealth.providers.filter

import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService

/**
 * Receives the filter the user applies in [MProviderFilterDialog]; null means no filter.
 */
interface MProviderFilterListener {
    fun onAction(department: MProviderLocation?, coverage: MService?, providerType: List<MProviderType>)

    fun onDialogNegative(obj: Any?)
}
