/*
 * Serves as one two-argument callback type whose invoke picks its behaviour by the classId fixed
 * at construction. Branch 0 turns a ContentWithDetails into a key, branch 1 supplies a
 * LazyItemProvider, and branches 2 and 3 pack scroll or text-field state into two-slot values.
 * Every other branch is a composable content block. It decodes the changed bits from the second
 * argument, asks the ComposerImpl whether to run, and then either emits one Text or Icon or skips
 * to the group end. Branches 8 and 24 build their vector icons on first use and keep them in
 * static fields that later calls reuse.
 */
package app.ui.detail;

import app.db.Composer;
import app.db.ComposerImpl;
import app.interview.HelpIconProvider;
import app.lazy.LazyItemProvider;
import app.lazy.LazyState;
import app.lazy.ScrollState;
import app.ui.IconKt;
import app.ui.LocalColors;
import app.ui.LocalTypography;
import app.ui.TextKt;
import app.ui.ThemeColors;
import app.ui.Typography;
import app.util.functions.PlannerState;
import com.selnenix.app.R;
import com.selnenix.app.data.model.ContentWithDetails;
import functions.Function2;
import text.TextRange;
import text.TextStyle2;
import text.TextStyles;
import resources.StringResources;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import input.LayoutCoordinates;
import graphics.PathBuilder;
import icons.AddIconKt;
import core.Unit;
import modifier.ModifierCompanion;
import chars.CharClasses;
import paint.Color3;
import paint.SolidColorBrush;
import collections.ArraysKt;
import collections.DeleteIconProvider;

import java.util.ArrayList;

