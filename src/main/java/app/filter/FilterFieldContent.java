/*
 * Supplies the content of small UI slots as two-argument callbacks. The variant chosen at
 * construction picks one of thirty branches, and each branch casts the first argument to
 * ComposerImpl and the second to an Integer of flags. Each branch first asks the composer, through
 * shouldExecute, whether it must run; if so it emits one element, otherwise it calls
 * skipToGroupEnd. Branch 0 emits a funnel-shaped filter icon that is built on first use and kept
 * in IconCache. Every other branch emits a single text whose string resource depends on the
 * variant.
 */
package app.filter;

import app.db.ComposerImpl;
import app.ui.IconKt;
import app.ui.TextKt;
import app.ui.screen2.ViewUtils;

import com.selnenix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import icons.IconCache;

import resources.StringResources;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import paths.PathBuilder;

import graphics.Color3;
import graphics.SolidColorBrush;

import java.util.ArrayList;

/**
 * Holds no state besides the variant, so one instance can be invoked any number of times and
 * always produces the same slot.
 */
public final class FilterFieldContent implements Function2 {
    /**
     * Values 0 to 28 have their own case; 29 and every other value, negatives included, share the
     * default branch.
     */
    public final int variant;

    public FilterFieldContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // Every branch returns this same singleton, because the Function2 contract needs an Object
        // result.
        Unit unit = Unit.INSTANCE;
        // Set when the low bits of the flags are not 2, i.e. the group must not be skipped.
        boolean changed = false;
        // changed is declared outside the switch, but only one case runs per call, so it starts as
        // false on every call.
        switch (variant) {
            case 0: {
                // A first argument that is not a ComposerImpl throws ClassCastException here; a
                // null second argument throws NullPointerException when it is unboxed on the next
                // line.
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the two lowest bits are tested: flags of 2 (binary 10) or 6 (110) leave
                // changed false, while 0, 1, 3 or 7 set it.
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                // The lowest bit is passed separately from changed: flags of 2 give the pair (0,
                // false) and flags of 3 give (1, true), and shouldExecute decides from that pair
                // whether this pass emits anything.
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // The filter icon is built once and cached.
                    ImageVector imageVector = IconCache.filterAlt;
                    if (imageVector == null) {
                        // All four size arguments are 24, and every path coordinate below falls
                        // between 3.74 and 20.25, inside that square.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.FilterAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorDefaults.defaultFillType;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(Color3.black);
                        // The outline starts at (4.25, 5.61), the left end of the funnel's wide
                        // top, and is traced all the way round back to this point.
                        PathBuilder pathBuilder = ViewUtils.createPoint(4.25f, 5.61f);
                        // The control points lie almost on the straight line from the start, so
                        // this is a near-straight slant down to (10, 13), where the funnel narrows
                        // into its stem.
                        pathBuilder.curveTo(6.27f, 8.2f, 10.0f, 13.0f, 10.0f, 13.0f);
                        // The stem's left side drops 6 units to (10, 19).
                        pathBuilder.verticalLineToRelative(6.0f);
                        // A relative curve ending 1 right and 1 down rounds the bottom-left corner
                        // to (11, 20).
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        // The stem's bottom edge runs 2 units to (13, 20), so with both rounded
                        // corners the stem spans x 10 to 14, 4 units wide.
                        pathBuilder.horizontalLineToRelative(2.0f);
                        // Rounds the bottom-right corner, ending 1 right and 1 up at (14, 19).
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        // Climbs the stem's right side back up to (14, 13).
                        pathBuilder.verticalLineToRelative(-6.0f);
                        // Both control points lie on the line to the end point, so this draws a
                        // straight slant up to (19.74, 5.61), nearly mirroring the left slant
                        // about x = 12.
                        pathBuilder.curveToRelative(0.0f, 0.0f, 3.72f, -4.8f, 5.74f, -7.39f);
                        // Rounds the top-right corner to (18.95, 4.0).
                        pathBuilder.curveTo(20.25f, 4.95f, 19.78f, 4.0f, 18.95f, 4.0f);
                        // The top edge runs straight left to x 5.04, still at y 4.
                        pathBuilder.horizontalLineTo(5.04f);
                        // Rounds the top-left corner back onto the starting point (4.25, 5.61).
                        pathBuilder.curveTo(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f);
                        // Joins the last point to the first, so the fill treats the outline as one
                        // closed funnel.
                        pathBuilder.close();
                        // The accumulated path nodes go in as a single path filled with the black
                        // brush.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColorBrush);
                        imageVector = imageVectorBuilder.build();
                        // The vector is stored only after build returns, so a build that throws
                        // leaves the cache null and the next call tries again.
                        IconCache.filterAlt = imageVector;
                    }
                    // The string is resolved through stringResource on every pass, while the
                    // vector comes from the cache; the remaining arguments are fixed values.
                    IconKt.icon(imageVector, StringResources.stringResource(composer, R.string.filter_requests), null, 0L, composer, 0, 12);
                } else {
                    // When shouldExecute is false nothing is emitted, and neither the cache nor
                    // any string resource is touched on this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branches 1 to 28 and the default repeat branch 0's flag test and differ only in the
            // string resource they pass to text.
            case 1: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // Only the string differs between the text branches; every other argument to
                    // text, including the trailing mask, is the same in all of them.
                    TextKt.text(StringResources.stringResource(composer, R.string.confirm_delete_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // As in branch 0, skipping also skips the string lookup.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Like branch 1, this reads a confirm_delete string, here the request message rather
            // than the title.
            case 2: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.confirm_delete_request_message), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Gives the same name label as branch 24.
            case 3: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // partner_gender_preference is shared by branches 4, 13 and 27.
            case 4: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.partner_gender_preference), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Gives the same age label as branch 26.
            case 5: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.age), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // filter_option_all is used by six branches, 6, 18, 20, 22, 25 and 28, and all six
            // give identical output.
            case 6: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.filter_option_all), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 8 follows with the matching max_age label.
            case 7: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.min_age), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.max_age), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // gender appears only in this branch; branches 4, 13 and 27 use
            // partner_gender_preference instead.
            case 9: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.gender), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // country is shared with branch 19, while branch 17 uses current_country.
            case 10: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.country), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Gives the same city label as branch 21.
            case 11: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.city), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Gives the same max_rent_monthly_usd label as branch 23.
            case 12: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.max_rent_monthly_usd), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The second of the three branches that give partner_gender_preference.
            case 13: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.partner_gender_preference), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // description_housing_label appears only in this branch.
            case 14: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.description_housing_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // telegram_id appears only in this branch.
            case 15: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.telegram_id), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // filter_results appears only in this branch.
            case 16: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.filter_results), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // current_country appears only in this branch.
            case 17: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.current_country), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Output is identical to branch 6.
            case 18: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.filter_option_all), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Output is identical to branch 10.
            case 19: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.country), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Output is identical to branch 6.
            case 20: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.filter_option_all), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Output is identical to branch 11.
            case 21: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.city), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Output is identical to branch 6.
            case 22: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.filter_option_all), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Output is identical to branch 12.
            case 23: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.max_rent_monthly_usd), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Output is identical to branch 3.
            case 24: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Output is identical to branch 6.
            case 25: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.filter_option_all), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Output is identical to branch 5.
            case 26: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.age), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The third branch that gives partner_gender_preference, after 4 and 13.
            case 27: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.partner_gender_preference), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The last of the six filter_option_all branches.
            case 28: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.filter_option_all), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for variant 29 and for any value outside 0 to 28, negatives included;
            // time_available appears only in this branch.
            default: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    TextKt.text(StringResources.stringResource(composer, R.string.time_available), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
