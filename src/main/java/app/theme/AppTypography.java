/*
 * Builds one typography set at class load from thirteen p0_2 text styles. Each style gets a size
 * and a line height from u_2.I, a k_2 weight, a font family, and optionally a letter spacing from
 * u_2.H. The styles are then handed to rd_2 positionally, followed by a trailing int. For example,
 * displayLarge is size 40 with line height 44, weight k_2.q and spacing -0.25.
 */
package app.theme;

import app.ui.rd_2;

import a3.p0_2;

import app.font.k_2;
import app.font.p_2;

import xe.u_2;

public abstract class AppTypography {
    public static final rd_2 typography;

    static {
        k_2 w700 = k_2.q;
        long displayLargeFontSize = u_2.I(40);
        long displayLargeLineHeight = u_2.I(44);
        long displayLargeLetterSpacing = u_2.H(-0.25);
        e3.b_2 interFont = p_2.a;
        // specialFont is the same object as interFont, so headlineLarge draws with the same family
        // as its neighbours.
        e3.b_2 specialFont = interFont;
        // Styles that pass 0L spacing use the flag 16646105, and those with a real spacing use
        // 16645977; the two differ by exactly 128. Keep the flag paired with the spacing argument
        // when editing either one.
        p0_2 displayLarge = new p0_2(0L, displayLargeFontSize, w700, interFont, displayLargeLetterSpacing, 0, displayLargeLineHeight, 16645977);
        k_2 w600 = k_2.p;
        long l2 = u_2.I(32);
        long displayMediumLineHeight = u_2.I(36);
        p0_2 displayMedium = new p0_2(0L, l2, w600, interFont, 0L, 0, displayMediumLineHeight, 16646105);
        k_2 w500 = k_2.o;
        long displaySmallFontSize = u_2.I(24);
        long displaySmallLineHeight = u_2.I(30);
        p0_2 displaySmall = new p0_2(0L, displaySmallFontSize, w500, interFont, 0L, 0, displaySmallLineHeight, 16646105);
        long headlineLargeFontSize = u_2.I(21);
        long headlineLargeLineHeight = u_2.I(28);
        p0_2 headlineLarge = new p0_2(0L, headlineLargeFontSize, w700, specialFont, 0L, 0, headlineLargeLineHeight, 16646105);
        long headlineMediumFontSize = u_2.I(18);
        long headlineMediumLineHeight = u_2.I(24);
        long headlineMediumLetterSpacing = u_2.H(0.15);
        p0_2 headlineMedium = new p0_2(0L, headlineMediumFontSize, w500, interFont, headlineMediumLetterSpacing, 0, headlineMediumLineHeight, 16645977);
        long headlineSmallFontSize = u_2.I(14);
        long headlineSmallLineHeight = u_2.I(20);
        long headlineSmallLetterSpacing = u_2.H(0.1);
        p0_2 headlineSmall = new p0_2(0L, headlineSmallFontSize, w500, interFont, headlineSmallLetterSpacing, 0, headlineSmallLineHeight, 16645977);
        // Weight k_2.n is shared by the three title styles only.
        k_2 fontWeight = k_2.n;
        long titleLargeFontSize = u_2.I(16);
        long titleLargeLineHeight = u_2.I(24);
        long titleLargeLetterSpacing = u_2.H(0.5);
        p0_2 titleLarge = new p0_2(0L, titleLargeFontSize, fontWeight, interFont, titleLargeLetterSpacing, 0, titleLargeLineHeight, 16645977);
        long l3 = u_2.I(14);
        long titleMediumLineHeight = u_2.I(20);
        long titleMediumLetterSpacing = u_2.H(0.25);
        p0_2 titleMedium = new p0_2(0L, l3, fontWeight, interFont, titleMediumLetterSpacing, 0, titleMediumLineHeight, 16645977);
        long titleSmallFontSize = u_2.I(12);
        long titleSmallLineHeight = u_2.I(16);
        long titleSmallLetterSpacing = u_2.H(0.4);
        p0_2 titleSmall = new p0_2(0L, titleSmallFontSize, fontWeight, interFont, titleSmallLetterSpacing, 0, titleSmallLineHeight, 16645977);
        long l4 = u_2.I(14);
        long l5 = u_2.I(20);
        long labelLargeLetterSpacing = u_2.H(0.1);
        // Some local names do not match the style they feed, for example labelLargeLetterSpacing
        // here is bodyLarge's spacing. Trace each variable to the constructor it reaches.
        p0_2 bodyLarge = new p0_2(0L, l4, w600, interFont, labelLargeLetterSpacing, 0, l5, 16645977);
        long l6 = u_2.I(12);
        long labelSmallLineHeight = u_2.I(16);
        long labelSmallLetterSpacing = u_2.H(0.5);
        p0_2 bodyMedium = new p0_2(0L, l6, w500, interFont, labelSmallLetterSpacing, 0, labelSmallLineHeight, 16645977);
        long l7 = u_2.I(10);
        long labelLargeFontSize = u_2.I(14);
        long labelLargeLetterSpacing2 = u_2.H(0.5);
        // bodySmall takes its line height from labelLargeFontSize, so it ends up as size 10 with
        // line height 14.
        p0_2 bodySmall = new p0_2(0L, l7, w500, interFont, labelLargeLetterSpacing2, 0, labelLargeFontSize, 16645977);
        long labelLargeFontSize2 = u_2.I(16);
        long buttonTextLineHeight = u_2.I(24);
        long buttonTextLetterSpacing = u_2.H(0.6);
        // labelLarge alone uses the font family p_2.b.
        p0_2 labelLarge = new p0_2(0L, labelLargeFontSize2, w700, p_2.b, buttonTextLetterSpacing, 0, buttonTextLineHeight, 16645977);
        // Order matters because rd_2 is positional: labelLarge goes second, right after
        // displayLarge, and the body styles come last. Swapping two arguments swaps those two
        // styles in the theme.
        typography = new rd_2(displayLarge, labelLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, 36);
    }
}
