package app.repository

import com.selnenix.app.data.model.ChecklistItem

/** Checklist writes (app.sync.ChecklistRepositoryImpl); the Hilt graph's type. */
interface ChecklistRemoteSource {
    /**
     * One Result covers the whole list, not each item.
     */
    suspend fun upsertChecklistItems(items: List<ChecklistItem>): Result<Unit>

    suspend fun toggleChecklistItem(item: ChecklistItem): Result<Unit>
}
