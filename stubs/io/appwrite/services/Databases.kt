// Stand-in for the Appwrite Android SDK's Databases service (not the real SDK): documents are kept
// on this machine (LocalBackend) and listed through the Query strings the app builds: equal,
// greaterThan and or filter; limit (25 when none is given) and offset page; documents come in the
// order they were created, and total counts every match.
package io.appwrite.services

import io.appwrite.Client
import io.appwrite.LocalBackend
import io.appwrite.exceptions.AppwriteException
import io.appwrite.models.Document
import io.appwrite.models.DocumentList
import org.json.JSONArray
import org.json.JSONObject
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Keeps each collection as a table in the shared local backend and does every step under a lock on
 * it. No collection schema exists here, so any attribute names in data are stored and read back.
 * The Appwrite server, by contrast, checks a document against its collection's attributes and
 * rejects unknown ones.
 */
class Databases(private val client: Client) {

    private fun collection(databaseId: String, collectionId: String) =
        client.backend.table("documents:$databaseId/$collectionId")

    suspend fun listDocuments(
        databaseId: String,
        collectionId: String,
        queries: List<String>? = null
    ): DocumentList<Map<String, Any>> = synchronized(client.backend) {
        var limit = 25
        var offset = 0
        val filters = ArrayList<JSONObject>()
        for (raw in queries.orEmpty()) {
            val query = try {
                JSONObject(raw)
            } catch (e: Exception) {
                throw AppwriteException("Invalid query: $raw", 400, "general_query_invalid")
            }
            // Only limit and offset are taken out here. Every other method becomes a filter, and
            // matches throws 400 for it unless it is equal, greaterThan or or. That includes
            // orderAsc, orderDesc, cursor paging, notEqual, lessThan and search, all of which the
            // Appwrite server accepts.
            when (query.getString("method")) {
                "limit" -> limit = query.getJSONArray("values").getInt(0)
                "offset" -> offset = query.getJSONArray("values").getInt(0)
                else -> filters.add(query)
            }
        }
        val matching = collection(databaseId, collectionId).values.filter { stored ->
            filters.all { matches(stored, it) }
        }
        DocumentList(
            total = matching.size.toLong(),
            documents = matching.drop(offset).take(limit).map { toDocument(databaseId, collectionId, it) }
        )
    }

    suspend fun getDocument(
        databaseId: String,
        collectionId: String,
        documentId: String
    ): Document<Map<String, Any>> = synchronized(client.backend) {
        toDocument(databaseId, collectionId, find(databaseId, collectionId, documentId))
    }

    suspend fun createDocument(
        databaseId: String,
        collectionId: String,
        documentId: String,
        data: Any,
        permissions: List<String>? = null
    ): Document<Map<String, Any>> = synchronized(client.backend) {
        val documents = collection(databaseId, collectionId)
        if (documents.containsKey(documentId)) {
            throw AppwriteException(
                "Document with the requested ID already exists. Try again with a different ID or use ID.unique() to generate a unique ID.",
                409, "document_already_exists"
            )
        }
        val now = LocalBackend.now()
        val stored = linkedMapOf<String, Any?>(
            "\$id" to documentId,
            "\$createdAt" to now,
            "\$updatedAt" to now,
            "\$permissions" to permissions.orEmpty(),
            "data" to attributes(data)
        )
        documents[documentId] = stored
        client.backend.save()
        toDocument(databaseId, collectionId, stored)
    }

    /** Changes only the attributes given; permissions are replaced only when given. */
    suspend fun updateDocument(
        databaseId: String,
        collectionId: String,
        documentId: String,
        data: Any? = null,
        permissions: List<String>? = null
    ): Document<Map<String, Any>> = synchronized(client.backend) {
        val stored = find(databaseId, collectionId, documentId)
        if (data != null) {
            @Suppress("UNCHECKED_CAST")
            (stored["data"] as MutableMap<String, Any?>).putAll(attributes(data))
        }
        if (permissions != null) stored["\$permissions"] = permissions
        stored["\$updatedAt"] = LocalBackend.now()
        client.backend.save()
        toDocument(databaseId, collectionId, stored)
    }

