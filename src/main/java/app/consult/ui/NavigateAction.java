/*
 * A no-argument Function0 that performs one navigation on the stored NavController per call and
 * returns Unit.
 */
package app.consult.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Index 1 opens appointment_history; every other index goes back.
 */
public final class NavigateAction implements Function0<Object> {
    public final int index;
    public final NavController navController;

    public NavigateAction(NavController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                // Index 0 and the default do the same; popBackStack returns false and leaves the
                // stack unchanged when nothing can be popped.
                navController.popBackStack();
                break;
            case 1:
                navController.navigate("appointment_history");
                break;
            default:
                navController.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
