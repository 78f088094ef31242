/*
 * Runs the user stage of the sync and checks what happens to the devices stored for the user. With
 * a signed-in account the stored devices are swapped for its sessions; when the session list is
 * refused, they stay as stored. The repository gets every DAO of the in-memory database, though
 * these tests seed only users and devices.
 */
package app.sync

import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.UserDevice
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user stage of the sync lists the account's sessions as the user's devices (WorkerContinuation case 7). */
@RunWith(RobolectricTestRunner::class)
class UserDeviceSyncTest {
    private val f = BackendFixture()
    private val db = f.db
    private val repo = AppwriteSyncRepository(
        f.databases, f.account, f.session, db.userDao(), db.countryDao(), db.cityDao(), db.universityDao(),
        db.programDao(), db.deadlineDao(), db.contentDao(), db.embassyDao(), db.importantLocationDao(), db.userDeviceDao(),
        db.scholarshipDao(), db.marketAdDao(), db.examDao(), db.quoteDao(), db.translationDao(), db.consultantDao(),
        db.appointmentDao(), db.blockedUserDao(), db.checklistDao(), db.partnerConnectionDao(), db.partnerRequestDao(),
        db.reminderDao(), db.reportDao(), db.consultationAppointmentDao(), db.userDocumentDao(), db.subscriptionPlanDao(),
        db.studentEventDao()
    )

    @After
    fun tearDown() = f.close()

    /**
     * A device whose id matches none of the account's sessions, so replacing devices with sessions
     * drops it.
     */
    private val stale = UserDevice(userId = "u1", deviceId = "old-session", deviceName = "Old phone", lastLogin = "", token = "", os = "")

    /**
     * Both tests start from this state and differ only in whether an account is signed in.
     */
    private suspend fun storeUserAndStaleDevice() {
        db.userDao().upsert(User(appwriteId = "u1", email = "sara@example.org", name = "Sara"))
        db.userDeviceDao().upsert(stale)
    }

    @Test
    fun devicesAreReplacedByTheAccountsSessions() = runBlocking {
        f.account.create("u1", "sara@example.org", "secret-pass")
        // Creating the email session signs the client in, which lets the sync list sessions; its
        // id is the only device expected afterwards.
        val session = f.account.createEmailPasswordSession("sara@example.org", "secret-pass")
        storeUserAndStaleDevice()

        repo.syncUserData("u1")

        // Exactly one device remains, the session's id, so old-session was removed rather than
        // kept next to it.
        assertEquals(listOf(session.id), db.userDeviceDao().getDevicesByUserId("u1").map { it.deviceId })
    }

    @Test
    fun devicesStayWhenTheSessionsCannotBeListed() = runBlocking {
        // Nobody signed in: the stand-in refuses the session list, and the stored devices are kept.
        storeUserAndStaleDevice()

        repo.syncUserData("u1")

        // The stale device survives, since the refused listing changes nothing.
        assertEquals(listOf("old-session"), db.userDeviceDao().getDevicesByUserId("u1").map { it.deviceId })
    }
}
