/*
 * ViewModel holding two form inputs, plus the items StateFlow that consultationListItems builds
 * from this model. selectedCountryId starts at null and consultationType starts at "Academic". The
 * constructor then launches ConsultationSuspendLambda with argument 3 in viewModelScope, so that
 * coroutine is cancelled when the model is cleared.
 */
package app.consult.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.consultation.BookAppointmentUseCase;

import app.db.queries.ConsultationSuspendLambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConsultationFormViewModel extends ViewModel {
    public final BookAppointmentUseCase useCase;
    /** The selected country's id. */
    public final MutableStateFlow<Integer> selectedCountryId;
    public final MutableStateFlow<String> consultationType;
    public final StateFlow<ConsultationListUiState> items;

    public ConsultationFormViewModel(BookAppointmentUseCase useCase) {
        super();
        this.useCase = useCase;
        // The list is derived from selectedCountryId and consultationType; changing either reruns the load.
        this.selectedCountryId = StateFlowKt.MutableStateFlow(null);
        this.consultationType = StateFlowKt.MutableStateFlow("Academic");

        // Both input flows are assigned before this call, so consultationListItems can already
        // read them from this model.
        this.items = ConsultationListItemsKt.consultationListItems(this);

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConsultationSuspendLambda(3, this, null));
    }
}
