/*
 * Renders one piece of text inside a composition, and caseIndex picks the variant when invoke runs
 * with a composer and a changed-flags integer. Most cases show message as it is. Others first map
 * it to a visa-type or gender label resource, pass it as the format argument of the stage-complete
 * string, style it with the current typography, or hand it to a section-header composable. Every
 * branch except 21 reads the low bits of the changed flags and then either draws the text or skips
 * to the end of the group. Both fields are final, so one instance always takes the same branch.
 */
package app.filter;

import app.text.TextStyle2;

import app.resources.StringResources;

import app.resume.AiToolScreen;

import app.db.Composer;
import app.db.ComposerImpl;
import app.db.ComposeStateKt;

import app.functions.Function2;

import app.lang.Unit;

import com.selnenix.app.R;

/**
 * A two-argument callback: the first argument must be a Composer and the second an Integer.
 * Otherwise the casts in invoke throw ClassCastException, and a null second argument throws
 * NullPointerException when it is unboxed.
 */
public final class MessageContentLambda implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and any other value falls
     * to the default branch.
     */
    public final int caseIndex;
    /**
     * Text that every branch shows or looks up. It is copied into a local at the start of invoke,
     * so branches that use the local and branches that use the field see the same value.
     */
    public final String message;

    // This constructor always selects the section header case.
    public MessageContentLambda(String message, int caseIndex) {
        this.caseIndex = 21;
        this.message = message;
    }

    /**
     * Every branch returns Unit.INSTANCE. The real work is the side effect of emitting text into,
     * or skipping over, the composer passed as the first argument.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        // Cases 1, 2, 16 and 21 read this local. The other cases read the field directly, which
        // holds the same value.
        java.lang.String message = this.message;
        // A named false so that each branch's ternary yields a boolean. It is never reassigned.
        boolean falseValue = false;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            // Plain text: message itself with mask 131070. The same call appears in cases 3 to 8,
            // 10 to 15, 17 to 20, 23 to 28 and the default branch.
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    // shouldRun is false only when the two low bits of the flags equal exactly 2.
                    // For example, 6 gives 6 & 3 = 2, so false. A value of 1 gives 1, and 0 gives
                    // 0, so both of those are true.
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    // Bit 0 is passed to shouldExecute together with shouldRun. For 6 it is 0; for
                    // 1 it is 1.
                    int bit = intValue & 1;
                    // Ties the branch to the ComposerImpl implementation. Any other Composer
                    // implementation would throw ClassCastException here.
                    ComposerImpl impl = (ComposerImpl) composer;
                    // shouldExecute combines bit and shouldRun to decide whether to emit. When it
                    // returns false, nothing is drawn in this call.
                    if (impl.shouldExecute(bit, shouldRun)) {
                        // The text goes first and the composer goes near the end. The trailing 0,
                        // 0 and 131070 are the integer arguments shared by most branches.
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        // The skip goes through the composer rather than a bare return, so the
                        // composer's position moves past this group.
                        impl.skipToGroupEnd();
                    }
                    // The shared Unit is returned whether the branch emitted or skipped.
                    return unit;
                }
            // Treats message as a visa-type key. getVisaTypeLabelRes maps it to a string resource
            // id, and stringResource turns that id into text through the composer.
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        // The lookup sits inside the executing branch, so a skipped pass never
                        // resolves the resource.
                        app.ui.TextKt.Text(StringResources.stringResource(impl, app.options.VisaTypeOptions.getVisaTypeLabelRes(message)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0,
                                0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same shape as case 1, but message is a gender key mapped by getGenderLabelRes before
            // the resource is resolved.
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(StringResources.stringResource(impl, app.options.GenderOptions.getGenderLabelRes(message)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0,
                                0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Output is identical to case 0; the text is message unchanged.
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Another plain-text index with the same output as case 0.
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 5 renders message exactly as case 0 does.
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 6 also falls into the plain-text pattern.
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 7 gives the same plain message text.
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 8 renders message with the common mask 131070.
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Differs from plain text in three integers. It passes 1 where other cases pass 0 in
            // the argument after false, passes 3072 as the last flag value, and uses mask 122878.
            // That mask is 131070 with bit 13 (8192) cleared.
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, impl, 0, 3072, 122878);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 10 returns to the plain-text pattern of case 0.
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 11 renders message unchanged.
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 12 gives the same output as case 0.
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 13 is another plain-text branch.
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 14 renders message with mask 131070.
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 15 also matches case 0.
            case 15:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // message is not shown alone. It is the single format argument of the
            // stage_complete_message string resource.
            case 16:

                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        // A new one-element Object array is built on each executing pass to carry
                        // message to stringResource.
                        app.ui.TextKt.Text(StringResources.stringResource(R.string.stage_complete_message, new Object[]{message}, impl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0,
                                0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 17 renders message unchanged.
            case 17:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 18 follows the plain-text pattern.
            case 18:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 19 gives the same output as case 0.
            case 19:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 20 renders message with mask 131070.
            case 20:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // The only branch with no skip check. It calls showSectionHeader whatever the changed
            // flags hold. The two-argument constructor always selects this branch.
            case 21:
                {
                    // The Integer cast on the next line still runs, so a null or non-Integer
                    // second argument fails here even though the value is not used.
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The incoming flags are not forwarded. updateChangedFlags is given the
                    // constant 49 instead.
                    AiToolScreen.showSectionHeader(message, composer, ComposeStateKt.updateChangedFlags(49));
                    return unit;
                }
            // Styled text: reads the Typography provided through LocalTypography and passes its
            // textStyle to Text.
            case 22:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        // The cast assumes that the value provided for LocalTypography is an
                        // app.ui.Typography.
                        TextStyle2 textStyle = ((app.ui.Typography) impl.consume(app.ui.LocalTypography.INSTANCE)).textStyle;
                        // With a style supplied, the mask is 65534, which is 131070 with bit 16
                        // (65536) cleared.
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 0, 0, 65534);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 23 returns to plain message text.
            case 23:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 24 gives the same output as case 0.
            case 24:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 25 renders message unchanged.
            case 25:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 26 follows the plain-text pattern.
            case 26:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 27 also matches case 0.
            case 27:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // caseIndex 28 is the highest index with its own case, and its output equals case 0.
            case 28:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any caseIndex outside 0 to 28, including negative values such as -1, lands here and
            // renders message as plain text.
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseValue;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        app.ui.TextKt.Text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The byte parameter only makes this signature differ from the two-argument constructor, which
     * has the same String and int parameters. Its value is never read.
     */
    public MessageContentLambda(String message, int caseIndex, byte unused) {
        // Unlike the other constructor, this one stores the given caseIndex. It is the way to
        // reach any branch other than 21.
        this.caseIndex = caseIndex;
        this.message = message;
    }
}
