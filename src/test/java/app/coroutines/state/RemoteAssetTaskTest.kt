/*
 * Tests ContextStringLoader.loadStringResource against a local HttpServer that serves the storage
 * file path, with the base URL taken from the "selnenix.storage.base_url" system property. The
 * shared cache is cleared before and after each test, and the property is cleared after, so text
 * or a URL from one test cannot reach the next. One test counts server requests to show that a
 * second load, under the name without ".json", comes from the cache. The other points the URL at a
 * closed port and expects the bundled asset's text, cached under the bare name.
 */
package app.coroutines.state

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.template.ContextStringLoader
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The remote JSON asset loader: the storage bucket's file when it answers, else the bundled asset; cached by name. */
@RunWith(RobolectricTestRunner::class)
class RemoteAssetTaskTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The loader receives the continuation itself as its callback. Whatever it returns is used as
     * the result directly, unless it is the suspended marker, in which case the call waits until
     * the loader resumes the continuation.
     */
    private suspend fun load(name: String): String =
        suspendCoroutineUninterceptedOrReturn<String> { ContextStringLoader.loadStringResource(context, name, it) }

    @Before
    fun clear() = ContextStringLoader.cache.clear()

    @After
    fun reset() {
        System.clearProperty("selnenix.storage.base_url")
        ContextStringLoader.cache.clear()
    }

    @Test
    fun readsTheStorageBucketFileAndCachesIt() {
        // Port 0 lets the system choose a free port, which is read back from server.address at the
        // setProperty call.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var requests = 0
        server.createContext("/v1/storage/buckets/app_data/files/lor_suggestions/view") { exchange ->
            requests++
            val body = """{"remote":true}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            System.setProperty("selnenix.storage.base_url", "http://127.0.0.1:${server.address.port}/v1")
            assertEquals("""{"remote":true}""", runBlocking { load("lor_suggestions.json") })
            // "lor_suggestions" and "lor_suggestions.json" share the cached entry: no second request.
            assertEquals("""{"remote":true}""", runBlocking { load("lor_suggestions") })
            // Exactly one hit across both loads shows that the second load was answered from the
            // cache.
            assertEquals(1, requests)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun fallsBackToTheBundledAssetWhenStorageIsUnreachable() {
        // The socket is closed as soon as its port is read, so connections to that port are
        // refused and the loader must use the bundled asset.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("selnenix.storage.base_url", "http://127.0.0.1:$closedPort/v1")
        val bundled = context.assets.open("courses_suggestions.json").bufferedReader().readText()
        assertEquals(bundled, runBlocking { load("courses_suggestions") })
        // The fallback text is cached too, keyed by the name without ".json".
        assertEquals(bundled, ContextStringLoader.cache["courses_suggestions"])
    }
}
