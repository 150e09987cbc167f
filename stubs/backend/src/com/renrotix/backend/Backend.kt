/*
 * Stand-in for the app's backend (a REST API that can't be had here): a small working server on
 * the JDK's built-in HTTP server. It keeps its own data (the JSON files in stubs/backend/data), checks
 * credentials, issues and checks tokens, keeps per-user state and computes what it returns.
 */
package com.renrotix.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID

/** One request: its JSON body as strings, and the user of its bearer token, if any. */
class Call(val params: Map<String, String>, val token: String?, val user: JsonObject?, val raw: JsonObject)

/** The envelope every endpoint answers with: `{status, message, data}`. */
class Reply(val status: Int, val message: String?, val data: Any? = null, val http: Int = 200) {
    companion object {
        const val SUCCESS = 200
        const val TOKEN_EXPIRED = 401
        const val UNAUTHORIZED = 101
        const val UNKNOWN = 100
        fun ok(data: Any?, message: String = "OK") = Reply(SUCCESS, message, data)
        fun error(message: String, status: Int = UNKNOWN) = Reply(status, message)
    }
}

typealias Handler = (Call) -> Reply

class Backend(private val dataDir: File = File("stubs/backend/data")) {

    val gson: Gson = GsonBuilder().serializeNulls().create()

    /** The data files, read once at start and kept (and changed) in memory. */
    private val store = mutableMapOf<String, JsonObject>()

    /** token -> document number of its user. */
    val tokens = mutableMapOf<String, String>()

    /** endpoint name (the last path segment, e.g. "login") -> handler. */
    val handlers = mutableMapOf<String, Handler>()

    /** Endpoints that answer without a valid bearer token. */
    val open = mutableSetOf<String>()

    private var server: HttpServer? = null

    /** The base URL [start] gave, for answers that hold a URL of this server. */
    var url = ""

    /** Files the app uploaded (path under [url] -> bytes), answered as they are on any request. */
    val files = mutableMapOf<String, ByteArray>()

    init {
        // Each area of the API registers its endpoints here. The dashboard's shared endpoints
        // (get_jsons, get_subfunctionalities, …) come first; areas chain theirs over them.
        registerDashboard(this)
        registerMedicalRest(this)
        registerRefund(this)
        registerHealthPlan(this)
        registerActiveBreaks(this)
        registerNutrition(this)
        registerSpecialBenefits(this)
        registerProfile(this)
        registerAuthentication(this)
        registerMemo(this)
        registerFinancialWellness(this)
        registerLoveYourselfMore(this)
        registerHealth(this)
        registerSst(this)
    }

    /** The named data file (`data/<name>.json`), as a mutable JSON object. */
    fun data(name: String): JsonObject = store.getOrPut(name) {
        JsonParser.parseString(File(dataDir, "$name.json").readText()).asJsonObject
    }

    /** The user record (data/users.json) of a document number. */
    fun user(docNum: String): JsonObject? =
        data("users").getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it["dni"].asString == docNum }

    fun newToken(docNum: String): String = UUID.randomUUID().toString().also { tokens[it] = docNum }

    /** Starts on a free loopback port and returns the base URL to give the app. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        url = "http://127.0.0.1:${http.address.port}/"
        return url
    }

    fun stop() {
        server?.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        files[exchange.requestURI.path.removePrefix("/")]?.let { bytes ->
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            return
        }
        val name = exchange.requestURI.path.trimEnd('/').substringAfterLast('/')
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val raw = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val params = raw.entrySet().associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()) }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = token?.let { tokens[it] }?.let { user(it) }
        val handler = handlers[name]
        val reply = when {
            handler == null -> Reply(UNKNOWN_ENDPOINT, "Unknown endpoint $name", http = 404)
            user == null && name !in open -> Reply.error("Token expirado", Reply.TOKEN_EXPIRED)
            else -> try {
                handler(Call(params, token, user, raw))
            } catch (e: Exception) {
                Reply.error(e.message ?: e.toString())
            }
        }
        val body = gson.toJson(mapOf("status" to reply.status, "message" to reply.message, "data" to reply.data))
            .toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.http, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        private const val UNKNOWN_ENDPOINT = 404

        /** Runs the stand-in on its own: `Backend.main(port)` (0 picks a free port). */
        @JvmStatic
        fun main(args: Array<String>) {
            println(Backend().start(args.firstOrNull()?.toInt() ?: 0))
        }
    }
}

/**
 * Registers [name] so that [answer] replies when it knows the request and hands it to the handler
 * registered before it (another area's) otherwise. Endpoints keyed by functionality id are shared.
 */
fun Backend.chain(name: String, answer: (Call) -> Reply?) {
    val previous = handlers[name]
    handlers[name] = { call ->
        answer(call) ?: previous?.invoke(call) ?: Reply.error("Sin datos para ${call.params["idfunctionality"]}")
    }
}
