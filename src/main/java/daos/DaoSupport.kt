// Helpers shared by the DAO implementations: argument binding, row lists and the text forms of
// the non-SQL column types (dates, enums).
package daos

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.selnenix.app.data.model.NotificationType
import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.coroutines.flow.Flow

/** Dates are stored as ISO text (yyyy-MM-dd). */
internal fun formatDate(date: LocalDate): String = date.toString()

/** The date at the start of the stored text; null when it is not a date. */
internal fun parseDate(text: String?): LocalDate? {
    // Null, empty or whitespace-only text has no date.
    if (text.isNullOrBlank()) return null
    return try {
        // Only the first 10 characters are parsed, so stored text with a time part after the date
        // still yields its date.
        LocalDate.parse(text.take(10))
    } catch (e: DateTimeParseException) {
        null
    }
}

/**
 * Matches the enum name exactly, including case. Null or unknown text falls back to GENERAL_INFO.
 */
internal fun notificationType(text: String?): NotificationType =
    NotificationType.entries.firstOrNull { it.name == text } ?: NotificationType.GENERAL_INFO

/** Binds the arguments at 1..n by their type; null binds NULL. */
internal fun SQLiteStatement.bindAll(args: Array<out Any?>) {
    // SQLite parameters are 1-based, so the first argument binds at 1. Types not listed bind as
    // their toString() text.
    args.forEachIndexed { i, v ->
        val index = i + 1
        when (v) {
            null -> bindNull(index)
            is String -> bindText(index, v)
            is Boolean -> bindLong(index, if (v) 1L else 0L)
            is Int -> bindLong(index, v.toLong())
            is Long -> bindLong(index, v)
            is Double -> bindDouble(index, v)
            is Float -> bindDouble(index, v.toDouble())
            else -> bindText(index, v.toString())
        }
    }
}

/** "?,?,?" for a list argument of the given size. */
internal fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",")

internal fun <T> SQLiteConnection.queryList(sql: String, vararg args: Any?, read: (SQLiteStatement) -> T): List<T> {
    // The statement is closed in finally, so it is released even when binding or read throws.
    val stmt = prepare(sql)
    try {
        stmt.bindAll(args)
        val result = ArrayList<T>()
        while (stmt.step()) result.add(read(stmt))
        return result
    } finally {
        stmt.close()
    }
}

internal fun <T> SQLiteConnection.queryOne(sql: String, vararg args: Any?, read: (SQLiteStatement) -> T): T? {
    val stmt = prepare(sql)
    try {
        stmt.bindAll(args)
        // Only the first row is read. Any further rows are ignored.
        return if (stmt.step()) read(stmt) else null
    } finally {
        stmt.close()
    }
}

/** Runs an INSERT/UPDATE/DELETE and returns the number of rows it changed. */
internal fun SQLiteConnection.execute(sql: String, vararg args: Any?): Int {
    val stmt = prepare(sql)
    try {
        stmt.bindAll(args)
        stmt.step()
    } finally {
        stmt.close()
    }
    // changes() reports the last statement on this same connection, so it must run right after
    // step and before another write.
    return queryOne("SELECT changes()") { it.getLong(0).toInt() } ?: 0
}

internal fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

/**
 * Read-only and outside a transaction.
 */
internal suspend fun <R> RoomDatabase.read(block: (SQLiteConnection) -> R): R =
    performSuspending(this, true, false, block)

/**
 * Writable and inside a transaction, so a failing block rolls back.
 */
internal suspend fun <R> RoomDatabase.write(block: (SQLiteConnection) -> R): R =
    performSuspending(this, false, true, block)

/**
 * Re-runs block whenever one of the named tables changes. A table read in block but not listed
 * here does not trigger a new emission.
 */
internal fun <R> RoomDatabase.observe(vararg tables: String, block: (SQLiteConnection) -> R): Flow<R> =
    createFlow(this, false, arrayOf(*tables), block)

/** The translations of the given documents, by documentId (the relation the *WithDetails types use). */
internal fun SQLiteConnection.translationsFor(documentIds: Collection<String>): Map<String, List<com.selnenix.app.data.model.Translation>> {
    // With no ids, the query is skipped rather than built with an empty IN list.
    if (documentIds.isEmpty()) return emptyMap()
    // Duplicate ids are bound only once. Documents with no translations are absent from the map.
    val ids = documentIds.toSet().toList()
    return queryList("SELECT * FROM translations WHERE documentId IN (${placeholders(ids.size)})", *ids.toTypedArray(), read = TranslationRow::read)
        .groupBy { it.documentId }
}

/** Rows of a table by their integer ids, keyed by id. */
internal fun <T> SQLiteConnection.byIds(table: String, ids: Collection<Int>, read: (SQLiteStatement) -> T, id: (T) -> Int): Map<Int, T> {
    // With no ids, the query is skipped.
    if (ids.isEmpty()) return emptyMap()
    val list = ids.toSet().toList()
    // The table name cannot be bound as a parameter, so it is spliced into the SQL in backticks.
    return queryList("SELECT * FROM `$table` WHERE id IN (${placeholders(list.size)})", *list.toTypedArray(), read = read).associateBy(id)
}
