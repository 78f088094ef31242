/*
 * Builds PartnerViewModel from repositories over BackendFixture's Room database and backend
 * databases. init signs "me" in and stores me as a backend document in "apply-db"/"users". It
 * writes all four users, Germany, Berlin and four partner requests straight into Room. Each
 * viewModel call creates new network, checklist and user repositories but reuses the single
 * partners repository, so requests saved through partners beforehand are seen by the screen. close
 * cancels every built view model's scope and then closes the backend fixture.
 */
package app.filter

import androidx.lifecycle.viewModelScope
import app.sync.BackendFixture
import app.sync.ChecklistRepositoryImpl
import app.sync.PartnerRepositoryImpl
import app.sync.UserRepositoryImpl
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.toMap
import com.selnenix.app.data.network.BackendApiService
import com.selnenix.app.data.network.NetworkRepository
import com.selnenix.app.data.network.WeatherApiService
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The partner finder as SwitchingProvider builds it, over the Appwrite stand-in and Room in memory:
 * me ("me", Mina) signed in; Bob and Cara have housing requests in Berlin, Cara a migration
 * request for Germany, Dan a professional language request.
 */
class PartnerFinderFixture {
    val fx = BackendFixture()
    val db = fx.db
    /**
     * Public and shared, so tests can save a request through the same repository before a view
     * model exists.
     */
    val partners = PartnerRepositoryImpl(db.partnerRequestDao(), db.partnerConnectionDao(), db.professionalSessionDao(), db.userDao(), fx.databases)
    /**
     * Every built view model is recorded so close can cancel its scope.
     */
    private val viewModels = mutableListOf<PartnerViewModel>()

    init {
        fx.session.setCurrentUserId("me")
        runBlocking {
            val me = User(appwriteId = "me", email = "me@example.org", name = "Mina", age = 25, gender = "female")
            // Only me gets a backend user document; the other users exist in Room alone.
            fx.databases.createDocument("apply-db", "users", "me", me.toMap())
            db.userDao().upsertAll(
                listOf(
                    me,
                    User(appwriteId = "bob", email = "b@example.org", name = "Bob", age = 30, gender = "male"),
                    User(appwriteId = "cara", email = "c@example.org", name = "Cara", age = 22, gender = "female"),
                    User(appwriteId = "dan", email = "d@example.org", name = "Dan", age = 40, gender = "male"),
                )
            )
            db.countryDao().upsertAll(listOf(Country(1, "de", "Germany", "Europe")))
            db.cityDao().upsertAll(listOf(City(1, "ber", 1, "Berlin", null, null, null, null, null)))
            db.partnerRequestDao().upsertAll(
                listOf(
                    PartnerRequest(userId = "bob", type = "housing", telegramUsername = "@bob_b", housingCountry = "Germany", housingCity = "Berlin", maxRent = 800),
                    PartnerRequest(userId = "cara", type = "housing", telegramUsername = "@cara_c", housingCountry = "Germany", housingCity = "Berlin", maxRent = 400),
                    PartnerRequest(userId = "dan", type = "language", telegramUsername = "@dan_d", languageLevel = "b2", isProfessional = true),
                    PartnerRequest(userId = "cara", type = "migration", telegramUsername = "@cara_c", destinationCountry = "Germany", visaType = "work"),
                )
            )
        }
    }

    fun viewModel(): PartnerViewModel {
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create()).build()
        val network = NetworkRepository(retrofit.create(WeatherApiService::class.java), retrofit.create(BackendApiService::class.java), fx.app)
        val checklist = ChecklistRepositoryImpl(
            db.universityDao(), db.scholarshipDao(), db.marketAdDao(), db.quoteDao(), db.importantLocationDao(),
            db.deadlineDao(), db.examDao(), db.countryDao(), db.checklistDao(), db.reportDao(), db.userDao(), network, db.contentDao(), fx.databases
        )
        val users = UserRepositoryImpl(
            fx.databases, fx.storage, fx.functions, db.userDao(), db.userDeviceDao(), db.blockedUserDao(),
            db.userDocumentDao(), fx.account, fx.session, fx.app
        )
        // Recorded before being returned, so close cancels it even if the test fails.
        return PartnerViewModel(partners, users, checklist, db.cityDao(), fx.session).also { viewModels += it }
    }

    fun close() {
        // Scopes are cancelled before the backend fixture closes, so their collectors stop first.
        viewModels.forEach { it.viewModelScope.cancel() }
        fx.close()
    }
}
