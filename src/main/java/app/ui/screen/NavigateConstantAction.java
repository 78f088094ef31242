package app.ui.screen;

/**
 * Every classId emits SETTINGS except 2, which emits TODAY_MOCK; unknown ids fall to SETTINGS.
 */
public final class NavigateConstantAction implements ad.a_2 {
    // Selects which of the merged click handlers runs.
    public final int classId;
    public final HomeViewModel viewModel;

    public NavigateConstantAction(HomeViewModel homeViewModel, int i) {
        this.classId = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.viewModel.emitEffect(HomeNavAction.SETTINGS);
                return mc.z_2.a;
            case 1:
                this.viewModel.emitEffect(HomeNavAction.SETTINGS);
                return mc.z_2.a;
            case 2:
                this.viewModel.emitEffect(HomeNavAction.TODAY_MOCK);
                return mc.z_2.a;
            case 3:
                this.viewModel.emitEffect(HomeNavAction.SETTINGS);
                return mc.z_2.a;
            default:
                this.viewModel.emitEffect(HomeNavAction.SETTINGS);
                return mc.z_2.a;
        }
    }
}
