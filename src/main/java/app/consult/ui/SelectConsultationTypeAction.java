/*
 * A Function0 that writes "Academic" to the form's consultationType for index 0 and "RealEstate"
 * for any other index, including negatives.
 */
package app.consult.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectConsultationTypeAction implements Function0<Object> {
    public final int index;
    public final ConsultationFormViewModel viewModel;

    public SelectConsultationTypeAction(ConsultationFormViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                // Setting the value the flow already holds emits nothing, since MutableStateFlow
                // skips equal values.
                viewModel.consultationType.setValue("Academic");
                break;
            default:
                viewModel.consultationType.setValue("RealEstate");
                break;
        }
        return Unit.INSTANCE;
    }
}
