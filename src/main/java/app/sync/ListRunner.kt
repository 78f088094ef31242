package app.sync

import app.ui.WidgetRefreshCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListRunner{
    suspend fun run(list: List<*>): Result<Any?> {
        // The block (the FCM topic subscription) runs on the IO dispatcher, and its result is returned directly.
        return withContext(Dispatchers.IO) { WidgetRefreshCoroutine().subscribeTopics(list.map { it.toString() }) }
    }
}
