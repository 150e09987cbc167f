// Part of the backend stand-in (stubs/backend, started by Backend.kt): its health-area endpoints.
package com.renrotix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Health area (data/health.json): the health sub-menus, plan services, providers (filtered, paged,
 * with coverage for the caller's plan), specialties, locations, doctors (filtered by text,
 * specialty, centre, location, weekday and hours; likes per user), FAQs, and the general search.
 */
fun registerHealth(backend: Backend) {
    val data = backend.data("health")
    fun list(name: String) = data.getAsJsonArray(name).map { it.asJsonObject }
    fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
    fun JsonObject.long(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asLong ?: -1L
    fun Call.param(key: String) = params[key]?.takeUnless { it.isBlank() || it == "-1" || it == "null" }
    fun Call.ids(key: String) = param(key)?.split(",")?.mapNotNull { it.trim().toLongOrNull() }.orEmpty()
    fun Call.plan() = params["idplan"]?.toLongOrNull() ?: -1L
    fun String.has(query: String?) = query == null || contains(query, ignoreCase = true)
    fun <T> page(items: List<T>, call: Call): List<T> {
        val size = call.params["sizep"]?.toIntOrNull() ?: return items
        val pag = call.params["pag"]?.toIntOrNull() ?: 1
        return items.drop((pag - 1) * size).take(size)
    }
    fun obj(vararg pairs: Pair<String, Any?>) = backend.gson.toJsonTree(mapOf(*pairs)).asJsonObject
    fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    val suppliers = { list("suppliers") }
    fun supplier(id: Long) = suppliers().firstOrNull { it.long("idsupplier") == id }
    fun specialtyName(id: Long) = list("specialties").firstOrNull { it.long("idspecialty") == id }?.str("specialty").orEmpty()

    fun coverages(s: JsonObject, plan: Long) = s.getAsJsonArray("coverages").map { it.asJsonObject }
        .filter { it.long("idplan") == plan }
        .map { c ->
            val service = list("services").firstOrNull { it.long("idservice") == c.long("idservice") }
            obj("type" to service?.str("service"), "idplan" to plan.toString(), "coverage" to c.str("coverage"),
                "currency" to c.str("currency"), "idservice" to c.str("idservice"), "deducible" to c.str("deducible"),
                "idbusiness" to "", "idgeolocation" to s.str("idlocation"), "idsupplier" to s.str("idsupplier"),
                "supplier" to s.str("supplier"))
        }

    fun supplierDto(s: JsonObject, call: Call, distance: Double = 0.0): JsonObject {
        val likes = list("doctors").filter { d -> d.getAsJsonArray("schedules").any { it.asJsonObject.long("idsupplier") == s.long("idsupplier") } }
            .sumOf { it.getAsJsonArray("likes").size() }
        return s.deepCopy().apply {
            remove("specialties")
            add("coverages", array(coverages(s, call.plan())))
            addProperty("distance", distance)
            addProperty("ratings", likes)
            addProperty("rating", likes)
        }
    }

    fun doctorDto(d: JsonObject, call: Call): JsonObject {
        val dni = call.user?.get("dni")?.asString
        val likes = d.getAsJsonArray("likes")
        val schedules = d.getAsJsonArray("schedules").map { it.asJsonObject }
        val centres = schedules.map { it.long("idsupplier") }.distinct().mapNotNull { supplier(it) }
        return obj(
            "iddoctor" to d.long("iddoctor"), "idspecialty" to d.long("idspecialty"),
            "specialty" to specialtyName(d.long("idspecialty")), "name" to d.str("name"), "lastname" to d.str("lastname"),
            "photo" to "", "phone" to d.str("phone"), "cmp" to d.str("cmp"), "id" to d.str("iddoctor"),
            "ratings" to likes.size(), "ratingaffiliate" to if (likes.any { it.asString == dni }) 1 else 0,
            "countcomments" to d.getAsJsonArray("comments").size()
        ).apply {
            add("comments", d.getAsJsonArray("comments"))
            add("healthcenters", array(centres.map { obj("supplier" to it.str("supplier")) }))
            add("doctorschedules", array(centres.map { c ->
                obj("suppliers" to c.str("supplier")).apply {
                    add("schedules", array(schedules.filter { it.long("idsupplier") == c.long("idsupplier") }
                        .map { obj("day" to it.long("day"), "starthour" to it.str("starthour"), "endhour" to it.str("endhour")) }))
                }
            }))
        }
    }

    fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.PI / 180
        val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 12742 * asin(sqrt(a))
    }

    fun findSuppliers(call: Call, query: String?): List<JsonObject> {
        val types = call.ids("idsuppliertype")
        val location = call.param("idlocation")?.toLongOrNull()
        val service = call.param("idservice")?.toLongOrNull()
        val lat = call.params["lat"]?.toDoubleOrNull() ?: 0.0
        val lng = call.params["lng"]?.toDoubleOrNull() ?: 0.0
        // Only the plan's network: providers with a coverage for the caller's plan.
        val found = suppliers().filter { s ->
            s.getAsJsonArray("coverages").any { it.asJsonObject.long("idplan") == call.plan() } &&
                (s.str("supplier").has(query) || s.str("clinic").has(query) || s.str("address").has(query)) &&
                (types.isEmpty() || s.long("idsuppliertype") in types) &&
                (location == null || s.long("idlocation") == location) &&
                (service == null || s.getAsJsonArray("coverages").any {
                    it.asJsonObject.long("idservice") == service && it.asJsonObject.long("idplan") == call.plan()
                })
        }
        // Around a position (both not 0.0) the nearest come first.
        if (lat == 0.0 && lng == 0.0) return found.map { supplierDto(it, call) }
        return found.map { it to distanceKm(lat, lng, it.str("latitude").toDouble(), it.str("longitude").toDouble()) }
            .sortedBy { it.second }.map { (s, km) -> supplierDto(s, call, km) }
    }

    // Sub-menus are answered here when this area knows the parent; other areas' menus go to the
    // handler registered before, if any.
    val previousSubMenus = backend.handlers["get_subfunctionalities"]
    backend.handlers["get_subfunctionalities"] = { call ->
        val menu = data.getAsJsonObject("submenus").getAsJsonArray(call.params["idfunctionality"].orEmpty())
        menu?.let { Reply.ok(it) } ?: previousSubMenus?.invoke(call) ?: Reply.ok(JsonArray())
    }
    val previousAction = backend.handlers["save_action_functionality"]
    backend.handlers["save_action_functionality"] = { call ->
        data.getAsJsonArray("actions").add(obj("dni" to call.user?.get("dni")?.asString, "idfunctionality" to call.params["idfunctionality"]))
        previousAction?.invoke(call) ?: Reply.ok(null)
    }

    backend.handlers["get_services"] = { call ->
        Reply.ok(list("services").filter { s -> s.getAsJsonArray("plans").any { it.asLong == call.plan() } }
            .map { obj("idservice" to it.long("idservice"), "service" to it.str("service"), "image" to it.str("image"), "service_en" to it.str("service_en")) })
    }
    backend.handlers["get_locations"] = { call ->
        val country = call.param("idbusinesslocation")?.toLongOrNull()
        Reply.ok(list("locations").filter {
            it.long("type") == (call.params["type"]?.toLongOrNull() ?: 1L) && (country == null || it.long("idbusinesslocation") == country)
        })
    }
    backend.handlers["get_suppliertypes"] = { Reply.ok(data.getAsJsonArray("suppliertypes")) }
    backend.handlers["get_specialties"] = handler@{ call ->
        val id = call.param("idsupplier")?.toLongOrNull()
        val ids = if (id == null) list("specialties").map { it.long("idspecialty") }
        else supplier(id)?.getAsJsonArray("specialties")?.map { it.asLong } ?: return@handler Reply.error("Proveedor no encontrado")
        Reply.ok(list("specialties").filter { it.long("idspecialty") in ids }.map { s ->
            val docs = list("doctors").count { d ->
                d.long("idspecialty") == s.long("idspecialty") &&
                    (id == null || d.getAsJsonArray("schedules").any { it.asJsonObject.long("idsupplier") == id })
            }
            obj("idspecialty" to s.long("idspecialty"), "idsupplier" to (id ?: -1L), "specialty" to s.str("specialty"),
                "numdocs" to docs, "specialty_en" to s.str("specialty_en"))
        })
    }
    backend.handlers["get_suppliers"] = { call -> Reply.ok(page(findSuppliers(call, call.param("query")), call)) }
    backend.handlers["get_supplierdetail"] = { call ->
        supplier(call.params["idsupplier"]?.toLongOrNull() ?: -1)?.let { Reply.ok(supplierDto(it, call)) }
            ?: Reply.error("Proveedor no encontrado")
    }

    backend.handlers["get_doctors"] = { call ->
        val query = call.param("query")
        val specialties = call.ids("specialties")
        val providers = call.ids("providers")
        val location = call.param("location")?.toLongOrNull()
        val day = call.param("date")?.toIntOrNull()?.minus(1)
        val start = call.param("starthour")
        val end = call.param("endhour")
        Reply.ok(page(list("doctors").filter { d ->
            val slots = d.getAsJsonArray("schedules").map { it.asJsonObject }.filter { s ->
                (providers.isEmpty() || s.long("idsupplier") in providers) &&
                    (location == null || supplier(s.long("idsupplier"))?.long("idlocation") == location) &&
                    (day == null || s.long("day") == day.toLong()) &&
                    (start == null || s.str("endhour").take(5) > start) && (end == null || s.str("starthour").take(5) < end)
            }
            "${d.str("name")} ${d.str("lastname")}".has(query) &&
                (specialties.isEmpty() || d.long("idspecialty") in specialties) &&
                (slots.isNotEmpty() || (providers.isEmpty() && location == null && day == null && start == null && end == null))
        }.map { doctorDto(it, call) }, call))
    }
    backend.handlers["get_doctordetail"] = { call ->
        list("doctors").firstOrNull { it.str("iddoctor") == call.params["iddoctor"] }?.let { Reply.ok(doctorDto(it, call)) }
            ?: Reply.error("Médico no encontrado")
    }
    backend.handlers["save_likedoctor"] = { call ->
        val doctor = list("doctors").firstOrNull { it.str("iddoctor") == call.params["iddoctor"] }
        val dni = call.user!!["dni"].asString
        if (doctor == null) Reply.error("Médico no encontrado") else {
            val likes = doctor.getAsJsonArray("likes")
            val mine = likes.firstOrNull { it.asString == dni }
            if (mine != null) likes.remove(mine) else likes.add(dni)
            Reply.ok(obj("ratingaffiliate" to if (mine == null) 1 else 0, "ratings" to likes.size()),
                if (mine == null) "Like registrado" else "Like retirado")
        }
    }

    fun faqGroups(insurer: Long?, query: String?) = list("faqs").filter { it.long("idinsurancecarrier") == insurer }.map { g ->
        obj("idlanguage" to g.long("idlanguage")).apply {
            add("faqs", array(g.getAsJsonArray("faqs").map { it.asJsonObject }.filter { it.str("faqs").has(query) || it.str("answer").has(query) }))
        }
    }
    backend.handlers["get_faqs"] = { call -> Reply.ok(faqGroups(call.params["idinsurancecarrier"]?.toLongOrNull(), null)) }

    backend.handlers["get_search"] = { call ->
        val query = call.params["query"]?.trim()?.takeIf { it.isNotEmpty() }
        val business = call.params["idbusiness"]?.toLongOrNull()
        val inPlan = suppliers().filter { s -> s.getAsJsonArray("coverages").any { it.asJsonObject.long("idplan") == call.plan() } }
        Reply.ok(obj().apply {
            add("suppliers", array(inPlan.filter { it.str("supplier").has(query) || it.str("address").has(query) }.map { supplierDto(it, call) }))
            add("contacts", array(list("contacts").filter { it.long("idbusiness") == business && (it.str("name").has(query) || it.str("text").has(query)) }))
            add("faqs", array(faqGroups(call.params["idinsurancecarrier"]?.toLongOrNull(), query)))
            add("coverage", array(inPlan.flatMap { coverages(it, call.plan()) }.filter { it.str("type").has(query) || it.str("supplier").has(query) }))
            add("services", backend.gson.toJsonTree(list("services").filter { s ->
                s.getAsJsonArray("plans").any { it.asLong == call.plan() } && (s.str("service").has(query) || s.str("service_en").has(query))
            }.map { obj("idservice" to it.long("idservice"), "service" to it.str("service"), "image" to it.str("image"), "service_en" to it.str("service_en")) }))
        })
    }
}
