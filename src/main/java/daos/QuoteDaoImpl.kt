package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.QuoteDao
import com.selnenix.app.data.model.Quote
import kotlinx.coroutines.flow.Flow

/** Room implementation of QuoteDao. */
class QuoteDaoImpl(private val __db: RoomDatabase) : QuoteDao {
    override suspend fun getRandomQuote(): Quote? =
        __db.read { it.queryOne("SELECT * FROM Quote ORDER BY RANDOM() LIMIT 1", read = QuoteRow::read) }

    override suspend fun getAllQuotesList(): List<Quote> =
        __db.read { it.queryList("SELECT * FROM Quote", read = QuoteRow::read) }

    override suspend fun upsertAll(quotes: List<Quote>) =
        __db.write { QuoteRow.upsert.upsert(it, quotes) }

    override suspend fun deleteQuotes(quotes: List<Quote>) =
        __db.write { QuoteRow.delete.handleMultiple(it, quotes); Unit }

    override suspend fun syncQuotes(quotes: List<Quote>) =
        performInTransactionSuspending(__db) { super.syncQuotes(quotes) }
}
