/*
 * Implements a two-argument callback whose body is picked by kind, one switch case per lambda.
 * Most cases take a composer and changed flags, and either emit one text label or icon or skip the
 * group. Case 9 turns a saveable registry into its saved map, case 10 serializes a navigation
 * controller's back stacks and flags into a Bundle, and case 28 renders the reminders content.
 * Every kind outside 0 to 28 reads a pager's page, offset and page count into a list. kind is
 * fixed at construction and no other state is kept between calls.
 */
package app.ui.screens2;

import app.ui.ThemeColors;
import app.ui.LocalColors;
import app.ui.TextKt;
import app.ui.IconKt;
import app.db.Composer;
import app.db.ComposerImpl;
import app.db.ComposeStateKt;
import app.db.AnimatedFloat;
import app.checklist.components.NotificationsContent;
import app.interview.Icons;
import app.interview.ValueConverter;
import app.interview.MoreVertIcon;
import app.animation.PagerState;
import resources.StringResources;
import icons.AddIconProvider;
import extensions.ArraysKt;
import extensions.DeleteIconProvider;
import util.CharClasses;
import core.Unit;
import core.Pair;
import collections.BackStackDeque;
import collections.MapsKt;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavBackStackEntry;
import navigation.SelectionHandler;
import routing.ClockSource;
import routing.NavBackStackStore;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import graphics.SolidColorBrush;
import graphics.Color3;
import paths.PathBuilder;
import shapes.PathFactory;
import saveable.SaveableRegistry;
import backstack.EntryState;
import functions.SuspendFunction2;

import android.os.Bundle;

