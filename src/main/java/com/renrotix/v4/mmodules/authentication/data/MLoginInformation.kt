/*
 * Serializable holder for login information text and image, with every field defaulting to empty.
 */
package com.renrotix.v4.mmodules.authentication.data

import java.io.Serializable

data class MLoginInformation(
    val title: String = "",
    var subtitle: String = "",
    var name: String = "",
    var description: String = "",
    var image: String = ""
) : Serializable
