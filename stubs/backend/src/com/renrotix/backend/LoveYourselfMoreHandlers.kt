// Part of the backend stand-in (stubs/backend, started by Backend.kt): its "Quiérete más" endpoints.
package com.renrotix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64

/**
 * "Quiérete más" (data/loveyourselfmore.json): the menu's children, courses with each user's
 * content progress, exams scored from the stored correct answers, satisfaction surveys and
 * certificates; SST diagnosis check-lists completed from stored answers and files; events by month
 * with registration and rating; and the SST mailbox. Per-user state lives in "progress" by dni.
 */
fun registerLoveYourselfMore(backend: Backend) {
    val lym = backend.data("loveyourselfmore")
    val menu = lym["menu"].asString
    val mine = setOf(menu) + lym.getAsJsonArray("subfunctionalities").map { it.asJsonObject["idfunctionality"].asString }
    val courses = lym.getAsJsonArray("courses").map { it.asJsonObject }
    val checklists = lym.getAsJsonObject("checklists")
    val events = lym.getAsJsonArray("events").map { it.asJsonObject }
    val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun Call.state(): JsonObject = lym.getAsJsonObject("progress").let { all ->
        val dni = user!!["dni"].asString
        all.getAsJsonObject(dni) ?: JsonObject().also {
            listOf("checked", "satisfaction").forEach { key -> it.add(key, JsonArray()) }
            listOf("attempts", "checklists", "events").forEach { key -> it.add(key, JsonObject()) }
            all.add(dni, it)
        }
    }
    fun JsonObject.list(key: String) = getAsJsonArray(key).map { it.asString }
    fun JsonObject.map(key: String) = getAsJsonObject(key)
    fun Call.ofBusiness(item: JsonObject) = item.getAsJsonArray("idbusiness").any { it.asString == params["idbusiness"] }
    fun Call.course(): JsonObject? = courses.firstOrNull { ofBusiness(it) && it["idcourse"].asString == params["idcourse"] }
    fun percent(done: Int, total: Int) = if (total == 0) 0 else done * 100 / total
    fun Call.progress(course: JsonObject): Int {
        val ids = course.getAsJsonArray("content").map { it.asJsonObject["idcoursecontent"].asString }
        return percent(ids.count { it in state().list("checked") }, ids.size)
    }
    /** The questions as the app sees them: without the stored correct answer. */
    fun questions(all: JsonArray) = JsonArray().apply {
        all.forEach { q -> add(q.deepCopy().asJsonObject.apply { remove("correct") }) }
    }
    fun Call.answers(): List<JsonObject> = raw.getAsJsonArray("answers")?.map { it.asJsonObject }.orEmpty()
    /** The first question of [all] the answers leave unanswered, or null. */
    fun Call.missing(all: List<JsonObject>): String? = all.firstOrNull { q ->
        answers().none { it["idsurveyquestion"].asString == q["idsurveyquestion"].asString }
    }?.get("question")?.asString
    fun exam(id: String?) = courses.firstOrNull { c -> c["exam"].isJsonObject && c.map("exam")["idcoursesurvey"].asString == id }
    fun satisfied(id: String?) = courses.firstOrNull { c -> c["satisfaction"].isJsonObject && c.map("satisfaction")["idcoursesurvey"].asString == id }
    fun Call.attempts(exam: JsonObject): JsonArray = state().map("attempts").let { all ->
        val id = exam["idcoursesurvey"].asString
        all.getAsJsonArray(id) ?: JsonArray().also { all.add(id, it) }
    }
    fun Call.passed(exam: JsonObject) = attempts(exam).any { it.asJsonObject["points"].asInt >= exam["passpoints"].asInt }

    backend.chain("get_subfunctionalities") { call ->
        if (call.params["idfunctionality"] != menu) null else Reply.ok(lym.getAsJsonArray("subfunctionalities"))
    }
    backend.chain("save_action_functionality") { call ->
        if (call.params["idfunctionality"] !in mine) null
        else {
            lym.getAsJsonArray("actions").add(JsonObject().apply {
                addProperty("dni", call.user!!["dni"].asString)
                addProperty("idfunctionality", call.params["idfunctionality"])
            })
            Reply.ok(null)
        }
    }

    // Courses ----------------------------------------------------------------------------------
    backend.handlers["get_courses"] = { call ->
        val search = call.params["search"].orEmpty().trim()
        val found = courses.filter { c ->
            call.ofBusiness(c) && listOf("title", "category").any { c[it].asString.contains(search, ignoreCase = true) }
        }
        Reply.ok(JsonObject().apply {
            add("popup", lym["welcome"])
            add("content", JsonArray().apply {
                found.forEach { c ->
                    add(JsonObject().apply {
                        listOf("idcourse", "title", "category").forEach { add(it, c[it]) }
                        addProperty("progress", call.progress(c))
                    })
                }
            })
        })
    }
    backend.handlers["get_coursedetail"] = { call ->
        val course = call.course()
        if (course == null) Reply.error("Curso no encontrado")
        else Reply.ok(JsonObject().apply {
            add("popup", course["popup"])
            add("data", JsonObject().apply {
                addProperty("progress", call.progress(course))
                add("content", JsonArray().apply {
                    course.getAsJsonArray("content").forEach { item ->
                        add(item.deepCopy().asJsonObject.apply {
                            addProperty("checked", if (this["idcoursecontent"].asString in call.state().list("checked")) 1 else 0)
                        })
                    }
                })
            })
        })
    }
    backend.handlers["get_coursecheck"] = { call ->
        val id = call.params["idcoursecontent"]
        val course = courses.firstOrNull { c -> call.ofBusiness(c) && c.getAsJsonArray("content").any { it.asJsonObject["idcoursecontent"].asString == id } }
        if (course == null) Reply.error("Contenido no encontrado")
        else {
            val checked = call.state().getAsJsonArray("checked")
            if (checked.none { it.asString == id }) checked.add(id)
            Reply.ok(JsonObject().apply { addProperty("progress", call.progress(course)) })
        }
    }
    backend.handlers["get_coursesurvey"] = { call ->
        val exam = call.course()?.get("exam")?.takeIf { it.isJsonObject }?.asJsonObject
        if (exam == null) Reply.error("Este curso no tiene evaluación")
        else {
            val tries = call.attempts(exam).map { it.asJsonObject }
            val now = LocalDateTime.now()
            val open = now >= LocalDateTime.parse(exam["inidate"].asString, stamp) && now <= LocalDateTime.parse(exam["enddate"].asString, stamp)
            Reply.ok(JsonObject().apply {
                listOf("idcoursesurvey", "title", "type", "maxtries", "description", "inidate", "enddate").forEach { add(it, exam[it]) }
                addProperty("points", exam.getAsJsonArray("questions").sumOf { it.asJsonObject["points"].asInt }.toString())
                addProperty("totalquestions", exam.getAsJsonArray("questions").size())
                addProperty("enabled", if (open) 1 else 0)
                add("dataPoints", JsonArray().apply {
                    tries.forEachIndexed { i, t ->
                        add(JsonObject().apply {
                            addProperty("trySurvey", "${i + 1}")
                            addProperty("tryDate", t["date"].asString)
                            addProperty("points", t["points"].asString)
                        })
                    }
                })
                addProperty("tryAffiliate", tries.size)
                val passed = call.passed(exam)
                addProperty("state", if (passed) "Aprobado" else if (tries.isEmpty()) "" else "Desaprobado")
                addProperty("statecolor", if (passed) "#2E7D32" else "#C62828")
                addProperty("message", "")
            })
        }
    }
    backend.handlers["get_coursesurveydetail"] = { call ->
        val course = exam(call.params["idcoursesurvey"])
        if (course == null) Reply.error("Evaluación no encontrada")
        else Reply.ok(questions(course.map("exam").getAsJsonArray("questions")))
    }
    // Grades an exam attempt, or stores the answers of a course's satisfaction survey.
    backend.handlers["get_coursesurveysend"] = { call ->
        val id = call.params["idcoursesurvey"]
        val graded = exam(id)?.map("exam")
        val rated = satisfied(id)
        when {
            graded != null -> {
                val tries = call.attempts(graded)
                val max = graded["maxtries"].asInt
                if (tries.size() >= max) Reply.error("Ya no tienes intentos disponibles")
                else {
                    val points = graded.getAsJsonArray("questions").map { it.asJsonObject }.filter { q ->
                        call.answers().any { it["idsurveyquestion"].asString == q["idsurveyquestion"].asString && it["idsurveyanswer"].asString == q["correct"].asString }
                    }.sumOf { it["points"].asInt }
                    tries.add(JsonObject().apply {
                        addProperty("points", points)
                        addProperty("date", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
                    })
                    val pass = points >= graded["passpoints"].asInt
                    val left = max - tries.size()
                    Reply.ok(JsonObject().apply {
                        addProperty("image", "https://img.renrotix.example/quieretemas/" + if (pass) "aprobado.png" else "desaprobado.png")
                        addProperty("title", if (pass) "¡Felicitaciones, aprobaste!" else "No alcanzaste el puntaje mínimo")
                        addProperty("description", "Obtuviste")
                        addProperty("description2", if (left > 0) "Te quedan $left intentos" else "")
                        addProperty("state", if (pass) 1 else 0)
                        addProperty("case", if (left > 0) (if (pass) 2 else 1) else (if (pass) 3 else 4))
                        addProperty("points", "$points")
                        addProperty("tryAffiliate", tries.size())
                    })
                }
            }
            rated != null -> {
                val missing = call.missing(rated.map("satisfaction").getAsJsonArray("questions").map { it.asJsonObject })
                val done = call.state().getAsJsonArray("satisfaction")
                when {
                    missing != null -> Reply.error("Falta responder: $missing")
                    done.any { it.asString == id } -> Reply.error("La encuesta ya fue completada")
                    else -> {
                        done.add(id)
                        Reply.ok(JsonObject().apply {
                            addProperty("title", "¡Gracias por tu opinión!")
                            addProperty("case", 3)
                        })
                    }
                }
            }
            else -> Reply.error("Encuesta no encontrada")
        }
    }
    backend.handlers["get_coursesurveysatifation"] = { call ->
        val course = call.course()
        val survey = course?.get("satisfaction")?.takeIf { it.isJsonObject }?.asJsonObject
        if (survey == null) Reply.error("Este curso no tiene encuesta de satisfacción")
        else Reply.ok(JsonObject().apply {
            add("idcoursesurvey", survey["idcoursesurvey"])
            // Answered once the exam was taken at least once.
            addProperty("enabled", call.attempts(course.map("exam")).size())
            addProperty("completed", if (call.state().list("satisfaction").contains(survey["idcoursesurvey"].asString)) 1 else 0)
            add("questions", questions(survey.getAsJsonArray("questions")))
        })
    }
    backend.handlers["get_coursecetificate"] = { call ->
        val course = call.course()
        val exam = course?.get("exam")?.takeIf { it.isJsonObject }?.asJsonObject
        if (exam == null) Reply.error("Este curso no tiene certificado")
        else {
            val passed = call.passed(exam)
            val tried = call.attempts(exam).size() > 0
            Reply.ok(JsonObject().apply {
                addProperty("enabled", if (passed) 1 else 0)
                addProperty("url", if (passed) course["certificate"].asString else "")
                add("points", JsonObject().apply {
                    addProperty("state", if (passed) "Aprobado" else if (tried) "Desaprobado" else "")
                    addProperty("statecolor", if (passed) "#2E7D32" else "#C62828")
                    addProperty("statenumber", if (passed) 1 else if (tried) 0 else -1)
                })
            })
        }
    }

    // Diagnosis check-lists ----------------------------------------------------------------------
    fun Call.done(id: String) = state().map("checklists").has(id)
    fun Call.area(area: JsonObject): JsonObject {
        val ids = area.getAsJsonArray("checklists").map { it.asString }
        return JsonObject().apply {
            addProperty("progress", percent(ids.count { done(it) }, ids.size))
            add("content", JsonArray().apply {
                ids.forEach { id ->
                    add(JsonObject().apply {
                        add("iddiagnosissst", area["iddiagnosissst"])
                        add("title", checklists.map(id)["title"])
                        addProperty("progress", if (done(id)) 100 else 0)
                        addProperty("idsurvey", id.toLong())
                        addProperty("checked", if (done(id)) 1 else 0)
                    })
                }
            })
        }
    }
    val areas = lym.getAsJsonArray("areas").map { it.asJsonObject }
    backend.handlers["get_diagnosissst"] = { call ->
        val all = areas.flatMap { a -> a.getAsJsonArray("checklists").map { it.asString } }
        Reply.ok(JsonObject().apply {
            addProperty("progress", percent(all.count { call.done(it) }, all.size))
            add("content", JsonArray().apply {
                areas.forEach { a ->
                    val progress = call.area(a)["progress"].asInt
                    add(JsonObject().apply {
                        add("iddiagnosissst", a["iddiagnosissst"])
                        add("title", a["title"])
                        addProperty("progress", progress)
                        addProperty("idsurvey", -1)
                        addProperty("checked", if (progress == 100) 1 else 0)
                    })
                }
            })
        })
    }
    backend.handlers["get_diagnosissstdetail"] = { call ->
        val area = areas.firstOrNull { it["iddiagnosissst"].asString == call.params["iddiagnosissst"] }
        if (area == null) Reply.error("Área no encontrada") else Reply.ok(call.area(area))
    }
    backend.handlers["get_diagnosisstsurvey"] = { call ->
        val id = call.params["idsurvey"].orEmpty()
        val list = checklists.getAsJsonObject(id)
        if (list == null) Reply.error("Check list no encontrado")
        else Reply.ok(JsonArray().apply {
            list.getAsJsonArray("parts").forEach { p ->
                add(p.deepCopy().asJsonObject.apply { addProperty("idsurvey", id.toLong()) })
            }
        })
    }
    // Every question must be answered; a "Sí" to a question with attachments needs each file.
    backend.handlers["get_diagnosisstsurveysend"] = { call ->
        val id = call.params["idsurvey"].orEmpty()
        val list = checklists.getAsJsonObject(id)
        val asked = list?.getAsJsonArray("parts")?.flatMap { p -> p.asJsonObject.getAsJsonArray("questions").map { it.asJsonObject } }.orEmpty()
        val files = call.answers().filter { it["file"]?.isJsonObject == true }
        val needed = asked.filter { q ->
            call.answers().any { a -> a["idsurveyquestion"].asString == q["idsurveyquestion"].asString && a["answer"].asString == "Sí" }
        }.flatMap { q -> q.getAsJsonArray("extra").map { it.asJsonObject } }
        val missing = call.missing(asked) ?: call.missing(needed)
        when {
            list == null -> Reply.error("Check list no encontrado")
            missing != null -> Reply.error("Falta responder: $missing")
            files.any { f -> runCatching { Base64.getMimeDecoder().decode(f.map("file")["base64"].asString) }.getOrNull()?.isNotEmpty() != true } ->
                Reply.error("Archivo adjunto inválido")
            else -> {
                call.state().map("checklists").add(id, JsonObject().apply {
                    addProperty("date", LocalDateTime.now().format(stamp))
                    add("answers", JsonArray().apply {
                        call.answers().forEach { a ->
                            add(a.deepCopy().apply {
                                a["file"]?.takeIf { it.isJsonObject }?.asJsonObject?.let { f ->
                                    add("file", JsonObject().apply {
                                        add("filename", f["filename"])
                                        addProperty("size", Base64.getMimeDecoder().decode(f["base64"].asString).size)
                                    })
                                }
                            })
                        }
                    })
                })
                Reply.ok(null, "Se registró el check list ${list["title"].asString}")
            }
        }
    }

    // Events -----------------------------------------------------------------------------------
    fun Call.event(event: JsonObject): JsonObject = event.deepCopy().apply {
        val mark = state().map("events").getAsJsonObject(event["idevent"].asString)
        remove("idbusiness")
        addProperty("affiliateassist", mark?.get("assist")?.asInt ?: 0)
        addProperty("surveycompleted", mark?.get("survey")?.asInt ?: 0)
    }
    fun Call.mark(event: JsonObject): JsonObject = state().map("events").let { all ->
        val id = event["idevent"].asString
        all.getAsJsonObject(id) ?: JsonObject().also { all.add(id, it) }
    }
    fun Call.found(key: String, value: String?) = events.firstOrNull { ofBusiness(it) && it[key].asString == value }
    backend.handlers["getevents"] = { call ->
        val month = call.params["month"]?.toIntOrNull()
        val year = call.params["year"]?.toIntOrNull()
        if (month == null || month !in 1..12 || year == null) Reply.error("Mes inválido")
        else Reply.ok(JsonArray().apply {
            events.filter { call.ofBusiness(it) }.filter { e ->
                LocalDate.parse(e["date"].asString).let { it.monthValue == month && it.year == year }
            }.forEach { add(call.event(it)) }
        })
    }
    backend.handlers["geteventdetail"] = { call ->
        call.found("idevent", call.params["idevent"])?.let { Reply.ok(call.event(it)) } ?: Reply.error("Evento no encontrado")
    }
    backend.handlers["assistevent"] = { call ->
        val event = call.found("idevent", call.params["idevent"])
        when {
            event == null -> Reply.error("Evento no encontrado")
            call.mark(event).has("assist") -> Reply.error("Ya estás registrado en este evento")
            else -> {
                call.mark(event).addProperty("assist", 1)
                Reply.ok(null, "Registro exitoso")
            }
        }
    }
    backend.handlers["getdetailsurvey"] = { call ->
        val questions = lym.getAsJsonObject("eventsurveys").getAsJsonArray(call.params["idsurvey"].orEmpty())
        if (questions == null) Reply.error("Encuesta no encontrada") else Reply.ok(questions)
    }
    backend.handlers["sendsurvey"] = { call ->
        val event = call.found("idsurvey", call.params["idsurvey"])
        val missing = call.missing(lym.getAsJsonObject("eventsurveys").getAsJsonArray(call.params["idsurvey"].orEmpty())?.map { it.asJsonObject }.orEmpty())
        when {
            event == null -> Reply.error("Encuesta no encontrada")
            !call.mark(event).has("assist") -> Reply.error("Debes registrarte en el evento para calificarlo")
            call.mark(event).has("survey") -> Reply.error("Encuesta ya fue completada")
            missing != null -> Reply.error("Falta responder: $missing")
            else -> {
                call.mark(event).apply {
                    addProperty("survey", 1)
                    add("answers", call.raw["answers"])
                }
                Reply.ok(null, "Gracias por calificar el evento")
            }
        }
    }

    // Mailbox ----------------------------------------------------------------------------------
    backend.handlers["sendsuggestionbox"] = { call ->
        val message = call.params["message"].orEmpty()
        if (message.isEmpty()) Reply.error("Ingrese un mensaje")
        else {
            lym.getAsJsonArray("suggestions").add(JsonObject().apply {
                addProperty("dni", call.user!!["dni"].asString)
                addProperty("message", message)
                addProperty("from", call.params["from"]?.toIntOrNull() ?: 0)
                addProperty("date", LocalDateTime.now().format(stamp))
            })
            Reply.ok(null, "Tu sugerencia fue enviada")
        }
    }
}
