/*
 * A suspend lambda that reacts to an AppEvent by navigating with the captured controller when the
 * event is a NavigateAction and ignores any other event. kind picks the variant and is copied into
 * each instance that create builds, and create also stores the event for invokeSuspend to read.
 * invoke builds a fresh instance for every event and runs it through once with Unit, so one
 * handler object can serve many events.
 */
package app.academic.state;

import ad.Function2;
import app.ui.screen.ScreenLambda;
import f5.c0_2;
import i5.f_2;
import mc.Unit;
import qc.Continuation;
import sc.SuspendLambda;
import app.template.AppEvent;
import app.template.NavigateAction;

public final class NavigationEffect extends SuspendLambda implements Function2 {
    /**
     * event is set only by create and read once, at the start of invokeSuspend.
     */
    public Object event;
    public final int kind;
    public final c0_2 navigator;

    public NavigationEffect(c0_2 navigator, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        switch (kind) {
            case 0:
                NavigationEffect navigationEffect = new NavigationEffect(this.navigator, continuation, 0);
                navigationEffect.event = obj;
                return navigationEffect;
            case 1:
                NavigationEffect navigationEffect2 = new NavigationEffect(this.navigator, continuation, 1);
                navigationEffect2.event = obj;
                return navigationEffect2;
            default:
                NavigationEffect navigationEffect3 = new NavigationEffect(this.navigator, continuation, 2);
                navigationEffect3.event = obj;
                return navigationEffect3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object message = obj;
        Continuation<? super Unit> continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                NavigationEffect navigationEffect = (NavigationEffect) create(message, continuation);
                Unit unit = Unit.INSTANCE;
                navigationEffect.invokeSuspend(unit);
                return unit;
            case 1:
                NavigationEffect navigationEffect2 = (NavigationEffect) create(message, continuation);
                Unit unit2 = Unit.INSTANCE;
                navigationEffect2.invokeSuspend(unit2);
                return unit2;
            default:
                NavigationEffect navigationEffect3 = (NavigationEffect) create(message, continuation);
                Unit unit3 = Unit.INSTANCE;
                navigationEffect3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c0_2 navController;
        AppEvent message;
        String route;
        switch (kind) {
            case 0:
                message = (AppEvent) this.event;
                // The resume value is passed to mc.a_2.e before the event is examined.
                mc.a_2.e(obj);
                if (message instanceof NavigateAction) {
                    route = ((NavigateAction) message).route;
                    navController = this.navigator;
                    // Kinds 0 and 2 differ only in the ScreenLambda kind passed to c: 3 here and 4
                    // in the default branch.
                    navController.c(route, new ScreenLambda(navController, 3));
                }
                return Unit.INSTANCE;
            case 1:
                message = (AppEvent) this.event;
                mc.a_2.e(obj);
                if (message instanceof NavigateAction) {
                    route = ((NavigateAction) message).route;
                    // Route "home" is handled on the back stack store: p is called with "home" and
                    // two false flags, and b follows only when p returns true. Any other route
                    // goes to c0_2.e.
                    if (route.equals("home")) {
                        navController = this.navigator;
                        f_2 navBackStackStore = navController.b;
                        if (navBackStackStore.p("home", false, false)) {
                            navBackStackStore.b();
                        }
                    } else {
                        c0_2.e(this.navigator, route);
                    }
                }
                return Unit.INSTANCE;
            default:
                message = (AppEvent) this.event;
                mc.a_2.e(obj);
                if (message instanceof NavigateAction) {
                    route = ((NavigateAction) message).route;
                    navController = this.navigator;
                    navController.c(route, new ScreenLambda(navController, 4));
                }
                return Unit.INSTANCE;


        }
    }
}
