/*
 * Pairs a stage key and title with a drawable id and a raw resource id.
 */
package app.academic.state

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

data class StageItem(
    val key: String,
    val title: String,
    @param:DrawableRes val imageRes: Int,
    @param:RawRes val lottieRes: Int
)