    suspend fun deleteDocument(
        databaseId: String,
        collectionId: String,
        documentId: String
    ): Any = synchronized(client.backend) {
        find(databaseId, collectionId, documentId)
        collection(databaseId, collectionId).remove(documentId)
        client.backend.save()
        Any()
    }

    private fun find(databaseId: String, collectionId: String, documentId: String): MutableMap<String, Any?> =
        collection(databaseId, collectionId)[documentId]
            ?: throw AppwriteException(
                "Document with the requested ID could not be found.", 404, "document_not_found"
            )

    /** A copy of the attributes as they read back from the saved JSON. */
    @Suppress("UNCHECKED_CAST")
    private fun attributes(data: Any): MutableMap<String, Any?> {
        val map = data as? Map<*, *>
            ?: throw AppwriteException("Invalid document structure: data must be a map", 400, "document_invalid_structure")
        return LocalBackend.fromJson(LocalBackend.toJson(map)) as MutableMap<String, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    private fun toDocument(databaseId: String, collectionId: String, stored: Map<String, Any?>): Document<Map<String, Any>> {
        val copy = LocalBackend.fromJson(LocalBackend.toJson(stored["data"])) as Map<String, Any?>
        return Document(
            id = stored["\$id"] as String,
            collectionId = collectionId,
            databaseId = databaseId,
            createdAt = stored["\$createdAt"] as String,
            updatedAt = stored["\$updatedAt"] as String,
            permissions = (stored["\$permissions"] as List<*>).map { it.toString() },
            data = copy.filterValues { it != null } as Map<String, Any>
        )
    }

    private fun attribute(stored: Map<String, Any?>, name: String): Any? = when (name) {
        "\$id" -> stored["\$id"]
        "\$createdAt" -> stored["\$createdAt"]
        "\$updatedAt" -> stored["\$updatedAt"]
        else -> (stored["data"] as Map<*, *>)[name]
    }

    private fun matches(stored: Map<String, Any?>, query: JSONObject): Boolean {
        val values = query.getJSONArray("values")
        return when (val method = query.getString("method")) {
            "or" -> (0 until values.length()).any { matches(stored, values.getJSONObject(it)) }
            "equal" -> {
                val actual = attribute(stored, query.getString("attribute"))
                valuesOf(values).any { expected ->
                    if (actual is List<*>) actual.any { same(it, expected) } else same(actual, expected)
                }
            }
            "greaterThan" -> {
                val actual = attribute(stored, query.getString("attribute")) ?: return false
                compare(actual, LocalBackend.fromJson(values.get(0)) ?: return false) > 0
            }
            else -> throw AppwriteException("Invalid query method: $method", 400, "general_query_invalid")
        }
    }

    private fun valuesOf(values: JSONArray): List<Any?> = (0 until values.length()).map { LocalBackend.fromJson(values.get(it)) }

    private fun same(a: Any?, b: Any?): Boolean =
        if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    /** Numbers by value, time stamps by instant, other values as text. */
    private fun compare(a: Any, b: Any): Int {
        if (a is Number && b is Number) return a.toDouble().compareTo(b.toDouble())
        val ta = instantOf(a.toString())
        val tb = instantOf(b.toString())
        if (ta != null && tb != null) return ta.compareTo(tb)
        return a.toString().compareTo(b.toString())
    }

    private fun instantOf(text: String): Instant? {
        try { return OffsetDateTime.parse(text).toInstant() } catch (e: Exception) { }
        try { return Instant.parse(text) } catch (e: Exception) { }
        try { return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC) } catch (e: Exception) { }
        try {
            return LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).toInstant(ZoneOffset.UTC)
        } catch (e: Exception) { }
        return null
    }
}
