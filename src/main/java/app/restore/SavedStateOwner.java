package app.restore;

import androidx.lifecycle.LifecycleOwner;

import app.savedstate.SavedStateRegistry;

/** A lifecycle owner that also exposes a {@link SavedStateRegistry}. */
public interface SavedStateOwner extends LifecycleOwner {
  /**
   * @return the {@link SavedStateRegistry} of this owner
   */
  SavedStateRegistry getSavedStateRegistry();
}
