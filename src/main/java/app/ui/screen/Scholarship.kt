/*
 * Wraps one scholarship's details as a kind of HomeContent for the home-screen state.
 */
package app.ui.screen

import com.selnenix.app.data.model.ScholarshipWithDetails

data class Scholarship(val details: ScholarshipWithDetails) : HomeContent()
