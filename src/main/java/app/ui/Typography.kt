/*
 * Holds fifteen text styles covering the display, headline, title, body and label roles, each in
 * large, medium and small. Each style defaults to the matching TypographyTokens entry. Because it
 * is a data class, equals, hashCode and copy cover all fifteen fields. For example, copy(bodyLarge
 * = x) replaces that one role and keeps the other fourteen.
 */
package app.ui

import app.ui.compose.TextStyle2
import app.ui.tokens.TypographyTokens

data class Typography(
    val displayLarge: TextStyle2 = TypographyTokens.DisplayLarge,
    val displayMedium: TextStyle2 = TypographyTokens.DisplayMedium,
    val displaySmall: TextStyle2 = TypographyTokens.DisplaySmall,
    val headlineLarge: TextStyle2 = TypographyTokens.HeadlineLarge,
    val headlineMedium: TextStyle2 = TypographyTokens.HeadlineMedium,
    val headlineSmall: TextStyle2 = TypographyTokens.HeadlineSmall,
    val titleLarge: TextStyle2 = TypographyTokens.TitleLarge,
    val titleMedium: TextStyle2 = TypographyTokens.TitleMedium,
    val titleSmall: TextStyle2 = TypographyTokens.TitleSmall,
    val bodyLarge: TextStyle2 = TypographyTokens.BodyLarge,
    val bodyMedium: TextStyle2 = TypographyTokens.BodyMedium,
    val bodySmall: TextStyle2 = TypographyTokens.BodySmall,
    val labelLarge: TextStyle2 = TypographyTokens.LabelLarge,
    val labelMedium: TextStyle2 = TypographyTokens.LabelMedium,
    val labelSmall: TextStyle2 = TypographyTokens.LabelSmall
) {
    /**
     * This replaces the generated toString. It concatenates each field's own toString in
     * declaration order inside "Typography(...)".
     */
    override fun toString(): String =
        "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium +
            ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge +
            ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall +
            ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium +
            ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge +
            ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall +
            ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium +
            ", labelSmall=" + labelSmall + ")"
}
