/*
 * Groups an optional user with untyped country and program lists.
 */
package app.profile.info

import com.selnenix.app.data.model.User

data class AcademicInfoData(
    val user: User?,
    val countries: List<Any>,
    val programs: List<Any>
)
