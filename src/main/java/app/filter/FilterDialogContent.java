/*
 * Builds dropdown pickers for a country filter as a three-argument callback with six modes in
 * three pairs. Modes 0, 2 and 4 show the selected key's text in a field drawn by m9_2.b, and hand
 * the scope expanded's value, a dismiss action and a new instance of this class in mode 1, 3 or 5
 * as the nested body. Those body modes list an all entry bound to ClearSelectionAction, then one
 * entry for the user's current country when it is non-null, bound to SelectOptionAction. Every
 * instance in a pair shares the same user, selectedKey, expanded and labels objects. Mode 5 is
 * reached through the default branch, so any unlisted mode behaves like it.
 */
package app.filter;

import app.ui.m9_2;
import app.ui.s5_2;

import com.selnenix.app.R;
import com.selnenix.app.data.model.User;

import common.InputHandlers;

import components.TrailingIconContent;

import app.db.e1_2;

import java.util.Map;

import menus.DismissActions;

import resources.StringGroups;

public final class FilterDialogContent implements ad.q_2 {

    /**
     * Even modes 0, 2 and 4 draw the field, odd modes draw the entries, and 5 or any other value
     * takes the default branch.
     */
    public final int mode;
    public final User user;
    public final e1_2 selectedKey;
    public final e1_2 expanded;
    public final Map labels;

    public FilterDialogContent(User user, e1_2 selectedKey, e1_2 expanded, Map labels, int mode) {
        this.mode = mode;
        this.user = user;
        this.selectedKey = selectedKey;
        this.expanded = expanded;
        this.labels = labels;
    }

