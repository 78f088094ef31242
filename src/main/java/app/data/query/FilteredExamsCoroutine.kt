/*
 * Builds the flows a deadline screen collects. One gives the filter choices and the other gives
 * the filtered calendar items. Both read ids and strings from the loosely typed filters map and
 * forward a repository flow into the given collector. Which source is chosen depends on which keys
 * are present.
 */
package app.data.query

import app.filter.CalendarItemFilter
import com.selnenix.app.data.model.CalendarableItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/** Suspend: collect from each filter source. */
@PublishedApi
internal suspend fun collectFilterSources(
    collector: FlowCollector<CalendarItemFilter>,
    viewModel: DeadlineViewModel,
    filters: Map<String, Any>
) {
    val pr = viewModel.programRepository
    // as? yields null when a key is missing or holds another type, and a null id falls back to the
    // unfiltered source.
    val countryId = filters["countryId"] as? Int
    val cityId = filters["cityId"] as? Int
    val uniId = filters["universityId"] as? Int

    // combine waits until all five flows have emitted once, then rebuilds the filter on each new
    // emission; emitAll suspends for as long as the combined flow runs.
    collector.emitAll(
        combine(
            pr.getDestinationCountries(),
            if (countryId != null) pr.getCitiesByCountry(countryId) else pr.getAllCities(),
            when {
                // A city id takes precedence over a country id when both are set.
                cityId != null -> pr.getUniversitiesByCity(cityId)
                countryId != null -> pr.getUniversitiesByCountry(countryId)
                else -> pr.getAllUniversities()
            },
            if (uniId != null) pr.getProgramsByUniversity(uniId) else pr.getAllPrograms(),
            pr.getDistinctScholarshipTypes()
        ) { countries, cities, universities, programs, scholarshipTypes ->
            CalendarItemFilter(countries, cities, universities, programs, scholarshipTypes)
        }
    )
}

/** Suspend: collect filtered deadlines, scholarships or exams for the current deadline type. */
@PublishedApi
internal suspend fun collectFilteredExams(
    collector: FlowCollector<List<CalendarableItem>>,
    viewModel: DeadlineViewModel,
    filters: Map<String, Any>
) {
    // Each deadline type uses its own repository and its own keys, so keys such as universityId
    // affect only UNIVERSITY and examName affects only EXAM.
    val flow = when (viewModel.deadlineType) {
        DeadlineType.UNIVERSITY -> {
            viewModel.countryRepository.getDeadlinesForCountryAndFilters(
                filters["countryId"] as? Int,
                filters["cityId"] as? Int,
                filters["universityId"] as? Int,
                filters["programId"] as? Int,
                filters["degree"] as? String
            )
        }
        DeadlineType.SCHOLARSHIP -> {
            viewModel.cityRepository.getFilteredScholarships(
                filters["countryId"] as? Int,
                filters["cityId"] as? Int,
                filters["degree"] as? String,
                filters["programId"] as? Int,
                scholarshipType = filters["scholarshipType"] as? String
            )
        }
        DeadlineType.EXAM -> {
            viewModel.universityRepository.getFilteredExams(
                filters["countryId"] as? Int,
                filters["cityId"] as? Int,
                filters["examName"] as? String
            )
        }
    }
    // Suspends while forwarding every list the chosen flow emits.
    collector.emitAll(flow)
}
