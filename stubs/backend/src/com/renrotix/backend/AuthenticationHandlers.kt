// Part of the backend stand-in (stubs/backend, started by Backend.kt): its authentication endpoints.
package com.renrotix.backend

import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

/**
 * Authentication: login with document (or email) and password, the affiliate of a token, the
 * partner's affiliate info, the languages, and the recovery codes and password changes. Codes and
 * device ids are kept on the user's record in memory ("code", "codeconfirmed", "iddevice").
 */
fun registerAuthentication(backend: Backend) {
    val handlers = backend.handlers
    /** external token (the partner's) -> document number. */
    val externalTokens = mutableMapOf<String, String>()
    backend.open += listOf("login", "send_code", "send_code_new", "confirm_code", "confirm_code_new",
        "change_password", "change_password_new")

    handlers["login"] = { call ->
        val user = call.params["dni"]?.let { backend.user(it) }
            ?: backend.data("users").getAsJsonArray("users").map { it.asJsonObject }
                .firstOrNull { it["email"].asString == call.params["email"] }
        if (user == null || user["password"].asString != call.params["password"]) {
            Reply.error("Usuario o contraseña incorrectos", USER_UNAUTHORIZED)
        } else {
            val dni = user["dni"].asString
            user.addProperty("iddevice", call.params["iddevice"] ?: "")
            val external = UUID.randomUUID().toString().also { externalTokens[it] = dni }
            Reply.ok(mapOf("token" to backend.newToken(dni), "tokenexternal" to external,
                "passwordchanged" to user["changepassword"].asInt))
        }
    }

    handlers["get_affiliate_info"] = { call ->
        val user = call.user!!
        val external = call.params["externaldata"]
        if (external != null && externalTokens[external] != user["dni"].asString) {
            Reply.error("Token expirado", Reply.TOKEN_EXPIRED)
        } else {
            Reply.ok(user.deepCopy().apply { remove("password"); remove("code"); remove("codeconfirmed") })
        }
    }

    handlers["get_affiliate_info_external"] = { call ->
        Reply.ok(mapOf("image" to call.user!!["image"].asString))
    }

    handlers["get_jsonidioms"] = { call ->
        val companies = call.user!!.getAsJsonArray("plans").map { it.asJsonObject["idbusiness"].asLong }.toSet()
        val languages = backend.data("languages")
        val translations = languages.getAsJsonArray("translations").map { it.asJsonObject }
            .filter { t -> t.getAsJsonArray("idempresa").any { it.asLong in companies } }
        Reply.ok(mapOf("languages" to languages["languages"], "translations" to translations))
    }

    val sendCode: Handler = { call ->
        val user = call.params["dni"]?.let { backend.user(it) }
        if (user == null) {
            Reply.error("Documento no registrado")
        } else {
            user.addProperty("code", "%06d".format(Random.nextInt(1_000_000)))
            user.addProperty("codeconfirmed", false)
            val email = user["email"].asString
            Reply.ok(mapOf("email" to email), "Se envió un código a ${email.take(2)}***@${email.substringAfter('@')}")
        }
    }
    handlers["send_code"] = sendCode
    handlers["send_code_new"] = sendCode

    val confirmCode: Handler = { call ->
        val user = call.params["dni"]?.let { backend.user(it) }
        if (user == null || !codeMatches(user, call.params["code"])) {
            Reply.error("Código incorrecto")
        } else {
            user.addProperty("codeconfirmed", true)
            Reply.ok(null, "Código validado")
        }
    }
    handlers["confirm_code"] = confirmCode
    handlers["confirm_code_new"] = confirmCode

    // A signed-in user changes their own password; otherwise the document's code must be confirmed
    // (change_password) or sent again (change_password_new). The code is then used up.
    val changePassword = { call: Call, withCode: Boolean ->
        val user = call.params["dni"]?.let { backend.user(it) }
        val password = call.params["password"].orEmpty()
        val allowed = user != null && (call.user?.get("dni")?.asString == user["dni"].asString ||
            if (withCode) codeMatches(user, call.params["code"]) else user["codeconfirmed"]?.asBoolean == true)
        when {
            user == null || !allowed -> Reply.error("No autorizado para cambiar la contraseña", USER_UNAUTHORIZED)
            password.length < 6 -> Reply.error("La contraseña debe tener como mínimo 6 caracteres")
            else -> {
                user.addProperty("password", password)
                user.addProperty("changepassword", 0)
                call.params["email"]?.takeIf { it.isNotEmpty() }?.let { user.addProperty("email", it) }
                user.remove("code")
                user.remove("codeconfirmed")
                Reply.ok(null, "Contraseña actualizada correctamente")
            }
        }
    }
    handlers["change_password"] = { changePassword(it, false) }
    handlers["change_password_new"] = { changePassword(it, true) }
}

private const val USER_UNAUTHORIZED = 403

private fun codeMatches(user: JsonObject, code: String?): Boolean =
    user["code"]?.asString?.let { it == code } == true
