// Part of the backend stand-in (stubs/backend, started by Backend.kt): its occupational-safety (SST) endpoints.
package com.renrotix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.Base64

/**
 * Occupational safety (data/sst.json): the menu's children, each user's medical exams with the
 * terms acceptance that makes them RECEIVED and their report PDF, incidents stored with their files,
 * the SCTR cards, meeting minutes with participants, and trainings whose course completion,
 * evaluation scores and signed certificates the server keeps per user.
 */
fun registerSst(backend: Backend) {
    val sst = backend.data("sst")
    backend.chain("get_subfunctionalities") { call ->
        if (call.params["idfunctionality"] == sst["menu"].asString) Reply.ok(sst.getAsJsonArray("subfunctionalities")) else null
    }
    backend.recordActions((3600..3609).toList())
    backend.chain("get_jsons") { call -> sst.getAsJsonObject("jsons").getAsJsonArray(call.params["idfunctionality"] ?: "")?.let { Reply.ok(it) } }
    registerSstExams(backend, sst)
    registerSstIncidents(backend, sst)
    registerSstMinutes(backend, sst)
    registerSstTrainings(backend, sst)
}

private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
private fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }
private fun Call.dni(): String = user!!["dni"].asString
private fun copy(o: JsonObject): JsonObject = o.deepCopy()

