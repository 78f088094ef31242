/*
 * Implements one callable object that runs one of four jobs, picked by the integer variant, over
 * six untyped captured slots and the single argument passed to invoke. Variant 0 places each
 * measured box child, and variant 1 fills a lazy list builder with the card items and a possible
 * footer. Variant 2 reads a document picked by URI and imports it as a portfolio project, and
 * every other variant runs a filtered deadline query on a database connection. The query path
 * binds each filter, reads the matching rows twice around a bulk load of related rows through the
 * DAO, and returns the deadlines with their details. Only the query path returns something other
 * than Unit.
 */
package app.ui.layout

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import cards.CardListContent
import collection.CompactMap
import collection.LongKeyMap
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.User
import composable.ComposableLambda
import itemscope.ItemContentWrapper
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import lazy.LazyListBuilder
import lazy.LazyListInterval
import measure.Measurable
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import app.resume.PortfolioProjectTask
import app.resume.PortfolioScreens
import portfolio.PortfolioViewModel
import repository.DeadlineDao
import app.data.queries2.PortfolioFileUtils
import room.StatementUtil
import runtime.SnapshotIntState
import runtime.SnapshotState
import screens.ScreenLambda
import sqlite.DbConnection
import widgets.WidgetLambda

/**
 * A one-argument function whose work is chosen by [variant]: placing box children, filling a
 * lazy list with an optional footer item, importing a picked portfolio file, or running the
 * filtered deadline query. The captured values are kept in [first] to [sixth].
 */
class DeadlineQueryFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    /**
     * Secondary constructor for the list variant: it stores secondaryItems in first and items in
     * second and fixes variant to 1. Branch 1 of invoke reads the slots back in that same swapped
     * order, so the two must be kept in step if either changes.
     */
    constructor(
        items: List<*>,
        secondaryItems: List<*>,
        selectedKeys: Set<*>,
        onItemAction: (Any?) -> Any?,
        onSecondaryAction: (Any?) -> Any?,
        onFooterAction: () -> Any?
    ) : this(secondaryItems, items, selectedKeys, onItemAction, onSecondaryAction, onFooterAction, 1)

    /**
     * Each branch casts the captured slots and the input to the types its variant expects; a slot
     * holding another type makes the cast throw when invoke runs, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Only 0, 1 and 2 select a named branch; any other variant value falls through to the
        // deadline query.
        return when (variant) {
            0 -> {
                // placeables[i] was measured from measurables[i], so the two are walked in
                // parallel with a shared index.
                val placeables = first as Array<Placeable>
                val measurables = second as List<*>
                val scope = third as MeasureScope
                val widthRef = fourth as Ref.IntRef
                val heightRef = fifth as Ref.IntRef
                val policy = sixth as BoxMeasurePolicy
                val placementScope = input as PlacementScope
                var index = 0
                for (placeable in placeables) {
                    // The box width and height are read from the Ref holders at placement time, so
                    // they carry whatever the measure pass stored in them after this function was
                    // built; every child is aligned within that same size using the policy's
                    // alignment.
                    BoxHelpers.placeInBox(
                        placementScope,
                        placeable,
                        measurables[index] as Measurable,
                        scope.layoutDirection,
                        widthRef.element,
                        heightRef.element,
                        policy.alignment
                    )
                    index++
                }
                Unit
            }
            1 -> {
                val items = second as List<*>
                val secondaryItems = first as List<*>
                val selectedKeys = third as Set<*>
                val onItemAction = fourth as (Any?) -> Any?
                val onSecondaryAction = fifth as (Any?) -> Any?
                val onFooterAction = sixth as () -> Any?
                val listScope = input as LazyListBuilder
                // items.size entries are registered, all rendered by one content block that is
                // given both lists, the selected keys and the two action callbacks.
                val size = items.size
                val itemContent = CardListContent(items, secondaryItems, selectedKeys, onItemAction, onSecondaryAction)
                LazyListBuilder.items(listScope, size, ComposableLambda(136855181, itemContent, true))
                // The footer item is only added while there are fewer than six items.
                if (items.size < 6) {
                    // The footer content wraps onFooterAction, is wrapped again for item scope,
                    // and is added straight to the builder's interval list rather than through
                    // items. Example: with 5 items the list shows 5 cards and the footer; with 6
                    // or more it shows only the cards.
                    val footerContent = WidgetLambda(2, onFooterAction)
                    val footerLambda = ComposableLambda(515659097, footerContent, true)
                    val intervals = listScope.intervals
                    val contentType = ScreenLambda(13)
                    val footerWrapper = ItemContentWrapper(footerLambda, 1)
                    val wrapperLambda = ComposableLambda(-291643851, footerWrapper, true)
                    intervals.add(1, LazyListInterval(null, LazyListBuilder.defaultContentType, contentType, wrapperLambda))
                }
                Unit
            }
            2 -> {
                val context = first as Context
                val user = second as User?
                val viewModel = third as PortfolioViewModel
                val firstState = fourth as SnapshotState
                val secondState = fifth as SnapshotState
                val intState = sixth as SnapshotIntState
                // Import path: input is the URI of the picked file, and when the content resolver
                // returns no stream for it the call does nothing.
                val uri = input as Uri
                // Any exception thrown while opening, reading, parsing or starting the import is
                // caught here, so the call still returns Unit and the steps after the one that
                // threw do not run.
                try {
                    val stream: InputStream? = context.contentResolver.openInputStream(uri)
                    if (stream != null) {
                        // The whole file is read into memory as UTF-8 text before parsing.
                        val text = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).readText()
                        // The project is parsed with the user's appwriteId, or with the literal
                        // "demo-user" when there is no user or the user's id is null.
                        val appwriteId = user?.appwriteId ?: "demo-user"
                        val project: PortfolioProject = PortfolioFileUtils.parseProject(context, text, appwriteId)
                        // The parsed project is passed to a coroutine launched in the view model's
                        // scope, and then the two snapshot states and the int state are updated
                        // through PortfolioScreens with the same project.
                        viewModel.viewModelScope.launch(block = PortfolioProjectTask(viewModel, project, null, 1))
                        PortfolioScreens.onProjectImported(viewModel, firstState, secondState, intState, project)
                    }
                } catch (e: Exception) {
                }
                Unit
            }
            else -> {
                // Query path: each filter slot holds a nullable id, or for degree a nullable
                // string, and null means that field is not filtered.
                val countryFilter = first as Int?
                val cityFilter = second as Int?
                val universityFilter = third as Int?
                val programFilter = fourth as Int?
                val degreeFilter = fifth as String?
                val dao = sixth as DeadlineDao
                val connection = input as DbConnection
                // Every filter is written as "? IS NULL OR ...", so binding null to the first
                // placeholder of a group makes that clause true for every row. Country and city
                // are matched on the deadline or on its joined university; the LEFT JOIN keeps
                // deadlines with no matching university, whose u columns are then null and can
                // match only through d.
                val statement = connection.prepare("\n        SELECT d.*\n        FROM Deadline d\n        LEFT JOIN University u ON d.universityId = u.id\n        WHERE (? IS NULL OR d.countryId = ? OR u.countryId = ?)\n        AND (? IS NULL OR d.cityId = ? OR u.cityId = ?)\n        AND (? IS NULL OR d.universityId = ?)\n        AND (? IS NULL OR d.programId = ?)\n        AND (? IS NULL OR d.degree = ?)\n    ")
                val result: ArrayList<DeadlineWithDetails>
                try {
                    // Placeholders are bound in order: country to 1 to 3, city to 4 to 6,
                    // university to 7 and 8, program to 9 and 10, and degree as text to 11 and 12.
                    // Example: countryFilter 4 with the others null binds 4 three times and null
                    // everywhere else, returning deadlines whose own countryId or whose
                    // university's countryId is 4.
                    if (countryFilter == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, countryFilter.toLong())
                    }
                    if (countryFilter == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindLong(2, countryFilter.toLong())
                    }
                    if (countryFilter == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, countryFilter.toLong())
                    }
                    if (cityFilter == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindLong(4, cityFilter.toLong())
                    }
                    if (cityFilter == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindLong(5, cityFilter.toLong())
                    }
                    if (cityFilter == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindLong(6, cityFilter.toLong())
                    }
                    if (universityFilter == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, universityFilter.toLong())
                    }
                    if (universityFilter == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, universityFilter.toLong())
                    }
                    if (programFilter == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindLong(9, programFilter.toLong())
                    }
                    if (programFilter == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindLong(10, programFilter.toLong())
                    }
                    if (degreeFilter == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, degreeFilter)
                    }
                    if (degreeFilter == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindText(12, degreeFilter)
                    }
                    // Column positions are looked up by name in the d.* result, so the query must
                    // keep selecting the Deadline columns under these names.
                    val idIndex = StatementUtil.getColumnIndex(statement, "id")
                    val appwriteIdIndex = StatementUtil.getColumnIndex(statement, "appwriteId")
                    val programIdIndex = StatementUtil.getColumnIndex(statement, "programId")
                    val universityIdIndex = StatementUtil.getColumnIndex(statement, "universityId")
                    val cityIdIndex = StatementUtil.getColumnIndex(statement, "cityId")
                    val countryIdIndex = StatementUtil.getColumnIndex(statement, "countryId")
                    val openDateIndex = StatementUtil.getColumnIndex(statement, "oDate")
                    val closeDateIndex = StatementUtil.getColumnIndex(statement, "cDate")
                    val degreeIndex = StatementUtil.getColumnIndex(statement, "degree")
                    val feeIndex = StatementUtil.getColumnIndex(statement, "fee")
                    val fundIndex = StatementUtil.getColumnIndex(statement, "fund")
                    val gpaIndex = StatementUtil.getColumnIndex(statement, "gpa")
                    val gpaScaleIndex = StatementUtil.getColumnIndex(statement, "gpaScale")
                    val langIndex = StatementUtil.getColumnIndex(statement, "lang")
                    val earningIndex = StatementUtil.getColumnIndex(statement, "earning")
                    val jobFutureIndex = StatementUtil.getColumnIndex(statement, "jobFuture")
                    val contactIndex = StatementUtil.getColumnIndex(statement, "contact")
                    val docReqIndex = StatementUtil.getColumnIndex(statement, "docReq")
                    val applyLinkIndex = StatementUtil.getColumnIndex(statement, "applyLink")
                    val howToApplyIndex = StatementUtil.getColumnIndex(statement, "howToApply")
                    val colorFromIndex = StatementUtil.getColumnIndex(statement, "colorFrom")
                    val colorToIndex = StatementUtil.getColumnIndex(statement, "colorTo")
                    val tuitionFeeIndex = StatementUtil.getColumnIndex(statement, "tuitionFee")
                    val fundingCoverageIndex = StatementUtil.getColumnIndex(statement, "fundingCoverage")
                    // Each map starts with every needed key mapped to null, and the DAO load calls
                    // below are given these maps to fill in.
                    val programs = LongKeyMap<Program?>(null)
                    val universities = LongKeyMap<University?>(null)
                    val cities = LongKeyMap<City?>(null)
                    val countries = LongKeyMap<Country?>(null)
                    val linkedItems = CompactMap<String, ArrayList<Any?>>(0)
                    // First pass: collect the keys of all related rows so they can be loaded in bulk.
                    while (statement.step()) {
                        val programKey: Long? = if (statement.isNull(programIdIndex)) null else statement.getLong(programIdIndex)
                        if (programKey != null) {
                            programs.put(programKey, null)
                        }
                        // universityId and countryId are read with no null check and always
                        // registered, unlike programId and cityId, which are skipped when null.
                        universities.put(statement.getLong(universityIdIndex), null)
                        val cityKey: Long? = if (statement.isNull(cityIdIndex)) null else statement.getLong(cityIdIndex)
                        if (cityKey != null) {
                            cities.put(cityKey, null)
                        }
                        countries.put(statement.getLong(countryIdIndex), null)
                        val appwriteKey: String? = if (statement.isNull(appwriteIdIndex)) null else statement.getText(appwriteIdIndex)
                        // The containsKey check keeps a single list per appwriteId, so deadlines
                        // that share a key share one list and a repeated key does not replace it.
                        if (appwriteKey != null && !linkedItems.containsKey(appwriteKey)) {
                            linkedItems.put(appwriteKey, ArrayList())
                        }
                    }
                    // reset rewinds the statement so the second loop steps over the same result
                    // rows again.
                    statement.reset()
                    // The loads use this query's connection; the second pass expects a value for
                    // every collected university and country key afterwards and throws when one is
                    // missing.
                    dao.loadPrograms(connection, programs)
                    val converters = dao.converters
                    dao.loadUniversities(connection, universities)
                    dao.loadCities(connection, cities)
                    dao.loadCountries(connection, countries)
                    dao.loadLinkedItems(connection, linkedItems)
                    result = ArrayList()
                    // Second pass: build each deadline together with its loaded relations.
                    while (statement.step()) {
                        // Each nullable column yields null for a null cell and otherwise its
                        // value; integer columns are read as Long and converted to Int, and the
                        // open and close date texts go through the DAO's converters to LocalDate.
                        val id = statement.getLong(idIndex).toInt()
                        val appwriteId: String? = if (statement.isNull(appwriteIdIndex)) null else statement.getText(appwriteIdIndex)
                        val programId: Int? = if (statement.isNull(programIdIndex)) null else statement.getLong(programIdIndex).toInt()
                        val universityId = statement.getLong(universityIdIndex).toInt()
                        val cityId: Int? = if (statement.isNull(cityIdIndex)) null else statement.getLong(cityIdIndex).toInt()
                        val countryId = statement.getLong(countryIdIndex).toInt()
                        val openDateText: String? = if (statement.isNull(openDateIndex)) null else statement.getText(openDateIndex)
                        val openDate: LocalDate? = converters.toLocalDate(openDateText)
                        val closeDateText: String? = if (statement.isNull(closeDateIndex)) null else statement.getText(closeDateIndex)
                        val closeDate: LocalDate? = converters.toLocalDate(closeDateText)
                        val degree: String? = if (statement.isNull(degreeIndex)) null else statement.getText(degreeIndex)
                        val fee: Int? = if (statement.isNull(feeIndex)) null else statement.getLong(feeIndex).toInt()
                        val fund: Int? = if (statement.isNull(fundIndex)) null else statement.getLong(fundIndex).toInt()
                        val gpa: Double? = if (statement.isNull(gpaIndex)) null else statement.getDouble(gpaIndex)
                        val gpaScale: String? = if (statement.isNull(gpaScaleIndex)) null else statement.getText(gpaScaleIndex)
                        val lang: String? = if (statement.isNull(langIndex)) null else statement.getText(langIndex)
                        val earning: String? = if (statement.isNull(earningIndex)) null else statement.getText(earningIndex)
                        val jobFuture: String? = if (statement.isNull(jobFutureIndex)) null else statement.getText(jobFutureIndex)
                        val contact: String? = if (statement.isNull(contactIndex)) null else statement.getText(contactIndex)
                        val docReq: String? = if (statement.isNull(docReqIndex)) null else statement.getText(docReqIndex)
                        val applyLink: String? = if (statement.isNull(applyLinkIndex)) null else statement.getText(applyLinkIndex)
                        val howToApply: String? = if (statement.isNull(howToApplyIndex)) null else statement.getText(howToApplyIndex)
                        val colorFrom: String? = if (statement.isNull(colorFromIndex)) null else statement.getText(colorFromIndex)
                        val colorTo: String? = if (statement.isNull(colorToIndex)) null else statement.getText(colorToIndex)
                        val tuitionFee: Int? = if (statement.isNull(tuitionFeeIndex)) null else statement.getLong(tuitionFeeIndex).toInt()
                        val fundingCoverage: String? = if (statement.isNull(fundingCoverageIndex)) null else statement.getText(fundingCoverageIndex)
                        val deadline = Deadline(id, appwriteId, programId, universityId, cityId, countryId, openDate, closeDate, degree,
                                fee, fund, gpa, gpaScale, lang, earning, jobFuture, contact, docReq, applyLink, howToApply, colorFrom, colorTo, tuitionFee,
                                fundingCoverage)
                        // The relation keys are read again from the current row to find the loaded
                        // program, university, city and country; program and city may be absent,
                        // but a missing university or country ends the whole query with
                        // IllegalStateException and no list is returned.
                        val rowProgramKey: Long? = if (statement.isNull(programIdIndex)) null else statement.getLong(programIdIndex)
                        val program: Program? = if (rowProgramKey != null) programs.get(rowProgramKey) else null
                        val university = universities.get(statement.getLong(universityIdIndex))
                        if (university == null) {
                            throw IllegalStateException("Relationship item 'university' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'universityId' and entityColumn named 'id'.")
                        }
                        val rowCityKey: Long? = if (statement.isNull(cityIdIndex)) null else statement.getLong(cityIdIndex)
                        val city: City? = if (rowCityKey != null) cities.get(rowCityKey) else null
                        val country = countries.get(statement.getLong(countryIdIndex))
                        if (country == null) {
                            throw IllegalStateException("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.")
                        }
                        // Deadlines with a null appwriteId get a new empty list; the others get
                        // the shared list loaded for their key.
                        val rowAppwriteKey: String? = if (statement.isNull(appwriteIdIndex)) null else statement.getText(appwriteIdIndex)
                        val related: List<Any?>
                        if (rowAppwriteKey != null) {
                            related = linkedItems.getValue(rowAppwriteKey)
                        } else {
                            related = ArrayList()
                        }
                        result.add(DeadlineWithDetails(deadline, program, university, city, country, related))
                    }
                } finally {
                    // The statement is closed whether the query finishes or a relation check
                    // throws.
                    statement.close()
                }
                // Deadlines are returned in the order the statement produced them, one per
                // matching row.
                result
            }
        }
    }
}
