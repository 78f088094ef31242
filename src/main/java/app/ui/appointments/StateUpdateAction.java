/*
 * Packages one of six state-changing UI actions as a no-argument function, chosen by caseIndex:
 * picking a country, resetting a state and launching work for a reminder, building HTML from three
 * states, seeding a portfolio project from a user, applying a given project, and submitting a
 * language entry. Each constructor fixes the caseIndex and spreads its arguments over the same
 * five generic fields, so a field means different things in each case. When invoke casts the
 * fields back, it must agree with the constructor that set them. Every branch returns Unit.a.
 */
package app.ui.appointments;

import app.reminder.ReminderManager;
import app.resume.AiToolScreen;
import app.resume.AiToolViewModel;
import app.resume.PortfolioScreens;
import app.resume.ResumeTagFormatter;
import app.ui.WorkerContinuation;
import app.ui.screens.EmbassyAppointmentUiState;

import ad.Function0;
import ad.Function1;
import ad.Function2;

import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.LanguageInfo;
import com.selnenix.app.data.model.PortfolioProject;
import com.selnenix.app.data.model.Reminder;
import com.selnenix.app.data.model.User;

import app.db.d1_2;
import app.db.e1_2;

import md.CoroutineScope;

import mc.Unit;

import v1.i_2;

import java.time.LocalDate;

public final class StateUpdateAction implements Function0 {
    public final int caseIndex;
    /**
     * Depending on the constructor, this holds a Function1, an e1_2, a d1_2 or a LocalDate.
     */
    public final Object callback;
    public final Object target;
    public final e1_2 stateHolder;
    public final Object second;
    public final Object third;

    public StateUpdateAction(Function2 function2, Country country, EmbassyAppointmentUiState embassyAppointmentUiState, Function1 function1, e1_2 mutableState) {
        this.caseIndex = 0;
        this.target = function2;
        this.second = country;
        this.third = embassyAppointmentUiState;
        this.callback = function1;
        this.stateHolder = mutableState;
    }

    public StateUpdateAction(e1_2 mutableState, e1_2 mutableState2, e1_2 mutableState3, e1_2 mutableState4, e1_2 mutableState5) {
        this.caseIndex = 2;
        this.stateHolder = mutableState;
        this.target = mutableState2;
        this.second = mutableState3;
        this.third = mutableState4;
        this.callback = mutableState5;
    }

    /**
     * Shared by cases 3 and 4, with the caller supplying a matching caseIndex. For case 3, target
     * is a possibly null User; for case 4, it is a PortfolioProject.
     */
    public StateUpdateAction(Object target, AiToolViewModel aiToolViewModel, e1_2 mutableState, e1_2 mutableState2, d1_2 dayPickerCallback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.second = aiToolViewModel;
        this.stateHolder = mutableState;
        this.third = mutableState2;
        this.callback = dayPickerCallback;
    }

    public StateUpdateAction(CoroutineScope coroutineScope, e1_2 mutableState, ReminderManager reminderManager, Reminder reminder, LocalDate localDate) {
        this.caseIndex = 1;
        this.target = coroutineScope;
        this.stateHolder = mutableState;
        this.second = reminderManager;
        this.third = reminder;
        this.callback = localDate;
    }

