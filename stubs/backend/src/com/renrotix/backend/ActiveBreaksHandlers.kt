package com.renrotix.backend

/**
 * Active breaks (data/activebreaks.json): get_jsons for the active-breaks functionality gives the
 * routines of the caller's company, one entry per language; other functionalities go on to
 * whichever area registered get_jsons before.
 */
fun registerActiveBreaks(backend: Backend) {
    val data = backend.data("activebreaks")
    val other = backend.handlers["get_jsons"]
    backend.handlers["get_jsons"] = { call ->
        if (call.params["idfunctionality"] == data["functionality"].asString) {
            val business = call.params["idbusiness"]?.toLongOrNull() ?: -1L
            Reply.ok(data.getAsJsonArray("routines").map { it.asJsonObject }
                .filter { r -> r.getAsJsonArray("idbusiness").any { it.asLong == business } })
        } else other?.invoke(call) ?: Reply.error("Sin datos para la funcionalidad ${call.params["idfunctionality"]}")
    }
}
