package app.consult.ui;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.x0;

import app.ui.screens.LoadDataSuspendLambda;

import app.ui.screen.HomeErrorCoroutine;

import app.filter.ErrorFlowHandler;

import app.consultation.BookAppointmentUseCase;

import app.db.queries.ConsultationSuspendLambda;

import md.c0_2;

import app.coroutines.state.c1_2;
import app.coroutines.state.f1_2;
import app.coroutines.state.m0_2;
import app.coroutines.state.r0_2;
import app.coroutines.state.w0_2;

public final class ConsultationFormViewModel extends e1_2 {
    public final BookAppointmentUseCase repository;
    public final f1_2 query;
    public final f1_2 consultationType;
    public final r0_2 items;

    public ConsultationFormViewModel(BookAppointmentUseCase repository) {
        super();
        this.repository = repository;
        // The list is derived from query and consultationType; changing either reruns the load.
        this.query = w0_2.c(null);
        // Default type; must match a value SelectConsultationTypeAction sets.
        this.consultationType = w0_2.c("Academic");

        qd.i_2 filtered = w0_2.t(
                new m0_2(query, consultationType, new HomeErrorCoroutine(3, 6, null)),
                new LoadDataSuspendLambda(7, this, null));

        this.items = w0_2.s(
                new pd.s_2(filtered, new ErrorFlowHandler(3, 1, null)),
                x0.g(this),
                new c1_2(5000L, Long.MAX_VALUE),
                new ConsultationListUiState(null, null, null, null, 31));

        c0_2.x(x0.g(this), null, null,
                new ConsultationSuspendLambda(3, this, null), 3);
    }
}
