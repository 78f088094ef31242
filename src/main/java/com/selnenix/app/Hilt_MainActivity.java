/*
 * Injects MainActivity's fields and supplies Hilt's view-model factory. Injection is hooked to the
 * activity's context-available event, which comes before MainActivity's onCreate body, and a flag
 * keeps it to one run. The activity component manager is created lazily and at most once. The
 * saved-state handle holder is set up after super.onCreate and cleared after super.onDestroy.
 */
package com.selnenix.app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.screen2.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of MainActivity, written as Hilt generates it for an {@code @AndroidEntryPoint}
 * ComponentActivity: injects the activity once its context is available and hands the Hilt
 * view-model factory to {@code hiltViewModel()}.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    protected Hilt_MainActivity() {
        super();
        // Registered in the constructor so that the fields are set before MainActivity.onCreate
        // uses sessionManager.
        addOnContextAvailableListener((Context context) -> inject());
    }

    private void initSavedStateHandleHolder() {
        // Holds only when the application is Hilt's generated one; in every other case the holder
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder has none that are valid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not Hilt's, so this check avoids a crash on destroy.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: volatile makes the unlocked read see a fully built manager, and
        // the second check under the lock keeps two threads from creating two of them.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set before the call, so a second dispatch during injection does not inject again.
            injected = true;
            ((ActivityInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so hiltViewModel() can build injected view models and still
        // fall back to the plain ones.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
