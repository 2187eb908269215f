// Stand-in (tests and local runs only) for the app's backend hosts: an HTTPS server on 127.0.0.1:443 that
// answers for auth-server, wallpaper-api, wallpapers, backend, payments, shop, media and api .example, with
// the self-signed certificate made at build time (tools/gen-standin-cert.sh). The app reaches it through JVM
// settings only (-Djdk.net.hosts.file=stubs/hosts, -Djavax.net.ssl.trustStore=...). Not part of the app.
//
// Test controls (any host, never logged, answered while "down"; StandInControl.kt calls them):
//   POST /standin/reset                      all state back to the start
//   GET  /standin/sms?phone=P                last SMS code sent to P (also on stdout and in System property standin.sms)
//   POST /standin/wechat/authorize {openid?} WeChat's side of sign-in: a single-use code for that (or a new) WeChat user
//   GET  /standin/orders[?phone=P]           orders; POST /standin/orders/{orderNo}/paid marks one paid (plan starts)
//   POST /standin/version {versionCode,...}  the version /api/app/version serves (default 122, not newer than the app)
//   POST /standin/down, POST /standin/up     while down, every other request gets HTTP 503
//   POST /standin/pagesize?size=N            recommend pages of at most N wallpapers (no size: the app's limit)
//   GET  /standin/requests                   request log "METHOD host/path?query" (also System property standin.requests)
//   GET  /standin/unanswered                 how many app requests are taken whose answer is not yet sent
package standin

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import java.io.FileInputStream
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

internal class Reply(val status: Int, val type: String, val bytes: ByteArray)

/** The backend's envelope {code, message, data}; the HTTP status is the code when that is an error (4xx/5xx). */
internal fun reply(code: Int, message: String, data: Any? = null): Reply =
    Reply(if (code in 400..599) code else 200, "application/json; charset=utf-8",
        toJson(mapOf("code" to code, "message" to message, "data" to data)).toString().toByteArray())

internal fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { (k, x) -> k.toString() to toJson(x) })
    is Iterable<*> -> JsonArray(v.map(::toJson))
    else -> error("no JSON for $v")
}

internal class BadRequest : Exception()

/** One request as the routes see it. */
internal class Call(val method: String, val host: String, val path: String, val query: String?, val headers: Headers, val body: ByteArray) {
    var match: MatchResult? = null
    /**
     * A query pair without '=' gets an empty value, and a repeated name keeps its last value.
     */
    val params: Map<String, String> = query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
    val token: String? = headers.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
    val json: JsonObject by lazy {
        if (body.isEmpty()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(body.decodeToString()) }.getOrNull() as? JsonObject ?: throw BadRequest()
    }

    fun param(name: String) = params[name]
    fun pathInt(name: String) = match?.groups?.get(name)?.value?.toIntOrNull()
    private fun prim(name: String) = (json[name] as? JsonPrimitive)?.takeUnless { it is JsonNull }
    fun str(name: String) = prim(name)?.content
    fun int(name: String) = prim(name)?.intOrNull
    fun double(name: String) = prim(name)?.doubleOrNull
    fun array(name: String) = json[name] as? JsonArray

    /** (content type, bytes) of the multipart/form-data part with this name. */
    fun multipartPart(name: String): Pair<String?, ByteArray>? {
        val boundary = headers.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
        val text = String(body, Charsets.ISO_8859_1) // 1 byte = 1 char, so offsets are byte offsets
        for (part in text.split("--$boundary").drop(1)) {
            val head = part.substringBefore("\r\n\r\n", "")
            if (!Regex("""(?i)content-disposition:[^\r\n]*\bname="?${Regex.escape(name)}"?(;|\s|$)""").containsMatchIn(head)) continue
            val type = Regex("""(?im)^content-type:\s*([^\r\n;]+)""").find(head)?.groupValues?.get(1)?.trim()
            return type to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }
}

private class Route(val method: String, val hosts: Set<String>, pattern: String, val handle: (Call) -> Reply?) {
    /**
     * Each {name} becomes a named group for one path segment; for example,
     * /api/wallpaper/like/{id} turns into ^/api/wallpaper/like/(?<id>[^/]+)$, which Call.pathInt
     * reads back.
     */
    val regex = Regex("^" + pattern.replace(Regex("""\{(\w+)}"""), "(?<$1>[^/]+)") + "$")
}

object StandIn {
    const val AUTH = "auth-server.example"
    const val WALLPAPER_API = "wallpaper-api.example"
    const val WALLPAPERS = "wallpapers.example"
    const val BACKEND = "backend.example"
    const val PAYMENTS = "payments.example"
    const val SHOP = "shop.example"
    const val MEDIA = "media.example"
    const val API = "api.example"
    val HOSTS = setOf(AUTH, WALLPAPER_API, WALLPAPERS, BACKEND, PAYMENTS, SHOP, MEDIA, API)

