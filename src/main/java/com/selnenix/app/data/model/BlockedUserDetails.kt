package com.selnenix.app.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/** A user with the users they have blocked. */
data class BlockedUserDetails(
    @Embedded
    val user: User,
    @Relation(
        parentColumn = "appwriteId",
        entityColumn = "appwriteId",
        associateBy = Junction(BlockedUser::class, parentColumn = "blockerId", entityColumn = "blockedId")
    )
    val blockedUsers: List<User>
)
