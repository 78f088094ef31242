package app.ui.screen2;

import androidx.lifecycle.u0_2;

import app.mapper.SessionStore;
import app.sync.ListRunner;

import builders.ProviderMapBuilder;

import immutable.FrozenMap;

import keymaps.LazyKeyMap;

import network.ConnectivityMonitor;

import repository.UserRepository;

import resources.StringResources;

import java.util.Map;

/**
 * Per-view-model scope holding 32 providers; each SwitchingProvider carries this component and an
 * index, so index and field must stay paired.
 */
public final class ViewModelComponent2 extends BuildUserStateContinuation {
   public final ApplicationComponentImpl componentImpl;
   public final u0_2 savedStateHandle;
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

   /**
    * The activityRetainedComponentImpl argument is accepted but not stored; only the application
    * component and savedStateHandle are kept.
    */
   public ViewModelComponent2(ApplicationComponentImpl componentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, u0_2 savedStateHandle) {
      this.componentImpl = componentImpl;
      this.savedStateHandle = savedStateHandle;
      // Indices 0 to 31 must match the cases SwitchingProvider dispatches on, and the count must
      // match the 32 used when the view-model map is built.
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
   }

   /**
    * Each call builds a new ConnectivityMonitor from three application-level providers; the
    * monitor itself is not cached here.
    */
   public final ConnectivityMonitor createViewModelHelper() {
      ApplicationComponentImpl component = this.componentImpl;
      return new ConnectivityMonitor((UserRepository)component.provider15.get(), (ListRunner)component.provider22.get(), (SessionStore)component.provider12.get());
   }

   /**
    * No assisted view models are registered, so this is always the shared empty map.
    */
   @Override
   public final Map getHiltViewModelAssistedMap() {
      return FrozenMap.EMPTY;
   }

   /**
    * Keys are strings and values are providers, so no view model is created until a provider is
    * read. Adding an entry means raising the 32 in both the size check and the builder capacity.
    */
   @Override
   public final Map getHiltViewModelMap() {
      // Fails before building if the expected size were negative; 32 equals the number of put
      // calls below.
      StringResources.checkNonNegative(32, "expectedSize");
      ProviderMapBuilder builder = new ProviderMapBuilder(32);
      // The static reads keep the key holder classes initialised before each registration.
      int stable = app.academic.state.KeyModules.stable;
      builder.put("v7.l", this.provider0);
      stable = app.calculator2.KeyModules.stable;
      builder.put("t7.f", this.provider1);
      stable = app.resume.KeyModules.stable;
      builder.put("u7.h", this.provider2);
      builder.put("a8.s", this.provider3);
      stable = app.academic.state.KeyModules.stable;
      builder.put("v7.t", this.provider4);
      stable = app.calculator2.KeyModules.stable;
      builder.put("t7.h1", this.provider5);
      stable = app.calculator2.KeyModules.stable;
      builder.put("t7.s1", this.provider6);
      builder.put("k8.f", this.provider7);
      stable = app.academic.state.KeyModules.stable;
      builder.put("v7.z", this.provider8);
      stable = app.consult.ui.KeyModules.stable;
      builder.put("w7.q", this.provider9);
      stable = app.consult.ui.KeyModules.stable;
      builder.put("w7.u", this.provider10);
      builder.put("x7.d", this.provider11);
      builder.put("y7.k", this.provider12);
      stable = app.ui.screens2.KeyModules.stable;
      builder.put("f8.a0", this.provider13);
      stable = app.ui.screen.KeyModules.stable;
      builder.put("d8.g0", this.provider14);
      stable = app.checklist.components.KeyModules.stable;
      builder.put("g8.c", this.provider15);
      stable = app.calculator2.KeyModules.stable;
      builder.put("t7.z1", this.provider16);
      stable = app.checklist.components.KeyModules.stable;
      builder.put("g8.f", this.provider17);
      stable = app.checklist.components.KeyModules.stable;
      builder.put("g8.q", this.provider18);
      stable = app.filter.KeyModules.stable;
      builder.put("h8.y0", this.provider19);
      stable = app.ui.screens2.KeyModules.stable;
      builder.put("f8.j0", this.provider20);
      stable = app.profile.KeyModules.stable;
      builder.put("j8.y", this.provider21);
      stable = app.profile.KeyModules.stable;
      builder.put("j8.f0", this.provider22);
      stable = app.ui.screens2.KeyModules.stable;
      builder.put("f8.n0", this.provider23);
      stable = app.ui.screens2.KeyModules.stable;
      builder.put("f8.s0", this.provider24);
      stable = app.academic.state.KeyModules.stable;
      builder.put("v7.p0", this.provider25);
      builder.put("c8.q", this.provider26);
      stable = app.ui.screens2.KeyModules.stable;
      builder.put("f8.c1", this.provider27);
      builder.put("f8.s1", this.provider28);
      builder.put("n8.b", this.provider29);
      builder.put("f8.u1", this.provider30);
      stable = app.academic.state.KeyModules.stable;
      builder.put("v7.s0", this.provider31);
      // The built map is wrapped so callers look entries up by key without copying them into a new
      // map.
      FrozenMap map = builder.build();
      return new LazyKeyMap(map);
   }
}
