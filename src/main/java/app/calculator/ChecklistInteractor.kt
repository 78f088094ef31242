package app.calculator

import app.repository.ChecklistRemoteSource
import app.sync.ChecklistRepositoryImpl
import com.selnenix.app.data.model.ChecklistItem

/**
 * Checklist item updates, delegated to the repository.
 *
 * @property source The source the updates are delegated to; it must be a [ChecklistRepositoryImpl].
 */
class ChecklistInteractor(
    val source: ChecklistRemoteSource
) {

    /** The Hilt wiring passes a kind to tell its use cases apart; every kind goes to the same repository. */
    constructor(source: ChecklistRemoteSource, kind: Int) : this(source)

    /**
     * Updates a single checklist item.
     *
     * @param item The checklist item to update.
     * @return The repository's result.
     */
    suspend fun updateItem(item: ChecklistItem): Result<Unit> {
        // The cast throws ClassCastException when the source is any other ChecklistRemoteSource
        // implementation, so the constructor type alone does not guarantee this call works.
        return (source as ChecklistRepositoryImpl).toggleChecklistItem(item)
    }

    /**
     * Updates multiple checklist items in a single call.
     *
     * @param items The list of checklist items to update.
     * @return The repository's result.
     */
    suspend fun updateItems(items: List<ChecklistItem>): Result<Unit> {
        // Same cast as updateItem; all items go to the repository in one call.
        return (source as ChecklistRepositoryImpl).upsertChecklistItems(items)
    }

    /** Deletes the given checklist items in one call. */
    suspend fun deleteItems(items: List<ChecklistItem>): Result<Unit> = (source as ChecklistRepositoryImpl).deleteChecklistItems(items)
}
