/*
 * A no-argument callback that navigates viewModel to the route held in state, and whichever
 * switchId it was built with, it navigates the same way.
 */
package app.filter;

import app.navigation.NavController;

import app.data.query.MenuItem2;

import app.functions.Function0;

import app.lang.Unit;

public final class ReloadLambda implements Function0 {
    public final int switchId;
    /**
     * The NavController that navigate is called on.
     */
    public final NavController viewModel;
    public final MenuItem2 state;

    public ReloadLambda(NavController viewModel, MenuItem2 state, int switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default branch run the same steps, so every switchId value navigates to
        // state.route.
        switch (switchId) {
            case 0: {
                    // The route is read when invoke runs, not when the lambda is built.
                    String route = state.route;
                    NavController.navigate(viewModel, route);
                    return Unit.INSTANCE;
            }
            default: {
                    String route = state.route;
                    NavController.navigate(viewModel, route);
                    return Unit.INSTANCE;
            }
        }
    }
}
