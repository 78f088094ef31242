/*
 * Runs one of many suspend bodies picked by an integer task id, so a single function type can
 * serve as coroutine block, flow collector, sharing driver or worker step. Each constructor packs
 * its arguments into the same generic slots (firstArg, secondArg, thirdArg, holder, plus a widget
 * id), and each body casts those slots back to the types it expects. A task id and the slot order
 * used to build the object must therefore match, or the cast in the body throws
 * ClassCastException. The object keeps no mutable fields of its own; state is shared only through
 * the captured arguments (view models, MutableState, atomic refs, Room objects). Some bodies
 * construct further instances, as collectWithFallback does with task 17.
 */
package app.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.concurrent.futures.await
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker
import assets.AssetCache
import app.calculator2.ChecklistViewModel
import com.selnenix.app.R
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.DeadlineWithUniversity
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.User
import app.filter.PartnerViewModel
import app.resume.AiToolViewModel
import com.selnenix.app.ui.buildPortfolioDescription
import com.selnenix.app.ui.resumeSuggestionKey
import com.google.common.util.concurrent.ListenableFuture
import events.EventHandlerLambda
import events.EventViewModel
import filters.NameFilters
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import payment.FaqItem
import payment.ForegroundUpdateTask
import payment.PaymentViewModel
import payment.PlanOption
import repository.LocalRepository
import repository.ScholarshipOrder
import saved.SavedItemsViewModel
import session.SessionManager
import tasks.ScopedTaskLambda
import usecase.LocationUseCase

/**
 * Suspend bodies shared by several screens, workers and flow operators; [taskId] selects the body.
 */
