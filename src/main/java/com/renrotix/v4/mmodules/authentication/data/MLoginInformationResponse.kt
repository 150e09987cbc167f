/*
 * Login response model with non-null fields, Serializable so it can be passed as one value.
 */
package com.renrotix.v4.mmodules.authentication.data

import java.io.Serializable

data class MLoginInformationResponse(
    val affiliateId: String,
    var email: String,
    var state: Int,
    var case: Int,
    var information: MLoginInformation
) : Serializable {
    /**
     * Blank strings and -1 for state and case.
     */
    constructor() : this("", "", -1, -1, MLoginInformation())
}
