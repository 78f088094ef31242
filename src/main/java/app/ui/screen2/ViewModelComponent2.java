/*
 * Supplies view models for one view-model scope by name. The constructor creates 34
 * SwitchingProviders, each holding the application component, this component and its own index.
 * getHiltViewModelMap pairs every provider with a fully qualified class-name string and wraps the
 * result in LazyClassKeyMap, while the assisted map is always empty. createViewModelHelper builds
 * a ConnectivityMonitor from three application-level providers, read at each call. The providers
 * must exist before either map or helper is used, which the constructor guarantees by creating
 * them all up front.
 */
package app.ui.screen2;

import androidx.lifecycle.SavedStateHandle;

import app.mapper.SessionStore;
import app.sync.ListRunner;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import app.push.ConnectivityMonitor;

import app.repository.UserRepository;


import java.util.Collections;
import java.util.Map;

/**
 * Per-view-model scope holding 34 providers; each SwitchingProvider carries this component and an
 * index, so index and field must stay paired.
 */
public final class ViewModelComponent2 extends AppViewModelComponent {
   /**
    * The application-level component; every SwitchingProvider gets it, and createViewModelHelper
    * reads its providers.
    */
   public final ApplicationComponentImpl componentImpl;
   public final SavedStateHandle savedStateHandle;
   /**
    * The provider fields are final and set once, so every call to getHiltViewModelMap hands out
    * the same provider objects.
    */
   public final SwitchingProvider provider0;
   public final SwitchingProvider provider1;
   public final SwitchingProvider provider2;
   public final SwitchingProvider provider3;
   public final SwitchingProvider provider4;
   public final SwitchingProvider provider5;
   public final SwitchingProvider provider6;
   public final SwitchingProvider provider7;
   public final SwitchingProvider provider8;
   public final SwitchingProvider provider9;
   public final SwitchingProvider provider10;
   public final SwitchingProvider provider11;
   public final SwitchingProvider provider12;
   public final SwitchingProvider provider13;
   public final SwitchingProvider provider14;
   public final SwitchingProvider provider15;
   public final SwitchingProvider provider16;
   public final SwitchingProvider provider17;
   public final SwitchingProvider provider18;
   public final SwitchingProvider provider19;
   public final SwitchingProvider provider20;
   public final SwitchingProvider provider21;
   public final SwitchingProvider provider22;
   public final SwitchingProvider provider23;
   public final SwitchingProvider provider24;
   public final SwitchingProvider provider25;
   public final SwitchingProvider provider26;
   public final SwitchingProvider provider27;
   public final SwitchingProvider provider28;
   public final SwitchingProvider provider29;
   public final SwitchingProvider provider30;
   public final SwitchingProvider provider31;
   public final SwitchingProvider provider32;
   public final SwitchingProvider provider33;

   public ViewModelComponent2(ApplicationComponentImpl componentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle) {
      this.componentImpl = componentImpl;
      this.savedStateHandle = savedStateHandle;
      // Indices 0 to 33 must match the cases SwitchingProvider dispatches on, and the count must
      // match the 34 used when the view-model map is built.
      this.provider0 = new SwitchingProvider(componentImpl, this, 0);
      this.provider1 = new SwitchingProvider(componentImpl, this, 1);
      this.provider2 = new SwitchingProvider(componentImpl, this, 2);
      this.provider3 = new SwitchingProvider(componentImpl, this, 3);
      this.provider4 = new SwitchingProvider(componentImpl, this, 4);
      this.provider5 = new SwitchingProvider(componentImpl, this, 5);
      this.provider6 = new SwitchingProvider(componentImpl, this, 6);
      this.provider7 = new SwitchingProvider(componentImpl, this, 7);
      this.provider8 = new SwitchingProvider(componentImpl, this, 8);
      this.provider9 = new SwitchingProvider(componentImpl, this, 9);
      this.provider10 = new SwitchingProvider(componentImpl, this, 10);
      this.provider11 = new SwitchingProvider(componentImpl, this, 11);
      this.provider12 = new SwitchingProvider(componentImpl, this, 12);
      this.provider13 = new SwitchingProvider(componentImpl, this, 13);
      this.provider14 = new SwitchingProvider(componentImpl, this, 14);
      this.provider15 = new SwitchingProvider(componentImpl, this, 15);
      this.provider16 = new SwitchingProvider(componentImpl, this, 16);
      this.provider17 = new SwitchingProvider(componentImpl, this, 17);
      this.provider18 = new SwitchingProvider(componentImpl, this, 18);
      this.provider19 = new SwitchingProvider(componentImpl, this, 19);
      this.provider20 = new SwitchingProvider(componentImpl, this, 20);
      this.provider21 = new SwitchingProvider(componentImpl, this, 21);
      this.provider22 = new SwitchingProvider(componentImpl, this, 22);
      this.provider23 = new SwitchingProvider(componentImpl, this, 23);
      this.provider24 = new SwitchingProvider(componentImpl, this, 24);
      this.provider25 = new SwitchingProvider(componentImpl, this, 25);
      this.provider26 = new SwitchingProvider(componentImpl, this, 26);
      this.provider27 = new SwitchingProvider(componentImpl, this, 27);
      this.provider28 = new SwitchingProvider(componentImpl, this, 28);
      this.provider29 = new SwitchingProvider(componentImpl, this, 29);
      this.provider30 = new SwitchingProvider(componentImpl, this, 30);
      this.provider31 = new SwitchingProvider(componentImpl, this, 31);
      this.provider32 = new SwitchingProvider(componentImpl, this, 32);
      this.provider33 = new SwitchingProvider(componentImpl, this, 33);
   }

