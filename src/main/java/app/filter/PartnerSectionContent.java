/*
 * Supplies three kinds of three-argument composable content, chosen by the kind field, and all
 * three share one list of entries and three states. Kinds 0 and 1 draw a header item followed by
 * one item per map entry; they differ only in the header lambda, the group keys and the kind
 * passed on to their action classes. Any other kind shows a field with the selected country's
 * display name and a menu driven by the expanded flag; the four-argument constructor sets kind 2,
 * so it always takes this path. Each path first asks S whether to build and otherwise only calls
 * V.
 */
package app.filter;

import app.ui.m9_2;
import app.ui.s5_2;

import app.profile.EditableProfileState;
import app.profile.ProfileScreens;
import app.profile.ProfileUiState;

import app.db.e1_2;

import java.util.List;
import java.util.Map;

public final class PartnerSectionContent implements ad.q_2 {
    public final int kind;
    public final List entries;
    public final e1_2 translations;
    public final e1_2 selectedKey;
    /**
     * Holds a Boolean in the default branch, where it is read as the menu's first argument and
     * also captured by the field's trailing content, the menu action and the options lambda.
     */
    public final e1_2 expanded;

    /**
     * Takes the states first and the list last, unlike the five-argument form, and fixes kind at 2
     * so that the default branch runs.
     */
    public PartnerSectionContent(e1_2 mutableState, e1_2 mutableState2, e1_2 mutableState3, List list) {
        this.kind = 2;
        this.translations = mutableState;
        this.selectedKey = mutableState2;
        this.expanded = mutableState3;
        this.entries = list;
    }

