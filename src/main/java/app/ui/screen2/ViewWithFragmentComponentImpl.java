/*
 * Component for views attached to fragments that keeps only the activity component. Its view-model
 * factory is the activity's, so such views see the same 34 view-model keys.
 */
package app.ui.screen2;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.views.ViewBuilderImpl;

public final class ViewWithFragmentComponentImpl extends AppFragmentComponent {
  public final ActivityComponentImpl activityComponent;

  public ViewWithFragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl) {
    this.activityComponent = activityComponentImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Each call returns a new view builder created with no arguments.
    return new ViewBuilderImpl();
  }
}
