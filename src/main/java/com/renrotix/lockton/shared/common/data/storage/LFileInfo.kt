/*
 * Holds a file name, an encoded content string and an optional URI as a Serializable value with
 * empty defaults.
 */
package com.renrotix.lockton.shared.common.data.storage

import java.io.Serializable

data class LFileInfo(
    var fileName: String = "",
    var fileEncoded: String = "",
    var uri: String? = null
): Serializable
