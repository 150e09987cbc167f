/*
 * Nullable label payload; toLabel converts the form through toLabelForm, or uses
 * LSstParameterForm() when it is null, and turns null strings into empty ones.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LSstParameterLabelDTO(
    val form: LSstParameterFormDTO? = LSstParameterFormDTO(),
    val title: String? = "",
    val textbutton: String? = ""
) {

    fun toLabel(): LSstParameterLabel {
        return LSstParameterLabel(
            form = form?.toLabelForm() ?: LSstParameterForm(),
            title = title ?: "",
            textButton = textbutton ?: ""
        )
    }

}
