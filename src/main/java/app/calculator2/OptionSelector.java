/*
 * Sends one fixed calculator event to the view model each time it is invoked, with the kind chosen
 * at construction picking which event. Most kinds reuse shared singleton or MigrationStepEvents
 * instances; only the date-direction and gender kinds build a new event on each call.
 */
package app.calculator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionSelector implements Function0 {
    public final int kind;
    public final CalculatorViewModel sink;

    public OptionSelector(CalculatorViewModel calculatorViewModel, int kind) {
        this.kind = kind;
        this.sink = calculatorViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        // Kinds 0 to 14 are explicit; 15 and every value outside that range send submitAction.
        switch (this.kind) {
            case 0:
                // Kinds 0, 6, 7 and 12 send the single shared INSTANCE of their event type.
                this.sink.onAction(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sink.onAction(MigrationStepEvents.skipAction);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 differ only in the flag passed: 2 sends true and 3 sends false.
                this.sink.onAction(new DateDirectionChanged(true));
                return Unit.INSTANCE;
            case 3:
                this.sink.onAction(new DateDirectionChanged(false));
                return Unit.INSTANCE;
            case 4:
                this.sink.onAction(MigrationStepEvents.backAction);
                return Unit.INSTANCE;
            case 5:
                this.sink.onAction(MigrationStepEvents.clearAction);
                return Unit.INSTANCE;
            case 6:
                this.sink.onAction(NextEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.sink.onAction(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.sink.onAction(MigrationStepEvents.refreshAction);
                return Unit.INSTANCE;
            case 9:
                this.sink.onAction(MigrationStepEvents.retryAction);
                return Unit.INSTANCE;
            case 10:
                this.sink.onAction(MigrationStepEvents.resetAction);
                return Unit.INSTANCE;
            case 11:
                // Gender goes out as a fixed lowercase string: "male" for kind 11 and "female" for
                // kind 13.
                this.sink.onAction(new GenderChanged("male"));
                return Unit.INSTANCE;
            case 12:
                this.sink.onAction(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.sink.onAction(new GenderChanged("female"));
                return Unit.INSTANCE;
            case 14:
                this.sink.onAction(MigrationStepEvents.nextAction);
                return Unit.INSTANCE;
            default:
                this.sink.onAction(MigrationStepEvents.submitAction);
                return Unit.INSTANCE;
        }
    }
}
