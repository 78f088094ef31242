/*
 * Zero-argument action that ties an AiToolViewModel to two MutableState holders. Kind 0 hands the
 * view model a StateSetterLambda of variant 4 through dispatch. Any other kind builds variant 5
 * and runs it inside an AppSuspendTask launched in the view model's viewModelScope, so that work
 * is cancelled when the view model is cleared.
 */
package app.resume;

import ad.Function0;
import androidx.lifecycle.ViewModelKt;
import app.coroutines.state.AppSuspendTask;
import app.db.MutableState;
import app.ui.screens2.StateSetterLambda;
import md.CoroutineLauncher;
import mc.Unit;

public final class LaunchAction implements Function0 {

    public final int kind;

    public final AiToolViewModel collector;

    public final MutableState first;

    public final MutableState second;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.collector.dispatch(new StateSetterLambda(this.first, this.second, 4));
                break;

            default:
                StateSetterLambda setter = new StateSetterLambda(this.first, this.second, 5);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.collector), null, null,
                        new AppSuspendTask(this.collector, setter, null, 8), 3);
                break;
        }

        return Unit.INSTANCE;
    }

    public LaunchAction(AiToolViewModel collector, MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.first = first;
        this.second = second;

    }

}
