package app.ui.screen2;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import app.inject.InstanceProvider;

/**
 * Supplies the retained lifecycle on demand. Repeated calls return the same object only through
 * the caching wrapper that holds this provider.
 */
public final class ActivityRetainedLifecycleProvider implements InstanceProvider {
  @Override
  public Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
