/*
 * One coroutine in the view model's scope reads every checklist item from the DAO and stores the
 * list in _checklistItems.
 */
package app.checklist.components

import androidx.lifecycle.viewModelScope
import app.sync.ChecklistRepositoryImpl
import kotlinx.coroutines.launch

/**
 * The startup work of OnboardingViewModel, in the view model's scope: every
 * stored checklist item, read through the repository behind the checklist source.
 */
fun loadChecklistItems(viewModel: OnboardingViewModel) {
    viewModel.viewModelScope.launch {
        // Any repository other than ChecklistRepositoryImpl throws ClassCastException here.
        val repository = viewModel.repository as ChecklistRepositoryImpl
        viewModel._checklistItems.value = repository.checklistDao.getAllChecklistItemsList()
    }
}
