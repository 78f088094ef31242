package app.academic.state;

/**
 * Variant 0 sets loading on; any other variant turns it off.
 */
public final class VisibilityToggleAction implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final UserViewModel viewModel;

    public VisibilityToggleAction(UserViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                viewModel.setLoading(true);
                break;
            default:
                viewModel.setLoading(false);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
