/*
 * Home event carrying a full University object rather than an id.
 */
package app.ui.screen

import com.selnenix.app.data.model.University

data class UniversityClicked(val university: University) : HomeEvent()
