// Part of the backend stand-in (stubs/backend, started by Backend.kt): its nutrition endpoints.
package com.renrotix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Locale

/**
 * Nutrition (data/nutrition.json): the menu's children, the config JSONs of its screens (by
 * functionality id and business) and each affiliate's IMC history, which the server computes.
 */
fun registerNutrition(backend: Backend) {
    val nutrition = backend.data("nutrition")
    val jsons = nutrition.getAsJsonObject("jsons")
    val single = nutrition.getAsJsonArray("single").map { it.asString }
    val mine = jsons.keySet() + nutrition["menu"].asString +
        nutrition.getAsJsonArray("subfunctionalities").map { it.asJsonObject["idfunctionality"].asString }

    backend.chain("get_subfunctionalities") { call ->
        if (call.params["idfunctionality"] != nutrition["menu"].asString) null
        else Reply.ok(nutrition.getAsJsonArray("subfunctionalities"))
    }
    backend.chain("save_action_functionality") { call ->
        if (call.params["idfunctionality"] !in mine) null
        else {
            nutrition.getAsJsonArray("actions").add(JsonObject().apply {
                addProperty("dni", call.user!!["dni"].asString)
                addProperty("idfunctionality", call.params["idfunctionality"])
            })
            Reply.ok(null)
        }
    }
    // Entries of the business in session; the app keeps the one of its language.
    backend.chain("get_jsons") { call ->
        val id = call.params["idfunctionality"]
        val entries = jsons.getAsJsonArray(id ?: "") ?: return@chain null
        val business = call.params["idbusiness"]
        val ofBusiness = JsonArray().apply {
            entries.map { it.asJsonObject }.filter { e -> e.getAsJsonArray("idbusiness").any { it.asString == business } }.forEach { add(it) }
        }
        when {
            id !in single -> Reply.ok(ofBusiness)
            ofBusiness.isEmpty -> Reply.error("Sin contenido para la empresa")
            else -> Reply.ok(ofBusiness[0])
        }
    }

    fun history(call: Call): JsonArray =
        nutrition.getAsJsonObject("diagnoses").let { all ->
            val dni = call.user!!["dni"].asString
            all.getAsJsonArray(dni) ?: JsonArray().also { all.add(dni, it) }
        }

    // Newest first: the app takes the first row as the current state.
    backend.handlers["get_nutritional_diagnosis"] = { call ->
        Reply.ok(history(call).map { it.asJsonObject }.sortedWith(compareBy({ it["date"].asString }, { it["id"].asLong })).reversed())
    }
    backend.handlers["save_nutritional_diagnosis"] = { call ->
        val weight = call.params["weight"]?.toDoubleOrNull()
        // Heights over 3 are read as centimetres.
        val height = call.params["height"]?.toDoubleOrNull()?.let { if (it > 3) it / 100 else it }
        val date = call.params["date"].orEmpty()
        when {
            weight == null || weight <= 0 -> Reply.error("Peso inválido")
            height == null || height <= 0 -> Reply.error("Talla inválida")
            call.params["gender"].isNullOrBlank() -> Reply.error("Sexo requerido")
            !date.matches(Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}:\d{2}""")) -> Reply.error("Fecha inválida")
            else -> {
                val imc = weight / (height * height)
                val level = when {
                    imc < 18.5 -> 0
                    imc < 25 -> 1
                    imc < 30 -> 2
                    else -> 3
                }
                val record = JsonObject().apply {
                    addProperty("id", nutrition["nextId"].asLong)
                    addProperty("imc", "%.1f".format(Locale.US, imc))
                    addProperty("level", level)
                    addProperty("date", date)
                    addProperty("weightmin", "%.1f".format(Locale.US, 18.5 * height * height))
                    addProperty("weightmax", "%.1f".format(Locale.US, 24.9 * height * height))
                    addProperty("weight", call.params["weight"])
                    addProperty("height", call.params["height"])
                    addProperty("gender", call.params["gender"])
                }
                nutrition.addProperty("nextId", nutrition["nextId"].asLong + 1)
                history(call).add(record)
                Reply.ok(record, "Cálculo guardado")
            }
        }
    }
    backend.handlers["delete_nutritional_diagnosis"] = { call ->
        val rows = history(call)
        val row = rows.firstOrNull { it.asJsonObject["id"].asString == call.params["id"] }
        if (row == null) Reply.error("No se encontró el registro")
        else {
            rows.remove(row)
            Reply.ok(null, "Registro eliminado")
        }
    }
}
