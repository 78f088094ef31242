/*
 * A single CalculatorAction instance without data, shared through INSTANCE.
 */
package app.calculator2;

public final class RetryEvent
        extends CalculatorAction {
    public static final RetryEvent INSTANCE;

    static {
        RetryEvent retryEvent;
        retryEvent = new RetryEvent();
        INSTANCE = retryEvent;
    }
}
