/*
 * Part of the backend stand-in (stubs/backend, started by Backend.kt).
 * Endpoints of the dashboard and Home: the plan's functionalities (data/functionalities.json), the
 * JSON configuration of a functionality (get_jsons, get_funcini: data/jsons.json), news with
 * per-user likes (data/news.json) and notifications with each affiliate's read/hidden registry
 * (data/notifications.json).
 */
package com.renrotix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

fun registerDashboard(backend: Backend) {
    val functionalities = backend.data("functionalities")
    val news = backend.data("news")
    val notifications = backend.data("notifications")

    backend.handlers["get_functionalities"] = { call -> Reply.ok(functionalitiesOf(functionalities, call, 0)) }
    backend.handlers["get_subfunctionalities"] = { call ->
        Reply.ok(functionalitiesOf(functionalities, call, call.params["idfunctionality"]?.toLongOrNull() ?: -1))
    }
    backend.handlers["save_action_functionality"] = { call ->
        val id = call.params["idfunctionality"] ?: ""
        if (functionalitiesOf(functionalities, call, null).none { it["idfunctionality"] == id.toLongOrNull() }) {
            Reply.error("Funcionalidad no disponible")
        } else {
            val actions = functionalities.getAsJsonObject("actions")
            val mine = actions.getAsJsonObject(call.dni) ?: JsonObject().also { actions.add(call.dni, it) }
            mine.addProperty(id, (mine[id]?.asInt ?: 0) + 1)
            Reply.ok(mine[id].asInt)
        }
    }
    for (endpoint in listOf("get_jsons", "get_funcini")) backend.handlers[endpoint] = { call ->
        val id = call.params["idfunctionality"]?.toLongOrNull()
        val json = backend.data("jsons").getAsJsonObject(endpoint)[id.toString()]
        when {
            functionalitiesOf(functionalities, call, null).none { it["idfunctionality"] == id } -> Reply.error("Funcionalidad no disponible")
            json == null -> Reply.error("Sin configuración para la funcionalidad $id")
            else -> Reply.ok(json)
        }
    }

    backend.handlers["get_newscategories"] = { call ->
        val language = call.language()
        val used = visibleNews(news, call).map { it["idnewscategory"].asInt }.toSet()
        Reply.ok(news.getAsJsonArray("categories").map { it.asJsonObject }.filter { it["idnewscategory"].asInt in used }.map {
            mapOf("idnewscategory" to it["idnewscategory"].asInt, "idowner" to call.params["idowner"]?.toIntOrNull(),
                "idlanguage" to language, "title" to it.getAsJsonObject("title")[language.toString()]?.asString, "state" to 1)
        })
    }
    backend.handlers["get_news"] = { call ->
        val category = call.params["idnewscategory"]?.toIntOrNull() ?: -1
        Reply.ok(visibleNews(news, call).filter { category == -1 || it["idnewscategory"].asInt == category }
            .sortedByDescending { it["created_at"].asString }.map { newOf(news, it, call) })
    }
    backend.handlers["get_newsdetail"] = { call ->
        val item = visibleNews(news, call).firstOrNull { it["idnews"].asString == call.params["idnews"] }
        if (item == null) Reply.error("Noticia no encontrada") else {
            item.addProperty("views", item["views"].asInt + 1)
            Reply.ok(newOf(news, item, call))
        }
    }
    backend.handlers["save_likenews"] = { call ->
        val item = news.getAsJsonArray("news").map { it.asJsonObject }.firstOrNull { it["idnews"].asString == call.params["idnews"] }
        if (item == null) Reply.error("Noticia no encontrada") else {
            val likedBy = item.getAsJsonArray("likedby")
            val mine = JsonPrimitive(call.dni)
            if (!likedBy.remove(mine)) likedBy.add(mine)
            Reply.ok(mapOf("likes" to likedBy.size(), "like" to if (likedBy.contains(mine)) 1 else 0))
        }
    }

    backend.handlers["get_notifications"] = { call ->
        Reply.ok(notificationsOf(notifications, call).sortedByDescending { it["created_at"].asString }.map {
            mapOf("idnotification" to it["idnotification"].asInt, "message" to it["message"].asString, "payload" to it["payload"],
                "idowner" to call.params["idowner"], "image" to it["image"].asString, "created_at" to it["created_at"].asString,
                "category" to it["category"].asString)
        })
    }
    backend.handlers["get_notificationstatus"] = { call -> Reply.ok(registryOf(notifications, call.dni)) }
    backend.handlers["update_notificationstatus"] = { call ->
        val registry = registryOf(notifications, call.dni)
        val status = call.params["notificationstatus"] ?: ""
        when {
            call.params["idreg"] != registry["idreg"].asString -> Reply.error("Registro de notificaciones no encontrado")
            runCatching { JsonParser.parseString(status).asJsonObject }.isFailure -> Reply.error("Estado de notificaciones no válido")
            else -> Reply.ok(registry.apply { addProperty("notificationstatus", status) })
        }
    }
    backend.handlers["get_countnotification"] = { call ->
        val status = registryOf(notifications, call.dni)["notificationstatus"].asString
        val seen = runCatching { JsonParser.parseString(status).asJsonObject }.getOrNull()?.let { ids(it, "read") + ids(it, "hidden") } ?: emptySet()
        Reply.ok(notificationsOf(notifications, call).count { it["idnotification"].asInt !in seen })
    }
}

