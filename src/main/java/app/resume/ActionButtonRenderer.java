/*
 * Supplies the inner content of many button-like composables from one class. Each instance carries
 * an integer kind, and invoke switches on it to emit either a single localized label or an icon
 * followed by a label built by ComposeHelpers.spacedString. Every branch follows the same
 * sequence: cast the three untyped arguments to a ColumnScope, a Composer and an Integer of change
 * flags, null-check the scope, ask the composer whether to run, and otherwise skip to the group
 * end. Kind 28 is routed to a private helper that builds a vector fullscreen icon on first use and
 * stores it in the static CharClasses.fullscreenIcon, so later calls from any instance reuse it.
 * Every path returns Unit.INSTANCE.
 */
package app.resume;

import app.ui.IconKt;
import app.ui.LocalTypography;
import app.ui.TextKt;
import app.ui.Typography;

import com.selnenix.app.R;

import androidx.compose.foundation.layout.SizeKt;

import assets.IconCache;
import cache.CharClasses;
import common.Unit;
import export.ComposeListUtils;
import export.DeleteIconProvider;
import functions.ComposeFunction3;
import helpers.ComposeHelpers;
import icons.AddIconProvider;
import modifier.ModifierCompanion;
import paint.Color3;
import paint.SolidColorBrush;
import path.PathBuilder;
import resources.StringResources;
import app.db.Composer;
import app.db.ComposerImpl;
import scopes.ColumnScope;
import app.interview.AudioIcons;
import symbols.PreviewIconProvider;
import symbols.ResetIconProvider;
import symbols.ShareIconProvider;
import app.interview.ValueConverter;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import java.util.ArrayList;

/**
 * Implements the three-argument function interface so an instance can be passed wherever a
 * ComposeFunction3 content function is expected. One class covers many labels by branching on kind
 * rather than declaring a type per button.
 */
public final class ActionButtonRenderer implements ComposeFunction3 {
    /**
     * Chooses which branch of invoke runs. Kinds 0 to 28 have dedicated cases, and any other
     * value, negative ones included, falls to the default branch. It is set once in the
     * constructor and is final, so the rendered content of an instance never changes.
     */
    public final int kind;

    /**
     * Takes the branch selector without checking its range, so an out-of-range value is not
     * rejected here; it later renders the default export button.
     */
    public ActionButtonRenderer(int i) {
        this.kind = i;
    }

