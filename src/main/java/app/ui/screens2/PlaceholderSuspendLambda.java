/*
 * A three-argument suspend lambda whose four variants differ only in the argument types they
 * expect. Each invoke casts its first two arguments and makes a new instance of the same variant
 * with the given continuation. It then runs invokeSuspend once with Unit and returns Unit. In
 * every variant invokeSuspend passes the result to mc.a_2.e and returns Unit.
 */
package app.ui.screens2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PlaceholderSuspendLambda extends SuspendLambda implements Function3 {
    public final int variant;

    /**
     * The arity is passed to SuspendLambda. The invoke paths always build new instances with arity
     * 3.
     */
    public PlaceholderSuspendLambda(int arity, int variant, Continuation completion) {
        super(arity, completion);
        this.variant = variant;
    }

    /**
     * The casts throw ClassCastException when a caller passes an argument of another type, before
     * any new instance is built.
     */
    @Override
    public final Object invoke(Object obj, Object arg, Object completionArg) {
        switch (variant) {
            case 0:
                {
                    pd.j collector = (pd.j) obj;
                    Throwable cause = (Throwable) arg;
                    Continuation continuation = (Continuation) completionArg;
                    PlaceholderSuspendLambda lambda = new PlaceholderSuspendLambda(3, 0, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    md.z_2 scope = (md.z_2) obj;
                    // Variants 1 and 3 read the long field a from a w1.b_2 argument. Variant 2
                    // expects a Number and converts it to float.
                    long offset = ((w1.b_2) arg).a;
                    Continuation continuation = (Continuation) completionArg;
                    PlaceholderSuspendLambda lambda = new PlaceholderSuspendLambda(3, 1, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    md.z_2 scope = (md.z_2) obj;
                    ((Number) arg).floatValue();
                    Continuation continuation = (Continuation) completionArg;
                    PlaceholderSuspendLambda lambda = new PlaceholderSuspendLambda(3, 2, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    y.v0_2 gestureScope = (y.v0_2) obj;
                    long offset = ((w1.b_2) arg).a;
                    Continuation continuation = (Continuation) completionArg;
                    PlaceholderSuspendLambda lambda = new PlaceholderSuspendLambda(3, 3, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * The four cases make the same call, so the variant does not change the outcome here.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                mc.a_2.e(result);
                return unit;
            case 1:
                mc.a_2.e(result);
                return unit;
            case 2:
                mc.a_2.e(result);
                return unit;
            default:
                mc.a_2.e(result);
                return unit;
        }
    }
}
