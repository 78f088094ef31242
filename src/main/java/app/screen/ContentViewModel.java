/*
 * Exposes the content screen's state as a read-only StateFlow that starts with no content and
 * loading set to true. With a "contentId" in the saved state, it starts a ContentLoader coroutine
 * in the view-model scope. Without one, it clears the loading flag.
 */
package app.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.selnenix.app.data.model.Content;

import app.repository.ContentRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import app.loader.ContentLoader;

public final class ContentViewModel extends ViewModel {
   public final ContentRepository repository;
   public final MutableStateFlow<ContentUiState> _uiState;
   public final StateFlow<ContentUiState> uiState;

   public ContentViewModel(ContentRepository repository, SavedStateHandle savedStateHandle) {
      this.repository = repository;
      _uiState = StateFlowKt.MutableStateFlow(new ContentUiState(null, true));
      this.uiState = FlowKt.asStateFlow(_uiState);
      String contentId = (String) savedStateHandle.get("contentId");
      if (contentId != null) {
         // The loader runs in the view-model scope, so its lifetime is tied to this view model;
         // the early return leaves the initial loading state untouched.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentLoader(this, contentId, null, 5));
         return;
      }
      // Without a content id, keep the current content and stop loading
      Object current;
      Content content;
      // This is a compare-and-set retry loop. It reads the current state, keeps its content and
      // swaps in a copy with loading set to false. If another writer changes the value in between,
      // compareAndSet fails and the loop retries with the new value, so no update is lost.
      do {
         Object value;
         current = value = _uiState.getValue();
         content = ((ContentUiState) value).content;
      } while (!_uiState.compareAndSet((ContentUiState) current, new ContentUiState(content, false)));
   }
}