    public StateUpdateAction(Function1 function1, i_2 localContextHolder, e1_2 mutableState, e1_2 mutableState2, e1_2 mutableState3) {
        this.caseIndex = 5;
        this.callback = function1;
        this.target = localContextHolder;
        this.stateHolder = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    @Override // ad.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Function2 function2 = (Function2) this.target;
                Country country = (Country) this.second;
                EmbassyAppointmentUiState embassyAppointmentUiState = (EmbassyAppointmentUiState) this.third;
                Function1 function1 = (Function1) this.callback;
                // The country must be non-null, since getId is called on it directly. The
                // selection callback receives the id and then the name, and only afterwards does
                // the state flip to false. The id also goes to function1, but only while
                // comparisonMode is set.
                function2.invoke(country.getId(), country.getName());
                this.stateHolder.setValue(Boolean.FALSE);
                if (embassyAppointmentUiState.comparisonMode) {
                    function1.invoke(country.getId());
                }
                return Unit.a;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                ReminderManager reminderManager = (ReminderManager) this.second;
                Reminder reminder = (Reminder) this.third;
                LocalDate localDate = (LocalDate) this.callback;
                // The state is cleared before the launch call, so the reset happens however that
                // call proceeds. The manager, reminder and date reach the launched work only
                // through the WorkerContinuation built here.
                this.stateHolder.setValue(null);
                md.c0_2.x(coroutineScope, null, null, new WorkerContinuation(reminderManager, reminder, localDate, null, 15), 3);
                return Unit.a;
            case 2:
                ((e1_2) this.third).setValue(AiToolScreen.buildHtml(this.stateHolder, (e1_2) this.target, (e1_2) this.second));
                ((e1_2) this.callback).setValue(Boolean.TRUE);
                return Unit.a;
            case 3:
                User user = (User) this.target;
                AiToolViewModel aiToolViewModel = (AiToolViewModel) this.second;
                e1_2 mutableState = (e1_2) this.third;
                d1_2 dayPickerCallback = (d1_2) this.callback;
                // Each field has a fallback for a null user or a null field: the id defaults to
                // "demo-user", while name, email, degree and major default to an empty string.
                String appwriteId = user != null ? user.getAppwriteId() : null;
                if (appwriteId == null) {
                    appwriteId = "demo-user";
                }
                String name = user != null ? user.getName() : null;
                if (name == null) {
                    name = "";
                }
                String email = user != null ? user.getEmail() : null;
                if (email == null) {
                    email = "";
                }
                String degree = user != null ? user.getDegree() : null;
                if (degree == null) {
                    degree = "";
                }
                String major = user != null ? user.getMajor() : null;
                if (major == null) {
                    major = "";
                }
                // The country name and language certificates also come from the possibly null
                // user. The parsed certificate list goes to nc.m_2.G0 together with the ", "
                // separator and a ResumeTagFormatter.
                PortfolioProject portfolioProject = new PortfolioProject(null, appwriteId, null, null, null, null, null, null, null, null, name, email, degree, major, null, aiToolViewModel.resolveCountryName(user == null ? null : user.getDegreeCountry()), nc.m_2.G0(LanguageInfo.Companion.parseFromJson(user == null ? null : user.getLanguageCert()), ", ", null, null, new ResumeTagFormatter(21), 30), null, null, null, null, null, null, 0, null, 0L, 66995197, null);
                // Both portfolio branches end in the same applyProjectUpdate call. They differ
                // only in whether the project is built here from the user or was passed in by the
                // constructor.
                PortfolioScreens.applyProjectUpdate(aiToolViewModel, this.stateHolder, mutableState, dayPickerCallback, portfolioProject);
                return Unit.a;
            case 4:
                PortfolioProject portfolioProject2 = (PortfolioProject) this.target;
                AiToolViewModel aiToolViewModel2 = (AiToolViewModel) this.second;
                e1_2 mutableState2 = (e1_2) this.third;
                d1_2 dayPickerCallback2 = (d1_2) this.callback;
                PortfolioScreens.applyProjectUpdate(aiToolViewModel2, this.stateHolder, mutableState2, dayPickerCallback2, portfolioProject2);
                return Unit.a;
            default:
                // Reached for caseIndex 5 and for any other value not matched above.
                Function1 function12 = (Function1) this.callback;
                i_2 localContextHolder = (i_2) this.target;
                e1_2 mutableState3 = (e1_2) this.second;
                e1_2 mutableState4 = (e1_2) this.third;
                // The LanguageInfo takes the values of stateHolder, second and third in that
                // order. Only the third state is then reset to an empty string; the other two keep
                // their values.
                function12.invoke(new LanguageInfo((String) this.stateHolder.getValue(), (String) mutableState3.getValue(), (String) mutableState4.getValue()));
                mutableState4.setValue("");
                ((v1.j) localContextHolder).a(false);
                return Unit.a;
        }
    }
}