/**
 * One class stands in for many small callbacks. The only per-instance state is classId, so two
 * instances with the same id behave the same and capture no other values.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. It is final, so an instance keeps one behaviour for
     * life, and any value outside 0 to 28, negative values included, runs the default branch.
     */
    public final int classId;

    public ComposeContentLambda(int i) {
        this.classId = i;
    }

    /**
     * Argument types depend on the branch. Branches 4 and up expect a Composer and a Number,
     * branches 0 to 3 expect other pairs, and a mismatch fails with ClassCastException at the
     * first cast.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Every composable branch returns this single Unit instance, whether it drew content or
        // skipped.
        Unit unit = Unit.INSTANCE;
        // Read only by branch 28, where it is the false arm of a conditional. It is never
        // reassigned, so it stays false.
        boolean fallback = false;
        switch (this.classId) {
            case 0: {
                ((Number) first).intValue();
                // Branch 0 maps a content row to an identifier.
                ContentWithDetails details = (ContentWithDetails) second;
                details.getClass();
                // The Appwrite id wins when it is non-null; otherwise the local numeric id is
                // boxed. For example, appwriteId null with id 42 yields Integer 42, while a
                // non-null appwriteId is returned as it is, so the type of the key can differ from
                // row to row.
                return details.getContent().getAppwriteId() == null ? Integer.valueOf(details.getContent().getId()) : details.getContent().getAppwriteId();
            }
            case 1: {
                // Branch 1 builds a new LazyItemProvider with the constant 1 on each call, so no
                // provider is shared between calls.
                LazyState scope = (LazyState) first;
                ((Integer) second).getClass();
                return new LazyItemProvider(1);
            }
            case 2: {
                PlannerState plannerState = (PlannerState) first;
                // Branch 2 copies the two int values of the ScrollState data pair into a list,
                // first then second. For example, first 3 and second 120 give [3, 120], so index 0
                // and index 1 must be read in that order.
                Integer[] values = new Integer[2];
                ScrollState scrollState = (ScrollState) second;
                values[0] = scrollState.data.first.getIntValue();
                values[1] = scrollState.data.second.getIntValue();
                return ArraysKt.listOf(values);
            }
            case 3: {
                Object[] values = new Object[2];
                PlannerState plannerState = (PlannerState) first;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) second;
                // Branch 3 first runs the text through textSaver with plannerState and stores the
                // result in slot 0.
                values[0] = TextStyles.resolve(layoutCoordinates.text, TextStyles.textSaver, plannerState);
                long selection = layoutCoordinates.selection;
                // The selection is a packed long. It is wrapped in a TextRange and run through
                // rangeSaver into slot 1, so keep the order text then range when changing this
                // branch.
                values[1] = TextStyles.resolve(new TextRange(selection), TextStyles.rangeSaver, plannerState);
                // merge combines the two saved slots into the single value this branch returns.
                return ArraysKt.merge(values);
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                // Bits 0 and 1 of changed feed the skip check. The pair equals 2 only when bit 1
                // is set and bit 0 is clear, so changed 2 gives false while changed 0 or 3 gives
                // true.
                boolean parametersChanged = (changed & 3) != 2;
                // Bit 0 alone is passed on as flags: changed 6 gives 0 and changed 7 gives 1.
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, the composer is told to skip to the group end
                // instead of emitting anything. The same check guards every later composable
                // branch.
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branch 4 shows the documents settings string. Every other Text argument is
                    // zero, null or false, and branches 7, 10, 12, 16 to 21, 23, 25 and 26 repeat
                    // this argument pattern with a different resource id.
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.settings_item_documents), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branch 5 draws the icon from ArraysKt.backIcon with a localized back label
                    // as content description. Branch 11 repeats this exactly.
                    IconKt.Icon(ArraysKt.backIcon(), StringResources.stringResource(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branch 6 uses the add glyph but labels it with the document upload string.
                    // Branch 14 uses the same glyph with the plain add label.
                    IconKt.Icon(AddIconKt.add(), StringResources.stringResource(composerImpl, R.string.documents_upload_button), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branch 7 shows the delete string as text, while branches 9 and 13 draw the
                    // delete icon instead.
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.delete), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // The vector lives in a static field of HelpIconProvider, so every instance
                    // and every call shares it; null means it has not been built yet.
                    ImageVector imageVector = HelpIconProvider.openInBrowserIcon;
                    // Build the icon once and cache it
                    if (imageVector == null) {
                        // The four 24s set a square 24-unit frame, and every coordinate below
                        // falls inside it.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.OpenInBrowser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = VectorDefaults.defaultTint;
                        // Paths are filled with a solid black brush.
                        SolidColorBrush solidColorBrush = new SolidColorBrush(Color3.black);
                        PathBuilder pathBuilder = new PathBuilder((byte) 0, 8);
                        // The first contour traces the window frame. Absolute moves fix corners
                        // and relative steps add to the current point: from (5,4) the curve ends
                        // at (3,6), and the 12-unit vertical step reaches (3,18).
                        pathBuilder.moveTo(19.0f, 4.0f);
                        pathBuilder.lineTo(5.0f, 4.0f);
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        // From (5,20) the outline steps right to (9,20) and up to (9,18). It then
                        // runs along the inner edge through (5,8), (19,8) and (15,18) and drops
                        // back to (15,20), leaving the bottom open between x 9 and x 15.
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.lineTo(5.0f, 18.0f);
                        pathBuilder.lineTo(5.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(21.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // The second contour is an up arrow with its tip at (12,10). The head
                        // spans x 8 to x 16 at y 14, and the stem, 2 units wide, runs from y 14 to
                        // y 20.
                        pathBuilder.moveTo(12.0f, 10.0f);
                        pathBuilder.lineToRelative(-4.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-6.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.lineToRelative(-4.0f, -4.0f);
                        pathBuilder.close();
                        // Both contours go in as one list of path nodes, and build is called only
                        // after they are added.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColorBrush);
                        imageVector = imageVectorBuilder.build();
                        // Later calls find this non-null value and go straight to the Icon call.
                        HelpIconProvider.openInBrowserIcon = imageVector;
                    }
                    // The cached or freshly built vector is drawn with the localized open string
                    // as content description.
                    IconKt.Icon(imageVector, StringResources.stringResource(composerImpl, R.string.open), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branch 9 tints the delete icon with the error color of the theme, read by
                    // consuming LocalColors. Branch 13 is identical.
                    IconKt.Icon(DeleteIconProvider.getIcon(), StringResources.stringResource(composerImpl, R.string.delete), null, ((ThemeColors) composerImpl.consume(LocalColors.instance)).error, composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branch 10 shows the email reminder title. Branch 16 shows the same string.
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.email_reminder_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    IconKt.Icon(ArraysKt.backIcon(), StringResources.stringResource(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branch 12 shows the reminder set-time string.
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.email_reminder_set_time), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    IconKt.Icon(DeleteIconProvider.getIcon(), StringResources.stringResource(composerImpl, R.string.delete), null, ((ThemeColors) composerImpl.consume(LocalColors.instance)).error, composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branch 14 pairs the add glyph with the generic add label.
                    IconKt.Icon(AddIconKt.add(), StringResources.stringResource(composerImpl, R.string.add), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branch 15 shows the required-fields error, passing the error color of the
                    // theme as the third Text argument. Branch 22 is identical.
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.error_fill_required_fields), null, ((ThemeColors) composerImpl.consume(LocalColors.instance)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.email_reminder_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branch 17 shows the templates tab string.
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.support_tab_templates), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branches 18 to 21 differ only in the string resource id they load.
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.email_reminder_add), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.email_reminder_professor), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.email_reminder_professor_email), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.university), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.error_fill_required_fields), null, ((ThemeColors) composerImpl.consume(LocalColors.instance)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branches 23 and 25 follow the same pattern, with the subject and notes
                    // strings.
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.email_reminder_subject), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // The alarm vector is cached in a static field of CharClasses and is shared in
                    // the same way as the one in branch 8.
                    ImageVector imageVector = CharClasses.alarmIcon;
                    // Build the icon once and cache it
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Alarm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = VectorDefaults.defaultTint;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(Color3.black);
                        PathBuilder pathBuilder = new PathBuilder((byte) 0, 8);
                        // The first two contours are the slanted bars at the top right and top
                        // left. Each is a four-sided strip that closes back at its start, for
                        // example (22,5.72), (17.4,1.86), (16.11,3.39), (20.71,7.25).
                        pathBuilder.moveTo(22.0f, 5.72f);
                        pathBuilder.lineToRelative(-4.6f, -3.86f);
                        pathBuilder.lineToRelative(-1.29f, 1.53f);
                        pathBuilder.lineToRelative(4.6f, 3.86f);
                        pathBuilder.lineTo(22.0f, 5.72f);
                        pathBuilder.close();
                        pathBuilder.moveTo(7.88f, 3.39f);
                        pathBuilder.lineTo(6.6f, 1.86f);
                        pathBuilder.lineTo(2.0f, 5.71f);
                        pathBuilder.lineToRelative(1.29f, 1.53f);
                        pathBuilder.lineToRelative(4.59f, -3.85f);
                        pathBuilder.close();
                        // The third contour is the hand. It runs down from (11,8) to (11,14), out
                        // to (15.75,16.85), across to (16.5,15.62), and back via (12.5,13.25) up
                        // to (12.5,8).
                        pathBuilder.moveTo(12.5f, 8.0f);
                        pathBuilder.lineTo(11.0f, 8.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.lineToRelative(4.75f, 2.85f);
                        pathBuilder.lineToRelative(0.75f, -1.23f);
                        pathBuilder.lineToRelative(-4.0f, -2.37f);
                        pathBuilder.lineTo(12.5f, 8.0f);
                        pathBuilder.close();
                        // The outer circle starts at (12,4), and the first curve ends 9 left and 9
                        // down at (3,13). Each reflective curve mirrors the previous control
                        // point, passing through (12,22) and (21,13) and back to (12,4): radius 9
                        // about (12,13).
                        pathBuilder.moveTo(12.0f, 4.0f);
                        pathBuilder.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        pathBuilder.reflectiveCurveToRelative(4.02f, 9.0f, 9.0f, 9.0f);
                        pathBuilder.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        pathBuilder.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                        pathBuilder.close();
                        // The inner contour repeats the pattern with radius 7 about the same
                        // centre, going from (12,20) through (5,13), (12,6) and (19,13).
                        pathBuilder.moveTo(12.0f, 20.0f);
                        pathBuilder.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                        pathBuilder.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
                        pathBuilder.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                        pathBuilder.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColorBrush);
                        imageVector = imageVectorBuilder.build();
                        CharClasses.alarmIcon = imageVector;
                    }
                    // Unlike the other icons, this one takes a fixed English content description
                    // instead of a string resource, and it is tinted with the primary color of the
                    // theme.
                    IconKt.Icon(imageVector, "Set reminder", null, ((ThemeColors) composerImpl.consume(LocalColors.instance)).primary, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.email_reminder_notes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.payment_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Branch 27 shows the back icon with a null content description.
                    IconKt.Icon(ArraysKt.backIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                // Because fallback is always false, this is the same test as in the other
                // branches: changed 2 gives false and changed 1 gives true.
                boolean parametersChanged = (changed & 3) != 2 ? true : fallback;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    String label = StringResources.stringResource(composerImpl, R.string.payment_best_value);
                    // The best-value label uses bodySmall typography and the highlight color of
                    // the theme, and both are consumed from their locals each time this branch
                    // runs.
                    TextStyle2 textStyle = ((Typography) composerImpl.consume(LocalTypography.instance)).bodySmall;
                    long highlight = ((ThemeColors) composerImpl.consume(LocalColors.instance)).highlight;
                    // The modifier comes from a_2.l applied to the companion with 8 and 2. Apart
                    // from label, modifier, color and style, the Text arguments are zero, null or
                    // false.
                    TextKt.Text(label, androidx.compose.foundation.layout.a_2.l(ModifierCompanion.Companion, 8, 2), highlight, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 65528);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // The default branch shows a fixed literal instead of looking up a string
                    // resource.
                    TextKt.Text("\u062a\u0627\u06cc\u06cc\u062f \u067e\u0631\u062f\u0627\u062e\u062a", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
