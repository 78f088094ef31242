/*
 * A single shared CalculatorAction with no data, exposed as INSTANCE.
 */
package app.calculator2;

public final class BackEvent
        extends CalculatorAction {
    public static final BackEvent INSTANCE;

    static {
        BackEvent backEvent;
        backEvent = new BackEvent();
        INSTANCE = backEvent;
    }
}
