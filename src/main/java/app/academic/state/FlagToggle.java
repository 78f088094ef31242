/*
 * A no-argument callback that sets the view model's page: kind 0 selects page 0, any other kind
 * selects page 1, and Unit is returned.
 */
package app.academic.state;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlagToggle implements Function0 {
    public final int kind;
    public final StatusViewModel host;

    public FlagToggle(StatusViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                host.setPage(0);
                break;
            default:
                host.setPage(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
