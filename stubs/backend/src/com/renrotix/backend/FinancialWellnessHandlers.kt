/*
 * Part of the backend stand-in (stubs/backend, started by Backend.kt).
 * The financial-health test and the wellness surveys (data/financialtest.json, data/wellness.json):
 * the surveys and terms, each user's answers and acceptances, the financial test's score and
 * recommendations computed from the stored answers, and the result PDFs, built here and served at
 * `<url>files/<name>`.
 */
package com.renrotix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.util.Locale

fun registerFinancialWellness(backend: Backend) {
    val test = backend.data("financialtest")
    val wellness = backend.data("wellness")
    val survey = test.getAsJsonObject("survey")
    val surveys = wellness.getAsJsonArray("surveys").map { it.asJsonObject }

    fun testResult(call: Call): JsonObject {
        val answers = state(test, call).getAsJsonArray("answers")
        val chosen = answers.mapNotNull { option(survey, it.asJsonObject) }
        val points = chosen.sumOf { it["points"]?.asInt ?: 0 }
        val level = test.getAsJsonObject("result").getAsJsonArray("levels").map { it.asJsonObject }.last { it["min"].asInt <= points }
        fun advice(kind: String) = JsonArray().apply { chosen.mapNotNull { it[kind]?.asString }.distinct().forEach { add(it) } }
        return test.getAsJsonObject("result").deepCopy().apply {
            remove("levels")
            addProperty("title", level["title"].asString)
            addProperty("description", level["description"].asString)
            addProperty("points", points.toString())
            add("mandatory", advice("mandatory"))
            add("optional", advice("optional"))
            val lines = listOf(level["title"].asString, "Puntaje: $points", level["description"].asString, get("mandatorytext").asString) +
                get("mandatory").asJsonArray.map { "- " + it.asString } + get("optionaltext").asString + get("optional").asJsonArray.map { "- " + it.asString }
            addProperty("pdf", backend.serve("financialtest-${call.user!!["dni"].asString}.pdf", lines))
        }
    }

    backend.handlers["get_jsonini"] = { call ->
        val done = state(test, call).has("answers")
        Reply.ok(test.getAsJsonObject("init").deepCopy().apply {
            addProperty("idsurvey", survey["idsurvey"].asString)
            addProperty("completed", if (done) 1 else 0)
            addProperty("surveyrecords", if (done) 1 else 0)
            addProperty("pdf", if (done) testResult(call)["pdf"].asString else "")
        })
    }
    backend.handlers["get_detailsurveyfh"] = { call ->
        if (call.params["idsurvey"] != survey["idsurvey"].asString) Reply.error("Encuesta no encontrada")
        else Reply.ok(forApp(survey, state(test, call).has("answers"), null))
    }
    backend.handlers["send_surveyfh"] = { call ->
        val answers = kept(survey, call)
        when {
            call.params["idsurvey"] != survey["idsurvey"].asString -> Reply.error("Encuesta no encontrada")
            state(test, call).has("answers") -> Reply.error("Encuesta completada")
            missing(survey, answers) != null -> Reply.error("Falta responder: " + missing(survey, answers))
            else -> Reply.ok(null, "Respuestas registradas").also { state(test, call).add("answers", answers) }
        }
    }
    backend.handlers["get_resultsurveyfh"] = { call ->
        if (!state(test, call).has("answers")) Reply.error("Aún no completas el test") else Reply.ok(testResult(call))
    }

    fun surveyOf(call: Call) = surveys.firstOrNull { it["idsurvey"].asString == call.params["idsurvey"] }
    fun done(call: Call) = state(wellness, call).getAsJsonObject("surveys") ?: JsonObject().also { state(wellness, call).add("surveys", it) }
    fun answerLines(s: JsonObject, answers: JsonArray): List<String> {
        val byQuestion = answers.map { it.asJsonObject }.groupBy { it["idsurveyquestion"].asInt }
        val lines = mutableListOf(s["title"].asString)
        s.getAsJsonArray("questions").map { it.asJsonObject }.forEach { q ->
            lines += q["question"].asString + ": " + byQuestion[q["idsurveyquestion"].asInt].orEmpty().joinToString(", ") { it["answer"].asString }
        }
        val weight = byQuestion[2]?.firstOrNull()?.get("answer")?.asString?.toDoubleOrNull()
        val height = byQuestion[3]?.firstOrNull()?.get("answer")?.asString?.toDoubleOrNull()
        if (weight != null && height != null && height > 0) {
            val imc = weight / (height * height)
            val label = wellness.getAsJsonArray("imc").map { it.asJsonObject }.first { imc < it["below"].asDouble }["label"].asString
            lines += "IMC calculado: %.2f (%s)".format(Locale.US, imc, label)
        }
        return lines
    }

    backend.handlers["get_terms_wellness"] = { call ->
        val accepted = state(wellness, call).getAsJsonArray("terms") ?: JsonArray()
        Reply.ok(wellness.getAsJsonArray("terms").map { it.asJsonObject }.map { term ->
            val text = term["text"].asJsonArray.map { it.asString }
            term.deepCopy().apply {
                remove("text")
                addProperty("html", text.joinToString("<br>"))
                addProperty("check", if (accepted.contains(term["id"])) 1 else 0)
                addProperty("pdf", backend.serve("wellness-term-${term["id"].asInt}.pdf", text))
            }
        })
    }
    backend.handlers["update_terms_wellness"] = { call ->
        val terms = wellness.getAsJsonArray("terms").map { it.asJsonObject["id"] }
        val accepted = state(wellness, call).getAsJsonArray("terms") ?: JsonArray().also { state(wellness, call).add("terms", it) }
        val term = terms.firstOrNull { it.asString == call.params["id"] }
        when {
            term == null || call.params["check"] != "1" -> Reply.error("Término no encontrado")
            terms.takeWhile { it != term }.any { !accepted.contains(it) } -> Reply.error("Acepta primero los términos anteriores")
            else -> Reply.ok(null, "Términos aceptados").also { if (!accepted.contains(term)) accepted.add(term) }
        }
    }
    backend.handlers["get_survey_wellness"] = { call ->
        Reply.ok(wellness.getAsJsonObject("labels").deepCopy().apply {
            add("surveys", JsonArray().apply { surveys.forEach { add(forApp(it, done(call).has(it["idsurvey"].asString), null)) } })
        })
    }
    backend.handlers["get_detailsurvey_wellness"] = { call ->
        surveyOf(call)?.let { Reply.ok(forApp(it, done(call).has(it["idsurvey"].asString), wellness.getAsJsonObject("surveyLabels"))) }
            ?: Reply.error("Encuesta no encontrada")
    }
    backend.handlers["send_survey_wellness"] = { call ->
        val s = surveyOf(call)
        val answers = s?.let { kept(it, call) }
        when {
            s == null || answers == null -> Reply.error("Encuesta no encontrada")
            missing(s, answers) != null -> Reply.error("Falta responder: " + missing(s, answers))
            else -> Reply.ok(null, wellness["sent"].asString.format(s["title"].asString)).also { done(call).add(s["idsurvey"].asString, answers) }
        }
    }
    backend.handlers["download_result_wellness"] = { call ->
        val s = surveyOf(call)
        val answers = s?.let { done(call).getAsJsonArray(it["idsurvey"].asString) }
        if (s == null || answers == null) Reply.error("Encuesta no completada")
        else Reply.ok(mapOf("pdf" to backend.serve("wellness-${s["idsurvey"].asInt}-${call.user!!["dni"].asString}.pdf", answerLines(s, answers))))
    }
    backend.handlers["download_resultgeneral_wellness"] = { call ->
        if (surveys.any { !done(call).has(it["idsurvey"].asString) }) Reply.error(wellness["pending"].asString)
        else Reply.ok(mapOf("pdf" to backend.serve("wellness-general-${call.user!!["dni"].asString}.pdf",
            listOf("Resultado general de bienestar") + surveys.flatMap { answerLines(it, done(call).getAsJsonArray(it["idsurvey"].asString)) })))
    }
    backend.handlers["send_result_wellness"] = { call ->
        val s = surveyOf(call)
        val email = call.params["email"].orEmpty()
        when {
            s == null || !done(call).has(s["idsurvey"].asString) -> Reply.error("Encuesta no completada")
            !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> Reply.error(wellness.getAsJsonObject("labels").getAsJsonObject("result")["emailformatincorrect"].asString)
            else -> {
                val outbox = state(wellness, call).getAsJsonArray("sent") ?: JsonArray().also { state(wellness, call).add("sent", it) }
                outbox.add(JsonObject().apply { addProperty("idsurvey", s["idsurvey"].asInt); addProperty("email", email) })
                Reply.ok(null, wellness["emailSent"].asString.format(s["title"].asString, email))
            }
        }
    }
}

