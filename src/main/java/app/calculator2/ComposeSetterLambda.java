/*
 * Composable lambda that renders StringResourcesView for the held StringResources. Both switch
 * branches do the same thing, so switchId does not change the output.
 */
package app.calculator2;

import app.db.ComposeStateKt;
import app.db.Composer;
import core.Unit;
import functions.Function2;
import resources.StringResources;

public final class ComposeSetterLambda
        implements Function2 {
    public final int switchId;
    public final StringResources onClick;

    public ComposeSetterLambda(StringResources stringResources, int n, int n2) {
        this.switchId = n2;
        this.onClick = stringResources;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.switchId;
        Composer composer = (Composer) object;
        Integer n2 = (Integer) object2;
        // getClass only throws if the incoming flags Integer is null. Its value is not passed on;
        // a flag from updateChangedFlags(1) is passed instead.
        n2.getClass();
        switch (n) {
            default: {
                int n3 = ComposeStateKt.updateChangedFlags(1);
                ComposeScreens.StringResourcesView(this.onClick, composer, n3);
                return Unit.INSTANCE;
            }
            case 0:
        }
        int n4 = ComposeStateKt.updateChangedFlags(1);
        ComposeScreens.StringResourcesView(this.onClick, composer, n4);
        return Unit.INSTANCE;
    }
}
