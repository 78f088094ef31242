/*
 * Profile event that carries one User value.
 */
package app.profile

import com.selnenix.app.data.model.User

data class OnUpdateUser(val user: User) : ProfileEvent()
