/*
 * Attaches a restore step to a SavedStateOwner exactly once. Attach must run while the owner's
 * lifecycle is still INITIALIZED; it then runs onRestore and registers a lifecycle observer built
 * around this object.
 */
package app.savedstate.restore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.m_2;

import java.util.LinkedHashMap;

import app.interop.bridge.RestoreCallback;

import components.ComponentStore;

import okio.a_2;

import app.restore.SavedStateOwner;

/**
 * 
 * A helper class that handles states saving and restoration
 * 
 *
 */
public final class SavedStateRestarter {

    public final SavedStateOwner parent;
    public final RestoreCallback onRestore;
    public final ComponentStore cache;
    public final LinkedHashMap providers;
    public Bundle restoredState;
    public boolean restored;
    public boolean enabled;
    public boolean attached;

    public SavedStateRestarter(SavedStateOwner parent, RestoreCallback onRestore) {
      this.parent = parent;
      this.onRestore = onRestore;
      cache = new ComponentStore(18);
      providers = new LinkedHashMap();
      enabled = true;
    }

    /**
     * If the lifecycle has moved past INITIALIZED, the method returns without running the callback
     * or adding an observer.
     */
    public final void attach()  {
      SavedStateOwner savedStateOwner = parent;
      if (savedStateOwner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
        a_2.t("Restarter must be created only during owner's initialization stage");
        return;
      }

      // Attached is set only after the callback and the registration, so a second call takes the
      // else branch instead of repeating them.
      if (!attached) {
        onRestore.invoke();
        savedStateOwner.getLifecycle().addObserver(new m_2(3, this)); // observe the owner's lifecycle
        attached = true;
      } else {
        a_2.t("SavedStateRegistry was already attached.");
      }
    }

}
