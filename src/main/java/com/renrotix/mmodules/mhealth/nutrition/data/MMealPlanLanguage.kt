/*
 * Holds serializable meal plans with their business ids and a language id.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MMealPlanLanguage(
    val content: List<MMealPlans>,
    val businessIds:List<Long>,
    val languageId:Long):Serializable
{
    // Defaults to empty lists and language id -1.
    constructor() : this (emptyList(),  emptyList(), -1)
}
