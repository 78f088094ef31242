/*
 * Builds the filter dropdowns and their option menus. Each dropdown has a read-only text field
 * showing the current choice, a menu attached to it, and one row per option; tapping a row writes
 * that choice back. A single class covers every variant: invoke switches on switchIndex, handles
 * cases 0 to 11 inline, passes 12 to 27 to private methods, and treats any other index as a list
 * of map entries. A dropdown body creates a second FilterOptionsLambda with another index over the
 * same options and the same two MutableState objects, so the field and its menu share the
 * selection and the open flag. Every body first tests the change mask it receives and calls
 * skipToGroupEnd when that test fails.
 */
package app.filter;

import functions.ComposeFunction3;
import functions.Function0;
import functions.Function1;

import app.db.Composer;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.db.EmptyMarker;
import app.db.MutableState;

import app.ui.ActionListItem;
import app.ui.MenuBoxScope;
import app.ui.TextFieldWidgets;
import app.ui.appointments.ContentLambda;
import app.ui.screens.EmbassyScreenLambda;
import app.ui.screens.TaskDispatcher;
import app.ui.screens2.FlagResetAction;

import app.options.GenderOptions;
import app.options.LevelOptions;
import app.options.TalkTimeOptions;
import app.options.VisaTypeOptions;

import androidx.compose.foundation.layout.d_2;

import scopes.BoxScope2;
import resources.StringResources;
import handlers.ClickHandler;
import text.StringUtils;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;
import core.Unit;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import helpers.ComposeHelpers;

import com.selnenix.app.R;

import java.util.List;
import java.util.Map;

/* Composable bodies of the filter dropdowns and their option menus; switchIndex picks the body. */
public final class FilterOptionsLambda implements ComposeFunction3 {
    /**
     * Chooses the body that invoke runs. Values 0 to 27 each have their own case, and every other
     * value, negative ones included, goes to the map-entry body. The dropdown bodies set this when
     * they build their menu content, for example 8 builds 12 and 16 builds 23.
     */
    public final int switchIndex;
    /**
     * Holds the selected option as a String, or null when nothing is selected. The dropdown bodies
     * read it to produce the field text. The remembered row actions receive it so that a tap can
     * store a new choice. The default body also passes it to changed when deciding whether to
     * rebuild row actions.
     */
    public final MutableState valueState;
    /**
     * Holds the Boolean open flag for the menu. The dropdown bodies unbox it with a cast on every
     * pass, so it must hold true or false, never null. The same object reaches renderMenu, the
     * trailing-slot lambda of the field, the dismiss action and every row action.
     */
    public final MutableState expandedState;
    /**
     * The element type has to match the index. Indices 0 to 27 read each element as a String, and
     * the default body reads each one as a Map.Entry. A list of strings used with an index above
     * 27 throws ClassCastException when its first element is read. An empty list produces no
     * option rows, so a column body shows only its leading row.
     */
    public final List options;

    /**
     * State-first constructor. It fills the same four fields as the list-first constructor at the
     * end of the class, so the two forms build identical objects. The only difference is the
     * argument order.
     */
    public FilterOptionsLambda(MutableState valueState, MutableState expandedState, List options, int switchIndex) {
        this.switchIndex = switchIndex;
        this.valueState = valueState;
        this.expandedState = expandedState;
        this.options = options;
    }

