/*
 * Serializable data holder for an id, name and image string, defaulting to id -1 and empty
 * strings.
 */
package main.java.com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MLanguageValue(
        val id: Int = -1,
        val name: String = "",
        val image: String = "") : Serializable
