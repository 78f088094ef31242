package app.ui.screen2;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

import app.academic.state.ApplicantFormComposables;

import app.checklist.components.ChecklistComposables;

import app.collect.CollectionChecks;

import app.filter.PartnershipScreens;

import app.immutable.ImmutableMapping;

import app.inject.ClassKeyMap;

import app.maps.MapBuilder;

import app.profile.ProfileScreens;

import app.resume.AiToolScreen;

import app.support.FragmentComponentBuilderImpl;

import app.ui.screen.HomeContentKt;

import app.university.UniversityScreens;

import app.views.ViewBuilderImpl;

/**
 * Per-activity component. It holds its parents so child builders and view-model factories share
 * the same retained and application scopes.
 */
public final class ActivityComponentImpl extends AppActivityComponent {
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ApplicationComponentImpl applicationComponent;

  public final ActivityComponentImpl self;

  public ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.self = this;
    this.applicationComponent = applicationComponentImpl;
    this.activityRetainedComponent = activityRetainedComponentImpl;
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    FragmentComponentBuilderImpl builder = new FragmentComponentBuilderImpl();
    builder.applicationComponent = applicationComponent;
    builder.activityRetainedComponent = activityRetainedComponent;
    builder.activityComponent = self;
    return builder;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a fresh key map and a fresh view-model component builder. Nothing is cached
    // here.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationComponent, activityRetainedComponent));
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewBuilderImpl();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(applicationComponent, activityRetainedComponent);
  }

  /**
   * Builds the set of class-name keys the view-model factory accepts. A view model whose key is
   * missing here cannot be created through the injected factory.
   */
  @Override
  public Map getViewModelKeys() {
    // Sizing the builder for 32 entries matches the number of put calls below. Adding keys beyond
    // 32 still works but loses the presizing.
    CollectionChecks.checkNonnegative(32, "expectedSize");
    MapBuilder builder = new MapBuilder(32);
    // The values read into lazyKey are never used afterwards. Each value in the map is always
    // TRUE, only presence matters.
    int lazyKey = ApplicantFormComposables.LAZY_CLASS_KEY;
    Boolean present = Boolean.TRUE;
    builder.put("v7.l", present);
    lazyKey = app.calculator2.ComposeScreens.LAZY_CLASS_KEY;
    builder.put("t7.f", present);
    lazyKey = AiToolScreen.LAZY_CLASS_KEY;
    builder.put("u7.h", present);
    builder.put("a8.s", present);
    lazyKey = ApplicantFormComposables.LAZY_CLASS_KEY;
    builder.put("v7.t", present);
    lazyKey = app.calculator2.ComposeScreens.LAZY_CLASS_KEY;
    builder.put("t7.h1", present);
    lazyKey = app.calculator2.ComposeScreens.LAZY_CLASS_KEY;
    builder.put("t7.s1", present);
    builder.put("k8.f", present);
    lazyKey = ApplicantFormComposables.LAZY_CLASS_KEY;
    builder.put("v7.z", present);
    lazyKey = UniversityScreens.LAZY_CLASS_KEY;
    builder.put("w7.q", present);
    lazyKey = UniversityScreens.LAZY_CLASS_KEY;
    builder.put("w7.u", present);
    builder.put("x7.d", present);
    builder.put("y7.k", present);
    lazyKey = app.ui.screens2.ComposeScreens.LAZY_CLASS_KEY;
    builder.put("f8.a0", present);
    lazyKey = HomeContentKt.LAZY_CLASS_KEY;
    builder.put("d8.g0", present);
    lazyKey = ChecklistComposables.LAZY_CLASS_KEY;
    builder.put("g8.c", present);
    lazyKey = app.calculator2.ComposeScreens.LAZY_CLASS_KEY;
    builder.put("t7.z1", present);
    lazyKey = ChecklistComposables.LAZY_CLASS_KEY;
    builder.put("g8.f", present);
    lazyKey = ChecklistComposables.LAZY_CLASS_KEY;
    builder.put("g8.q", present);
    lazyKey = PartnershipScreens.LAZY_CLASS_KEY;
    builder.put("h8.y0", present);
    lazyKey = app.ui.screens2.ComposeScreens.LAZY_CLASS_KEY;
    builder.put("f8.j0", present);
    lazyKey = ProfileScreens.LAZY_CLASS_KEY;
    builder.put("j8.y", present);
    lazyKey = ProfileScreens.LAZY_CLASS_KEY;
    builder.put("j8.f0", present);
    lazyKey = app.ui.screens2.ComposeScreens.LAZY_CLASS_KEY;
    builder.put("f8.n0", present);
    lazyKey = app.ui.screens2.ComposeScreens.LAZY_CLASS_KEY;
    builder.put("f8.s0", present);
    lazyKey = ApplicantFormComposables.LAZY_CLASS_KEY;
    builder.put("v7.p0", present);
    builder.put("c8.q", present);
    lazyKey = app.ui.screens2.ComposeScreens.LAZY_CLASS_KEY;
    builder.put("f8.c1", present);
    builder.put("f8.s1", present);
    builder.put("n8.b", present);
    builder.put("f8.u1", present);
    lazyKey = ApplicantFormComposables.LAZY_CLASS_KEY;
    builder.put("v7.s0", present);
    // The built map is wrapped so lookups go by class key. A duplicate key in the puts above would
    // be caught when the map is built.
    ImmutableMapping keys = builder.build();
    return new ClassKeyMap(keys);
  }
}
