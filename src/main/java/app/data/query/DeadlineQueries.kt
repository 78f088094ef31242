/*
 * Extension queries on FlowHolder for the deadline screen; each reads a DAO held in its state and
 * returns a flow. Some return the DAO's flow directly, so they follow later changes. The ones
 * built with flow { emit(...) } run their DAO call when collected, emit one list and complete.
 */
package app.data.query

import app.holder.FlowHolder
import com.selnenix.app.data.model.CalendarableItem
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.University
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// The deadline screen's queries on the FlowHolder use cases (each holds the ProgramRepository).

fun FlowHolder.getDestinationCountries(): Flow<List<Country>> = state.countryDao.getDestinationCountries()

fun FlowHolder.getAllCities(): Flow<List<City>> = state.cityDao.getAllCities()

fun FlowHolder.getCitiesByCountry(countryId: Int): Flow<List<City>> = state.cityDao.getCitiesByCountryId(countryId)

fun FlowHolder.getAllUniversities(): Flow<List<University>> = state.universityDao.getAllUniversities()

fun FlowHolder.getUniversitiesByCountry(countryId: Int): Flow<List<University>> =
    state.universityDao.getUniversitiesByCountryId(countryId)

/**
 * Emits once per collection, so later changes to universities are not seen until it is collected
 * again.
 */
fun FlowHolder.getUniversitiesByCity(cityId: Int): Flow<List<University>> =
    flow { emit(state.universityDao.getUniversitiesByCityId(cityId)) }

fun FlowHolder.getAllPrograms(): Flow<List<Program>> = state.programDao.getAllPrograms()

fun FlowHolder.getProgramsByUniversity(universityId: Int): Flow<List<Program>> =
    flow { emit(state.programDao.getProgramsForUniversity(universityId)) }

fun FlowHolder.getDistinctScholarshipTypes(): Flow<List<String>> =
    flow { emit(state.scholarshipDao.getScholarshipTypes()) }

fun FlowHolder.getDeadlinesForCountryAndFilters(
    countryId: Int?,
    cityId: Int?,
    universityId: Int?,
    programId: Int?,
    degree: String?
): Flow<List<CalendarableItem>> = state.deadlineDao.getFilteredDeadlines(countryId, cityId, universityId, programId, degree)

/** Scholarships matching every given filter; a null filter matches all. */
fun FlowHolder.getFilteredScholarships(
    countryId: Int?,
    cityId: Int?,
    degree: String?,
    programId: Int?,
    scholarshipType: String? = null
): Flow<List<CalendarableItem>> = state.scholarshipDao.getAllScholarshipsWithDetails().map { list ->
    list.filter {
        // Filtering runs in memory over every scholarship each time the source emits: countryId 2
        // with the rest null keeps only scholarships whose countryId is 2.
        val s = it.scholarship
        (countryId == null || s.countryId == countryId) &&
            (cityId == null || s.cityId == cityId) &&
            (degree == null || s.degree == degree) &&
            (programId == null || s.programId == programId) &&
            (scholarshipType == null || s.scholarshipType == scholarshipType)
    }
}

/**
 * Two steps: the filtered exams give their ids, and those ids fetch the detailed items. An empty
 * match returns an empty list without the second query, and the second query runs again on each
 * emission.
 */
fun FlowHolder.getFilteredExams(countryId: Int?, cityId: Int?, examName: String?): Flow<List<CalendarableItem>> =
    state.examDao.getFilteredExams(countryId, cityId, examName).map { exams ->
        if (exams.isEmpty()) emptyList() else state.examDao.getExamsWithDetailsByIds(exams.map { it.id })
    }
