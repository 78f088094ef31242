/*
 * Single concrete class with no members that serves at once as the service, view and
 * view-with-fragment component type.
 */
package app.ui.screen2;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceAndViewComponent
    implements ServiceComponent, GeneratedComponent, ViewComponent, ViewWithFragmentComponent {

  
}
