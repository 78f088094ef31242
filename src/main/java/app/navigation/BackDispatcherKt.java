/*
 * Holds the composition local for the back-press dispatcher owner and resolves an owner for
 * composable code. When the local holds none, it falls back to the hosting Android view and
 * context, and a null result means no source had one.
 */
package app.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import activity.BackDispatcherOwner;

import com.selnenix.app.R;

import app.db.Composer;
import app.db.ComposerImpl;
import app.db.LocalValue;

import common.DeleteIconProvider;

public abstract class BackDispatcherKt {

    /**
     * Its default comes from OpenHelperCallback.BACK_DISPATCHER_DEFAULT, and findBackDispatcher
     * reads it before any other source.
     */
    public static final LocalValue localBackDispatcher = new LocalValue(OpenHelperCallback.BACK_DISPATCHER_DEFAULT);

    // Looks up the owner in the composition local, then in the view tree tags, then along the context chain.
    public static BackDispatcherOwner findBackDispatcher(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        BackDispatcherOwner owner = (BackDispatcherOwner) composerImpl.consume(localBackDispatcher);
        Context context = null;
        if (owner == null) {
            // Each branch opens and at once closes its own keyed group. The composer therefore
            // records a distinct group per path, whether or not the view walk ran.
            composerImpl.startGroup(544166745);
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            // Stops at the first view whose tag is an owner. The walk ends when a view's parent is
            // not itself a View.
            while (view != null) {
                Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                owner = tag instanceof BackDispatcherOwner ? (BackDispatcherOwner) tag : null;
                if (owner != null) {
                    break;
                }
                ViewParent parent = DeleteIconProvider.parentOf(view);
                view = parent instanceof View ? (View) parent : null;
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.startGroup(544164296);
            composerImpl.endGroup(false);
        }
        if (owner == null) {
            composerImpl.startGroup(544168748);
            // Only ContextWrapper layers are tested and unwrapped. A context that is not a wrapper
            // ends the loop without being checked, so an owner is found here only if it is a
            // wrapper.
            for (Context baseContext = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                 baseContext instanceof ContextWrapper;
                 baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
                if (baseContext instanceof BackDispatcherOwner) {
                    context = baseContext;
                    break;
                }
            }
            // context stays null when no wrapper in the chain is an owner, and the method then
            // returns null.
            BackDispatcherOwner backDispatcher = (BackDispatcherOwner) context;
            composerImpl.endGroup(false);
            return backDispatcher;
        }
        composerImpl.startGroup(544164377);
        composerImpl.endGroup(false);
        return owner;
    }

}
