/*
 * Stores study plans in SessionStore: reads and inserts go straight through to it, and delete
 * rebuilds the stored set without the removed plan.
 */
package app.ui.screens2

import app.mapper.SessionStore

/** Study plans are kept in SessionStore ("study_plans"); this is the DAO the planner calls. */
class StudyPlanDao(private val store: SessionStore) {
    @Suppress("UNCHECKED_CAST")
    fun getAll(): List<StudyPlan> = store.studyPlans as List<StudyPlan>

    /** A plan with an id already stored replaces it. */
    fun insert(plan: StudyPlan) = store.saveStudyPlan(plan)

    /**
     * The key is cleared and every other plan saved again, so the stored order stays as getAll
     * returned it. A plan that is not stored leaves the set as it was.
     */
    fun delete(plan: StudyPlan) {
        val rest = getAll().filter { it.id != plan.id }
        store.removeKey("study_plans")
        rest.forEach { store.saveStudyPlan(it) }
    }
}

/**
 * Every access builds a new DAO over the same sessionStore; it keeps no state of its own.
 */
val SettingsViewModel.planDao: StudyPlanDao
    get() = StudyPlanDao(sessionStore)

/**
 * Another name for reload().
 */
fun SettingsViewModel.loadPlans() = reload()