@Suppress("UNCHECKED_CAST")
class PartnerTaskLambda private constructor(
    private val taskId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val holder: Any?,
    private val appWidgetId: Int,
) : suspend (Any?) -> Any? {

    /**
     * Fixes task 15 and fills the slots as deadlines → firstArg, views → secondArg, today →
     * thirdArg, manager → holder, with the widget id kept separately for updateDeadlineWidget.
     */
    constructor(
        deadlines: List<*>,
        views: RemoteViews,
        today: LocalDate,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) : this(15, deadlines, views, today, appWidgetManager, appWidgetId)

    /**
     * Puts the view model in holder and leaves the other slots null, with widget id 0; only tasks
     * whose bodies read nothing but holder can be built this way.
     */
    constructor(viewModel: ViewModel, taskId: Int) : this(taskId, null, null, null, viewModel, 0)

    /**
     * Fills firstArg, secondArg, thirdArg and holder in argument order; the widget id is always 0.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, taskId: Int) :
        this(taskId, first, second, third, fourth, 0)

    /**
     * Like the four-argument form, but firstArg is null, so it suits only bodies that never read
     * firstArg.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, taskId: Int) :
        this(taskId, null, second, third, fourth, 0)

    /**
     * Leaves firstArg and secondArg null; the caller supplies only thirdArg and holder.
     */
    constructor(third: Any?, fourth: Any?, taskId: Int) : this(taskId, null, null, third, fourth, 0)

    /**
     * Fixes task 19 for runLatestJob: factory goes to secondArg, reference to thirdArg and block
     * to holder.
     */
    constructor(
        factory: (Any?) -> Any?,
        reference: AtomicReference<Any?>,
        block: suspend (Any?) -> Any?,
    ) : this(19, null, factory, reference, block, 0)

    /**
     * The arg is cast to whatever the chosen body needs, so a caller passing the wrong kind of
     * argument gets a ClassCastException; any task id outside 0–28 runs loadResumeSuggestions.
     */
    override suspend fun invoke(arg: Any?): Any? = when (taskId) {
        0 -> observeSnapshot()
        1 -> runLocked()
        2 -> runOnMainDispatcher(arg as CoroutineScope)
        3 -> runTransaction(arg as CoroutineScope)
        4 -> observeTables(arg as FlowCollector<Any?>)
        5 -> loadScholarships(arg as FlowCollector<Any?>)
        6 -> awaitBackProgress()
        7 -> loadPlans()
        8 -> loadFaq()
        9 -> seekToTarget(arg as CoroutineScope)
        10 -> loadCityMaps()
        11 -> loadPartners(arg as FlowCollector<Any?>)
        12 -> collectEvents()
        13 -> loadSavedItems()
        14 -> loadRelevantLocations(arg as FlowCollector<Any?>)
        15 -> updateDeadlineWidget()
        16 -> collectFlow(arg)
        17 -> dispatchFlowMode(arg as SharingCommand)
        18 -> collectWithFallback()
        19 -> runLatestJob(arg as CoroutineScope)
        20 -> setForeground()
        21 -> loadChecklistState()
        22 -> updateStateIfChanged()
        23 -> runAnimation(arg as CoroutineScope)
        24 -> runAndReset(arg)
        25 -> storeResultAndCancel()
        26 -> runConstrainedWorker()
        27 -> generateAiText()
        28 -> loadPortfolioSkill()
        else -> loadResumeSuggestions()
    }

    /**
     * snapshotFlow re-runs the reader whenever snapshot state it read changes and emits distinct
     * results; collect suspends until the flow ends or is cancelled, so Unit is returned only
     * then.
     */
    private suspend fun observeSnapshot(): Any? {
        snapshotFlow(SnapshotReaderLambda(1, firstArg))
            .collect(FlowCollectorLambda(firstArg, secondArg, thirdArg, holder, 0))
        return Unit
    }

    /**
     * The Mutex in thirdArg is held until the whole child scope and all its children finish, so
     * other callers of withLock on the same Mutex wait for that.
     */
    private suspend fun runLocked(): Any? {
        (thirdArg as Mutex).withLock {
            coroutineScope(androidx.lifecycle.o0_2(holder as qd.p_2, null))
        }
        return Unit
    }

    /**
     * Main.immediate runs the block without re-dispatching when the caller is already on the main
     * thread; the lifecycle, target state and caller scope are handed to the block.
     */
    private suspend fun runOnMainDispatcher(scope: CoroutineScope): Any? {
        withContext(
            Dispatchers.Main.immediate,
            androidx.lifecycle.q0_2(secondArg as Lifecycle, thirdArg as Lifecycle.State, scope, holder as qd.p_2, null, 0),
        )
        return Unit
    }

    /**
     * Builds a context from the caller's dispatcher, a new transaction element and the database's
     * suspendingTransactionId thread-local, runs the holder block in it, and resumes the
     * continuation in thirdArg with the block's result.
     */
    private suspend fun runTransaction(scope: CoroutineScope): Any? {
        // The `!!` throws NullPointerException if the scope's context has no
        // ContinuationInterceptor; the cast assumes it is a CoroutineDispatcher.
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!! as CoroutineDispatcher
        val database = secondArg as RoomDatabase
        val transactionElement = androidx.room.v0_2(dispatcher)
        val suspendingTransactionId = database.suspendingTransactionId
        // Setting the thread-local to the identity hash of this exact element instance ties the
        // value to this one transaction rather than to any equal-looking element.
        val context = dispatcher + transactionElement +
            suspendingTransactionId.asContextElement(System.identityHashCode(transactionElement))
        val continuation = thirdArg as CancellableContinuation<Any?>
        // If the block throws, resume is never reached and the exception propagates out of invoke
        // instead.
        continuation.resume(withContext(context, holder as suspend CoroutineScope.() -> Any?))
        return Unit
    }

    /**
     * Declared as Nothing, so it ends only by exception or cancellation. When tracker.h.a accepts
     * the ids, a withContext step runs before collection starts.
     */
    private suspend fun observeTables(collector: FlowCollector<Any?>): Nothing {
        val tableIds = thirdArg as IntArray
        val tracker = secondArg as androidx.room.h1_2
        if (tracker.h.a(tableIds)) {
            withContext(w5.h_2.k(tracker.a, false), ContextTaskLambda(3, tracker, null))
        }
        try {
            // The finally below calls tracker.h.b with the same tableIds, so it runs even when
            // collection is cancelled or throws.
            tracker.i.l(FlowCollectorLambda(Ref.ObjectRef<Any?>(), collector, holder as Array<String>, tableIds, 1))
        } finally {
            tracker.h.b(tableIds)
        }
    }

    /**
     * Resolves at most one local country id, first from the user's visa country and otherwise from
     * the first preferred-country entry matched by appwriteId. It queries scholarships with that
     * id, the holder string and the user's major, takes one snapshot, and emits it sorted once.
     */
    private suspend fun loadScholarships(collector: FlowCollector<Any?>): Any? {
        val user = thirdArg as User
        val repository = secondArg as LocalRepository
        val countries = repository.countryDao.getAllCountriesList()
        var visaCountry = user.visaCountry
        // A blank visa country is treated the same as none.
        if (visaCountry == null || visaCountry.isBlank()) {
            visaCountry = null
        }
        var countryId: Int? = null
        // The first pass compares lowercased names with the raw visa text; the second ignores
        // case. Example: visa "Canada" fails "canada" == "Canada", then matches through
        // equals(ignoreCase).
        var country = if (visaCountry != null) {
            countries.firstOrNull { it.name.lowercase(Locale.ROOT) == visaCountry }
                ?: countries.firstOrNull { it.name.equals(visaCountry, ignoreCase = true) }
        } else {
            null
        }
        if (country != null) {
            countryId = country.id
        } else {
            // Reached also when a visa country is set but matches no country. Example: " abc123 ,
            // xyz" gives "abc123", which must equal a country's appwriteId exactly.
            var preferredCountry = user.preferredCountries?.split(",")?.firstOrNull()?.trim()
            if (preferredCountry == null || preferredCountry.isBlank()) {
                preferredCountry = null
            }
            if (preferredCountry != null) {
                country = countries.firstOrNull { it.appwriteId == preferredCountry }
                countryId = country?.id
            }
        }
        // countryId stays null when nothing matched; first() takes only the current result instead
        // of following later changes.
        val scholarships = repository.scholarshipDao
            .getFilteredScholarships(countryId, null, holder as String?, null, user.major, null)
            .first()
        collector.emit(scholarships.sortedWith(ScholarshipOrder(0)))
        return Unit
    }

    /**
     * Returns at once unless the flag on secondArg is set. Otherwise it turns the channel in
     * holder into a flow, passes a wrapped version to the back handler, and then requires that the
     * wrapper marked itself completed.
     */
    private suspend fun awaitBackProgress(): Any? {
        if (!(secondArg as d.k_2).a) {
            return Unit
        }
        val completed = Ref.BooleanRef()
        val onBack = thirdArg as suspend (Any?) -> Any?
        val progress = ((holder as d.j).c as ReceiveChannel<Any?>).consumeAsFlow()
        onBack(pd.q_2(progress, d.i_2(completed, null)))
        // Throws IllegalStateException with this message if the handler returned without the
        // wrapper setting completed.
        check(completed.element) { "You must collect the progress flow" }
        return Unit
    }

    /**
     * Shows loading, reads active plans, works out the session user's tier, sets a localized title
     * for known plan ids (any other id, or null, leaves it empty), and publishes plan options
     * before clearing loading.
     */
    private suspend fun loadPlans(): Any? {
        var title = ""
        val planId = holder as String?
        val viewModel = secondArg as PaymentViewModel
        val isLoading = viewModel.isLoading
        val context = thirdArg as Context
        isLoading.value = true
        val plans = viewModel.subscriptionPlanDao.getActivePlansSync()
        val userId = SessionManager(context).getUserId()
        val user = if (userId != null) viewModel.userDataSource.getUser(userId) else null
        // The tier is lowercased with Locale.ROOT and defaults to "free" when there is no user or
        // no tier. Example: a stored "PRO" becomes "pro" and matches a plan whose planId is "pro".
        val currentTier = user?.subscriptionTier?.lowercase(Locale.ROOT) ?: "free"
        when (planId) {
            "course" -> title = context.getString(R.string.payment_plan_course)
            "resume" -> title = context.getString(R.string.payment_plan_single_resume)
            "lor" -> title = context.getString(R.string.payment_plan_lor)
            "sop" -> title = context.getString(R.string.payment_plan_sop)
            "interview" -> title = context.getString(R.string.payment_plan_interview)
            "portfolio" -> title = context.getString(R.string.payment_plan_portfolio)
        }
        viewModel.planTitle.value = title
        // With a plan id, up to three options are built in the order selected plan, "pro", "free";
        // any plan that is not found is left out. Each option is flagged when its planId equals
        // the current tier.
        val options = if (planId != null) {
            val selectedPlan = plans.firstOrNull { it.planId == planId }
            val proPlan = plans.firstOrNull { it.planId == "pro" }
            buildList {
                if (selectedPlan != null) {
                    add(PlanOption(selectedPlan, selectedPlan.planId == currentTier, 8))
                }
                if (proPlan != null) {
                    add(PlanOption(proPlan, proPlan.planId == currentTier, 4))
                }
                val freePlan = plans.firstOrNull { it.planId == "free" }
                if (freePlan != null) {
                    add(PlanOption(freePlan, freePlan.planId == currentTier, 12))
                }
            }
        } else {
            // Without a plan id, every active plan becomes an option with the same third argument.
            plans.map { PlanOption(it, it.planId == currentTier, 12) }
        }
        viewModel.planOptions.value = options
        isLoading.value = false
        return Unit
    }

    /**
     * Parses the bundled FAQ into items and publishes them, or the fallback list if the result is
     * empty or anything throws. The finally block always clears the loading flag.
     */
    private suspend fun loadFaq(): Any? {
        val fallback = secondArg as List<Any?>
        val faqs = thirdArg as MutableState<Any?>
        val isLoading = holder as MutableState<Boolean>
        try {
            try {
                val json = AssetCache.readText(firstArg as Context, "faq.json")
                val array = JSONArray(json)
                val items = ArrayList<FaqItem>()
                for (index in 0 until array.length()) {
                    val item = array.getJSONObject(index)
                    // "q" may be an array, and its first element is then used. Example:
                    // {"q":["Q1","Q1b"],"a":"A"} gives FaqItem("Q1","A"). Without "q", "question"
                    // is read.
                    val question = if (item.has("q")) {
                        val rawQuestion = item.get("q")
                        if (rawQuestion is JSONArray && rawQuestion.length() > 0) {
                            rawQuestion.getString(0)
                        } else {
                            rawQuestion.toString()
                        }
                    } else {
                        item.optString("question", "")
                    }
                    // "a" is preferred; when it is absent, "answer" is used, and then "".
                    val answer = item.optString("a", item.optString("answer", ""))
                    // Entries with a blank question or answer are skipped rather than shown
                    // half-empty.
                    val faq = if (!question.isBlank() && !answer.isBlank()) FaqItem(question, answer) else null
                    if (faq != null) {
                        items.add(faq)
                    }
                }
                faqs.value = if (items.isEmpty()) fallback else items
            } catch (e: Exception) {
                faqs.value = fallback
            }
        } finally {
            isLoading.value = false
        }
        return Unit
    }

    /**
     * When the state's current value differs from target and an animation object exists, it hands
     * off to u.o0_2.a. Otherwise it animates the stored fraction back to 0.
     */
    private suspend fun seekToTarget(scope: CoroutineScope): Any? {
        val target = thirdArg as f5.k_2
        val state = secondArg as u.z0_2
        if (state.c.value != target) {
            val animation = state.e
            if (animation != null) {
                u.o0_2.a(state.k, u.t0_2(animation, state, target, null))
            }
        } else {
            // Dividing by 1,000,000 gives durationMillis. Example: 300,000,000 gives 300, and a
            // fraction of 0.4 then gives a tween of 120 ms, so a partly advanced state rewinds in
            // proportional time.
            val durationMillis = ((holder as u.t1_2).l.value as Number).toLong() / 1000000
            val fraction = state.h.floatValue
            animate(
                fraction,
                0.0f,
                animationSpec = tween((state.h.floatValue * durationMillis).toInt()),
                block = b8.t_2(scope, state, target, 14),
            )
        }
        return Unit
    }

    /**
     * Publishes country lists first and city maps second, in two separate updates. A failure
     * loading countries skips cities entirely, while a failure loading cities leaves the already
     * published country data in place; both are only logged.
     */
    private suspend fun loadCityMaps(): Any? {
        val viewModel = holder as PartnerViewModel
        try {
            val countries = (viewModel.repository as LocalRepository).countryDao.getAllCountries().first()
            val countryNames = countries.mapNotNull { it.name }.filter { !it.isBlank() }.sorted()
            val visibleCountryNames = countryNames.filter { !NameFilters.isExcluded(it) }
            // Each country maps its appwriteId, numeric id and non-blank name to its name.
            // Example: id 5, name "France", appwriteId "fr1" gives "fr1", "5" and "France" →
            // "France". toMap keeps the last pair for a repeated key.
            val countryLookup = countries.flatMap { country ->
                buildList {
                    val name = country.name ?: ""
                    val appwriteId = country.appwriteId
                    if (appwriteId != null && !appwriteId.isBlank()) {
                        add(country.appwriteId to name)
                    }
                    add(country.id.toString() to name)
                    if (!name.isBlank()) {
                        add(name to name)
                    }
                }
            }.toMap()
            // These two maps let cities, which carry only countryId, be grouped under appwriteId
            // or country name.
            val appwriteIdByCountryId = countries.associate { it.id to it.appwriteId }
            val nameByCountryId = countries.associate { it.id to (it.name ?: "") }
            viewModel.uiState.update {
                it.copy(countries = countryNames, visibleCountries = visibleCountryNames, countryLookup = countryLookup)
            }
            try {
                val cities = viewModel.cityDao.getAllCitiesList()
                // Cities whose country has no appwriteId fall under "" and are removed by
                // filterKeys.
                val citiesByAppwriteId = cities
                    .groupBy({ appwriteIdByCountryId[it.countryId] ?: "" }, { it.name })
                    .filterKeys { it.length > 0 }
                val citiesByCountryName = cities
                    .groupBy({ nameByCountryId[it.countryId] ?: "" }, { it.name })
                    .filterKeys { it.length > 0 }
                val citiesByCountryId = cities.groupBy({ it.countryId.toString() }, { it.name })
                // Map `+` lets later maps win on equal keys, so one map answers by appwriteId,
                // name or numeric id. Example: "fr1", "France" and "5" all list the same city
                // names.
                val citiesByCountry = citiesByAppwriteId + citiesByCountryName + citiesByCountryId
                val cityLookup = cities.flatMap { city ->
                    buildList {
                        val name = city.name
                        val appwriteId = city.appwriteId
                        if (appwriteId != null && !appwriteId.isBlank()) {
                            add(city.appwriteId to name)
                        }
                        add(city.id.toString() to name)
                        if (!name.isBlank()) {
                            add(name to name)
                        }
                    }
                }.toMap()
                // If two cities share a name, the later city's appwriteId is kept.
                val cityAppwriteIds = cities.associate { it.name to it.appwriteId }
                viewModel.uiState.update {
                    it.copy(citiesByCountry = citiesByCountry, cityLookup = cityLookup, cityAppwriteIds = cityAppwriteIds)
                }
            } catch (e: Exception) {
                Log.w("PartnerVM", "Failed to load cities", e)
            }
        } catch (e: Exception) {
            Log.w("PartnerVM", "Failed to load countries", e)
        }
        return Unit
    }

    /**
     * An empty id list emits an empty list without querying the data source.
     */
    private suspend fun loadPartners(collector: FlowCollector<Any?>): Any? {
        val ids = thirdArg as List<Any?>
        var partners: List<Any?> = emptyList()
        if (!ids.isEmpty()) {
            partners = (holder as PartnerViewModel).partnerDataSource.getByIds(ids)
        }
        collector.emit(partners)
        return Unit
    }

    /**
     * collectLatest cancels the handler still running for an older event when a newer one arrives,
     * and it suspends until the events flow ends.
     */
    private suspend fun collectEvents(): Any? {
        (firstArg as EventViewModel).events.collectLatest(
            EventHandlerLambda(secondArg as EventTarget, thirdArg as Context, holder as f5.c0_2, null),
        )
        return Unit
    }

    /**
     * Marks loading with the requested type, loads the session user if there is one, fetches items
     * for the type by ids, and publishes items and user in one final update.
     */
    private suspend fun loadSavedItems(): Any? {
        val type = thirdArg as Ref.ObjectRef<String>
        val ids = holder as ArrayList<Int>
        val viewModel = secondArg as SavedItemsViewModel
        val uiState = viewModel.uiState
        val contentDataSource = viewModel.contentDataSource
        var user: User? = null
        var items: List<Any?> = emptyList()
        uiState.update { it.copy(isLoading = true, type = type.element) }
        val userId = viewModel.sessionManager.getUserId()
        if (userId != null) {
            user = viewModel.userSource.observeUser(userId).first()
        }
        // Deadline and country lookups return flows, so first() takes one snapshot. Any other type
        // string leaves the list empty.
        when (type.element) {
            "scholarship" ->
                items = (contentDataSource as LocalRepository).scholarshipDao.getScholarshipsWithDetailsByIds(ids)
            "exam" ->
                items = (contentDataSource as LocalRepository).examDao.getExamsWithDetailsByIds(ids)
            "deadline" ->
                items = (contentDataSource as LocalRepository).deadlineDao.getDeadlinesWithDetailsByIdsFlow(ids).first()
            "country" ->
                items = (contentDataSource as LocalRepository).countryDao.getCountriesByIds(ids).first()
        }
        uiState.update { it.copy(isLoading = false, items = items, user = user) }
        return Unit
    }

    /**
     * Builds country keys from the user, maps each to a local country id, and streams either all
     * locations or only relevant ones into the collector.
     */
    private suspend fun loadRelevantLocations(collector: FlowCollector<Any?>): Any? {
        val useCase = holder as LocationUseCase
        val user = thirdArg as User
        var countryIds: List<Int> = emptyList()
        val visaCountry = user.visaCountry
        // A non-blank visa country becomes the only key. Otherwise preferred countries are split
        // on commas and empty parts dropped. Example: "fr1, ,Germany" gives ["fr1","Germany"].
        val countryKeys: List<String> = if (visaCountry != null && !visaCountry.isBlank()) {
            listOf(user.visaCountry!!.trim())
        } else {
            user.preferredCountries
                ?.split(",")
                ?.mapNotNull { part -> part.trim().takeIf { it.length > 0 } }
                ?: emptyList()
        }
        val countries = useCase.countryDao.getAllCountriesList()
        if (!countryKeys.isEmpty()) {
            // A key may be an Appwrite id, a country name or a local numeric id.
            countryIds = countryKeys.mapNotNull { key ->
                countries.firstOrNull { it.appwriteId.equals(key, ignoreCase = true) }?.id
                    ?: countries.firstOrNull { it.name.equals(key, ignoreCase = true) }?.id
                    ?: countries.firstOrNull { it.id.toString() == key }?.id
            }
        }
        val repository = useCase.repository as LocalRepository
        val locationDao = repository.locationDao
        // If no key matched a country, every location is streamed rather than none.
        val locations = if (countryIds.isEmpty()) {
            locationDao.getAllLocationsFlow()
        } else {
            locationDao.getRelevantLocations(countryIds)
        }
        // emitAll keeps forwarding database updates until that flow ends, so this call does not
        // return after the first list.
        collector.emitAll(locations)
        return Unit
    }

    /**
     * Not suspending; it fills up to three deadline rows on the RemoteViews and then pushes them
     * to the widget with appWidgetId in both branches.
     */
    private fun updateDeadlineWidget(): Any? {
        val deadlines = firstArg as List<DeadlineWithUniversity>
        val views = secondArg as RemoteViews
        // 8 and 0 are Android's GONE and VISIBLE: an empty list hides all three rows and shows the
        // empty message.
        if (deadlines.isEmpty()) {
            views.setViewVisibility(R.id.widget_deadline_1_container, 8)
            views.setViewVisibility(R.id.widget_deadline_2_container, 8)
            views.setViewVisibility(R.id.widget_deadline_3_container, 8)
            views.setViewVisibility(R.id.widget_no_deadlines, 0)
        } else {
            views.setViewVisibility(R.id.widget_no_deadlines, 8)
            val slots = listOf(
                Triple(R.id.widget_deadline_1_container, R.id.widget_deadline_1_name, R.id.widget_deadline_1_days),
                Triple(R.id.widget_deadline_2_container, R.id.widget_deadline_2_name, R.id.widget_deadline_2_days),
                Triple(R.id.widget_deadline_3_container, R.id.widget_deadline_3_name, R.id.widget_deadline_3_days),
            )
            // Rows beyond the list size are hidden. Example: two deadlines fill rows 1 and 2 and
            // hide row 3.
            for (index in 0 until 3) {
                val (containerId, nameId, daysId) = slots[index]
                if (index < deadlines.size) {
                    val deadline = deadlines[index]
                    // Counts whole days from today to the deadline date; a past date gives a
                    // negative count.
                    val daysLeft = ChronoUnit.DAYS.between(thirdArg as LocalDate, deadline.cDate)
                    val degree = deadline.degree
                    views.setTextViewText(
                        nameId,
                        deadline.universityName + (if (degree != null) " \u2022 " + degree else ""),
                    )
                    // 0 → "TODAY", 1 → "TOMORROW", and any other count such as 12 → "12d",
                    // including negatives such as "-2d".
                    views.setTextViewText(
                        daysId,
                        if (daysLeft == 0L) "TODAY" else if (daysLeft == 1L) "TOMORROW" else "${daysLeft}d",
                    )
                    // Three colors for counts up to 3, up to 7, and later; past deadlines fall in
                    // the first band.
                    views.setTextColor(
                        daysId,
                        if (daysLeft <= 3L) -48060 else if (daysLeft <= 7L) -22016 else -12272828,
                    )
                    views.setViewVisibility(containerId, 0)
                } else {
                    views.setViewVisibility(containerId, 8)
                }
            }
        }
        (holder as AppWidgetManager).updateAppWidget(appWidgetId, views)
        return Unit
    }

    /**
     * Used as a collector step. Ordinary values are remembered in lastValue. An od.n_2 value ends
     * the step: its cause is rethrown if present, otherwise the remembered value is flushed
     * downstream.
     */
    private suspend fun collectFlow(result: Any?): Any? {
        val value = (result as od.o_2).a
        val lastValue = thirdArg as Ref.ObjectRef<Any?>
        val isFailure = value is od.n_2
        if (!isFailure) {
            lastValue.element = value
        }
        val downstream = holder as FlowCollector<Any?>
        if (isFailure) {
            val cause = (value as? od.m_2)?.a
            if (cause != null) {
                throw cause
            }
            val pending = lastValue.element
            if (pending != null) {
                // The qd.b_2.b sentinel is passed downstream as null, and nothing is emitted when
                // no value is pending.
                downstream.emit(if (pending !== qd.b_2.b) pending else null)
            }
            // Resetting to qd.b_2.d marks that the pending value has been flushed.
            lastValue.element = qd.b_2.d
        }
        return Unit
    }

    /**
     * Relies on SharingCommand's declaration order: START (0) collects upstream into the shared
     * flow, STOP (1) does nothing, and STOP_AND_RESET_REPLAY_CACHE (2) resets or sets a value.
     */
    private suspend fun dispatchFlowMode(command: SharingCommand): Any? {
        val shared = thirdArg as MutableStateFlow<Any?>
        when (command.ordinal) {
            0 -> (secondArg as kotlinx.coroutines.flow.Flow<Any?>).collect(shared)
            1 -> Unit
            // When holder is the pd.w0_2.a marker, the replay cache is reset; otherwise holder
            // becomes the shared flow's value.
            2 -> {
                if (holder === pd.w0_2.a) {
                    shared.resetReplayCache()
                } else {
                    shared.value = holder
                }
            }
        }
        return Unit
    }

    /**
     * Starts sharing upstream into a MutableStateFlow according to the SharingStarted strategy in
     * firstArg.
     */
    private suspend fun collectWithFallback(): Any? {
        val upstream = secondArg as kotlinx.coroutines.flow.Flow<Any?>
        val shared = thirdArg as MutableStateFlow<Any?>
        val started = firstArg as SharingStarted
        // Eagerly collects immediately and never waits for subscribers.
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
            return Unit
        }
        // For custom strategies, commands derived from subscriptionCount drive task 17;
        // collectLatest cancels the running command on a new one, which is how STOP stops an
        // upstream collection.
        if (started !== SharingStarted.Lazily) {
            val commands = pd.w0_2.j(
                pd.w0_2.j(
                    androidx.room.m_2(pd.w0_2.t(shared.subscriptionCount, pd.b1_2(started, null)), 5, e1.b2_2(2, 1, null)),
                ),
            )
            commands.collectLatest { command ->
                PartnerTaskLambda(upstream, shared, holder, 17).invoke(command)
            }
            return Unit
        }
        // Lazily waits until the subscriber count meets the predicate, then collects forever
        // without stopping again.
        shared.subscriptionCount.first(pd.h0_2(2, null))
        upstream.collect(shared)
        return Unit
    }

    /**
     * Creates a session from the factory, swaps it into the shared reference so only the newest is
     * recorded, passes the previous session's a to md.c0_2.i, runs the block on the new session's
     * b, and clears the reference on exit only if it still holds this session.
     */
    private suspend fun runLatestJob(scope: CoroutineScope): Any? {
        val reference = thirdArg as AtomicReference<Any?>
        val session = q1.u_2(scope.coroutineContext.job, (secondArg as (Any?) -> Any?).invoke(scope))
        // getAndSet makes replacement atomic, so two concurrent calls each see a distinct previous
        // value.
        val previous = reference.getAndSet(session) as q1.u_2?
        if (previous != null) {
            md.c0_2.i(previous.a)
        }
        try {
            return (holder as suspend (Any?) -> Any?).invoke(session.b)
        } finally {
            while (!reference.compareAndSet(session, null) && reference.get() === session) {
            }
        }
    }

    /**
     * Gets ForegroundInfo from the worker, logs, runs a ForegroundUpdateTask on the updater's task
     * executor, and suspends until that future completes, returning its result.
     */
    private suspend fun setForeground(): Any? {
        val spec = secondArg as WorkSpec
        val worker = firstArg as ListenableWorker
        // A worker that supplies no ForegroundInfo makes this throw IllegalStateException naming
        // the worker class.
        val foregroundInfo = j6.e0_2.a(worker.foregroundInfoAsync, worker) as ForegroundInfo?
            ?: throw IllegalStateException(
                "Worker was marked important (${spec.workerClassName}) but did not provide ForegroundInfo",
            )
        i6.v_2.e().a(s6.n_2.a, "Updating notification for " + spec.workerClassName)
        val updater = thirdArg as s6.o_2
        val taskExecutor = updater.a.a
        val future = w9.f_2.t(
            b9.e_2(
                taskExecutor,
                "setForegroundAsync",
                ForegroundUpdateTask(updater, worker.id, foregroundInfo, holder as Context, 2),
                5,
            ),
        )
        return future.await()
    }

    /**
     * Flags loading, stops with an error when there is no session user, otherwise loads the user
     * and checklist, seeds it if short, then follows checklist changes through CollectorLambda
     * until cancelled. Any exception becomes the error message.
     */
    private suspend fun loadChecklistState(): Any? {
        val viewModel = holder as ChecklistViewModel
        val checklistUseCase = viewModel.checklistUseCase
        val uiState = viewModel.uiState
        uiState.update { it.copy(isLoading = true) }
        val userId = viewModel.sessionManager.getUserId()
        if (userId == null) {
            uiState.update { it.copy(isLoading = false, error = "User not logged in") }
            return Unit
        }
        try {
            // `!!` throws on a null user; the resulting exception is caught below and its message
            // is shown.
            val user = viewModel.userSource.observeUser(userId).first(e1.b2_2(2, 2, null))!!
            // A user without a selected stage is treated as stage "zero".
            val stage = user.selectedStage ?: "zero"
            val checklist = (checklistUseCase.repository as LocalRepository).checklistDao
                .getAllChecklistForUser(userId)
                .first()
            // Fewer than 29 entries means the default checklist still has to be created.
            if (checklist.size < 29) {
                viewModel.seedChecklist(user, checklist)
            }
            (checklistUseCase.repository as LocalRepository).checklistDao
                .getAllChecklistForUser(userId)
                .collect(CollectorLambda(viewModel, stage, user, 9))
        } catch (e: Exception) {
            uiState.update { it.copy(isLoading = false, error = e.message) }
        }
        return Unit
    }

    /**
     * Skips work when the animatable already targets firstArg. Otherwise it animates with the
     * current spec and then reports the final value to the current listener.
     */
    private suspend fun updateStateIfChanged(): Any? {
        val animatable = secondArg as Animatable<Any?, AnimationVector>
        if (firstArg == animatable.targetValue) {
            return Unit
        }
        // animateTo suspends until the animation ends. If it is cancelled, CancellationException
        // propagates and the listener is not called.
        animatable.animateTo(firstArg, (thirdArg as State<AnimationSpec<Any?>>).value)
        val listener = (holder as State<((Any?) -> Unit)?>).value
        listener?.invoke(animatable.value)
        return Unit
    }

    /**
     * Loops until cancelled, running one animation pass per iteration with durationScale shared
     * across passes; it starts at 1.0 and can be changed by the pass.
     */
    private suspend fun runAnimation(scope: CoroutineScope): Nothing {
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f
        while (true) {
            u.d_2.u(f0.x_2(thirdArg as MutableState<Any?>, holder as u.h0_2, durationScale, scope, 7))
            // A zero duration scale pauses the animation until the scale changes again.
            if (durationScale.element == 0.0f) {
                snapshotFlow(androidx.lifecycle.y0_2(28, scope)).first(u.g0_2(2, null))
            }
        }
    }

    /**
     * coroutineScope returns only after every child launched by ScopedTaskLambda finishes; as
     * Nothing, it ends only by exception.
     */
    private suspend fun runAndReset(pointerScope: Any?): Nothing =
        coroutineScope(ScopedTaskLambda(pointerScope, secondArg, thirdArg, holder, null, 9))

    /**
     * The stop reason is stored before the future is cancelled, so whoever reacts to the
     * cancellation can already read it; cancel(true) allows the running task to be interrupted.
     */
    private suspend fun storeResultAndCancel(): Any? {
        val stopReason = u6.f_2.a(firstArg as n6.k_2, secondArg as WorkSpec)
        (thirdArg as AtomicInteger).set(stopReason)
        (holder as ListenableFuture<*>).cancel(true)
        return Unit
    }

    /**
     * Passes the slots straight to runWorker and returns its result.
     */
    private suspend fun runConstrainedWorker(): Any? =
        (firstArg as ConstraintTrackingWorker).runWorker(
            secondArg as ListenableWorker,
            thirdArg as n6.k_2,
            holder as WorkSpec,
        )

    /**
     * Clears earlier output and error, generates text from the inputs in the given state object,
     * then either shows the result or shows an error with the error's message.
     */
    private suspend fun generateAiText(): Any? {
        val toolType = secondArg as String
        val viewModel = firstArg as AiToolViewModel
        val state = holder as AiToolUiState
        viewModel.uiState.update {
            it.copy(isLoading = true, generatedText = "", analysis = "", error = null, suggestions = emptyList())
        }
        val result = viewModel.aiService.generate(
            viewModel.application.applicationContext,
            toolType,
            thirdArg as User,
            state.selectedTier,
            state.selectedLanguage,
            state.targetInput,
            state.keyPointsInput,
        )
        // generate returns a Result, so failures arrive here as values rather than thrown
        // exceptions.
        val error = result.exceptionOrNull()
        if (error == null) {
            val response = result.getOrThrow()
            viewModel.uiState.update {
                it.copy(isLoading = false, generatedText = response.generatedText, analysis = response.analysis ?: "")
            }
            // The follow-up task runs in viewModelScope, so it can outlive this call; it is
            // skipped when there is no user id.
            val userId = viewModel.userId
            if (userId != null) {
                viewModel.viewModelScope.launch(
                    block = ScopedTaskLambda(viewModel, userId, toolType, state, response, null, 10),
                )
            }
        } else {
            // The prefix is a fixed string joined to the exception message, which may be null and
            // then appears as "null".
            viewModel.uiState.update {
                it.copy(isLoading = false, error = "\u062e\u0637\u0627: " + error.message)
            }
        }
        return Unit
    }

    /**
     * Replaces the description outright with text built from the project.
     */
    private suspend fun loadPortfolioSkill(): Any? {
        val description = holder as MutableState<String>
        description.value = buildPortfolioDescription(thirdArg as PortfolioProject)
        return Unit
    }

    /**
     * Fills empty skill and summary fields from bundled suggestions for the current job title.
     */
    private suspend fun loadResumeSuggestions(): Any? {
        val summary = holder as MutableState<String>
        val skills = thirdArg as MutableState<String>
        val jobTitle = secondArg as State<String>
        // A blank job title leaves both fields untouched.
        if (jobTitle.value.isBlank()) {
            return Unit
        }
        try {
            val json = AssetCache.readText(firstArg as Context, "resume_suggestions.json")
            val suggestions = JSONObject(json)
            // Falls back to the "default" entry when the title's key has none; if neither exists,
            // nothing changes.
            val suggestion = suggestions.optJSONObject(resumeSuggestionKey(jobTitle.value))
                ?: suggestions.optJSONObject("default")
            if (suggestion != null) {
                // Fields only get filled when blank, so user text is never overwritten, and a
                // blank suggested summary is not applied.
                if (skills.value.isBlank()) {
                    skills.value = suggestion.optString("skills", "")
                }
                if (summary.value.isBlank()) {
                    val suggestedSummary = suggestion.optString("summary", "")
                    if (!suggestedSummary.isBlank()) {
                        summary.value = suggestedSummary
                    }
                }
            }
        } catch (e: Exception) {
            // Missing or malformed suggestions leave the fields unchanged.
        }
        return Unit
    }
}
