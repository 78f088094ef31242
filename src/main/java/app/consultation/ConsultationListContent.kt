/*
 * Holds the countries and consultants shown together in a consultation list.
 */
package app.consultation

import com.selnenix.app.data.model.Country

data class ConsultationListContent(
    val countries: List<Country>,
    val consultants: List<Any>
)