import com.selnenix.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PartnerPageSlot implements SuspendFunction2 {
    /**
     * Selects the switch case in invoke and never changes after construction.
     */
    public final int kind;

    /**
     * The int argument is ignored: this constructor always selects case 28, which renders the
     * reminders content.
     */
    public PartnerPageSlot(int i) {
        this.kind = 28;
    }

    /**
     * The byte argument is unused and only sets this constructor apart from the one above; here
     * the int is the case number itself, so any value outside 0 to 28 lands in the default pager
     * branch.
     */
    public PartnerPageSlot(byte b, int i) {
        this.kind = i;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Shared locals: i counts entries in case 10's destination-id loop, bundle stays null
        // until case 10 has something to write, and obj3 stays null in case 9 unless the saved map
        // has entries.
        int i = 0;
        Bundle bundle = null;
        Object obj3 = null;
        // Each case is the body of one lambda, chosen by kind.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Passes the low changed bit and whether the two low bits differ from 2; with
                // flags 2 the second argument is false, and with 0, 1 or 3 it is true. When
                // shouldExecute returns false nothing is emitted and the else branch calls
                // skipToGroupEnd instead.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The final 131070 is 0x1FFFE, every bit from 1 to 16 set, so only the text is
                    // passed and the other Text parameters take their defaults.
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.university_name_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                // A skipped group still returns Unit, the same as one that was emitted.
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Cases 1 to 3 follow case 0 exactly and differ only in the string resource shown.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.university_account_username), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.university_account_password), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.delete), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The 48 in the flags slot appears only where the description is a constant (a
                    // literal here, null in cases 23 and 25); descriptions read through
                    // stringResource pass 0. The trailing 12 sets bits 2 and 3, leaving the
                    // modifier and tint parameters at their defaults.
                    IconKt.Icon(AddIconProvider.copyIcon(), "Copy username", null, 0L, composerImpl, 48, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same copy icon as case 4; only the description text differs.
                    IconKt.Icon(AddIconProvider.copyIcon(), "Copy password", null, 0L, composerImpl, 48, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 6, 12 and 14 emit the same back icon with the localized back
                    // description.
                    IconKt.Icon(ArraysKt.backIcon(), StringResources.stringResource(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.Icon(AddIconProvider.addIcon(), StringResources.stringResource(composerImpl, R.string.add), null, 0L, composerImpl, 0, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The trailing mask 4 is 12 without bit 3, because the fourth argument, the
                    // tint, is supplied here: the error color read from the theme colors the
                    // composer provides.
                    IconKt.Icon(DeleteIconProvider.deleteIcon(), StringResources.stringResource(composerImpl, R.string.delete), null, ((ThemeColors) composerImpl.consume(LocalColors.key)).error, composerImpl, 0, 4);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 9: {
                // Returns the saved map only when it has at least one entry; an empty map becomes
                // null.
                Map c = ((SaveableRegistry) obj2).saveState();
                if (!c.isEmpty()) {
                    obj3 = c;
                }
                return obj3;
            }
            case 10: {
                // obj is not read here; everything comes from the controller passed as obj2. Each
                // section below creates the result bundle only when it first needs it, so a
                // controller with no back stack, no saved ids, no saved states and no handled deep
                // link yields null.
                NavController navController = (NavController) obj2;
                NavBackStackStore navBackStackStore = navController.backStackStore;
                LinkedHashMap linkedHashMap = navBackStackStore.backStackStates;
                BackStackDeque backStackDeque = navBackStackStore.backQueue;
                LinkedHashMap linkedHashMap2 = navBackStackStore.backStackMap;
                ArrayList<String> arrayList = new ArrayList<>();
                Bundle navigatorState = Icons.bundleOf(new Pair[0]);
                // Navigators add no saved state here, so the names list stays empty.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap(navBackStackStore.navigatorProvider.navigators).entrySet()) {
                    ((SelectionHandler) entry.getValue()).getClass();
                }
                if (!arrayList.isEmpty()) {
                    bundle = Icons.bundleOf(new Pair[0]);
                    CharClasses.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", arrayList);
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                if (!backStackDeque.isEmpty()) {
                    if (bundle == null) {
                        bundle = Icons.bundleOf(new Pair[0]);
                    }
                    ArrayList backStack = new ArrayList();
                    // Each live entry becomes its own bundle with its id, destination id,
                    // arguments and freshly saved state, and the list keeps the deque's iteration
                    // order.
                    for (NavDestination next : (Iterable<NavDestination>) backStackDeque) {
                        // getClass() here only forces a NullPointerException for a null element.
                        next.getClass();
                        int destinationId = next.entry.destination.id;
                        String id = next.id;
                        ClockSource clockSource = next.stateHolder;
                        Bundle args = clockSource.arguments();
                        Bundle savedState = Icons.bundleOf(new Pair[0]);
                        // performSave writes the entry's current saved state into the new empty
                        // bundle before it is stored.
                        clockSource.savedStateController.performSave(savedState);
                        Bundle entryBundle = Icons.bundleOf(new Pair[0]);
                        entryBundle.putString("nav-entry-state:id", id);
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                        // Missing arguments are stored as an empty bundle, so the args key is
                        // always present.
                        if (args == null) {
                            args = Icons.bundleOf(new Pair[0]);
                        }
                        entryBundle.putBundle("nav-entry-state:args", args);
                        entryBundle.putBundle("nav-entry-state:saved-state", savedState);
                        backStack.add(entryBundle);
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                }
                if (!linkedHashMap2.isEmpty()) {
                    if (bundle == null) {
                        bundle = Icons.bundleOf(new Pair[0]);
                    }
                    // destinationIds and backStackIds are parallel: position i holds one map
                    // entry's key and value, filled in the map's insertion order. A null id
                    // becomes "" so both have the same length; for example {5 to "a", 9 to null}
                    // gives [5, 9] and ["a", ""].
                    int[] destinationIds = new int[linkedHashMap2.size()];
                    ArrayList backStackIds = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        int destinationId = ((Number) entry.getKey()).intValue();
                        String str = (String) entry.getValue();
                        destinationIds[i] = destinationId;
                        if (str == null) {
                            str = "";
                        }
                        backStackIds.add(str);
                        i++;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                    CharClasses.putStringList(bundle, "android-support-nav:controller:backStackIds", backStackIds);
                }
                if (!linkedHashMap.isEmpty()) {
                    if (bundle == null) {
                        bundle = Icons.bundleOf(new Pair[0]);
                    }
                    // Each saved state id gets its own list under the backStackStates key plus
                    // that id, and the ids themselves are listed under the bare key so each list
                    // can be located. With ids "x" and "y", the list keys end in ":x" and ":y" and
                    // the id list is ["x", "y"].
                    ArrayList stateIds = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String stateId = (String) entry.getKey();
                        BackStackDeque states = (BackStackDeque) entry.getValue();
                        stateIds.add(stateId);
                        ArrayList stateBundles = new ArrayList();
                        for (NavBackStackEntry navBackStackEntry : (Iterable<NavBackStackEntry>) states) {
                            // Unlike the live back stack above, these entries already hold
                            // captured state, so id, destination id, args and saved state are
                            // copied as they stand; only null args are replaced by an empty
                            // bundle.
                            EntryState entryState = navBackStackEntry.state;
                            entryState.getClass();
                            Bundle stateBundle = Icons.bundleOf(new Pair[0]);
                            String id = (String) entryState.id;
                            // getClass() throws a NullPointerException if the id is null; the
                            // saved state below is checked the same way.
                            id.getClass();
                            stateBundle.putString("nav-entry-state:id", id);
                            stateBundle.putInt("nav-entry-state:destination-id", entryState.destinationId);
                            Bundle args = (Bundle) entryState.args;
                            if (args == null) {
                                args = Icons.bundleOf(new Pair[0]);
                            }
                            stateBundle.putBundle("nav-entry-state:args", args);
                            Bundle savedState = (Bundle) entryState.savedState;
                            savedState.getClass();
                            stateBundle.putBundle("nav-entry-state:saved-state", savedState);
                            stateBundles.add(stateBundle);
                        }
                        bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + stateId, stateBundles);
                    }
                    CharClasses.putStringList(bundle, "android-support-nav:controller:backStackStates", stateIds);
                }
                // The flag is written only when true, so a false value adds no key and leaves the
                // result null if nothing else was saved.
                if (navController.deepLinkHandled) {
                    if (bundle == null) {
                        bundle = Icons.bundleOf(new Pair[0]);
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", navController.deepLinkHandled);
                }
                // Null when none of the sections above had anything to save.
                return bundle;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Cases 11 to 22 follow the same skip-or-emit pattern as case 0, with different
                // strings and icons.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.notification_settings_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.Icon(ArraysKt.backIcon(), StringResources.stringResource(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.notifications_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.Icon(ArraysKt.backIcon(), StringResources.stringResource(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Cases 15 and 22 show the same reschedule label, and cases 13 and 20 the same
            // notifications title.
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.reminder_reschedule_24h), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Settings icon whose description reuses the notification settings title
                    // string.
                    IconKt.Icon(ValueConverter.settingsIcon(), StringResources.stringResource(composerImpl, R.string.notification_settings_title), null, 0L, composerImpl, 0, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Built once, then cached.
                    ImageVector icon = MoreVertIcon.cached;
                    if (icon == null) {
                        // Drawn in a 24 by 24 viewport with a solid black brush.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColorBrush brush = new SolidColorBrush(Color3.black);
                        // Three closed subpaths, each a circle of radius 2 built from four curves:
                        // the first starts at (12, 8) and passes through (14, 6), (12, 4) and (10,
                        // 6), centring it on (12, 6); the next two start at (12, 10) and (12, 16)
                        // and centre on (12, 12) and (12, 18).
                        PathBuilder path = PathFactory.startAt(12.0F, 8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 10.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(12.0F, 16.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        icon = builder.build();
                        // Stored in the shared field before drawing, so later compositions skip
                        // all the path building above.
                        MoreVertIcon.cached = icon;
                    }
                    // Uses the localized more-options string as the description.
                    IconKt.Icon(icon, StringResources.stringResource(composerImpl, R.string.more_options), null, 0L, composerImpl, 0, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.enable_notifications_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.enable_notifications_message), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.notifications_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.reminders_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.reminder_reschedule_24h), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Leading icon with no description, hence the constant-description flag 48.
                    IconKt.Icon(Icons.leadingIcon(), null, null, 0L, composerImpl, 48, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // 131066 is 131070 without bit 2, because the third Text argument, the error
                    // color from the theme, is supplied instead of defaulted.
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.reminder_delete), null, ((ThemeColors) composerImpl.consume(LocalColors.key)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131066);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same error tint as case 8 but with no description, so the flags are 48 and
                    // the mask is 4.
                    IconKt.Icon(DeleteIconProvider.deleteIcon(), null, null, ((ThemeColors) composerImpl.consume(LocalColors.key)).error, composerImpl, 48, 4);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Cases 26 and 27 show the reminder_delete_confirm_title and
            // reminder_delete_confirm_message strings.
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.reminder_delete_confirm_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(composerImpl, R.string.reminder_delete_confirm_message), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 28:
                // obj2 is ignored; the composer is passed on with changedFlags(1) rather than the
                // caller's flags, so this case has no skip check of its own.
                NotificationsContent.showRemindersContent((Composer) obj, ComposeStateKt.changedFlags(1));
                return unit;
            default: {
                // Reached for any kind outside 0 to 28, and obj is unused. The list holds the
                // current page, the scroll offset clamped to [-0.5, 0.5] and the page count, in
                // that order; for example page 2, offset 0.7 and 5 pages give [2, 0.5, 5].
                Object[] values = new Object[3];
                PagerState pagerState = (PagerState) obj2;
                values[0] = pagerState.currentPage();
                values[1] = CharClasses.coerceIn(((AnimatedFloat) pagerState.scrollPosition.offsetState).floatValue(), -0.5F, 0.5F);
                values[2] = pagerState.pageCount();
                return ArraysKt.listOf(values);
            }
        }
    }
}
