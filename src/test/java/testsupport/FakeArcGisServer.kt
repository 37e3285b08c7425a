package testsupport

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * A small ArcGIS portal and feature service on this machine for the map tests: one web map item
 * whose one layer is a point feature service with a few waypoints. It keeps the edits it is sent.
 */
class FakeArcGisServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val base: String get() = "http://127.0.0.1:${server.address.port}"
    val portalUrl: String get() = "$base/portal"
    val layerUrl: String get() = "$base/fs/FeatureServer/0"
    val requests = mutableListOf<String>()

    /** Waypoints by object id: attributes and lon/lat. */
    val features: LinkedHashMap<Long, Pair<Map<String, Any>, Pair<Double, Double>>> = linkedMapOf(
        1L to (mapOf("OBJECTID" to 1, "Name" to "Boat ramp", "CustomerID" to 7, "Shared" to "[]") to (-100.0 to 44.0)),
        2L to (mapOf("OBJECTID" to 2, "Name" to "Blind 4", "CustomerID" to 8, "Shared" to "[7]") to (-100.5 to 44.2))
    )
    var issuedToken: String? = null

    init {
        server.createContext("/") { ex -> runCatching { handle(ex) }.onFailure { respond(ex, 500, "{\"error\":{\"code\":500}}") } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun params(ex: HttpExchange): Map<String, String> {
        val raw = (ex.requestURI.rawQuery ?: "") + "&" + ex.requestBody.readBytes().toString(Charsets.UTF_8)
        return raw.split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    private fun respond(ex: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun featureJson(id: Long): String {
        val (attrs, xy) = features.getValue(id)
        val a = attrs.entries.joinToString(",") { (k, v) -> "\"$k\":" + if (v is String) "\"${v.replace("\"", "\\\"")}\"" else "$v" }
        return "{\"attributes\":{$a},\"geometry\":{\"x\":${xy.first},\"y\":${xy.second},\"spatialReference\":{\"wkid\":4326}}}"
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val p = params(ex)
        requests.add(ex.requestMethod + " " + path)
        val body = when {
            path.endsWith("/sharing/rest/generateToken") -> {
                issuedToken = "tok-" + p["username"]
                "{\"token\":\"$issuedToken\",\"expires\":${System.currentTimeMillis() + 3_600_000}}"
            }
            path.endsWith("/sharing/rest/portals/self") ->
                "{\"name\":\"Test portal\",\"user\":{\"username\":\"tester\",\"fullName\":\"T\"}}"
            path.endsWith("/content/items/map1") ->
                "{\"id\":\"map1\",\"title\":\"Waypoints map\",\"type\":\"Web Map\",\"owner\":\"tester\",\"snippet\":\"Waypoints\"}"
            path.endsWith("/content/items/map1/data") ->
                "{\"operationalLayers\":[{\"id\":\"wp\",\"title\":\"Waypoints\",\"url\":\"$layerUrl\",\"visibility\":true," +
                    "\"popupInfo\":{\"title\":\"{Name}\",\"fieldInfos\":[{\"fieldName\":\"Name\",\"label\":\"Name\",\"visible\":true}]}}]," +
                    "\"baseMap\":{\"title\":\"Topographic\",\"baseMapLayers\":[{\"url\":\"$base/tiles/MapServer\"}]}}"
            path.endsWith("/content/items/missing") -> "{\"error\":{\"code\":400,\"message\":\"Item does not exist\"}}"
            path.endsWith("/FeatureServer/0") ->
                "{\"name\":\"Waypoints\",\"geometryType\":\"esriGeometryPoint\",\"objectIdField\":\"OBJECTID\"," +
                    "\"capabilities\":\"Query,Create,Update,Delete,Editing\",\"hasAttachments\":false,\"displayField\":\"Name\"," +
                    "\"fields\":[{\"name\":\"OBJECTID\",\"type\":\"esriFieldTypeOID\"},{\"name\":\"Name\",\"type\":\"esriFieldTypeString\",\"length\":50}," +
                    "{\"name\":\"CustomerID\",\"type\":\"esriFieldTypeInteger\"},{\"name\":\"Shared\",\"type\":\"esriFieldTypeString\"}]}"
            path.endsWith("/FeatureServer/0/query") ->
                "{\"spatialReference\":{\"wkid\":4326},\"features\":[" + features.keys.joinToString(",") { featureJson(it) } + "]}"
            path.endsWith("/FeatureServer/0/applyEdits") -> {
                val adds = Regex("\"attributes\":\\{([^}]*)\\}").findAll(p["adds"].orEmpty()).map { it.groupValues[1] }.toList()
                val results = adds.map { attrs ->
                    val id = (features.keys.maxOrNull() ?: 0) + 1
                    val name = Regex("\"Name\":\"([^\"]*)\"").find(attrs)?.groupValues?.get(1) ?: ""
                    features[id] = mapOf("OBJECTID" to id, "Name" to name, "CustomerID" to 7, "Shared" to "[]") to (0.0 to 0.0)
                    "{\"objectId\":$id,\"success\":true}"
                }
                "{\"addResults\":[${results.joinToString(",")}],\"updateResults\":[],\"deleteResults\":[]}"
            }
            else -> { respond(ex, 404, "{}"); return }
        }
        respond(ex, 200, body)
    }
}