/** The calling user's own record in an area's `state`. */
private fun state(area: JsonObject, call: Call): JsonObject {
    val dni = call.user!!["dni"].asString
    return area.getAsJsonObject("state").getAsJsonObject(dni) ?: JsonObject().also { area.getAsJsonObject("state").add(dni, it) }
}

/** A survey as the app reads it: options without their scoring, the user's completion, the labels. */
private fun forApp(survey: JsonObject, completed: Boolean, labels: JsonObject?) = survey.deepCopy().apply {
    addProperty("completed", if (completed) 1 else 0)
    labels?.let { add("labels", it) }
    getAsJsonArray("questions").map { it.asJsonObject }.forEach { q ->
        q.addProperty("idsurvey", survey["idsurvey"].asInt)
        q.getAsJsonArray("answers").map { it.asJsonObject }.forEach { a ->
            listOf("points", "mandatory", "optional").forEach { a.remove(it) }
            a.addProperty("idsurveyquestion", q["idsurveyquestion"].asInt)
            a.addProperty("type", q["type"].asInt)
        }
    }
}

/** The option of the survey an answer chose, or null for a typed answer or an unknown option. */
private fun option(survey: JsonObject, answer: JsonObject): JsonObject? =
    survey.getAsJsonArray("questions").map { it.asJsonObject }.firstOrNull { it["idsurveyquestion"].asInt == answer["idsurveyquestion"].asInt }
        ?.getAsJsonArray("answers")?.map { it.asJsonObject }?.firstOrNull { it["idsurveyanswer"].asInt == answer["idsurveyanswer"].asInt }

