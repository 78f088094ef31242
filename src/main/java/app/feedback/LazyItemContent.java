/*
 * Supplies the per-row content for lazy rows and columns through a single class whose tag picks
 * the branch run by invoke. That branch casts the row scope, index, composer and change flags,
 * fetches the item at that index from the shared list and hands it to a row composable along with
 * click callbacks. The owner carries what the row acts on: a view model for most tags, a Context
 * for tag 1 and a Function1 for the default branch. The caller must therefore pair the tag, the
 * list's element type and the owner's type. Every branch runs in the same order: fold the scope
 * and index checks into the flags, let S decide whether to skip, then build or reuse the cached
 * callbacks and emit the row.
 */
package app.feedback;

import app.ui.ActionBottomBar;
import app.ui.ActionListItem;

import functions.ComposableLambda4;
import functions.Function0;
import functions.Function1;

import android.content.Context;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.lazy.LazyItemScope;

import app.calculator2.ChecklistItemClickAction;
import app.calculator2.ChecklistViewModel;
import app.calculator2.ComposeScreens;

import app.db.CaptureHandler;
import app.db.Composer;
import app.db.ComposeStateKt;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.db.MutableState;

import app.ui.screen.NavigationAction;

import app.ui.screens2.ActionDispatcher;
import app.ui.screens2.ConsultationViewModel;
import app.ui.screens2.InterviewCardContent;
import app.ui.screens2.ListItemComposables;
import app.ui.screens2.ParsedEntryContent;
import app.ui.screens2.SessionViewModel;
import app.ui.screens2.SettingsViewModel;
import app.ui.screens2.StudyPlan;
import app.ui.screens2.StudyPlanAction;
import app.ui.screens2.UniversityAccount;

import actions.DismissAction;

import com.selnenix.app.data.model.ChecklistItem;
import com.selnenix.app.data.model.Program;
import com.selnenix.app.data.model.Reminder;

import java.util.List;

import core.ParsedEntry;
import core.Unit;

import composable.ComposableLambda;
import composable.ComposableLambdaKt;

import modifier.Modifier;
import modifier.ModifierCompanion;

public final class LazyItemContent implements ComposableLambda4 {
    /**
     * Tags 0 to 5 select specific row kinds, and any other value falls to the Program row in the
     * default branch.
     */
    public final int tag;
    /**
     * Read by index in every branch and cast to that branch's element type, so a list of the wrong
     * type fails with ClassCastException only when a row is drawn.
     */
    public final List items;
    /**
     * Cast per branch to StudentEventViewModel, Context, SessionViewModel, SettingsViewModel,
     * ConsultationViewModel or ChecklistViewModel, or to Function1 in the default branch.
     */
    public final Object owner;

    /**
     * The argument order differs from the field order: the list comes first and the tag last.
     */
    public LazyItemContent(List items, Object owner, int tag) {
        this.tag = tag;
        this.items = items;
        this.owner = owner;
    }

