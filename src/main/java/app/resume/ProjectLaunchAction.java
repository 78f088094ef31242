/*
 * A click handler that launches a coroutine in the captured scope, running a ProjectDataLoader
 * built from onMakeEssay, context and project. mode selects the loader's first argument: 0 and 1
 * pass through, and any other value passes 2. invoke returns Unit once launch returns.
 */
package app.resume;

import android.content.Context;

import com.selnenix.app.data.model.PortfolioProject;

import async.CoroutineLauncher;
import async.TaskScope;
import core.UnitValue;
import functions.Function0;
import functions.Function1;

public final class ProjectLaunchAction implements Function0 {
    public final int mode;
    public final TaskScope scope;
    public final Function1 onMakeEssay;
    public final Context context;
    public final PortfolioProject project;

    public ProjectLaunchAction(TaskScope coroutineScope, Function1 onMakeEssay, Context context, PortfolioProject project, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.onMakeEssay = onMakeEssay;
        this.context = context;
        this.project = project;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ProjectDataLoader projectDataLoader = new ProjectDataLoader(0, this.onMakeEssay, this.context, this.project);
                // The two nulls and the trailing 3 are the same in every branch; only the loader's
                // first argument differs.
                CoroutineLauncher.launch(this.scope, null, null, projectDataLoader, 3);
                return UnitValue.INSTANCE;
            case 1:
                ProjectDataLoader projectDataLoader2 = new ProjectDataLoader(1, this.onMakeEssay, this.context, this.project);
                CoroutineLauncher.launch(this.scope, null, null, projectDataLoader2, 3);
                return UnitValue.INSTANCE;
            default:
                ProjectDataLoader projectDataLoader3 = new ProjectDataLoader(2, this.onMakeEssay, this.context, this.project);
                CoroutineLauncher.launch(this.scope, null, null, projectDataLoader3, 3);
                return UnitValue.INSTANCE;
        }
    }
}