    public PartnerSectionContent(List list, e1_2 mutableState, e1_2 mutableState2, e1_2 mutableState3, int i) {
        this.kind = i;
        this.entries = list;
        this.translations = mutableState;
        this.selectedKey = mutableState2;
        this.expanded = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                c0.y_2 boxScope = (c0.y_2) obj;
                e1.o_2 composer = (e1.o_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                boxScope.getClass();
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (!composerImpl.S(intValue & 1, (intValue & 0x11) != 16)) {
                    composerImpl.V();
                    return mc.z_2.a;
                }
                e1.x0 empty = e1.n_2.a;
                // A new HeaderItemAction is created only when P returns the e1.n_2.a marker, and
                // l0 stores it so that later passes reuse the same object instead of building a
                // fresh one.
                Object rememberedValue = composerImpl.P();
                if (rememberedValue == empty) {
                    rememberedValue = new HeaderItemAction(this.translations, this.selectedKey, this.expanded, 0);
                    composerImpl.l0(rememberedValue);
                }
                a1.v_2.b(PartnershipScreens.lambdaAddButton, (ad.a_2) rememberedValue, null, null, null, false, null, null, composerImpl, 54, 508);
                // Each entry gets its own item, and its action is rebuilt whenever i(entry)
                // returns true or nothing was stored yet, so an action captured for an earlier
                // entry gets replaced.
                for (final Map.Entry entry : (List<Map.Entry>) this.entries) {
                    m1.c_2 itemContent = m1.d_2.e(664750344, new ShowMessageEntryContent(entry, 0), composerImpl);
                    boolean changed = composerImpl.i(entry);
                    Object entryValue = composerImpl.P();
                    if (changed || entryValue == empty) {
                        EntryItemAction action = new EntryItemAction(entry, this.translations, this.selectedKey, this.expanded, 0);
                        composerImpl.l0(action);
                        entryValue = action;
                    }
                    a1.v_2.b(itemContent, (ad.a_2) entryValue, null, null, null, false, null, null, composerImpl, 6, 508);
                }
                return mc.z_2.a;
            }
            case 1: {
                c0.y_2 boxScope2 = (c0.y_2) obj;
                e1.o_2 composer2 = (e1.o_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                e1.t_2 composerImpl2 = (e1.t_2) composer2;
                if (!composerImpl2.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    composerImpl2.V();
                    return mc.z_2.a;
                }
                e1.x0 empty2 = e1.n_2.a;
                Object rememberedValue = composerImpl2.P();
                if (rememberedValue == empty2) {
                    rememberedValue = new HeaderItemAction(this.translations, this.selectedKey, this.expanded, 1);
                    composerImpl2.l0(rememberedValue);
                }
                a1.v_2.b(PartnershipScreens.lambdaDialogTitle, (ad.a_2) rememberedValue, null, null, null, false, null, null, composerImpl2, 54, 508);
                // Same loop as kind 0, except that it uses a different group key and passes kind 1
                // to ShowMessageEntryContent and EntryItemAction.
                for (final Map.Entry entry2 : (List<Map.Entry>) this.entries) {
                    m1.c_2 itemContent = m1.d_2.e(1295869608, new ShowMessageEntryContent(entry2, 1), composerImpl2);
                    boolean changed = composerImpl2.i(entry2);
                    Object entryValue = composerImpl2.P();
                    if (changed || entryValue == empty2) {
                        EntryItemAction action = new EntryItemAction(entry2, this.translations, this.selectedKey, this.expanded, 1);
                        composerImpl2.l0(action);
                        entryValue = action;
                    }
                    a1.v_2.b(itemContent, (ad.a_2) entryValue, null, null, null, false, null, null, composerImpl2, 6, 508);
                }
                return mc.z_2.a;
            }
            default: {
                s5_2 menuScope = (s5_2) obj;
                e1.o_2 composer3 = (e1.o_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                menuScope.getClass();
                // Records whether the scope changed when the caller did not supply that state
                if ((intValue3 & 6) == 0) {
                    // When bit 8 is clear, g(menuScope) decides, and otherwise i(menuScope) does;
                    // a true result adds 4 and a false one adds 2, so (intValue3 & 6) is nonzero
                    // afterwards.
                    intValue3 |= ((intValue3 & 8) == 0 ? ((e1.t_2) composer3).g(menuScope) : ((e1.t_2) composer3).i(menuScope)) ? 4 : 2;
                }
                e1.t_2 composerImpl3 = (e1.t_2) composer3;
                // The mask 0x13 keeps bits 0, 1 and 4, and the second argument is false only when
                // they equal 18, that is, bits 4 and 1 set with bit 0 clear.
                if (!composerImpl3.S(intValue3 & 1, (intValue3 & 0x13) != 18)) {
                    composerImpl3.V();
                    return mc.z_2.a;
                }
                String string = (String) ((ProfileUiState) this.translations.getValue()).countryIdToName.get(((EditableProfileState) this.selectedKey.getValue()).currentCountry);
                // A country id missing from countryIdToName, or one mapped to null, falls back to
                // showing the raw currentCountry value.
                if (string == null) {
                    string = ((EditableProfileState) this.selectedKey.getValue()).currentCountry;
                }
                q1.s_2 fieldModifier = s5_2.b(menuScope, androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F));
                e1.x0 empty3 = e1.n_2.a;
                Object rememberedValue = composerImpl3.P();
                if (rememberedValue == empty3) {
                    rememberedValue = new LambdaDispatch(20);
                    composerImpl3.l0(rememberedValue);
                }
                m9_2.b(string, (ad.l_2) rememberedValue, fieldModifier, false, true, null, ProfileScreens.fieldLabel, null, null, m1.d_2.e(80034254, new ComposeLambda(this.expanded, 15), composerImpl3), null, false, null, null, null, false, 0, 0, null, null, composerImpl3, 806903856, 0, 8388008);
                // The expanded flag is read on each pass and given to menuScope.a, while
                // FilterFlagReset(expanded, 16) is created once, stored and passed as the menu's
                // action.
                boolean booleanValue = ((Boolean) this.expanded.getValue()).booleanValue();
                Object rememberedValue2 = composerImpl3.P();
                if (rememberedValue2 == empty3) {
                    rememberedValue2 = new FilterFlagReset(this.expanded, 16);
                    composerImpl3.l0(rememberedValue2);
                }
                // The second flag word shifts the caller's bits left by three and keeps 0x70, then
                // ORs in 6, so a scope state of 4 becomes 32 there, giving 38.
                menuScope.a(booleanValue, (ad.a_2) rememberedValue2, null, null, false, null, 0L, 0.0F, 0.0F, m1.d_2.e(-325582297, new FilterOptionsLambda(this.entries, this.selectedKey, this.expanded, 28), composerImpl3), composerImpl3, 48, 6 | ((intValue3 << 3) & 0x70), 1020);
                return mc.z_2.a;
            }
        }
    }
}
