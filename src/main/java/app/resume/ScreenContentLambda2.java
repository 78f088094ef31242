/*
 * Supplies small slot contents, each a single text label, a styled title or an icon, picked by the
 * integer kind fixed at construction. Each call casts its arguments to a composer and a change
 * mask, checks them through the composer, and then either emits exactly one Text or Icon or calls
 * skipToGroupEnd. Kinds 0 to 28 each map to one fixed string resource or icon. Any other kind,
 * negative values included, falls to the default branch, which shows the back icon. Every branch
 * returns Unit.INSTANCE and stores nothing between calls, so one instance can be invoked again and
 * again for the same slot.
 */
package app.resume;

import app.font.FontWeight;
import functions.Function2;
import icons.BackIconProvider;
import icons.DeleteIconProvider;
import lang.Unit;
import material3.ColorScheme;
import material3.ColorSchemeKt;
import app.ui.IconKt;
import app.ui.TextKt;
import app.ui.Typography;
import material3.TypographyKt;
import app.interview.AudioIcons;
import res.StringResources;
import app.db.Composer;
import app.db.ComposerImpl;
import text.TextStyle;

import com.selnenix.app.R;

/** Composable label, title and icon contents for the course, AI tool, LOR and portfolio screens, chosen by kind. */
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. It is never checked against a range, so values outside 0 to 28
     * quietly produce the back icon instead of failing.
     */
    public final int kind;

    /**
     * The kind is stored as given, and nothing is computed until invoke runs.
     */
    public ScreenContentLambda2(int kind) {
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns this same value, so callers get no per-kind result.
        Unit unit = Unit.INSTANCE;
        // Each case repeats the casts because invoke takes plain Objects. changedArg must be a
        // non-null Integer, or unboxing throws NullPointerException, and composerArg must be a
        // ComposerImpl, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Passes bit 0 of changed and whether its low two bits differ from 2 (binary 10).
                // For example, changed = 2 makes the second argument false, while 0, 1 and 3 make
                // it true. Every branch below uses this same test.
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Looks up the ai_tier_basic string through the composer, so the label follows
                    // the current resource configuration. All other Text arguments are left at
                    // their zero or null defaults.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.ai_tier_basic), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    // Skips this group when the check fails, so the previously emitted label stays
                    // as it was.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the course_description resource as plain text with every optional Text
                    // argument left unset.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.course_description), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the course_practical_hours resource as a plain label.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.course_practical_hours), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the back icon with the localized back string as its content
                    // description and 0L as the tint argument. The same content appears for kinds
                    // 16 and 19 and for the default branch.
                    IconKt.Icon(BackIconProvider.getIcon(), StringResources.stringResource(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Reads the error colour from LocalColorScheme during composition, so the
                    // message follows the current theme. This is the only Text argument besides
                    // the string that is set here. Kind 6 emits exactly the same content.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.error_fill_required_fields), null, ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the name resource as a plain label.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Emits the same error-coloured required-fields message as kind 4, with the
                    // colour again read from the current colour scheme.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.error_fill_required_fields), null, ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the university_name_label resource; kind 8 supplies the matching
                    // placeholder.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.university_name_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the course_university_placeholder resource as plain text, using the
                    // same default arguments as the label branches.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.course_university_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the delete icon with the localized delete description. Unlike the back
                    // icon, it passes the error colour from the current scheme as its tint.
                    IconKt.Icon(DeleteIconProvider.getIcon(), StringResources.stringResource(composerImpl, R.string.delete), null, ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).error, composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the course_add_new resource as a plain label.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.course_add_new), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the course_name_en resource. Kind 12 shows course_name_fa in the same
                    // way.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.course_name_en), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the course_name_fa resource as a plain label.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.course_name_fa), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the course_credits_label resource as a plain label.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.course_credits_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the course_theory_hours resource; kind 2 shows the practical hours
                    // counterpart.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.course_theory_hours), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // The string is read first and stored in a local, because this branch passes
                    // more arguments than the others.
                    String title = StringResources.stringResource(composerImpl, R.string.ai_interview_simulator_title);
                    // The text style comes from the Typography read from LocalTypography during
                    // composition, so it changes with the theme.
                    TextStyle style = ((Typography) composerImpl.consume(TypographyKt.LocalTypography)).g;
                    // This is the only Text branch that sets both a font weight and a style. It
                    // therefore passes different changed and mask integers from the plain label
                    // branches.
                    TextKt.b(title, null, 0L, 0L, FontWeight.q, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 196608, 0, 65502);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Emits the same back icon and localized description as kind 3.
                    IconKt.Icon(BackIconProvider.getIcon(), StringResources.stringResource(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the play icon tinted with the primary colour of the current scheme.
                    // Its description is the literal "Play Audio" rather than a resource, so it
                    // reads the same in every locale.
                    IconKt.Icon(AudioIcons.getPlayIcon(), "Play Audio", null, ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).primary, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the ai_lor_assistant_title resource as plain text without the extra
                    // style used by kind 15.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.ai_lor_assistant_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Emits the same back icon as kinds 3 and 16 and the default branch.
                    IconKt.Icon(BackIconProvider.getIcon(), StringResources.stringResource(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the ai_lor_target_label resource; kind 21 shows its placeholder.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.ai_lor_target_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the ai_lor_target_placeholder resource as plain text.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.ai_lor_target_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the lor_recommender_email_label resource; kind 23 shows the matching
                    // placeholder.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.lor_recommender_email_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the lor_recommender_email_placeholder resource as plain text.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.lor_recommender_email_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the lor_description_label resource; kind 25 shows its placeholder.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.lor_description_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the lor_description_placeholder resource as plain text.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.lor_description_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the portfolio_caption_label resource. Kind 27 emits the same string,
                    // so the two kinds give identical output.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.portfolio_caption_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the same portfolio_caption_label resource as kind 26.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.portfolio_caption_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Shows the ai_portfolio_title resource as plain text.
                    TextKt.b(StringResources.stringResource(composerImpl, R.string.ai_portfolio_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every kind outside 0 to 28, including negative values, and shows the back
            // icon there.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon(BackIconProvider.getIcon(), StringResources.stringResource(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