private val Call.dni: String get() = user!!["dni"].asString

/** The user's plan named by `idplan`. */
private fun Call.plan(): JsonObject? =
    user!!.getAsJsonArray("plans").map { it.asJsonObject }.firstOrNull { it["idplan"].asString == params["idplan"] }

/** The language asked for (`idlanguage`), else the plan's. */
private fun Call.language(): Int = params["idlanguage"]?.toIntOrNull() ?: plan()?.get("idlanguage")?.asInt ?: 1

/** Functionalities of the plan's business under [parent] (null: all), named in the plan's language. */
private fun functionalitiesOf(data: JsonObject, call: Call, parent: Long?): List<Map<String, Any?>> {
    val plan = call.plan() ?: return emptyList()
    val language = plan["idlanguage"].asString
    val all = data.getAsJsonArray("functionalities").map { it.asJsonObject }
        .filter { item -> item.getAsJsonArray("idbusiness").any { it.asLong == plan["idbusiness"].asLong } }
    return all.filter { parent == null || it["parent"].asLong == parent }.map { item ->
        val id = item["idfunctionality"].asLong
        val group = item["idgroup"].asString
        mapOf("idfunctionality" to id, "name" to item.getAsJsonObject("name")[language]?.asString, "color" to item["color"].asString,
            "img" to item["img"].asString, "subfunc" to all.count { it["parent"].asLong == id }, "idgroup" to item["idgroup"].asLong,
            "groupname" to data.getAsJsonObject("groups").getAsJsonObject(group)?.get(language)?.asString,
            "hasiniview" to item["hasiniview"].asLong, "type" to item["type"].asInt, "link" to item["link"].asString)
    }
}

/** Published news of the plan's business in the asked language. */
private fun visibleNews(data: JsonObject, call: Call): List<JsonObject> {
    val business = call.plan()?.get("idbusiness")?.asLong ?: return emptyList()
    val language = call.language()
    return data.getAsJsonArray("news").map { it.asJsonObject }.filter { item ->
        item["state"].asInt == 1 && item["idlanguage"].asInt == language && item.getAsJsonArray("idbusiness").any { it.asLong == business }
    }
}

private fun newOf(data: JsonObject, item: JsonObject, call: Call): Map<String, Any?> {
    val likedBy = item.getAsJsonArray("likedby")
    val like = if (likedBy.contains(JsonPrimitive(call.dni))) 1 else 0
    val category = data.getAsJsonArray("categories").map { it.asJsonObject }
        .firstOrNull { it["idnewscategory"].asInt == item["idnewscategory"].asInt }
    return mapOf("idnews" to item["idnews"].asInt, "idnewscategory" to item["idnewscategory"].asInt, "tittle" to item["tittle"].asString,
        "subtittle" to item["subtittle"].asString, "content" to item["content"].asString, "image" to item["image"].asString,
        "imgpreview" to item["imgpreview"].asString, "state" to item["state"].asInt, "likes" to likedBy.size(),
        "views" to item["views"].asInt, "created_at" to item["created_at"].asString, "like" to like,
        "category" to category?.getAsJsonObject("title")?.get(item["idlanguage"].asString)?.asString, "likeuser" to like)
}

/** Notifications sent to the user: those of the plan's business addressed to everyone or to them. */
private fun notificationsOf(data: JsonObject, call: Call): List<JsonObject> {
    val business = call.plan()?.get("idbusiness")?.asLong ?: return emptyList()
    return data.getAsJsonArray("notifications").map { it.asJsonObject }.filter { item ->
        item.getAsJsonArray("idbusiness").any { it.asLong == business } &&
            item.getAsJsonArray("dni").let { it.size() == 0 || it.contains(JsonPrimitive(call.dni)) }
    }
}

/** The user's registry of read and hidden notifications, created empty on first use. */
private fun registryOf(data: JsonObject, dni: String): JsonObject {
    val status = data.getAsJsonObject("status")
    return status.getAsJsonObject(dni) ?: JsonObject().also {
        val next = data["nextreg"].asInt
        data.addProperty("nextreg", next + 1)
        it.addProperty("idreg", next)
        it.addProperty("notificationstatus", "")
        status.add(dni, it)
    }
}

private fun ids(status: JsonObject, key: String): Set<Int> =
    (status[key] as? JsonArray)?.map { it.asInt }?.toSet() ?: emptySet()
