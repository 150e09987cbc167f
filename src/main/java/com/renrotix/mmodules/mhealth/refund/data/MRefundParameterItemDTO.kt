/*
 * Holds one nullable refund parameter; toItem builds MRefundParameterItems, turning null strings
 * into empty ones and a null required flag into -1.
 */
package com.renrotix.mmodules.mhealth.refund.data

data class MRefundParameterItemDTO(
    val parametername: String? = "",
    val parameterlabel: String? = "",
    val parametermessage: String? = "",
    val parameterrequired: Int? = -1,
) {
    fun toItem() : MRefundParameterItems =
        MRefundParameterItems(
            parametername.orEmpty(),
            parameterlabel.orEmpty(),
            parametermessage.orEmpty(),
            parameterrequired ?: -1,
        )
}
