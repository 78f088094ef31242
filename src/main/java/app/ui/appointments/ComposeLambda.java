/*
 * Bundles up to four captured values with a numeric type so one object can stand in for many
 * different two-argument composable callbacks. Each constructor stores its arguments in the first
 * to fourth slots in the order that the matching switch branch in invoke reads them back, so a
 * constructor and its branch must agree on slot positions. When invoked with a composer and an
 * Integer change mask, invoke casts the slots back to their real types and forwards them to the
 * screen composable chosen by type. The branches for 6, 8, 18 and the default also cache a click
 * handler or emit content themselves, depending on the mask.
 */
package app.ui.appointments;

import app.ui.aa_2;
import app.ui.ga_2;
import app.ui.zb_2;

import com.selnenix.app.data.local.ConsultantDao;
import com.selnenix.app.data.local.ConsultationAppointmentDao;
import com.selnenix.app.data.model.AppointmentWithEmbassy;
import com.selnenix.app.data.model.ChecklistItem;
import com.selnenix.app.data.model.DeadlineWithDetails;
import com.selnenix.app.data.model.NotificationWithSenderInfo;
import com.selnenix.app.data.model.Reminder;
import com.selnenix.app.data.model.User;

import app.db.d1_2;
import app.db.e1_2;
import app.db.k1_2;
import app.db.z2_2;

import g0.b0_2;

import app.ui.detail.DetailSections;
import app.ui.detail.HomeScreenKt;

import app.ui.screens2.AccountViewModel;
import app.ui.screens2.ActionRunner;
import screens.ComposeScreens;
import app.ui.screens2.ConsultationViewModel;
import app.ui.screens2.EmailReminder;

import app.checklist.components.ChecklistComposables;
import app.checklist.components.NotificationsContent;

import app.listing.DetailComposablesKt;

import app.calculator.CountryGpaTable;

import calendar.CalendarComposables;

import app.consult.ui.ConsultationScreensKt;

import app.mapper.SessionStore;

import app.resume.AiToolScreen;
import app.resume.PortfolioScreens;
import app.resume.ResumeTextComposable;

import app.academic.state.ApplicantFormComposables;
import app.academic.state.AuthState;
import app.academic.state.CountryViewModel;
import app.academic.state.LoginScreens;

import academic.CourseData;
import academic.CourseOverride;

import countries.CountrySearchContent;

import app.reminder.ReminderManager;

import java.time.LocalDate;
import java.util.List;

/**
 * Composable lambda shared by several screens; {@code type} selects which composable
 * is invoked with the captured arguments.
 */
public final class ComposeLambda implements ad.p_2 {

    /**
     * Selects the branch in invoke; values 0 to 19 have their own case, and any other value runs
     * the default tab-row branch.
     */
    public final int type;

