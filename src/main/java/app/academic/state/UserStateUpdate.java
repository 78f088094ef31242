/*
 * A no-argument callback that writes one string into the view model's AcademicInfoUiState: kind 0
 * puts it in copy's second value slot, and other kinds put it in the eighth. Each run reads the
 * current state, builds a copy and repeats until l returns true for that pair.
 */
package app.academic.state;

import ad.Function0;
import mc.Unit;
import app.coroutines.state.f1_2;

public final class UserStateUpdate implements Function0 {
    public final int kind;
    public final UserViewModel owner;
    public final String value;

    public UserStateUpdate(UserViewModel owner, String value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String step = this.value;
                UserViewModel owner = this.owner;
                f1_2 stateFlow = owner.uiState;
                // When l returns false, the loop rereads the value and rebuilds the copy from it,
                // so each attempt starts from the latest state.
                while (true) {
                    Object value = stateFlow.getValue();
                    AcademicInfoUiState academicInfoUiStateCopy = AcademicInfoUiState.copy((AcademicInfoUiState) value, null, step, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, 2097149);
                    if (stateFlow.l(value, academicInfoUiStateCopy)) {
                        return Unit.INSTANCE;
                    }
                }

            default:
                String status = this.value;
                UserViewModel viewModel = this.owner;
                f1_2 flow = viewModel.uiState;
                while (true) {
                    Object current = flow.getValue();
                    // This is the same retry loop as kind 0, with the status in the eighth slot
                    // and its own mask.
                    AcademicInfoUiState newState = AcademicInfoUiState.copy((AcademicInfoUiState) current, null, null, null, null, null, null, null, status, null, null, null, null, null, null, false, null, false, 2097023);
                    if (flow.l(current, newState)) {
                        return Unit.INSTANCE;
                    }
                }

        }
    }
}
