// Stand-in for the Open-Meteo weather API (not the real service): a small HTTP server on this
// machine (127.0.0.1, a free port) answering GET /v1/forecast?latitude=..&longitude=.. with the
// "current" block WeatherApiService reads. start() points the app's weather setting
// (WeatherApiService.BASE_URL_PROPERTY) at it. Its values are a plain function of the latitude,
// not a forecast: temperature_2m = 30 - |latitude| / 2, weather_code 0 (clear) or 3 (overcast)
// north of 50 degrees.
package weather

import com.selnenix.app.data.network.WeatherApiService
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class LocalWeatherServer {
    private var server: HttpServer? = null

    val baseUrl: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): LocalWeatherServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/v1/forecast") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").mapNotNull {
                val parts = it.split("=", limit = 2)
                if (parts.size == 2) parts[0] to URLDecoder.decode(parts[1], "UTF-8") else null
            }.toMap()
            val latitude = query["latitude"]?.toDoubleOrNull()
            val body: String
            val status: Int
            // Out-of-range coordinates still get 200 here; Open-Meteo rejects them with 400.
            if (latitude == null || query["longitude"]?.toDoubleOrNull() == null) {
                status = 400
                body = """{"error":true,"reason":"latitude and longitude are required"}"""
            } else {
                status = 200
                val temperature = 30.0 - Math.abs(latitude) / 2
                val code = if (latitude > 50) 3 else 0
                // The current block is always sent; Open-Meteo returns only the current variables
                // the query asks for.
                body = """{"latitude":$latitude,"current":{"temperature_2m":$temperature,"weather_code":$code}}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
        server = http
        System.setProperty(WeatherApiService.BASE_URL_PROPERTY, baseUrl)
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(WeatherApiService.BASE_URL_PROPERTY)
    }
}
