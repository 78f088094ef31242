/*
 * Abstract view-model-scope base with no members; it requires the entry point HiltViewModelFactory
 * uses to reach view-model factories.
 */
package app.ui.screen2;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppViewModelComponent
    implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

  
}
