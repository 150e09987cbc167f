package com.renrotix.v4.mmodules.authentication.data

import com.squareup.moshi.Json

/**
 * Datos de send_code_new: el correo al que se envió el código.
 */
data class MCodeResponseDTO(
    @Json(name = "email") val email: String?
) {
    fun toCodeResponse(): MCodeResponse = MCodeResponse(email = email ?: "")
}
