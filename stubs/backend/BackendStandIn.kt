/*
 * Stand-in for the trading back end the app talks to: the trader room API
 * (/api/trader/{locale}/...), the marketplace API (/api/auth, /api/symbols, /api/trading,
 * /api/reports) with its websocket at "<marketplace url>ws/", the leaders / copy rules / KYC /
 * messages / notifications / push API, historical candles, the economic calendar, the Trading
 * Central calendar and the analysis feed. One MockWebServer on 127.0.0.1 (port 8080 by default)
 * answers them all from in-memory state seeded by stubs/backend/seed.json.
 */
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.logging.Logger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

internal val log: Logger = Logger.getLogger("BackendStandIn")

internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** One incoming request, with its body read once and its form or JSON parsed on demand. */
class Call(val request: RecordedRequest, val params: Map<String, String>) {
    val method: String = request.method ?: "GET"
    val body: String = request.body.clone().readUtf8()
    val query: Map<String, List<String>> = request.requestUrl?.let { url ->
        url.queryParameterNames.associateWith { url.queryParameterValues(it).filterNotNull() }
    } ?: emptyMap()

    val form: Map<String, String> by lazy {
        if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") != true) emptyMap()
        else body.split('&').filter { it.isNotEmpty() }.associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }
    }

    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject()
    }

    fun q(name: String): String? = query[name]?.firstOrNull()
    fun header(name: String): String? = request.getHeader(name)
    fun path(name: String): String = params.getValue(name)
}

internal fun JsonObject.str(name: String): String? =
    get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun JsonObject.obj(name: String): JsonObject? =
    get(name)?.takeIf { it.isJsonObject }?.asJsonObject

/** Thrown by handlers to answer with an error status and the trader room's error shape. */
class ApiError(val status: Int, message: String, val errors: Map<String, String> = emptyMap()) : Exception(message)

fun json(status: Int = 200, body: Any?): MockResponse =
    MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

fun empty(status: Int = 204): MockResponse = MockResponse().setResponseCode(status)

fun bytes(contentType: String, body: ByteArray): MockResponse =
    MockResponse().setResponseCode(200).setHeader("Content-Type", contentType).setBody(okio.Buffer().write(body))

private class Route(val method: String, pattern: String, val handler: (Call) -> MockResponse) {
    val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex(
        pattern.split(Regex("\\{\\w+}")).joinToString("([^/]+?)") { Regex.escape(it) }.let { "^$it$" }
    )
}

/** Method + path pattern table; patterns take {name} placeholders, matched within one segment. */
class Router {
    private val routes = mutableListOf<Route>()

    fun route(method: String, pattern: String, handler: (Call) -> MockResponse) {
        routes += Route(method, pattern, handler)
    }

    fun dispatch(request: RecordedRequest): MockResponse {
        val path = (request.requestUrl?.encodedPath ?: "/").let { if (it.length > 1) it.trimEnd('/') else it }
        val method = request.method ?: "GET"
        val matches = routes.filter { it.regex.matches(path) }
        val route = matches.firstOrNull { it.method == method }
            ?: return if (matches.isEmpty()) json(404, mapOf("error" to mapOf("code" to 404, "message" to "No route $method $path")))
            else json(405, mapOf("error" to mapOf("code" to 405, "message" to "Method $method not allowed")))
        val values = route.regex.find(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
        return try {
            route.handler(Call(request, route.names.zip(values).toMap()))
        } catch (error: ApiError) {
            val body = mutableMapOf<String, Any?>("code" to error.status, "message" to error.message)
            if (error.errors.isNotEmpty()) {
                body["errors"] = mapOf("children" to error.errors.mapValues { mapOf("errors" to listOf(it.value)) })
            } else {
                body["error"] = mapOf("code" to error.status, "message" to error.message)
            }
            json(error.status, body)
        } catch (error: Exception) {
            log.warning("$method $path failed: $error")
            json(500, mapOf("code" to 500, "message" to error.toString(), "error" to mapOf("code" to 500, "message" to error.toString())))
        }
    }
}

/** HS256 tokens signed with a key made at start-up; the subject is the user id. */
class Jwt(private val lifetimeMillis: Long = 24 * 3600 * 1000L) {
    private val key = ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }
    private val encoder = Base64.getUrlEncoder().withoutPadding()

