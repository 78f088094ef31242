/*
 * Supplies one of a fixed set of localized label texts, chosen by the integer given at
 * construction, to a composer-driven UI. Each call to invoke receives a composer and an integer of
 * change flags, and works out a run flag from the low two bits. It then passes the lowest bit and
 * that flag to composerImpl.S, and either calls TextKt.b with a string looked up through
 * StringResources.T or calls composerImpl.V instead. One class serves many label sites, so several
 * variants share a string resource, and any variant without its own case falls back to
 * partner_gender_preference.
 */
package app.filter;

import app.ui.TextKt;
import ad.Function2;
import cd.StringResources;
import com.selnenix.app.R;
import app.db.Composer;
import app.db.ComposerImpl;
import mc.Unit;

public final class FilterLabelLambda implements Function2 {
    /**
     * Fixed at construction and read once per invoke to pick a switch case; 0 through 28 have
     * their own cases and every other value, negatives included, goes to the default branch.
     */
    public final int variant;

    /**
     * Accepts any int without checking it, because the switch in invoke has a default that covers
     * values outside 0..28.
     */
    public FilterLabelLambda(int i) {
        this.variant = i;
    }

    // Draws the label text picked by variant, or skips the group when nothing changed.
    @Override // ad.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Every branch returns this same Unit.INSTANCE, so the caller gets no information back
        // from the result, only the side effect on the composer.
        Unit unit = Unit.INSTANCE;
        // The casts below throw ClassCastException if the arguments are not a Composer and an
        // Integer, and unboxing a null changedArg throws NullPointerException, all before any
        // label is chosen.
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The flag is false only when the low two bits equal exactly 2; for example changed=6
        // (binary 110) gives 6&3=2 and false, changed=5 gives 1 and true, and changed=3 gives 3
        // and true.
        boolean shouldRun = (changed & 3) != 2;
        // A Composer that is not a ComposerImpl fails here, because S and V are called on the
        // concrete type in every branch.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each case has the same if/else shape and differs only in the resource id, so changing
        // one label means editing its case alone, while changing the shape means editing all 30
        // branches.
        switch (variant) {
            case 0:
                // The first argument is the lowest change bit, 0 or 1, passed together with the
                // flag computed above.
                if (composerImpl.S(changed & 1, shouldRun)) {
                    // The looked-up string is the first argument and the composer is passed near
                    // the end; every other argument is the same constant in all branches, so every
                    // label here is drawn with identical settings.
                    TextKt.b(StringResources.T(composerImpl, R.string.filter_option_all), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    // Runs when S returns false; on this call no text is emitted for the label.
                    composerImpl.V();
                }
                return unit;
            // Variant 1 and variant 23 both show min_age, so renumbering one of them does not
            // change the text seen at the other site.
            case 1:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.min_age), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            // Variants 2 and 24 share max_age.
            case 2:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.max_age), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            // Variants 3 and 25 share gender.
            case 3:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.gender), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            // current_language_level is used by this variant alone.
            case 4:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.current_language_level), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 5:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.hourly_rate), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            // Variants 6 and 17 share partner_language_level.
            case 6:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.partner_language_level), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 7:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.target_certificate_goal), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 8:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.availability), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            // partner_gender_preference is shown by variant 9, variant 21 and the default branch,
            // so an out-of-range variant shows the same text as these two.
            case 9:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.partner_gender_preference), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 10:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.interests_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 11:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.description), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 12:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.credentials_url), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 13:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.telegram_id), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 14:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.filter_results), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 15:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.current_country), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            // Second of four variants (0, 16, 19 and 22) that all show filter_option_all.
            case 16:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.filter_option_all), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 17:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.partner_language_level), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            // name appears only in this case.
            case 18:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 19:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.filter_option_all), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            // age, shown only by variant 20, is distinct from the min_age and max_age labels of
            // variants 1, 2, 23 and 24.
            case 20:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.age), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 21:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.partner_gender_preference), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 22:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.filter_option_all), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 23:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.min_age), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 24:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.max_age), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 25:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.gender), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            // Variants 26 to 28 each have a resource used nowhere else in this switch.
            case 26:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.destination_country), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 27:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.destination_city_optional), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 28:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.visa_type), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            // Catches any variant outside 0..28 and renders a real label rather than failing,
            // which also means a mistyped variant goes unnoticed at runtime.
            default:
                if (composerImpl.S(changed & 1, shouldRun)) {
                    TextKt.b(StringResources.T(composerImpl, R.string.partner_gender_preference), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
        }
    }
}
