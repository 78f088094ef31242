/*
 * Fetches current weather for each deadline's city and emits the result once to the given
 * FlowCollector. A deadline is dropped when its city lacks a latitude or longitude, or when its
 * weather request fails. The emitted list can therefore be shorter than deadlines, and it is empty
 * when there are no deadlines. Requests run one after another.
 */
package app.sync

import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.WeatherInfo
import kotlinx.coroutines.flow.FlowCollector

class WeatherForDeadlinesCollector(
    private val deadlines: List<DeadlineWithDetails>,
    private val repository: ChecklistRepositoryImpl
){
    suspend fun collect(collector: FlowCollector<List<WeatherInfo>>) {
        if (deadlines.isEmpty()) {
            collector.emit(emptyList())
            return
        }
        val weatherList = deadlines.mapNotNull { deadline ->
            val latitude = deadline.city?.latitude
            val longitude = deadline.city?.longitude
            if (latitude != null && longitude != null) {
                repository.networkRepository.getWeatherData(latitude, longitude).getOrNull()
                    ?.let { weatherResponse ->
                        WeatherInfo(
                            cityName = deadline.cityName,
                            temperature = "${weatherResponse.current.temperature_2m}°C",
                            conditionCode = weatherResponse.current.weather_code
                        )
                    }
            } else null
        }
        collector.emit(weatherList)
    }
}