    /** JVM-global (System properties are shared by Robolectric's sandbox class loaders): "phone code" per SMS sent. */
    @Suppress("UNCHECKED_CAST")
    val smsLog: MutableList<String> get() = System.getProperties().getOrPut("standin.sms") { CopyOnWriteArrayList<String>() } as MutableList<String>

    /** JVM-global request log, "METHOD host/path?query" per app request (not the /standin/ controls). */
    @Suppress("UNCHECKED_CAST")
    val requestLog: MutableList<String> get() = System.getProperties().getOrPut("standin.requests") { CopyOnWriteArrayList<String>() } as MutableList<String>

    private val catalogue by lazy { Catalogue() }
    private val unanswered = AtomicInteger()
    private lateinit var backend: Backend

    /**
     * Starts the server once per JVM. Call it before Robolectric installs Conscrypt (StandInListener does): the
     * server's SunJSSE must initialise while the JDK providers are still first. If another stand-in holds the
     * port (a build beside this one), waits for it up to -Dstandin.bindWaitSeconds (default 300).
     */
    fun ensureStarted() {
        synchronized(System.getProperties()) { start() }
    }

    private fun start() {
        // The server is kept in a System property, so a second call returns here, even one from
        // another Robolectric class loader.
        if (System.getProperties().containsKey("standin.server")) return
        val t0 = System.nanoTime()
        val keystore = System.getProperty("standin.keystore") ?: error("-Dstandin.keystore=<build dir>/standin/server.p12 is not set")
        val pw = "changeit".toCharArray()
        val ks = KeyStore.getInstance("PKCS12").apply { FileInputStream(keystore).use { load(it, pw) } }
        val kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(ks, pw) }
        val ssl = SSLContext.getInstance("TLS", "SunJSSE").apply { init(kmf.keyManagers, null, null) }
        ssl.createSSLEngine() // SunJSSE's static init now, while Conscrypt is not first (it dies in NamedGroup.<clinit> later)
        backend = Backend(catalogue, smsLog)
        val server = bind()
        server.httpsConfigurator = HttpsConfigurator(ssl)
        server.createContext("/") { ex -> serve(ex) }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "standin").apply { isDaemon = true } }
        server.start()
        Runtime.getRuntime().addShutdownHook(Thread { server.stop(0) })
        System.getProperties()["standin.server"] = server
        println("[stand-in] serving ${HOSTS.sorted().joinToString()} on https://$ADDRESS:443 (${(System.nanoTime() - t0) / 1_000_000} ms)")
    }

    /** The loopback address to serve on (-Dstandin.address; the hosts file of the run points the names there). */
    private val ADDRESS: String get() = System.getProperty("standin.address", "127.0.0.1")

    private fun bind(): HttpsServer {
        val deadline = System.currentTimeMillis() + 1000L * (System.getProperty("standin.bindWaitSeconds")?.toLongOrNull() ?: 300)
        while (true) {
            try {
                return HttpsServer.create(InetSocketAddress(ADDRESS, 443), 0)
            } catch (e: BindException) {
                if (System.currentTimeMillis() > deadline) throw e
                println("[stand-in] $ADDRESS:443 is busy (another stand-in?); waiting")
                Thread.sleep(2000)
            }
        }
    }

    /** Starts the stand-in on its own and serves until the process ends (README: mvn ... exec:java@standin). */
    @JvmStatic
    fun main(args: Array<String>) {
        ensureStarted()
        println("[stand-in] clients need -Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=<build dir>/standin/truststore.p12 " +
            "-Djavax.net.ssl.trustStorePassword=changeit; SMS codes appear here")
        Thread.currentThread().join()
    }

    private fun serve(ex: HttpExchange) {
        val app = !ex.requestURI.rawPath.startsWith("/standin/")
        if (app) unanswered.incrementAndGet()
        try {
            val call = Call(ex.requestMethod, ex.requestHeaders.getFirst("Host").orEmpty().substringBefore(':').lowercase(),
                ex.requestURI.rawPath, ex.requestURI.rawQuery, ex.requestHeaders, ex.requestBody.readBytes())
            // One lock on StandIn covers every dispatch, so routes and controls run one at a time
            // and Backend state needs no locking of its own. Reading bodies and writing responses
            // still runs in parallel on the pool threads.
            val r = synchronized(this) {
                try {
                    dispatch(call)
                } catch (_: BadRequest) {
                    reply(400, "请求格式错误")
                }
            }
            ex.responseHeaders.add("Content-Type", r.type)
            // For HttpExchange, -1 means no body; 0 would mean chunked encoding instead.
            ex.sendResponseHeaders(r.status, if (r.bytes.isEmpty()) -1 else r.bytes.size.toLong())
            ex.responseBody.use { it.write(r.bytes) }
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            ex.close()
            if (app) unanswered.decrementAndGet()
        }
    }

    private fun dispatch(call: Call): Reply {
        val b = backend
        // Controls skip both the request log and the down switch, so tests can still drive and
        // inspect the server while it answers 503.
        if (call.path.startsWith("/standin/")) return control(call) ?: reply(404, "no such control")
        requestLog += "${call.method} ${call.host}${call.path}" + (call.query?.let { "?$it" } ?: "")
        if (b.down) return reply(503, "服务暂不可用")
        // Host and path pick the candidates. If some match but none has this method, the answer is
        // 405; if none match, it is 404. For example, GET /api/auth/login on auth-server gives
        // 405.
        val candidates = routes.filter { call.host in it.hosts && it.regex.matches(call.path) }
        val route = candidates.firstOrNull { it.method == call.method }
            ?: return if (candidates.isEmpty()) reply(404, "Not Found") else reply(405, "Method Not Allowed")
        call.match = route.regex.matchEntire(call.path)
        return route.handle(call) ?: reply(404, "Not Found")
    }

    private fun control(call: Call): Reply? {
        val b = backend
        return when {
            call.path == "/standin/reset" && call.method == "POST" -> {
                // Reset swaps in a fresh Backend but keeps the same catalogue and the same
                // JVM-global log lists, cleared in place, so references already held to them stay
                // valid.
                smsLog.clear(); requestLog.clear(); backend = Backend(catalogue, smsLog); reply(200, "reset")
            }
            call.path == "/standin/sms" -> b.smsCode(call)
            call.path == "/standin/wechat/authorize" && call.method == "POST" -> b.wechatAuthorize(call)
            call.path == "/standin/orders" -> b.orders(call)
            call.path.matches(Regex("/standin/orders/[^/]+/paid")) && call.method == "POST" ->
                b.markPaid(URLDecoder.decode(call.path.split('/')[3], "UTF-8"))
            call.path == "/standin/version" && call.method == "POST" -> b.setVersion(call)
            call.path == "/standin/down" && call.method == "POST" -> { b.down = true; reply(200, "down") }
            call.path == "/standin/up" && call.method == "POST" -> { b.down = false; reply(200, "up") }
            call.path == "/standin/pagesize" && call.method == "POST" -> { b.pageSize = call.param("size")?.toIntOrNull(); reply(200, "page size ${b.pageSize}") }
            call.path == "/standin/requests" -> reply(200, "", requestLog.toList())
            call.path == "/standin/unanswered" -> reply(200, "", unanswered.get())
            else -> null
        }
    }

    /** Bearer endpoints: HTTP 401 and body code 401 for a missing or unknown token. */
    private fun authed(handle: (Call, User) -> Reply): (Call) -> Reply = { call ->
        backend.userOf(call)?.let { handle(call, it) } ?: reply(401, "未登录或登录已过期")
    }

    private val routes: List<Route> = listOf(
        // auth (AuthApi)
        Route("POST", setOf(AUTH), "/api/auth/register") { backend.register(it) },
        Route("POST", setOf(AUTH), "/api/auth/login") { backend.login(it) },
        Route("POST", setOf(AUTH), "/api/auth/send-code") { backend.sendCode(it) },
        Route("POST", setOf(AUTH), "/api/auth/sms-login") { backend.smsLogin(it) },
        Route("POST", setOf(AUTH), "/api/auth/wx-app-login") { backend.wxAppLogin(it) },
        Route("GET", setOf(AUTH), "/api/auth/profile", authed { _, u -> backend.profile(u) }),
        Route("PUT", setOf(AUTH), "/api/auth/profile", authed { c, u -> backend.updateProfile(c, u) }),
        Route("POST", setOf(AUTH), "/api/auth/upload-avatar", authed { c, u -> backend.uploadAvatar(c, u) }),
        Route("POST", setOf(AUTH), "/api/auth/bind-wechat", authed { c, u -> backend.bindWechat(c, u) }),
        Route("POST", setOf(AUTH), "/api/auth/bind-phone", authed { c, u -> backend.bindPhone(c, u) }),
        Route("PUT", setOf(AUTH), "/api/auth/password", authed { c, u -> backend.changePassword(c, u) }),
        Route("POST", setOf(AUTH), "/api/auth/unbind-wechat", authed { c, u -> backend.unbindWechat(c, u) }),
        Route("POST", setOf(AUTH), "/api/auth/delete-account", authed { _, u -> backend.deleteAccount(u) }),
        // wallpapers and likes (WallpaperApi)
        Route("GET", setOf(WALLPAPER_API), "/api/wallpaper/recommend") { backend.recommend(it) },
        Route("GET", setOf(WALLPAPER_API), "/api/wallpaper/search") { backend.search(it) },
        Route("GET", setOf(WALLPAPER_API), "/api/wallpaper/like/list", authed { _, u -> backend.likeList(u) }),
        Route("POST", setOf(WALLPAPER_API), "/api/wallpaper/like/sync", authed { c, u -> backend.likeSync(c, u) }),
        Route("POST", setOf(WALLPAPER_API), "/api/wallpaper/like/{id}", authed { c, u -> backend.like(c, u, true) }),
        Route("POST", setOf(WALLPAPER_API), "/api/wallpaper/unlike/{id}", authed { c, u -> backend.like(c, u, false) }),
        // folders (FolderApi)
        Route("GET", setOf(WALLPAPERS), "/api/wallpaper/folders", authed { _, u -> backend.folders(u) }),
        Route("POST", setOf(WALLPAPERS), "/api/wallpaper/folders", authed { c, u -> backend.createFolder(c, u) }),
        Route("POST", setOf(WALLPAPERS), "/api/wallpaper/folders/{folderId}/items", authed { c, u -> backend.addToFolder(c, u) }),
        Route("DELETE", setOf(WALLPAPERS), "/api/wallpaper/folders/{folderId}", authed { c, u -> backend.deleteFolder(c, u) }),
        Route("DELETE", setOf(WALLPAPERS), "/api/wallpaper/folders/{folderId}/items/{wallpaperId}", authed { c, u -> backend.removeFromFolder(c, u) }),
        // images, avatars and videos
        Route("GET", setOf(WALLPAPERS), "/images/{file}") { c -> catalogue.image(c.path)?.let { Reply(200, "image/png", it) } },
        Route("GET", setOf(WALLPAPERS), "/thumb_{file}") { c -> catalogue.image(c.path)?.let { Reply(200, "image/png", it) } },
        Route("GET", setOf(WALLPAPERS), "/avatars/{file}") { c -> backend.avatar(c.path) },
        Route("GET", setOf(MEDIA), "/videos/{id}.mp4") { c -> c.pathInt("id")?.let(catalogue::video)?.let { Reply(200, "video/mp4", it) } },
        // app version (UpdateApi)
        Route("GET", setOf(BACKEND), "/api/app/version") { backend.version() },
        // billing: orders (AlipayPaymentAction, AlipayPaymentFlow), membership (VipScreen), download allowance, subscribe (PayWallDialog)
        Route("POST", setOf(BACKEND, SHOP), "/api/pay/alipay-order", authed { c, u -> backend.alipayOrder(c, u) }),
        Route("POST", setOf(BACKEND, SHOP), "/api/pay/mock-pay", authed { c, u -> backend.mockPay(c, u) }),
        Route("GET", setOf(PAYMENTS), "/api/pay/membership", authed { _, u -> backend.membership(u) }),
        Route("POST", setOf(PAYMENTS), "/api/pay/download-check", authed { c, u -> backend.downloadCheck(c, u) }),
        Route("POST", setOf(API), "/api/pay/subscribe", authed { c, u -> backend.subscribe(c, u) }),
    )
}
