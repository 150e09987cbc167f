// Part of the backend stand-in (stubs/backend, started by Backend.kt): its active-breaks endpoints.
package com.renrotix.backend

/**
 * Active breaks (data/activebreaks.json): get_jsons for the active-breaks functionality gives the
 * routines of the caller's company, one entry per language; other functionalities go on down the chain.
 */
fun registerActiveBreaks(backend: Backend) {
    val data = backend.data("activebreaks")
    backend.chain("get_jsons") { call ->
        if (call.params["idfunctionality"] != data["functionality"].asString) return@chain null
        val business = call.params["idbusiness"]?.toLongOrNull() ?: -1L
        Reply.ok(data.getAsJsonArray("routines").map { it.asJsonObject }
            .filter { r -> r.getAsJsonArray("idbusiness").any { it.asLong == business } })
    }
}
