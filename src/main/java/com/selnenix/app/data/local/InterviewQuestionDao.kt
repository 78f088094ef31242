/*
 * Stores interview questions and serves them per country code and language.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnenix.app.data.model.InterviewQuestion
import kotlinx.coroutines.flow.Flow

@Dao
interface InterviewQuestionDao {
    
    suspend fun count(): Int

    /**
     * sortOrder sets the list order. The Flow re-emits whenever the table changes, for example
     * after insertAll.
     */
    @Query("SELECT * FROM interview_questions WHERE countryCode = ? AND language = ? ORDER BY sortOrder")
    fun getQuestions(countryCode: String, language: String): Flow<List<InterviewQuestion>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(questions: List<InterviewQuestion>)
}
