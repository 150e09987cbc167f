// Part of the backend stand-in (stubs/backend, started by Backend.kt): its memory-game endpoints.
package com.renrotix.backend

import com.google.gson.JsonObject

/**
 * Memo game (data/memo.json): topics of the business, their sections, levels and cards, each
 * card's questions with the points of each option, and each user's answers, from which the
 * points, progress and completion are computed. Also the Home intro dialog of the game.
 */
fun registerMemo(backend: Backend) {
    val memo = backend.data("memo")
    fun rows(name: String) = memo.getAsJsonArray(name).map { it.asJsonObject }
    fun JsonObject.id(key: String): String = this[key].asString
    val games = rows("games")
    val sections = rows("sections")
    val levels = rows("levels")
    val cards = rows("cards")
    val questions = rows("questions")

    /** The user's answers: idcard -> (idquestion -> idanswer). */
    fun answers(call: Call): JsonObject = memo.getAsJsonObject("answers").let { all ->
        val dni = call.user!!["dni"].asString
        all.getAsJsonObject(dni) ?: JsonObject().also { all.add(dni, it) }
    }
    fun questionsOf(card: String) = questions.filter { it.id("idcard") == card }
    fun optionsOf(question: JsonObject) = question.getAsJsonArray("answer").map { it.asJsonObject }
    /** Points of a card: those of the options the user chose. */
    fun points(call: Call, card: String): Int {
        val chosen = answers(call).getAsJsonObject(card) ?: return 0
        return questionsOf(card).sumOf { q ->
            optionsOf(q).firstOrNull { it.id("idanswer") == chosen[q.id("idquestion")]?.asString }?.get("points")?.asInt ?: 0
        }
    }
    /** A card is done when each of its questions has an answer. */
    fun done(call: Call, card: String) =
        answers(call).getAsJsonObject(card)?.let { a -> questionsOf(card).all { a.has(it.id("idquestion")) } } ?: false
    fun cardsOf(levelIds: List<String>) = cards.filter { it.id("idgamelevel") in levelIds }.map { it.id("idcard") }
    fun levelsOf(sectionIds: List<String>) = levels.filter { it.id("idplayfulgamesection") in sectionIds }.map { it.id("idgamelevel") }
    fun sectionsOf(gameIds: List<String>) = sections.filter { it.id("idplayfulgame") in gameIds }.map { it.id("idsection") }
    fun sum(call: Call, cardIds: List<String>) = cardIds.sumOf { points(call, it) }.toString()
    fun progress(call: Call, cardIds: List<String>) =
        if (cardIds.isEmpty()) "0" else (cardIds.count { done(call, it) } * 100 / cardIds.size).toString()

    backend.chain("get_jsons") { call ->
        if (call.params["idfunctionality"] == memo.id("functionality")) Reply.ok(memo["dialog"]) else null
    }
    backend.handlers["get_playfulgame"] = { call ->
        val mine = games.filter { g -> g.getAsJsonArray("idbusiness").any { it.asString == call.params["idbusiness"] } }
        Reply.ok(mapOf("points" to sum(call, cardsOf(levelsOf(sectionsOf(mine.map { it.id("idplayfulgame") })))),
            "playfulgame" to mine.map { g ->
                val levelIds = levelsOf(sectionsOf(listOf(g.id("idplayfulgame"))))
                g.deepCopy().apply {
                    remove("idbusiness")
                    addProperty("categories", sectionsOf(listOf(g.id("idplayfulgame"))).size)
                    addProperty("levels", levelIds.size)
                    addProperty("progress", progress(call, cardsOf(levelIds)))
                }
            }))
    }
    backend.handlers["get_playfulgamesection"] = { call ->
        val game = call.params["idplayfulgame"].orEmpty()
        Reply.ok(mapOf("points" to sum(call, cardsOf(levelsOf(sectionsOf(listOf(game))))),
            "section" to sections.filter { it.id("idplayfulgame") == game }.map { s ->
                s.deepCopy().apply { addProperty("progress", progress(call, cardsOf(levelsOf(listOf(s.id("idsection")))))) }
            }))
    }
    backend.handlers["get_sectionlevel"] = { call ->
        val section = call.params["idsection"].orEmpty()
        Reply.ok(mapOf("points" to sum(call, cardsOf(levelsOf(listOf(section)))),
            "level" to levels.filter { it.id("idplayfulgamesection") == section }.map { l ->
                val cardIds = cardsOf(listOf(l.id("idgamelevel")))
                l.deepCopy().apply {
                    addProperty("points", sum(call, cardIds))
                    addProperty("complete", if (cardIds.all { done(call, it) }) 1 else 0)
                }
            }))
    }
    backend.handlers["get_cards"] = { call ->
        val level = levels.firstOrNull { it.id("idgamelevel") == call.params["idgamelevel"] }
        if (level == null) Reply.error("Nivel no encontrado")
        else Reply.ok(mapOf("points" to sum(call, cardsOf(listOf(level.id("idgamelevel")))), "cols" to level.id("cols"),
            "cards" to cards.filter { it.id("idgamelevel") == level.id("idgamelevel") }.map { c ->
                c.deepCopy().apply { addProperty("state", if (done(call, c.id("idcard"))) 1 else 0) }
            }))
    }
    backend.handlers["get_questions"] = { call ->
        val card = call.params["idcard"].orEmpty()
        if (questionsOf(card).isEmpty()) Reply.error("La carta no tiene preguntas")
        else Reply.ok(questionsOf(card).map { q ->
            q.deepCopy().apply { getAsJsonArray("answer").forEach { it.asJsonObject.addProperty("idquestion", q["idquestion"].asLong) } }
        })
    }
    // The app sends every answer given so far for the card; each must be an option of a question of it.
    backend.handlers["save_answer"] = { call ->
        val card = call.params["idcard"].orEmpty()
        val sent = call.raw.getAsJsonArray("answers")?.map { it.asJsonObject }.orEmpty()
        val valid = sent.isNotEmpty() && sent.all { a ->
            questionsOf(card).firstOrNull { it.id("idquestion") == a.id("idquestion") }
                ?.let { q -> optionsOf(q).any { it.id("idanswer") == a.id("idanswer") } } ?: false
        }
        if (!valid) Reply.error("Respuesta no válida")
        else {
            val stored = answers(call).getAsJsonObject(card) ?: JsonObject().also { answers(call).add(card, it) }
            sent.forEach { stored.addProperty(it.id("idquestion"), it["idanswer"].asLong) }
            Reply.ok(mapOf("points" to points(call, card).toString()), "Respuesta guardada")
        }
    }
}
