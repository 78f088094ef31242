/*
 * Renders one small piece of UI, a text label, a placeholder or an icon, chosen by a fixed case
 * number, through a two-argument callback that takes a composer and an integer of change flags.
 * Each case applies the same gate: it reads the low bits of the flags, asks the composer whether
 * to run, and then either draws its item or calls skipToGroupEnd. Text cases look up a string
 * resource through the composer and pass it to Text with a fixed trailing mask. Icon cases pair an
 * image vector with a content label. Every case returns Unit whichever branch it takes.
 */
package app.resume;

import functions.Function2;
import androidx.compose.foundation.layout.d_2;
import app.db.Composer;
import app.db.ComposerImpl;
import app.interview.AudioIcons;
import app.ui.IconKt;
import app.ui.TextKt;
import resources.StringResources;
import com.selnenix.app.R;
import vector.ImageVector;
import lang.Unit;
import modifier.ModifierCompanion;
import graphics.Color3;
import icons.BackIcons;
import icons.ComposeItemUtils;

/**
 * One class serves thirty distinct items, and the constructor's number picks the item, so changing
 * what a case draws changes it for every instance built with that number.
 */
public final class ResumeScreenLambda implements Function2 {
    /**
     * Cases 0 to 28 each have their own item; any other value, including a negative one, renders
     * the pro_course_cr text.
     */
    public final int caseIndex;

    public ResumeScreenLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Both arguments are unpacked inside each case rather than before the switch, so the case
     * number alone decides what gets drawn and each case checks its own flags.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Stays false throughout. It is only the fallback value of needsRun when the flag test
        // fails, so needsRun is false exactly when the low two bits equal 2.
        boolean skipped = false;
        switch (caseIndex) {
            // Case 0 is the portfolio statement placeholder; together with the remove-image icon
            // in case 1, it makes up the portfolio items in this class.
            case 0: {
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // for a non-Integer one; the same holds in every case below.
                int changed = (Integer) changedArg;
                // Worked values: changed 0 gives true, 1 gives true, 2 gives false and 3 gives
                // true. Only bits 0 and 1 count, so 6 behaves like 2 and yields false.
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                // Takes the lowest bit alone, which goes with needsRun to shouldExecute; for
                // changed 3 it is 1, and for changed 2 it is 0.
                int bit = changed & 1;
                // Downcasts to the concrete composer because shouldExecute and skipToGroupEnd are
                // called on ComposerImpl, so any other Composer implementation fails at this cast.
                ComposerImpl impl = (ComposerImpl) composer;
                // Drawing happens only when shouldExecute returns true; the decision from bit and
                // needsRun is made by the composer, not in this class.
                if (impl.shouldExecute(bit, needsRun)) {
                    // The label is fetched through impl each time this branch runs rather than
                    // stored. Every Text call in this class passes the same null and zero
                    // arguments and the same 131070 mask, so only the resource id differs.
                    TextKt.Text(StringResources.stringResource(impl, R.string.portfolio_statement_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    // Taken when shouldExecute returns false; the item then emits nothing and
                    // control passes over its content.
                    impl.skipToGroupEnd();
                }
                // Each case returns here, so control never falls into the next case and no break
                // is needed.
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    ImageVector icon = ComposeItemUtils.defaultIcon();
                    String label = StringResources.stringResource(impl, R.string.portfolio_remove_image);
                    // The tint is read from a shared static field at draw time, so a change to
                    // Color3.value before a run alters the color drawn.
                    long color = Color3.value;
                    // Unlike the other icons here, this one sets a modifier from d_2.o with 16 and
                    // an explicit color, and it passes 3456 and 0 as its trailing ints instead of
                    // 0 and 12.
                    IconKt.Icon(icon, label, d_2.o(ModifierCompanion.companion, 16), color, impl, 3456, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 2 to 13 supply the resume assistant's title, labels and placeholders, plus a
            // back icon at case 8.
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                // The same gating test is copied into every case, so changing its logic means
                // changing each copy.
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.ai_resume_assistant_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 3 and 13 are the placeholder and the label for the summary field.
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.resume_summary_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 4 and 5 pair the experience label with its placeholder, and cases 6 and 7 do
            // the same for skills.
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.resume_experience_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.resume_experience_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.resume_skills_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.resume_skills_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    // Passes null and 0L in the two middle slots and 12 as the final int, the same
                    // shape used by cases 15, 22, 23 and 25.
                    IconKt.Icon(BackIcons.backIcon(), StringResources.stringResource(impl, R.string.back), null, 0L, impl, 0, 12);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 9 and 10 are the target university label and placeholder for the resume flow;
            // cases 16 and 17 are separate SOP strings.
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.resume_target_university_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.resume_target_university_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 11 and 12 give the resume key points label and placeholder.
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.ai_resume_key_points_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.ai_resume_key_points_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.resume_summary_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 14 to 21 hold the SOP assistant's title, back icon, target university, target
            // program and key points texts.
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.ai_sop_assistant_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    // Draws exactly what case 8 draws, so either number yields the same labelled
                    // back icon.
                    IconKt.Icon(BackIcons.backIcon(), StringResources.stringResource(impl, R.string.back), null, 0L, impl, 0, 12);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.sop_target_university_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.sop_target_university_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 18 and 19 are the target program label and its placeholder.
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.sop_target_program_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.sop_target_program_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 20 and 21 are the SOP key points label and placeholder, matching cases 11 and
            // 12 on the resume side.
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.ai_sop_key_points_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.ai_sop_key_points_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    // Uses the default icon image, as case 1 does, but labels it with the back
                    // string.
                    IconKt.Icon(ComposeItemUtils.defaultIcon(), StringResources.stringResource(impl, R.string.back), null, 0L, impl, 0, 12);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    // This is the only label in the class given as a literal rather than a
                    // resource id, so it is not looked up through the composer. The call also
                    // passes 48 where the text-labelled icons pass 0.
                    IconKt.Icon(AudioIcons.printIcon(), "Print / PDF", null, 0L, impl, 48, 12);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 24 to 28 and the default serve the course texts; case 25 among them is an
            // unlabelled back icon.
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.pro_course_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    // Back icon with no content label, since the second argument is null; it
                    // passes 48 as case 23 does.
                    IconKt.Icon(BackIcons.backIcon(), null, null, 0L, impl, 48, 12);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 26 to 28 each render one string through the same Text call shape as case 0.
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.course_add_new), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.course_name_en), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.course_name_fa), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for any caseIndex outside 0 to 28, so an out-of-range number shows the
            // pro_course_cr text rather than failing.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean needsRun = (changed & 3) != 2 ? true : skipped;
                int bit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // Gated like every other case, so an unknown number is still skipped when
                // shouldExecute returns false.
                if (impl.shouldExecute(bit, needsRun)) {
                    TextKt.Text(StringResources.stringResource(impl, R.string.pro_course_cr), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
