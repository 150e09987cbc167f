package com.renrotix.v4.mmodules.authentication.data

import com.squareup.moshi.Json

/**
 * Respuesta del login: el token de la App, el token del socio externo y si la contraseña debe
 * cambiarse (distinto de 0).
 */
data class AuthResponse(
    @Json(name = "token") val token: String?,
    @Json(name = "tokenexternal") val tokenExternal: String?,
    @Json(name = "passwordchanged") val passwordChanged: Int?
)
