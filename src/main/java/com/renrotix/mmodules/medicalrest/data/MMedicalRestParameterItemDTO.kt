/*
 * Maps one attachment entry of the form response to an MMedicalRestParameterItem. Only the exact
 * value 1 makes it required, so the default -1, a 0 or a null all give an optional item.
 */
package com.renrotix.mmodules.medicalrest.data

data class MMedicalRestParameterItemDTO(
    val parametername: String? = "",
    val parameterlabel: String? = "",
    val parametermessage: String? = "",
    val parameterrequired: Int? = -1
) {
    /**
     * Nulls become empty strings; only parameterrequired 1 makes the item required.
     */
    fun toItem(): MMedicalRestParameterItem = MMedicalRestParameterItem(
        parametername.orEmpty(),
        parameterlabel.orEmpty(),
        parametermessage.orEmpty(),
        parameterrequired == 1
    )
}
