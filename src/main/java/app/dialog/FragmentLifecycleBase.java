/*
 * Abstract base that combines lifecycle, saved-state and view-model-store ownership with a single
 * abstract reset hook.
 */
package app.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

public abstract class FragmentLifecycleBase implements androidx.lifecycle.LifecycleOwner, androidx.savedstate.SavedStateRegistryOwner, ViewModelStoreOwner {
    public abstract void resetState();
}
