package com.renrotix.backend

import com.google.gson.JsonObject

/**
 * News (data/news.json): the published news of the caller's company by category, the categories,
 * an article's detail (each read counts a view) and the like of each user, which toggles.
 */
fun registerNews(backend: Backend) {
    val data = backend.data("news")
    fun JsonObject.ids(key: String) = getAsJsonArray(key).map { it.asLong }
    fun Call.business() = params["idbusiness"]?.toLongOrNull() ?: -1L
    fun Call.dni() = user!!["dni"].asString
    fun published(call: Call) = data.getAsJsonArray("news").map { it.asJsonObject }
        .filter { it["state"].asInt == 1 && call.business() in it.ids("idbusiness") }
    fun categoryTitle(id: Int) = data.getAsJsonArray("categories").map { it.asJsonObject }
        .firstOrNull { it["idnewscategory"].asInt == id }?.get("title")?.asString.orEmpty()
    fun dto(new: JsonObject, call: Call): JsonObject = new.deepCopy().apply {
        val likes = getAsJsonArray("likes")
        val liked = if (likes.any { it.asString == call.dni() }) 1 else 0
        remove("likes")
        remove("idbusiness")
        addProperty("likes", likes.size())
        addProperty("like", liked)
        addProperty("likeuser", liked)
        addProperty("category", categoryTitle(get("idnewscategory").asInt))
    }
    fun find(call: Call) = published(call).firstOrNull { it["idnews"].asString == call.params["idnews"] }

    backend.handlers["get_news_categories"] = { call ->
        Reply.ok(data.getAsJsonArray("categories").map { it.asJsonObject }
            .filter { it["state"].asInt == 1 && call.business() in it.ids("idbusiness") }
            .map { it.deepCopy().apply { addProperty("idbusiness", call.business()) } })
    }
    // Newest first; idnewscategory -1 (or none) gives every category.
    backend.handlers["get_news"] = { call ->
        val category = call.params["idnewscategory"]?.toIntOrNull() ?: -1
        Reply.ok(published(call).filter { category == -1 || it["idnewscategory"].asInt == category }
            .sortedByDescending { it["created_at"].asString }.map { dto(it, call) })
    }
    backend.handlers["get_news_detail"] = { call ->
        find(call)?.let { new ->
            new.addProperty("views", new["views"].asInt + 1)
            Reply.ok(dto(new, call))
        } ?: Reply.error("La noticia no existe")
    }
    backend.handlers["save_like_news"] = { call ->
        find(call)?.let { new ->
            val likes = new.getAsJsonArray("likes")
            val mine = likes.firstOrNull { it.asString == call.dni() }
            if (mine != null) likes.remove(mine) else likes.add(call.dni())
            Reply.ok(mapOf("like" to if (mine == null) 1 else 0, "likes" to likes.size()))
        } ?: Reply.error("La noticia no existe")
    }
}
