package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Special benefit of the plan. A benefit opens on its [items]; an item holds the detail rows,
 * each with a [description] and a table of [values] (title to value).
 */
data class MBenefit(
    val title: String = "",
    val image: String = "",
    val description: String = "",
    val values: List<Pair<String, String>> = emptyList(),
    val items: List<MBenefit> = emptyList()
) : Serializable
