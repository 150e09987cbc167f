// Part of the backend stand-in (stubs/backend, started by Backend.kt): its special-benefits endpoints.
package com.renrotix.backend

/**
 * Special benefits (data/specialbenefits.json): the benefits of the plan in session.
 */
fun registerSpecialBenefits(backend: Backend) {
    val benefits = backend.data("specialbenefits").getAsJsonArray("benefits")

    backend.handlers["get_special_benefits"] = { call ->
        Reply.ok(benefits.map { it.asJsonObject }.filter { b -> b.getAsJsonArray("idplans").any { it.asString == call.params["idplan"] } })
    }
}
