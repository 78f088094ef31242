/*
 * Takes a numeric index, unboxes it to int, discards it, and always returns null.
 */
package app.lazy;

import app.function.UnaryFunction;

public final class IntNoopFunction implements UnaryFunction {
    public static final IntNoopFunction INSTANCE = new IntNoopFunction();

    @Override
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        return null;
    }
}
