package app.dialog;

import androidx.lifecycle.k1_2;

/**
 * Shared base for components with lifecycle hooks; subclasses define how state is reset.
 */
public abstract class FragmentLifecycleBase implements androidx.lifecycle.k_2, x5.d_2, k1_2 {
    public abstract void resetState();
}
