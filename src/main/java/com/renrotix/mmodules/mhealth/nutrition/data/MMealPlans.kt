package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

/**
 * One meal plan: its document url, title, leading image and trailing (arrow) image.
 */
data class MMealPlans(
    val url: String = "",
    val title: String = "",
    val imageStart: String = "",
    val imageEnd: String = ""
) : Serializable
