/*
 * Describes one language option by id, flag and name; isSelected is the only mutable field.
 */
package main.java.com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MLanguageFlag(
        val languageId: Long,
        val flag: String,
        val language: String,
        var isSelected: Boolean = false
) : Serializable {
    constructor() : this(-1, "", "")
}
