/*
 * Runs one of thirteen behaviours chosen by kind, each reading the four untyped capture slots and
 * the invoke argument as the types that branch needs. The branches sum lazy-layout item sizes,
 * build list content, set up prefetching, navigate, start a text input session, advance animations
 * and scroll animations, and run database queries for content, exams or a translation string. The
 * captures must be placed in the slot order each branch casts them back in, and the two secondary
 * constructors do this reordering for kinds 10 and 0. Most branches return Unit, while the query
 * branches return their results and kinds 3 and 5 return disposal objects.
 */
package app.lazy

import android.content.Context
import android.os.Bundle
import app.actions.DefaultAction
import app.anim.AnimScope
import app.anim.AnimState
import app.anim.AnimUtil
import app.anim.AnimatedValue
import app.anim.ChildAnimation
import app.anim.InfiniteAnimator
import app.collection.LongMap
import app.collection.SmallMap
import app.composable.ComposableBlock
import app.coroutines.TaskScope
import app.data.dao.ContentDaoImpl
import app.data.dao.ExamDaoImpl
import app.db.IndexedKey
import app.db.MutableState
import app.db.State
import app.db.queries.CursorUtil
import app.gestures.ScrollDispatcher
import app.input.FieldValue
import app.input.ImeConfig
import app.input.InputService
import app.input.InputSession
import app.items.IndexedContentType
import app.layout.SubcomposeState
import app.lazylayout.ItemContentFactory
import app.lazylayout.LayoutItem
import app.lazylayout.PrefetchScheduler
import app.lazylayout.PrefetchState
import app.lazyscope.ListScope
import app.navigation.AppNavController
import app.navigation.ItemKeySelector
import app.navigation.NavDestination
import app.navigation.RouteInfo
import app.navstore.NavBackStackStore
import app.resume.AiToolViewModel
import app.scroll.Orientation
import app.scroll.ScrollMath
import app.scroll.ScrollScope
import app.sqlite.DbConnection
import app.text.NoOpDisposable
import app.text.TextFieldController
import app.ui.content.ContextItemContent
import app.ui.screens.ScreenLambda
import app.ui.screens2.AccountViewModel2
import app.ui.screens2.ComposeScreens
import app.ui.screens2.ContentSlotLambda
import app.ui.screens2.ScreenActionLambda
import app.ui.screens2.SettingsItemContent
import app.ui.screens2.UserFilesUiState
import app.widgets.DisposeCallback
import app.widgets.HostState
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Content
import com.selnenix.app.data.model.ContentWithDetails
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Exam
import com.selnenix.app.data.model.ExamWithDetails
import java.time.LocalDate
import kotlin.jvm.internal.Ref

/**
 * Holds up to four captured values in untyped slots plus a kind selector; invoke casts each slot
 * to the type its branch expects, so a wrong slot order or kind fails with ClassCastException when
 * invoked, not when constructed.
 */
