// Part of the backend stand-in (stubs/backend, started by Backend.kt): its profile and contacts endpoints.
package com.renrotix.backend

import com.google.gson.JsonObject
import java.util.Base64

/**
 * Profile and contacts: the affiliate's dependents, the profile photo (stored here and served back
 * at the URL the upload answers), the affiliate info that carries that photo, and the contacts of
 * the plan's company. Data: data/profile.json.
 */
fun registerProfile(backend: Backend) {
    val data = backend.data("profile")

    backend.handlers["get_dependents"] = { call ->
        val dni = call.user!!["dni"].asString
        Reply.ok(data.getAsJsonObject("dependents").getAsJsonArray(dni) ?: emptyList<Any>())
    }

    backend.handlers["update_photo"] = { call ->
        val user = call.user!!
        val bytes = runCatching { Base64.getMimeDecoder().decode(call.params["image"].orEmpty()) }.getOrNull()
        if (bytes == null || bytes.isEmpty()) {
            Reply.error("Imagen no válida")
        } else {
            val name = call.params["filename"].orEmpty().substringAfterLast('/').ifBlank { "photo.jpg" }
            val path = "files/photos/${user["dni"].asString}/${System.currentTimeMillis()}_$name"
            backend.files[path] = bytes
            user.addProperty("image", backend.url + path)
            Reply.ok(backend.url + path, "Foto actualizada")
        }
    }

    backend.handlers["get_contacts"] = { call ->
        val business = call.params["idbusiness"]
        Reply.ok(data.getAsJsonArray("contacts").map { it.asJsonObject }
            .filter { contact -> contact.getAsJsonArray("idbusiness").any { it.asString == business } }
            .map { contact -> JsonObject().also { o -> contact.entrySet().filter { it.key != "idbusiness" }.forEach { (k, v) -> o.add(k, v) } } })
    }
}
