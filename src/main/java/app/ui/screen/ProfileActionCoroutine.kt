package app.ui.screen

import app.sync.ChecklistRepositoryImpl
import app.sync.WeatherForDeadlinesCollector
import com.selnenix.app.R
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.EducationalResource
import com.selnenix.app.data.model.MainHomeContent
import com.selnenix.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import java.time.LocalDate

/**
 * Started by HomeViewModel whether or not anyone is signed in: loads the home sections (quote,
 * recommendations and market ads, checklist, favourite deadlines, important locations, content)
 * from the local database into uiState, each section through its HomeStateUpdater kind.
 */
class ProfileActionCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.featuredSource.source as ChecklistRepositoryImpl
        viewModel.uiState.update { it.copy(quote = repository.quoteDao.getRandomQuote()) }
        // The scholarships bookmarked earlier (their appwrite ids in the preferences).
        val bookmarkedIds = viewModel.sessionStore.getBookmarkedScholarships().map { it.toString() }
        if (bookmarkedIds.isNotEmpty()) {
            val dao = repository.scholarshipDao
            val bookmarked = dao.getScholarshipsWithDetailsByIds(dao.getScholarshipsByAppwriteIds(bookmarkedIds).map { it.id })
            viewModel.uiState.update { it.copy(bookmarkedScholarships = bookmarked) }
        }
        // The three content sections the home screen links to.
        into<List<EducationalResource>>(3, flowOf(CONTENT_SECTIONS), scope)

        val userId = viewModel.sessionStore.getCurrentUserId()
        val user: Flow<User?> = if (userId == null) flowOf(null) else repository.userDao.getUserByAppwriteId(userId)
        // Content for the user's stage; every stage without a signed-in user.
        val stages = user.map { u -> listOfNotNull(u?.selectedStage).ifEmpty { ALL_STAGES } }

        val today = LocalDate.now()
        val deadlines = repository.deadlineDao.getAllDeadlinesWithDetails()
        // Recommendations: the best-ranked universities, the scholarships, and the active ads.
        val main = combine(
            repository.universityDao.getAllUniversities(),
            repository.scholarshipDao.getAllScholarshipsWithDetails(),
            repository.marketAdDao.getAllAds()
        ) { universities, scholarships, ads ->
            MainHomeContent(
                recommendedUniversities = universities.sortedBy { it.rank ?: Int.MAX_VALUE }.take(10),
                featuredScholarships = scholarships.filter { s -> s.deadlineDate == null || !s.deadlineDate!!.isBefore(today) },
                recentMarketAds = ads.filter { it.isActive }.sortedByDescending { it.createdAt }
            )
        }
        into(0, main, scope)
        if (userId != null) {
            into(1, repository.checklistDao.getChecklistForUser(userId), scope)
        }
        // Favourite deadlines: the user's "university:program:degree" favourites.
        val favorites = combine(user, deadlines) { u, all -> all.filter { d -> u != null && isFavorite(u, d) } }
        into(6, favorites, scope)
        // The weather at the favourite deadlines' cities (kind 7).
        into(7, favorites.flatMapLatest { list -> flow { WeatherForDeadlinesCollector(list, repository).collect(this) } }, scope)
        into(2, repository.importantLocationDao.getAllLocationsFlow().map { list -> list.map { it.importantLocation } }, scope)
        into(5, stages.flatMapLatest { repository.contentDao.getContentByCategoryAndStages("student_life_guide", it) }, scope)
        into(4, stages.flatMapLatest { repository.contentDao.getContentByCategoryAndStages("visa_experience", it) }, scope)
        // The educational resources: content of the category its list's route names.
        stages.flatMapLatest { repository.contentDao.getContentByCategoryAndStages("educational_resources", it) }
            .onEach { list -> viewModel.uiState.update { it.copy(educationalContents = list) } }
            .catch { android.util.Log.e("HomeViewModel", "Educational resources failed", it) }
            .launchIn(scope)
    }

    /** Collects the flow into the uiState slot of HomeStateUpdater kind [kind]; a failure leaves the slot as it is. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> into(kind: Int, flow: Flow<T>, scope: CoroutineScope) {
        flow.onEach(HomeStateUpdater(viewModel, null, kind) as suspend (T) -> Unit)
            .catch { android.util.Log.e("HomeViewModel", "Home section $kind failed", it) }
            .launchIn(scope)
    }

    private fun isFavorite(user: User, deadline: DeadlineWithDetails): Boolean =
        app.profile.info.UserUseCase.isFavorite(
            user, deadline.university.id, deadline.program?.id ?: 0, deadline.deadline.degree
        )

    private companion object {
        val ALL_STAGES = listOf("zero", "apply", "post_admission", "post_visa")
        val CONTENT_SECTIONS = listOf(
            EducationalResource(R.string.educational_resources, "content_list/educational_resources"),
            EducationalResource(R.string.student_life_guide, "content_list/student_life"),
            EducationalResource(R.string.visa_experiences_title, "content_list/visa_experience"),
        )
    }
}
