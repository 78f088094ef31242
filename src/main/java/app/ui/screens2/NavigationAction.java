/*
 * Turns a kind number into one NavController call, so a single Function0 class serves as the back,
 * up or forward handler of many screens. Besides going back, kinds 4, 10 and 15 navigate to fixed
 * string routes and kinds 16, 17, 19, 20 and 21 navigate to a PaymentScreen built with a product
 * string. Every branch returns Unit, and the results of popBackStack and navigateUp are dropped.
 */
package app.ui.screens2;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

import com.selnenix.app.ui.navigation.PaymentScreen;

import kotlin.Unit;

/**
 * Navigation callback shared by many screens; most kinds go back (popBackStack), while 6 and 7
 * navigate up.
 */
public final class NavigationAction implements Function0 {
    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int kind;
    public final NavController navigator;

    public NavigationAction(NavController cVar, int n) {
        this.kind = n;
        this.navigator = cVar;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // popBackStack returns false without navigating when nothing can be popped, and
                // since the result is dropped the caller is not told.
                navigator.popBackStack();
                break;
            case 1:
                navigator.popBackStack();
                break;
            case 2:
                navigator.popBackStack();
                break;
            case 3:
                navigator.popBackStack();
                break;
            case 4:
                // The two null arguments mean no NavOptions and no navigator extras, so the route
                // is pushed with default behaviour.
                navigator.navigate("notification_settings", null, null);
                break;
            case 5:
                navigator.popBackStack();
                break;
            case 6:
                navigator.navigateUp();
                break;
            case 7:
                navigator.navigateUp();
                break;
            case 8:
                navigator.popBackStack();
                break;
            case 9:
                navigator.popBackStack();
                break;
            case 10:
                navigator.navigate("consultation", null, null);
                break;
            case 11:
                navigator.popBackStack();
                break;
            case 12:
                navigator.popBackStack();
                break;
            case 13:
                navigator.popBackStack();
                break;
            case 14:
                navigator.popBackStack();
                break;
            case 15:
                // The query argument professional=true is part of the route string itself rather
                // than passed separately.
                navigator.navigate("partnership/language?professional=true", null, null);
                break;
            case 16:
                {
                    // A new PaymentScreen is created on each call and passed as a typed route
                    // object; only the product string differs between kinds 16, 17, 19, 20 and 21.
                    PaymentScreen screen = new PaymentScreen("interview");
                    navigator.navigate(screen, null, null);
                    break;
                }
            case 17:
                {
                    PaymentScreen screen = new PaymentScreen("lor");
                    navigator.navigate(screen, null, null);
                    break;
                }
            case 18:
                navigator.popBackStack();
                break;
            case 19:
                {
                    PaymentScreen screen = new PaymentScreen("portfolio");
                    navigator.navigate(screen, null, null);
                    break;
                }
            case 20:
                {
                    PaymentScreen screen = new PaymentScreen("resume");
                    navigator.navigate(screen, null, null);
                    break;
                }
            case 21:
                {
                    PaymentScreen screen = new PaymentScreen("sop");
                    navigator.navigate(screen, null, null);
                    break;
                }
            case 22:
                navigator.popBackStack();
                break;
            case 23:
                navigator.popBackStack();
                break;
            case 24:
                navigator.popBackStack();
                break;
            case 25:
                navigator.popBackStack();
                break;
            case 26:
                navigator.popBackStack();
                break;
            case 27:
                navigator.popBackStack();
                break;
            case 28:
                navigator.popBackStack();
                break;
            // Unknown kinds fall through to popBackStack, so they never throw.
            default:
                navigator.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
