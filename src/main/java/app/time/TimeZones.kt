package app.time

import java.time.ZoneId
import java.time.ZoneOffset

/** Time zones of the sync code: server time stamps are in UTC. */
object TimeZones {
    /**
     * A fixed zero offset, so there are no daylight-saving shifts whatever the device's zone is.
     */
    @JvmStatic
    fun zoneId(): ZoneId = ZoneOffset.UTC
}
