/*
 * Reports a name joined to an orientation word through a callback. invoke picks "Portrait" or
 * "Landscape" from portrait, joins it to name with an underscore through
 * StatusTextFormatter.concat, wraps the result in a ValueMapper and passes that to callback. For
 * example, with name "home" and portrait true, concat receives "home", "_", "Portrait". The mode
 * only changes the ValueMapper's second argument: 14 for mode 0, 8 otherwise.
 */
package app.resume;

import core.UnitValue;
import functions.Function0;
import functions.Function1;
import app.mapper.ValueMapper;
import app.ui.StatusTextFormatter;

public final class OrientationReporter implements Function0 {
    public final int mode;
    public final String name;
    public final boolean portrait;
    public final Function1 callback;

    public OrientationReporter(String str, boolean portrait, Function1 reportingEnabledTextProvider, int i) {
        this.mode = i;
        this.name = str;
        this.portrait = portrait;
        this.callback = reportingEnabledTextProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String str = this.portrait ? "Portrait" : "Landscape";
                String lowerCase = StatusTextFormatter.concat(this.name, "_", str);
                ValueMapper valueMapper = new ValueMapper(lowerCase, 14);
                this.callback.invoke(valueMapper);
                break;
            default:
                str = this.portrait ? "Portrait" : "Landscape";
                lowerCase = StatusTextFormatter.concat(this.name, "_", str);
                ValueMapper ThemePicker = new ValueMapper(lowerCase, 8);
                this.callback.invoke(ThemePicker);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
