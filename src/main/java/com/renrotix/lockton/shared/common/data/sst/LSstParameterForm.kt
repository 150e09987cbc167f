/*
 * Holds a form's display strings, such as titles, placeholders and button text, each defaulting to
 * empty, plus a nested alert that defaults to a default-built one.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

/**
 * Java serialization of this class also needs LSstParameterAlert to be Serializable.
 */
data class LSstParameterForm(
    val date: String = "",
    val type: String = "",
    val title: String = "",
    val attach: String = "",
    val location: String = "",
    val buttonText: String = "",
    val description: String = "",
    val hourIncident: String = "",
    val subtitleAttach: String = "",
    val datePlaceholder: String = "",
    val textPlaceholder: String = "",
    val optionPlaceholder: String = "",
    val alert: LSstParameterAlert = LSstParameterAlert()
) : Serializable
