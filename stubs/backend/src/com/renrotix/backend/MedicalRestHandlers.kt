// Part of the backend stand-in (stubs/backend, started by Backend.kt): its medical-rest endpoints.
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
    backend.chain("get_subfunctionalities") { call ->
        if (call.params["idfunctionality"] == "4100") Reply.ok(data.getAsJsonArray("functionalities")) else null
    }
    backend.chain("get_funcini") { call -> if (call.params["idfunctionality"] == "4100") Reply.ok(ofBusiness(data, "init", call)) else null }
    backend.chain("get_jsons") { call ->
        when (call.params["idfunctionality"]) {
            "4101" -> Reply.ok(ofBusiness(data, "form", call))
            "4102" -> Reply.ok(ofBusiness(data, "request", call))
            else -> null
        }
    }
    backend.recordActions((4100..4103) + (4200..4203))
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
        addProperty("created_at", timestamp())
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

fun timestamp(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/** save_action_functionality for the functionalities [ids]: each opening kept in the user's record. */
fun Backend.recordActions(ids: List<Int>) = chain("save_action_functionality") { call ->
    if (call.params["idfunctionality"]?.toIntOrNull() !in ids) null
    else {
        val user = call.user!!
        val actions = user.getAsJsonArray("actions") ?: JsonArray().also { user.add("actions", it) }
        actions.add(JsonObject().apply {
            addProperty("idfunctionality", call.params["idfunctionality"])
            addProperty("date", timestamp())
        })
        Reply.ok(null)
    }
}
