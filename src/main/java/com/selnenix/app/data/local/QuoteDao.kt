/*
 * Stores quotes in Room. syncQuotes reads every stored quote and upserts the fetched ones in one
 * transaction.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Quote
import kotlinx.coroutines.flow.Flow

@Dao
interface QuoteDao {
    
    suspend fun getRandomQuote(): Quote?

    
    suspend fun getAllQuotesList(): List<Quote>

    @Upsert
    suspend fun upsertAll(quotes: List<Quote>)

    @Delete
    suspend fun deleteQuotes(quotes: List<Quote>)

    @Transaction
    suspend fun syncQuotes(quotes: List<Quote>) {
        val localIds = getAllQuotesList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // A quote already stored under its appwriteId keeps that row's id and is updated. Other
        // quotes keep their own id.
        upsertAll(quotes.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
