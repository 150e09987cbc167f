/*
 * Pairs a functionality id with its name; the defaults are -1 and empty.
 */
package main.java.com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MLanguageFunctionality(
        val idFunctionality: Long,
        val name: String
) : Serializable {
    constructor() : this(-1, "")
}
