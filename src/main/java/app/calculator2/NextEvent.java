/*
 * A single shared CalculatorAction with no data, exposed as INSTANCE.
 */
package app.calculator2;

public final class NextEvent
        extends CalculatorAction {
    public static final NextEvent INSTANCE;

    static {
        NextEvent nextEvent;
        nextEvent = new NextEvent();
        INSTANCE = nextEvent;
    }
}
