package app.theme;

import x1.l0_2;

public abstract class ThemeColors {
    /**
     * Each colour is built from a packed ARGB long through l0_2.d; changing a value changes every
     * scheme that reads it.
     */
    public static final long Primary = l0_2.d(4285647310L);
    public static final long OnPrimary = l0_2.d(4289127401L);
    public static final long PrimaryContainer = l0_2.d(4294572795L);
    public static final long Secondary = l0_2.d(4293261047L);
    public static final long OnSecondary = l0_2.d(4294688548L);
    public static final long Tertiary = l0_2.d(4280232247L);
    public static final long Surface;
    public static final long OnSurface;
    public static final long Outline;
    public static final long Background;
    public static final long OnBackground;
    public static final long Error;
    public static final long OnError;

    static {
        // Results of this call and the one below are discarded; neither colour is kept in a field.
        l0_2.d(4285231744L);
        Surface = l0_2.d(4283410348L);
        OnSurface = l0_2.d(4286502877L);
        Outline = l0_2.d(4279374354L);
        Background = l0_2.d(4280163870L);
        OnBackground = l0_2.d(4292993766L);
        l0_2.d(4281652121L);
        Error = l0_2.d(4293870660L);
        OnError = l0_2.d(4291941851L);
    }
}
