/*
 * Shared static defaults: the Kotlin EmptyList singleton and an empty string.
 */
package app.ui.detail;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class Defaults {
    public static List emptyList = EmptyList.INSTANCE;
    public static String emptyString = "";
}
