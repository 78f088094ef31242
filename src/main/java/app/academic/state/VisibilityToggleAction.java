/*
 * A no-argument callback that sets the user view model's program sheet flag through
 * AcademicInfoFormKt and returns the Unit singleton.
 */
package app.academic.state;

/**
 * Variant 0 shows the program sheet; any other variant hides it.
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
        // Only exactly 0 passes true; negative and larger values alike reach the default.
        switch (variant) {
            case 0:
                AcademicInfoFormKt.setProgramSheetVisible(viewModel, true);
                break;
            default:
                AcademicInfoFormKt.setProgramSheetVisible(viewModel, false);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
