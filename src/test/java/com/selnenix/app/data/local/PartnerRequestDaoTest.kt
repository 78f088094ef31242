/*
 * Users, housing listings and a block are seeded through the app's DAOs, and two query rules are
 * checked: the housing filter and the user sync merge. AppDatabase.getInstance supplies the app's
 * own singleton here. close therefore both closes it and clears INSTANCE, so the next test builds
 * a new one.
 */
package com.selnenix.app.data.local

import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.model.BlockedUser
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The partner finder's rules as the DAOs apply them. */
@RunWith(RobolectricTestRunner::class)
class PartnerRequestDaoTest {
    private val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun close() {
        db.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Every helper user is female and 25, so the gender and age filters never drop anyone. Only
     * ownership, blocking and hiding decide the housing result.
     */
    private fun user(id: String, updatedAt: Long = 1L) =
        User(appwriteId = id, email = "$id@x.org", name = id, gender = "female", age = 25, updatedAt = updatedAt)

    private fun housing(userId: String, hidden: Boolean = false) =
        PartnerRequest(userId = userId, type = "housing", telegramUsername = "@$userId", housingCity = "Milan", isHidden = hidden)

    @Test
    fun housingSearchLeavesOutOwnBlockedAndHiddenListings() = runBlocking {
        db.userDao().upsertAll(listOf(user("me"), user("ann"), user("bob"), user("cat")))
        db.partnerRequestDao().upsertAll(listOf(housing("me"), housing("ann"), housing("bob"), housing("cat", hidden = true)))
        db.blockedUserDao().insertBlockedUser(BlockedUser(blockerId = "me", blockedId = "bob"))

        // Of the four Milan listings, the one owned by me is the caller's own and bob is blocked
        // by me. cat is hidden, which leaves only ann.
        val found = db.partnerRequestDao().getFilteredHousingRequests(
            userId = "me", city = "Milan", state = null, maxRent = null, genderPreference = null,
            minAge = 18, maxAge = null, currentCountry = null
        ).first()
        assertEquals(listOf("ann"), found.map { it.userId })
    }

    @Test
    fun userSyncKeepsTheSignedInUsersNewerLocalRow() = runBlocking {
        // The local row for me has updatedAt 200 and the incoming one has 100. Sync is told me is
        // the signed-in id, so the older remote row must not replace it. ann is not signed in and
        // takes the remote name Ann.
        db.userDao().upsertAll(listOf(user("me", updatedAt = 200L).copy(name = "Local"), user("ann")))
        db.userDao().syncUsers(listOf(user("me", updatedAt = 100L).copy(name = "Remote"), user("ann").copy(name = "Ann")), "me")
        assertEquals("Local", db.userDao().getUserByAppwriteIdSync("me")!!.name)
        assertEquals("Ann", db.userDao().getUserByAppwriteIdSync("ann")!!.name)
    }
}
