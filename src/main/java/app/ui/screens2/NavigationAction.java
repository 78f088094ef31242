package app.ui.screens2;

import ad.Function0;

import com.selnenix.app.ui.navigation.PaymentScreen;

import mc.Unit;

/**
 * Navigation callback shared by many screens; most kinds call g on the navigator, while 6 and 7
 * call f.
 */
public final class NavigationAction implements Function0 {
    public final int kind;
    public final f5.c0_2 navigator;

    public NavigationAction(f5.c0_2 cVar, int n) {
        this.kind = n;
        this.navigator = cVar;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                navigator.g();
                break;
            case 1:
                navigator.g();
                break;
            case 2:
                navigator.g();
                break;
            case 3:
                navigator.g();
                break;
            case 4:
                // Kinds 4, 10 and 15 open fixed routes; 15 passes its option in the query string.
                f5.c0_2.e(navigator, "notification_settings");
                break;
            case 5:
                navigator.g();
                break;
            case 6:
                navigator.f();
                break;
            case 7:
                navigator.f();
                break;
            case 8:
                navigator.g();
                break;
            case 9:
                navigator.g();
                break;
            case 10:
                f5.c0_2.e(navigator, "consultation");
                break;
            case 11:
                navigator.g();
                break;
            case 12:
                navigator.g();
                break;
            case 13:
                navigator.g();
                break;
            case 14:
                navigator.g();
                break;
            case 15:
                f5.c0_2.e(navigator, "partnership/language?professional=true");
                break;
            case 16:
                {
                    // Payment kinds 16, 17, 19, 20 and 21 each open the payment screen for one
                    // service name.
                    PaymentScreen screen = new PaymentScreen("interview");
                    f5.c0_2.d(navigator, screen);
                    break;
                }
            case 17:
                {
                    PaymentScreen screen = new PaymentScreen("lor");
                    f5.c0_2.d(navigator, screen);
                    break;
                }
            case 18:
                navigator.g();
                break;
            case 19:
                {
                    PaymentScreen screen = new PaymentScreen("portfolio");
                    f5.c0_2.d(navigator, screen);
                    break;
                }
            case 20:
                {
                    PaymentScreen screen = new PaymentScreen("resume");
                    f5.c0_2.d(navigator, screen);
                    break;
                }
            case 21:
                {
                    PaymentScreen screen = new PaymentScreen("sop");
                    f5.c0_2.d(navigator, screen);
                    break;
                }
            case 22:
                navigator.g();
                break;
            case 23:
                navigator.g();
                break;
            case 24:
                navigator.g();
                break;
            case 25:
                navigator.g();
                break;
            case 26:
                navigator.g();
                break;
            case 27:
                navigator.g();
                break;
            case 28:
                navigator.g();
                break;
            // Unknown kinds fall through to g, so they never throw.
            default:
                navigator.g();
                break;
        }
        return Unit.INSTANCE;
    }
}