    /**
     * Takes the same values in a different order; both constructors store them unchanged, so a
     * caller can use either one.
     */
    public FilterDialogContent(e1_2 selectedKey, Map labels, e1_2 expanded, User user, int mode) {
        this.mode = mode;
        this.selectedKey = selectedKey;
        this.labels = labels;
        this.expanded = expanded;
        this.user = user;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                s5_2 menuBoxScope = (s5_2) obj;
                e1.t_2 composer = (e1.t_2) obj2;
                int intValue = (Integer) obj3;
                // Records whether the scope changed when the caller left that state open.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.g(menuBoxScope) : composer.i(menuBoxScope)) ? 4 : 2;
                }
                // (intValue & 0x13) != 18 is false only when bits 0x10 and 0x2 are set and 0x1 is
                // clear: 18 or 22 give false, while 19 gives true.
                if (composer.S(intValue & 1, (intValue & 0x13) != 18)) {
                    String str = (String) this.selectedKey.getValue();
                    // A null key and a key missing from labels both leave str2 null, so both show
                    // the R.string.filter_option_all text; this mode never displays the raw key.
                    String str2 = str != null ? (String) this.labels.get(str) : null;
                    if (str2 == null) {
                        str2 = StringGroups.groupedString(composer, 1996583186, R.string.filter_option_all, composer, false);
                    } else {
                        // Whichever branch runs, an opening call is followed by q(false), so the
                        // number of calls matches on both paths.
                        composer.b0(1996581543);
                        composer.q(false);
                    }
                    q1.s_2 anchorModifier = s5_2.b(menuBoxScope, androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F));
                    // InputHandlers(19) is given no state, so it is built only when P returns
                    // e1.n_2.a and then passed to l0.
                    Object onValueChange = composer.P();
                    if (onValueChange == e1.n_2.a) {
                        onValueChange = new InputHandlers(19);
                        composer.l0(onValueChange);
                    }
                    // The field gets str2, FilterSingletons.firstCountryLabel and a trailing part
                    // built from TrailingIconContent over the same expanded state the menu reads.
                    m9_2.b(str2, (ad.l_2) onValueChange, anchorModifier, false, true, null, FilterSingletons.firstCountryLabel, null, null, m1.d_2.e(790761759, new TrailingIconContent(this.expanded, 23), composer), null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                    // The value is re-read on every drawing pass; if expanded holds null, unboxing
                    // it throws NullPointerException.
                    boolean isExpanded = (Boolean) this.expanded.getValue();
                    Object onDismiss = composer.P();
                    // DismissActions gets expanded and tag 24 and, like the value handler, is
                    // built only when P returns e1.n_2.a.
                    if (onDismiss == e1.n_2.a) {
                        onDismiss = new DismissActions(this.expanded, 24);
                        composer.l0(onDismiss);
                    }
                    // The second-to-last int is 6 | ((intValue << 3) & 0x70). With intValue 4 it
                    // is 6 | 32 = 38, and with 2 it is 6 | 16 = 22, so the scope bits found above
                    // move up three places. The body is a mode 1 instance that shares all four
                    // fields.
                    menuBoxScope.a(isExpanded, (ad.a_2) onDismiss, null, null, false, null, 0L, 0.0F, 0.0F, m1.d_2.e(-1833169690, new FilterDialogContent(this.user, this.selectedKey, this.expanded, this.labels, 1), composer), composer, 48, 6 | intValue << 3 & 0x70, 1020);
                } else {
                    composer.V();
                }
                return mc.z_2.a;
            case 1:
                e1.t_2 composer2 = (e1.t_2) obj2;
                int intValue2 = (Integer) obj3;
                // (intValue2 & 0x11) != 16 is false only when bit 0x10 is set and 0x1 is clear, as
                // for 16 or 18.
                if (composer2.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    m1.c_2 allItem = FilterSingletons.firstCountryAllItem;
                    Object onAllClick = composer2.P();
                    if (onAllClick == e1.n_2.a) {
                        // The all entry's action holds only the two shared states with tag 2, so
                        // it is built only when P returns e1.n_2.a.
                        onAllClick = new ClearSelectionAction(this.selectedKey, this.expanded, 2);
                        composer2.l0(onAllClick);
                    }
                    a1.v_2.b(allItem, (ad.a_2) onAllClick, null, null, null, false, null, null, composer2, 54, 508);
                    // The country is read from the user each time the body runs; when it is null,
                    // only the all entry appears.
                    String currentCountry = this.user.getCurrentCountry();
                    if (currentCountry != null) {
                        composer2.b0(-1448752645);
                        m1.c_2 countryText = m1.d_2.e(1626220184, new CountryOptionText(0, currentCountry, this.labels), composer2);
                        // This handler captures the country string, so it is rebuilt whenever g
                        // reports true for that string, not just on the first pass.
                        boolean countryChanged = composer2.g(currentCountry);
                        Object onCountryClick = composer2.P();
                        if (countryChanged || onCountryClick == e1.n_2.a) {
                            onCountryClick = new SelectOptionAction(currentCountry, this.selectedKey, this.expanded, 1);
                            composer2.l0(onCountryClick);
                        }
                        a1.v_2.b(countryText, (ad.a_2) onCountryClick, null, null, null, false, null, null, composer2, 6, 508);
                        composer2.q(false);
                    } else {
                        // The null branch still makes the same pair of calls, with a constant one
                        // below the branch above.
                        composer2.b0(-1448752646);
                        composer2.q(false);
                    }
                } else {
                    composer2.V();
                }
                return mc.z_2.a;
            case 2:
                s5_2 menuBoxScope2 = (s5_2) obj;
                e1.t_2 composer3 = (e1.t_2) obj2;
                int intValue3 = (Integer) obj3;
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((intValue3 & 8) == 0 ? composer3.g(menuBoxScope2) : composer3.i(menuBoxScope2)) ? 4 : 2;
                }
                if (composer3.S(intValue3 & 1, (intValue3 & 0x13) != 18)) {
                    String str3 = (String) this.selectedKey.getValue();
                    String value;
                    // Unlike modes 0 and 4, a key without a label is shown as the key itself; only
                    // a null key falls through to the all text.
                    if (str3 != null) {
                        value = (String) this.labels.get(str3);
                        // Keys without a label are shown as they are.
                        if (value == null) {
                            value = str3;
                        }
                    } else {
                        value = null;
                    }
                    if (value == null) {
                        value = StringGroups.groupedString(composer3, -520464690, R.string.filter_option_all, composer3, false);
                    } else {
                        composer3.b0(-520468131);
                        composer3.q(false);
                    }
                    q1.s_2 anchorModifier2 = s5_2.b(menuBoxScope2, androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F));
                    Object onValueChange2 = composer3.P();
                    if (onValueChange2 == e1.n_2.a) {
                        // This handler is built once, as in mode 0, with InputHandlers tag 27.
                        onValueChange2 = new InputHandlers(27);
                        composer3.l0(onValueChange2);
                    }
                    // This field uses secondCountryLabel, and its trailing part is an ExpandIcon
                    // over expanded with tag 0.
                    m9_2.b(value, (ad.l_2) onValueChange2, anchorModifier2, false, true, null, FilterSingletons.secondCountryLabel, null, null, m1.d_2.e(-2122980389, new ExpandIcon(this.expanded, 0), composer3), null, false, null, null, null, false, 0, 0, null, null, composer3, 806903856, 0, 8388008);
                    boolean isExpanded2 = (Boolean) this.expanded.getValue();
                    Object onDismiss2 = composer3.P();
                    if (onDismiss2 == e1.n_2.a) {
                        onDismiss2 = new CollapseMenuAction(this.expanded, 1);
                        composer3.l0(onDismiss2);
                    }
                    // The int arguments follow the same shift rule as mode 0, and the body is the
                    // mode 3 instance.
                    menuBoxScope2.a(isExpanded2, (ad.a_2) onDismiss2, null, null, false, null, 0L, 0.0F, 0.0F, m1.d_2.e(-1341259550, new FilterDialogContent(this.user, this.selectedKey, this.expanded, this.labels, 3), composer3), composer3, 48, 6 | intValue3 << 3 & 0x70, 1020);
                } else {
                    composer3.V();
                }
                return mc.z_2.a;
            case 3:
                e1.t_2 composer4 = (e1.t_2) obj2;
                int intValue4 = (Integer) obj3;
                if (composer4.S(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    // Mode 3 mirrors mode 1 with the second set of singletons: clear tag 7, select
                    // tag 10, and CountryOptionText index 1.
                    m1.c_2 allItem2 = FilterSingletons.secondCountryAllItem;
                    Object onAllClick2 = composer4.P();
                    if (onAllClick2 == e1.n_2.a) {
                        onAllClick2 = new ClearSelectionAction(this.selectedKey, this.expanded, 7);
                        composer4.l0(onAllClick2);
                    }
                    a1.v_2.b(allItem2, (ad.a_2) onAllClick2, null, null, null, false, null, null, composer4, 54, 508);
                    String currentCountry2 = this.user.getCurrentCountry();
                    if (currentCountry2 != null) {
                        composer4.b0(-1382185857);
                        m1.c_2 countryText2 = m1.d_2.e(762955796, new CountryOptionText(1, currentCountry2, this.labels), composer4);
                        boolean countryChanged2 = composer4.g(currentCountry2);
                        Object onCountryClick2 = composer4.P();
                        if (countryChanged2 || onCountryClick2 == e1.n_2.a) {
                            onCountryClick2 = new SelectOptionAction(currentCountry2, this.selectedKey, this.expanded, 10);
                            composer4.l0(onCountryClick2);
                        }
                        a1.v_2.b(countryText2, (ad.a_2) onCountryClick2, null, null, null, false, null, null, composer4, 6, 508);
                        composer4.q(false);
                    } else {
                        composer4.b0(-1382185858);
                        composer4.q(false);
                    }
                } else {
                    composer4.V();
                }
                return mc.z_2.a;
            case 4:
                s5_2 menuBoxScope3 = (s5_2) obj;
                e1.t_2 composer5 = (e1.t_2) obj2;
                int intValue5 = (Integer) obj3;
                if ((intValue5 & 6) == 0) {
                    intValue5 |= ((intValue5 & 8) == 0 ? composer5.g(menuBoxScope3) : composer5.i(menuBoxScope3)) ? 4 : 2;
                }
                if (composer5.S(intValue5 & 1, (intValue5 & 0x13) != 18)) {
                    String str5 = (String) this.selectedKey.getValue();
                    String value2;
                    if (str5 != null) {
                        // A key missing from labels gives null here and falls through to the all
                        // text, as in mode 0.
                        value2 = (String) this.labels.get(str5);
                    } else {
                        value2 = null;
                    }
                    if (value2 == null) {
                        value2 = StringGroups.groupedString(composer5, 1487181490, R.string.filter_option_all, composer5, false);
                    } else {
                        composer5.b0(1487179847);
                        composer5.q(false);
                    }
                    q1.s_2 anchorModifier3 = s5_2.b(menuBoxScope3, androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F));
                    Object onValueChange3 = composer5.P();
                    if (onValueChange3 == e1.n_2.a) {
                        // Unlike the other field modes, this value handler is
                        // ValueChangeHandler(5) rather than an InputHandlers instance.
                        onValueChange3 = new ValueChangeHandler(5);
                        composer5.l0(onValueChange3);
                    }
                    // This field uses thirdCountryLabel, and its trailing part is an ExpandIcon
                    // over expanded with tag 7.
                    m9_2.b(value2, (ad.l_2) onValueChange3, anchorModifier3, false, true, null, FilterSingletons.thirdCountryLabel, null, null, m1.d_2.e(-949990593, new ExpandIcon(this.expanded, 7), composer5), null, false, null, null, null, false, 0, 0, null, null, composer5, 806903856, 0, 8388008);
                    boolean isExpanded3 = (Boolean) this.expanded.getValue();
                    Object onDismiss3 = composer5.P();
                    if (onDismiss3 == e1.n_2.a) {
                        onDismiss3 = new CollapseMenuAction(this.expanded, 8);
                        composer5.l0(onDismiss3);
                    }
                    // The body is mode 5, which runs through the default branch.
                    menuBoxScope3.a(isExpanded3, (ad.a_2) onDismiss3, null, null, false, null, 0L, 0.0F, 0.0F, m1.d_2.e(-1837560954, new FilterDialogContent(this.user, this.selectedKey, this.expanded, this.labels, 5), composer5), composer5, 48, 6 | intValue5 << 3 & 0x70, 1020);
                } else {
                    composer5.V();
                }
                return mc.z_2.a;
            // Mode 5 and any value outside 0 to 4 land here, using the third singletons, clear tag
            // 12, select tag 17 and CountryOptionText index 2.
            default:
                e1.t_2 composer6 = (e1.t_2) obj2;
                int intValue6 = (Integer) obj3;
                if (composer6.S(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    m1.c_2 allItem3 = FilterSingletons.thirdCountryAllItem;
                    Object onAllClick3 = composer6.P();
                    if (onAllClick3 == e1.n_2.a) {
                        onAllClick3 = new ClearSelectionAction(this.selectedKey, this.expanded, 12);
                        composer6.l0(onAllClick3);
                    }
                    a1.v_2.b(allItem3, (ad.a_2) onAllClick3, null, null, null, false, null, null, composer6, 54, 508);
                    String currentCountry3 = this.user.getCurrentCountry();
                    if (currentCountry3 != null) {
                        composer6.b0(875087707);
                        m1.c_2 countryText3 = m1.d_2.e(1640168504, new CountryOptionText(2, currentCountry3, this.labels), composer6);
                        boolean countryChanged3 = composer6.g(currentCountry3);
                        Object onCountryClick3 = composer6.P();
                        if (countryChanged3 || onCountryClick3 == e1.n_2.a) {
                            onCountryClick3 = new SelectOptionAction(currentCountry3, this.selectedKey, this.expanded, 17);
                            composer6.l0(onCountryClick3);
                        }
                        a1.v_2.b(countryText3, (ad.a_2) onCountryClick3, null, null, null, false, null, null, composer6, 6, 508);
                        composer6.q(false);
                    } else {
                        composer6.b0(875087706);
                        composer6.q(false);
                    }
                } else {
                    composer6.V();
                }
                return mc.z_2.a;
        }
    }
}
