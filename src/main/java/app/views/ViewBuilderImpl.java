package app.views;

import android.view.View;

import app.ui.screen2.ServiceAndViewComponent;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of a view, with or without a fragment; no view takes injections. */
public final class ViewBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public ViewBuilderImpl view(View view) {
        // A null view fails here at once rather than at build.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ServiceAndViewComponent build() {
        // build fails if view() was never called. The view is not passed into the component.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ServiceAndViewComponent();
    }
}