    // Each tag renders one lazy-list row for its own item type.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj is the row scope, obj2 the row index as a Number, obj3 the Composer, which must also
        // be a ComposerImpl for the casts, and obj4 the incoming change flags; every branch
        // returns Unit.INSTANCE.
        switch (this.tag) {
            case 0:
                LazyItemScope LazyColumn = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                int changed = ((Number) obj4).intValue();
                Composer rawComposer = (Composer) obj3;
                StudentEventViewModel viewModel = (StudentEventViewModel) this.owner;
                // When neither bit of mask 6 is set, the result of g on the scope chooses between
                // 4 and 2, so exactly one of them is set afterward; for example, changed 0 with g
                // returning true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) rawComposer).g(LazyColumn) ? 4 : 2;
                }
                // The index follows the same rule with mask 48 and the values 32 or 16; continuing
                // the example, e returning false turns 4 into 20.
                if ((changed & 48) == 0) {
                    changed |= ((ComposerImpl) rawComposer).e(index) ? 32 : 16;
                }
                int flags = changed;
                ComposerImpl composer = (ComposerImpl) rawComposer;
                // S receives the low bit and whether the flags masked with 147 differ from 146;
                // with flags 20 the mask gives 16, so the second argument is true, while flags of
                // 146 would pass false. When S returns false, only V runs and no row is built.
                if (!composer.S(flags & 1, (flags & 147) != 146)) {
                    composer.V();
                } else {
                    // The index is used without a bounds check, so it must lie inside items or
                    // List.get throws IndexOutOfBoundsException.
                    StudentEvent item = (StudentEvent) this.items.get(index);
                    composer.b0(-1401223821);
                    boolean inputsChanged = composer.i(viewModel) | composer.i(item);
                    // The object P yields is reused as the callback unless it is
                    // ComposerCompanion.EMPTY or either i check on the view model or item is true.
                    // In that case a fresh ItemToggleLambda is built and passed to l0, which ties
                    // the callback to the current pair.
                    Object owner2 = composer.P();
                    if (inputsChanged || owner2 == ComposerCompanion.EMPTY) {
                        owner2 = new ItemToggleLambda(viewModel, (StudentEvent) item, 0);
                        composer.l0(owner2);
                    }
                    Function0 value = (Function0) owner2;
                    // The second callback repeats the check separately because each P call reads
                    // its own slot; the two lambdas differ only in their last argument, 0 for
                    // value and 1 for action.
                    boolean inputsChanged2 = composer.i(viewModel) | composer.i(item);
                    Object owner3 = composer.P();
                    if (inputsChanged2 || owner3 == ComposerCompanion.EMPTY) {
                        owner3 = new ItemToggleLambda(viewModel, (StudentEvent) item, 1);
                        composer.l0(owner3);
                    }
                    Function0 action = (Function0) owner3;

                    ProfileComposables.ProfileContent(item, value, action, composer, 0);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope LazyColumn2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                int changed2 = ((Number) obj4).intValue();
                Composer rawComposer2 = (Composer) obj3;
                if ((changed2 & 6) == 0) {
                    changed2 |= ((ComposerImpl) rawComposer2).g(LazyColumn2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= ((ComposerImpl) rawComposer2).e(index2) ? 32 : 16;
                }
                int flags2 = changed2;
                ComposerImpl composer2 = (ComposerImpl) rawComposer2;
                if (!composer2.S(flags2 & 1, (flags2 & 147) != 146)) {
                    composer2.V();
                } else {
                    // Tag 1 reads a three-part ParsedEntry whose first, second and third parts
                    // must all be Strings, or the casts below throw.
                    ParsedEntry entry = (ParsedEntry) this.items.get(index2);
                    composer2.b0(95694738);

                    String string = (String) entry.first;
                    String title = (String) entry.second;
                    String date = (String) entry.third;

                    // Unlike the callbacks, this state has no input check. It is created with
                    // false only when the slot is EMPTY, so a non-EMPTY slot is reused whatever
                    // the entry, and it is then handed to ParsedEntryContent with the Context
                    // owner.
                    Object expanded$delegate = composer2.P();
                    if (expanded$delegate == ComposerCompanion.EMPTY) {
                        expanded$delegate = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                        composer2.l0(expanded$delegate);
                    }
                    MutableState mutableState = (MutableState) expanded$delegate;

                    Modifier modifier = d_2.e(ModifierCompanion.INSTANCE, 1.0F);

                    // The row body is a ComposableLambda wrapping ParsedEntryContent, passed after
                    // the modifier and four null arguments.
                    ActionBottomBar.container(modifier, null, null, null, null,
                            ComposableLambdaKt.e(-848924002, new ParsedEntryContent(string, title, date, (Context) this.owner, mutableState), composer2), composer2, 196614, 30);
                    composer2.q(false);
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope LazyColumn3 = (LazyItemScope) obj;
                int index3 = ((Number) obj2).intValue();
                int changed3 = ((Number) obj4).intValue();
                Composer rawComposer3 = (Composer) obj3;
                SessionViewModel viewModel2 = (SessionViewModel) this.owner;
                if ((changed3 & 6) == 0) {
                    changed3 |= ((ComposerImpl) rawComposer3).g(LazyColumn3) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    changed3 |= ((ComposerImpl) rawComposer3).e(index3) ? 32 : 16;
                }
                int flags3 = changed3;
                ComposerImpl composer3 = (ComposerImpl) rawComposer3;
                if (!composer3.S(flags3 & 1, (flags3 & 147) != 146)) {
                    composer3.V();
                } else {
                    Reminder item2 = (Reminder) this.items.get(index3);
                    composer3.b0(-173292927);
                    boolean inputsChanged3 = composer3.i(viewModel2) | composer3.i(item2);
                    Object owner4 = composer3.P();
                    if (inputsChanged3 || owner4 == ComposerCompanion.EMPTY) {
                        // The tap callback is a NavigationAction built with code 6 and the
                        // reminder, rebuilt under the same cache rule as in tag 0.
                        owner4 = new NavigationAction(viewModel2, 6, (Reminder) item2);
                        composer3.l0(owner4);
                    }
                    Function0 onTap = (Function0) owner4;

                    ListItemComposables.showReminderItem(item2, onTap, composer3, 0);
                    composer3.q(false);
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope LazyColumn4 = (LazyItemScope) obj;
                int index4 = ((Number) obj2).intValue();
                int changed4 = ((Number) obj4).intValue();
                Composer rawComposer4 = (Composer) obj3;
                SettingsViewModel viewModel3 = (SettingsViewModel) this.owner;
                if ((changed4 & 6) == 0) {
                    changed4 |= ((ComposerImpl) rawComposer4).g(LazyColumn4) ? 4 : 2;
                }
                if ((changed4 & 48) == 0) {
                    changed4 |= ((ComposerImpl) rawComposer4).e(index4) ? 32 : 16;
                }
                int flags4 = changed4;
                ComposerImpl composer4 = (ComposerImpl) rawComposer4;
                if (!composer4.S(flags4 & 1, (flags4 & 147) != 146)) {
                    composer4.V();
                } else {
                    StudyPlan item3 = (StudyPlan) this.items.get(index4);
                    composer4.b0(-1423219914);
                    // Here the item is checked with g rather than i, unlike tags 0, 2 and 5; the
                    // view model is still checked with i.
                    boolean inputsChanged4 = composer4.i(viewModel3) | composer4.g(item3);
                    Object owner5 = composer4.P();
                    if (inputsChanged4 || owner5 == ComposerCompanion.EMPTY) {
                        owner5 = new StudyPlanAction(viewModel3, (StudyPlan) item3, 0);
                        composer4.l0(owner5);
                    }
                    Function0 onPress = (Function0) owner5;

                    boolean inputsChanged5 = composer4.i(viewModel3) | composer4.g(item3);
                    Object owner6 = composer4.P();
                    if (inputsChanged5 || owner6 == ComposerCompanion.EMPTY) {
                        // The second StudyPlanAction differs from the first only by its final 1
                        // and becomes the onLongPress argument.
                        owner6 = new StudyPlanAction(viewModel3, (StudyPlan) item3, 1);
                        composer4.l0(owner6);
                    }
                    Function0 onLongPress = (Function0) owner6;

                    ListItemComposables.showPriorityBadge((StudyPlan) item3, onPress, onLongPress, composer4, 0);
                    composer4.q(false);
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope LazyRow = (LazyItemScope) obj;
                int index5 = ((Number) obj2).intValue();
                int changed5 = ((Number) obj4).intValue();
                Composer rawComposer5 = (Composer) obj3;
                ConsultationViewModel viewModel4 = (ConsultationViewModel) this.owner;
                if ((changed5 & 6) == 0) {
                    changed5 |= ((ComposerImpl) rawComposer5).g(LazyRow) ? 4 : 2;
                }
                if ((changed5 & 48) == 0) {
                    changed5 |= ((ComposerImpl) rawComposer5).e(index5) ? 32 : 16;
                }
                int flags5 = changed5;
                ComposerImpl composer5 = (ComposerImpl) rawComposer5;
                if (!composer5.S(flags5 & 1, (flags5 & 147) != 146)) {
                    composer5.V();
                } else {
                    UniversityAccount item4 = (UniversityAccount) this.items.get(index5);
                    composer5.b0(-355191032);
                    // This branch builds its modifier before the callback, and the same value is
                    // passed as the container's second argument.
                    Modifier fillParentMaxWidth = d_2.e(ModifierCompanion.INSTANCE, 1.0F);

                    boolean inputsChanged6 = composer5.i(viewModel4) | composer5.g(item4);
                    Object owner7 = composer5.P();
                    if (inputsChanged6 || owner7 == ComposerCompanion.EMPTY) {
                        // ActionDispatcher takes the view model, the account and 0, while the card
                        // body is a separate InterviewCardContent lambda built on every pass with
                        // the same view model and account.
                        owner7 = new ActionDispatcher(viewModel4, item4, 0);
                        composer5.l0(owner7);
                    }
                    Function0 onClick = (Function0) owner7;

                    ActionBottomBar.clickableContainer(onClick, fillParentMaxWidth, false, null, null, null,
                            ComposableLambdaKt.e(1288628456, new InterviewCardContent(viewModel4, 0, item4), composer5), composer5, 100663344, 252);
                    composer5.q(false);
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope items = (LazyItemScope) obj;
                int index6 = ((Number) obj2).intValue();
                int changed6 = ((Number) obj4).intValue();
                Composer rawComposer6 = (Composer) obj3;
                ChecklistViewModel viewModel5 = (ChecklistViewModel) this.owner;
                if ((changed6 & 6) == 0) {
                    changed6 |= ((ComposerImpl) rawComposer6).g(items) ? 4 : 2;
                }
                if ((changed6 & 48) == 0) {
                    changed6 |= ((ComposerImpl) rawComposer6).e(index6) ? 32 : 16;
                }
                int flags6 = changed6;
                ComposerImpl composer6 = (ComposerImpl) rawComposer6;
                if (!composer6.S(flags6 & 1, (flags6 & 147) != 146)) {
                    composer6.V();
                } else {
                    ChecklistItem item5 = (ChecklistItem) this.items.get(index6);
                    composer6.b0(-372097711);
                    boolean inputsChanged7 = composer6.i(viewModel5) | composer6.i(item5);
                    Object owner8 = composer6.P();
                    if (inputsChanged7 || owner8 == ComposerCompanion.EMPTY) {
                        owner8 = new ChecklistItemClickAction(viewModel5, (ChecklistItem) item5, 0);
                        composer6.l0(owner8);
                    }
                    Function0 onTap2 = (Function0) owner8;

                    boolean inputsChanged8 = composer6.i(viewModel5) | composer6.i(item5);
                    Object owner9 = composer6.P();
                    if (inputsChanged8 || owner9 == ComposerCompanion.EMPTY) {
                        // The middle callback is a Function1 built from CaptureHandler with code
                        // 14, unlike the Function0 callbacks on either side of it.
                        owner9 = new CaptureHandler(viewModel5, 14, (ChecklistItem) item5);
                        composer6.l0(owner9);
                    }
                    Function1 onCheckedChange = (Function1) owner9;

                    boolean inputsChanged9 = composer6.i(viewModel5) | composer6.i(item5);
                    Object owner10 = composer6.P();
                    if (inputsChanged9 || owner10 == ComposerCompanion.EMPTY) {
                        owner10 = new ChecklistItemClickAction(viewModel5, (ChecklistItem) item5, 1);
                        composer6.l0(owner10);
                    }
                    Function0 onLongPress2 = (Function0) owner10;

                    ComposeScreens.ChecklistRow((ChecklistItem) item5, onTap2, onCheckedChange, onLongPress2, composer6, 0);
                    composer6.q(false);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope items2 = (LazyItemScope) obj;
                int index7 = ((Number) obj2).intValue();
                int changed7 = ((Number) obj4).intValue();
                Composer rawComposer7 = (Composer) obj3;
                // Any unlisted tag lands here, and the owner must then be a Function1 rather than
                // a view model.
                Function1 onNavigate = (Function1) this.owner;
                if ((changed7 & 6) == 0) {
                    changed7 |= ((ComposerImpl) rawComposer7).g(items2) ? 4 : 2;
                }
                if ((changed7 & 48) == 0) {
                    changed7 |= ((ComposerImpl) rawComposer7).e(index7) ? 32 : 16;
                }
                int flags7 = changed7;
                ComposerImpl composer7 = (ComposerImpl) rawComposer7;
                if (!composer7.S(flags7 & 1, (flags7 & 147) != 146)) {
                    composer7.V();
                } else {
                    Program item6 = (Program) this.items.get(index7);
                    composer7.b0(-868321372);
                    // The content lambda wrapping DismissAction is built on every pass, outside
                    // any cache check and before the click callback.
                    ComposableLambda content = ComposableLambdaKt.e(-1128252088, new DismissAction(6, (Program) item6), composer7);
                    // The navigation function is checked with g rather than i, while the Program
                    // item is still checked with i.
                    boolean inputsChanged10 = composer7.g(onNavigate) | composer7.i(item6);
                    Object owner11 = composer7.P();
                    if (inputsChanged10 || owner11 == ComposerCompanion.EMPTY) {
                        // NavigationAction is the same class used in tag 2, here with code 9, the
                        // Program and a Function1 in place of a view model.
                        owner11 = new NavigationAction(onNavigate, 9, (Program) item6);
                        composer7.l0(owner11);
                    }
                    Function0 onClick2 = (Function0) owner11;

                    ActionListItem.show(content, onClick2, null, null, null, false, null, null, composer7, 6, 508);
                    composer7.q(false);
                }
                return Unit.INSTANCE;
        }
    }
}
