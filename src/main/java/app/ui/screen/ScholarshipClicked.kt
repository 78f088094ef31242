/*
 * Home event that opens the dialog for a clicked scholarship.
 */
package app.ui.screen

import com.selnenix.app.data.model.ScholarshipWithDetails

data class ScholarshipClicked(val scholarship: ScholarshipWithDetails) : HomeEvent()
