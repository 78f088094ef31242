package app.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LifecycleExtensions;

import com.selnenix.app.data.model.Content;

import app.repository.RepositoryType;

import app.coroutines.CoroutineLauncher;

import app.coroutines.state.MutableStateFlow;
import app.coroutines.state.ReadOnlyStateFlow;
import app.coroutines.state.FlowUtils;

import app.loader.ContentLoader;

public final class ContentViewModel extends ViewModel {
   public final RepositoryType repository;
   public final MutableStateFlow _uiState;
   public final ReadOnlyStateFlow uiState;

   public ContentViewModel(RepositoryType repository, SavedStateHandle savedStateHandle) {
      this.repository = repository;
      // State starts with no content and loading set to true.
      _uiState = FlowUtils.createMutableStateFlow(new ContentUiState(null, true));
      this.uiState = new ReadOnlyStateFlow(_uiState);
      String contentId = (String) savedStateHandle.get("contentId");
      // With an id, the load runs asynchronously in the view model scope and sets the state later.
      if (contentId != null) {
         CoroutineLauncher.launch(LifecycleExtensions.getViewModelScope(this), null, null, new ContentLoader(this, contentId, null, 5), 3);
         return;
      }
      // Without a content id, keep the current content and stop loading
      Object current;
      Content content;
      // Compare-and-set loop retries if another writer changed the state in between, keeping its
      // content but clearing the loading flag.
      do {
         Object value;
         current = value = _uiState.getValue();
         content = ((ContentUiState) value).content;
      } while (!_uiState.compareAndSet(current, new ContentUiState(content, false)));
   }
}