/** The answers sent that belong to the survey: typed texts, and chosen options with the survey's own text. */
private fun kept(survey: JsonObject, call: Call) = JsonArray().apply {
    val questions = survey.getAsJsonArray("questions").map { it.asJsonObject }.associateBy { it["idsurveyquestion"].asInt }
    (call.raw["answers"] as? JsonArray ?: JsonArray()).map { it.asJsonObject }.forEach { sent ->
        val q = questions[sent["idsurveyquestion"].asInt] ?: return@forEach
        val text = if (q["type"].asInt <= 1) sent["answer"].asString.trim() else option(survey, sent)?.get("answer")?.asString ?: ""
        if (text.isNotEmpty()) add(JsonObject().apply {
            addProperty("idsurveyquestion", q["idsurveyquestion"].asInt); addProperty("idsurveyanswer", sent["idsurveyanswer"].asInt)
            addProperty("answer", text); addProperty("type", q["type"].asInt)
        })
    }
}

/** The text of the first mandatory question without an answer, or null. */
private fun missing(survey: JsonObject, answers: JsonArray) = survey.getAsJsonArray("questions").map { it.asJsonObject }
    .firstOrNull { q -> q["mandatory"].asInt == 1 && answers.none { it.asJsonObject["idsurveyquestion"] == q["idsurveyquestion"] } }
    ?.get("question")?.asString

/** Keeps a one-page PDF of [lines] under `files/<name>` and returns its address. */
private fun Backend.serve(name: String, lines: List<String>): String {
    val text = lines.joinToString("\n") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T*" }
    val content = "BT /F1 11 Tf 15 TL 40 800 Td\n$text\nET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        "<< /Length ${content.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$content\nendstream")
    val out = ByteArrayOutputStream()
    fun write(s: String) = out.write(s.toByteArray(Charsets.ISO_8859_1))
    write("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.size().also { write("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.size()
    write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) })
    write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    files["files/$name"] = out.toByteArray()
    return url + "files/$name"
}
