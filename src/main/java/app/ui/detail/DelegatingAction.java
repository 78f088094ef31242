/*
 * Runs a stored zero-argument callback on invoke, with kind choosing the result. Kinds 0, 1, 3, 4
 * and any unlisted value call it and return Unit. Kind 2 hands back a new holder built from it.
 */
package app.ui.detail;

import app.animation.AnimationSpecHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Wraps a callback; every kind runs it and returns Unit except kind 2.
 */
public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public DelegatingAction(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            // This method never calls the callback for this kind; the caller gets an
            // AnimationSpecHolder made with 0 and 0.0f around it.
            case 2:
                // wraps the action instead of running it
                return new AnimationSpecHolder(0, 0.0f, this.action);
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            // Negative or unlisted kinds end up here and act like kind 0.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
