/*
 * Forwards a stored string to a one-argument callback when invoked, and kind only chooses whether
 * that string is passed raw or wrapped first. Both values are fixed at construction, so repeated
 * clicks deliver equal arguments. Kinds 0 to 8, 13 and any unlisted value pass the raw String, and
 * only kinds 9 to 12 build a new wrapper on each call.
 */
package app.ui.detail;

import app.mapper.ValueMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Click action that passes value to callback; kinds 9 to 12 wrap it in a ValueMapper first, each
 * with its own second argument.
 */
public final class StringActionSection implements Function0 {
    public final int kind;

    /**
     * The parameter order is callback, value, kind. Nothing is checked here, so a null callback
     * fails only when invoked.
     */
    public StringActionSection(Function1 function1, String str, int i){
        this.kind = i;
        this.callback = function1;
        this.value = str;
    }


    @Override
    public final Object invoke() {
        // This is assigned only in kinds 9 to 12, and a fresh object is made on every invocation.
        ValueMapper atol;
        String value = this.value;
        switch(kind){
            case 0:
                callback.invoke(value);
                break;
            case 1:
                callback.invoke(value);
                break;
            case 2:
                callback.invoke(value);
                break;
            case 3:
                callback.invoke(value);
                break;
            case 4:
                callback.invoke(value);
                break;
            case 5:
                callback.invoke(value);
                break;
            case 6:
                callback.invoke(value);
                break;
            case 7:
                callback.invoke(value);
                break;
            case 8:
                callback.invoke(value);
                break;
            case 9:
                // Kinds 9 to 12 differ only in the number given to ValueMapper, so the callback
                // receives a ValueMapper here instead of the String.
                atol = new ValueMapper(value, 13);
                callback.invoke(atol);
                break;
            case 10:
                // This works as kind 9 does: for example kind 10 with value v gives the callback
                // new ValueMapper(v, 18).
                atol = new ValueMapper(value, 18);
                callback.invoke(atol);
                break;
            case 11:
                atol = new ValueMapper(value, 16);
                callback.invoke(atol);
                break;
            case 12:
                atol = new ValueMapper(value, 20);
                callback.invoke(atol);
                break;
            case 13:
                callback.invoke(value);
                break;
            // Negative or unlisted kinds reach here and pass the raw String, just like kind 0.
            default:
                callback.invoke(value);
                break;
        }

        // Whatever the callback returns is discarded, so callers always get Unit.
        return Unit.INSTANCE;
    }

    public final Function1 callback;
    public final String value;
}
