package app.checklist.components;

import androidx.lifecycle.ViewModel;

import app.repository.ChecklistRemoteSource;


import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the checklist state seeded with an empty list and starts its loading coroutine from the
 * constructor.
 */
public final class OnboardingViewModel extends ViewModel {

    public final ChecklistRemoteSource repository;

    public final MutableStateFlow _checklistItems;

    public OnboardingViewModel(
            ChecklistRemoteSource repository
    ) {
        super();
        this.repository = repository;
        // The state must exist before the coroutine below starts, since that coroutine receives
        // this view model.
        this._checklistItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

        // Launched in the view model's scope, so the work is cancelled when the view model is
        // cleared.
        ChecklistItemsLoaderKt.loadChecklistItems(this);
    }
}