    private fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return encoder.encodeToString(mac.doFinal(data.toByteArray()))
    }

    fun issue(userId: Int, now: Long = System.currentTimeMillis()): String {
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString(
            gson.toJson(mapOf("sub" to userId.toString(), "iat" to now / 1000, "exp" to (now + lifetimeMillis) / 1000)).toByteArray()
        )
        return "$header.$payload.${sign("$header.$payload")}"
    }

    /** The user id of a valid, unexpired token, else null. */
    fun verify(token: String, now: Long = System.currentTimeMillis()): Int? {
        val parts = token.split('.')
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (payload.get("exp").asLong * 1000 < now) return null
        return payload.get("sub").asString.toIntOrNull()
    }
}

fun md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** Reads seed.json from the source tree (working dir: the project), else the class path. */
fun loadSeed(): JsonObject {
    val candidates = listOfNotNull(
        System.getProperty("backend.seed"),
        "stubs/backend/seed.json",
        "seed.json"
    ).map(::File)
    val text = candidates.firstOrNull { it.isFile }?.readText()
        ?: BackendStandIn::class.java.getResourceAsStream("/stubs/backend/seed.json")?.bufferedReader()?.readText()
        ?: BackendStandIn::class.java.getResourceAsStream("seed.json")?.bufferedReader()?.readText()
        ?: error("stubs/backend/seed.json not found")
    return JsonParser.parseString(text).asJsonObject
}

class BackendStandIn private constructor(val server: MockWebServer, val state: BackendState) {

    val baseUrl: String get() = state.baseUrl

    fun shutdown() {
        state.stop()
        server.shutdown()
    }

    companion object {
        /** Starts the stand-in on 127.0.0.1:[port] (0 picks a free port). */
        fun start(port: Int = 8080, seed: JsonElement = loadSeed(), tickMillis: Long? = null): BackendStandIn {
            val server = MockWebServer()
            val seedObject = seed.asJsonObject
            val state = BackendState(seedObject, tickMillis ?: seedObject.get("tickMillis")?.asLong ?: 1000L)
            val router = Router()
            val context = Routes(state, router)
            TraderRoomRoutes(context).register()
            MarketplaceRoutes(context).register()
            ForexRoutes(context).register()
            MarketDataRoutes(context).register()
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = router.dispatch(request)
            }
            server.start(InetAddress.getByName("127.0.0.1"), port)
            state.baseUrl = "http://127.0.0.1:${server.port}/"
            state.startTicker()
            log.info("Back-end stand-in listening on ${state.baseUrl}")
            return BackendStandIn(server, state)
        }
    }
}

/** Shared by every route file: the state, the router and the auth helpers. */
class Routes(val state: BackendState, val router: Router) {
    val jwt = Jwt()

    fun route(method: String, pattern: String, handler: (Call) -> MockResponse) = router.route(method, pattern, handler)

    /** The user a trader room call's Authorization header (with or without "Bearer ") names. */
    fun user(call: Call): User {
        // The trader room answers under a language code (en, de, zh-TW), as the app sends it.
        call.params["locale"]?.let { if (Locale.forLanguageTag(it).language !in Locale.getISOLanguages()) throw ApiError(404, "No trader room for locale $it") }
        val token = call.header("Authorization")?.removePrefix("Bearer")?.trim()
            ?: throw ApiError(401, "Authorization required")
        val id = jwt.verify(token) ?: throw ApiError(401, "Invalid or expired token")
        return state.users[id] ?: throw ApiError(401, "Unknown user")
    }

    /** The marketplace session a call's sid header names. */
    fun session(call: Call, sid: String? = call.header("sid")): MarketSession =
        sid?.let { state.sessions[it] } ?: throw ApiError(401, "Invalid session")
}

fun main() {
    val port = System.getProperty("backend.port")?.toIntOrNull() ?: System.getenv("BACKEND_PORT")?.toIntOrNull() ?: 8080
    val standIn = BackendStandIn.start(port)
    Runtime.getRuntime().addShutdownHook(Thread { standIn.shutdown() })
    CountDownLatch(1).await()
}
