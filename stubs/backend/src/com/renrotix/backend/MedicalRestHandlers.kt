package com.renrotix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64

/**
 * Medical rest (data/medicalrest.json): the module's sub-functionalities, intro and form labels,
 * and each user's requests, saved with their attachments and listed back by state.
 */
fun registerMedicalRest(backend: Backend) {
    val data = backend.data("medicalrest")
    backend.forFunctionalities("get_subfunctionalities", mapOf("4100" to { _ -> Reply.ok(data.getAsJsonArray("functionalities")) }))
    backend.forFunctionalities("get_funcini", mapOf("4100" to { call -> Reply.ok(ofBusiness(data, "init", call)) }))
    backend.forFunctionalities("get_jsons", mapOf(
        "4101" to { call -> Reply.ok(ofBusiness(data, "form", call)) },
        "4102" to { call -> Reply.ok(ofBusiness(data, "request", call)) }
    ))
    backend.recordActions()
    backend.handlers["get_medicalrests"] = { call ->
        Reply.ok(data.getAsJsonArray("requests").map { it.asJsonObject }.filter { it["idaffiliate"].asString == call.user!!["dni"].asString })
    }
    backend.handlers["get_medicalrestdetail"] = { call ->
        data.getAsJsonArray("requests").map { it.asJsonObject }
            .firstOrNull { it["idmedicalrest"].asString == call.params["idmedicalrest"] && it["idaffiliate"].asString == call.user!!["dni"].asString }
            ?.let { Reply.ok(it) } ?: Reply.error("La solicitud no existe")
    }
    backend.handlers["save_medicalrests"] = { call -> saveMedicalRest(data, call) }
}

private fun saveMedicalRest(data: JsonObject, call: Call): Reply {
    val p = call.params
    val missing = listOf("inidate", "enddate", "diagnosis", "supplier", "doctor", "email", "phone").filter { p[it].isNullOrBlank() }
    if (missing.isNotEmpty()) return Reply.error("Faltan datos: ${missing.joinToString()}")
    val start = LocalDate.parse(p["inidate"])
    val end = LocalDate.parse(p["enddate"])
    if (end.isBefore(start)) return Reply.error("La fecha fin es anterior a la fecha inicio")
    val requests = data.getAsJsonArray("requests")
    val id = (requests.maxOfOrNull { it.asJsonObject["idmedicalrest"].asLong } ?: 0) + 1
    val documents = storeFiles(call.raw.getAsJsonArray("documents"), "medicalrest/$id")
        ?: return Reply.error("Un adjunto no es base64 válido")
    requests.add(JsonObject().apply {
        addProperty("idmedicalrest", id)
        addProperty("idaffiliate", call.user!!["dni"].asString)
        addProperty("state", 0)
        addProperty("inidate", "$start 00:00:00")
        addProperty("enddate", "$end 00:00:00")
        listOf("diagnosis", "supplier", "doctor", "email", "phone").forEach { addProperty(it, p[it]) }
        addProperty("created_at", now())
        addProperty("dias", ChronoUnit.DAYS.between(start, end) + 1)
        addProperty("rejectreason", "")
        add("documents", JsonArray().apply { documents.forEach { d -> add(JsonObject().apply { addProperty("file", d.url) }) } })
    })
    return Reply.ok(null, "Tu solicitud de descanso médico N° $id fue registrada")
}

/** A file the app sent as base64, kept decoded; url is where the stand-in says it lives. */
class StoredFile(val name: String, val label: String, val url: String, val bytes: ByteArray)

/** Decodes each `{parametername, parameterlabel, filename, base64}`; null when one is not base64. */
fun storeFiles(documents: JsonArray?, folder: String): List<StoredFile>? = (documents ?: JsonArray()).map {
    val doc = it.asJsonObject
    val bytes = try {
        Base64.getMimeDecoder().decode(doc["base64"].asString)
    } catch (e: IllegalArgumentException) {
        return null
    }
    StoredFile(doc["parametername"].asString, doc["parameterlabel"].asString,
        "https://files.renrotix.example/$folder/${doc["filename"].asString}", bytes)
}

/** The entries of [key] whose idbusiness holds the business of the request's plan. */
fun ofBusiness(data: JsonObject, key: String, call: Call): List<JsonObject> =
    data.getAsJsonArray(key).map { it.asJsonObject }
        .filter { entry -> entry.getAsJsonArray("idbusiness").any { it.asString == call.params["idbusiness"] } }

fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/**
 * Answers [endpoint] for the functionality ids in [own] (the body's `idfunctionality`) and hands
 * every other id to the handler another area registered for it, so areas share the endpoint.
 */
fun Backend.forFunctionalities(endpoint: String, own: Map<String, Handler>) {
    val other = handlers[endpoint]
    handlers[endpoint] = { call ->
        own[call.params["idfunctionality"]]?.invoke(call) ?: other?.invoke(call)
            ?: Reply.error("Sin datos para la funcionalidad ${call.params["idfunctionality"]}")
    }
}

/**
 * save_action_functionality: each opening kept in the user's record, then handed to the handler
 * another area registered, if any. Registered once, for the medical rest and refund menus.
 */
fun Backend.recordActions() {
    val other = handlers["save_action_functionality"]
    handlers["save_action_functionality"] = { call ->
        val user = call.user!!
        val actions = user.getAsJsonArray("actions") ?: JsonArray().also { user.add("actions", it) }
        actions.add(JsonObject().apply {
            addProperty("idfunctionality", call.params["idfunctionality"])
            addProperty("date", now())
        })
        other?.invoke(call) ?: Reply.ok(null)
    }
}
