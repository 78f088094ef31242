/*
 * A single no-argument callback class whose index picks one of ten unrelated UI actions when it
 * runs. The actions are saving a university account, launching a reminder task, moving WorkManager
 * work to the foreground, resetting dialog state, updating AI tool state, validating a form step,
 * launching an AI tool task, resetting a list and selection, saving a project, or composing a time
 * string. The four Object fields are cast to whatever that branch expects, so the constructor used
 * must match the index.
 */
package app.ui.screens2;

import app.ui.ExternalLinkOpener;
import app.ui.ViewModelSuspendLambda;
import app.mapper.SessionStore;
import app.mapper.ValueMapper;
import app.lazy.DispatchLambda;
import app.reminder.ReminderManager;
import app.resume.AiToolViewModel;
import app.resume.PortfolioScreens;
import app.ui.appointments.CacheKeyMapper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.lifecycle.ViewModelKt;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;

import com.selnenix.app.data.model.Reminder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ActionRunner implements Function0 {

  /**
   * input, extra, emailState and passwordState are untyped slots that each branch of invoke casts
   * differently, so a wrong cast fails only when the callback runs.
   */
  public final Object input;
  public final Object extra;

  public final Object emailState;
  public final Object passwordState;
  /**
   * Selects the invoke branch: 0 to 8 each have their own case, and every other value falls to the
   * time-formatting default.
   */
  public final int index;

  public ActionRunner(
      e1.e1_2 passwordState,
      e1.e1_2 extra,
      AiToolViewModel input,
      e1.d1_2 versionLabel) {
    // This constructor always builds the project-saving action and stores its parameters
    // crosswise: passwordState goes to emailState, extra to passwordState, and versionLabel to
    // extra.
    this.index = 8;
    this.emailState = passwordState;
    this.passwordState = extra;
    this.input = input;
    this.extra = versionLabel;
  }

  public ActionRunner(
      e1.e1_2 emailState,
      e1.e1_2 passwordState,
      e1.e1_2 input,
      e1.e1_2 extra,
      int index) {
    // The input argument lands in extra and the extra argument in input, which the default branch
    // relies on when it reads input as the flag it clears.
    this.index = index;
    this.emailState = emailState;
    this.passwordState = passwordState;
    this.extra = input;
    this.input = extra;
  }

  public ActionRunner(
      Object input, Object emailState, Object passwordState, Object extra, int index) {
    this.index = index;
    this.input = input;
    this.emailState = emailState;
    this.passwordState = passwordState;
    this.extra = extra;
  }

  public ActionRunner(
      Function1 input, Object extra, e1.e1_2 emailState, e1.e1_2 passwordState) {
    // Fixed to the branch that calls the function with extra and then resets both states.
    this.index = 3;
    this.input = input;
    this.extra = extra;
    this.emailState = emailState;
    this.passwordState = passwordState;
  }

  @Override
  public final Object invoke() {
    Object invoke;
    switch (this.index) {
      case 0: {
        AccountsViewModel accountsViewModel = (AccountsViewModel) this.input;
        e1.e1_2 universityName = (e1.e1_2) this.emailState;
        e1.e1_2 universityEmail = (e1.e1_2) this.passwordState;
        e1.e1_2 universityPassword = (e1.e1_2) this.extra;

        // If any of the three values passes jd.k_2.g0, nothing is saved and the dialog stays open.
        if (jd.k_2.g0((String) universityName.getValue())
            || jd.k_2.g0((String) universityEmail.getValue())
            || jd.k_2.g0((String) universityPassword.getValue())) {}
        else {
          String name = (String) universityName.getValue();
          String email = (String) universityEmail.getValue();
          String password = (String) universityPassword.getValue();
          // getClass throws a NullPointerException if a value is null, before any stored data is
          // touched.
          name.getClass();
          email.getClass();
          password.getClass();
          SessionStore sessionStore = accountsViewModel.store;
          Collection baseAccounts = (Collection) sessionStore.getUniversityAccounts();
          // The stored list is copied so it can be changed; nc.r_2.o0 receives the copy and a
          // ValueMapper built from the name before the new account is appended at the end.
          ArrayList modifiableList = new ArrayList(baseAccounts);
          nc.r_2.o0(
              modifiableList,
              new ValueMapper(
                  name,
                  2));
          modifiableList.add(new UniversityAccount(name, email, password));
          Function1 transform = new CacheKeyMapper(11);
          // All accounts are stored as a single "|||"-separated string.
          String joined =
              nc.m_2.G0(modifiableList, "|||", null, null, transform, 30);

          // The joined string replaces the previous value under university_accounts, and apply
          // queues the write rather than waiting for it.
          a6.a_2 editor = (a6.a_2) sessionStore.prefs.edit();
          editor.putString("university_accounts", joined);
          editor.apply();

          // Refresh runs after the write so the view model re-reads a list that includes the new
          // account; only then is the add dialog hidden.
          accountsViewModel.refresh();

          accountsViewModel.setAddDialogVisible(false);
        }
        invoke = Unit.INSTANCE;
        break;
      }
      case 1: {
        CoroutineScope coroutineScope = (CoroutineScope) this.input;

        e1.e1_2 state = (e1.e1_2) this.emailState;
        ReminderManager accountsViewModel = (ReminderManager) this.passwordState;
        Reminder reminder = (Reminder) this.extra;
        // The state is cleared before the task is launched, so it is already empty even if the
        // task has not started yet.
        state.setValue(null);

        md.c0_2.x(
            coroutineScope,
            null,
            null,
            new ViewModelSuspendLambda(accountsViewModel, reminder, null, 17),
            3);

        invoke = Unit.INSTANCE;
        break;
      }
      case 2: {
        s6.o_2 workTimer = (s6.o_2) this.input;

        UUID workSpecId = (UUID) this.emailState;
        i6.n_2 foregroundInfo = (i6.n_2) this.passwordState;
        Context context = (Context) this.extra;

        String str = workSpecId.toString();
        WorkSpec workSpec = workTimer.c.getWorkSpec(str);
        // A missing spec, or one whose state passes a(), cannot be moved: the message goes to
        // okio.a_2.t, and the branch returns null without touching the processor.
        if (workSpec == null || workSpec.state.a()) {
          okio.a_2.t(
              "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work"
                  + " by returning an instance of Result.");

          invoke = null;
          break;
        }
        j6.d_2 processor = workTimer.b;
        // Under the processor.k lock, the entry is moved from processor.g to processor.f; if g
        // held no entry, this block starts no service.
        synchronized (processor.k) {
          i6.v_2.e().f(j6.d_2.l, "Moving WorkSpec (" + str + ") to the foreground");

          j6.d0_2 defaultValue = (j6.d0_2) processor.g.remove(str);
          if (defaultValue != null) {
            // The wake lock is created and acquired only while processor.a is still null, so later
            // moves reuse the same lock.
            if (processor.a == null) {
              PowerManager.WakeLock acquireScheduleJobLocked =
                  s6.l_2.a(processor.b, "ProcessorForegroundLck");
              processor.a = acquireScheduleJobLocked;
              acquireScheduleJobLocked.acquire();
            }
            processor.f.put(str, defaultValue);
            Context context2 = processor.b;
            r6.e_2 generationalId = a.a_2.u(defaultValue.a);
            Intent intent = q6.b_2.b(context2, generationalId, foregroundInfo);
            Context appContext = processor.b;
            // From API 26 the intent goes through c4.l_2.m; older versions call startService
            // directly.
            if (Build.VERSION.SDK_INT >= 26) {
              c4.l_2.m(appContext, intent);
            } else {
              appContext.startService(intent);
            }
          }
        }

        r6.e_2 generationalId =
            a.a_2.u(workSpec);

        String dispatcherValue = q6.b_2.u;

        // The notify intent carries the notification id, service type and notification from
        // foregroundInfo, plus the workspec id and generation taken from the spec. It is sent even
        // when the processor had no entry to move.
        Intent startIntent = new Intent(context, SystemForegroundService.class);
        startIntent.setAction("ACTION_NOTIFY");
        startIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
        startIntent.putExtra(
            "KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
        startIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
        startIntent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
        startIntent.putExtra("KEY_GENERATION", generationalId.b);
        context.startService(startIntent);

        invoke = null;
        break;
      }
      case 3: {
        Function1 function1 = (Function1) this.input;
        Object obj = this.extra;
        // The function receives extra first; the two states are reset only after it returns, so an
        // exception in it leaves them unchanged.
        function1.invoke(obj);

        e1.e1_2 mutableState = (e1.e1_2) this.emailState;
        mutableState.setValue(Boolean.FALSE);
        mutableState = (e1.e1_2) this.passwordState;
        mutableState.setValue("");

        invoke = Unit.INSTANCE;
        break;
      }
      case 4: {
        Number number = (Number) this.input;

        u.f0_2 aiToolState = (u.f0_2) this.emailState;
        Number number2 = (Number) this.passwordState;

        u.d0_2 aiToolCallback = (u.d0_2) this.extra;

        // Example: if l and m already hold 3 and 5 and the call brings 3 and 5, nothing changes.
        // Any difference stores the new pair and builds a new u.k1_2 from the callback, n and the
        // pair. It also sets the flag in t.b to true, q to false and r to true.
        if (number.equals(aiToolState.l) && number2.equals(aiToolState.m)) {}
        else {
          aiToolState.l = number;
          aiToolState.m = number2;
          aiToolState.p =
              new u.k1_2(aiToolCallback, aiToolState.n, number, number2, null);
          aiToolState.t.b.setValue(Boolean.TRUE);
          aiToolState.q = false;
          aiToolState.r = true;
        }
        invoke = Unit.INSTANCE;
        break;
      }
      case 5: {
        e1.e1_2 mutableState = (e1.e1_2) this.emailState;
        e1.e1_2 mutableState2 = (e1.e1_2) this.passwordState;
        e1.e1_2 mutableState3 = (e1.e1_2) this.extra;

        e1.k1_2 selectionState = (e1.k1_2) this.input;

        // If either of the first two values passes jd.k_2.g0, the error state gets "required" and
        // the selection stays put; otherwise the error is cleared before the selection moves to 2.
        if (jd.k_2.g0((String) mutableState.getValue())
            || jd.k_2.g0((String) mutableState2.getValue())) {
          mutableState3.setValue("required");
        } else {
          mutableState3.setValue(null);
          selectionState.f(2);
        }
        invoke = Unit.INSTANCE;
        break;
      }
      case 6: {
        AiToolViewModel aiToolViewModel = (AiToolViewModel) this.input;
        Context context = (Context) this.emailState;
        CoroutineScope coroutineScope = (CoroutineScope) this.passwordState;
        ExternalLinkOpener externalLinkOpener = (ExternalLinkOpener) this.extra;

        // The DispatchLambda is only built here; it runs inside AppSuspendTask, which is launched
        // in the view model's own scope rather than in the passed coroutineScope.
        DispatchLambda function1_2 =
            new DispatchLambda(
                aiToolViewModel, context, coroutineScope, externalLinkOpener, 8);

        md.c0_2.x(
            ViewModelKt.getViewModelScope(aiToolViewModel),
            null,
            null,
            new app.coroutines.state.AppSuspendTask(aiToolViewModel, function1_2, null, 8),
            3);
        invoke = Unit.INSTANCE;
        break;
      }
      case 7: {
        String str = (String) this.input;

        e1.e1_2 mutableState = (e1.e1_2) this.emailState;
        e1.e1_2 listState = (e1.e1_2) this.passwordState;
        e1.d1_2 selectionState = (e1.d1_2) this.extra;
        // The string is stored first, then the list state is set to nc.t_2.l, and the selection
        // goes back to 0.
        mutableState.setValue(str);
        listState.setValue(nc.t_2.l);

        ((e1.k1_2) selectionState).f(0);
        invoke = Unit.INSTANCE;
        break;
      }
      case 8: {
        e1.e1_2 mutableState = (e1.e1_2) this.emailState;
        e1.e1_2 state = (e1.e1_2) this.passwordState;
        AiToolViewModel aiToolViewModel = (AiToolViewModel) this.input;

        e1.d1_2 selectionState = (e1.d1_2) this.extra;

        // The flag is raised before saveProject is called, so it is already true while the save
        // runs.
        mutableState.setValue(Boolean.TRUE);

        PortfolioScreens.saveProject(state, aiToolViewModel, selectionState);
        invoke = Unit.INSTANCE;
        break;
      }
      default: {
        e1.e1_2 mutableState = (e1.e1_2) this.emailState;
        e1.e1_2 mutableState2 = (e1.e1_2) this.passwordState;
        e1.e1_2 mutableState3 = (e1.e1_2) this.extra;

        e1.e1_2 mutableState4 = (e1.e1_2) this.input;

        // Both values are read as numbers, and each string form goes through jd.k_2.k0 with 2
        // before they are joined with a colon into the third state; the input state is then set to
        // false.
        int intValue = ((Number) mutableState.getValue()).intValue();
        String hour = jd.k_2.k0(2, String.valueOf(intValue));
        int intValue2 = ((Number) mutableState2.getValue()).intValue();
        String minute = jd.k_2.k0(2, String.valueOf(intValue2));
        mutableState3.setValue(hour + ":" + minute);

        mutableState4.setValue(Boolean.FALSE);
        invoke = Unit.INSTANCE;
        break;
      }
    }
    return invoke;
  }
}
