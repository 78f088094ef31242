/*
 * Defines the palette as static colour longs: six are initialised inline and seven in the static
 * block. AppTheme reads every one of them when it builds its schemes, so changing a value here
 * changes each scheme that uses it.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    /**
     * Each colour is built from a packed ARGB long through ColorKt.Color; changing a value changes every
     * scheme that reads it.
     */
    public static final long Primary = ColorKt.Color(4285647310L);
    public static final long OnPrimary = ColorKt.Color(4289127401L);
    public static final long PrimaryContainer = ColorKt.Color(4294572795L);
    public static final long Secondary = ColorKt.Color(4293261047L);
    public static final long OnSecondary = ColorKt.Color(4294688548L);
    public static final long Tertiary = ColorKt.Color(4280232247L);
    public static final long Surface;
    public static final long OnSurface;
    public static final long Outline;
    public static final long Background;
    public static final long OnBackground;
    public static final long Error;
    public static final long OnError;

    static {
        ColorKt.Color(4285231744L);
        Surface = ColorKt.Color(4283410348L);
        OnSurface = ColorKt.Color(4286502877L);
        Outline = ColorKt.Color(4279374354L);
        Background = ColorKt.Color(4280163870L);
        OnBackground = ColorKt.Color(4292993766L);
        ColorKt.Color(4281652121L);
        Error = ColorKt.Color(4293870660L);
        OnError = ColorKt.Color(4291941851L);
    }
}
