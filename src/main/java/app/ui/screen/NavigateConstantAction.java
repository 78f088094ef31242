package app.ui.screen;

/**
 * Every classId emits primary (dismiss) except 2, which emits secondary (refresh); unknown ids fall to primary.
 */
public final class NavigateConstantAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged click handlers runs.
    public final int classId;
    public final HomeViewModel viewModel;

    public NavigateConstantAction(HomeViewModel homeViewModel, int classId) {
        this.classId = classId;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.viewModel.emitEffect(HomeNavTarget.primary);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.emitEffect(HomeNavTarget.primary);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.viewModel.emitEffect(HomeNavTarget.secondary);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.viewModel.emitEffect(HomeNavTarget.primary);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.emitEffect(HomeNavTarget.primary);
                return kotlin.Unit.INSTANCE;
        }
    }
}
