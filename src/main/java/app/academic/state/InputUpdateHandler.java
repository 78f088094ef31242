/*
 * Applies one edit from a text callback to the login view model, chosen by variant. Variants 0 to
 * 4 each place the input at a different LoginUiState.copy position and store the copy in
 * mutableState; variant 3 first limits the input to digits. The default variant works on
 * mutableStatus instead: blank input posts an empty-email error, and anything else sets loading
 * and calls sendResetCode.
 */
package app.academic.state;

import app.template.ResourceString;

import com.selnenix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InputUpdateHandler implements Function1 {

    /**
     * 0 to 4 choose the copy position that receives the text; every other value runs the
     * reset-code branch.
     */
    public final int variant;
    public final StatusViewModel viewModel;

    public InputUpdateHandler(StatusViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        int variant = this.variant;
        // Only variant 3 advances this index, over the characters of the input.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        StatusViewModel viewModel = this.viewModel;
        // Each field case retries the compare-and-set until the copied state is stored
        switch (variant) {
            case 0:
                {
                    String text = (String) input;
                    // A null input throws here, before any state is read or written.
                    text.getClass();
                    MutableStateFlow stateFlow = viewModel.mutableState;
                    Object value;
                    // A failed compareAndSet means another writer stored a new value since
                    // getValue, so the copy is rebuilt from that newer value and a concurrent
                    // change to other fields is not overwritten.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            LoginUiState.copy((LoginUiState) value, text, null, null, null, null, 0, 62))) {}
                    return unit;
                }
            case 1:
                {
                    String text = (String) input;
                    text.getClass();
                    MutableStateFlow stateFlow = viewModel.mutableState;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            LoginUiState.copy((LoginUiState) value, null, text, null, null, null, 0, 61))) {}
                    return unit;
                }
            case 2:
                {
                    String text = (String) input;
                    text.getClass();
                    MutableStateFlow stateFlow = viewModel.mutableState;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            LoginUiState.copy((LoginUiState) value, null, null, text, null, null, 0, 59))) {}
                    return unit;
                }
            case 3:
                {
                    String text = (String) input;
                    text.getClass();
                    // Accepts at most two digits
                    if (text.length() <= 2) {
                        for (; index < text.length(); index++) {
                            // The first non-digit returns without writing, so "1a" keeps the old
                            // value. An empty string passes and stores empty text, and
                            // Character.isDigit also accepts non-ASCII digits.
                            if (!Character.isDigit(text.charAt(index))) {
                                return unit;
                            }
                        }
                        MutableStateFlow stateFlow = viewModel.mutableState;
                        Object value;
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                LoginUiState.copy((LoginUiState) value, null, null, null, text, null, 0, 55))) {}
                        return unit;
                    }
                    // Three or more characters are dropped, e.g. "123" leaves the previous value
                    // in place.
                    return unit;
                }
            case 4:
                {
                    String text = (String) input;
                    text.getClass();
                    MutableStateFlow stateFlow = viewModel.mutableState;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            LoginUiState.copy((LoginUiState) value, null, null, null, null, text, 0, 47))) {}
                    return unit;
                }
            default:
                {
                    String text = (String) input;
                    text.getClass();
                    // Whitespace-only text counts as blank, so "  " gets the error and no request
                    // is sent.
                    boolean blank = StringsKt.isBlank(text);
                    MutableStateFlow statusFlow = viewModel.mutableStatus;
                    if (blank) {
                        ErrorState errorState = new ErrorState(new ResourceString(R.string.error_empty_email));
                        statusFlow.getClass();
                        statusFlow.setValue(errorState);
                    } else {
                        // Status is set to LOADING before sendResetCode runs, so the loading state
                        // is in place before the request begins.
                        ProgressState progressState = ProgressState.LOADING;
                        statusFlow.getClass();
                        statusFlow.setValue(progressState);
                        LoginActionsKt.sendResetCode(viewModel, text);
                    }
                    return unit;
                }
        }
    }
}
