/*
 * Holds the constant ZERO; the static block also constructs two Locale objects that are not kept.
 */
package app.compat;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
