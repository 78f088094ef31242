/*
 * Keeps market ads in Room, with observable and one-shot reads and a sync that writes fetched ads
 * as given.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.selnenix.app.data.model.MarketAd
import kotlinx.coroutines.flow.Flow

@Dao
interface MarketAdDao {
    @Query("SELECT * FROM market_ads")
    fun getAllAds(): Flow<List<MarketAd>>

    @Query("SELECT * FROM market_ads")
    suspend fun getAllAdsList(): List<MarketAd>

    @Query("SELECT * FROM market_ads WHERE id = ?")
    suspend fun getAdByIdSync(id: Int): MarketAd?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(ads: List<MarketAd>)

    @Delete
    suspend fun deleteAds(ads: List<MarketAd>)

    @Transaction
    suspend fun syncMarketAds(ads: List<MarketAd>) {
        // Unlike most other sync methods, ids are not remapped here. Each ad keeps its own id, and
        // REPLACE deletes any conflicting row before inserting.
        insertAll(ads)
    }
}
