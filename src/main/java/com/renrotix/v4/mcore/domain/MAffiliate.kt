package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Afiliado en sesión. Se guarda con Gson, por eso todos los campos tienen valor por defecto.
 */
data class MAffiliate(
    val docNum: String = "",
    val name: String = "",
    val lastName: String = "",
    val motherLastName: String = "",
    val certificateNum: String = "",
    val changePassword: Int = 0,
    val plans: List<MPlan> = emptyList()
) : Serializable {

    /**
     * Only 1 means the user must change the password before going on.
     */
    fun isChangePassword() = changePassword == 1
}
