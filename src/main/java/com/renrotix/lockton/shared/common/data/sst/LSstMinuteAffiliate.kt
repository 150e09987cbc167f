/*
 * Holds one affiliate's contact details with a mutable selection flag, and builds a display name
 * from them.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LSstMinuteAffiliate(
    val affiliateId: String,
    val name: String,
    var lastname: String,
    var image: String,
    var phone: String,
    var email: String,
    var isSelected: Boolean = false
) : Serializable {
    /**
     * Fills all six strings with empty text, leaving isSelected false.
     */
    constructor() : this("", "", "", "", "", "")

    fun fullName(): String {
        return "$name $lastname"
    }
}