    /**
     * Menu body for index 12, the one case 8 opens. It renders a leading row from
     * PartnershipScreens.lambdaListTitle, then one row per option. The leading row's action is a
     * ChatQueryAction over both states with tag 5. Each option row gets a ResetStateAction that
     * carries the option's own string, so a tap acts on that particular value.
     */
    private final Object renderOptionsColumn(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // Dereferencing the scope makes a null scope throw NullPointerException here, before any
        // composition work starts.
        boxScope2.getClass();
        // Bits 0 and 4 of the mask set z. For a mask of 16, 16 & 17 gives 16, so z is false and i
        // is 0. For 17, the result is 17, so z is true and i is 1. Both values go to S, and its
        // result chooses between rendering and skipToGroupEnd.
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The whole body sits inside this test. When it fails, skipToGroupEnd runs instead and
        // none of the rows below are rendered on this pass.
        if (composerImpl.S(i, z)) {
            ComposableLambda lambdaListTitle = PartnershipScreens.lambdaListTitle;
            // The remembered value is compared with ComposerCompanion.Empty to detect an unfilled
            // slot. Only in that case is a new ChatQueryAction built and stored. Later passes hand
            // the same instance to ActionListItem instead of allocating a new one each time.
            Object objRememberedValue = composerImpl.rememberedValue();
            MutableState valueState = this.valueState;
            MutableState expandedState = this.expandedState;
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                objRememberedValue = new ChatQueryAction(valueState, expandedState, 5);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The leading row is rendered before the loop, so it always comes first in the menu,
            // even when options is empty. It passes 54 where the option rows pass 6. Both kinds of
            // row pass 508 as the last argument.
            ActionListItem.render(lambdaListTitle, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 54, 508);
            // Rows appear in list order, and each option makes the same sequence of calls: wrap
            // the content, check with changed, read the remembered value, then render. The number
            // and order of options therefore determine the full run of calls for this body on each
            // pass.
            for (String str : (List<String>) this.options) {
                // The row content is a ContentLambda over the option text with tag 20, wrapped by
                // ComposableLambdaKt.e with a fixed key. The other column bodies use different
                // keys and tags for their rows.
                ComposableLambda itemLambda = ComposableLambdaKt.e(1034036057, new ContentLambda(str, 20), composerImpl);
                // changed(str) is asked before the remembered value is read. A row whose text
                // differs from the previous pass then gets a fresh action instead of one that
                // still holds the old string.
                boolean zChanged = composerImpl.changed(str);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                // The action is rebuilt in two cases: on the first pass, when the slot holds
                // Empty, and whenever changed reports different text. Example: if the option at
                // this position changes from "A" to "B", the stored action would still write "A",
                // so a new ResetStateAction with tag 8 carrying "B" replaces it.
                if (zChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ResetStateAction(str, valueState, expandedState, 8);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                ActionListItem.render(itemLambda, (Function0) objRememberedValue2, null, null, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            // Taken when the test above fails. None of the rows, actions or remembered values in
            // this body are touched on this pass.
            composerImpl.skipToGroupEnd();
        }
        // Every body returns Unit.INSTANCE; the rendering is done through the Composer, not
        // through the return value.
        return Unit.INSTANCE;
    }

    /**
     * Menu body for index 13, the one case 10 opens. It has the same shape as index 12: a leading
     * row, here from PartnershipScreens.lambdaPreviewLanguage with a ChatQueryAction tagged 4,
     * followed by one row per option using ContentLambda tag 19 and ResetStateAction tag 7.
     */
    private final Object renderOptionsColumnAlt(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        boxScope2.getClass();
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            ComposableLambda lambdaPreviewLanguage = PartnershipScreens.lambdaPreviewLanguage;
            Object objRememberedValue = composerImpl.rememberedValue();
            MutableState valueState = this.valueState;
            MutableState expandedState = this.expandedState;
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                // Both the leading action and the option actions receive valueState and
                // expandedState. A tap on any row in this menu works on the same two states that
                // the dropdown field reads.
                objRememberedValue = new ChatQueryAction(valueState, expandedState, 4);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ActionListItem.render(lambdaPreviewLanguage, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 54, 508);
            for (String str : (List<String>) this.options) {
                // This row key differs from those in the other column bodies. Keep it unchanged if
                // the row content changes, so this body keeps addressing the same wrapped lambda
                // across passes.
                ComposableLambda itemLambda = ComposableLambdaKt.e(-1964476325, new ContentLambda(str, 19), composerImpl);
                boolean zChanged = composerImpl.changed(str);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                // As in the other bodies, the action is rebuilt on the first pass or when the
                // option text changes. Unchanged options keep their existing ResetStateAction.
                if (zChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ResetStateAction(str, valueState, expandedState, 7);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                ActionListItem.render(itemLambda, (Function0) objRememberedValue2, null, null, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Menu body for index 14, the one case 9 opens. The leading row comes from
     * PartnershipScreens.lambdaListEmpty and uses a ChatQueryAction tagged 6. The option rows use
     * ContentLambda tag 21 and ResetStateAction tag 9.
     */
    private final Object renderOptionsColumnSecond(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        boxScope2.getClass();
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            ComposableLambda lambdaListEmpty = PartnershipScreens.lambdaListEmpty;
            Object objRememberedValue = composerImpl.rememberedValue();
            MutableState valueState = this.valueState;
            MutableState expandedState = this.expandedState;
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                // The leading action depends only on the two states, which do not change for the
                // life of this object, so it is built once and never rebuilt.
                objRememberedValue = new ChatQueryAction(valueState, expandedState, 6);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ActionListItem.render(lambdaListEmpty, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 54, 508);
            for (String str : (List<String>) this.options) {
                // The row content wraps the option string, so two equal strings in options give
                // two rows with identical content.
                ComposableLambda itemLambda = ComposableLambdaKt.e(1682263514, new ContentLambda(str, 21), composerImpl);
                boolean zChanged = composerImpl.changed(str);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (zChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ResetStateAction(str, valueState, expandedState, 9);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                ActionListItem.render(itemLambda, (Function0) objRememberedValue2, null, null, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Menu body for index 15, the one case 11 opens. It has no leading row, so every row comes
     * from options. An empty list renders an empty menu.
     */
    private final Object renderOptionsList(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        boxScope2.getClass();
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            // Each option makes one content wrap, one changed check and one render, in list order.
            for (String str : (List<String>) this.options) {
                ComposableLambda itemLambda = ComposableLambdaKt.e(933332897, new ContentLambda(str, 23), composerImpl);
                boolean zChanged = composerImpl.changed(str);
                Object objRememberedValue = composerImpl.rememberedValue();
                // Without a leading row this body compares directly with ComposerCompanion.Empty
                // instead of caching it in a local.
                if (zChanged || objRememberedValue == ComposerCompanion.Empty) {
                    // ResetStateAction tag 12 reads the states from the fields each time it is
                    // built. They are the same objects the dropdown that opened this menu holds.
                    objRememberedValue = new ResetStateAction(str, this.valueState, this.expandedState, 12);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                ActionListItem.render(itemLambda, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dropdown body for index 16. The field shows the selected string as it is, or the
     * filter_option_all text when nothing is selected. Its menu content is index 23 over the same
     * options and states.
     */
    private final Object renderFilterDropdown(Object obj, Object obj2, Object obj3) {
        MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        menuBoxScope.getClass();
        // If bits 1 and 2 are both clear, the caller has not reported whether the scope changed,
        // so this body checks: changed when bit 3 is clear, changedInstance when it is set. It
        // then ORs in 4 for a change and 2 otherwise. Starting from 16, the mask becomes 20 after
        // a change and 18 without one.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
        }
        // This uses 19 rather than the 17 of the column bodies, so the scope bits count. A mask of
        // 18 gives 18 & 19 = 18 and z is false. A mask of 20 gives 16 and z is true. Any set bit 0
        // also makes z true.
        boolean z = (iIntValue & 19) != 18;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            MutableState valueState = this.valueState;
            String str = (String) valueState.getValue();
            // A non-null selection is shown without any label lookup, so it appears exactly as
            // stored. Only null switches to the filter_option_all resource.
            if (str == null) {
                str = ComposeHelpers.stringResource(composerImpl, 1415085162, R.string.filter_option_all, composerImpl, false);
            } else {
                // The non-null branch still calls b0 with its own key and then q(false). Keep that
                // pair and keep its key different from the one in the null branch when changing
                // either branch.
                composerImpl.b0(1415084573);
                composerImpl.q(false);
            }
            // The weight is applied through the menu-box scope, which is why this body needs the
            // scope cast at the top. The weight value is 1.0f.
            Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(ModifierCompanion.INSTANCE, 1.0f));
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The field's change callback is a LambdaDispatch with tag 6. It is built on the first
            // pass and reused afterwards, because nothing it captures comes from this body.
            if (objRememberedValue == empty) {
                objRememberedValue = new LambdaDispatch(6);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState expandedState = this.expandedState;
            // The trailing slot of the field is a ComposeLambda over expandedState with tag 8, so
            // it works on the same open flag that renderMenu reads below. The label slot gets
            // PartnershipScreens.lambdaDialogText. The numbers 806903856, 0 and 8388008 are passed
            // as they are.
            TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaDialogText, null, null,
                    ComposableLambdaKt.e(-988573321, new ComposeLambda(expandedState, 8), composerImpl), null, false, null, null, null, false, 0, 0, null,
                    null, composerImpl, 806903856, 0, 8388008);
            // The value is read after the field has been rendered and is passed directly to
            // renderMenu. A null in expandedState throws NullPointerException here during
            // unboxing.
            boolean zBooleanValue = (Boolean) expandedState.getValue();
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // FilterFlagReset with tag 9 holds only expandedState, so it is created once and then
            // reused. renderMenu receives it as its second argument.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new FilterFlagReset(expandedState, 9);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // The menu content is a new FilterOptionsLambda with index 23. The final mask is 6 |
            // ((iIntValue << 3) & 112), which moves bits 1 to 3 into bits 4 to 6. A mask of 20
            // gives 6 | 32 = 38, and 18 gives 6 | 16 = 22.
            menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                    ComposableLambdaKt.e(754801662, new FilterOptionsLambda(this.options, valueState, expandedState, 23), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112, 1020);
        } else {
            // When the change test fails, the text field and the menu are both skipped together.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dropdown body for index 17. The selection becomes a label through
     * VisaTypeOptions.getVisaTypeLabelRes and StringResources.getStringResource, with
     * filter_option_all when there is no label. Index 19 supplies the menu.
     */
    private final Object renderLocalizedFilterDropdown(Object obj, Object obj2, Object obj3) {
        MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        menuBoxScope.getClass();
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
        }
        boolean z = (iIntValue & 19) != 18;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            MutableState valueState = this.valueState;
            String value = (String) valueState.getValue();
            String str;
            // The label is worked out in two steps. First the selection becomes a resource string,
            // or null when the selection is null. Then any null result becomes the
            // filter_option_all text. A null selection therefore always ends up showing
            // filter_option_all.
            if (value == null) {
                composerImpl.b0(1691006503);
                composerImpl.q(false);
                str = null;
            } else {
                composerImpl.b0(1691006504);
                // The lookup sits between b0 and q(false), so it runs only for a non-null
                // selection. The null branch makes the same pair of calls with a key that differs
                // by one.
                str = StringResources.getStringResource(composerImpl, VisaTypeOptions.getVisaTypeLabelRes(value));
                composerImpl.q(false);
            }
            // This test covers the null produced by the branch above. It also covers a null
            // returned by the lookup itself.
            if (str == null) {
                str = ComposeHelpers.stringResource(composerImpl, 1301476523, R.string.filter_option_all, composerImpl, false);
            } else {
                // Same pairing rule as the first branch: b0 with a key of its own, then q(false),
                // whichever path is taken.
                composerImpl.b0(1301474136);
                composerImpl.q(false);
            }
            Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(ModifierCompanion.INSTANCE, 1.0f));
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                // LambdaDispatch tag 3 is the field's change callback in this variant. Like the
                // other callbacks it is built once per slot.
                objRememberedValue = new LambdaDispatch(3);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState expandedState = this.expandedState;
            // PartnershipScreens.lambdaDropdownLabel fills the label slot. ComposeLambda tag 6
            // over expandedState fills the trailing slot.
            TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaDropdownLabel, null, null,
                    ComposableLambdaKt.e(-930591048, new ComposeLambda(expandedState, 6), composerImpl), null, false, null, null, null, false, 0, 0, null,
                    null, composerImpl, 806903856, 0, 8388008);
            boolean zBooleanValue = (Boolean) expandedState.getValue();
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                // FilterFlagReset tag 7 is the dismiss action passed to renderMenu. It receives
                // the same expandedState as the trailing slot.
                objRememberedValue2 = new FilterFlagReset(expandedState, 7);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // Index 19 renders this menu's rows. It shares options and both states with this
            // field, so a row tap changes what this field shows on the next pass.
            menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                    ComposableLambdaKt.e(812783935, new FilterOptionsLambda(this.options, valueState, expandedState, 19), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112, 1020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dropdown body for index 18. The label comes from GenderOptions.getGenderLabelRes with a
     * filter_option_all fallback, and index 24 supplies the menu.
     */
    private final Object renderLocalizedCityDropdown(Object obj, Object obj2, Object obj3) {
        MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        menuBoxScope.getClass();
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
        }
        boolean z = (iIntValue & 19) != 18;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            MutableState valueState = this.valueState;
            String value = (String) valueState.getValue();
            String str;
            // Example: a null selection skips the lookup and leaves str null, so the next test
            // picks filter_option_all. A non-null selection shows whatever string GenderOptions
            // maps it to.
            if (value == null) {
                composerImpl.b0(-1830919896);
                composerImpl.q(false);
                str = null;
            } else {
                composerImpl.b0(-1830919895);
                // The value is given to GenderOptions.getGenderLabelRes exactly as stored, with no
                // blank check. That differs from the index 22 body.
                str = StringResources.getStringResource(composerImpl, GenderOptions.getGenderLabelRes(value));
                composerImpl.q(false);
            }
            // Any null label, whether from the branch above or from the lookup, is replaced by the
            // filter_option_all text before it is shown.
            if (str == null) {
                str = ComposeHelpers.stringResource(composerImpl, 1187865932, R.string.filter_option_all, composerImpl, false);
            } else {
                composerImpl.b0(1187863638);
                composerImpl.q(false);
            }
            Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(ModifierCompanion.INSTANCE, 1.0f));
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                // LambdaDispatch tag 8 is the field's callback here. The tag is the only
                // difference from the other dropdowns' callbacks.
                objRememberedValue = new LambdaDispatch(8);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState expandedState = this.expandedState;
            // PartnershipScreens.lambdaDropdownItem fills the label slot. ComposeLambda tag 10
            // gets expandedState.
            TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaDropdownItem, null, null,
                    ComposableLambdaKt.e(-872608775, new ComposeLambda(expandedState, 10), composerImpl), null, false, null, null, null, false, 0, 0,
                    null, null, composerImpl, 806903856, 0, 8388008);
            boolean zBooleanValue = (Boolean) expandedState.getValue();
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new FilterFlagReset(expandedState, 11);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // Index 24 renders the rows of this menu. The final mask follows the same
            // shift-and-mask rule as the other dropdowns.
            menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                    ComposableLambdaKt.e(870766208, new FilterOptionsLambda(this.options, valueState, expandedState, 24), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112, 1020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Menu body for index 19, the one index 17 opens. The leading row comes from
     * PartnershipScreens.lambdaSectionHeader with a ChatQueryAction tagged 11, followed by rows
     * using ContentLambda tag 29 and ResetStateAction tag 16.
     */
    private final Object renderOptionsColumnThird(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        boxScope2.getClass();
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            ComposableLambda lambdaSectionHeader = PartnershipScreens.lambdaSectionHeader;
            Object objRememberedValue = composerImpl.rememberedValue();
            MutableState valueState = this.valueState;
            MutableState expandedState = this.expandedState;
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                // The two states are captured once into the cached action. Replacing the fields
                // would not reach actions that are already stored.
                objRememberedValue = new ChatQueryAction(valueState, expandedState, 11);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ActionListItem.render(lambdaSectionHeader, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 54, 508);
            // Each string in options becomes one row under the leading row, in list order.
            for (String str : (List<String>) this.options) {
                ComposableLambda itemLambda = ComposableLambdaKt.e(-737984577, new ContentLambda(str, 29), composerImpl);
                boolean zChanged = composerImpl.changed(str);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (zChanged || objRememberedValue2 == empty) {
                    // The ResetStateAction carries this row's string, so the value written on a
                    // tap is the option text itself, not a translated label.
                    objRememberedValue2 = new ResetStateAction(str, valueState, expandedState, 16);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                ActionListItem.render(itemLambda, (Function0) objRememberedValue2, null, null, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dropdown body for index 20. The label comes from GenderOptions.getGenderLabelRes, the
     * fallback is the gender_any resource instead of filter_option_all, and index 27 supplies the
     * menu.
     */
    private final Object renderGenderDropdown(Object obj, Object obj2, Object obj3) {
        MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        menuBoxScope.getClass();
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
        }
        boolean z = (iIntValue & 19) != 18;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            MutableState valueState = this.valueState;
            String value = (String) valueState.getValue();
            String str;
            if (value == null) {
                composerImpl.b0(1082320166);
                composerImpl.q(false);
                str = null;
            } else {
                composerImpl.b0(1082320167);
                // This runs only for a non-null selection, between the branch-specific b0 call and
                // q(false).
                str = StringResources.getStringResource(composerImpl, GenderOptions.getGenderLabelRes(value));
                composerImpl.q(false);
            }
            // When the label is null, this dropdown shows gender_any. Example: a cleared selection
            // reads as the gender_any text, not the filter_option_all text.
            if (str == null) {
                // The key passed with the resource differs from the one in the else branch. Keep
                // the pairing when changing the fallback.
                str = ComposeHelpers.stringResource(composerImpl, 1420388743, R.string.gender_any, composerImpl, false);
            } else {
                composerImpl.b0(1420386449);
                composerImpl.q(false);
            }
            Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(ModifierCompanion.INSTANCE, 1.0f));
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                // LambdaDispatch tag 12 is the change callback, reused after the first pass.
                objRememberedValue = new LambdaDispatch(12);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState expandedState = this.expandedState;
            TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaPreviewButton, null, null,
                    ComposableLambdaKt.e(130479227, new ComposeLambda(expandedState, 14), composerImpl), null, false, null, null, null, false, 0, 0, null,
                    null, composerImpl, 806903856, 0, 8388008);
            boolean zBooleanValue = (Boolean) expandedState.getValue();
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new FilterFlagReset(expandedState, 15);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // Index 27 renders the rows, using MessageContentLambda tag 2 and ResetStateAction tag
            // 19.
            menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                    ComposableLambdaKt.e(621186754, new FilterOptionsLambda(this.options, valueState, expandedState, 27), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112, 1020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dropdown body for index 21. It shows the selected string as it is, or an empty field when
     * nothing is selected. It makes no resource lookup at all, and index 26 supplies the menu.
     */
    private final Object renderTextDropdown(Object obj, Object obj2, Object obj3) {
        MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        menuBoxScope.getClass();
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
        }
        boolean z = (iIntValue & 19) != 18;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            MutableState valueState = this.valueState;
            String value = (String) valueState.getValue();
            // With no selection the field shows "" and no placeholder text is loaded here. That is
            // why this body has no b0 and q pairs.
            String str = value == null ? "" : value;
            Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(ModifierCompanion.INSTANCE, 1.0f));
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                objRememberedValue = new LambdaDispatch(11);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState expandedState = this.expandedState;
            // PartnershipScreens.lambdaPreviewRequest fills the label slot and ComposeLambda tag
            // 13 gets expandedState. The callback above is LambdaDispatch tag 11.
            TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaPreviewRequest, null, null,
                    ComposableLambdaKt.e(1980241273, new ComposeLambda(expandedState, 13), composerImpl), null, false, null, null, null, false, 0, 0,
                    null, null, composerImpl, 806903856, 0, 8388008);
            boolean zBooleanValue = (Boolean) expandedState.getValue();
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new FilterFlagReset(expandedState, 14);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // FilterFlagReset tag 14 is the dismiss action, and index 26 builds the rows.
            menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                    ComposableLambdaKt.e(-1824018496, new FilterOptionsLambda(this.options, valueState, expandedState, 26), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112, 1020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dropdown body for index 22. The selection always goes through
     * VisaTypeOptions.getVisaTypeLabelRes, with blank or null treated as null, and the result is
     * shown with no separate fallback string. Index 25 supplies the menu.
     */
    private final Object renderTranslatedDropdown(Object obj, Object obj2, Object obj3) {
        MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        menuBoxScope.getClass();
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
        }
        boolean z = (iIntValue & 19) != 18;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            List visaTypes = VisaTypeOptions.VISA_TYPES;
            MutableState valueState = this.valueState;
            String value = (String) valueState.getValue();
            // A value that StringUtils.isBlank reports as blank is swapped for null before the
            // lookup. A string of spaces therefore gets the same label as no selection. The label
            // for null comes from getVisaTypeLabelRes, not from a fallback resource.
            String str = StringResources.getStringResource(composerImpl, VisaTypeOptions.getVisaTypeLabelRes(StringUtils.isBlank(value) ? null : value));
            Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(ModifierCompanion.INSTANCE, 1.0f));
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                objRememberedValue = new LambdaDispatch(10);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState expandedState = this.expandedState;
            // PartnershipScreens.lambdaPreviewDestination fills the label slot. ComposeLambda tag
            // 12 receives expandedState, and the callback is LambdaDispatch tag 10.
            TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaPreviewDestination, null, null,
                    ComposableLambdaKt.e(-1092123398, new ComposeLambda(expandedState, 12), composerImpl), null, false, null, null, null, false, 0, 0,
                    null, null, composerImpl, 806903856, 0, 8388008);
            // Read after the field so renderMenu sees the current open flag. FilterFlagReset tag
            // 13 is the dismiss action.
            boolean zBooleanValue = (Boolean) expandedState.getValue();
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new FilterFlagReset(expandedState, 13);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // Index 25 renders rows with MessageContentLambda tag 1. A tap there writes the raw
            // option string into valueState, and this body then labels it through the lookup
            // above.
            menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                    ComposableLambdaKt.e(-601415871, new FilterOptionsLambda(this.options, valueState, expandedState, 25), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112, 1020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Menu body for index 23, the one index 16 opens. The leading row comes from
     * PartnershipScreens.lambdaSectionFooter with a ChatQueryAction tagged 10, followed by rows
     * using ContentLambda tag 28 and ResetStateAction tag 15.
     */
    private final Object renderOptionsColumnFourth(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        boxScope2.getClass();
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            ComposableLambda lambdaSectionFooter = PartnershipScreens.lambdaSectionFooter;
            Object objRememberedValue = composerImpl.rememberedValue();
            MutableState valueState = this.valueState;
            MutableState expandedState = this.expandedState;
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                // Built only when the slot holds Empty. Every later pass gives the same leading
                // action to ActionListItem.
                objRememberedValue = new ChatQueryAction(valueState, expandedState, 10);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ActionListItem.render(lambdaSectionFooter, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 54, 508);
            for (String str : (List<String>) this.options) {
                // Each row wraps its string with a fixed key of its own. The text decides both the
                // content and, through changed, when the action is rebuilt.
                ComposableLambda itemLambda = ComposableLambdaKt.e(-795966850, new ContentLambda(str, 28), composerImpl);
                boolean zChanged = composerImpl.changed(str);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (zChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ResetStateAction(str, valueState, expandedState, 15);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                ActionListItem.render(itemLambda, (Function0) objRememberedValue2, null, null, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Menu body for index 24, the one index 18 opens. The leading row comes from
     * PartnershipScreens.lambdaSectionNote with a ChatQueryAction tagged 9, followed by rows using
     * ContentLambda tag 27 and ResetStateAction tag 14.
     */
    private final Object renderOptionsColumnFifth(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        boxScope2.getClass();
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            ComposableLambda lambdaSectionNote = PartnershipScreens.lambdaSectionNote;
            Object objRememberedValue = composerImpl.rememberedValue();
            MutableState valueState = this.valueState;
            MutableState expandedState = this.expandedState;
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                // Same first-pass-only construction as the other leading actions. Both states are
                // captured at that moment.
                objRememberedValue = new ChatQueryAction(valueState, expandedState, 9);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ActionListItem.render(lambdaSectionNote, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 54, 508);
            for (String str : (List<String>) this.options) {
                // Options are read as strings here, so the list used for index 24 must contain
                // only String elements.
                ComposableLambda itemLambda = ComposableLambdaKt.e(-680002304, new ContentLambda(str, 27), composerImpl);
                boolean zChanged = composerImpl.changed(str);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (zChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ResetStateAction(str, valueState, expandedState, 14);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                ActionListItem.render(itemLambda, (Function0) objRememberedValue2, null, null, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Menu body for index 25, the one index 22 opens. There is no leading row. Each row uses a
     * MessageContentLambda with tag 1 and a byte 0, plus a ResetStateAction tagged 18.
     */
    private final Object renderOptionsListPlain(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        boxScope2.getClass();
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            for (String str : (List<String>) this.options) {
                // MessageContentLambda takes the text, a tag and a byte. This body passes 1 and 0,
                // and the two bodies that follow pass 3 and 2 with the same byte.
                ComposableLambda itemLambda = ComposableLambdaKt.e(201254337, new MessageContentLambda(str, 1, (byte) 0), composerImpl);
                boolean zChanged = composerImpl.changed(str);
                Object objRememberedValue = composerImpl.rememberedValue();
                // Rebuilt on the first pass or when the option text differs from last time, so
                // each row's action always carries its current string.
                if (zChanged || objRememberedValue == ComposerCompanion.Empty) {
                    objRememberedValue = new ResetStateAction(str, this.valueState, this.expandedState, 18);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                ActionListItem.render(itemLambda, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Menu body for index 26, the one index 21 opens. It has rows only, with MessageContentLambda
     * tag 3 and ResetStateAction tag 20.
     */
    private final Object renderOptionsListSecond(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        boxScope2.getClass();
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            for (String str : (List<String>) this.options) {
                // The fixed key and tag 3 separate these rows from those of index 25 and index 27,
                // which otherwise run the same loop.
                ComposableLambda itemLambda = ComposableLambdaKt.e(-1021348288, new MessageContentLambda(str, 3, (byte) 0), composerImpl);
                boolean zChanged = composerImpl.changed(str);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (zChanged || objRememberedValue == ComposerCompanion.Empty) {
                    objRememberedValue = new ResetStateAction(str, this.valueState, this.expandedState, 20);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                ActionListItem.render(itemLambda, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Menu body for index 27, the one index 20 opens. It has rows only, with MessageContentLambda
     * tag 2 and ResetStateAction tag 19.
     */
    private final Object renderOptionsListThird(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        boxScope2.getClass();
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(i, z)) {
            for (String str : (List<String>) this.options) {
                // As in the other row bodies, each option string is both shown and passed to its
                // action, so what a row displays and what it writes come from the same value.
                ComposableLambda itemLambda = ComposableLambdaKt.e(1423856962, new MessageContentLambda(str, 2, (byte) 0), composerImpl);
                boolean zChanged = composerImpl.changed(str);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (zChanged || objRememberedValue == ComposerCompanion.Empty) {
                    objRememberedValue = new ResetStateAction(str, this.valueState, this.expandedState, 19);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                ActionListItem.render(itemLambda, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Single entry point for every variant. The three arguments are a scope, the Composer and the
     * Integer change mask, and each case casts them for itself. Dropdown cases expect a
     * MenuBoxScope and menu cases expect a BoxScope2, so an index has to be used where its scope
     * type is supplied.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int switchIndex = this.switchIndex;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Every case compares remembered values with this marker to find slots that have not been
        // filled yet.
        EmptyMarker empty = ComposerCompanion.Empty;
        MutableState expandedState = this.expandedState;
        MutableState valueState = this.valueState;
        List options = this.options;
        // Cases 0 to 11 appear inline, 12 to 27 delegate, and default handles the map-entry list.
        // Dropdown cases open menu indices as follows: 0→3, 1→2, 4→6, 5→7, 8→12, 9→14, 10→13,
        // 11→15.
        switch (switchIndex) {
            // Dropdown: shows the raw selection or filter_option_all. The label slot is
            // PartnershipScreens.lambdaProfileCity, the callback is ClickHandler tag 16, and the
            // trailing slot is EmbassyScreenLambda tag 21. The dismiss action is FlagResetAction
            // tag 22 and the menu is index 3.
            case 0: {
                MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                menuBoxScope.getClass();
                // The same scope-change check as the private dropdown bodies. An incoming 16
                // becomes 20 when the scope changed and 18 when it did not.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
                }
                boolean z = (iIntValue & 19) != 18;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    String str = (String) valueState.getValue();
                    // Only null falls back to filter_option_all. An empty string is shown as an
                    // empty field.
                    if (str == null) {
                        str = ComposeHelpers.stringResource(composerImpl, -613870998, R.string.filter_option_all, composerImpl, false);
                    } else {
                        composerImpl.b0(-613871494);
                        composerImpl.q(false);
                    }
                    Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(modifierCompanion, 1.0f));
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // ClickHandler with tag 16 is the field's change callback. It captures nothing
                    // from this case, so it is built once.
                    if (objRememberedValue == empty) {
                        objRememberedValue = new ClickHandler(16);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaProfileCity, null, null,
                            ComposableLambdaKt.e(-501140649, new EmbassyScreenLambda(expandedState, 21), composerImpl), null, false, null, null, null, false, 0,
                            0, null, null, composerImpl, 806903856, 0, 8388008);
                    // The open flag is unboxed here, so expandedState must already hold a Boolean
                    // when this case first runs.
                    boolean zBooleanValue = (Boolean) expandedState.getValue();
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new FlagResetAction(expandedState, 22);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    // Index 3 renders a leading row from PartnershipScreens.lambdaAnyItemText
                    // followed by the option rows. The final mask is shifted and masked the same
                    // way as in the private dropdown bodies.
                    menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                            ComposableLambdaKt.e(-953460386, new FilterOptionsLambda(options, valueState, expandedState, 3), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112, 1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Dropdown: the label comes from GenderOptions.getGenderLabelRes and falls back to
            // filter_option_all. The slot is PartnershipScreens.lambdaFilterFieldLabel, the
            // callback is ClickHandler tag 15, and the menu is index 2.
            case 1: {
                MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                menuBoxScope.getClass();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
                }
                boolean z = (iIntValue & 19) != 18;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    // A null selection leaves str null, which makes the next test load
                    // filter_option_all. A non-null selection is labelled by the lookup.
                    String value = (String) valueState.getValue();
                    String str;
                    if (value == null) {
                        composerImpl.b0(1476874025);
                        composerImpl.q(false);
                        str = null;
                    } else {
                        composerImpl.b0(1476874026);
                        str = StringResources.getStringResource(composerImpl, GenderOptions.getGenderLabelRes(value));
                        composerImpl.q(false);
                    }
                    // This also catches a null returned by the lookup, so the field never gets a
                    // null text from this case.
                    if (str == null) {
                        str = ComposeHelpers.stringResource(composerImpl, -1614925013, R.string.filter_option_all, composerImpl, false);
                    } else {
                        composerImpl.b0(-1614927307);
                        composerImpl.q(false);
                    }
                    Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(modifierCompanion, 1.0f));
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (objRememberedValue == empty) {
                        objRememberedValue = new ClickHandler(15);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaFilterFieldLabel, null, null,
                            ComposableLambdaKt.e(-1337935592, new EmbassyScreenLambda(expandedState, 20), composerImpl), null, false, null, null, null, false, 0,
                            0, null, null, composerImpl, 806903856, 0, 8388008);
                    boolean zBooleanValue = (Boolean) expandedState.getValue();
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new FlagResetAction(expandedState, 21);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    // Index 2 gives the menu a leading row from
                    // PartnershipScreens.lambdaAllItemText before the options.
                    menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                            ComposableLambdaKt.e(-1790255329, new FilterOptionsLambda(options, valueState, expandedState, 2), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112, 1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Menu rows for index 2: a leading row from lambdaAllItemText with ChatQueryAction tag
            // 3, then each option with ContentLambda tag 14 and ResetStateAction tag 2.
            case 2: {
                BoxScope2 boxScope2 = (BoxScope2) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boxScope2.getClass();
                boolean z = (iIntValue & 17) != 16;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    // The leading row is rendered before the options and does not depend on them.
                    // A menu with an empty list still shows this row.
                    ComposableLambda lambdaAllItemText = PartnershipScreens.lambdaAllItemText;
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (objRememberedValue == empty) {
                        objRememberedValue = new ChatQueryAction(valueState, expandedState, 3);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    ActionListItem.render(lambdaAllItemText, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 54, 508);
                    // Every element is read as a String, and the rows follow list order.
                    for (String str : (List<String>) options) {
                        ComposableLambda itemLambda = ComposableLambdaKt.e(1752384927, new ContentLambda(str, 14), composerImpl);
                        boolean zChanged = composerImpl.changed(str);
                        Object objRememberedValue2 = composerImpl.rememberedValue();
                        if (zChanged || objRememberedValue2 == empty) {
                            objRememberedValue2 = new ResetStateAction(str, valueState, expandedState, 2);
                            composerImpl.updateRememberedValue(objRememberedValue2);
                        }
                        ActionListItem.render(itemLambda, (Function0) objRememberedValue2, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Menu rows for index 3: a leading row from lambdaAnyItemText with ChatQueryAction tag
            // 1, then each option with ContentLambda tag 13 and ResetStateAction tag 0.
            case 3: {
                BoxScope2 boxScope2 = (BoxScope2) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boxScope2.getClass();
                boolean z = (iIntValue & 17) != 16;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    ComposableLambda lambdaAnyItemText = PartnershipScreens.lambdaAnyItemText;
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (objRememberedValue == empty) {
                        // Both states are captured when the slot is first filled. This action and
                        // every row action in the menu work on the same pair.
                        objRememberedValue = new ChatQueryAction(valueState, expandedState, 1);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    ActionListItem.render(lambdaAnyItemText, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 54, 508);
                    for (String str : (List<String>) options) {
                        ComposableLambda itemLambda = ComposableLambdaKt.e(-1705787426, new ContentLambda(str, 13), composerImpl);
                        boolean zChanged = composerImpl.changed(str);
                        Object objRememberedValue2 = composerImpl.rememberedValue();
                        if (zChanged || objRememberedValue2 == empty) {
                            objRememberedValue2 = new ResetStateAction(str, valueState, expandedState, 0);
                            composerImpl.updateRememberedValue(objRememberedValue2);
                        }
                        ActionListItem.render(itemLambda, (Function0) objRememberedValue2, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Dropdown: shows the raw selection or an empty field, never a resource. The slot is
            // PartnershipScreens.lambdaTextFieldLabel, the callback is ClickHandler tag 20, and
            // the menu is index 6.
            case 4: {
                MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                menuBoxScope.getClass();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
                }
                boolean z = (iIntValue & 19) != 18;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    String value = (String) valueState.getValue();
                    // Null becomes "" so that the field always receives a non-null String.
                    String str = value == null ? "" : value;
                    Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(modifierCompanion, 1.0f));
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (objRememberedValue == empty) {
                        objRememberedValue = new ClickHandler(20);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaTextFieldLabel, null, null,
                            ComposableLambdaKt.e(-55850665, new EmbassyScreenLambda(expandedState, 24), composerImpl), null, false, null, null, null, false, 0, 0,
                            null, null, composerImpl, 806903856, 0, 8388008);
                    boolean zBooleanValue = (Boolean) expandedState.getValue();
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new FlagResetAction(expandedState, 25);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    // Index 6 has no leading row, so the menu contains only the option strings.
                    menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                            ComposableLambdaKt.e(1005166366, new FilterOptionsLambda(options, valueState, expandedState, 6), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112, 1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Dropdown: the label comes from GenderOptions.getGenderLabelRes and falls back to
            // gender_any. The slot is PartnershipScreens.lambdaGenderFieldLabel, the callback is
            // ClickHandler tag 21, and the menu is index 7.
            case 5: {
                MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                menuBoxScope.getClass();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
                }
                boolean z = (iIntValue & 19) != 18;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    String value = (String) valueState.getValue();
                    String str;
                    if (value == null) {
                        composerImpl.b0(2011116201);
                        composerImpl.q(false);
                        str = null;
                    } else {
                        composerImpl.b0(2011116202);
                        str = StringResources.getStringResource(composerImpl, GenderOptions.getGenderLabelRes(value));
                        composerImpl.q(false);
                    }
                    if (str == null) {
                        // The fallback is gender_any, unlike cases 1 and 9, which use the same
                        // lookup but fall back to filter_option_all.
                        str = ComposeHelpers.stringResource(composerImpl, -73670748, R.string.gender_any, composerImpl, false);
                    } else {
                        composerImpl.b0(-73673042);
                        composerImpl.q(false);
                    }
                    Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(modifierCompanion, 1.0f));
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (objRememberedValue == empty) {
                        objRememberedValue = new ClickHandler(21);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaGenderFieldLabel, null, null,
                            ComposableLambdaKt.e(1407787352, new EmbassyScreenLambda(expandedState, 25), composerImpl), null, false, null, null, null, false, 0,
                            0, null, null, composerImpl, 806903856, 0, 8388008);
                    boolean zBooleanValue = (Boolean) expandedState.getValue();
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new FlagResetAction(expandedState, 26);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    // Index 7 renders rows only, using ContentLambda tag 16 and ResetStateAction
                    // tag 4.
                    menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                            ComposableLambdaKt.e(-1826162913, new FilterOptionsLambda(options, valueState, expandedState, 7), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112, 1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Menu rows for index 6, opened by case 4. There is no leading row; each option gets
            // ContentLambda tag 15 and ResetStateAction tag 3.
            case 6: {
                BoxScope2 boxScope2 = (BoxScope2) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boxScope2.getClass();
                boolean z = (iIntValue & 17) != 16;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    // An empty list renders nothing inside the menu.
                    for (String str : (List<String>) options) {
                        ComposableLambda itemLambda = ComposableLambdaKt.e(128492958, new ContentLambda(str, 15), composerImpl);
                        boolean zChanged = composerImpl.changed(str);
                        Object objRememberedValue = composerImpl.rememberedValue();
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new ResetStateAction(str, valueState, expandedState, 3);
                            composerImpl.updateRememberedValue(objRememberedValue);
                        }
                        ActionListItem.render(itemLambda, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Menu rows for index 7, opened by case 5. There is no leading row; each option gets
            // ContentLambda tag 16 and ResetStateAction tag 4.
            case 7: {
                BoxScope2 boxScope2 = (BoxScope2) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boxScope2.getClass();
                boolean z = (iIntValue & 17) != 16;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    for (String str : (List<String>) options) {
                        ComposableLambda itemLambda = ComposableLambdaKt.e(1592130975, new ContentLambda(str, 16), composerImpl);
                        boolean zChanged = composerImpl.changed(str);
                        Object objRememberedValue = composerImpl.rememberedValue();
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new ResetStateAction(str, valueState, expandedState, 4);
                            composerImpl.updateRememberedValue(objRememberedValue);
                        }
                        ActionListItem.render(itemLambda, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Dropdown: the label comes from LevelOptions.getLevelLabelRes with a
            // filter_option_all fallback. The slot is PartnershipScreens.lambdaLevelFieldLabel,
            // the callback is ClickHandler tag 24, and the menu is index 12.
            case 8: {
                MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                menuBoxScope.getClass();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
                }
                boolean z = (iIntValue & 19) != 18;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    String value = (String) valueState.getValue();
                    String str;
                    if (value == null) {
                        composerImpl.b0(1928744648);
                        composerImpl.q(false);
                        str = null;
                    } else {
                        composerImpl.b0(1928744649);
                        // Same two-step labelling as the other lookup dropdowns, except that the
                        // mapping comes from LevelOptions.
                        str = StringResources.getStringResource(composerImpl, LevelOptions.getLevelLabelRes(value));
                        composerImpl.q(false);
                    }
                    if (str == null) {
                        str = ComposeHelpers.stringResource(composerImpl, -214875003, R.string.filter_option_all, composerImpl, false);
                    } else {
                        composerImpl.b0(-214877452);
                        composerImpl.q(false);
                    }
                    Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(modifierCompanion, 1.0f));
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (objRememberedValue == empty) {
                        objRememberedValue = new ClickHandler(24);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaLevelFieldLabel, null, null,
                            ComposableLambdaKt.e(2072372626, new EmbassyScreenLambda(expandedState, 27), composerImpl), null, false, null, null, null, false, 0,
                            0, null, null, composerImpl, 806903856, 0, 8388008);
                    boolean zBooleanValue = (Boolean) expandedState.getValue();
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new FlagResetAction(expandedState, 28);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    // Index 12 adds a leading row from PartnershipScreens.lambdaListTitle above
                    // the options.
                    menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                            ComposableLambdaKt.e(1686822105, new FilterOptionsLambda(options, valueState, expandedState, 12), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112, 1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Dropdown: the label comes from GenderOptions.getGenderLabelRes with a
            // filter_option_all fallback. The slot is PartnershipScreens.lambdaOptionFieldLabel,
            // the callback is ClickHandler tag 26, and the menu is index 14.
            case 9: {
                MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                menuBoxScope.getClass();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
                }
                boolean z = (iIntValue & 19) != 18;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    String value = (String) valueState.getValue();
                    String str;
                    if (value == null) {
                        composerImpl.b0(-1195012210);
                        composerImpl.q(false);
                        str = null;
                    } else {
                        composerImpl.b0(-1195012209);
                        str = StringResources.getStringResource(composerImpl, GenderOptions.getGenderLabelRes(value));
                        composerImpl.q(false);
                    }
                    if (str == null) {
                        str = ComposeHelpers.stringResource(composerImpl, -38546906, R.string.filter_option_all, composerImpl, false);
                    } else {
                        composerImpl.b0(-38549200);
                        composerImpl.q(false);
                    }
                    Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(modifierCompanion, 1.0f));
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (objRememberedValue == empty) {
                        // ClickHandler tag 26 is the change callback, built once.
                        objRememberedValue = new ClickHandler(26);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaOptionFieldLabel, null, null,
                            ComposableLambdaKt.e(-1574367213, new EmbassyScreenLambda(expandedState, 29), composerImpl), null, false, null, null, null, false, 0,
                            0, null, null, composerImpl, 806903856, 0, 8388008);
                    boolean zBooleanValue = (Boolean) expandedState.getValue();
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        // Unlike cases 0 to 8, this dismiss action is a FilterFlagReset, tag 0,
                        // rather than a FlagResetAction. It still receives only expandedState.
                        objRememberedValue2 = new FilterFlagReset(expandedState, 0);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    // Index 14 puts a leading row from PartnershipScreens.lambdaListEmpty above
                    // the options.
                    menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                            ComposableLambdaKt.e(-1959917734, new FilterOptionsLambda(options, valueState, expandedState, 14), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112,
                            1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Dropdown: the label comes from TalkTimeOptions.getTalkTimeLabelRes with a
            // filter_option_all fallback. The slot is PartnershipScreens.lambdaTalkTimeFieldLabel,
            // the callback is ClickHandler tag 25, and the menu is index 13.
            case 10: {
                MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                menuBoxScope.getClass();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
                }
                boolean z = (iIntValue & 19) != 18;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    String value = (String) valueState.getValue();
                    String str;
                    if (value == null) {
                        composerImpl.b0(-23808437);
                        composerImpl.q(false);
                        str = null;
                    } else {
                        composerImpl.b0(-23808436);
                        // The raw selection goes to TalkTimeOptions unchanged. A null selection
                        // never reaches this call.
                        str = StringResources.getStringResource(composerImpl, TalkTimeOptions.getTalkTimeLabelRes(value));
                        composerImpl.q(false);
                    }
                    if (str == null) {
                        str = ComposeHelpers.stringResource(composerImpl, 137781255, R.string.filter_option_all, composerImpl, false);
                    } else {
                        composerImpl.b0(137779054);
                        composerImpl.q(false);
                    }
                    Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(modifierCompanion, 1.0f));
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (objRememberedValue == empty) {
                        objRememberedValue = new ClickHandler(25);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaTalkTimeFieldLabel, null, null,
                            ComposableLambdaKt.e(-926139756, new EmbassyScreenLambda(expandedState, 28), composerImpl), null, false, null, null, null, false, 0,
                            0, null, null, composerImpl, 806903856, 0, 8388008);
                    boolean zBooleanValue = (Boolean) expandedState.getValue();
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new FlagResetAction(expandedState, 29);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    // Index 13 adds a leading row from PartnershipScreens.lambdaPreviewLanguage
                    // above the options.
                    menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                            ComposableLambdaKt.e(-1311690277, new FilterOptionsLambda(options, valueState, expandedState, 13), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112,
                            1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Dropdown: the label comes from GenderOptions.getGenderLabelRes with a gender_any
            // fallback. The slot is PartnershipScreens.lambdaGenderAnyFieldLabel, and the menu is
            // index 15.
            case 11: {
                MenuBoxScope menuBoxScope = (MenuBoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                menuBoxScope.getClass();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(menuBoxScope) : ((ComposerImpl) composer).changedInstance(menuBoxScope)) ? 4 : 2;
                }
                boolean z = (iIntValue & 19) != 18;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    String value = (String) valueState.getValue();
                    String str;
                    if (value == null) {
                        composerImpl.b0(1194593323);
                        composerImpl.q(false);
                        str = null;
                    } else {
                        composerImpl.b0(1194593324);
                        str = StringResources.getStringResource(composerImpl, GenderOptions.getGenderLabelRes(value));
                        composerImpl.q(false);
                    }
                    if (str == null) {
                        str = ComposeHelpers.stringResource(composerImpl, 1701105122, R.string.gender_any, composerImpl, false);
                    } else {
                        composerImpl.b0(1701102828);
                        composerImpl.q(false);
                    }
                    Modifier modifierWeight = MenuBoxScope.weight(menuBoxScope, d_2.e(modifierCompanion, 1.0f));
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (objRememberedValue == empty) {
                        // This case uses LambdaDispatch tag 1 and ComposeLambda tag 4 where the
                        // earlier inline cases use ClickHandler and EmbassyScreenLambda.
                        objRememberedValue = new LambdaDispatch(1);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    TextFieldWidgets.render(str, (Function1) objRememberedValue, modifierWeight, false, true, null, PartnershipScreens.lambdaGenderAnyFieldLabel, null, null,
                            ComposableLambdaKt.e(-136620920, new ComposeLambda(expandedState, 4), composerImpl), null, false, null, null, null, false, 0, 0,
                            null, null, composerImpl, 806903856, 0, 8388008);
                    boolean zBooleanValue = (Boolean) expandedState.getValue();
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        // FilterFlagReset tag 5 is the dismiss action and receives only
                        // expandedState.
                        objRememberedValue2 = new FilterFlagReset(expandedState, 5);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    // Index 15 renders rows only, with no leading row.
                    menuBoxScope.renderMenu(zBooleanValue, (Function0) objRememberedValue2, null, null, false, null, 0L, 0.0f, 0.0f,
                            ComposableLambdaKt.e(-1629749727, new FilterOptionsLambda(options, valueState, expandedState, 15), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 112,
                            1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Indices 12 to 27 are forwarded with the original three arguments. Each private
            // method does its own casts and change checks.
            case 12:
                return renderOptionsColumn(obj, obj2, obj3);
            case 13:
                return renderOptionsColumnAlt(obj, obj2, obj3);
            case 14:
                return renderOptionsColumnSecond(obj, obj2, obj3);
            case 15:
                return renderOptionsList(obj, obj2, obj3);
            case 16:
                return renderFilterDropdown(obj, obj2, obj3);
            case 17:
                return renderLocalizedFilterDropdown(obj, obj2, obj3);
            case 18:
                return renderLocalizedCityDropdown(obj, obj2, obj3);
            case 19:
                return renderOptionsColumnThird(obj, obj2, obj3);
            case 20:
                return renderGenderDropdown(obj, obj2, obj3);
            case 21:
                return renderTextDropdown(obj, obj2, obj3);
            case 22:
                return renderTranslatedDropdown(obj, obj2, obj3);
            case 23:
                return renderOptionsColumnFourth(obj, obj2, obj3);
            case 24:
                return renderOptionsColumnFifth(obj, obj2, obj3);
            case 25:
                return renderOptionsListPlain(obj, obj2, obj3);
            case 26:
                return renderOptionsListSecond(obj, obj2, obj3);
            case 27:
                return renderOptionsListThird(obj, obj2, obj3);
            // Any index outside 0 to 27 comes here and reads options as Map.Entry objects. Each
            // entry gets a row whose content comes from EntryContentLambda tag 2 and whose action
            // is a TaskDispatcher tag 14.
            default: {
                BoxScope2 boxScope2 = (BoxScope2) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boxScope2.getClass();
                boolean z = (iIntValue & 17) != 16;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    // The cast to List<Map.Entry> is unchecked. A wrong element type only fails
                    // when its element is read in the loop.
                    for (Map.Entry entry : (List<Map.Entry>) options) {
                        // The row content wraps the whole entry, not a string, so this body does
                        // not call changed on text the way the string bodies do.
                        ComposableLambda itemLambda = ComposableLambdaKt.e(1586196892, new EntryContentLambda(entry, 2), composerImpl);
                        // The non-short-circuit | makes both checks run on every pass. With || the
                        // changedInstance call would be skipped whenever changed(valueState)
                        // returned true, which would alter the sequence of calls the Composer
                        // sees.
                        boolean zChanged = composerImpl.changed(valueState) | composerImpl.changedInstance(entry);
                        Object objRememberedValue = composerImpl.rememberedValue();
                        // The action is rebuilt when the selection state or the entry instance
                        // differs, or on the first pass. Example: if a new entry object replaces
                        // the old one at this position, a fresh TaskDispatcher carrying it is
                        // stored.
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new TaskDispatcher(entry, valueState, expandedState, 14);
                            composerImpl.updateRememberedValue(objRememberedValue);
                        }
                        ActionListItem.render(itemLambda, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Every path through this body, rendered or skipped, returns Unit.INSTANCE, the
                // same as the other cases.
                return unit;
            }
        }
    }

    /**
     * List-first constructor, used by every nested menu body this class builds. It stores the same
     * four fields as the state-first constructor, so the two differ only in argument order.
     */
    public FilterOptionsLambda(List list, MutableState mutableState, MutableState mutableState2, int i) {
        this.switchIndex = i;
        this.options = list;
        this.valueState = mutableState;
        this.expandedState = mutableState2;
    }
}
