// Stand-in for the Appwrite backend (not the real Appwrite SDK or server): the state that the
// stand-in services share. Accounts, sessions, tokens, push targets, documents and file records are
// kept in memory and saved as one JSON file under the app's files dir; file contents are saved
// beside it. Nothing is sent over the network.
package io.appwrite

import io.appwrite.exceptions.AppwriteException
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal class LocalBackend private constructor(val dir: File) {

    /** Whole state: plain maps and lists, so it is written and read back as JSON as it is. */
    private val state: MutableMap<String, Any?> = LinkedHashMap()

    private val stateFile get() = File(dir, "state.json")

    @Suppress("UNCHECKED_CAST")
    fun table(name: String): MutableMap<String, MutableMap<String, Any?>> =
        state.getOrPut(name) { LinkedHashMap<String, Any?>() } as MutableMap<String, MutableMap<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    fun list(name: String): MutableList<MutableMap<String, Any?>> =
        state.getOrPut(name) { ArrayList<Any?>() } as MutableList<MutableMap<String, Any?>>

    var currentSessionId: String?
        get() = state["currentSession"] as String?
        set(value) { state["currentSession"] = value }

    /** An account an OAuth provider signs in: the one a provider offers on this machine. */
    class OAuthAccount(val email: String, val name: String)

    /** The OAuth accounts this machine offers, by provider ("google"); none unless a test sets one. */
    val oauthAccounts = HashMap<String, OAuthAccount>()

    fun bucketDir(bucketId: String): File = File(dir, "buckets/$bucketId").apply { mkdirs() }

    fun save() {
        dir.mkdirs()
        stateFile.writeText(toJson(state).toString())
    }

    private fun load() {
        if (stateFile.exists()) {
            @Suppress("UNCHECKED_CAST")
            state.putAll(fromJson(JSONObject(stateFile.readText())) as Map<String, Any?>)
        }
    }

    /** The signed-in account's record, or 401 as the server answers a guest. */
    fun requireUser(): MutableMap<String, Any?> {
        // Session expiry is never checked here, unlike the Appwrite server, which refuses a
        // session past its expire time.
        val session = currentSessionId?.let { table("sessions")[it] }
            ?: throw AppwriteException("User (role: guests) missing scope (account)", 401, "general_unauthorized_scope")
        return table("users")[session["userId"] as String]
            ?: throw AppwriteException("User (role: guests) missing scope (account)", 401, "general_unauthorized_scope")
    }

    companion object {
        private val opened = HashMap<String, LocalBackend>()

        fun open(dir: File): LocalBackend = synchronized(opened) {
            opened.getOrPut(dir.absolutePath) { LocalBackend(dir).also { it.load() } }
        }

        private val timeFormat: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx").withZone(ZoneOffset.UTC)

        /** Server time stamp in the form the app parses ("2024-01-02T03:04:05.678+00:00"). */
        fun now(): String = timeFormat.format(Instant.now())

        fun toJson(value: Any?): Any = when (value) {
            null -> JSONObject.NULL
            is Map<*, *> -> JSONObject().apply { value.forEach { (k, v) -> put(k.toString(), toJson(v)) } }
            is Iterable<*> -> JSONArray().apply { value.forEach { put(toJson(it)) } }
            is Array<*> -> toJson(value.toList())
            is Enum<*> -> value.name
            is Number, is Boolean, is String -> value
            else -> value.toString()
        }

        fun fromJson(value: Any?): Any? = when (value) {
            null, JSONObject.NULL -> null
            is JSONObject -> LinkedHashMap<String, Any?>().apply {
                value.keys().forEach { put(it, fromJson(value.get(it))) }
            }
            is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }.toMutableList()
            else -> value
        }
    }
}
