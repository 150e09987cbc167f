/*
 * Outcome of loading app info: Success holds the feature views, Failure the exception.
 */
package com.renrotix.v4.mcore.core.config

import com.renrotix.v4.mcore.core.model.MFeatureView

sealed class MAppInfoResult {

    data class Success(
        val data: List<MFeatureView>
    ) : MAppInfoResult()

    data class Failure(
        val exception: MAppInfoException
    ): MAppInfoResult()

}
