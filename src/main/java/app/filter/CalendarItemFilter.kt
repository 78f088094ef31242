package app.filter

import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.University

/** The choices the deadline filters offer, narrowed by the filters already set. */
data class CalendarItemFilter(
    val countries: List<Country> = emptyList(),
    val cities: List<City> = emptyList(),
    val universities: List<University> = emptyList(),
    val programs: List<Program> = emptyList(),
    val scholarshipTypes: List<String> = emptyList()
)