/** A one-page PDF showing [text]. */
fun pdf(text: String): ByteArray {
    val content = "BT /F1 14 Tf 60 760 Td (${text.replace("(", "").replace(")", "")}) Tj ET"
    val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

private fun registerSstExams(backend: Backend, sst: JsonObject) {
    fun received(exam: JsonObject) = sst.getAsJsonArray("acceptances").objects()
        .any { it["idoccupationalxam"].asLong == exam["idoccupationalxam"].asLong && it.str("idaffiliate") == exam.str("idaffiliate") }
    fun view(exam: JsonObject): JsonObject = copy(exam).apply {
        val state = if (received(exam)) 1 else 0
        val info = sst.getAsJsonObject("states").getAsJsonArray("exam")[state].asJsonObject
        val path = "sst/exams/${exam["idoccupationalxam"].asLong}.pdf"
        backend.files[path] = pdf("Informe medico ocupacional - ${exam.str("tittle")}")
        addProperty("state", state)
        addProperty("stateDescription", info.str("description"))
        addProperty("stateColor", info.str("color"))
        addProperty("typeDescription", sst.getAsJsonObject("examTypes").str(exam["type"].asString))
        addProperty("url", backend.url + path)
        addProperty("updated_at", exam.str("created_at"))
        add("label", sst["examLabel"])
    }
    fun mine(call: Call) = sst.getAsJsonArray("exams").objects().filter { it.str("idaffiliate") == call.dni() }
    fun exam(call: Call) = mine(call).firstOrNull { it.str("idoccupationalxam") == call.params["idoccupationalxam"] }

    backend.handlers["get_exams"] = { call -> Reply.ok(mine(call).sortedByDescending { it.str("examdate") }.map(::view)) }
    backend.handlers["get_exam"] = { call -> exam(call)?.let { Reply.ok(view(it)) } ?: Reply.error("El examen no existe") }
    backend.handlers["get_terms"] = { _ -> Reply.ok(mapOf("information" to sst.str("terms"))) }
    backend.handlers["accept_terms"] = { call ->
        val exam = exam(call)
        when {
            exam == null -> Reply.error("El examen no existe")
            received(exam) -> Reply.ok(null, "Los términos ya fueron aceptados")
            else -> {
                sst.getAsJsonArray("acceptances").add(JsonObject().apply {
                    addProperty("idoccupationalxam", exam["idoccupationalxam"].asLong)
                    addProperty("idaffiliate", call.dni())
                    addProperty("date", timestamp())
                })
                Reply.ok(null, "Términos aceptados")
            }
        }
    }
    backend.handlers["send_exam"] = { call ->
        val exam = exam(call)
        val to = call.params["to"].orEmpty()
        when {
            exam == null -> Reply.error("El examen no existe")
            !received(exam) -> Reply.error("Acepta los términos para recibir el resultado")
            !to.matches(Regex("""[^@\s]+@[^@\s]+\.[A-Za-z]{2,}""")) -> Reply.error("Correo no válido")
            else -> {
                sst.getAsJsonArray("mails").add(JsonObject().apply {
                    addProperty("to", to)
                    addProperty("idoccupationalxam", exam["idoccupationalxam"].asLong)
                    addProperty("date", timestamp())
                })
                val sent = sst.getAsJsonObject("sent")
                Reply.ok(copy(sent).apply { addProperty("description", sent.str("description").format(to)) })
            }
        }
    }
}

private fun registerSstIncidents(backend: Backend, sst: JsonObject) {
    backend.handlers["json_infoincidents"] = { _ -> Reply.ok(sst["incidentTypes"]) }
    backend.handlers["json_infocstr"] = { _ -> Reply.ok(sst["cstr"]) }
    fun view(incident: JsonObject): JsonObject = copy(incident).apply {
        val info = sst.getAsJsonObject("states").getAsJsonArray("incident")[incident["state"].asInt].asJsonObject
        addProperty("stateDescription", info.str("description"))
        addProperty("stateColor", info.str("color"))
        add("label", sst["incidentLabel"])
    }
    fun mine(call: Call) = sst.getAsJsonArray("incidents").objects().filter { it.str("idaffiliate") == call.dni() }
    backend.handlers["get_incidents"] = { call -> Reply.ok(mine(call).sortedByDescending { it["idincidentsrequest"].asLong }.map(::view)) }
    backend.handlers["get_incident"] = { call ->
        mine(call).firstOrNull { it.str("idincidentsrequest") == call.params["idincidentsrequest"] }?.let { Reply.ok(view(it)) }
            ?: Reply.error("El incidente no existe")
    }
    backend.handlers["save_incident"] = { call ->
        val p = call.params
        val type = sst.getAsJsonArray("incidentTypes").objects().firstOrNull { it.str("idlanguage") == (p["idlanguage"] ?: "1") }
            ?.getAsJsonArray("content")?.objects()?.firstOrNull { it.str("type") == p["type"] }
        val documents = call.raw.getAsJsonArray("documents")?.objects().orEmpty().filter { it.str("base64").isNotEmpty() }
        when {
            listOf("title", "requestdate", "incidenthour", "place", "description").any { p[it].isNullOrBlank() } -> Reply.error("Complete los datos del incidente")
            type == null -> Reply.error("Tipo de incidente no válido")
            type.getAsJsonArray("data").none { it.asString == p["typedescription"] } -> Reply.error("Gravedad no válida")
            documents.isEmpty() -> Reply.error("Debe cargar un documento")
            else -> {
                val id = sst["nextIncident"].asLong
                sst.addProperty("nextIncident", id + 1)
                val files = JsonArray()
                documents.forEachIndexed { i, doc ->
                    val path = "sst/incidents/$id/${i + 1}-${doc.str("filename").ifEmpty { "archivo" }}"
                    backend.files[path] = Base64.getDecoder().decode(doc.str("base64").replace("\n", ""))
                    files.add(JsonObject().apply { addProperty("file", backend.url + path); addProperty("type", 1) })
                }
                sst.getAsJsonArray("incidents").add(JsonObject().apply {
                    addProperty("idincidentsrequest", id)
                    addProperty("idaffiliate", call.dni())
                    listOf("title", "requestdate", "typedescription", "place", "description").forEach { addProperty(it, p[it]!!.trim()) }
                    addProperty("incidenthour", p["incidenthour"]!!.let { if (it.length == 5) "$it:00" else it })
                    addProperty("type", type["type"].asInt)
                    addProperty("nametype", type.str("name"))
                    add("files", files)
                    addProperty("state", 0)
                    addProperty("created_at", timestamp())
                })
                val sent = sst.getAsJsonObject("incidentSent")
                Reply.ok(copy(sent).apply { addProperty("description", sent.str("description").format(id)) })
            }
        }
    }
}

/** The affiliate card of a user record, as minutes show it. */
private fun affiliate(user: JsonObject): JsonObject = JsonObject().apply {
    addProperty("idaffiliate", user.str("dni"))
    addProperty("name", user.str("name"))
    addProperty("lastname", "${user.str("lastname")} ${user.str("motherlastname")}".trim())
    addProperty("image", user.str("image"))
    addProperty("phone", user.str("phone"))
    addProperty("email", user.str("email"))
}

private fun registerSstMinutes(backend: Backend, sst: JsonObject) {
    backend.handlers["json_typeproceedings"] = { _ -> Reply.ok(sst["proceedingTypes"]) }
    // Coworkers: users with a plan of the business in session, the user left out.
    backend.handlers["get_affiliatesparticipation"] = { call ->
        val search = call.params["search"].orEmpty().trim().lowercase()
        Reply.ok(backend.data("users").getAsJsonArray("users").objects()
            .filter { u -> u.str("dni") != call.dni() && u.getAsJsonArray("plans").objects().any { it.str("idbusiness") == call.params["idbusiness"] } }
            .filter { u -> search.isEmpty() || "${u.str("dni")} ${u.str("name")} ${u.str("lastname")} ${u.str("motherlastname")}".lowercase().contains(search) }
            .take(80).map(::affiliate))
    }
    fun view(minute: JsonObject): JsonObject = copy(minute).apply {
        add("infoOrganizer", backend.user(minute.str("idorganizer"))?.let(::affiliate))
        add("infoParticipants", JsonArray().also { list -> minute.getAsJsonArray("participants").forEach { id -> backend.user(id.asString)?.let { list.add(affiliate(it)) } } })
    }
    fun listed(call: Call, mine: (JsonObject) -> Boolean): Reply {
        val from = call.params["startdate"].orEmpty()
        val to = call.params["enddate"].orEmpty()
        return Reply.ok(sst.getAsJsonArray("proceedings").objects().filter(mine)
            .filter { (from.isEmpty() || it.str("date") >= from) && (to.isEmpty() || it.str("date") <= to) }
            .sortedByDescending { it.str("date") }.map(::view))
    }
    backend.handlers["get_proceedingcreated"] = { call -> listed(call) { it.str("idorganizer") == call.dni() } }
    backend.handlers["get_proceedingparticipation"] = { call -> listed(call) { m -> m.getAsJsonArray("participants").any { it.asString == call.dni() } } }
    backend.handlers["get_detailproceeding"] = { call ->
        sst.getAsJsonArray("proceedings").objects().firstOrNull { m ->
            m.str("idproceeding") == call.params["idproceeding"] &&
                (m.str("idorganizer") == call.dni() || m.getAsJsonArray("participants").any { it.asString == call.dni() })
        }?.let { Reply.ok(view(it)) } ?: Reply.error("El acta no existe")
    }
    backend.handlers["save_proceeding"] = { call ->
        val p = call.params
        val time = { s: String? -> s.orEmpty().let { if (it.length == 5) "$it:00" else it } }
        val participants = call.raw.getAsJsonArray("participants")?.map { it.asString }.orEmpty()
        when {
            listOf("title", "type", "date", "start_time", "end_time", "reason").any { p[it].isNullOrBlank() } -> Reply.error("Complete los datos del acta")
            time(p["end_time"]) < time(p["start_time"]) -> Reply.error("La hora de fin no puede ser antes que la hora de inicio")
            participants.isEmpty() || participants.any { backend.user(it) == null } -> Reply.error("Participantes no válidos")
            else -> {
                val id = sst["nextProceeding"].asLong
                sst.addProperty("nextProceeding", id + 1)
                val path = "sst/proceedings/$id.pdf"
                backend.files[path] = pdf("Acta $id - ${p["title"]} - ${p["date"]}")
                sst.getAsJsonArray("proceedings").add(JsonObject().apply {
                    addProperty("idproceeding", id)
                    addProperty("idorganizer", call.dni())
                    listOf("title", "type", "date", "reason").forEach { addProperty(it, p[it]!!.trim()) }
                    addProperty("start_time", time(p["start_time"]))
                    addProperty("end_time", time(p["end_time"]))
                    addProperty("state", "1")
                    addProperty("created_at", timestamp())
                    add("participants", JsonArray().also { a -> participants.forEach { a.add(it) } })
                    addProperty("pdf", backend.url + path)
                })
                Reply.ok(null, "Acta N° $id registrada con ${participants.size} participante(s)")
            }
        }
    }
}

private fun registerSstTrainings(backend: Backend, sst: JsonObject) {
    fun progress(call: Call): JsonObject = sst.getAsJsonObject("progress").let { all ->
        all.getAsJsonObject(call.dni()) ?: JsonObject().apply { add("courses", JsonArray()); add("evaluations", JsonObject()) }.also { all.add(call.dni(), it) }
    }
    fun trainings() = sst.getAsJsonArray("trainings").objects()
    fun courseDone(call: Call, id: JsonElement) = progress(call).getAsJsonArray("courses").any { it.asLong == id.asLong }
    fun result(call: Call, id: JsonElement): JsonObject? = progress(call).getAsJsonObject("evaluations").getAsJsonObject(id.asString)
    fun courses(call: Call, t: JsonObject) = t.getAsJsonArray("courses").objects().map { c ->
        JsonObject().apply {
            listOf("idcourse", "course", "title", "image").forEach { add(it, c[it]) }
            add("idtraining", t["idtraining"])
            addProperty("completed", if (courseDone(call, c["idcourse"])) 1 else 0)
        }
    }
    fun surveys(call: Call, t: JsonObject): List<JsonObject> {
        val open = t.getAsJsonArray("courses").all { courseDone(call, it.asJsonObject["idcourse"]) }
        return t.getAsJsonArray("evaluations").objects().map { e ->
            JsonObject().apply {
                listOf("idevaluation", "title", "image").forEach { add(it, e[it]) }
                add("idtraining", t["idtraining"])
                addProperty("enable", if (open) 1 else 0)
                addProperty("completed", if (result(call, e["idevaluation"]) != null) 1 else 0)
            }
        }
    }
    fun course(id: String?) = trainings().flatMap { it.getAsJsonArray("courses").objects() }.firstOrNull { it.str("idcourse") == id }
    fun evaluation(id: String?) = trainings().flatMap { it.getAsJsonArray("evaluations").objects() }.firstOrNull { it.str("idevaluation") == id }

    backend.handlers["get_trainings"] = { call ->
        Reply.ok(trainings().map { t ->
            val items = courses(call, t) + surveys(call, t)
            val done = items.count { it["completed"].asInt == 1 }
            JsonObject().apply {
                listOf("idtraining", "category", "title", "inidate", "enddate").forEach { add(it, t[it]) }
                addProperty("totalSurveys", t.getAsJsonArray("evaluations").size().toString())
                addProperty("percentage", (if (items.isEmpty()) 0 else done * 100 / items.size).toString())
                addProperty("state", if (done == items.size) 1 else 0)
                add("courses", JsonArray().also { a -> courses(call, t).forEach { a.add(it) } })
            }
        })
    }
    backend.handlers["get_trainingscontent"] = { call ->
        trainings().firstOrNull { it.str("idtraining") == call.params["idtraining"] }?.let { t ->
            Reply.ok(mapOf("courses" to courses(call, t), "surveys" to surveys(call, t)))
        } ?: Reply.error("La capacitación no existe")
    }
    backend.handlers["get_trainingscontentdetail"] = { call ->
        course(call.params["idcourse"])?.let { c ->
            Reply.ok(copy(c).apply {
                val t = trainings().first { t -> t.getAsJsonArray("courses").contains(c) }
                add("inidate", t["inidate"]); add("enddate", t["enddate"])
                addProperty("completed", if (courseDone(call, c["idcourse"])) 1 else 0)
            })
        } ?: Reply.error("El curso no existe")
    }
    backend.handlers["get_trainingscontentcheck"] = { call ->
        course(call.params["idcourse"])?.let { c ->
            if (!courseDone(call, c["idcourse"])) progress(call).getAsJsonArray("courses").add(c["idcourse"])
            Reply.ok(null, "Completaste el curso ${c.str("title")}")
        } ?: Reply.error("El curso no existe")
    }
    backend.handlers["get_trainingssurveydetail"] = { call ->
        evaluation(call.params["idevaluation"])?.let { e ->
            val r = result(call, e["idevaluation"])
            Reply.ok(JsonObject().apply {
                listOf("idevaluation", "image", "indications", "title").forEach { add(it, e[it]) }
                addProperty("corrects", r?.str("corrects").orEmpty())
                addProperty("incorrects", r?.str("incorrects").orEmpty())
                addProperty("datafinish", r?.str("datafinish").orEmpty())
                addProperty("signature", r?.str("signature").orEmpty())
                addProperty("completed", if (r != null) 1 else 0)
            })
        } ?: Reply.error("La evaluación no existe")
    }
    backend.handlers["get_trainingssurveycontent"] = { call ->
        evaluation(call.params["idevaluation"])?.let { e ->
            Reply.ok(JsonObject().apply {
                add("idevaluation", e["idevaluation"]); add("title", e["title"]); addProperty("state", 1)
                addProperty("completed", if (result(call, e["idevaluation"]) != null) 1 else 0)
                add("questions", JsonArray().also { qs ->
                    e.getAsJsonArray("questions").objects().forEach { q ->
                        qs.add(JsonObject().apply {
                            listOf("idevalquestion", "question", "type").forEach { add(it, q[it]) }
                            add("idevaluation", e["idevaluation"]); addProperty("image", ""); addProperty("state", "1")
                            add("answers", JsonArray().also { a -> q.getAsJsonArray("answers").objects().forEach { ans ->
                                a.add(copy(ans).apply { add("idevalquestion", q["idevalquestion"]); add("type", q["type"]) }) } })
                            add("description", JsonArray()); add("extra", JsonArray())
                        })
                    }
                })
            })
        } ?: Reply.error("La evaluación no existe")
    }
    // Choice questions are right when the chosen answers are the stored correct ones; open ones when answered.
    backend.handlers["save_trainingssurvey"] = { call ->
        val e = evaluation(call.params["idevaluation"])
        val answers = call.raw.getAsJsonArray("answers")?.objects().orEmpty()
        when {
            e == null -> Reply.error("La evaluación no existe")
            result(call, e["idevaluation"]) != null -> Reply.error("La evaluación ya fue realizada")
            else -> {
                val questions = e.getAsJsonArray("questions").objects()
                val corrects = questions.count { q ->
                    val given = answers.filter { it.str("idevalquestion") == q.str("idevalquestion") }
                    val correct = q.getAsJsonArray("correct")?.map { it.asString }?.toSet()
                    if (correct == null) given.any { it.str("answer").isNotBlank() } else given.map { it.str("idevalanswer") }.toSet() == correct
                }
                val r = JsonObject().apply {
                    addProperty("corrects", corrects.toString())
                    addProperty("incorrects", (questions.size - corrects).toString())
                    addProperty("questions", questions.size.toString())
                    addProperty("datafinish", LocalDate.now().toString())
                    add("answers", JsonArray().also { a -> answers.forEach { a.add(it) } })
                }
                progress(call).getAsJsonObject("evaluations").add(e.str("idevaluation"), r)
                Reply.ok(r)
            }
        }
    }
    backend.handlers["generate_constancy"] = { call ->
        val id = call.params["idevaluation"]
        val r = evaluation(id)?.let { result(call, it["idevaluation"]) }
        val signature = call.raw.getAsJsonObject("signature")?.str("base64").orEmpty()
        when {
            r == null -> Reply.error("Realiza la evaluación antes de firmar")
            signature.isEmpty() -> Reply.error("Ingresa firma digitalizada")
            else -> {
                val path = "sst/signatures/${call.dni()}-$id.png"
                backend.files[path] = Base64.getDecoder().decode(signature.replace("\n", ""))
                r.addProperty("signature", backend.url + path)
                sst.getAsJsonArray("constancies").add(JsonObject().apply {
                    addProperty("idevaluation", id); addProperty("idaffiliate", call.dni()); addProperty("date", timestamp())
                })
                Reply.ok(null, "Tu constancia de participación fue generada")
            }
        }
    }
}