    /**
     * Renders the same resume_preview_button label as kinds 3, 7 and 9, but puts a fullscreen icon
     * in front of it and builds the label through spacedString with 4. Only invoke calls it, for
     * kind 28, and its argument handling mirrors every case there.
     */
    private final Object renderFullscreenPreview(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if changedArg is null, and each cast throws
        // ClassCastException on a wrong type. Callers must therefore pass exactly a ColumnScope, a
        // Composer that is a ComposerImpl, and an Integer.
        int flags = (Integer) changedArg;
        // The result is discarded, so the call's only effect is to throw NullPointerException when
        // the receiver is null; it acts as a null check on the scope.
        columnScope.getClass();
        // The downcast is needed because shouldExecute and skipToGroupEnd are called on
        // ComposerImpl, so any other Composer implementation fails here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The first argument is bit 0 of flags. The second is false only when bit 4 is set and bit
        // 0 is clear. For example, flags 16 gives 16 & 17 = 16, so false; flags 17 gives 17, so
        // true; flags 0 gives 0, so true. When shouldExecute returns false, nothing is emitted and
        // the else branch runs.
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Reads the shared static field. Once any instance has set it, later calls find it
            // non-null and skip the building block.
            ImageVector icon = CharClasses.fullscreenIcon;
            // The fullscreen icon is built once and cached
            if (icon == null) {
                // The four 24 values describe a 24-unit square. Every path coordinate below lies
                // between 5 and 19, which leaves a 5-unit margin on each side of the drawing.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                // All four subpaths are added with this one brush, so they share a single fill.
                SolidColorBrush brush = new SolidColorBrush(Color3.defaultColor);
                PathBuilder path = new PathBuilder((byte) 0, 8);
                // First closed outline. It runs from (7,14) left to (5,14), down 5 to (5,19),
                // right 5 to (10,19), up 2 to (10,17), left to (7,17), then up 3 back to (7,14).
                // The result is an L-shaped corner bracket, 2 units thick with 5-unit arms, at the
                // bottom left.
                path.moveTo(7.0F, 14.0F);
                path.lineTo(5.0F, 14.0F);
                path.verticalLineRelative(5.0F);
                path.horizontalLineRelative(5.0F);
                path.verticalLineRelative(-2.0F);
                path.lineTo(7.0F, 17.0F);
                path.verticalLineRelative(-3.0F);
                path.close();
                // Second bracket, at the top left. It runs from (5,10) to (7,10), (7,7), (10,7),
                // (10,5) and (5,5), then down 5 back to (5,10).
                path.moveTo(5.0F, 10.0F);
                path.horizontalLineRelative(2.0F);
                path.lineTo(7.0F, 7.0F);
                path.horizontalLineRelative(3.0F);
                path.lineTo(10.0F, 5.0F);
                path.lineTo(5.0F, 5.0F);
                path.verticalLineRelative(5.0F);
                path.close();
                // Third bracket, at the bottom right. It runs from (17,17) left 3 to (14,17), down
                // 2 to (14,19), right 5 to (19,19), up 5 to (19,14), left 2 to (17,14), then down
                // 3 back to the start.
                path.moveTo(17.0F, 17.0F);
                path.horizontalLineRelative(-3.0F);
                path.verticalLineRelative(2.0F);
                path.horizontalLineRelative(5.0F);
                path.verticalLineRelative(-5.0F);
                path.horizontalLineRelative(-2.0F);
                path.verticalLineRelative(3.0F);
                path.close();
                // Fourth bracket, at the top right. It runs from (14,5) to (14,7), (17,7),
                // (17,10), (19,10) and (19,5), then left 5 back to (14,5). The outer corners of
                // the four brackets are at (5,5), (19,5), (5,19) and (19,19), so they mirror each
                // other about the centre (12,12).
                path.moveTo(14.0F, 5.0F);
                path.verticalLineRelative(2.0F);
                path.horizontalLineRelative(3.0F);
                path.verticalLineRelative(3.0F);
                path.horizontalLineRelative(2.0F);
                path.lineTo(19.0F, 5.0F);
                path.horizontalLineRelative(-5.0F);
                path.close();
                // The node list is handed over only after all four subpaths are closed, so every
                // bracket ends up in the single path added to the builder.
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                // Turns the accumulated path into the ImageVector that is cached and drawn below.
                icon = builder.build();
                // Stored before drawing, so every later kind-28 render, from this or another
                // instance, skips path construction.
                CharClasses.fullscreenIcon = icon;
            }
            // The icon is sized 18, as in every icon case except kind 15, which uses 16. The
            // trailing 432 and 8 are the same in every icon call in this class.
            IconKt.icon(icon, null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
            // As in every icon-plus-label case, the label comes from spacedString rather than
            // StringResources.getString. The argument 4 matches kinds 2, 8, 15 and 16, while the
            // remaining icon cases pass 8. The trailing 131070 is the same as in the unstyled
            // plain-label cases.
            TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 4, composerImpl, R.string.resume_preview_button, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        } else {
            // Reached when shouldExecute returns false. On this path the icon is neither built nor
            // drawn, so the static field can stay null until a call that does execute.
            composerImpl.skipToGroupEnd();
        }
        // Each branch of this class returns Unit.INSTANCE, since the function exists to emit UI,
        // not to compute a value.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Each case repeats the argument casts, null check and flag test of
        // renderFullscreenPreview. The cases differ only in the icon source, the icon size, the
        // string resource, the number passed to spacedString, and the text style.
        switch (kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Kind 0 is one of two cases that pass a style read from the composition. Here
                    // it is the titleStyle of the Typography consumed through
                    // LocalTypography.local, so the label follows whichever Typography is provided
                    // above this point. Its final 65534 differs from the 131070 used by unstyled
                    // labels.
                    TextKt.text(StringResources.getString(composerImpl, R.string.interview_next), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(LocalTypography.local)).titleStyle, composerImpl, 0, 0, 65534);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Like kind 0, but uses labelStyle. It passes 1 where every other case passes
                    // 0, 3072 where the others pass 0, and a final 57342; it is the only case with
                    // these values.
                    TextKt.text(StringResources.getString(composerImpl, R.string.find_partner), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composerImpl.consume(LocalTypography.local)).labelStyle, composerImpl, 0, 3072, 57342);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 8 emits. IconCache.icon() is called on every
                    // executing pass rather than being cached here.
                    IconKt.icon(IconCache.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 4, composerImpl, R.string.ai_generate_button, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // A plain label with no icon. Kinds 7 and 9 emit exactly the same, and kind 28
                    // adds a fullscreen icon to this same resource.
                    TextKt.text(StringResources.getString(composerImpl, R.string.resume_preview_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits the same save label as kind 13.
                    TextKt.text(StringResources.getString(composerImpl, R.string.save), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits the same cancel label as kinds 12 and 14.
                    TextKt.text(StringResources.getString(composerImpl, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Pairs the AudioIcons icon with portfolio_export_pdf and 8. The default
                    // branch uses the same icon with pro_export_pdf instead.
                    IconKt.icon(AudioIcons.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.portfolio_export_pdf, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 3 emits.
                    TextKt.text(StringResources.getString(composerImpl, R.string.resume_preview_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 2 emits: the IconCache icon with ai_generate_button
                    // and 4.
                    IconKt.icon(IconCache.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 4, composerImpl, R.string.ai_generate_button, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 3 emits.
                    TextKt.text(StringResources.getString(composerImpl, R.string.resume_preview_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Pairs the ShareIconProvider icon with share_docx and 8, the same output as
                    // kind 26. Kinds 20 and 25 use the same icon with share_pdf.
                    IconKt.icon(ShareIconProvider.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.share_docx, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The only case that uses R.string.ok; otherwise it matches the unstyled
                    // plain-label cases.
                    TextKt.text(StringResources.getString(composerImpl, R.string.ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits the same cancel label as kind 5.
                    TextKt.text(StringResources.getString(composerImpl, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits the same save label as kind 4.
                    TextKt.text(StringResources.getString(composerImpl, R.string.save), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits the same cancel label as kind 5.
                    TextKt.text(StringResources.getString(composerImpl, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The only icon case sized 16 instead of 18, so its icon draws smaller than
                    // the others. Its spacedString argument of 4 matches kind 16.
                    IconKt.icon(ResetIconProvider.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 16), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 4, composerImpl, R.string.pro_course_reset, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Pairs the AddIconProvider icon with course_add and 4. Kind 27 uses the same
                    // icon, but with portfolio_add_project and 8.
                    IconKt.icon(AddIconProvider.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 4, composerImpl, R.string.course_add, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 22 emits: the PreviewIconProvider icon with
                    // pro_preview and 8.
                    IconKt.icon(PreviewIconProvider.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.pro_preview, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 23 emits. The default branch uses the same
                    // pro_export_pdf label, but with the AudioIcons icon instead of
                    // ComposeListUtils.
                    IconKt.icon(ComposeListUtils.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.pro_export_pdf, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Pairs the DeleteIconProvider icon with pro_export_docx and 8, the same
                    // output as kind 24.
                    IconKt.icon(DeleteIconProvider.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.pro_export_docx, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 25 emits: the ShareIconProvider icon with share_pdf.
                    IconKt.icon(ShareIconProvider.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.share_pdf, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The only case that uses the ValueConverter icon and the import_draft label.
                    IconKt.icon(ValueConverter.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.import_draft, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 17 emits.
                    IconKt.icon(PreviewIconProvider.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.pro_preview, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 18 emits.
                    IconKt.icon(ComposeListUtils.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.pro_export_pdf, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 19 emits.
                    IconKt.icon(DeleteIconProvider.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.pro_export_docx, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 20 emits.
                    IconKt.icon(ShareIconProvider.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.share_pdf, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Emits exactly what kind 10 emits.
                    IconKt.icon(ShareIconProvider.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.share_docx, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Same AddIconProvider icon as kind 16, but with portfolio_add_project and 8
                    // instead of course_add and 4.
                    IconKt.icon(AddIconProvider.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.portfolio_add_project, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28:
                // Delegates to the helper that owns the lazily built fullscreen icon. Its result
                // is returned directly, so this path also yields Unit.INSTANCE.
                return renderFullscreenPreview(receiver, composerArg, changedArg);
            // Catches every kind not listed above, including negatives and values above 28. An
            // unexpected kind therefore renders this export button rather than throwing.
            default: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The AudioIcons icon with pro_export_pdf and 8. Kind 6 uses the same icon
                    // with portfolio_export_pdf, and kinds 18 and 23 use this same label with the
                    // ComposeListUtils icon.
                    IconKt.icon(AudioIcons.icon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composerImpl, 432, 8);
                    TextKt.text(ComposeHelpers.spacedString(ModifierCompanion.INSTANCE, 8, composerImpl, R.string.pro_export_pdf, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
