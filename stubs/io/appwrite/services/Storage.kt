// Stand-in for the Appwrite Android SDK's Storage service (not the real SDK): uploaded files are
// copied into this machine's local backend (files/appwrite-local/<project>/buckets/<bucket>/) and
// their records (name, type, size, permissions) kept beside the documents.
package io.appwrite.services

import io.appwrite.Client
import io.appwrite.LocalBackend
import io.appwrite.exceptions.AppwriteException
import io.appwrite.models.File
import io.appwrite.models.FileList
import io.appwrite.models.InputFile

class Storage(private val client: Client) {

    private val backend get() = client.backend

    suspend fun createFile(
        bucketId: String,
        fileId: String,
        file: InputFile,
        permissions: List<String>? = null
    ): File = synchronized(backend) {
        val records = backend.table("files:$bucketId")
        if (records.containsKey(fileId)) {
            throw AppwriteException("A storage file with the requested ID already exists.", 409, "storage_file_already_exists")
        }
        val source = java.io.File(file.path)
        if (!source.isFile) {
            throw AppwriteException("File not found in payload", 400, "storage_file_empty")
        }
        source.copyTo(java.io.File(backend.bucketDir(bucketId), fileId), overwrite = true)
        val now = LocalBackend.now()
        val record = linkedMapOf<String, Any?>(
            "\$id" to fileId, "\$createdAt" to now, "\$updatedAt" to now,
            "\$permissions" to permissions.orEmpty(), "name" to file.filename,
            "mimeType" to file.mimeType, "sizeOriginal" to source.length()
        )
        records[fileId] = record
        backend.save()
        toFile(bucketId, record)
    }

    /**
     * Takes no queries or search and returns every file in the bucket in one list. The SDK's
     * listFiles accepts queries and search and pages its results, 25 per page by default.
     */
    suspend fun listFiles(bucketId: String): FileList = synchronized(backend) {
        val files = backend.table("files:$bucketId").values.map { toFile(bucketId, it) }
        FileList(files.size.toLong(), files)
    }

    suspend fun deleteFile(bucketId: String, fileId: String): Any = synchronized(backend) {
        backend.table("files:$bucketId").remove(fileId)
            ?: throw AppwriteException("The requested file could not be found.", 404, "storage_file_not_found")
        java.io.File(backend.bucketDir(bucketId), fileId).delete()
        backend.save()
        Any()
    }

    private fun toFile(bucketId: String, record: Map<String, Any?>) = File(
        id = record["\$id"] as String,
        bucketId = bucketId,
        createdAt = record["\$createdAt"] as String,
        updatedAt = record["\$updatedAt"] as String,
        permissions = (record["\$permissions"] as List<*>).map { it.toString() },
        name = record["name"] as String,
        mimeType = record["mimeType"] as String,
        sizeOriginal = (record["sizeOriginal"] as Number).toLong()
    )
}
