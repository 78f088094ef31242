/*
 * Copies a picked time into a text state and then writes FALSE to a second state; both kinds run
 * the same steps.
 */
package app.ui.screens2;

import app.ui.nd_2;

import ad.Function0;

import app.db.MutableState;

import java.util.Arrays;

import mc.Unit;

public final class TimeFormatAction implements Function0 {
    public final int kind;
    public final nd_2 clock;
    public final MutableState timeText;
    public final MutableState flag;

    public TimeFormatAction(nd_2 clockTime, MutableState mutableState, MutableState e, int n3) {
        this.kind = n3;
        this.clock = clockTime;
        this.timeText = mutableState;
        this.flag = e;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Object[] args = new Object[2];
                    nd_2 clock = this.clock;
                    int hour = clock.h();
                    int minute = clock.d();
                    args[0] = hour;
                    args[1] = minute;
                    // h() and d() become two zero-padded numbers joined by a colon, so 7 and 5
                    // give "07:05", and values of 100 or more simply get more digits; with no
                    // explicit Locale, String.format uses the default locale's digits.
                    String format = String.format("%02d:%02d", Arrays.copyOf(args, 2));
                    // The text is written before flag is set to FALSE.
                    this.timeText.setValue(format);
                    Boolean hidden = Boolean.FALSE;
                    this.flag.setValue(hidden);
                    break;
                }
            default:
                {
                    Object[] args = new Object[2];
                    nd_2 clock = this.clock;
                    args[0] = clock.h();
                    args[1] = clock.d();
                    String format = String.format("%02d:%02d", Arrays.copyOf(args, 2));
                    this.timeText.setValue(format);
                    Boolean hidden = Boolean.FALSE;
                    this.flag.setValue(hidden);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
