// Stand-in for the Appwrite Android SDK's Document and DocumentList models (not the real SDK): a
// document kept by the stand-in Databases on this machine.
package io.appwrite.models

data class Document<T>(
    val id: String,
    val collectionId: String,
    val databaseId: String,
    val createdAt: String,
    val updatedAt: String,
    val permissions: List<String>,
    val data: T
)

data class DocumentList<T>(
    /** Number of documents matching the filters, before limit and offset. */
    val total: Long,
    val documents: List<Document<T>>
)