   /**
    * Creates a new ConnectivityMonitor on every call. Its user repository, list runner and session
    * store are taken from the application component in that order at call time.
    */
   public final ConnectivityMonitor createViewModelHelper() {
      ApplicationComponentImpl component = this.componentImpl;
      return new ConnectivityMonitor((UserRepository)component.userRepositoryProvider.get(), (ListRunner)component.listRunnerBindingProvider.get(), (SessionStore)component.sessionStoreProvider.get());
   }

   @Override
   public final Map getHiltViewModelAssistedMap() {
      // An immutable empty map, so no view model in this scope is registered for assisted creation
      // here.
      return Collections.emptyMap();
   }

   /**
    * Keys are strings and values are providers, so no view model is created until a provider is
    * read. Adding an entry means raising the 34 in both the size check and the builder capacity.
    */
   @Override
   public final Map getHiltViewModelMap() {
      // Fails before building if the expected size were negative; 34 equals the number of put
      // calls below.
      MapBuilder builder = MapBuilder.newMapBuilder(34);
      // Keys are plain strings and must spell each class's full name exactly, because simple names
      // repeat. For example, ConsultationViewModel appears under both app.consult.ui and
      // app.ui.screens2, and SettingsViewModel appears twice as well.
      builder.put("app.academic.state.UserViewModel", this.provider0);
      builder.put("app.calculator2.MigrationViewModel", this.provider1);
      builder.put("app.resume.AiToolViewModel", this.provider2);
      builder.put("app.ui.screens.AppointmentViewModel", this.provider3);
      builder.put("app.academic.state.StatusViewModel", this.provider4);
      builder.put("app.calculator2.CalculatorViewModel", this.provider5);
      builder.put("app.calculator2.ChecklistViewModel", this.provider6);
      builder.put("app.listing.ComposeNoteState", this.provider7);
      builder.put("app.academic.state.AuthViewModel", this.provider8);
      builder.put("app.consult.ui.ConsultationViewModel", this.provider9);
      builder.put("app.consult.ui.ConsultationFormViewModel", this.provider10);
      builder.put("app.screen.ContentViewModel", this.provider11);
      builder.put("app.data.query.DeadlineViewModel", this.provider12);
      // The provider named on the right must be the one whose index builds the class named in the
      // key; swapping two providers here silently hands out the wrong view model.
      builder.put("app.ui.screens2.ApplicationActions", this.provider13);
      builder.put("app.ui.screen.HomeViewModel", this.provider14);
      builder.put("app.checklist.components.OnboardingViewModel", this.provider15);
      builder.put("app.calculator2.MarketAdViewModel", this.provider16);
      builder.put("app.checklist.components.SettingsViewModel", this.provider17);
      builder.put("app.checklist.components.LoginViewModel", this.provider18);
      builder.put("app.filter.PartnerViewModel", this.provider19);
      builder.put("app.ui.screens2.AccountViewModel", this.provider20);
      builder.put("app.profile.ComposeDialogState", this.provider21);
      builder.put("app.profile.ComposeDialogAction", this.provider22);
      builder.put("app.ui.screens2.SessionViewModel", this.provider23);
      builder.put("app.ui.screens2.ReminderViewModel", this.provider24);
      builder.put("app.academic.state.FormViewModel", this.provider25);
      builder.put("app.feedback.StudentEventViewModel", this.provider26);
      builder.put("app.ui.screens2.SettingsViewModel", this.provider27);
      builder.put("app.ui.screens2.ConsultationViewModel", this.provider28);
      builder.put("app.calendar.CalendarStore", this.provider29);
      builder.put("app.ui.screens2.AccountViewModel2", this.provider30);
      builder.put("app.academic.state.CountryViewModel", this.provider31);
      builder.put("app.ui.state.UniversityListViewModel", this.provider32);
      builder.put("app.resume.AiAgentViewModel", this.provider33);
      // A new map is built on each call; LazyClassKeyMap.of then wraps it for lookup by class-name
      // key.
      Map map = builder.build();
      return LazyClassKeyMap.of(map);
   }
}
