/*
 * One shared CalculatorAction instance with no data, reachable through INSTANCE.
 */
package app.calculator2;

public final class RefreshEvent
        extends CalculatorAction {
    public static final RefreshEvent INSTANCE;

    static {
        RefreshEvent refreshEvent;
        refreshEvent = new RefreshEvent();
        INSTANCE = refreshEvent;
    }
}
