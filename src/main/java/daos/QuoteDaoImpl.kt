/*
 * Reads Quote rows through prepared EntityQueryTask objects and writes them with QuoteRow's upsert
 * and delete adapters. syncQuotes runs the interface's default sync logic inside one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.QuoteDao
import com.selnenix.app.data.model.Quote
import kotlinx.coroutines.flow.Flow
import app.data.queries2.EntityQueryTask

/** Room implementation of QuoteDao. */
@Suppress("UNCHECKED_CAST")
class QuoteDaoImpl(private val __db: RoomDatabase) : QuoteDao {
    /**
     * The task's result comes back untyped and is cast to the declared return type.
     */
    override suspend fun getRandomQuote(): Quote? =
        __db.read(EntityQueryTask(0)) as Quote?

    override suspend fun getAllQuotesList(): List<Quote> =
        __db.read(EntityQueryTask(2)) as List<Quote>

    override suspend fun upsertAll(quotes: List<Quote>) =
        __db.write { QuoteRow.upsert.upsert(it, quotes) }

    override suspend fun deleteQuotes(quotes: List<Quote>) =
        __db.write { QuoteRow.delete.handleMultiple(it, quotes); Unit }

    override suspend fun syncQuotes(quotes: List<Quote>) =
        performInTransactionSuspending(__db) { super.syncQuotes(quotes) }
}
