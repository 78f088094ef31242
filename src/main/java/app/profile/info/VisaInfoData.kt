/*
 * Groups an optional user with an untyped country list.
 */
package app.profile.info

import com.selnenix.app.data.model.User

data class VisaInfoData(
    val user: User?,
    val countries: List<Any>
)
