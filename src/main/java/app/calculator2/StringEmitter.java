/*
 * Sends an event carrying the string fixed at construction to the view model each time it is
 * invoked, so each option value can have its own Function0; kind picks the event type.
 */
package app.calculator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringEmitter implements Function0 {
    public final int kind;
    public final CalculatorViewModel sink;
    public final String value;

    public StringEmitter(CalculatorViewModel calculatorViewModel, String value, int kind) {
        this.kind = kind;
        this.sink = calculatorViewModel;
        this.value = value;
    }

    @Override // Function0
    public final Object invoke() {
        // Kinds 1, 2 and 3 all send DegreeLevelChanged and behave the same; 6 and any value
        // outside 0 to 5 send TamkenCountryChanged.
        switch (this.kind) {
            case 0:
                // The value is sent as stored, without trimming or filtering.
                this.sink.onAction(new LivingCityChanged(this.value));
                return Unit.INSTANCE;
            case 1:
                this.sink.onAction(new DegreeLevelChanged(this.value));
                return Unit.INSTANCE;
            case 2:
                this.sink.onAction(new DegreeLevelChanged(this.value));
                return Unit.INSTANCE;
            case 3:
                this.sink.onAction(new DegreeLevelChanged(this.value));
                return Unit.INSTANCE;
            case 4:
                this.sink.onAction(new TranslationDocToggled(this.value));
                return Unit.INSTANCE;
            case 5:
                this.sink.onAction(new MigrationCountryChanged(this.value));
                return Unit.INSTANCE;
            default:
                this.sink.onAction(new TamkenCountryChanged(this.value));
                return Unit.INSTANCE;
        }
    }
}
