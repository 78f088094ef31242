/*
 * Turns a pager-row scroll request into a no-argument action: invoking it builds a
 * PagerScrollCoroutine over state and passes it with scope to md.c0_2.x. Indexes 0 to 5 always
 * hand it off and return Unit, while the remaining indexes first ask state whether it can scroll
 * back or forward and return a Boolean telling whether the hand-off happened.
 */
package app.ui.screens2;

import app.animation.ComposeRowState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchedAction implements Function0 {
  public final int index;
  public final ComposeRowState state;
  public final CoroutineScope scope;
  
  /**
   * Both constructors store the same three fields and differ only in argument order, so callers
   * may pass scope and state either way round.
   */
  public LaunchedAction(ComposeRowState state, CoroutineScope scope, int index) {
    this.index = index;
    this.state = state;
    this.scope = scope;
  }
  
  public LaunchedAction(CoroutineScope scope, ComposeRowState state, int index) {
    this.index = index;
    this.scope = scope;
    this.state = state;
  }
  
  @Override
  public final Object invoke() {
    // Indexes 0 to 5 pass their own number to PagerScrollCoroutine, so the coroutine index equals
    // the action index.
    switch (this.index) {
      case 0: {
        PagerScrollCoroutine function2 = new PagerScrollCoroutine(0, state, null);
        md.c0_2.x(scope, null, null, function2, 3);
        return Unit.INSTANCE;
      }
      case 1: {
        PagerScrollCoroutine function2_2 = new PagerScrollCoroutine(1, state, null);
        md.c0_2.x(scope, null, null, function2_2, 3);
        return Unit.INSTANCE;
      }
      case 2: {
        PagerScrollCoroutine function2_3 = new PagerScrollCoroutine(2, state, null);
        md.c0_2.x(scope, null, null, function2_3, 3);
        return Unit.INSTANCE;
      }
      case 3: {
        PagerScrollCoroutine function2_4 = new PagerScrollCoroutine(3, state, null);
        md.c0_2.x(scope, null, null, function2_4, 3);
        return Unit.INSTANCE;
      }
      case 4: {
        PagerScrollCoroutine function2_5 = new PagerScrollCoroutine(4, state, null);
        md.c0_2.x(scope, null, null, function2_5, 3);
        return Unit.INSTANCE;
      }
      case 5: {
        PagerScrollCoroutine function2_6 = new PagerScrollCoroutine(5, state, null);
        md.c0_2.x(scope, null, null, function2_6, 3);
        return Unit.INSTANCE;
      }
      case 6: {
        ComposeRowState rowState = state;
        boolean i = false;
        // When canScrollBack is false nothing is handed off and false is returned, so the caller
        // can tell a no-op from a started scroll.
        if (rowState.canScrollBack()) {
          PagerScrollCoroutine function2_7 = new PagerScrollCoroutine(6, rowState, null);
          md.c0_2.x(scope, null, null, function2_7, 3);
          i = true;
        }
        return Boolean.valueOf(i);
      }
      case 7: {
        ComposeRowState rowState = state;
        boolean i = false;
        if (rowState.canScrollForward()) {
          PagerScrollCoroutine function2_8 = new PagerScrollCoroutine(7, rowState, null);
          md.c0_2.x(scope, null, null, function2_8, 3);
          i = true;
        }
        return Boolean.valueOf(i);
      }
      // Index 8 repeats index 6, reusing coroutine index 6; likewise the default branch, taken for
      // 9 and above or for negatives, repeats index 7 with coroutine index 7.
      case 8: {
        ComposeRowState rowState = state;
        boolean i = false;
        if (rowState.canScrollBack()) {
          PagerScrollCoroutine function2_9 = new PagerScrollCoroutine(6, rowState, null);
          md.c0_2.x(scope, null, null, function2_9, 3);
          i = true;
        }
        return Boolean.valueOf(i);
      }
      default: {
        ComposeRowState rowState = state;
        boolean i = false;
        if (rowState.canScrollForward()) {
          PagerScrollCoroutine function2_10 = new PagerScrollCoroutine(7, rowState, null);
          md.c0_2.x(scope, null, null, function2_10, 3);
          i = true;
        }
        return Boolean.valueOf(i);
      }
    }
  }
}
