/*
 * Hilt builder for one activity's component. The caller stores the activity, then build() checks
 * that it was stored and creates ActivityComponentImpl from the two parent components held in the
 * public fields.
 */
package app.activity;

import android.app.Activity;

import app.ui.screen2.ActivityComponentImpl;
import app.ui.screen2.ActivityRetainedComponentImpl;
import app.ui.screen2.ApplicationComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** Builds one activity's component; the parents are set by ActivityRetainedComponentImpl. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public ApplicationComponentImpl applicationComponent;
    public ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws IllegalStateException if activity() was never called, so no component is built
        // without its activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(applicationComponent, activityRetainedComponent);
    }
}
