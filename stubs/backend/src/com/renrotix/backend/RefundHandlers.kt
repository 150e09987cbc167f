// Part of the backend stand-in (stubs/backend, started by Backend.kt): its refund endpoints.
package com.renrotix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Refunds (data/refund.json): the module's sub-functionalities, intro, form labels, states and the
 * insurers' forms, and each user's refunds, saved with their documents and listed back by state.
 */
fun registerRefund(backend: Backend) {
    val data = backend.data("refund")
    backend.chain("get_subfunctionalities") { call ->
        if (call.params["idfunctionality"] == "4200") Reply.ok(data.getAsJsonArray("functionalities")) else null
    }
    backend.chain("get_funcini") { call -> if (call.params["idfunctionality"] == "4201") Reply.ok(ofBusiness(data, "init", call)) else null }
    backend.chain("get_jsons") { call ->
        when (call.params["idfunctionality"]) {
            "4201" -> Reply.ok(ofBusiness(data, "form", call))
            "4202" -> Reply.ok(ofBusiness(data, "request", call))
            "4203" -> Reply.ok(data.getAsJsonArray("forms"))
            else -> null
        }
    }
    backend.handlers["get_refunds"] = { call ->
        Reply.ok(refundsOf(data, call).filter { it["state"].asString == call.params["state"] })
    }
    backend.handlers["get_refunddetail"] = { call ->
        refundsOf(data, call).firstOrNull { it["idrefund"].asString == call.params["idrefund"] }
            ?.let { Reply.ok(refundDetail(data, it, call)) } ?: Reply.error("El reembolso no existe")
    }
    backend.handlers["save_refunds"] = { call -> saveRefund(data, call) }
}

private fun refundsOf(data: JsonObject, call: Call) =
    data.getAsJsonArray("refunds").map { it.asJsonObject }.filter { it["idaffiliate"].asString == call.user!!["dni"].asString }

/** The form labels of the business of the request's plan, in that plan's language. */
private fun formOf(data: JsonObject, call: Call): JsonObject? {
    val language = call.user!!.getAsJsonArray("plans").map { it.asJsonObject }
        .firstOrNull { it["idplan"].asString == call.params["idplan"] }?.get("idlanguage")?.asString
    return ofBusiness(data, "form", call).firstOrNull { it["idlanguage"].asString == language }
}

private fun nameOf(form: JsonObject?, list: String, code: String): String =
    form?.getAsJsonArray(list)?.map { it.asJsonObject }?.firstOrNull { it[list].asString == code }?.get("name")?.asString ?: ""

private fun saveRefund(data: JsonObject, call: Call): Reply {
    val p = call.params
    val missing = listOf("email", "city", "date", "coveragetype", "attentiontype").filter { p[it].isNullOrBlank() }
    if (missing.isNotEmpty()) return Reply.error("Faltan datos: ${missing.joinToString()}")
    val date = LocalDate.parse(p["date"])
    val today = LocalDate.now(ZoneOffset.UTC)
    if (date.isAfter(today) || date.isBefore(today.minusDays(90)))
        return Reply.error("La fecha de atención debe estar dentro de los últimos 90 días")
    val form = formOf(data, call)
    if (nameOf(form, "coveragetype", p["coveragetype"]!!).isEmpty() || nameOf(form, "attentiontype", p["attentiontype"]!!).isEmpty())
        return Reply.error("Tipo de reembolso o de atención desconocido")
    val refunds = data.getAsJsonArray("refunds")
    val id = (refunds.maxOfOrNull { it.asJsonObject["idrefund"].asLong } ?: 0) + 1
    val files = storeFiles(call.raw.getAsJsonArray("documents"), "refund/$id")
        ?: return Reply.error("Un adjunto no es base64 válido")
    if (files.none { it.name == "formulario" && it.bytes.isNotEmpty() }) return Reply.error("Falta el formulario de reclamación")
    refunds.add(JsonObject().apply {
        addProperty("idrefund", id)
        addProperty("idplan", p["idplan"]!!.toLongOrNull())
        addProperty("idbusiness", p["idbusiness"]!!.toLongOrNull())
        addProperty("idaffiliate", call.user!!["dni"].asString)
        addProperty("date", date.toString())
        addProperty("totalamount", p["amount"].orEmpty())
        addProperty("typerefund", p["coveragetype"]!!.toLong())
        addProperty("attentiontype", p["attentiontype"]!!.toLong())
        addProperty("rejectreason", "")
        addProperty("state", 0)
        addProperty("created_at", timestamp())
        addProperty("updated_at", timestamp())
        listOf("phone", "amount", "email", "city").forEach { addProperty(it, p[it].orEmpty()) }
        add("documents", JsonArray().apply {
            files.forEach { f ->
                add(JsonObject().apply {
                    addProperty("typefile", if (f.url.endsWith(".pdf", true)) 1 else 2)
                    addProperty("parametername", f.name)
                    addProperty("parametertype", 1)
                    add("parameterextra", JsonArray())
                    addProperty("parameterlabel", f.label)
                    addProperty("parametervalue", f.url)
                })
            }
        })
    })
    return Reply.ok(null, "Tu solicitud de reembolso N° $id fue registrada")
}

/** The detail the app shows: the type codes turned into the names of the plan's language. */
private fun refundDetail(data: JsonObject, refund: JsonObject, call: Call): JsonObject {
    val form = formOf(data, call)
    return JsonObject().apply {
        listOf("idrefund", "idaffiliate", "email", "city", "phone", "amount").forEach { add(it, refund[it]) }
        addProperty("date", refund["date"].asString + " 00:00:00")
        addProperty("coveragetype", nameOf(form, "coveragetype", refund["typerefund"].asString))
        addProperty("attentiontype", nameOf(form, "attentiontype", refund["attentiontype"].asString))
        add("documents", JsonArray().apply {
            refund.getAsJsonArray("documents").map { it.asJsonObject }.forEach { d ->
                add(JsonObject().apply {
                    addProperty("file", d["parametervalue"].asString)
                    add("type", d["typefile"])
                    add("parametername", d["parametername"])
                    add("parameterlabel", d["parameterlabel"])
                })
            }
        })
    }
}
