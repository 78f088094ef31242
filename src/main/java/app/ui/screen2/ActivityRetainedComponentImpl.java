/*
 * Activity-retained component: it keeps one activity-retained lifecycle, created lazily and then
 * cached. It also builds activity components that carry both itself and the application component.
 */
package app.ui.screen2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import app.activity.ActivityComponentBuilderImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
  public final ActivityRetainedComponentImpl self;

  public final ApplicationComponentImpl applicationComponent;

  public final Provider activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
    this.self = this;
    this.applicationComponent = applicationComponentImpl;
    // DoubleCheck makes the wrapped provider run at most once, so every
    // getActivityRetainedLifecycle call on this component returns the same instance.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    ActivityComponentBuilderImpl builder = new ActivityComponentBuilderImpl();
    builder.applicationComponent = applicationComponent;
    // self is this object, so each activity component built here shares this one retained
    // component.
    builder.activityRetainedComponent = self;
    return builder;
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
