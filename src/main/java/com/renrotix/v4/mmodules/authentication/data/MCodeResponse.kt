package com.renrotix.v4.mmodules.authentication.data

/**
 * Código generado: el correo de destino y el mensaje del servidor.
 */
data class MCodeResponse(
    var email: String = "",
    var message: String = ""
)
