/*
 * Non-null form labels, title and button text, Serializable through java.io.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LSstParameterLabel(
    val form: LSstParameterForm = LSstParameterForm(),
    val title: String = "",
    val textButton: String = ""
) : Serializable
