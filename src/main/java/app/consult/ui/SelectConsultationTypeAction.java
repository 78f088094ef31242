package app.consult.ui;

import ad.a_2;

import mc.z_2;

/**
 * Index 0 selects Academic; any other index selects RealEstate.
 */
public final class SelectConsultationTypeAction implements a_2 {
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
                // Assigning a new value triggers a reload of items in ConsultationFormViewModel.
                viewModel.consultationType.n(null, "Academic");
                break;
            default:
                viewModel.consultationType.n(null, "RealEstate");
                break;
        }
        return z_2.a;
    }
}