class DispatchLambda(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds a kind 10 query lambda, putting values in capture1, sql in capture2, term in capture3
     * and dao in capture4, which are the slots branch 10 reads them from.
     */
    constructor(sql: String, term: String, values: List<*>, dao: ContentDaoImpl) :
        this(values, sql, term, dao, 10)

    /**
     * Builds a kind 0 lambda, putting sizes in capture1, columns in capture2, counter in capture3
     * and layout in capture4, the order branch 0 casts them back in.
     */
    constructor(sizes: ArrayList<Int>?, counter: Ref.IntRef, columns: List<*>, extra: Int, layout: LazyListLayout) :
        this(sizes, columns, counter, layout, 0)

    override fun invoke(o: Any?): Any? {
        // Each branch needs o of a specific type: LayoutItem for 0, ListScope for 1 and 2,
        // NavDestination for 4, AnimScope for 6 and 9, a Long frame time for 7, a String for 8 and
        // DbConnection for 10, 11 and the else branch; branches 3 and 5 do not read it.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val sizes = capture1 as MutableList<Any?>?
                val counter = capture3 as Ref.IntRef
                val columns = capture2 as List<*>
                val layout = capture4 as LazyListLayout
                val item = o as LayoutItem
                // A null sizes collection counts as zero entries, so the item adds 0 to the list.
                val count = item.sizes?.count() ?: 0
                var mainAxisSize = 0
                for (index in 0 until count) {
                    val orientation = layout.orientation
                    val itemSizes = item.sizes
                    var packed = 0L
                    val size: Long
                    // Each packed Long holds two 32-bit sizes: vertical layouts take the low half
                    // and horizontal ones the high half, so packed = (100 shl 32) or 40 gives 40
                    // when vertical and 100 when horizontal.
                    if (orientation == Orientation.Vertical) {
                        if (itemSizes != null) {
                            packed = itemSizes.sizeAt(index)
                        }
                        size = 0xffffffffL and packed
                    } else {
                        if (itemSizes != null) {
                            packed = itemSizes.sizeAt(index)
                        }
                        size = packed shr 32
                    }
                    // Sums the main-axis extents of all entries, so entry sizes 40 and 60 give a
                    // mainAxisSize of 100 for this item.
                    mainAxisSize += size.toInt()
                }
                sizes?.add(mainAxisSize)
                // The counter advances by one per invocation until it equals the number of
                // columns, then stays there.
                if (counter.element != columns.size) counter.element++
                return Unit
            }
            1 -> {
                val uiState = capture1 as State<*>
                val viewModel = capture2 as AccountViewModel2
                val context = capture3 as Context
                val contextHolder = capture4 as MutableState<*>
                val scope = o as ListScope
                // The state is read at each invocation, so the list is built from whichever files
                // list the state holds at that moment.
                val files = (uiState.value as UserFilesUiState).files
                val keySelector = ItemKeySelector(2)
                val size = files.size
                // Key and content type are both taken from the same files list by index, so they
                // stay aligned with the size passed to items.
                val key = IndexedKey(keySelector, 4, files)
                val contentType = IndexedContentType(9, files)
                val content = ScreenLambda(files, viewModel, context, contextHolder, 1)
                scope.items(size, key, contentType, ComposableBlock(802480018, content, true))
                return Unit
            }
            2 -> {
                val navController = capture1 as AppNavController
                val firstState = capture2 as MutableState<*>
                val secondState = capture3 as MutableState<*>
                val context = capture4 as Context
                val scope = o as ListScope
                // Items are emitted in a fixed order that becomes the list order: a header, six
                // navigation actions 0 to 5, a second header, a slot bound to firstState, action
                // 6, a third header, a slot bound to secondState and a final context item.
                ListScope.item(scope, ComposeScreens.firstSectionHeader)
                ListScope.item(scope, ComposableBlock(783261383, ScreenActionLambda(navController, 0), true))
                ListScope.item(scope, ComposableBlock(1954470054, ScreenActionLambda(navController, 1), true))
                ListScope.item(scope, ComposableBlock(-1169288571, ScreenActionLambda(navController, 2), true))
                ListScope.item(scope, ComposableBlock(1920100, ScreenActionLambda(navController, 3), true))
                ListScope.item(scope, ComposableBlock(1173128771, ScreenActionLambda(navController, 4), true))
                ListScope.item(scope, ComposableBlock(-1950629854, ScreenActionLambda(navController, 5), true))
                ListScope.item(scope, ComposeScreens.secondSectionHeader)
                ListScope.item(scope, ComposableBlock(391787488, ContentSlotLambda(firstState, 1), true))
                ListScope.item(scope, ComposableBlock(1562996159, ScreenActionLambda(navController, 6), true))
                ListScope.item(scope, ComposeScreens.thirdSectionHeader)
                ListScope.item(scope, ComposableBlock(-313528540, ContentSlotLambda(secondState, 2), true))
                ListScope.item(scope, ComposableBlock(857680131, ContextItemContent(3, context), true))
                return Unit
            }
            3 -> {
                val prefetchState = capture1 as PrefetchState
                val itemContentFactory = capture2 as ItemContentFactory
                val subcomposeState = capture3 as SubcomposeState
                val scheduler = capture4 as PrefetchScheduler
                // The handle provider is assigned before returning, so later prefetch requests go
                // through a provider built from this factory, subcompose state and scheduler.
                prefetchState.handleProvider = androidx.room.u_2(itemContentFactory, subcomposeState, scheduler)
                // Unlike most branches this returns an object, a DisposeCallback of kind 6 built
                // around the same prefetchState.
                return DisposeCallback(6, prefetchState)
            }
            4 -> {
                val navigated = capture1 as Ref.BooleanRef
                val store = capture2 as NavBackStackStore
                val route = capture3 as RouteInfo
                val args = capture4 as Bundle
                val destination = o as NavDestination
                // The flag is set before navigate runs, so it is already true even if navigate
                // throws.
                navigated.element = true
                store.navigate(route, args, destination, emptyList<Any>())
                return Unit
            }
            5 -> {
                val controller = capture1 as TextFieldController
                val service = capture2 as InputService
                val value = capture3 as FieldValue
                val imeConfig = capture4 as ImeConfig
                // Input starts only while the controller has focus; without focus nothing starts,
                // and the branch returns a NoOpDisposable either way.
                if (controller.hasFocus()) {
                    val processor = controller.editProcessor
                    val onValueChange = controller.onValueChange
                    val onImeAction = controller.onImeAction
                    // sessionRef is handed to the callback while still empty and is filled only
                    // after startInput returns, which gives the callback a way to reach the
                    // session created below.
                    val sessionRef = Ref.ObjectRef<InputSession>()
                    val callback = coil.compose.j(processor, onValueChange, sessionRef, 12)
                    val platformService = service.platformService
                    platformService.startInput(value, imeConfig, callback, onImeAction)
                    // The new session is recorded in three places: the service's currentSession,
                    // sessionRef for the callback and the controller's inputSession.
                    val session = InputSession(service, platformService)
                    service.currentSession.set(session)
                    sessionRef.element = session
                    controller.inputSession = session
                }
                return NoOpDisposable()
            }
            6 -> {
                val animated = capture1 as AnimatedValue
                val state = capture2 as AnimState
                @Suppress("UNCHECKED_CAST")
                val onUpdate = capture3 as ((Any?) -> Any?)?
                val ended = capture4 as Ref.BooleanRef
                val scope = o as AnimScope
                // Copies the scope's progress into the animated value's internal state before the
                // bounds check reads it.
                AnimUtil.updateState(scope, animated.internalState)
                val current = scope.currentValue
                val clamped = AnimatedValue.clampToBounds(animated, current.value)
                // When clampToBounds changes the value, both states get the clamped value, the
                // listener runs, the animation is cancelled and ended is set; otherwise only the
                // listener runs.
                if (clamped != current.value) {
                    animated.internalState.valueState.value = clamped
                    state.valueState.value = clamped
                    // onUpdate is optional; when it is null the clamped value is still written and
                    // the animation still ends.
                    onUpdate?.invoke(animated)
                    scope.cancel()
                    ended.element = true
                } else {
                    onUpdate?.invoke(animated)
                }
                return Unit
            }
            7 -> {
                val frameState = capture1 as MutableState<*>
                val transition = capture2 as InfiniteAnimator
                val scaleRef = capture3 as Ref.FloatRef
                val scope = capture4 as TaskScope
                val frameTime = o as Long
                val overrideState = frameState.value as State<*>?
                val playTime = if (overrideState != null) (overrideState.value as Number).toLong() else frameTime
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                // The clock restarts when there is no start time yet (Long.MIN_VALUE) or when the
                // coroutine context's duration scale differs from the last one seen; every child
                // is then flagged to take a fresh offset on its next step.
                if (startTime == Long.MIN_VALUE || scaleRef.element != AnimUtil.durationScale(scope.coroutineContext)) {
                    transition.startTimeNanos = frameTime
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as ChildAnimation).startOnNextFrame = true
                    }
                    scaleRef.element = AnimUtil.durationScale(scope.coroutineContext)
                }
                val scale = scaleRef.element
                // A scale of 0 skips timing entirely: each child jumps to its target value and is
                // flagged to restart, and isRunning is left unchanged.
                if (scale == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val child = content[index] as ChildAnimation
                        val target = child.animation.targetValue
                        child.valueState.value = target
                        child.startOnNextFrame = true
                    }
                } else {
                    // Elapsed time is the play time since start divided by the scale, so playTime
                    // 3000, start 1000 and scale 2 give elapsed 1000.
                    val elapsed = ((playTime - transition.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val child = content[index] as ChildAnimation
                        // Children that already finished are skipped and keep their last value.
                        if (!child.isFinished) {
                            child.parent.refreshNeeded.value = false
                            // A flagged child takes the current elapsed time as its offset, so its
                            // own time starts at 0; with offset 1000, a later elapsed of 1400
                            // gives childTime 400.
                            if (child.startOnNextFrame) {
                                child.startOnNextFrame = false
                                child.playTimeOffset = elapsed
                            }
                            val childTime = elapsed - child.playTimeOffset
                            val childValue = child.animation.valueAt(childTime)
                            child.valueState.value = childValue
                            child.isFinished = child.animation.isFinishedAt(childTime)
                        }
                        if (!child.isFinished) {
                            allFinished = false
                        }
                    }
                    // isRunning is true while any child is unfinished, and false when all are
                    // finished or the list is empty.
                    transition.isRunning.value = !allFinished
                }
                return Unit
            }
            8 -> {
                val viewModel = capture1 as AiToolViewModel
                val context = capture2 as Context
                val scope = capture3 as TaskScope
                val hostState = capture4 as HostState
                val text = o as String
                // Submits the entered text together with a DefaultAction built from the context,
                // scope and host state.
                viewModel.submit(text, DefaultAction(context, scope, hostState, 1))
                return Unit
            }
            9 -> {
                val consumedRef = capture1 as Ref.FloatRef
                val dispatcher = capture2 as ScrollDispatcher
                val scrollScope = capture3 as ScrollScope
                val shouldStop = capture4 as SettingsItemContent
                val scope = o as AnimScope
                // Only the part of the animated value not yet consumed is scrolled, so a current
                // value of 50 with 30 consumed gives delta 20.
                val delta = (scope.currentValue.value as Number).toFloat() - consumedRef.element
                if (!ScrollMath.isNegligible(delta)) {
                    // If scrollBy leaves a non-negligible remainder, for example returning 12 of a
                    // delta of 20, the animation is cancelled and consumedRef is not advanced.
                    if (!ScrollMath.isNegligible(delta - dispatcher.scrollBy(scrollScope, delta))) {
                        scope.cancel()
                        return Unit
                    }
                    // When the scroll takes the whole delta, the consumed total catches up with
                    // the animated value, for example from 30 to 50.
                    consumedRef.element += delta
                }
                // The stop predicate runs on every frame that was not cancelled above, including
                // frames with a negligible delta, and receives the consumed total.
                if (shouldStop.invoke(consumedRef.element) as Boolean) {
                    scope.cancel()
                }
                return Unit
            }
            10 -> {
                val sql = capture2 as String
                val term = capture3 as String
                val values = capture1 as List<*>
                val dao = capture4 as ContentDaoImpl
                val connection = o as DbConnection
                // The statement is closed in the finally block whether the query returns or
                // throws.
                val statement = connection.prepare(sql)
                try {
                    // term fills both of the first two placeholders and each entry of values fills
                    // the next in order, so two values bind to placeholders 3 and 4; every entry
                    // must be a String or the cast fails.
                    statement.bindText(1, term)
                    statement.bindText(2, term)
                    var argIndex = 3
                    for (value in values) {
                        statement.bindText(argIndex, value as String)
                        argIndex++
                    }
                    val idIdx = CursorUtil.getColumnIndex(statement, "id")
                    val appwriteIdIdx = CursorUtil.getColumnIndex(statement, "appwriteId")
                    val authorNameIdx = CursorUtil.getColumnIndex(statement, "authorName")
                    val titleIdx = CursorUtil.getColumnIndex(statement, "title")
                    val contentIdx = CursorUtil.getColumnIndex(statement, "content")
                    val categoryIdx = CursorUtil.getColumnIndex(statement, "category")
                    val relevantStageIdx = CursorUtil.getColumnIndex(statement, "relevantStage")
                    val countryIdIdx = CursorUtil.getColumnIndex(statement, "countryId")
                    val statusIdx = CursorUtil.getColumnIndex(statement, "status")
                    val lastUpdatedAtIdx = CursorUtil.getColumnIndex(statement, "lastUpdatedAt")
                    // The first pass stores each distinct non-null appwriteId as a key with an
                    // empty list, and loadDetails then fills those lists from the same connection.
                    val detailsMap = SmallMap<String, MutableList<Any?>>(0)
                    while (true) {
                        if (!statement.step()) {
                            break
                        }
                        val key = if (!statement.isNull(appwriteIdIdx)) statement.getText(appwriteIdIdx) else null
                        if (key != null && !detailsMap.containsKey(key)) {
                            detailsMap.put(key, ArrayList())
                        }
                    }
                    // reset rewinds the statement so the second pass reads the same rows again to
                    // build the results.
                    statement.reset()
                    dao.loadDetails(connection, detailsMap)
                    val result = ArrayList<ContentWithDetails>()
                    while (statement.step()) {
                        val contentId = statement.getLong(idIdx).toInt()
                        val appwriteId = if (statement.isNull(appwriteIdIdx)) null else statement.getText(appwriteIdIdx)
                        val authorName = statement.getText(authorNameIdx)
                        val title = statement.getText(titleIdx)
                        val body = statement.getText(contentIdx)
                        val category = statement.getText(categoryIdx)
                        val relevantStage = statement.getText(relevantStageIdx)
                        val countryId = if (statement.isNull(countryIdIdx)) null else statement.getText(countryIdIdx)
                        val status = statement.getText(statusIdx)
                        val lastUpdatedAt = statement.getLong(lastUpdatedAtIdx)
                        val content = Content(
                            contentId, appwriteId, authorName, title, body,
                            category, relevantStage, countryId, status, lastUpdatedAt
                        )
                        val detailsKey = if (statement.isNull(appwriteIdIdx)) null else statement.getText(appwriteIdIdx)
                        // Rows with a non-null appwriteId share the list loaded for that key,
                        // while rows without one get a fresh empty list.
                        val details: MutableList<Any?> = if (detailsKey != null) {
                            detailsMap.getValue(detailsKey)
                        } else {
                            ArrayList()
                        }
                        result.add(ContentWithDetails(content, details))
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed.
                    return result
                } finally {
                    statement.close()
                }
            }
            11 -> {
                val countryId = capture1 as Int?
                val cityId = capture2 as Int?
                val name = capture3 as String?
                val dao = capture4 as ExamDaoImpl
                val connection = o as DbConnection
                // Each filter has the form ? IS NULL OR column = ?, so each argument is bound to
                // two placeholders and a null argument turns that filter off.
                val statement = connection.prepare("\n        SELECT * FROM Exam\n        WHERE\n            (? IS NULL OR countryId = ?) AND\n            (? IS NULL OR cityId = ?) AND\n            (? IS NULL OR name = ?)\n    ")
                val result: ArrayList<ExamWithDetails>
                try {
                    // For example countryId 5 with a null cityId and a null name binds 5 to
                    // placeholders 1 and 2 and null to 3 through 6, which matches every exam in
                    // country 5.
                    if (countryId == null) statement.bindNull(1) else statement.bindLong(1, countryId.toLong())
                    if (countryId == null) statement.bindNull(2) else statement.bindLong(2, countryId.toLong())
                    if (cityId == null) statement.bindNull(3) else statement.bindLong(3, cityId.toLong())
                    if (cityId == null) statement.bindNull(4) else statement.bindLong(4, cityId.toLong())
                    if (name == null) statement.bindNull(5) else statement.bindText(5, name)
                    if (name == null) statement.bindNull(6) else statement.bindText(6, name)

                    val idIdx = CursorUtil.getColumnIndex(statement, "id")
                    val appwriteIdIdx = CursorUtil.getColumnIndex(statement, "appwriteId")
                    val nameIdx = CursorUtil.getColumnIndex(statement, "name")
                    val countryIdIdx = CursorUtil.getColumnIndex(statement, "countryId")
                    val cityIdIdx = CursorUtil.getColumnIndex(statement, "cityId")
                    val examDateIdx = CursorUtil.getColumnIndex(statement, "examDate")
                    val regDeadlineIdx = CursorUtil.getColumnIndex(statement, "registrationDeadline")
                    val feeIdx = CursorUtil.getColumnIndex(statement, "fee")
                    val websiteIdx = CursorUtil.getColumnIndex(statement, "website")

                    // The first pass records every countryId and cityId seen, each with a null
                    // placeholder; loadCountries and loadCities then fill the maps for the second
                    // pass.
                    val countryMap = LongMap<Country?>(null)
                    val cityMap = LongMap<City?>(null)

                    while (statement.step()) {
                        countryMap.put(statement.getLong(countryIdIdx), null)
                        cityMap.put(statement.getLong(cityIdIdx), null)
                    }
                    statement.reset()
                    dao.loadCountries(connection, countryMap)
                    val dateConverter = dao.dateConverter
                    dao.loadCities(connection, cityMap)
                    result = ArrayList()
                    while (statement.step()) {
                        val examId = statement.getLong(idIdx).toInt()
                        val examAppwriteId = if (statement.isNull(appwriteIdIdx)) null else statement.getText(appwriteIdIdx)
                        val examName = statement.getText(nameIdx)
                        val examCountryId = statement.getLong(countryIdIdx).toInt()
                        val examCityId = statement.getLong(cityIdIdx).toInt()
                        // A NULL date column is passed to the converter as null rather than being
                        // skipped.
                        val examDate: LocalDate? = dateConverter.toLocalDate(
                            if (statement.isNull(examDateIdx)) null else statement.getText(examDateIdx)
                        )
                        val regDeadline: LocalDate? = dateConverter.toLocalDate(
                            if (statement.isNull(regDeadlineIdx)) null else statement.getText(regDeadlineIdx)
                        )
                        val fee = if (statement.isNull(feeIdx)) null else statement.getLong(feeIdx).toInt()
                        val website = if (statement.isNull(websiteIdx)) null else statement.getText(websiteIdx)
                        val exam = Exam(
                            examId, examAppwriteId, examName, examCountryId, examCityId,
                            examDate, regDeadline, fee, website
                        )
                        // Each exam needs a loaded country and city; if either is missing or still
                        // null, the whole query fails with IllegalStateException and no partial
                        // list is returned.
                        val country = countryMap.get(statement.getLong(countryIdIdx))
                            ?: throw IllegalStateException("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.")
                        val city = cityMap.get(statement.getLong(cityIdIdx))
                            ?: throw IllegalStateException("Relationship item 'city' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'cityId' and entityColumn named 'id'.")
                        result.add(ExamWithDetails(exam, country, city))
                    }
                } finally {
                    statement.close()
                }
                return result
            }
            else -> {
                val documentId = capture1 as String
                val collectionType = capture2 as String
                val languageCode = capture3 as String
                val keys = capture4 as String
                val connection = o as DbConnection
                // Looks up a translation by all four columns and returns the value of the first
                // matching row, or null when no row matches or its value is NULL.
                val statement = connection.prepare("SELECT value FROM translations WHERE documentId = ? AND collectionType = ? AND languageCode = ? AND keys = ?")
                try {
                    statement.bindText(1, documentId)
                    statement.bindText(2, collectionType)
                    statement.bindText(3, languageCode)
                    statement.bindText(4, keys)
                    return if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
                } finally {
                    statement.close()
                }
            }
        }
    }
}
