/*
 * Home event that carries only a scholarship id as its payload.
 */
package app.ui.screen

data class ToggleScholarshipBookmark(val scholarshipId: String) : HomeEvent()
