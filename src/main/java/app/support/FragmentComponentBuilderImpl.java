package app.support;

import androidx.fragment.app.Fragment;

import app.ui.screen2.ActivityComponentImpl;
import app.ui.screen2.ActivityRetainedComponentImpl;
import app.ui.screen2.ApplicationComponentImpl;
import app.ui.screen2.ViewWithFragmentComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builds a fragment's component; the parents are set by ActivityComponentImpl. */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public ApplicationComponentImpl applicationComponent;
    public ActivityRetainedComponentImpl activityRetainedComponent;
    public ActivityComponentImpl activityComponent;
    public Fragment fragment;

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment throws here, at once.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // build fails if fragment() was never called. The fragment itself is not passed on, only
        // the three parent components.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ViewWithFragmentComponentImpl(applicationComponent, activityRetainedComponent, activityComponent);
    }
}
