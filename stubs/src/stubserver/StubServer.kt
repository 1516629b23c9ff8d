// Stand-in HTTP server for the hosts a run can't reach: the YouTube Data API (playlistItems from
// youtube/{playlistId}.json), the functions endpoints (analytics/insights POSTs recorded, answered
// with JSON) and static files from media/. Every request is kept in `received` and appended to the
// file named by stub.log.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

object StubServer {

    /** Each request as "METHOD /path?query body". */
    val received: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private var server: HttpServer? = null

    /** Serves dataDir on the loopback address; answers the base URL, e.g. http://127.0.0.1:41234. */
    @JvmStatic
    @JvmOverloads
    fun start(dataDir: String, port: Int = 0): String {
        stop()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val base = "http://${http.address.address.hostAddress}:${http.address.port}"
        http.createContext("/") { ex ->
            try {
                handle(ex, File(dataDir), base)
            } catch (e: Exception) {
                send(ex, 500, json(500, e.toString()))
            }
        }
        http.start()
        server = http
        return base
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Args: [dataDir (stubs/data)] [port (8080)]. */
    @JvmStatic
    fun main(args: Array<String>) {
        val base = start(args.getOrElse(0) { "stubs/data" }, args.getOrElse(1) { "8080" }.toInt())
        println("StubServer $base  -Dfirestore.base=$base -Dyoutube.base=$base/youtube/v3 -Dfunctions.base=$base")
    }

    private fun handle(ex: HttpExchange, dir: File, base: String) {
        val path = ex.requestURI.rawPath
        val query = ex.requestURI.rawQuery
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val line = "${ex.requestMethod} $path${query?.let { "?$it" } ?: ""} $body".trim()
        received.add(line)
        File(System.getProperty("stub.log", "target/stub-received.log")).run {
            parentFile?.mkdirs()
            appendText(line + "\n")
        }

        val parts = path.trim('/').split('/')
        when {
            path.endsWith("/playlistItems") -> playlistItems(ex, dir, base, params(query))
            ex.requestMethod == "POST" && parts.size == 3 && (parts[0] == "analytics" || parts[0] == "insights") ->
                send(ex, 200, JsonObject().apply { addProperty("success", true) }.toString())
            ex.requestMethod == "GET" && parts[0] == "media" && !path.contains("..") && File(dir, path).isFile -> {
                val file = File(dir, path)
                ex.responseHeaders.add("Content-Type", types[file.extension] ?: "application/octet-stream")
                send(ex, 200, file.readBytes())
            }
            else -> send(ex, 404, json(404, "Not found: $path"))
        }
    }

    private fun playlistItems(ex: HttpExchange, dir: File, base: String, params: Map<String, String>) {
        val id = params["playlistId"] ?: ""
        val file = File(dir, "youtube/$id.json")
        // A request with no playlistId also gets this 404 here. The YouTube Data API answers a
        // request that has neither an id nor a playlistId filter with a 400 error instead.
        if (id.isEmpty() || id.contains('/') || !file.isFile) {
            send(ex, 404, json(404, "The playlist identified with the request's playlistId parameter cannot be found.", "playlistNotFound"))
            return
        }
        val items = JsonParser.parseString(file.readText().replace("{base}", base)).asJsonArray
        val max = (params["maxResults"]?.toIntOrNull() ?: 5).coerceIn(0, 50)
        // Page tokens here are the item offset after a "P", and a token that doesn't parse starts
        // at the first item. The YouTube Data API's page tokens are opaque strings.
        val from = params["pageToken"]?.removePrefix("P")?.toIntOrNull() ?: 0
        val to = minOf(from + max, items.size())
        val page = JsonObject().apply {
            addProperty("kind", "youtube#playlistItemListResponse")
            addProperty("etag", "$id-$from")
            if (to < items.size()) addProperty("nextPageToken", "P$to")
            if (from > 0) addProperty("prevPageToken", "P${maxOf(from - max, 0)}")
            add("pageInfo", JsonObject().apply {
                addProperty("totalResults", items.size())
                addProperty("resultsPerPage", max)
            })
            add("items", JsonArray().apply { for (i in from until to) add(items[i]) })
        }
        send(ex, 200, page.toString())
    }

    private fun params(query: String?): Map<String, String> = (query ?: "").split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun json(code: Int, message: String, reason: String = "notFound") = Gson().toJson(mapOf("error" to mapOf(
            "code" to code, "message" to message, "errors" to listOf(mapOf("message" to message, "reason" to reason)))))

    private fun send(ex: HttpExchange, code: Int, text: String) {
        ex.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        send(ex, code, text.toByteArray())
    }

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray) {
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private val types = mapOf("wav" to "audio/wav", "mp3" to "audio/mpeg", "mp4" to "video/mp4",
            "png" to "image/png", "jpg" to "image/jpeg", "gif" to "image/gif", "pdf" to "application/pdf", "html" to "text/html")
}
