/*
 * Starts one long-running flow collection for each kind and routes the results into
 * AppointmentsCollector. invoke suspends for as long as the collected flow keeps emitting. The
 * scope argument is not used.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import app.coroutines.state.w0_2
import app.sync.AppointmentRepositoryImpl

class EmbassyDataLoader(
    private val viewModel: AppointmentViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    // Kind 0 collects the destination countries; any other kind collects the
    // appointment data derived from the selected country.
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Requires authRepository to be an AppointmentRepositoryImpl; any other
                // implementation makes this cast throw ClassCastException.
                pd.s_2(
                    (viewModel.authRepository as AppointmentRepositoryImpl).dataSource.getDestinationCountries(),
                    CountriesFlowHandler(viewModel, null, 0)
                ).collect(AppointmentsCollector(viewModel, 1))
            }
            else -> {
                // Data is derived from resultFlow, so each new (countryId, name) selection drives
                // a reload. The results reach AppointmentsCollector.updateUiState as triples.
                w0_2.t(pd.j0_2(viewModel.resultFlow, 0), LoadDataSuspendLambda(0, viewModel, null))
                    .collect(AppointmentsCollector(viewModel, 2))
            }
        }
    }
}
