/*
 * Activity-scope dependency component: it fills MainActivity's fields from the application
 * component and hands out builders for fragment, view and view-model components. Those builders
 * carry the application, retained and activity components it was built with. Its view-model
 * factory pairs a fixed set of 34 view-model class names with a builder for new view-model
 * components. Each call builds a fresh map and builder rather than caching them. The parent
 * components must exist before construction, since every builder reads these fields.
 */
package app.ui.screen2;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

import app.mapper.SessionStore;
import repository.RemoteSyncSource;

import app.support.FragmentComponentBuilderImpl;

import app.views.ViewBuilderImpl;

import com.selnenix.app.MainActivity;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

public final class ActivityComponentImpl extends AppActivityComponent {
  /**
   * Parent component kept so child builders can reach activity-retained state; it is passed on to
   * both fragment and view-model builders.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ApplicationComponentImpl applicationComponent;

  /**
   * Always the same object as this; stored so builders can receive the activity component as a
   * field value.
   */
  public final ActivityComponentImpl self;

  public ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.self = this;
    this.applicationComponent = applicationComponentImpl;
    this.activityRetainedComponent = activityRetainedComponentImpl;
  }

  /**
   * MainActivity takes its fields from the application graph; Hilt's member injection of the
   * activity, written out.
   */
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    // Every field read here goes to the application component, so the activity shares whatever
    // instances those providers hand out; no activity-scoped binding is used.
    mainActivity.sessionManager = (SessionStore) applicationComponent.sessionStoreProvider.get();
    mainActivity.countryDao = applicationComponent.countryDao();
    mainActivity.syncRepository = (RemoteSyncSource) applicationComponent.remoteSyncSourceProvider.get();
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // A new builder per call, seeded with all three enclosing components so the fragment component
    // it builds can resolve bindings from any of them.
    FragmentComponentBuilderImpl builder = new FragmentComponentBuilderImpl();
    builder.applicationComponent = applicationComponent;
    builder.activityRetainedComponent = activityRetainedComponent;
    builder.activityComponent = self;
    return builder;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The factory combines the key set from getViewModelKeys with a new view-model component
    // builder; both are rebuilt on every call, so the 34-entry map is reallocated each time.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationComponent, activityRetainedComponent));
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // The view builder is created with no arguments, so it gets no reference to this component or
    // its parents.
    return new ViewBuilderImpl();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // The builder gets only the application and retained components; view-model components are
    // never given this activity component.
    return new ViewModelComponentBuilderImpl(applicationComponent, activityRetainedComponent);
  }

  @Override
  public Map getViewModelKeys() {
    // Sizing the builder for 34 entries matches the number of put calls below. Adding keys beyond
    // 34 still works but loses the presizing.
    MapBuilder builder = MapBuilder.newMapBuilder(34);
    // Each value in the map is always TRUE, only presence matters.
    Boolean present = Boolean.TRUE;
    builder.put("app.academic.state.UserViewModel", present);
    builder.put("app.calculator2.MigrationViewModel", present);
    builder.put("app.resume.AiToolViewModel", present);
    builder.put("app.ui.screens.AppointmentViewModel", present);
    builder.put("app.academic.state.StatusViewModel", present);
    builder.put("app.calculator2.CalculatorViewModel", present);
    builder.put("app.calculator2.ChecklistViewModel", present);
    builder.put("app.listing.ComposeNoteState", present);
    builder.put("app.academic.state.AuthViewModel", present);
    builder.put("app.consult.ui.ConsultationViewModel", present);
    builder.put("app.consult.ui.ConsultationFormViewModel", present);
    builder.put("app.screen.ContentViewModel", present);
    builder.put("app.data.query.DeadlineViewModel", present);
    builder.put("app.ui.screens2.ApplicationActions", present);
    builder.put("app.ui.screen.HomeViewModel", present);
    builder.put("app.checklist.components.OnboardingViewModel", present);
    builder.put("app.calculator2.MarketAdViewModel", present);
    builder.put("app.checklist.components.SettingsViewModel", present);
    builder.put("app.checklist.components.LoginViewModel", present);
    builder.put("app.filter.PartnerViewModel", present);
    builder.put("app.ui.screens2.AccountViewModel", present);
    builder.put("app.profile.ComposeDialogState", present);
    builder.put("app.profile.ComposeDialogAction", present);
    builder.put("app.ui.screens2.SessionViewModel", present);
    builder.put("app.ui.screens2.ReminderViewModel", present);
    builder.put("app.academic.state.FormViewModel", present);
    builder.put("app.feedback.StudentEventViewModel", present);
    builder.put("app.ui.screens2.SettingsViewModel", present);
    builder.put("app.ui.screens2.ConsultationViewModel", present);
    builder.put("app.calendar.CalendarStore", present);
    builder.put("app.ui.screens2.AccountViewModel2", present);
    builder.put("app.academic.state.CountryViewModel", present);
    builder.put("app.ui.state.UniversityListViewModel", present);
    builder.put("app.resume.AiAgentViewModel", present);
    // Keys are fully qualified class names held as strings, for example
    // "app.ui.screen.HomeViewModel"; the map is returned wrapped by LazyClassKeyMap.of rather than
    // as the plain built map.
    Map keys = builder.build();
    return LazyClassKeyMap.of(keys);
  }
}
