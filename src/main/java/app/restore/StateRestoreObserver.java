/*
 * Reacts to lifecycle events in one of several ways, chosen by kind. Kind 0 waits for ON_CREATE
 * and reads the bundle saved under the restarter key. It creates each listed class through its
 * no-argument constructor, attaches saved-state handles to the owner's view models and schedules a
 * restore when any exist. Kind 2 runs performRestore on ON_CREATE. Kind 3 gives the activity a
 * view model store, reusing a carried-over one when it can. Kinds 0, 2 and 3 unregister
 * themselves, so each acts on a single event.
 */
package app.restore;

import android.os.Bundle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleExtensions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.activity.ComponentActivity;
import app.activity.NonConfigurationInstances;

import app.components.StopAwareComponent;

import app.failure.WrappedErrors;

import app.format.TextJoiner;

import app.navigation.ValueErrors;

import app.savedstate.SavedStateRegistry;

import app.strings.StringConcat;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import okio.StateErrors;

/**
 * The kind fixes how target is cast: SavedStateOwner for 0, an array of GeneratedAdapter for 1,
 * SavedStateHandlesProvider for 2, ComponentActivity for 3 and StopAwareComponent for any other
 * value.
 */
public final class StateRestoreObserver implements LifecycleEventObserver {
   public final int kind;
   public final Object target;

   public StateRestoreObserver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      switch (kind) {
         case 0: {
            SavedStateOwner owner = (SavedStateOwner) this.target;
            // Kind 0 needs ON_CREATE to be the first event it receives; any other event is an
            // assertion error.
            if (event != Lifecycle.Event.ON_CREATE) {
               throw new AssertionError("Next event must be ON_CREATE");
            }
            // The observer is removed before any work is done, so the restart handling runs at
            // most once for this observer.
            source.getLifecycle().removeObserver(this);
            Bundle bundle = owner.getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
            // A null bundle means nothing was saved under the restarter key; the branch then
            // simply returns.
            if (bundle != null) {
               ArrayList<String> classNames = bundle.getStringArrayList("classes_to_restore");
               if (classNames != null) {
                  int size = classNames.size();
                  int i = 0;
                  while (i < size) {
                     Object item = classNames.get(i);
                     i++;
                     String className = (String) item;
                     Class recreatedClass;
                     try {
                        // The class is loaded with this class's loader without running its static
                        // initialisers (the false argument), and it is narrowed to AutoRecreated.
                        recreatedClass = Class.forName(className, false, StateRestoreObserver.class.getClassLoader())
                              .asSubclass(AutoRecreated.class);
                     } catch (ClassNotFoundException e) {
                        WrappedErrors.fail(TextJoiner.join("Class ", className, " wasn't found"), e);
                        return;
                     }
                     Constructor declaredConstructor;
                     try {
                        // Only a no-argument constructor is looked up; a class without one ends in
                        // an IllegalStateException that names the class.
                        declaredConstructor = recreatedClass.getDeclaredConstructor(null);
                     } catch (NoSuchMethodException e) {
                        throw new IllegalStateException("Class " + recreatedClass.getSimpleName()
                              + " must have default constructor in order to be automatically recreated",
                              e);
                     }
                     // Making the constructor accessible lets a private or package-private
                     // no-argument constructor be called as well.
                     declaredConstructor.setAccessible(true);
                     try {
                        Object instance = declaredConstructor.newInstance(null);
                        AutoRecreated recreated = (AutoRecreated) instance;
                     } catch (Exception e) {
                        WrappedErrors.fail(StringConcat.concat("Failed to instantiate ", className), e);
                        return;
                     }
                     // The owner must also be a ViewModelStoreOwner; if it is not, an internal
                     // error naming the owner is reported and handling stops.
                     if (!(owner instanceof ViewModelStoreOwner)) {
                        ValueErrors.fail(owner,
                              "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
                        return;
                     }
                     ViewModelStore store = ((ViewModelStoreOwner) owner).getViewModelStore();
                     SavedStateRegistry registry = owner.getSavedStateRegistry();
                     LinkedHashMap viewModels = store.map;
                     // The loop walks a copy of the key set rather than the live map, and it skips
                     // keys whose view model is null.
                     for (String key : new HashSet<String>((Collection) viewModels.keySet())) {
                        ViewModel viewModel = (ViewModel) viewModels.get(key);
                        if (viewModel == null) {
                           continue;
                        }
                        LifecycleExtensions.attachHandleIfNeeded(viewModel, registry, owner.getLifecycle());
                     }
                     // A restore is scheduled only when the store holds at least one view model;
                     // an empty store leaves the registry untouched. This check repeats for every
                     // listed class name.
                     if (!new HashSet<String>((Collection) viewModels.keySet()).isEmpty()) {
                        registry.scheduleRestoreOnRecreation();
                     }
                  }
                  return;
               }
               // A restarter bundle without a "classes_to_restore" string list is reported as a
               // failure instead of being ignored.
               StateErrors.fail("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
            }
            return;
         }
         case 1: {
            new HashMap<>();
            GeneratedAdapter[] adapters = (GeneratedAdapter[]) this.target;
            // Calling a generated adapter is not supported; any adapter fails with a NullPointerException
            if (adapters.length > 0) {
               GeneratedAdapter adapter = adapters[0];
               throw null;
            }
            if (adapters.length > 0) {
               GeneratedAdapter adapter = adapters[0];
               throw null;
            }
            return;
         }
         case 2:
            // Kind 2 also demands ON_CREATE: it unregisters first and then restores, and any other
            // event is reported with its name appended.
            if (event == Lifecycle.Event.ON_CREATE) {
               source.getLifecycle().removeObserver(this);
               ((SavedStateHandlesProvider) this.target).performRestore();
            } else {
               ValueErrors.fail(event, "Next event must be ON_CREATE, it was ");
            }
            return;
         case 3: {
            ComponentActivity activity = (ComponentActivity) this.target;
            // A store is set up only when the activity has none. A store kept in the last
            // non-configuration instance, which survives a configuration change, is preferred;
            // otherwise a new, empty store is made.
            if (activity.viewModelStore == null) {
               NonConfigurationInstances lastNonConfigurationInstance = (NonConfigurationInstances) activity.getLastNonConfigurationInstance();
               if (lastNonConfigurationInstance != null) {
                  activity.viewModelStore = lastNonConfigurationInstance.viewModelStore;
               }
               if (activity.viewModelStore == null) {
                  activity.viewModelStore = new ViewModelStore();
               }
            }
            // Removal does not depend on the event, so kind 3 acts on whichever event is
            // dispatched first.
            activity.lifecycleRegistry.removeObserver(this);
            return;
         }
         default:
            if (event == Lifecycle.Event.ON_STOP) {
               ((StopAwareComponent) this.target).getClass();
            }
            return;
      }
   }

}
