// Part of the backend stand-in (stubs/backend, started by Backend.kt): its health-plan analysis endpoints.
package com.renrotix.backend

import com.google.gson.JsonObject
import kotlin.math.roundToInt

/**
 * Health-plan analysis (data/healthplan.json): from the coverage each clinic gives the caller's plan
 * per service, the averages and ranges of coverage and deductible (Lima and provinces), and the
 * clinics counted. Also the plan's services, unless the health area serves them.
 */
fun registerHealthPlan(backend: Backend) {
    val data = backend.data("healthplan")
    fun JsonObject.int(key: String) = get(key).asInt
    fun Call.plan() = params["idplan"]?.toLongOrNull() ?: -1L
    fun avg(values: List<Int>) = if (values.isEmpty()) 0 else values.average().roundToInt()
    fun range(values: List<Int>) = mapOf("minmax" to if (values.isEmpty()) emptyList() else listOf(values.min(), values.max()))

    backend.handlers.putIfAbsent("get_services") { call ->
        Reply.ok(data.getAsJsonArray("services").map { it.asJsonObject }
            .filter { s -> s.getAsJsonArray("plans").any { it.asLong == call.plan() } }
            .map { s -> s.deepCopy().apply { remove("plans") } })
    }
    backend.handlers["get_analyzeplan"] = { call ->
        // One row per (clinic, coverage) of the plan: service, coverage %, deductible, Lima or not.
        class Row(val clinic: JsonObject, val coverage: JsonObject) {
            val service get() = coverage.int("idservice")
            val lima get() = clinic["lima"].asBoolean
        }
        val rows = data.getAsJsonArray("clinics").map { it.asJsonObject }.flatMap { clinic ->
            clinic.getAsJsonArray("coverages").map { it.asJsonObject }
                .filter { it["idplan"].asLong == call.plan() }.map { Row(clinic, it) }
        }
        val names = data.getAsJsonArray("services").map { it.asJsonObject }.associate { it.int("idservice") to it["service"].asString }
        val byService = rows.groupBy { it.service }
        fun List<Row>.covered() = map { it.coverage.int("covered") }.filter { it > 0 }
        fun List<Row>.deductible() = map { it.coverage.int("deductible") }.filter { it > 0 }
        Reply.ok(mapOf(
            "averageclinics" to byService.map { (id, list) ->
                val (lima, prov) = list.partition { it.lima }
                mapOf("service" to names[id], "currency" to list.first().clinic["currency"].asString,
                    "avgdeductiblelima" to avg(lima.deductible()), "avgcoveredlima" to avg(lima.covered()),
                    "avgdeductibleprov" to avg(prov.deductible()), "avgcoveredprov" to avg(prov.covered()),
                    "avgdeductiblelimanew" to range(lima.deductible()), "avgcoveredlimanew" to range(lima.covered()),
                    "avgdeductibleprovnew" to range(prov.deductible()), "avgcoveredprovnew" to range(prov.covered()))
            },
            "averagecovered" to byService.map { (id, list) ->
                mapOf("idservice" to id.toString(), "service" to names[id], "avgcovered" to avg(list.covered()))
            },
            "averagedeductibles" to byService.map { (id, list) ->
                mapOf("idservice" to id.toString(), "service" to names[id], "avgdeductible" to avg(list.deductible()),
                    "deductiblenew" to range(list.deductible()))
            },
            "totalclinics" to rows.map { it.clinic["supplier"].asString }.distinct()
        ))
    }
}
