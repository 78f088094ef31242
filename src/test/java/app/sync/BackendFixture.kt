package app.sync

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import io.appwrite.Client
import io.appwrite.services.Account
import io.appwrite.services.Databases
import io.appwrite.services.Functions
import io.appwrite.services.Storage
import org.json.JSONObject
import java.io.File
import java.util.UUID

/** The app's Appwrite services over the local stand-in (a fresh project each time), Room in memory. */
class BackendFixture {
    val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A fresh random project per fixture keeps each test's server data and mail outbox apart from
     * every other test's.
     */
    private val project = "test-" + UUID.randomUUID()
    val client: Client = Client(app).setEndpoint("https://appwrite.portal.example/v1").setProject(project)
    val account = Account(client)
    val databases = Databases(client)
    val storage = Storage(client)
    val functions = Functions(client)
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries()
        // Its own query threads, so work another test left on a closed database cannot hold up this one's.
        .setQueryExecutor(java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r, "test-db").apply { isDaemon = true } })
        .build()
    /**
     * The fake key store is installed before SessionStore is built, so the session store never
     * meets the platform key store.
     */
    val session: SessionStore = FakeAndroidKeyStore.install().let { SessionStore(app) }

    /** Links the stand-in "mailed" (the outbox it keeps instead of sending mail). */
    fun mailedUrls(): List<String> {
        val state = JSONObject(File(app.filesDir, "appwrite-local/$project/state.json").readText())
        // No "mails" array means nothing was mailed, which gives an empty list, not an error.
        val mails = state.optJSONArray("mails") ?: return emptyList()
        return (0 until mails.length()).map { mails.getJSONObject(it).getString("url") }
    }

    /**
     * Only the database is closed. The project's files under filesDir are left in place.
     */
    fun close() = db.close()
}
