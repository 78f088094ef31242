package app.sync

import app.ui.WidgetRefreshCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListRunner{
    suspend fun run(list: List<*>): Result<Any?> {
        // The block runs on the IO dispatcher, and its result is returned directly.
        return withContext(Dispatchers.IO, WidgetRefreshCoroutine(1, list, null))
    }
}
