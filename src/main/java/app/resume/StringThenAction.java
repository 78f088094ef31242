/*
 * Passes a string to callback and then runs content, in that order, so the value is delivered
 * before the second action. Both modes behave the same and return Unit.
 */
package app.resume;

import core.UnitValue;
import functions.Function0;
import functions.Function1;

public final class StringThenAction implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final Function0 content;

    public StringThenAction(Function1 callback, Function0 onCancel, int i) {
        this.mode = i;
        this.callback = callback;
        this.content = onCancel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String it = (String) obj;
                // If callback throws, content is not run.
                this.callback.invoke(it);
                this.content.invoke();
                return UnitValue.INSTANCE;
            default:
                String text = (String) obj;
                this.callback.invoke(text);
                this.content.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
