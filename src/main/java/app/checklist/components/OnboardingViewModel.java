package app.checklist.components;

import app.ui.v1_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0;

import app.remote.ChecklistRemoteSource;

import md.c0_2;

import nc.t_2;

import app.coroutines.state.f1_2;
import app.coroutines.state.w0_2;

/**
 * Holds the checklist state seeded with t_2.l and starts its loading coroutine from the
 * constructor.
 */
public final class OnboardingViewModel extends ViewModel {

    public final ChecklistRemoteSource repository;

    public final f1_2 _checklistItems;

    public OnboardingViewModel(
            ChecklistRemoteSource repository
    ) {
        super();
        this.repository = repository;
        // The state must exist before the coroutine below starts, since that coroutine receives
        // this view model.
        this._checklistItems = w0_2.c(t_2.l);

        // Launched in the view model's scope, so the work is cancelled when the view model is
        // cleared.
        c0_2.x(x0.g(this), null, null, new v1_2(8, this, null), 3);
    }
}
