/*
 * Serves market_ads as a watched list, a one-shot list or a single row by id. It writes batches
 * through the row's replace writer or deletes them, and syncMarketAds runs the interface's sync
 * logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.MarketAdDao
import com.selnenix.app.data.model.MarketAd
import kotlinx.coroutines.flow.Flow

/** Room implementation of MarketAdDao. */
@Suppress("UNCHECKED_CAST")
class MarketAdDaoImpl(private val __db: RoomDatabase) : MarketAdDao {
    override fun getAllAds(): Flow<List<MarketAd>> =
        __db.observe("market_ads") { it.queryList("SELECT * FROM market_ads", read = MarketAdRow::read) }

    override suspend fun getAllAdsList(): List<MarketAd> =
        __db.read { it.queryList("SELECT * FROM market_ads", read = MarketAdRow::read) }

    /**
     * Returns null when no ad has that id.
     */
    override suspend fun getAdByIdSync(id: Int): MarketAd? =
        __db.read { it.queryOne("SELECT * FROM market_ads WHERE id = ?", id, read = MarketAdRow::read) }

    override suspend fun insertAll(ads: List<MarketAd>) =
        __db.write { MarketAdRow.replace.insert(it, ads) }

    override suspend fun deleteAds(ads: List<MarketAd>) =
        __db.write { MarketAdRow.delete.handleMultiple(it, ads); Unit }

    override suspend fun syncMarketAds(ads: List<MarketAd>) =
        performInTransactionSuspending(__db) { super.syncMarketAds(ads) }
}
