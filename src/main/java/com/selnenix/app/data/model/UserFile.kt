/*
 * Holds one stored file's id, name, byte size and epoch-millisecond creation time, and derives
 * display text: a date in the device's time zone and a size scaled by powers of 1024.
 */
package com.selnenix.app.data.model

import app.template.AppDateFormats
import java.time.Instant
import java.time.ZoneId
import kotlin.math.ln
import kotlin.math.pow

data class UserFile(
    val id: String,
    val name: String,
    val sizeInBytes: Long,
    val createdAt: Long
) {
    val formattedDate: String
        get() = Instant.ofEpochMilli(createdAt)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .format(AppDateFormats.isoFormatter)

    val formattedSize: String
        get() {
            // Zero or negative sizes stop here, since ln would be undefined for them.
            if (sizeInBytes <= 0) return "0 B"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // For example, 1536 bytes gives ln(1536)/ln(1024) ≈ 1.06, truncated to 1, so 1536/1024
            // prints "1.5 KB".
            val digitGroups = (ln(sizeInBytes.toDouble()) / ln(1024.0)).toInt()
            return String.format("%.1f %s", sizeInBytes / 1024.0.pow(digitGroups.toDouble()), units[digitGroups])
        }
}
