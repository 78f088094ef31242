/*
 * Copies values collected from the view model's sources into HomeViewModel.uiState, one kind per
 * source: kind 0 takes a MainHomeContent, and kinds 1 to 7 take a List. invoke builds a fresh
 * instance through create, stores the value in argument, then runs invokeSuspend on it directly.
 * invokeSuspend reads the current HomeUiState and builds a copy with false as the first argument
 * and the value in a kind-specific position. It retries compareAndSet until no other writer has
 * changed the state in between. Nothing suspends, so each update completes inside the invoke call.
 */
package app.ui.screen;

import com.selnenix.app.data.model.MainHomeContent;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value for this run; it is set only on instances made by create.
     */
    public Object argument;
    public final int kind;
    /**
     * Passed on to every instance built from this one, so all kinds write to the same uiState.
     */
    public final HomeViewModel viewModel;

    /**
     * Arity 2 covers invoke's value plus the continuation.
     */
    public HomeStateUpdater(HomeViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                HomeStateUpdater homeStateUpdater = new HomeStateUpdater(this.viewModel, continuation, 0);
                homeStateUpdater.argument = obj;
                return homeStateUpdater;
            case 1:
                HomeStateUpdater homeStateUpdater2 = new HomeStateUpdater(this.viewModel, continuation, 1);
                homeStateUpdater2.argument = obj;
                return homeStateUpdater2;
            case 2:
                HomeStateUpdater homeStateUpdater3 = new HomeStateUpdater(this.viewModel, continuation, 2);
                homeStateUpdater3.argument = obj;
                return homeStateUpdater3;
            case 3:
                HomeStateUpdater homeStateUpdater4 = new HomeStateUpdater(this.viewModel, continuation, 3);
                homeStateUpdater4.argument = obj;
                return homeStateUpdater4;
            case 4:
                HomeStateUpdater homeStateUpdater5 = new HomeStateUpdater(this.viewModel, continuation, 4);
                homeStateUpdater5.argument = obj;
                return homeStateUpdater5;
            case 5:
                HomeStateUpdater homeStateUpdater6 = new HomeStateUpdater(this.viewModel, continuation, 5);
                homeStateUpdater6.argument = obj;
                return homeStateUpdater6;
            case 6:
                HomeStateUpdater homeStateUpdater7 = new HomeStateUpdater(this.viewModel, continuation, 6);
                homeStateUpdater7.argument = obj;
                return homeStateUpdater7;
            // Kind 7, and any out-of-range kind, is built as kind 7, which invokeSuspend handles
            // in its default branch.
            default:
                HomeStateUpdater homeStateUpdater8 = new HomeStateUpdater(this.viewModel, continuation, 7);
                homeStateUpdater8.argument = obj;
                return homeStateUpdater8;
        }
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        switch (this.kind) {
            case 0:
                // Only kind 0 casts to MainHomeContent. A value of another type throws
                // ClassCastException before the state is touched.
                HomeStateUpdater homeStateUpdater = (HomeStateUpdater) create((MainHomeContent) value, (Continuation) obj);
                Unit unit = Unit.INSTANCE;
                homeStateUpdater.invokeSuspend(unit);
                return unit;
            case 1:
                HomeStateUpdater homeStateUpdater2 = (HomeStateUpdater) create((List) value, (Continuation) obj);
                Unit unit2 = Unit.INSTANCE;
                homeStateUpdater2.invokeSuspend(unit2);
                return unit2;
            case 2:
                HomeStateUpdater homeStateUpdater3 = (HomeStateUpdater) create((List) value, (Continuation) obj);
                Unit unit3 = Unit.INSTANCE;
                homeStateUpdater3.invokeSuspend(unit3);
                return unit3;
            case 3:
                HomeStateUpdater homeStateUpdater4 = (HomeStateUpdater) create((List) value, (Continuation) obj);
                Unit unit4 = Unit.INSTANCE;
                homeStateUpdater4.invokeSuspend(unit4);
                return unit4;
            case 4:
                HomeStateUpdater homeStateUpdater5 = (HomeStateUpdater) create((List) value, (Continuation) obj);
                Unit unit5 = Unit.INSTANCE;
                homeStateUpdater5.invokeSuspend(unit5);
                return unit5;
            case 5:
                HomeStateUpdater homeStateUpdater6 = (HomeStateUpdater) create((List) value, (Continuation) obj);
                Unit unit6 = Unit.INSTANCE;
                homeStateUpdater6.invokeSuspend(unit6);
                return unit6;
            case 6:
                HomeStateUpdater homeStateUpdater7 = (HomeStateUpdater) create((List) value, (Continuation) obj);
                Unit unit7 = Unit.INSTANCE;
                homeStateUpdater7.invokeSuspend(unit7);
                return unit7;
            default:
                HomeStateUpdater homeStateUpdater8 = (HomeStateUpdater) create((List) value, (Continuation) obj);
                Unit unit8 = Unit.INSTANCE;
                homeStateUpdater8.invokeSuspend(unit8);
                return unit8;
        }
    }

    // Each kind writes the collected value into its own slot of the UI state, retrying until the update applies.
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                MainHomeContent mainHomeContent = (MainHomeContent) this.argument;
                // obj is Unit when reached from invoke, so this does not throw; it rethrows only
                // when the coroutine is resumed with a failed Result.
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                // compareAndSet compares against the value read at the top of the round. If
                // another coroutine wrote in between, it returns false and the loop rebuilds the
                // copy from the fresher state, so no concurrent update is lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Kind 0 puts the content in the fourth argument after the state.
                    if (mutableStateFlow.compareAndSet(value, HomeUiState.copy((HomeUiState) value, false, null, null, mainHomeContent, null, null, null, null, null, null, null, null, null, null, null, null, 131054))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                List list = (List) this.argument;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow2 = this.viewModel.uiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    // Kind 1 puts its list in the fifth argument position.
                    if (mutableStateFlow2.compareAndSet(value2, HomeUiState.copy((HomeUiState) value2, false, null, null, null, list, null, null, null, null, null, null, null, null, null, null, null, 131039))) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                List list2 = (List) this.argument;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow3 = this.viewModel.uiState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    // Kind 2 uses the eighth argument position.
                    if (mutableStateFlow3.compareAndSet(value3, HomeUiState.copy((HomeUiState) value3, false, null, null, null, null, null, null, list2, null, null, null, null, null, null, null, null, 130815))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                List list3 = (List) this.argument;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow4 = this.viewModel.uiState;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    // Kind 3 uses the ninth position.
                    if (mutableStateFlow4.compareAndSet(value4, HomeUiState.copy((HomeUiState) value4, false, null, null, null, null, null, null, null, list3, null, null, null, null, null, null, null, 130559))) {
                        return Unit.INSTANCE;
                    }
                }
            case 4:
                List list4 = (List) this.argument;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow5 = this.viewModel.uiState;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    // Kind 4 uses the tenth position.
                    if (mutableStateFlow5.compareAndSet(value5, HomeUiState.copy((HomeUiState) value5, false, null, null, null, null, null, null, null, null, list4, null, null, null, null, null, null, 130047))) {
                        return Unit.INSTANCE;
                    }
                }
            case 5:
                List list5 = (List) this.argument;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow6 = this.viewModel.uiState;
                while (true) {
                    Object value6 = mutableStateFlow6.getValue();
                    // Kind 5 uses the eleventh position.
                    if (mutableStateFlow6.compareAndSet(value6, HomeUiState.copy((HomeUiState) value6, false, null, null, null, null, null, null, null, null, null, list5, null, null, null, null, null, 129023))) {
                        return Unit.INSTANCE;
                    }
                }
            case 6:
                List list6 = (List) this.argument;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow7 = this.viewModel.uiState;
                while (true) {
                    Object value7 = mutableStateFlow7.getValue();
                    // Kind 6 fills the sixth position, which places it between kinds 1 and 2 in
                    // the argument list though not in numbering.
                    if (mutableStateFlow7.compareAndSet(value7, HomeUiState.copy((HomeUiState) value7, false, null, null, null, null, list6, null, null, null, null, null, null, null, null, null, null, 131007))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                List list7 = (List) this.argument;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow8 = this.viewModel.uiState;
                while (true) {
                    Object value8 = mutableStateFlow8.getValue();
                    // The default kind takes the seventh position. Across all kinds, positions 4
                    // to 11 are each filled by exactly one kind: 0, 1, 6, default, 2, 3, 4, 5.
                    if (mutableStateFlow8.compareAndSet(value8, HomeUiState.copy((HomeUiState) value8, false, null, null, null, null, null, list7, null, null, null, null, null, null, null, null, null, 130943))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