    /**
     * The four slots have no fixed meaning; each type decides what first, second, third and fourth
     * hold, and a wrong type in a slot surfaces as a ClassCastException only when invoke runs.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Always builds a type 17 instance; the click callback goes to first, the value-change
     * callback to third and the content lambda to second, which is exactly where case 17 reads
     * them.
     */
    public ComposeLambda(ad.a_2 function0, ad.l_2 function1, ad.q_2 composeFunction3, AuthState authState, int flags) {
        this.type = 17;
        this.first = function0;
        this.third = function1;
        this.second = composeFunction3;
        this.fourth = authState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch ends by returning mc.z_2.a, so callers get the same result whichever
        // composable was called.
        switch (this.type) {
            case 0:
                {
                    // The simple branches only cast the slots, and the unnumbered getClass call
                    // after the composer cast throws NullPointerException for a null mask and
                    // ClassCastException for a non-Integer, before any composable is called.
                    AppointmentWithEmbassy item = (AppointmentWithEmbassy) this.first;
                    String relation = (String) this.second;
                    ad.l_2 onEdit = (ad.l_2) this.third;
                    ad.l_2 onApply = (ad.l_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Most simple branches pass e1.b_2.C(1) as the final argument, but types 5 and
                    // 13 pass 385, type 11 passes 3073 and type 19 passes 65, so copying a branch
                    // means keeping its own constant.
                    AppointmentComposablesKt.AppointmentCard(item, relation, onEdit, onApply, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 1:
                {
                    // Types 1 and 2 keep their text in second and the other value in first,
                    // matching the text-first constructor at the String, Object, action, Object
                    // signature.
                    String title = (String) this.second;
                    d2.f_2 icon = (d2.f_2) this.first;
                    ad.a_2 onClick = (ad.a_2) this.third;
                    q1.s_2 modifier = (q1.s_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    HomeScreenKt.showCategoryTile(title, icon, onClick, modifier, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 2:
                {
                    String primaryText = (String) this.second;
                    String secondaryText = (String) this.first;
                    ad.a_2 onClose = (ad.a_2) this.third;
                    ad.a_2 onButton = (ad.a_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Forwards the two strings, the close action and the button action unchanged.
                    DetailSections.showActionSection(primaryText, secondaryText, onClose, onButton, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 3:
                {
                    EmailReminder reminder = (EmailReminder) this.first;
                    ad.a_2 now = (ad.a_2) this.second;
                    ad.l_2 addReminderMinutes = (ad.l_2) this.third;
                    ad.a_2 remove = (ad.a_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The reminder travels with two actions and one single-argument callback that
                    // are handed to showStatusItem in the same order.
                    ComposeScreens.showStatusItem(reminder, now, addReminderMinutes, remove, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 4:
                {
                    f5.c0_2 navController = (f5.c0_2) this.first;
                    String role = (String) this.second;
                    String country = (String) this.third;
                    AccountViewModel viewModel = (AccountViewModel) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Passes the navigation controller, role, country and view model straight
                    // through.
                    ComposeScreens.showCredentialsScreen(navController, role, country, viewModel, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 5:
                {
                    d2.f_2 icon = (d2.f_2) this.first;
                    String label = (String) this.second;
                    String value = (String) this.third;
                    ad.a_2 onClick = (ad.a_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Same pattern as type 1 but the composable receives 385 instead of 1.
                    ComposeScreens.showSelectableCard(icon, label, value, onClick, composer, e1.b_2.C(385));
                    return mc.z_2.a;
                }
            case 6:
                {
                    ConsultationViewModel viewModel = (ConsultationViewModel) this.first;
                    e1_2 dateState = (e1_2) this.second;
                    e1_2 timeState = (e1_2) this.third;
                    e1_2 isRescheduling = (e1_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of the mask drive the skip decision, for example a mask of
                    // 2 gives shouldCompose false, while 3 gives true with forceFlag 1, and 0
                    // gives true with forceFlag 0.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    // When S returns false the branch only calls V and emits nothing.
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // A new ActionRunner is built and stored with l0 only when i reports a
                        // change for the view model or P returns e1.n_2.a; otherwise the object P
                        // returned is reused, so the three state holders alone never cause a
                        // rebuild.
                        boolean isChanged = composerImpl.i(viewModel);
                        Object onClick = composerImpl.P();
                        if (isChanged || onClick == e1.n_2.a) {
                            onClick = new ActionRunner(viewModel, dateState, timeState, isRescheduling, 0);
                            composerImpl.l0(onClick);
                        }
                        // The cached runner is the click action and
                        // ComposeScreens.ActionButtonContent the content; the remaining arguments
                        // are fixed.
                        aa_2.n((ad.a_2) onClick, null, false, null, null, null, ComposeScreens.ActionButtonContent, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.V();
                    }
                    return mc.z_2.a;
                }
            case 7:
                {
                    ad.a_2 onDismiss = (ad.a_2) this.first;
                    q1.s_2 modifier = (q1.s_2) this.second;
                    g0.j0_2 state = (g0.j0_2) this.third;
                    g0.y_2 content = (g0.y_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    b0_2.a(onDismiss, modifier, state, content, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 8:
                {
                    md.z_2 coroutineScope = (md.z_2) this.first;
                    ReminderManager reminderManager = (ReminderManager) this.second;
                    Reminder reminder = (Reminder) this.third;
                    e1_2 isDeleting = (e1_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // The checks are joined with the non-short-circuit | so i is called for
                        // all three values on every pass, even when an earlier one already reports
                        // a change.
                        boolean isChanged = composerImpl.i(coroutineScope) | composerImpl.i(reminderManager) | composerImpl.i(reminder);
                        Object onConfirmed = composerImpl.P();
                        if (isChanged || onConfirmed == e1.n_2.a) {
                            // ActionRunner kind 1 receives the scope, the deleting flag, the
                            // manager and the reminder in that order; isDeleting is captured but
                            // not part of the change check.
                            onConfirmed = new ActionRunner(coroutineScope, isDeleting, reminderManager, reminder, 1);
                            composerImpl.l0(onConfirmed);
                        }
                        // The cached confirm action drives a button whose content is
                        // ChecklistComposables.ReminderButtonContent.
                        aa_2.n((ad.a_2) onConfirmed, null, false, null, null, null, ChecklistComposables.ReminderButtonContent, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.V();
                    }
                    return mc.z_2.a;
                }
            case 9:
                {
                    NotificationWithSenderInfo notification = (NotificationWithSenderInfo) this.first;
                    ad.a_2 onClick = (ad.a_2) this.second;
                    ad.a_2 onLongPress = (ad.a_2) this.third;
                    ad.a_2 onMarkRead = (ad.a_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The notification and its three actions go straight to showNotificationItem.
                    NotificationsContent.showNotificationItem(notification, onClick, onLongPress, onMarkRead, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 10:
                {
                    DeadlineWithDetails deadline = (DeadlineWithDetails) this.first;
                    User currentUser = (User) this.second;
                    CountryGpaTable countryGpaTable = (CountryGpaTable) this.third;
                    f5.c0_2 navController = (f5.c0_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The deadline, user, GPA table and navigation controller are forwarded
                    // unchanged.
                    DetailComposablesKt.DeadlineItem(deadline, currentUser, countryGpaTable, navController, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 11:
                {
                    q1.s_2 modifier = (q1.s_2) this.first;
                    LocalDate month = (LocalDate) this.second;
                    ad.l_2 onDaySelected = (ad.l_2) this.third;
                    m1.c_2 dayContent = (m1.c_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The month calendar is the one simple branch that passes 3073 as its final
                    // argument.
                    CalendarComposables.MonthCalendar(modifier, month, onDaySelected, dayContent, composer, e1.b_2.C(3073));
                    return mc.z_2.a;
                }
            case 12:
                {
                    ChecklistItem item = (ChecklistItem) this.first;
                    ad.a_2 onNavigate = (ad.a_2) this.second;
                    ad.l_2 consumeStartMinutes = (ad.l_2) this.third;
                    ad.a_2 pendingStartMinutes = (ad.a_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Forwards the checklist item with its navigation, minute-consuming and
                    // pending-minute callbacks.
                    CalendarComposables.ChecklistRow(item, onNavigate, consumeStartMinutes, pendingStartMinutes, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 13:
                {
                    CourseData resolvedCourse = (CourseData) this.first;
                    CourseOverride override = (CourseOverride) this.second;
                    // Type 13 reads onDismiss from fourth and onConfirmed from third, the swapped
                    // order the course-sheet constructor writes them in.
                    ad.a_2 onDismiss = (ad.a_2) this.fourth;
                    ad.l_2 onConfirmed = (ad.l_2) this.third;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    AiToolScreen.CourseSheet(resolvedCourse, override, onDismiss, onConfirmed, composer, e1.b_2.C(385));
                    return mc.z_2.a;
                }
            case 14:
                {
                    String type = (String) this.second;
                    String template = (String) this.first;
                    String portfolioId = (String) this.fourth;
                    ad.l_2 onSelected = (ad.l_2) this.third;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Type, template and portfolio id come from second, first and fourth
                    // respectively, matching the constructor that stores its third string in
                    // fourth.
                    PortfolioScreens.templateChoices(type, template, portfolioId, onSelected, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 15:
                {
                    String label = (String) this.second;
                    ad.l_2 onChange = (ad.l_2) this.third;
                    List majors = (List) this.first;
                    ad.l_2 onSelected = (ad.l_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Matches the major-search constructor, which puts the list in first and the
                    // label in second.
                    ApplicantFormComposables.MajorSearchField(label, onChange, majors, onSelected, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 16:
                {
                    String title = (String) this.second;
                    List options = (List) this.first;
                    String errorText = (String) this.fourth;
                    ad.l_2 onSelect = (ad.l_2) this.third;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // ListContent takes the constant first and the composer in the middle, so the
                    // title, error text and options follow the composer.
                    LoginScreens.ListContent(e1.b_2.C(1), onSelect, composer, title, errorText, options);
                    return mc.z_2.a;
                }
            case 17:
                {
                    ad.a_2 onClick = (ad.a_2) this.first;
                    ad.l_2 onValueChange = (ad.l_2) this.third;
                    ad.q_2 content = (ad.q_2) this.second;
                    AuthState authState = (AuthState) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Reads the slots exactly as the type 17 constructor fills them.
                    ApplicantFormComposables.ExpandableCard(onClick, onValueChange, content, authState, composer, e1.b_2.C(1));
                    return mc.z_2.a;
                }
            case 18:
                {
                    CountryViewModel viewModel = (CountryViewModel) this.first;
                    z2_2 results = (z2_2) this.third;
                    String query = (String) this.second;
                    e1_2 focusRequester = (e1_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // Emits nothing of its own beyond a ga_2.a call whose content is a
                        // CountrySearchContent built from all four slots and passed through
                        // m1.d_2.e with the composer.
                        ga_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                                m1.d_2.e(-733036895, new CountrySearchContent(viewModel, results, query, focusRequester), composerImpl), composerImpl, 805306368, 511);
                    } else {
                        composerImpl.V();
                    }
                    return mc.z_2.a;
                }
            case 19:
                {
                    f5.c0_2 navController = (f5.c0_2) this.first;
                    SessionStore sessionStore = (SessionStore) this.second;
                    ConsultationAppointmentDao consultationDao = (ConsultationAppointmentDao) this.third;
                    ConsultantDao consultantDao = (ConsultantDao) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The consultant screen receives both data access objects and the session
                    // store; its final argument is 65.
                    ConsultationScreensKt.ConsultantScreen(navController, sessionStore, consultationDao, consultantDao, composer, e1.b_2.C(65));
                    return mc.z_2.a;
                }
            default:
                {
                    // Draws one tab per label in first, and every type outside 0 to 19 lands here,
                    // so a mistyped type renders tabs instead of failing.
                    List labels = (List) this.first;
                    md.z_2 scope = (md.z_2) this.second;
                    h0.a0_2 listState = (h0.a0_2) this.third;
                    d1_2 selectedTab = (d1_2) this.fourth;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // The index runs alongside the iteration so each tab knows its position.
                        int index = 0;
                        for (Object next : labels) {
                            int nextIndex = index + 1;
                            // The index only turns negative after more than Integer.MAX_VALUE
                            // labels; that branch calls xe.d_2.d0 and then throws a
                            // NullPointerException.
                            if (index < 0) {
                                xe.d_2.d0();
                                throw null;
                            }
                            String label = (String) next;
                            // A tab is selected when e on the selected-tab holder equals its
                            // position, e.g. a holder value of 1 selects only the second label.
                            boolean selected = ((k1_2) selectedTab).e() == index;
                            // The index is part of the change check, so each tab's cached action
                            // is rebuilt if its position differs from what that slot held before.
                            boolean isChanged = composerImpl.i(scope) | composerImpl.g(listState) | composerImpl.e(index);
                            Object onClick = composerImpl.P();
                            if (isChanged || onClick == e1.n_2.a) {
                                // Each tab's action is a TabSelectAction carrying the scope, the
                                // list state and that tab's index, with kind 5.
                                onClick = new TabSelectAction(scope, listState, index, 5);
                                composerImpl.l0(onClick);
                            }
                            // The label text is wrapped in a ResumeTextComposable of kind 21 and
                            // passed with the selected flag and the cached action.
                            zb_2.b(selected, (ad.a_2) onClick, null, false, m1.d_2.e(1718187116, new ResumeTextComposable(label, 21, (byte) 0), composerImpl), 0L,
                                    0L, composerImpl, 24576);
                            index = nextIndex;
                        }
                    } else {
                        composerImpl.V();
                    }
                    return mc.z_2.a;
                }
        }
    }

    /**
     * General constructor used when the caller supplies the type directly; slots are stored in
     * parameter order.
     */
    public ComposeLambda(int flags, int type, Object first, Object second, Object third, Object fourth) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always type 13, storing onDismiss in fourth and onConfirmed in third to match case 13.
     */
    public ComposeLambda(CourseData course, CourseOverride override, ad.a_2 onDismiss, ad.l_2 onConfirmed, int flags) {
        this.type = 13;
        this.first = course;
        this.second = override;
        this.fourth = onDismiss;
        this.third = onConfirmed;
    }

    /**
     * The caller picks the type; the state holder always goes to fourth, which is where cases 6
     * and 8 read their e1_2 value.
     */
    public ComposeLambda(Object first, Object second, Object third, e1_2 state, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = state;
    }

    /**
     * Always type 15, with label, callbacks and list placed where case 15 reads them.
     */
    public ComposeLambda(String label, ad.l_2 onChange, List majors, ad.l_2 onSelected, int flags) {
        this.type = 15;
        this.second = label;
        this.third = onChange;
        this.first = majors;
        this.fourth = onSelected;
    }

    /**
     * Puts the text in second and the action in third, the layout used by types 1 and 2.
     */
    public ComposeLambda(String text, Object first, ad.a_2 action, Object fourth, int flags, int type) {
        this.type = type;
        this.second = text;
        this.first = first;
        this.third = action;
        this.fourth = fourth;
    }

    /**
     * Stores the second string in fourth and the callback in third, the layout used by types 14
     * and 16.
     */
    public ComposeLambda(String text, Object first, String otherText, ad.l_2 onSelect, int flags, int type) {
        this.type = type;
        this.second = text;
        this.first = first;
        this.fourth = otherText;
        this.third = onSelect;
    }

    /**
     * Always type 18; results go to third and the query to second, matching case 18.
     */
    public ComposeLambda(CountryViewModel viewModel, z2_2 results, String query, e1_2 focusRequester) {
        this.type = 18;
        this.first = viewModel;
        this.third = results;
        this.second = query;
        this.fourth = focusRequester;
    }
}
